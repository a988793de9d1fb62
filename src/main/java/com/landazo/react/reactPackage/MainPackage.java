/*
 * Registers the bridge's native side: one map view manager and two native modules, each built with
 * the React application context. Creating the view managers also initializes the map SDK with the
 * application context, so the SDK is set up before this package's view manager builds any map
 * view.
 */
package com.landazo.react.reactPackage;

import android.os.Looper;
import android.support.annotation.MainThread;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.landazo.react.modules.location.BMKLocation;
import com.landazo.react.modules.map.BaiduMap;
import com.landazo.react.views.BaiduMapViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述 ：主要RECT包
 */
public class MainPackage implements ReactPackage {

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        initMap(reactContext);
        return Arrays.<ViewManager>asList(new BaiduMapViewManager());
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new BMKLocation(reactContext));
        modules.add(new BaiduMap(reactContext));
        return modules;
    }

    @MainThread
    protected void initMap(ReactApplicationContext reactContext){

        // Gives the calling thread a Looper if it has none, so the SDK initializer never runs on a
        // thread without one.
        if (Looper.myLooper() == null) Looper.prepare();
        SDKInitializer.initialize(reactContext.getApplicationContext());
    }
}
