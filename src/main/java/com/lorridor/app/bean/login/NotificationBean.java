package com.lorridor.app.bean.login;

/**
 * Body of a push notification. Its extra holds the message id, the message type ("0" for a system
 * message) and obj, a JSON text parsed as MessageTypeBean.
 */
public class NotificationBean {
    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public static class ExtraBean {
        private String obj;
        private String msgid;
        private String msgtype;

        public String getObj() {
            return obj;
        }

        public String getMsgid() {
            return msgid;
        }

        public String getMsgtype() {
            return msgtype;
        }
    }
}
