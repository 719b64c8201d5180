/*
 * Shows the user's published orders as five tabs, each backed by its own fragment swapped into one
 * container, with count badges on four of them. The chosen tab lives in the status field, and
 * onClick, the launch extra read in initView, onResume and RxBus events all pass it to
 * addFragment, which puts that tab's fragment in the container. Counts come from getData, which
 * posts the stored token on an IO thread and updates the badges on the main thread. getData runs
 * on each resume, each tab tap and each "release" broadcast. Subscriptions are disposed and the
 * broadcast receiver is unregistered in onDestroy.
 */
package com.lorridor.app.ui.mine.releaseorder;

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
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.lorridor.app.R;
import com.lorridor.app.bean.OrderCountBean;
import com.lorridor.app.databinding.ActivityMyReleaseOrderBinding;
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

public class MyReleaseOrderActivity extends BaseActivity<ActivityMyReleaseOrderBinding, BaseViewModel> implements View.OnClickListener {
    private static final String TAG = "MyReleaseOrderActivity";
    /**
     * Endpoint path handed to HttpTool.okPost in getData to fetch the per-status order counts;
     * because it is public static and not final, any code can reassign it before a request.
     */
    public static String getOrderCount = "MyPublish/auth/getOrderCount.do";
    /**
     * Both are reassigned on every addFragment call, which begins a fresh transaction each time,
     * since a committed transaction cannot be reused.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    /**
     * The five tab fragments are created once in initView and reused, so switching tabs back and
     * forth swaps the same instances in and out of fl_order_list.
     */
    private ReleaseCommentFragment mReleaseCommentFragment;
    private ReleaseCompletedFragment mReleaseCompletedFragment;
    private ReleaseOrderAllFragment mReleaseOrderAllFragment;
    private ReleasePendingFragment mReleasePendingFragment;
    private ReleasePendingOrderFragment mReleasePendingOrderFragment;

    /**
     * Tab index as read by addFragment: 0 pending order, 1 pending, 2 comment, 3 completed, 4 all.
     * It starts at 0, so unless start() asks for another tab, the first resume shows the
     * pending-order tab.
     */
    private int status = 0;

    /**
     * Set by Receive and unregistered in onDestroy, which therefore relies on Receive having run
     * from initView.
     */
    private BroadcastReceiver broadcastReceiver;

    /**
     * Collects every getData subscription so onDestroy can cut off in-flight count requests before
     * their results reach the views; once disposed, anything later added to it is disposed at
     * once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Launches the screen on a given tab. mStatus travels as the "mOrderStatus" extra and must lie
     * in 0 to 4, because initView uses it to index a five-element array. The bundle is attached
     * under "bundle".
     */
    public static void start(Context context, int mStatus, Bundle bundle) {
        Intent intent = new Intent(context, MyReleaseOrderActivity.class);
        context.startActivity(intent.putExtra("mOrderStatus", mStatus).putExtra("bundle", bundle));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-showing the current tab and reloading the counts on every resume keeps both current
        // after the user returns from another screen; for example, a status of 2 puts the comment
        // fragment back in the container.
        addFragment(status);

        getData();
    }

    /**
     * Registers a receiver for the "release" action whose only job is to reload the badge counts;
     * the fragment shown in the container is not touched.
     */
    public void Receive() {
        IntentFilter intentFilter = new IntentFilter("release");//要接收的广播
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getData();

            }
        };
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in Receive; disposing afterwards stops pending
        // getData results from updating views of a destroyed activity.
        unregisterReceiver(broadcastReceiver);
        disposables.dispose();
    }

    private void getData() {
        // Falls back to an empty token when none is stored, and the request is still sent.
        String token = (String) SharedPreferencesHelper.getInstance().getData("user_token", "");


        // The blocking HTTP call runs inside this subscribe body on Schedulers.io(), and results
        // are observed on the main thread, where the badge views may be changed.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                FormBody body = new FormBody.Builder()
                        .add("token", token)
                        .add("type", "0")
                        .build();

                String response = HttpTool.okPost(body, getOrderCount);
                Log.e(TAG, "subscribe: getOrderCount" + response);
                // A null response emits nothing and only completes, so the badges keep whatever
                // they showed before; an exception thrown by okPost instead reaches onError.
                if (response != null) {
                    emitter.onNext(response);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()) // 指定被观察者执行子线程
                .observeOn(AndroidSchedulers.mainThread())// 指定观察者执行主线程
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            // A parse failure or a missing data object throws into the catch
                            // below, which hides all four badges.
                            OrderCountBean mOrderCountBean = new Gson().fromJson(s, OrderCountBean.class);
                            OrderCountBean.DataBean data = mOrderCountBean.getData();
                            int waitinglist = data.getWaitinglist();
                            // A zero count hides its badge with INVISIBLE, so the badge keeps its
                            // layout space; a count of 3 becomes the text "3". The same rule
                            // repeats for the other three counters.
                            if (waitinglist == 0) {
                                mBinding.tvPendingOrderNum.setVisibility(View.INVISIBLE);
                            } else {
                                mBinding.tvPendingOrderNum.setVisibility(View.VISIBLE);
                                mBinding.tvPendingOrderNum.setText(waitinglist + "");
                            }
                            int tobecompletedlist = data.getTobecompletedlist();
                            if (tobecompletedlist == 0) {
                                mBinding.tvPendingNum.setVisibility(View.INVISIBLE);
                            } else {
                                mBinding.tvPendingNum.setVisibility(View.VISIBLE);
                                mBinding.tvPendingNum.setText(tobecompletedlist + "");
                            }
                            int evaluatelist = data.getEvaluatelist();
                            if (evaluatelist == 0) {
                                mBinding.tvCommentNum.setVisibility(View.INVISIBLE);
                            } else {
                                mBinding.tvCommentNum.setVisibility(View.VISIBLE);
                                mBinding.tvCommentNum.setText(evaluatelist + "");
                            }
                            int completelist = data.getCompletelist();
                            if (completelist == 0) {
                                mBinding.tvCompletedNum.setVisibility(View.INVISIBLE);
                            } else {
                                mBinding.tvCompletedNum.setVisibility(View.VISIBLE);
                                mBinding.tvCompletedNum.setText(completelist + "");
                            }

                        } catch (Exception e) {
                            mBinding.tvPendingOrderNum.setVisibility(View.INVISIBLE);
                            mBinding.tvPendingNum.setVisibility(View.INVISIBLE);
                            mBinding.tvCommentNum.setVisibility(View.INVISIBLE);
                            mBinding.tvCompletedNum.setVisibility(View.INVISIBLE);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request, including an exception from okPost, hides every badge,
                        // just as an unreadable response does.
                        mBinding.tvPendingOrderNum.setVisibility(View.INVISIBLE);
                        mBinding.tvPendingNum.setVisibility(View.INVISIBLE);
                        mBinding.tvCommentNum.setVisibility(View.INVISIBLE);
                        mBinding.tvCompletedNum.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
    /**
     * Runs when RxBus delivers a String under the tag "tag_lat_tude"; the payload is ignored and
     * the current tab's fragment is put back in place.
     */
    @Subscribe(tags = {
            @Tag("tag_lat_tude")
    })
    public void updateData(String event) {
        addFragment(status);
    }



    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_release_order;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Hands this activity to ScreenManager, then routes taps on all five tab rows to onClick.
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.llAll.setOnClickListener(this);
        mBinding.llComment.setOnClickListener(this);
        mBinding.llCompleted.setOnClickListener(this);
        mBinding.llPending.setOnClickListener(this);
        mBinding.llPendingOrder.setOnClickListener(this);
        mReleaseCommentFragment = new ReleaseCommentFragment();
        mReleaseCompletedFragment = new ReleaseCompletedFragment();
        mReleaseOrderAllFragment = new ReleaseOrderAllFragment();
        mReleasePendingFragment = new ReleasePendingFragment();
        mReleasePendingOrderFragment = new ReleasePendingOrderFragment();
        // The tab that start() asks for is chosen as if tapped.
        if (getIntent().hasExtra("mOrderStatus")) {
            // The array order matches the status numbers, so mOrderStatus 1 clicks llPending and
            // runs the same path as a tap: it sets status, colours, counts and fragment.
            new View[]{mBinding.llPendingOrder, mBinding.llPending, mBinding.llComment, mBinding.llCompleted,
                    mBinding.llAll}[getIntent().getIntExtra("mOrderStatus", 0)].performClick();
        }
        Receive();
    }

    /**
     * Puts the fragment for the given tab index into fl_order_list. An index outside 0 to 4
     * matches no case and commits an empty transaction, which leaves the current fragment in
     * place.
     */
    private void addFragment(int position) {
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();



        if (transaction!=null){
            switch (position) {

                case 0:
                    // replace removes whatever fragment the container holds before adding this
                    // one, so only one tab's list is attached at a time.
                    transaction.replace(R.id.fl_order_list, mReleasePendingOrderFragment);
                    break;
                case 1:
                    transaction.replace(R.id.fl_order_list, mReleasePendingFragment);
                    break;
                case 2:
                    transaction.replace(R.id.fl_order_list, mReleaseCommentFragment);
                    break;
                case 3:
                    transaction.replace(R.id.fl_order_list, mReleaseCompletedFragment);
                    break;

                case 4:
                    transaction.replace(R.id.fl_order_list, mReleaseOrderAllFragment);
                    break;
            }


        }else {
            switch (position) {

                case 0:
                    transaction.add(R.id.fl_order_list, mReleasePendingOrderFragment);
                    break;
                case 1:
                    transaction.add(R.id.fl_order_list, mReleasePendingFragment);
                    break;
                case 2:
                    transaction.add(R.id.fl_order_list, mReleaseCommentFragment);
                    break;
                case 3:
                    transaction.add(R.id.fl_order_list, mReleaseCompletedFragment);
                    break;

                case 4:
                    transaction.add(R.id.fl_order_list, mReleaseOrderAllFragment);
                    break;
            }

        }

        // commitAllowingStateLoss lets the swap go through even after the activity state has been
        // saved, where commit() would throw. The cost is that the change may be lost if that state
        // is later restored. This matters because updateData is driven by events rather than by
        // the lifecycle.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
                // 4 selects the all-orders fragment in addFragment; the other branches use 2, 3, 1
                // and 0 in the same way, matching the order of the status mapping.
                status = 4;
                getData();
                addFragment(status);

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
                status = 2;

                // Counts are reloaded on every tab tap, not only on resume, so the badges reflect
                // changes made while the screen was open.
                getData();
                addFragment(status);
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
                status = 3;
                getData();
                addFragment(status);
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
                status = 1;
                getData();
                addFragment(status);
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
                status = 0;
                getData();
                addFragment(status);
                break;
            // Clicks from any other view change nothing.
            default:
                break;
        }

    }
}
