/*
 * Describes one entry of a service order list: the poster's profile, the order's text, reward,
 * status and timing, and nested lists of pictures and of servers. The class extends ResponseBean
 * typed with a list of itself, so the same class appears both as the outer type and as the element
 * type of that list. String getters return an empty string in place of null, and int, long and
 * double getters return zero when unset. Object and List fields are returned as stored, which may
 * be null.
 */
package com.lorridor.app.bean.login;

import com.handong.framework.base.ResponseBean;

import java.util.List;

/**
 * Because the type argument is List<MainOrderListBean>, each element of that list carries all the
 * fields below, as well as its own inherited ResponseBean members.
 */
public class MainOrderListBean extends ResponseBean<List<MainOrderListBean>> {

    private int userid;
    private String usernick;
    private String userpic;
    private Object userlevel;
    /**
     * An int here but an Object in ServerlistBean, so the two distances are read differently: this
     * one defaults to 0 and that one to null.
     */
    private int distance;
    private String counttime;
    private Object order;
    private int orderid;
    private String servicetradenum;
    private String tasktheme;
    private String needcontent;
    /**
     * The reward is a String and reads "" when unset, while ServerlistBean's serviceprice is a
     * double that reads 0.0.
     */
    private String moneyreward;
    private int viewnumber;
    private int needstatus;
    /**
     * A long that reads 0 when unset; this class applies no conversion to it.
     */
    private long servicestarttime;
    private int servernum;
    private Object serviceplace;
    /**
     * Coordinates here are Object-typed, unlike the double coordinates in LoginBean.UserBean, so
     * callers must check their runtime type before use.
     */
    private Object longitude;
    private Object latitude;
    private Object serviceid;
    /**
     * When never set, both list getters return null rather than an empty list. The list returned
     * is the same object held here.
     */
    private List<UserpiclistBean> userpiclist;
    private List<ServerlistBean> serverlist;
    /**
     * An int flag that defaults to 0 when unset.
     */
    private int ismine;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getUsernick() {
        // As with every String getter in this file, null is turned into "" so the value can be
        // shown or compared without a null check.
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

    public long getServicestarttime() {
        return servicestarttime;
    }

    public void setServicestarttime(long servicestarttime) {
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

    public int getIsmine() {
        return ismine;
    }

    public void setIsmine(int ismine) {
        this.ismine = ismine;
    }

    /**
     * Static nested type for one picture entry. Only picid and trendpic have concrete types, and
     * trendpic is the one field with the empty-string fallback.
     */
    public static class UserpiclistBean {

        private Object conplainid;
        private Object flag;
        private Object ispic;
        private int picid;
        private Object orderid;
        private String trendpic;

        public int getPicid() {
            return picid;
        }

        public void setPicid(int picid) {
            this.picid = picid;
        }

        /**
         * orderid is an Object here but an int in the outer class, so the same name gives null
         * rather than 0 when unset.
         */
        public Object getOrderid() {
            return orderid;
        }

        public void setOrderid(Object orderid) {
            this.orderid = orderid;
        }

        public String getTrendpic() {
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
     * Static nested type for one entry in the order's server list, pairing user profile fields
     * with price, invite and rate fields.
     */
    public static class ServerlistBean {

        private int inviteid;
        /**
         * The rate is kept as a String, so its getter returns "" when unset rather than a number.
         */
        private String transactionrate;
        private int userid;
        private String usernick;
        private String userpic;
        private Object userlevel;
        private Object distance;
        /**
         * A double that reads 0.0 when unset, which cannot be told apart from a real zero price.
         */
        private double serviceprice;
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
