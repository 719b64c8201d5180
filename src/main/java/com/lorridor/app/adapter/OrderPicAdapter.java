package com.lorridor.app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorridor.app.R;

/**
 * Three-column picture grid of an order row in the "my orders" / "my releases" tabs: square cells
 * of a third of the given width, like the image adapters of the other order lists.
 */
public class OrderPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final int side;

    public OrderPicAdapter(int width) {
        super(R.layout.item_brose_list);
        side = width / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        // The cell's own padding (3dp a side) completes the third.
        int inner = side - (int) (6 * ivLogo.getResources().getDisplayMetrics().density);
        ivLogo.setLayoutParams(new LinearLayout.LayoutParams(inner, inner));
        Glide.with(ivLogo.getContext()).load(url)
                .apply(new RequestOptions().error(R.drawable.morentouxiang).centerCrop())
                .into(ivLogo);
    }
}
