package com.lorridor.app.bean;

/**
 * The "obj" JSON of a push notification: the order it is about and the side of it the user is on
 * (type 0: the user published the order; otherwise the user took it).
 */
public class MessageTypeBean {
    private int orderid;
    private int type;

    public int getOrderid() {
        return orderid;
    }

    public int getType() {
        return type;
    }
}
