/*
 * Wraps a Baidu MapView in a LinearLayout that fills its parent, and reports map movement back to
 * JavaScript. A status listener set in the constructor forwards only finished changes: it passes
 * the new center to onRegionChangeNativeEvent, which sends it as an onRegionChange event for this
 * view's React id.
 */
package com.landazo.react.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public final class RCTBaiduMapView extends LinearLayout {

    /**
     * Public so the view manager can apply props and lifecycle calls directly to the map.
     */
    public MapView mapView;
    public RCTBaiduMapView(Context context) {

        super(context);
        mapView = new MapView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        mapView.setLayoutParams(params);

        addView(mapView);

        mapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
             */
            public void onMapStatusChangeStart(MapStatus status){

            }
            /**
             * 地图状态改变结束
             * @param status 地图状态改变结束后的地图状态
             */
            public void onMapStatusChangeFinish(MapStatus status){
                // For example, a pan ending with the center at 39.9, 116.4 sends {region:
                // {latitude: 39.9, longitude: 116.4}}.
                onRegionChangeNativeEvent(status.target.latitude, status.target.longitude);
            }
            /**
             * 地图状态变化中
             * @param status 当前地图状态
             */
            public void onMapStatusChange(MapStatus status){
            }
            /**
             * 地图状态开始改变
             * @param status 地图状态改变开始时的地图状态
             * @param reason 地图状态开始改变的原因
             */
            @Override
            public void onMapStatusChangeStart(MapStatus status, int reason) {

            }
        });
    }

    /**
     * The cast assumes the view was built with a ReactContext, as the manager's ThemedReactContext
     * is; getId() is the React tag that routes the event to this component.
     */
    public void onRegionChangeNativeEvent(double latitude, double longitude) {
        WritableMap event = Arguments.createMap();
        WritableMap region = Arguments.createMap();
        region.putDouble("latitude", latitude);
        region.putDouble("longitude", longitude);
        event.putMap("region", region);
        ((ReactContext) getContext()).getJSModule(RCTEventEmitter.class).receiveEvent(
                getId(),
                "onRegionChange",
                event);
    }


}
