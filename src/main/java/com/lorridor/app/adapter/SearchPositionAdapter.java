/*
 * Lists AMap input tips with the tip name in tv_city. When the constructor's position is 1 the
 * address line is hidden. Otherwise it shows the district, followed by "-" and the address when
 * the address is non-empty, so district A and address B give "A-B".
 */
package com.lorridor.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorridor.app.R;

public class SearchPositionAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    /**
     * The -1 default is always replaced by the constructor argument.
     */
    int position = -1;

    public SearchPositionAdapter(int position) {
        super(R.layout.item_search_position);
        this.position = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        helper.setText(R.id.tv_city, item.getName());
        TextView tvAddress = (TextView) helper.getView(R.id.tv_address);
        if (position == 1) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(item.getAddress())) {
                helper.setText(R.id.tv_address, item.getDistrict() + "-" + item.getAddress());
            } else {
                helper.setText(R.id.tv_address, item.getDistrict());
            }
        }


    }
}
