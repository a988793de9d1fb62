/* Baidu map SDK stand-in (see SDKInitializer). */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
