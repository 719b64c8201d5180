/*
 * Holds one browsed record: the publisher's user fields, order and task fields, and two nested
 * lists, one of pictures and one of server entries. Unlike most beans in this document it does not
 * extend ResponseBean. String getters across the class and its nested types return "" for null,
 * while Object, List and primitive fields come back as stored or at their defaults. Setters store
 * values unchanged.
 */
package com.lorridor.app.bean.mine;

import java.util.List;

/**
 * 浏览记录实体类
 */
public class BroseRecordBean {

    private int userid;
    private String usernick;
    private String userpic;
    private Object userlevel;
    /**
     * distance is int here but Object in ServerlistBean, so the same name needs different handling
     * in the two places; here it reads 0 when unset.
     */
    private int distance;
    private String counttime;
    /**
     * No type is enforced on this Object field, so callers check the runtime type before casting;
     * it is null when unset.
     */
    private Object order;
    private int orderid;
    private String servicetradenum;
    private String tasktheme;
    private String needcontent;
    /**
     * moneyreward is a String, so amounts come back as text; a caller doing arithmetic must parse
     * it, and an unset reward yields "", which Double.parseDouble rejects with
     * NumberFormatException.
     */
    private String moneyreward;
    private int viewnumber;
    private int needstatus;
    private Object servicestarttime;
    private int servernum;
    private Object serviceplace;
    /**
     * longitude and latitude are Object here, not double as in RegisterByOpenBean.UserBean, so
     * they may be null or any type and need a check before numeric use.
     */
    private Object longitude;
    private Object latitude;
    private Object serviceid;
    private int ismine;

    /**
     * Null until setUserpiclist is called; the getter returns this same list, so callers iterating
     * it must check for null first, and changes through the returned list change this bean.
     */
    private List<UserpiclistBean> userpiclist;

    /**
     * Same rule as userpiclist: null when unset and shared by reference with whoever set or read
     * it.
     */
    private List<ServerlistBean> serverlist;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getUsernick() {
        // For example setUsernick(null) followed by getUsernick() returns "", so display code
        // never receives null from this getter.
        return usernick == null ? "" : usernick;
    }

    public void setUsernick(String usernick) {
        this.usernick = usernick;
    }

    public String getUserpic() {
        return userpic == null ? "" : userpic;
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
        return counttime == null ? "" : counttime;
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
        return servicetradenum == null ? "" : servicetradenum;
    }

    public void setServicetradenum(String servicetradenum) {
        this.servicetradenum = servicetradenum;
    }

    public String getTasktheme() {
        return tasktheme == null ? "" : tasktheme;
    }

    public void setTasktheme(String tasktheme) {
        this.tasktheme = tasktheme;
    }

    public String getNeedcontent() {
        return needcontent == null ? "" : needcontent;
    }

    public void setNeedcontent(String needcontent) {
        this.needcontent = needcontent;
    }

    public String getMoneyreward() {
        return moneyreward == null ? "" : moneyreward;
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

    public List<UserpiclistBean> getUserpiclist() {
        return userpiclist;
    }

    /**
     * Stores the caller's list reference itself, so later changes by the caller appear here.
     */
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
     * Static nested picture entry; trendpic is its only String and the only field with a
     * null-to-"" getter, picid is int, and the rest are Object and may be null.
     */
    public static class UserpiclistBean {
        private String trendpic;
        private Object conplainid;
        /**
         * orderid is Object here while the outer orderid is int, so copying one into the other
         * needs a type check and conversion.
         */
        private Object orderid;
        private int picid;
        private Object ispic;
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
            return trendpic == null ? "" : trendpic;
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
     * Static nested entry for serverlist; it repeats the outer user fields with the same
     * null-to-"" rule for its Strings.
     */
    public static class ServerlistBean {
        private int userid;
        private String usernick;
        private String userpic;
        private Object userlevel;
        private Object distance;
        /**
         * serviceprice is double and defaults to 0.0; binary floating point cannot hold every
         * decimal exactly, for example 0.1 + 0.2 gives 0.30000000000000004, so rounding is needed
         * before showing a price.
         */
        private double serviceprice;
        private int inviteid;
        private String transactionrate;
        private Object servicetimes;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getUsernick() {
            return usernick == null ? "" : usernick;
        }

        public void setUsernick(String usernick) {
            this.usernick = usernick;
        }

        public String getUserpic() {
            return userpic == null ? "" : userpic;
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

        /**
         * Returns "" for null like the other String getters, so an unset rate and an empty one
         * look the same.
         */
        public String getTransactionrate() {
            return transactionrate == null ? "" : transactionrate;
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
