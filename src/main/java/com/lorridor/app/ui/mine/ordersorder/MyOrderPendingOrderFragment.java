package com.lorridor.app.ui.mine.ordersorder;

import com.lorridor.app.R;

/** Tab "待接单" of my taken orders. */
public class MyOrderPendingOrderFragment extends MyOrderListFragment {
    public MyOrderPendingOrderFragment() {
        super(0, R.layout.item_myorder_pending_order);
    }
}
