/* Baidu map SDK stand-in (see SDKInitializer). */
package com.baidu.mapapi.map;

import android.graphics.BitmapFactory;

import com.baidu.mapapi.SDKInitializer;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(BitmapFactory.decodeResource(SDKInitializer.getContext().getResources(), resourceId));
    }
}
