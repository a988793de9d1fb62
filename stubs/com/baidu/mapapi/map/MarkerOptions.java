/* Baidu map SDK stand-in (see SDKInitializer). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    /**
     * These are public fields here; the real class exposes them through getters.
     */
    public LatLng position;
    public BitmapDescriptor icon;
    public String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
