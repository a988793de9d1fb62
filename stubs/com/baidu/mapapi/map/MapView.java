/* Baidu map SDK stand-in (see SDKInitializer). */
package com.baidu.mapapi.map;

import android.content.Context;
import android.view.View;

public class MapView extends View {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here; the real onDestroy releases the map's resources.
     */
    public void onDestroy() {
    }
}
