/*
 * Holds one message detail: a usermsgid on the outer object and a nested SysmsgBean with the
 * message's id, title, content, type, flags and two timestamps. Title and content getters return
 * "" in place of null. All other accessors pass values through as stored, and getSysmsg returns
 * null if no message was set.
 */
package com.lorridor.app.bean.mine;

import com.handong.framework.base.ResponseBean;

/**
 * @describe:消息详情
 */

public class MessageDetailBean extends ResponseBean {

    /**
     * usermsgid : 6
     * sysmsg : {"msgid":6,"msgtitle":"实名认证","msgcontext":"身份证信息记录不存在或不准确","msgtype":2,"msgtime":1555497099000,"msgdel":0,"usertype":1,"msgstate":0,"pushtime":1555497097000}
     */

    private int usermsgid;
    /**
     * Null when absent; check it before reading its fields.
     */
    private SysmsgBean sysmsg;

    public int getUsermsgid() {
        return usermsgid;
    }

    public void setUsermsgid(int usermsgid) {
        this.usermsgid = usermsgid;
    }

    public SysmsgBean getSysmsg() {
        return sysmsg;
    }

    public void setSysmsg(SysmsgBean sysmsg) {
        this.sysmsg = sysmsg;
    }

    public static class SysmsgBean {
        /**
         * msgid : 6
         * msgtitle : 实名认证
         * msgcontext : 身份证信息记录不存在或不准确
         * msgtype : 2
         * msgtime : 1555497099000
         * msgdel : 0
         * usertype : 1
         * msgstate : 0
         * pushtime : 1555497097000
         */

        private int msgid;
        private String msgtitle;
        private String msgcontext;
        private int msgtype;
        /**
         * msgtime and pushtime are long because the sample values, such as 1555497099000, are
         * larger than int's maximum of 2147483647.
         */
        private long msgtime;
        /**
         * msgdel, usertype and msgstate are plain ints whose codes are not interpreted here; they
         * read 0 when never set.
         */
        private int msgdel;
        private int usertype;
        private int msgstate;
        private long pushtime;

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
    }
}
