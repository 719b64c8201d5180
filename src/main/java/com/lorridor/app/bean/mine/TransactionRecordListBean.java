package com.lorridor.app.bean.mine;

/**
 * One wallet record. capitaltype: 0 withdrawal, 1 dispatch, 2 order taken, 3 refund; capital is
 * the amount and capitaladdtime the time in milliseconds.
 */
public class TransactionRecordListBean {
    private int capitaltype;
    private double capital;
    private long capitaladdtime;

    public int getCapitaltype() {
        return capitaltype;
    }

    public double getCapital() {
        return capital;
    }

    public long getCapitaladdtime() {
        return capitaladdtime;
    }
}
