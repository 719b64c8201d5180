package com.lorridor.app.ui.mine.releaseorder;

import com.lorridor.app.R;

/** Tab "已完成" of my published orders. */
public class ReleaseCompletedFragment extends ReleaseListFragment {
    public ReleaseCompletedFragment() {
        super(3, R.layout.item_release_order_completed);
    }
}
