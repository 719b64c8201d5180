package com.lorridor.app.ui.mine.ordersorder;

import com.lorridor.app.R;

/** Tab "待完成" of my taken orders. */
public class MyOrderPendingFragment extends MyOrderListFragment {
    public MyOrderPendingFragment() {
        super(1, R.layout.item_myorder_pending);
    }
}
