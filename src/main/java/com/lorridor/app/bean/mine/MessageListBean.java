package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

/**
 * Represents a message-list response holding two nested message objects: one in the usermag field
 * of type UsermsgBean and one in sysmsg of type SysmsgBean. The two nested classes declare the
 * same twelve fields with the same accessors but are separate types, so a value of one cannot be
 * assigned to a field of the other without copying each field. In both, title and content getters
 * return "" for null, and the three Object fields pass through whatever was stored. Each outer
 * getter returns null if nothing was set.
 */
public class MessageListBean extends ResponseBean{

    /**
     * sysmsg : {"msgid":6,"msgtitle":"实名认证","msgcontext":"身份证信息记录不存在或不准确","msgtype":2,"msgtime":1555497099000,"msgdel":0,"usertype":1,"msgstate":0,"pushtime":1555497097000,"isread":null,"isreceive":null,"usermsgtime":null}
     */

    private UsermsgBean usermag;
    /**
     * Null unless set through setSysmsg; read it only after a null check.
     */
    private SysmsgBean sysmsg;

    /**
     * Null unless set through setUsermag; code that maps properties by name must use the name
     * usermag exactly.
     */
    public UsermsgBean getUsermag() {
        return usermag;
    }

    public void setUsermag(UsermsgBean usermag) {
        this.usermag = usermag;
    }

    public SysmsgBean getSysmsg() {
        return sysmsg;
    }

    public void setSysmsg(SysmsgBean sysmsg) {
        this.sysmsg = sysmsg;
    }

    /**
     * Same field layout as SysmsgBean below, but a change to one class's fields is not carried
     * over to the other.
     */
    public static class UsermsgBean {

        private int msgid;
        private String msgtitle;
        private String msgcontext;
        private int msgtype;
        /**
         * long because sample times such as 1555573217000 exceed int's maximum of 2147483647.
         */
        private long msgtime;
        private int msgdel;
        private int usertype;
        private int msgstate;
        private long pushtime;
        /**
         * isread, isreceive and usermsgtime are Object here, whereas MessageListTaskSyBean
         * declares the first two as int and the last as long; values read here must be
         * type-checked or cast before use.
         */
        private Object isread;
        private Object isreceive;
        private Object usermsgtime;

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

        public Object getIsread() {
            return isread;
        }

        public void setIsread(Object isread) {
            this.isread = isread;
        }

        public Object getIsreceive() {
            return isreceive;
        }

        public void setIsreceive(Object isreceive) {
            this.isreceive = isreceive;
        }

        public Object getUsermsgtime() {
            return usermsgtime;
        }

        public void setUsermsgtime(Object usermsgtime) {
            this.usermsgtime = usermsgtime;
        }

    }

    /**
     * Message fields matching UsermsgBean; the sample above shows isreceive as -1 and usermsgtime
     * as null, and Object fields can hold either.
     */
    public static class SysmsgBean {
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
         * These Object fields can hold null, unlike the primitive fields above, which read 0 when
         * unset.
         */
        private Object isread;
        private Object isreceive;
        private Object usermsgtime;

        public int getMsgid() {
            return msgid;
        }

        public void setMsgid(int msgid) {
            this.msgid = msgid;
        }

        /**
         * A null title yields "", so display code needs no null check.
         */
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

        public Object getIsread() {
            return isread;
        }

        public void setIsread(Object isread) {
            this.isread = isread;
        }

        public Object getIsreceive() {
            return isreceive;
        }

        public void setIsreceive(Object isreceive) {
            this.isreceive = isreceive;
        }

        public Object getUsermsgtime() {
            return usermsgtime;
        }

        public void setUsermsgtime(Object usermsgtime) {
            this.usermsgtime = usermsgtime;
        }

    }
}
