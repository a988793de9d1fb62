/*
 * Bridges a Baidu map into React Native: the manager creates an RCTBaiduMapView per JS component
 * and maps JS props onto its wrapped MapView. zoomLevel and centerCoordinate each push a separate
 * MapStatus update, and annotations rebuilds the whole marker set. Dropping the view destroys the
 * MapView, and onRegionChange is registered as a bubbling event so the view's native events reach
 * JS handlers.
 */
package com.landazo.react.views;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.landazo.R;
import com.landazo.react.utils.LatLngUtil;

import java.util.ArrayList;
import java.util.Map;

public class BaiduMapViewManager extends SimpleViewManager<RCTBaiduMapView> {

    public static final String REACT_CLASS = "RCTBaiduMapView";

    @Override
    protected RCTBaiduMapView createViewInstance(ThemedReactContext reactContext) {
        return new RCTBaiduMapView(reactContext);
    }

    //缩放级别
    @ReactProp(name = "zoomLevel")
    public void setZoomLevel(RCTBaiduMapView view, float zoomLevel) {
        // The builder carries only the zoom, so the update sets the zoom level without touching
        // the center from centerCoordinate.
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .zoom(zoomLevel).build());
        view.mapView.getMap().setMapStatus(update);
    }

    //中心经纬度
    @ReactProp(name = "centerCoordinate")
    public void setCenterCoordinate(RCTBaiduMapView view, ReadableMap map) {

        // A null map, as when the prop is removed, skips the update and leaves the current center
        // in place.
        if(map!=null){
            LatLng center = LatLngUtil.fromReadableMap(map);

            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(center).build());
            view.mapView.getMap().setMapStatus(update);
        }
    }


    //地图覆盖物
    @ReactProp(name = "annotations")
    public void setAnnotations(RCTBaiduMapView view, ReadableArray annotations){
        BaiduMap map = view.mapView.getMap();
        // Clearing first makes the markers match only the latest array; without it each prop
        // change would stack duplicates on the old ones.
        map.clear();

        ArrayList<OverlayOptions> annotationList = new ArrayList<>();

        // The null check sits in the loop condition, so a null array runs no iterations and the
        // map stays cleared with an empty overlay list added.
        for (int i = 0; annotations != null && i < annotations.size(); i++) {
            ReadableMap annotation = annotations.getMap(i);
            String title = annotation.getString("title");

            ReadableMap coord = annotation.getMap("coordinate");
            boolean isLockedToScreen = annotation.hasKey("isLockedToScreen") && annotation.getBoolean("isLockedToScreen");

            double latitude = coord.getDouble("latitude");
            double longitude = coord.getDouble("longitude");
            LatLng position = new LatLng(latitude, longitude);
            // Every marker gets the same bundled drawable, whatever the annotation holds.
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
            MarkerOptions markerOptions = new MarkerOptions().position(position).icon(icon).title(title);
            annotationList.add(markerOptions);
        }

        map.addOverlays(annotationList);
    }

    @Override
    public void onDropViewInstance(RCTBaiduMapView view) {
        // Releases the map's native resources once React removes the view; the view must not be
        // used afterwards.
        view.mapView.onDestroy();
    }

    @Override
    public Map getExportedCustomBubblingEventTypeConstants() {
        // The key and the bubbled name must both be "onRegionChange", the name RCTBaiduMapView
        // sends, or JS never receives the event.
        return MapBuilder.builder()
                .put(
                        "onRegionChange",
                        MapBuilder.of(
                                "phasedRegistrationNames",
                                MapBuilder.of("bubbled", "onRegionChange")))
                .build();
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
