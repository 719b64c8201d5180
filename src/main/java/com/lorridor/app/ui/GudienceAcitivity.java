/*
 * Shows a full-screen, four-page image walkthrough in a ViewPager and leaves for LoginActivity
 * when the skip text is tapped or when the user swipes left far enough on the last page.
 * onPageSelected keeps currentPage current, and the touch listener reads it when the finger lifts.
 */
package com.lorridor.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.handong.framework.base.BaseActivity;
import com.handong.framework.base.BaseViewModel;
import com.lorridor.app.R;
import com.lorridor.app.databinding.ActivityGudienceAcitivityBinding;
import com.lorridor.app.ui.login.LoginActivity;
import com.lorridor.app.utils.ScreenManager;

import java.util.ArrayList;
import java.util.List;

public class GudienceAcitivity extends BaseActivity<ActivityGudienceAcitivityBinding, BaseViewModel> implements ViewPager.OnPageChangeListener {

    /**
     * Drawable resource ids in page order; the adapter's page count and images come from this
     * list, so it is filled before setAdapter.
     */
    List<Integer> pagers = new ArrayList<>();
    /**
     * Index of the selected page; stays 0 until onPageSelected first fires.
     */
    private int currentPage;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_gudience_acitivity;
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        //将当前activity添加到Activity管理器内
        ScreenManager.getScreenManager().pushActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        pagers.add(R.mipmap.img_one);
        pagers.add(R.mipmap.img_two);
        pagers.add(R.mipmap.img_three);
        pagers.add(R.mipmap.img_four);

        mBinding.viewPager.setAdapter(new GuideAdapter());
        mBinding.viewPager.addOnPageChangeListener(this);

        mBinding.tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GudienceAcitivity.this, LoginActivity.class));
                finish();
            }
        });

        // Returning false below leaves the ViewPager to handle the swipe itself; this listener
        // only watches.
        mBinding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            float startX, endX;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = motionEvent.getX();

                        break;
                    case MotionEvent.ACTION_UP:
                        endX = motionEvent.getX();
                        int screenWidth = ScreenUtils.getScreenWidth();
                        // Index 3 is the last of the four pages. A leftward drag of at least a
                        // fifth of the screen counts: on a 1080 px wide screen, starting at x=900
                        // and lifting at x=600 gives 300 ≥ 216, so login opens.
                        if (currentPage == 3 && startX - endX >= screenWidth / 5) {
                            startActivity(new Intent(GudienceAcitivity.this, LoginActivity.class));
                            finish();
                        }
                        break;
                }
                return false;
            }
        });

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        currentPage = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Creates a fresh ImageView for each page on demand and removes it when the pager discards
     * that page.
     */
    public class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pagers.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            ImageView imageView = new ImageView(GudienceAcitivity.this);
            // Setting the image as background stretches it to fill the page.
            imageView.setBackgroundResource(pagers.get(position));
            container.addView(imageView);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((ImageView) object);
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison
            // identifies it.
            return view == object;
        }
    }
}
