/*
 * Stand-in for the handongkeji framework's BaseActivity (a private company module with no published
 * artifact): binds the screen's layout, creates its view model from the second type argument, and
 * offers the toast/loading/navigation helpers the screens call.
 *
 * Order in onCreate: getLayoutRes() (may call setSetIsFitsSystemWindows), DataBindingUtil
 * .setContentView -> mBinding, ViewModelProviders.of(this).get(VM) -> mViewModel,
 * initView(savedInstanceState), initListenter().
 */
package com.handong.framework.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected B mBinding;
    protected VM mViewModel;
    private boolean fitsSystemWindows = true;
    private ProgressDialog loadingDialog;

    public abstract int getLayoutRes();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    /** Hook for wiring listeners; runs after initView. */
    public void initListenter() {
    }

    /** Whether this screen registers itself with RxBus; the screens that ask register on their own. */
    protected boolean registerBus() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getLayoutRes();
        mBinding = DataBindingUtil.setContentView(this, layout);
        View content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (content != null) {
            content.setFitsSystemWindows(fitsSystemWindows);
        }
        mViewModel = ViewModelProviders.of(this).get(viewModelClass());
        initView(savedInstanceState);
        initListenter();
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        super.onDestroy();
    }

    /** The VM type argument given to BaseActivity somewhere up the class chain; BaseViewModel if none. */
    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        Class<?> c = getClass();
        while (c != null && c != BaseActivity.class) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == BaseActivity.class) {
                Type vm = ((ParameterizedType) t).getActualTypeArguments()[1];
                if (vm instanceof Class) {
                    return (Class<VM>) vm;
                }
                break;
            }
            c = c.getSuperclass();
        }
        return (Class<VM>) BaseViewModel.class;
    }

    /** Called from getLayoutRes(), i.e. before the layout is set; false lets the layout draw under the status bar. */
    public void setSetIsFitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(String msg) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void goActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
