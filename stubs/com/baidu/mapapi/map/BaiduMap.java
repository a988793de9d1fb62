/* Baidu map SDK stand-in (see SDKInitializer). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);
        void onMapStatusChangeStart(MapStatus status, int reason);
        void onMapStatusChange(MapStatus status);
        void onMapStatusChangeFinish(MapStatus status);
    }

    private MapStatus status = new MapStatus(12f, new LatLng(39.915, 116.404));
    private final List<OverlayOptions> overlays = new ArrayList<>();
    private OnMapStatusChangeListener listener;

    /**
     * Applies the status at once, firing start, change and finish on the caller's thread; the real
     * SDK reports them as its renderer moves the map.
     */
    public void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.status;
        status = new MapStatus(next.zoom != null ? next.zoom : status.zoom,
                next.target != null ? next.target : status.target);
        if (listener != null) {
            listener.onMapStatusChangeStart(status);
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        }
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.listener = listener;
    }

    public void clear() {
        overlays.clear();
    }

    public void addOverlays(List<OverlayOptions> options) {
        overlays.addAll(options);
    }

    public List<OverlayOptions> getOverlays() {
        return overlays;
    }
}
