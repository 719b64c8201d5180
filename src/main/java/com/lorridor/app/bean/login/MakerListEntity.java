package com.lorridor.app.bean.login;

import com.amap.api.maps.model.Marker;

/**
 * An order pin on the main map: the marker, its title (the order id, as the marker's title), its
 * position and the order it opens.
 */
public class MakerListEntity {
    private final Marker marker;
    private final String title;
    private final double latitude;
    private final double longitude;
    private final String orderId;

    public MakerListEntity(Marker marker, String title, double latitude, double longitude, String orderId) {
        this.marker = marker;
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
        this.orderId = orderId;
    }

    public Marker getMarker() {
        return marker;
    }

    public String getTitle() {
        return title;
    }

    public String getOrderId() {
        return orderId;
    }
}
