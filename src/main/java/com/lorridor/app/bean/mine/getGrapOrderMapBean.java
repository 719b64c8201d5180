package com.lorridor.app.bean.mine;

/**
 * An open order that can be grabbed, as pinned on the main map. Coordinates may be missing (null), and such
 * orders get no pin.
 */
public class getGrapOrderMapBean {
    private String longitude;
    private String latitude;
    private int orderid;

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getOrderid() {
        return orderid;
    }
}
