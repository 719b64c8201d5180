/*
 * Response type carrying one double, useraccount, which reads 0.0 until set.
 */
package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

public class MyWalletBean extends ResponseBean{

    private double useraccount;

    public double getUseraccount() {
        return useraccount;
    }

    public void setUseraccount(double useraccount) {
        this.useraccount = useraccount;
    }
}
