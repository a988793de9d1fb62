/* Baidu map SDK stand-in (see SDKInitializer). */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.mapapi.SDKInitializer;

public class BitmapDescriptorFactory {

    /** Decodes through the context that SDKInitializer kept; null where it can't. */
    public static BitmapDescriptor fromResource(int resourceId) {
        Bitmap bitmap = BitmapFactory.decodeResource(SDKInitializer.getContext().getResources(), resourceId);
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }
}
