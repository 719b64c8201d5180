package com.lorridor.app.ui.mine.ordersorder;

import com.lorridor.app.R;

/** Tab "全部" of my taken orders. */
public class MyOrderAllFragment extends MyOrderListFragment {
    public MyOrderAllFragment() {
        super(4, R.layout.item_myorder_all);
    }
}
