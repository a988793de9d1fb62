/*
 * Registers a React Native native module under the name BaiduMap; it declares no methods for
 * JavaScript to call.
 */
package com.landazo.react.modules.map;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class BaiduMap extends ReactContextBaseJavaModule {

    public BaiduMap(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "BaiduMap";
    }
}
