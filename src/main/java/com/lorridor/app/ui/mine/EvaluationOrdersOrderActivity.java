/*
 * Lets the user rate an order on two one-to-five star scales, add optional text, and submit it
 * through MyOrdersOrderModel.myOrderEvaluateUser. Two string fields hold the current rating for
 * each scale. Each star tap in onClick overwrites one of them and repaints the five star widgets
 * and labels of that scale so only the chosen position is highlighted. The submit tap reads the
 * text box, checks both ratings and calls the view model; the myOrderEvaluateUserLive observer set
 * up in initView shows the server message and closes the screen on success.
 */
package com.lorridor.app.ui.mine;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.lorridor.app.R;
import com.lorridor.app.databinding.ActivityEvaluationOrdersOrderBinding;
import com.lorridor.app.ui.mine.viewmodel.MyOrdersOrderModel;
import com.lorridor.app.utils.ScreenManager;

public class EvaluationOrdersOrderActivity extends BaseActivity<ActivityEvaluationOrdersOrderBinding, MyOrdersOrderModel> implements View.OnClickListener {

    /**
     * Order being rated, read from the "order_id" intent extra and passed unchanged as the first
     * argument of myOrderEvaluateUser.
     */
    private String orderId;
    /**
     * Rating for the first scale, held as a string from "1" to "5" and sent as the second argument
     * of myOrderEvaluateUser.
     */
    private String jiedanRate;
    /**
     * Rating for the platform scale, in the same "1" to "5" string form, sent as the last
     * argument.
     */
    private String platformRate;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        mBinding.setListener(this);
        mBinding.setModel(mViewModel);
        // Both ratings default to "5" before any star tap, so submitting straight away sends 5 for
        // each scale.
        jiedanRate = "5";
        platformRate = "5";
        orderId = getIntent().getStringExtra("order_id");
        // Only the submit and close views get a listener in this method; the star ids handled in
        // onClick are not registered here.
        mBinding.tvRight.setOnClickListener(this);
        mBinding.ivFinish.setOnClickListener(this);
        // The observer is bound to this activity's lifecycle, so LiveData delivers results only
        // while the activity is at least started and drops the observer when it is destroyed.
        mViewModel.myOrderEvaluateUserLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                if (responseBean!=null){
                    // Status 1 closes the screen, but the toast below still runs, because finish()
                    // only schedules the close and does not return from this method.
                    if (responseBean.getStatus()==1){
                        finish();
                    }
                    // The toast is shown for every non-null result, whether it succeeded or not;
                    // the "" + concatenation turns a null message into the text "null".
                    showToast(EvaluationOrdersOrderActivity.this,""+responseBean.getMessage());
                }
            }
        });

    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_evaluation_orders_order;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id: close, submit, or one of ten star taps, five for each scale.
        switch (v.getId()){
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_right:
                // An empty rating shows a toast and returns without calling the view model; with
                // the "5" defaults from initView, both fields already hold a digit by the time the
                // user can tap.
                if (TextUtils.isEmpty(jiedanRate)){
                    showToast(this, "请对发布人员进行评星");
                    return;
                }
                if (TextUtils.isEmpty(platformRate)){
                    showToast(this, "请对恰恰进行评星");
                    return;
                }
                // The comment text may be empty; only the two ratings are checked.
                String content = mBinding.etContent.getText().toString();
                // Arguments go in the order order id, first rating, text, platform rating; the
                // outcome comes back through myOrderEvaluateUserLive, not as a return value.
                mViewModel.myOrderEvaluateUser(orderId,jiedanRate,content,platformRate);
                break;
            // Each star case sets its own widget's count to its position and zeroes the other
            // four, tints the matching label green and the rest hui_star, then stores the position
            // as a string. Example: a tap on the third star sets rbJiedanRateThree to 3 and the
            // others to 0, colours tvJiedanRateThree green, and sets jiedanRate to "3".
            case R.id.jiedan_rate_people_one:
                mBinding.rbJiedanRateOne.setCurrentStartCount(1);
                mBinding.rbJiedanRateTwo.setCurrentStartCount(0);
                mBinding.rbJiedanRateThree.setCurrentStartCount(0);
                mBinding.rbJiedanRateFour.setCurrentStartCount(0);
                mBinding.rbJiedanRateFive.setCurrentStartCount(0);
                mBinding.tvJiedanRateOne.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvJiedanRateTwo.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateThree.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateFour.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateFive.setTextColor(getResources().getColor(R.color.hui_star));
                jiedanRate = "1";
                break;
            case R.id.jiedan_rate_people_two:
                mBinding.rbJiedanRateOne.setCurrentStartCount(0);
                mBinding.rbJiedanRateTwo.setCurrentStartCount(2);
                mBinding.rbJiedanRateThree.setCurrentStartCount(0);
                mBinding.rbJiedanRateFour.setCurrentStartCount(0);
                mBinding.rbJiedanRateFive.setCurrentStartCount(0);
                // Whether the rating is assigned before or after the repaint makes no difference,
                // since the repaint does not read jiedanRate.
                jiedanRate = "2";
                mBinding.tvJiedanRateOne.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateTwo.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvJiedanRateThree.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateFour.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateFive.setTextColor(getResources().getColor(R.color.hui_star));
                break;
            case R.id.jiedan_rate_people_there:
                mBinding.rbJiedanRateOne.setCurrentStartCount(0);
                mBinding.rbJiedanRateTwo.setCurrentStartCount(0);
                mBinding.rbJiedanRateThree.setCurrentStartCount(3);
                mBinding.rbJiedanRateFour.setCurrentStartCount(0);
                mBinding.rbJiedanRateFive.setCurrentStartCount(0);
                jiedanRate = "3";
                mBinding.tvJiedanRateOne.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateTwo.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateThree.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvJiedanRateFour.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateFive.setTextColor(getResources().getColor(R.color.hui_star));
                break;
            case R.id.jiedan_rate_people_four:
                mBinding.rbJiedanRateOne.setCurrentStartCount(0);
                mBinding.rbJiedanRateTwo.setCurrentStartCount(0);
                mBinding.rbJiedanRateThree.setCurrentStartCount(0);
                mBinding.rbJiedanRateFour.setCurrentStartCount(4);
                mBinding.rbJiedanRateFive.setCurrentStartCount(0);
                jiedanRate = "4";
                mBinding.tvJiedanRateOne.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateTwo.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateThree.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateFour.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvJiedanRateFive.setTextColor(getResources().getColor(R.color.hui_star));
                break;
            case R.id.jiedan_rate_people_five:
                mBinding.rbJiedanRateOne.setCurrentStartCount(0);
                mBinding.rbJiedanRateTwo.setCurrentStartCount(0);
                mBinding.rbJiedanRateThree.setCurrentStartCount(0);
                mBinding.rbJiedanRateFour.setCurrentStartCount(0);
                mBinding.rbJiedanRateFive.setCurrentStartCount(5);
                mBinding.tvJiedanRateOne.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateTwo.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateThree.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateFour.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvJiedanRateFive.setTextColor(getResources().getColor(R.color.green));
                jiedanRate = "5";
                break;
            // The platform scale repeats the same pattern on the rbPl and tvPl widgets and writes
            // platformRate instead, so it never changes the first scale's state.
            case R.id.platform_one:
                mBinding.rbPlOne.setCurrentStartCount(1);
                mBinding.rbPlTwo.setCurrentStartCount(0);
                mBinding.rbPlThere.setCurrentStartCount(0);
                mBinding.rbPlFour.setCurrentStartCount(0);
                mBinding.rbPlFive.setCurrentStartCount(0);
                mBinding.tvPlOne.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvPlTwo.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlThere.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlFour.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlFive.setTextColor(getResources().getColor(R.color.hui_star));
                platformRate = "1";
                break;
            case R.id.platform_two:
                mBinding.rbPlOne.setCurrentStartCount(0);
                mBinding.rbPlTwo.setCurrentStartCount(2);
                mBinding.rbPlThere.setCurrentStartCount(0);
                mBinding.rbPlFour.setCurrentStartCount(0);
                mBinding.rbPlFive.setCurrentStartCount(0);
                mBinding.tvPlOne.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlTwo.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvPlThere.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlFour.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlFive.setTextColor(getResources().getColor(R.color.hui_star));
                platformRate = "2";
                break;
            case R.id.platform_there:
                mBinding.rbPlOne.setCurrentStartCount(0);
                mBinding.rbPlTwo.setCurrentStartCount(0);
                mBinding.rbPlThere.setCurrentStartCount(3);
                mBinding.rbPlFour.setCurrentStartCount(0);
                mBinding.rbPlFive.setCurrentStartCount(0);
                mBinding.tvPlOne.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlTwo.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlThere.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvPlFour.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlFive.setTextColor(getResources().getColor(R.color.hui_star));
                platformRate = "3";
                break;
            case R.id.platform_four:
                mBinding.rbPlOne.setCurrentStartCount(0);
                mBinding.rbPlTwo.setCurrentStartCount(0);
                mBinding.rbPlThere.setCurrentStartCount(0);
                mBinding.rbPlFour.setCurrentStartCount(4);
                mBinding.rbPlFive.setCurrentStartCount(0);
                mBinding.tvPlOne.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlTwo.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlThere.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlFour.setTextColor(getResources().getColor(R.color.green));
                mBinding.tvPlFive.setTextColor(getResources().getColor(R.color.hui_star));
                platformRate = "4";
                break;
            // Choosing the fifth platform star sets the same "5" that initView used as the
            // default.
            case R.id.platform_five:
                mBinding.rbPlOne.setCurrentStartCount(0);
                mBinding.rbPlTwo.setCurrentStartCount(0);
                mBinding.rbPlThere.setCurrentStartCount(0);
                mBinding.rbPlFour.setCurrentStartCount(0);
                mBinding.rbPlFive.setCurrentStartCount(5);
                mBinding.tvPlOne.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlTwo.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlThere.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlFour.setTextColor(getResources().getColor(R.color.hui_star));
                mBinding.tvPlFive.setTextColor(getResources().getColor(R.color.green));
                platformRate = "5";
                break;
            // Any other id is ignored.
            default:
                break;
        }
    }
}
