/*
 * Registers a React Native native module under the name BMKLocation; it declares no methods for
 * JavaScript to call.
 */
package com.landazo.react.modules.location;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class BMKLocation extends ReactContextBaseJavaModule {

    public BMKLocation(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "BMKLocation";
    }
}
