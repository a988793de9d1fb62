/* Baidu map SDK stand-in (see SDKInitializer). */
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
