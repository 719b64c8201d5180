package com.lorridor.app.bean.mine;

/**
 * Unread message counts: all, system and order messages.
 */
public class UnReadMessageBean {
    private int totalenum;
    private int sysnum;
    private int usernum;

    public int getTotalenum() {
        return totalenum;
    }

    public int getSysnum() {
        return sysnum;
    }

    public int getUsernum() {
        return usernum;
    }
}
