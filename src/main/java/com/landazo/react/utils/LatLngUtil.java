/*
 * Converts JavaScript coordinate objects, which are maps with numeric latitude and longitude keys,
 * into map SDK LatLng values.
 */
package com.landazo.react.utils;

import com.baidu.mapapi.model.LatLng;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.List;

public class LatLngUtil {
    public static LatLng fromReadableMap(ReadableMap data) {
        double latitude = data.getDouble("latitude");
        double longitude = data.getDouble("longitude");

        return new LatLng(latitude, longitude);
    }

    /**
     * Keeps the array order. An empty array gives an empty list, and each element must be a
     * coordinate map.
     */
    public static List<LatLng> fromReadableArray(ReadableArray array) {
        List<LatLng> positions = new ArrayList<>();
        int count = array.size();
        for (int i = 0; i < count; i++) {
            positions.add(LatLngUtil.fromReadableMap(array.getMap(i)));
        }
        return positions;
    }
}
