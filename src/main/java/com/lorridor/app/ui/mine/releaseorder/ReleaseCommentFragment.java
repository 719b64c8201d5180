package com.lorridor.app.ui.mine.releaseorder;

import com.lorridor.app.R;

/** Tab "待评价" of my published orders. */
public class ReleaseCommentFragment extends ReleaseListFragment {
    public ReleaseCommentFragment() {
        super(2, R.layout.item_release_order_comment);
    }
}
