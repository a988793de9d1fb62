/* Baidu map SDK stand-in (see SDKInitializer). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {

    /**
     * This is a nullable Float, null if never set; the real field is a float.
     */
    public final Float zoom;
    public final LatLng target;

    MapStatus(Float zoom, LatLng target) {
        this.zoom = zoom;
        this.target = target;
    }

    public static class Builder {
        private Float zoom;
        private LatLng target;

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(zoom, target);
        }
    }
}
