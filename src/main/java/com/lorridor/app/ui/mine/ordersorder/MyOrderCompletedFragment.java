package com.lorridor.app.ui.mine.ordersorder;

import com.lorridor.app.R;

/** Tab "已完成" of my taken orders. */
public class MyOrderCompletedFragment extends MyOrderListFragment {
    public MyOrderCompletedFragment() {
        super(3, R.layout.item_myorder_completed);
    }
}
