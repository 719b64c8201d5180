/*
 * Shows a user's public profile and the reviews left for them. The user id comes from the
 * "user_ids" intent extra. Each onResume stores the id in the view model, starts the paging helper
 * for the review list and requests the profile. Two LiveData observers set up in initView render
 * the results: the review observer passes pages to PagingLoadHelper and updates the review count,
 * and the profile observer fills in name, avatar, signature, star rating, sex icon and the
 * unverified tag.
 */
package com.lorridor.app.ui.mine;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.ResponseBean;
import com.nevermore.oceans.pagingload.PagingLoadHelper;
import com.nevermore.oceans.widget.RatingBar;
import com.lorridor.app.R;
import com.lorridor.app.bean.login.HomePageCommentBean;
import com.lorridor.app.bean.mine.HomePageBean;
import com.lorridor.app.databinding.ActivityHomePageBinding;
import com.lorridor.app.ui.mine.viewmodel.MineViewModel;
import com.lorridor.app.utils.ScreenManager;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class HomePageActivity extends BaseActivity<ActivityHomePageBinding, MineViewModel> {
    private HomePageAdapter adapter;
    private String userId = "";
    /**
     * Drives paged loading of rvHomePage through the view model; it is created in initView and
     * must exist before onResume calls helper.start().
     */
    private PagingLoadHelper helper;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ScreenManager.getScreenManager().pushActivity(this);
        userId = getIntent().getStringExtra("user_ids");
        mBinding.setViewModel(mViewModel);
        adapter = new HomePageAdapter();
        mBinding.rvHomePage.setAdapter(adapter);
        mBinding.rvHomePage.setLoadMoreViewGone(true);
        helper = new PagingLoadHelper(mBinding.rvHomePage, mViewModel);
        mViewModel.homePageComment.observe(this, new Observer<ResponseBean<HomePageCommentBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<HomePageCommentBean> homePageCommentBeanResponseBean) {
                if (homePageCommentBeanResponseBean != null && homePageCommentBeanResponseBean.getData() != null) {
                    // The count label is read from the adapter after the helper has taken this
                    // page, so it shows the adapter's whole list rather than just the latest page.
                    helper.onComplete(homePageCommentBeanResponseBean.getData().getPersioninfovo());
                    mBinding.tvCommentNum.setText("评价  (" + adapter.getData().size() + ")");
                } else {
                    // A missing response or payload still completes the load, with an empty list,
                    // so the paging cycle is closed out.
                    helper.onComplete(new ArrayList<HomePageCommentBean.PersioninfovoBean>());
                }
            }
        });
        mViewModel.homePageLive.observe(this, new Observer<ResponseBean<HomePageBean>>() {
            @Override
            public void onChanged(@Nullable ResponseBean<HomePageBean> homePageBeanResponseBean) {
                if (homePageBeanResponseBean.getData() != null) {
                    mBinding.tvSign.setText("" + homePageBeanResponseBean.getData().getPersonalsignature());
                    // The average is floored before formatting, e.g. 3.7 -> 3.0 -> "3.0" ->
                    // valueFormat -> "3", which parseInt can read; passing "3.0" straight to
                    // parseInt would throw.
                    String star = valueFormat(String.valueOf(Math.floor(homePageBeanResponseBean
                            .getData().getAvgevaluatestar())));
                    mBinding.xiaoguo.setCurrentStartCount(Integer.parseInt(star));
                    mBinding.idUser.setText("ID:" + homePageBeanResponseBean.getData().getUserid());
                    mBinding.tvName.setText(homePageBeanResponseBean.getData().getUsernick());
                    Glide.with(HomePageActivity.this)
                            .load(homePageBeanResponseBean.getData().getUserpic())
                            .apply(new RequestOptions()
                                    .error(R.drawable.morentouxiang)
                                    .centerCrop())
                            .into(mBinding.ivHeadimage);
                    // "1" shows the male icon and "2" the female icon; any other value, or null,
                    // hides the icon.
                    if (homePageBeanResponseBean.getData().getUsersex() != null) {
                        String sex = homePageBeanResponseBean.getData().getUsersex();
                        if (sex.equals("1")) {
                            mBinding.ivSex.setVisibility(View.VISIBLE);
                            mBinding.ivSex.setImageResource(R.drawable.iv_man_sex);
                        } else if (sex.equals("2")) {
                            mBinding.ivSex.setVisibility(View.VISIBLE);
                            mBinding.ivSex.setImageResource(R.drawable.iv_women_sex);
                        } else {
                            mBinding.ivSex.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.ivSex.setVisibility(View.GONE);
                    }
                    // 0 未认证 1 已认证
                    int userreal = homePageBeanResponseBean.getData().getUserreal();
                    if (userreal == 0) {
                        mBinding.tvIsWhetherReal.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvIsWhetherReal.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Formats a numeric string with no fraction digits and with thousands grouping, e.g. "3.0" ->
     * "3" and "12345" -> "12,345"; DecimalFormat rounds half-even, so "2.5" -> "2". Empty or null
     * input returns "0.00", and non-numeric input makes BigDecimal throw NumberFormatException.
     */
    public static String valueFormat(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        DecimalFormat decimalFomat = new DecimalFormat("##,###,###");
        java.math.BigDecimal p = new java.math.BigDecimal(value);
        value = decimalFomat.format(p);
        return value;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the profile and the reviews reload when the user returns
        // to the screen; the id is put into useridEval before helper.start() so it is in place
        // when paging begins.
        mViewModel.useridEval.set(userId);
        helper.start();
        mViewModel.homePage(userId);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_home_page;
    }

    /**
     * Binds one review row: the reviewer's avatar (the default image on a load error), nickname,
     * star count and review text.
     */
    public class HomePageAdapter extends BaseQuickAdapter<HomePageCommentBean.PersioninfovoBean, BaseViewHolder> {

        public HomePageAdapter() {
            super(R.layout.item_home_page);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomePageCommentBean.PersioninfovoBean item) {
            Glide.with(HomePageActivity.this)
                    .load(item.getUserpic())
                    .apply(new RequestOptions().error(R.drawable.morentouxiang)
                            .centerCrop())
                    .into((ImageView) helper.getView(R.id.iv_logo));
            helper.setText(R.id.tv_name, item.getUsernick());
            DecimalFormat df = new DecimalFormat("#");  //星级 实体类double 转成int
            RatingBar xiaoguo = helper.getView(R.id.xiaoguo);
            // DecimalFormat("#") rounds half-even, e.g. 4.6 -> "5" and 2.5 -> "2", whereas the
            // header rating is floored.
            xiaoguo.setCurrentStartCount(Integer.parseInt(df.format(item.getAvgevaluatestar())));
            helper.setText(R.id.tv_comment, item.getEvaluatecontent());
        }
    }
}
