/*
 * Collects one star rating for whoever took the order, a second star rating for the platform and
 * an optional text comment, then submits all three for one order through the view model. initView
 * reads the order id from the launching intent, sets both ratings to "5" and starts observing the
 * view model's evaluation response. onClick handles every tap: it either redraws one of the two
 * rating rows or sends the current values. The two rating strings are the only state carried from
 * taps to the submit call, and every assignment in this class sets them to a digit from "1" to
 * "5". When a response with status 1 arrives the screen closes, and its message is toasted
 * whatever the status.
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
import com.lorridor.app.databinding.ActivityEvaluationOrderBinding;
import com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel;
import com.lorridor.app.utils.ScreenManager;

/*
发布用户评价
 */

public class EvaluationOrderActivity extends BaseActivity<ActivityEvaluationOrderBinding, MyPublishOrderViewModel> implements View.OnClickListener {
    /**
     * Read once in initView from the "order_id" intent extra, so it is null if the launcher did
     * not supply that extra, and it is passed to the submit call without any check.
     */
    private String orderId;//订单id
    /**
     * Kept as a string digit because it is handed straight to myOrderEvaluateUser; it starts at
     * "5", so submitting without tapping a star sends five.
     */
    private String jiedanRate;//接单评价
    /**
     * Same encoding and default as jiedanRate, but changed only by the platform_* cases in
     * onClick.
     */
    private String platformRate;//平台评价
    @Override
    public int getLayoutRes() {
        // The binding class generated from this layout supplies every view reached through
        // mBinding below.
        return R.layout.activity_evaluation_order;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Hands this activity to ScreenManager before the rest of the setup runs.
        ScreenManager.getScreenManager().pushActivity(this);
        // Binds this activity as the layout's listener variable and the view model as its model
        // variable, so the layout can send clicks and data through them.
        mBinding.setListener(this);
        mBinding.setModel(mViewModel);
        // Both ratings are given a value before any tap can reach onClick, so the submit path
        // never starts from an unset rating.
        jiedanRate="5";
        platformRate="5";
        // getStringExtra returns null when the extra is absent; the value is stored as is.
        orderId=getIntent().getStringExtra("order_id");
        ((ActivityEvaluationOrderBinding) mBinding).tvRight.setOnClickListener(this);
        ((ActivityEvaluationOrderBinding) mBinding).ivFinish.setOnClickListener(this);
        // Registered with this activity as lifecycle owner, so responses arrive only while it is
        // active and the observer is dropped when it is destroyed; it reacts to whatever the view
        // model posts after myOrderEvaluateUser.
        mViewModel.toevaluateServerUserLive.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // A null value is ignored, with no toast and no close.
                if (responseBean != null){
                    // Status 1 finishes the activity; finish() only schedules the close, so the
                    // toast below still runs. Any other status leaves the form open, so the user
                    // can change ratings and submit again.
                    if (responseBean.getStatus()==1){
                        finish();
                    }
                    // Concatenating with an empty string makes sure a String is passed to
                    // showToast.
                    showToast(EvaluationOrderActivity.this,""+responseBean.getMessage());
                }
            }
        });

    }

    /**
     * Every tap comes through one switch on the view id; an id with no matching case falls through
     * and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Submit button: the two rating checks run first and each returns early with its own
            // toast, so no request is sent while either rating is empty.
            case R.id.tv_right:
                if (TextUtils.isEmpty(jiedanRate)) {
                    showToast(EvaluationOrderActivity.this, "请对接单人员进行评星");
                    return;
                }
                if (TextUtils.isEmpty(platformRate)) {
                    showToast(EvaluationOrderActivity.this, "请对恰恰进行评星");
                    return;
                }
                // The comment is read at tap time and may be empty; it is not validated.
                String content = ((ActivityEvaluationOrderBinding) mBinding).etContent.getText().toString();
                // Arguments go in the order order id, pickup rating, comment, platform rating; the
                // result comes back through the observer set up in initView, not as a return
                // value.
                mViewModel.myOrderEvaluateUser(orderId,jiedanRate,content,platformRate);
                break;
            // Closes without submitting, and the chosen ratings are not kept anywhere.
            case R.id.iv_finish:
                finish();
                break;
            //接单评分
            case R.id.jiedan_rate_people_one:
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateOne.setCurrentStartCount(1);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateTwo.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateThree.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateFour.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateFive.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateOne.setTextColor(getResources().getColor(R.color.green));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateTwo.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateThree.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateFour.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateFive.setTextColor(getResources().getColor(R.color.hui_star));
                // Worked example: tapping the first pickup star sets bar one's count to 1, sets
                // bars two to five to 0, turns label one green and the others hui_star, and stores
                // "1". Each later case follows the same pattern with its own index, so only the
                // tapped bar and label are highlighted.
                jiedanRate = "1";
                break;
            // Second position: only bar two gets a count (2) and only label two turns green; the
            // stored value becomes "2".
            case R.id.jiedan_rate_people_two:
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateOne.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateTwo.setCurrentStartCount(2);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateThree.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateFour.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateFive.setCurrentStartCount(0);
                // Assigning the rating before or after the colour calls makes no difference,
                // because nothing here reads it until submit.
                jiedanRate = "2";
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateOne.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateTwo.setTextColor(getResources().getColor(R.color.green));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateThree.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateFour.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateFive.setTextColor(getResources().getColor(R.color.hui_star));
                break;
            // The id is spelled "there", but it is the third position: bar three gets count 3 and
            // jiedanRate becomes "3".
            case R.id.jiedan_rate_people_there:
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateOne.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateTwo.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateThree.setCurrentStartCount(3);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateFour.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateFive.setCurrentStartCount(0);
                jiedanRate = "3";
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateOne.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateTwo.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateThree.setTextColor(getResources().getColor(R.color.green));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateFour.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateFive.setTextColor(getResources().getColor(R.color.hui_star));
                break;
            // Fourth position: bar four gets count 4, the other bars are zeroed and label four
            // turns green.
            case R.id.jiedan_rate_people_four:
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateOne.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateTwo.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateThree.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateFour.setCurrentStartCount(4);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateFive.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateOne.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateTwo.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateThree.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateFour.setTextColor(getResources().getColor(R.color.green));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateFive.setTextColor(getResources().getColor(R.color.hui_star));
                jiedanRate = "4";
                break;
            // Fifth position: bar five gets count 5, which is also the value the rating holds
            // before any tap.
            case R.id.jiedan_rate_people_five:
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateOne.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateTwo.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateThree.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateFour.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbJiedanRateFive.setCurrentStartCount(5);
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateOne.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateTwo.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateThree.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateFour.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvJiedanRateFive.setTextColor(getResources().getColor(R.color.green));
                jiedanRate = "5";
                break;
            //恰恰评分
            case R.id.platform_one:
                ((ActivityEvaluationOrderBinding) mBinding).rbPlOne.setCurrentStartCount(1);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlTwo.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlThere.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlFour.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlFive.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).tvPlOne.setTextColor(getResources().getColor(R.color.green));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlTwo.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlThere.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlFour.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlFive.setTextColor(getResources().getColor(R.color.hui_star));
                // Example: platform_one leaves only rbPlOne with a count (1) and only tvPlOne
                // green, then stores "1".
                platformRate = "1";
                break;
            // Second platform position: bar two gets count 2 and label two turns green.
            case R.id.platform_two:
                ((ActivityEvaluationOrderBinding) mBinding).rbPlOne.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlTwo.setCurrentStartCount(2);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlThere.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlFour.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlFive.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).tvPlOne.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlTwo.setTextColor(getResources().getColor(R.color.green));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlThere.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlFour.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlFive.setTextColor(getResources().getColor(R.color.hui_star));
                platformRate = "2";
                break;
            // The id is spelled "there" here as well; it is the third platform position, giving
            // count 3 and the value "3".
            case R.id.platform_there:
                ((ActivityEvaluationOrderBinding) mBinding).rbPlOne.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlTwo.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlThere.setCurrentStartCount(3);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlFour.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlFive.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).tvPlOne.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlTwo.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlThere.setTextColor(getResources().getColor(R.color.green));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlFour.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlFive.setTextColor(getResources().getColor(R.color.hui_star));
                platformRate = "3";
                break;
            // Fourth platform position: bar four gets count 4 and the value becomes "4".
            case R.id.platform_four:
                ((ActivityEvaluationOrderBinding) mBinding).rbPlOne.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlTwo.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlThere.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlFour.setCurrentStartCount(4);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlFive.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).tvPlOne.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlTwo.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlThere.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlFour.setTextColor(getResources().getColor(R.color.green));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlFive.setTextColor(getResources().getColor(R.color.hui_star));
                platformRate = "4";
                break;
            // Fifth platform position: bar five gets count 5, matching the starting value set in
            // initView.
            case R.id.platform_five:
                ((ActivityEvaluationOrderBinding) mBinding).rbPlOne.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlTwo.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlThere.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlFour.setCurrentStartCount(0);
                ((ActivityEvaluationOrderBinding) mBinding).rbPlFive.setCurrentStartCount(5);
                ((ActivityEvaluationOrderBinding) mBinding).tvPlOne.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlTwo.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlThere.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlFour.setTextColor(getResources().getColor(R.color.hui_star));
                ((ActivityEvaluationOrderBinding) mBinding).tvPlFive.setTextColor(getResources().getColor(R.color.green));
                platformRate = "5";
                // Each rating case ends with break, so one tap updates one row and never reaches
                // the submit logic.
                break;
        }
    }
}
