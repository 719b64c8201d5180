package com.lorridor.app.ui.mine.releaseorder;

import com.lorridor.app.R;

/** Tab "全部" of my published orders. */
public class ReleaseOrderAllFragment extends ReleaseListFragment {
    public ReleaseOrderAllFragment() {
        super(4, R.layout.item_release_order_all);
    }
}
