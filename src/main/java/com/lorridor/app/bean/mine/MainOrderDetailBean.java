/*
 * Carries one order's detail view: the requesting user's id, nickname, picture, level, distance
 * and relative-time text on the outer object, and the order itself in a nested OrderBean that in
 * turn holds a list of UserpiclistBean picture entries. Unlike LookUserBean, none of these classes
 * implement Serializable. String getters return "" for a null field, while Object-typed getters,
 * the List getter and getOrder return null when nothing was set. Numeric fields are primitives and
 * read as 0 or 0.0 when never assigned.
 */
package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

import java.util.List;

/**
 * @describe:服务人亲友办单详情
 */

public class MainOrderDetailBean extends ResponseBean {


    /**
     * userid : 32
     * userlevel : 普通需求者
     * distance : 3443
     * counttime : 38分钟前
     * listorder : null
     * userpiclist : null
     */

    private int userid;
    private String usernick;
    private String userpic;
    /**
     * userlevel is an Object even though its sample value is text, so callers must check the
     * runtime type before casting, for example to String.
     */
    private Object userlevel;
    /**
     * Primitive int, so getDistance returns 0 both when a zero was received and when the field was
     * never set.
     */
    private int distance;
    /**
     * counttime is kept as ready-made text rather than a number, so it is shown as is and cannot
     * be compared numerically.
     */
    private String counttime;
    /**
     * Null when no order was set; getOrder does not substitute an empty OrderBean.
     */
    private OrderBean order;
    private Object listorder;
    /**
     * This outer userpiclist is an untyped Object, separate from the typed List<UserpiclistBean>
     * inside OrderBean; the two fields are independent and nothing keeps them in sync.
     */
    private Object userpiclist;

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

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public Object getListorder() {
        return listorder;
    }

    public void setListorder(Object listorder) {
        this.listorder = listorder;
    }

    public Object getUserpiclist() {
        return userpiclist;
    }

    public void setUserpiclist(Object userpiclist) {
        this.userpiclist = userpiclist;
    }

    /**
     * Order fields mixing string, int, long and double values, all read and written through plain
     * accessors.
     */
    public static class OrderBean {
        /**
         * needstatus : 1
         * orderid : 7
         * servicetradenum : no15574414331
         * tasktheme : abc且目前我们的 taskVO对象
         * needcontent : 但是命名有点不太美观 还有就是我们需要拿到对应的数据库这边的需求者的
         * moneyreward : 3.23
         * viewnumber : 0
         * servicestarttime : 1977328233231
         * servernum : 9
         * serviceplace : 当然 serviceVO和order的关系
         * longitude : 116.45345436146543
         * latitude : 39.967406125964035
         * serviceid : null
         * serverlist : null
         * ismine : 0
         * totleprice : 100.0
         * evaluatestatus : 0
         */

        private int needstatus;
        private int orderid;

        /**
         * The evaluatestatus accessors come before the field's declaration; Java allows members in
         * any order, so moving them changes nothing.
         */
        public int getEvaluatestatus() {
            return evaluatestatus;
        }

        public void setEvaluatestatus(int evaluatestatus) {
            this.evaluatestatus = evaluatestatus;
        }

        private String servicetradenum;
        private String tasktheme;
        private String needcontent;
        /**
         * moneyreward is a String while totleprice is a double, so the two amounts need different
         * handling. moneyreward must be parsed before arithmetic, for example "3.23" to 3.23. When
         * it is unset, getMoneyreward returns "", which Double.parseDouble rejects with
         * NumberFormatException.
         */
        private String moneyreward;
        private int viewnumber;
        /**
         * long because values such as the sample 1977328233231 exceed int's maximum of 2147483647.
         */
        private long servicestarttime;
        private int servernum;
        private String serviceplace;
        /**
         * longitude and latitude are primitive doubles, so an unset position reads as 0.0, 0.0 and
         * cannot be told apart from a real point at those coordinates.
         */
        private double longitude;
        private double latitude;
        private Object serviceid;
        private Object serverlist;
        private int ismine;
        private double totleprice;
        private int evaluatestatus;
        /**
         * Typed list of picture entries; getUserpiclist returns this same list reference, so
         * changes a caller makes to it show up in this object.
         */
        private List<UserpiclistBean> userpiclist;

        public double getTotleprice() {
            return totleprice;
        }

        public void setTotleprice(double totleprice) {
            this.totleprice = totleprice;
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
            return serviceplace == null ? "" : serviceplace;
        }

        public void setServiceplace(String serviceplace) {
            this.serviceplace = serviceplace;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public Object getServiceid() {
            return serviceid;
        }

        public void setServiceid(Object serviceid) {
            this.serviceid = serviceid;
        }

        public Object getServerlist() {
            return serverlist;
        }

        public void setServerlist(Object serverlist) {
            this.serverlist = serverlist;
        }

        public int getIsmine() {
            return ismine;
        }

        public void setIsmine(int ismine) {
            this.ismine = ismine;
        }

        public List<UserpiclistBean> getUserpiclist() {
            return userpiclist;
        }

        public void setUserpiclist(List<UserpiclistBean> userpiclist) {
            this.userpiclist = userpiclist;
        }

        /**
         * One picture entry; only picid and trendpic have concrete types, and the remaining fields
         * are Object and hold whatever was assigned.
         */
        public static class UserpiclistBean {
            /**
             * picid : 1
             * orderid : null
             * ispic : null
             * conplainid : null
             * flag : null
             */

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

            /**
             * Returns "" for a missing picture string, so the value can be passed on without a
             * null check.
             */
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
    }
}
