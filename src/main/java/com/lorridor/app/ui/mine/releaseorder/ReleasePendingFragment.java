package com.lorridor.app.ui.mine.releaseorder;

import com.lorridor.app.R;

/** Tab "待完成" of my published orders. */
public class ReleasePendingFragment extends ReleaseListFragment {
    public ReleasePendingFragment() {
        super(1, R.layout.item_release_pending);
    }
}
