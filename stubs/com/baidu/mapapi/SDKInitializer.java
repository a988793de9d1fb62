/* Stand-in for the Baidu map SDK, a renderer no registry serves: keeps the map's state, draws nothing. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
