/*
 * Runs a five-tab order screen in which each header row, when tapped, turns its label green and
 * the rest gray, shows only its own underline, stores a tab index in status, reloads the count
 * badges and swaps the matching fragment into the list container. The badge counts come from a
 * form POST run on an IO thread with the saved token. The JSON reply is parsed on the main thread
 * into four numbers, and a badge is hidden when its number is zero. The counts reload on each
 * resume, each tab tap and each "orders" broadcast. The receiver is registered in initView and the
 * request subscriptions are collected, and both are released in onDestroy.
 */
package com.lorridor.app.ui.mine.ordersorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.lorridor.app.R;
import com.lorridor.app.bean.OrderCountBean;
import com.lorridor.app.databinding.ActivityMyOrdersOrderBinding;
import com.lorridor.app.utils.HttpTool;
import com.lorridor.app.utils.ScreenManager;
import com.lorridor.app.utils.SharedPreferencesHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class MyOrdersOrderActivity extends BaseActivity<ActivityMyOrdersOrderBinding, BaseViewModel>
        implements View.OnClickListener {
    /**
     * Used only as the tag of the log line that prints the raw count reply.
     */
    private static final String TAG = MyOrdersOrderActivity.class.getSimpleName();
    /**
     * Both are reassigned on every addFragment call, so they only ever hold the most recent
     * manager and transaction.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * The five fragments are built once in initView and reused, so switching tabs swaps the same
     * instances back in rather than creating new ones.
     */
    private MyOrderPendingOrderFragment mMyOrderPendingOrderFragment;
    private MyOrderPendingFragment  mMyOrderPendingFragment;
    private MyOrderCommentFragment mMyOrderCommentFragment;
    private MyOrderCompletedFragment mMyOrderCompletedFragment;
    private MyOrderAllFragment mMyOrderAllFragment;
    /**
     * Selected tab index, using the same numbering as addFragment. It starts at 0, so the first
     * resume shows the pending-order tab, and onClick keeps it current so later resumes restore
     * the last tab.
     */
    private int  status=0;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-placing the stored tab's fragment and then reloading the counts keeps the list and
        // the badges in step with the selected tab after the user returns from another screen.
        addFragment(status);
        getData();
    }
    // Refreshes the order counts whenever an "orders" broadcast arrives
    public void  Receive(){
        // Only broadcasts whose action is exactly "orders" reach this receiver, so a sender must
        // use the same string.
        IntentFilter  filter=new IntentFilter("orders");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getData();
            }
        };
        registerReceiver(broadcastReceiver, filter);
    }
    /**
     * Set by Receive and read by onDestroy to unregister the same receiver instance.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Each getData subscription is added here through onSubscribe, so one dispose call cancels
     * every outstanding count request.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        // Disposing before the rest of the teardown stops any pending reply from reaching onNext
        // or onError and touching mBinding once the activity is being destroyed.
        disposables.dispose();
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
    /**
     * Relative endpoint path passed to HttpTool.okPost for the count request.
     */
    public static  String  getOrderCount= "MyPublish/auth/getOrderCount.do";

    private void getData() {
        // The token is read once on the calling thread and captured by the subscribe callback,
        // which runs later on an IO thread.
        String token = (String) SharedPreferencesHelper.getInstance().getData("user_token", "");

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The form carries two fields, the stored token and a fixed type of "1".
                RequestBody requestBody = new FormBody.Builder()
                        .add("token", token)
                        .add("type", "1")
                        .build();
                // Because of subscribeOn(Schedulers.io()), this blocking call runs off the main
                // thread, while observeOn moves the result back to the main thread for the view
                // updates.
                String list = HttpTool.okPost(requestBody, getOrderCount);
                Log.e(TAG, "subscribe: getOrderCount"+list );
                // A null reply emits nothing and only completes, so the badges keep whatever they
                // showed before. An exception thrown here goes to onError instead.
                if (list != null) {
                    e.onNext(list);
                }
                e.onComplete();


            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Registering the subscription is what lets onDestroy cancel it.
                disposables.add(d);
            }

            @Override
            public void onNext(String orderCountBeans) {
                try {
                    // A reply that is not valid JSON, or one whose data part is missing (so
                    // getData returns null), throws here and lands in the catch block, which hides
                    // all four badges.
                    OrderCountBean.DataBean dataBean = new Gson().fromJson(orderCountBeans, OrderCountBean.class).getData();

                    int  waitinglist=dataBean.getWaitinglist();

                    // Example: a count of 3 shows the badge with the text "3", while 0 makes it
                    // INVISIBLE, so it still takes up layout space and the row does not shift.
                    if (waitinglist==0){
                        mBinding.tvPendingOrderNum.setVisibility(View.INVISIBLE);
                    }
                    else {
                        mBinding.tvPendingOrderNum.setVisibility(View.VISIBLE);
                        // Concatenating with "" turns the int into a String, because
                        // TextView.setText(int) would treat the number as a string resource id.
                        mBinding.tvPendingOrderNum.setText(""+waitinglist);

                    }
                    // This count drives the badge on the ll_pending tab.
                    int tobecompletedlist=dataBean.getTobecompletedlist();
                    if (tobecompletedlist==0){
                        mBinding.tvPendingNum.setVisibility(View.INVISIBLE);
                    }
                    else {
                        mBinding.tvPendingNum.setVisibility(View.VISIBLE);
                        mBinding.tvPendingNum.setText(""+tobecompletedlist);
                    }
                    // This count drives the badge on the ll_comment tab.
                    int evaluatelist=dataBean.getEvaluatelist();
                    if (evaluatelist==0){
                        mBinding.tvCommentNum.setVisibility(View.INVISIBLE);
                    }
                    else {
                        mBinding.tvCommentNum.setVisibility(View.VISIBLE);
                        mBinding.tvCommentNum.setText(""+evaluatelist);
                    }

                    // This count drives the badge on the ll_completed tab. The ll_all tab has no
                    // badge and no count.
                    int completelist=dataBean.getCompletelist();
                    if (completelist==0){
                        mBinding.tvCompletedNum.setVisibility(View.INVISIBLE);
                    }
                    else {
                        mBinding.tvCompletedNum.setVisibility(View.VISIBLE);
                        mBinding.tvCompletedNum.setText(""+completelist);
                    }

                } catch (Exception e) {
                    // Any parse or field failure clears every badge, rather than leaving a mix of
                    // stale and fresh numbers.
                    mBinding.tvPendingOrderNum.setVisibility(View.INVISIBLE);
                    mBinding.tvPendingNum.setVisibility(View.INVISIBLE);
                    mBinding.tvCommentNum.setVisibility(View.INVISIBLE);
                    mBinding.tvCompletedNum.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached when the subscribe callback throws, for example from the POST itself,
                // and it gives the same all-hidden result as a parse failure.
                mBinding.tvPendingOrderNum.setVisibility(View.INVISIBLE);
                mBinding.tvPendingNum.setVisibility(View.INVISIBLE);
                mBinding.tvCommentNum.setVisibility(View.INVISIBLE);
                mBinding.tvCompletedNum.setVisibility(View.INVISIBLE);
            }

            // Nothing to do here, since every badge has already been set in onNext or left
            // unchanged after a null reply.
            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_orders_order;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.llAll.setOnClickListener(this);
        mBinding.llComment.setOnClickListener(this);
        mBinding.llCompleted.setOnClickListener(this);
        mBinding.llPending.setOnClickListener(this);
        mBinding.llPendingOrder.setOnClickListener(this);
        // These must exist before addFragment runs, because it passes these fields straight to the
        // transaction.
        mMyOrderCommentFragment=new MyOrderCommentFragment();
        mMyOrderCompletedFragment=new MyOrderCompletedFragment();
        mMyOrderAllFragment=new MyOrderAllFragment();
        mMyOrderPendingFragment=new MyOrderPendingFragment();
        mMyOrderPendingOrderFragment=new MyOrderPendingOrderFragment();
        // Registered once here, and paired with the unregister call in onDestroy.
        Receive();
    }


    @Override
    public void onClick(View view) {
        // The cases map as ll_pending_order to 0, ll_pending to 1, ll_comment to 2, ll_completed
        // to 3 and ll_all to 4. Each case sets status to the same number it passes to addFragment,
        // so a later onResume restores that tab.
        switch (view.getId()){
            case R.id.ll_all:

                mBinding.tvAll.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvComment.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvCompleted.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvPending.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvPendingOrder.setTextColor(getResources().getColor(R.color.gray));

                mBinding.viewAll.setVisibility(View.VISIBLE);
                mBinding.viewComment.setVisibility(View.INVISIBLE);
                mBinding.viewCompleted.setVisibility(View.INVISIBLE);
                mBinding.viewPending.setVisibility(View.INVISIBLE);
                mBinding.viewPendingOrder.setVisibility(View.INVISIBLE);
                status=4;
                // Each tap also reloads the badges, so the counts refresh even when the user only
                // switches tabs.
                getData();
                addFragment(4);
                break;
            case R.id.ll_comment:
                mBinding.tvAll.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvComment.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvCompleted.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvPending.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvPendingOrder.setTextColor(getResources().getColor(R.color.gray));

                mBinding.viewAll.setVisibility(View.INVISIBLE);
                mBinding.viewComment.setVisibility(View.VISIBLE);
                mBinding.viewCompleted.setVisibility(View.INVISIBLE);
                mBinding.viewPending.setVisibility(View.INVISIBLE);
                mBinding.viewPendingOrder.setVisibility(View.INVISIBLE);
                status=2;
                getData();
                addFragment(2);

                break;
            case R.id.ll_completed:
                mBinding.tvAll.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvComment.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvCompleted.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvPending.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvPendingOrder.setTextColor(getResources().getColor(R.color.gray));

                mBinding.viewAll.setVisibility(View.INVISIBLE);
                mBinding.viewComment.setVisibility(View.INVISIBLE);
                mBinding.viewCompleted.setVisibility(View.VISIBLE);
                mBinding.viewPending.setVisibility(View.INVISIBLE);
                mBinding.viewPendingOrder.setVisibility(View.INVISIBLE);
                status=3;
                getData();
                addFragment(3);
                break;
            case R.id.ll_pending:
                mBinding.tvAll.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvComment.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvCompleted.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvPending.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvPendingOrder.setTextColor(getResources().getColor(R.color.gray));

                mBinding.viewAll.setVisibility(View.INVISIBLE);
                mBinding.viewComment.setVisibility(View.INVISIBLE);
                mBinding.viewCompleted.setVisibility(View.INVISIBLE);
                mBinding.viewPending.setVisibility(View.VISIBLE);
                mBinding.viewPendingOrder.setVisibility(View.INVISIBLE);
                status=1;
                getData();
                addFragment(1);

                break;
            case R.id.ll_pending_order:
                mBinding.tvAll.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvComment.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvCompleted.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvPending.setTextColor(getResources().getColor(R.color.gray));
                mBinding.tvPendingOrder.setTextColor(getResources().getColor(R.color.green));

                mBinding.viewAll.setVisibility(View.INVISIBLE);
                mBinding.viewComment.setVisibility(View.INVISIBLE);
                mBinding.viewCompleted.setVisibility(View.INVISIBLE);
                mBinding.viewPending.setVisibility(View.INVISIBLE);
                mBinding.viewPendingOrder.setVisibility(View.VISIBLE);
                status=0;
                getData();
                addFragment(0);
                break;
        }
    }
    // Shows the order list fragment for the given tab (0 = pending order, 1 = pending, 2 = comment, 3 = completed, 4 = all)
    private void addFragment(int status) {
        // A new transaction is started on every call, since a transaction can be committed only
        // once.
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        if (transaction != null) {
            switch (status) {
                case 0:
                    // replace removes whatever fragment currently sits in fl_order_list and puts
                    // this one in its place. A status outside 0 to 4 adds nothing, so the commit
                    // changes nothing.
                    transaction.replace(R.id.fl_order_list, mMyOrderPendingOrderFragment);
                    break;
                case 1:
                    transaction.replace(R.id.fl_order_list, mMyOrderPendingFragment);

                    break;
                case 2:
                    transaction.replace(R.id.fl_order_list, mMyOrderCommentFragment);
                    break;
                case 3:
                    transaction.replace(R.id.fl_order_list, mMyOrderCompletedFragment);
                    break;
                case 4:
                    transaction.replace(R.id.fl_order_list, mMyOrderAllFragment);

                    break;

            }
        } else {
            switch (status) {
                case 0:
                    transaction.add(R.id.fl_order_list, mMyOrderPendingOrderFragment);
                    break;
                case 1:
                    transaction.add(R.id.fl_order_list, mMyOrderPendingFragment);
                    break;
                case 2:
                    transaction.add(R.id.fl_order_list, mMyOrderCommentFragment);
                    break;
                case 3:
                    transaction.add(R.id.fl_order_list, mMyOrderCompletedFragment);
                    break;
                case 4:
                    transaction.add(R.id.fl_order_list, mMyOrderAllFragment);
                    break;

            }
        }
        // commitAllowingStateLoss commits even after the activity has saved its state, for example
        // when a tap or resume races with a save, at the cost of the change possibly not being
        // restored.
        transaction.commitAllowingStateLoss();
    }
}
