/*
 * Gives the activity_with_draw layout typed access to its input fields, labels and commit button,
 * and holds an optional wallet view model. The constructor finds 8 views, clears the root's tag
 * and marks a full rebind. The model is only stored and returned: no binding pass reads it and
 * setting it schedules nothing, so every view's content is managed by code that uses these fields.
 * Instances come from the static inflate and bind methods.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MyWalletViewModel;

public class ActivityWithDrawBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are found by view id and slot 0, the root, by its tag, so the mapBindings
        // call needs 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_ali_acount, 1);
        sViewsWithIds.put(R.id.et_user_name, 2);
        sViewsWithIds.put(R.id.et_with_draw_money, 3);
        sViewsWithIds.put(R.id.tv_max_with_money, 4);
        sViewsWithIds.put(R.id.tv_with_draw_all, 5);
        sViewsWithIds.put(R.id.ll_with_draw, 6);
        sViewsWithIds.put(R.id.bt_commit, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView btCommit;
    @NonNull
    public final android.widget.EditText etAliAcount;
    @NonNull
    public final android.widget.EditText etUserName;
    @NonNull
    public final android.widget.EditText etWithDrawMoney;
    @NonNull
    public final android.widget.LinearLayout llWithDraw;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvMaxWithMoney;
    @NonNull
    public final android.widget.TextView tvWithDrawAll;
    // variables
    @Nullable
    private MyWalletViewModel mModel;

    /**
     * It starts with all bits set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityWithDrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below relies on the slot numbers in sViewsWithIds matching the view types in
        // the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btCommit = (android.widget.TextView) bindings[7];
        this.etAliAcount = (android.widget.EditText) bindings[1];
        this.etUserName = (android.widget.EditText) bindings[2];
        this.etWithDrawMoney = (android.widget.EditText) bindings[3];
        this.llWithDraw = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMaxWithMoney = (android.widget.TextView) bindings[4];
        this.tvWithDrawAll = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with 0x2. executeBindings checks no
                // bit, so the pass only clears the flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. No bit is then tested, because nothing
        // here takes a bound value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 sets the model, and a value of another type throws ClassCastException. Any other id
        // returns false.
        if (2 == variableId) {
            setModel((MyWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable MyWalletViewModel Model) {
        // This sets no dirty bit and requests no rebind, so assigning a model changes nothing on
        // screen.
        this.mModel = Model;
    }
    @Nullable
    public MyWalletViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWithDrawBinding)DataBindingUtil.<ActivityWithDrawBinding>inflate(inflater, R.layout.activity_with_draw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and without attaching, then its root is checked
        // by bind.
        return bind(inflater.inflate(R.layout.activity_with_draw, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithDrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A RuntimeException is thrown for a root without this layout's binding tag, including a
        // null tag, and the message shows what tag was found.
        if (!"layout/activity_with_draw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithDrawBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so the answer is always false.
        return false;
    }
}
