/*
 * Holds one order entry with its user fields, a list of UserpiclistBean items and a list of
 * ServerlistBean items. It declares the same fields and nested classes as MyOrderListBean except
 * evaluatestatus, yet its nested types are separate classes and are not interchangeable with those
 * in that file. Every member is a plain accessor; the only logic is that each String getter
 * returns "" in place of null, while Object fields, lists and unset boxed values come back as
 * stored and may be null.
 */
package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

import java.util.List;

public class MyPublishOrderListBean extends ResponseBean{

    /**
     * The int fields read 0 until set, so 0 cannot be told apart from a missing value; Object
     * fields read null until set.
     */
    private int userid;
    private String usernick;
    private String userpic;
    private Object userlevel;
    /**
     * distance is an int here but an Object inside ServerlistBean below, so the two need different
     * handling.
     */
    private int distance;
    private String counttime;
    private Object order;
    private int orderid;
    private String servicetradenum;
    private String tasktheme;
    private String needcontent;
    /**
     * Kept as text, not a number; its getter returns "" for null, and parsing that empty string as
     * a number would fail.
     */
    private String moneyreward;
    private int viewnumber;
    private int needstatus;
    private Object servicestarttime;
    private int servernum;
    private Object serviceplace;
    private Object longitude;
    private Object latitude;
    private Object serviceid;

    /**
     * totleprice is declared after these accessors, which Java allows; it is a primitive double,
     * so an unset value reads 0.0.
     */
    public double getTotleprice() {
        return totleprice;
    }

    public void setTotleprice(double totleprice) {
        this.totleprice = totleprice;
    }

    private double totleprice;
    /**
     * The lists are stored and returned by reference, so changes made through a getter's result
     * are seen by this bean; either may be null.
     */
    private List<UserpiclistBean> userpiclist;
    private List<ServerlistBean> serverlist;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getUsernick() {
        // Returns "" when usernick is null; each String getter in this class and its nested
        // classes uses the same null-to-empty rule.
        return usernick==null?"":usernick;
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    public String getUserpic() {
        return userpic==null?"":userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    public Object getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(Object userlevel) {
        this.userlevel = userlevel;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getCounttime() {
        return counttime==null?"":counttime;
    }

    public void setCounttime(String counttime) {
        this.counttime = counttime;
    }

    public Object getOrder() {
        return order;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    public String getServicetradenum() {
        return servicetradenum==null?"":servicetradenum;
    }

    public void setServicetradenum(String servicetradenum) {
        this.servicetradenum = servicetradenum;
    }

    public String getTasktheme() {
        return tasktheme==null?"":tasktheme;
    }

    public void setTasktheme(String tasktheme) {
        this.tasktheme = tasktheme;
    }

    public String getNeedcontent() {
        return needcontent==null?"":needcontent;
    }

    public void setNeedcontent(String needcontent) {
        this.needcontent = needcontent;
    }

    public String getMoneyreward() {
        return moneyreward==null?"":moneyreward;
    }

    public void setMoneyreward(String moneyreward) {
        this.moneyreward = moneyreward;
    }

    public int getViewnumber() {
        return viewnumber;
    }

    public void setViewnumber(int viewnumber) {
        this.viewnumber = viewnumber;
    }

    public int getNeedstatus() {
        return needstatus;
    }

    public void setNeedstatus(int needstatus) {
        this.needstatus = needstatus;
    }

    public Object getServicestarttime() {
        return servicestarttime;
    }

    public void setServicestarttime(Object servicestarttime) {
        this.servicestarttime = servicestarttime;
    }

    public int getServernum() {
        return servernum;
    }

    public void setServernum(int servernum) {
        this.servernum = servernum;
    }

    public Object getServiceplace() {
        return serviceplace;
    }

    public void setServiceplace(Object serviceplace) {
        this.serviceplace = serviceplace;
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public Object getServiceid() {
        return serviceid;
    }

    public void setServiceid(Object serviceid) {
        this.serviceid = serviceid;
    }

    /**
     * Returns the stored list itself, so a null check is needed before iterating.
     */
    public List<UserpiclistBean> getUserpiclist() {
        return userpiclist;
    }

    public void setUserpiclist(List<UserpiclistBean> userpiclist) {
        this.userpiclist = userpiclist;
    }

    public List<ServerlistBean> getServerlist() {
        return serverlist;
    }

    public void setServerlist(List<ServerlistBean> serverlist) {
        this.serverlist = serverlist;
    }

    /**
     * Element type of userpiclist; picid is an int reading 0 when unset, trendpic a String, and
     * the remaining fields are Object and null until set.
     */
    public static class UserpiclistBean {

        private int picid;
        private Object orderid;
        private String trendpic;
        private Object ispic;
        private Object conplainid;
        private Object flag;

        public int getPicid() {
            return picid;
        }

        public void setPicid(int picid) {
            this.picid = picid;
        }

        public Object getOrderid() {
            return orderid;
        }

        public void setOrderid(Object orderid) {
            this.orderid = orderid;
        }

        public String getTrendpic() {
            // A null trendpic is returned as "", so callers never get null from this getter.
            return trendpic==null?"":trendpic;
        }

        public void setTrendpic(String trendpic) {
            this.trendpic = trendpic;
        }

        public Object getIspic() {
            return ispic;
        }

        public void setIspic(Object ispic) {
            this.ispic = ispic;
        }

        public Object getConplainid() {
            return conplainid;
        }

        public void setConplainid(Object conplainid) {
            this.conplainid = conplainid;
        }

        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }
    }

    /**
     * Element type of serverlist; it carries its own user fields, so a server's userid or usernick
     * may differ from the outer class's values.
     */
    public static class ServerlistBean {

        private int userid;
        private String usernick;
        private String userpic;
        private Object userlevel;
        private Object distance;
        /**
         * serviceprice is a primitive double, reading 0.0 when unset, while the outer moneyreward
         * is a String.
         */
        private double serviceprice;
        private int inviteid;
        /**
         * transactionrate is stored as text, and its getter turns null into "".
         */
        private String transactionrate;
        /**
         * servicetimes is an Object, so any counting needs a type check and cast, and it is null
         * when unset.
         */
        private Object servicetimes;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUsernick() {
            return usernick==null?"":usernick;
        }

        public void setUsernick(String usernick) {
            this.usernick = usernick;
        }

        public String getUserpic() {
            return userpic==null?"":userpic;
        }

        public void setUserpic(String userpic) {
            this.userpic = userpic;
        }

        public Object getUserlevel() {
            return userlevel;
        }

        public void setUserlevel(Object userlevel) {
            this.userlevel = userlevel;
        }

        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public double getServiceprice() {
            return serviceprice;
        }

        public void setServiceprice(double serviceprice) {
            this.serviceprice = serviceprice;
        }

        public int getInviteid() {
            return inviteid;
        }

        public void setInviteid(int inviteid) {
            this.inviteid = inviteid;
        }

        public String getTransactionrate() {
            return transactionrate==null?"":transactionrate;
        }

        public void setTransactionrate(String transactionrate) {
            this.transactionrate = transactionrate;
        }

        public Object getServicetimes() {
            return servicetimes;
        }

        public void setServicetimes(Object servicetimes) {
            this.servicetimes = servicetimes;
        }
    }
}
