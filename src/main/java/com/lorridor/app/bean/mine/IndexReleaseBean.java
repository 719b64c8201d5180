/*
 * Holds a trade number string and an int order id on top of ResponseBean; getServicetradenum
 * returns null when unset and getOrderid returns 0.
 */
package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

/**
 * 首页我的发布列表的实体类
 */
public class IndexReleaseBean extends ResponseBean {

    private String servicetradenum;
    private int orderid;

    public String getServicetradenum() {
        return servicetradenum;
    }

    public void setServicetradenum(String servicetradenum) {
        this.servicetradenum = servicetradenum;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }
}
