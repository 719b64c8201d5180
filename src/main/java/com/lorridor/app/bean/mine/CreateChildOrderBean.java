/*
 * Carries the result of creating a child order: a trade number string, an order id, a status int
 * and a price, on top of ResponseBean fields.
 */
package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

/**
 * 创建子单返回信息实体类
 */
public class CreateChildOrderBean extends ResponseBean {

    private String servicetradenum;
    private int orderid;
    private int needstatus;
    private double payprice;

    public String getServicetradenum() {
        // Returns null when unset, unlike the null-to-"" getters in most other beans here.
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

    public int getNeedstatus() {
        return needstatus;
    }

    public void setNeedstatus(int needstatus) {
        this.needstatus = needstatus;
    }

    /**
     * Returns a double, so 0.0 stands for both an unset and a zero price.
     */
    public double getPayprice() {
        return payprice;
    }

    public void setPayprice(double payprice) {
        this.payprice = payprice;
    }
}
