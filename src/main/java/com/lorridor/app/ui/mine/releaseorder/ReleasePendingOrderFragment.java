package com.lorridor.app.ui.mine.releaseorder;

import com.lorridor.app.R;

/** Tab "待接单" of my published orders. */
public class ReleasePendingOrderFragment extends ReleaseListFragment {
    public ReleasePendingOrderFragment() {
        super(0, R.layout.item_release_pending_order);
    }
}
