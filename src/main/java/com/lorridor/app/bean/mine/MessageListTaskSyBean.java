package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

/**
 * Flat message-list row that combines message fields (id, title, content, type, state, times) with
 * order fields (order id, need status, back price, order type) and read and receive flags, all on
 * one object with no nesting. String getters return "" for null. Primitive fields read 0 when
 * never set, so an unset isread or isreceive looks the same as a received 0.
 */
public class MessageListTaskSyBean extends ResponseBean {

    /**
     * msgid : 7
     * msgtitle : 亲友办
     * msgcontext : 返佣金额to的话打赏..
     * msgtype : 2
     * msgtime : 1555573217000
     * msgdel : 9
     * usertype : 1
     * msgstate : 1
     * pushtime : 1555573216000
     * orderid : 5
     * needstatus : 1
     * backprice : 3.88
     * ordertype : 1
     * isread : 0
     * isreceive : -1
     * usermsgtime : null
     */

    private int msgid;
    private String msgtitle;
    private String msgcontext;
    private int msgtype;
    private long msgtime;
    private int msgdel;
    private int usertype;
    private int msgstate;
    private long pushtime;
    /**
     * orderid, needstatus, backprice and ordertype are Strings even where the samples show
     * numbers, so numeric use needs parsing, for example Integer.parseInt("5") for orderid or
     * Double.parseDouble("3.88") for backprice. The "" fallback for null would make those parse
     * calls throw NumberFormatException.
     */
    private String orderid;
    private String needstatus;
    private String backprice;
    private String ordertype;
    /**
     * isread and isreceive are ints here, unlike the Object fields in MessageListBean; the sample
     * values 0 and -1 both fit.
     */
    private int isread;
    private int isreceive;
    /**
     * Primitive long, so it cannot hold null as its sample shows; an unset value reads 0.
     */
    private long usermsgtime;

    public int getMsgid() {
        return msgid;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public String getMsgtitle() {
        return msgtitle == null ? "" : msgtitle;
    }

    public void setMsgtitle(String msgtitle) {
        this.msgtitle = msgtitle;
    }

    public String getMsgcontext() {
        return msgcontext == null ? "" : msgcontext;
    }

    public void setMsgcontext(String msgcontext) {
        this.msgcontext = msgcontext;
    }

    public int getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(int msgtype) {
        this.msgtype = msgtype;
    }

    public long getMsgtime() {
        return msgtime;
    }

    public void setMsgtime(long msgtime) {
        this.msgtime = msgtime;
    }

    public int getMsgdel() {
        return msgdel;
    }

    public void setMsgdel(int msgdel) {
        this.msgdel = msgdel;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public int getMsgstate() {
        return msgstate;
    }

    public void setMsgstate(int msgstate) {
        this.msgstate = msgstate;
    }

    public long getPushtime() {
        return pushtime;
    }

    public void setPushtime(long pushtime) {
        this.pushtime = pushtime;
    }

    /**
     * Empty-string fallback: a null orderid comes back as "", so callers test isEmpty() rather
     * than null.
     */
    public String getOrderid() {
        return orderid == null ? "" : orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getNeedstatus() {
        return needstatus == null ? "" : needstatus;
    }

    public void setNeedstatus(String needstatus) {
        this.needstatus = needstatus;
    }

    public String getBackprice() {
        return backprice == null ? "" : backprice;
    }

    public void setBackprice(String backprice) {
        this.backprice = backprice;
    }

    public String getOrdertype() {
        return ordertype == null ? "" : ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public int getIsreceive() {
        return isreceive;
    }

    public void setIsreceive(int isreceive) {
        this.isreceive = isreceive;
    }

    public long getUsermsgtime() {
        return usermsgtime;
    }

    public void setUsermsgtime(long usermsgtime) {
        this.usermsgtime = usermsgtime;
    }
}
