package com.lorridor.app.ui.mine.ordersorder;

import com.lorridor.app.R;

/** Tab "待评价" of my taken orders. */
public class MyOrderCommentFragment extends MyOrderListFragment {
    public MyOrderCommentFragment() {
        super(2, R.layout.item_myorder_comment);
    }
}
