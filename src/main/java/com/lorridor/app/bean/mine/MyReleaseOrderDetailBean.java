/*
 * Holds the detail of one order: top-level user fields, a nested OrderBean with the order's own
 * fields and a typed picture list, and a list of ServerlistBean items. Compared with the list
 * beans in this package, the types are more concrete: servicestarttime is a long, serviceplace a
 * String, and the server entries hold userlevel as a String and distance and servicetimes as ints.
 * ServerlistBean adds two Boolean flags, priceStatus and isChecked. Each String getter returns ""
 * for null; boxed and Object values come back as stored and may be null.
 */
package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

import java.util.List;

public class MyReleaseOrderDetailBean extends ResponseBean{

    /**
     * The int fields userid and distance read 0 until set, so 0 cannot be told apart from a
     * missing value.
     */
    private int userid;
    private String usernick;
    private String userpic;
    private Object userlevel;
    private int distance;
    private String counttime;
    /**
     * order is null until set, so callers must null-check getOrder() before reading any of the
     * order's fields.
     */
    private OrderBean order;
    /**
     * userpiclist here is an Object and holds whatever value was stored, while OrderBean has its
     * own typed userpiclist; the two are separate fields and nothing keeps them in step.
     */
    private Object userpiclist;
    private Object userrate;
    /**
     * The list is stored and returned by reference without copying and may be null.
     */
    private List<ServerlistBean> serverlist;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getUsernick() {
        // Returns "" when usernick is null; the same null-to-empty rule holds for each String
        // getter in this file.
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

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public Object getUserpiclist() {
        return userpiclist;
    }

    public void setUserpiclist(Object userpiclist) {
        this.userpiclist = userpiclist;
    }

    public Object getUserrate() {
        return userrate;
    }

    public void setUserrate(Object userrate) {
        this.userrate = userrate;
    }

    public List<ServerlistBean> getServerlist() {
        return serverlist;
    }

    public void setServerlist(List<ServerlistBean> serverlist) {
        this.serverlist = serverlist;
    }

    /**
     * Type of the order field; every member is a plain accessor, and the cancel fields sit beside
     * the other order fields with no rule linking them to needstatus.
     */
    public static class OrderBean {

        private int orderid;
        private String servicetradenum;
        private String tasktheme;
        private String needcontent;
        private String moneyreward;
        private int viewnumber;
        private int needstatus;
        /**
         * A primitive long, so an unset value reads 0; nothing here states its unit.
         */
        private long servicestarttime;
        private int servernum;
        /**
         * serviceplace is a String here, unlike the Object-typed field of the same name in the
         * list beans, and its getter returns "" for null.
         */
        private String serviceplace;
        private Object longitude;
        private Object latitude;
        private Object serviceid;
        /**
         * totleprice is a boxed Double, so getTotleprice() can return null; assigning it to a
         * double, e.g. double t = getTotleprice(), throws NullPointerException when unset.
         */
        private Double totleprice;
        private String cancletitle;
        private String cancelexplain;
        /**
         * cancelreason is an int and reads 0 when unset, while cancletitle and cancelexplain are
         * Strings whose getters return "".
         */
        private int cancelreason;
        /**
         * Typed list of pictures for the order, returned by reference and null if never set.
         */
        private List<UserpiclistBean> userpiclist;

        public Double getTotleprice() {
            return totleprice;
        }

        public void setTotleprice(Double totleprice) {
            this.totleprice = totleprice;
        }

        public String getCancletitle() {
            return cancletitle==null?"":cancletitle;
        }

        public void setCancletitle(String cancletitle) {
            this.cancletitle = cancletitle;
        }

        public String getCancelexplain() {
            return cancelexplain==null?"":cancelexplain;
        }

        public void setCancelexplain(String cancelexplain) {
            this.cancelexplain = cancelexplain;
        }

        public int getCancelreason() {
            return cancelreason;
        }

        public void setCancelreason(int cancelreason) {
            this.cancelreason = cancelreason;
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

        public String getServiceplace() {
            return serviceplace==null?"":serviceplace;
        }

        public void setServiceplace(String serviceplace) {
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

        /**
         * Element type of OrderBean's userpiclist; picid reads 0 when unset, trendpic is a String,
         * and the other four fields are Object and null until set.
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
                // A null trendpic is returned as "", so callers get an empty string instead of
                // null.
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
    }

    /**
     * Element type of serverlist; its fields are more concretely typed than the ServerlistBean
     * classes in the list beans, and it adds the priceStatus and isChecked flags.
     */
    public static class ServerlistBean {

        private int userid;
        private String usernick;
        private String userpic;
        /**
         * userlevel is a String here, with its getter returning "" for null, whereas the outer
         * class keeps userlevel as an Object.
         */
        private String userlevel;
        private int distance;
        private double serviceprice;
        private int inviteid;
        /**
         * transactionrate is a boxed Double and its getter can return null, so unboxing it needs a
         * null check first.
         */
        private Double transactionrate;
        /**
         * servicetimes is an int, so an unset value reads 0 rather than null.
         */
        private int servicetimes;
        /**
         * Both flags are boxed Booleans that start as null, so a test such as if (getChecked())
         * throws NullPointerException until a value has been set; compare with
         * Boolean.TRUE.equals(...) to treat null as false.
         */
        private Boolean priceStatus;
        private Boolean isChecked;

        public Boolean getPriceStatus() {
            return priceStatus;
        }

        public void setPriceStatus(Boolean priceStatus) {
            this.priceStatus = priceStatus;
        }

        public Boolean getChecked() {
            // Returns isChecked as stored, which may be null; the accessor pair is named
            // getChecked and setChecked even though the field is isChecked.
            return isChecked;
        }

        public void setChecked(Boolean checked) {
            // No this. prefix is needed because the parameter is named checked, so isChecked
            // refers to the field.
            isChecked = checked;
        }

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

        public String getUserlevel() {
            return userlevel==null?"":userlevel;
        }

        public void setUserlevel(String userlevel) {
            this.userlevel = userlevel;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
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

        public Double getTransactionrate() {
            return transactionrate;
        }

        public void setTransactionrate(Double transactionrate) {
            this.transactionrate = transactionrate;
        }

        public int getServicetimes() {
            return servicetimes;
        }

        public void setServicetimes(int servicetimes) {
            this.servicetimes = servicetimes;
        }
    }
}
