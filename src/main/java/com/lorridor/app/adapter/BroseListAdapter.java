/*
 * Shows each picture of a BroseRecordBean pic list as a square tile loaded by Glide, and sizes
 * every tile from the width given to the constructor so three fit per row with a 15 dp allowance.
 */
package com.lorridor.app.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorridor.app.R;
import com.lorridor.app.bean.mine.BroseRecordBean;

public class BroseListAdapter extends BaseQuickAdapter<BroseRecordBean.UserpiclistBean, BaseViewHolder> {
    private int width;
    private Context context;


    public BroseListAdapter(Context context, int width) {
        super(R.layout.item_brose_list);
        this.width = width;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BroseRecordBean.UserpiclistBean item) {
        ImageView ivlogo = (ImageView) helper.getView(R.id.iv_logo);
        // The side is width / 3 minus 15 dp in pixels. For width 1080 at density 3, 15 dp is 45
        // px, so each side is 360 - 45 = 315 px.
        ivlogo.setLayoutParams(new LinearLayout.LayoutParams(width / 3 - dipTopx(context, 15), width / 3 - dipTopx(context, 15)));
        Glide.with(context).load(item.getTrendpic()).into(ivlogo);
    }

    public int dipTopx(Context context, int dip) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }
}
