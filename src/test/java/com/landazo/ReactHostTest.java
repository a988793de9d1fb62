/*
 * Tests the app's React Native package under Robolectric. MainPackage supplies the native modules
 * and the map's view manager, props pass through ViewManagerPropertyUpdater into an
 * RCTBaiduMapView, and results are read back from its map's status and overlays and from the JS
 * calls the RecordingBridge logs. createView runs before each test, so every test starts from a
 * fresh view tagged 21 on a context wired to the bridge. WeChatModule.handledIntents is static and
 * outlives a test, which is why the WeChat test clears it first.
 */
package com.landazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.touch.JSResponderHandler;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;
import com.landazo.react.reactPackage.MainPackage;
import com.landazo.react.utils.LatLngUtil;
import com.landazo.react.views.RCTBaiduMapView;
import com.landazo.wxapi.WXEntryActivity;
import com.landazo.wxapi.WXPayEntryActivity;
import com.theweflex.react.WeChatModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import reacthost.RecordingBridge;

/** React Native's and WeChat's part; example() is the README's start example. */
@RunWith(RobolectricTestRunner.class)
public class ReactHostTest {

    /**
     * Logs every JS module call as "Module.method[args]"; a test reads the last entry to see what
     * JavaScript would have been sent.
     */
    private final RecordingBridge bridge = new RecordingBridge();
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    private final MainPackage mainPackage = new MainPackage();
    private ViewManager manager;
    private RCTBaiduMapView view;

    /** As React Native does it: createViewManagers on a thread of its own, the tag as the view's id. */
    @Before
    public void createView() throws InterruptedException {
        context.initializeWithInstance(bridge.catalystInstance);
        // join() waits for the thread, so manager is set before the next line uses it. get(0) must
        // be the map's manager, or the cast below fails.
        Thread thread = new Thread(() -> manager = mainPackage.createViewManagers(context).get(0));
        thread.start();
        thread.join();
        view = (RCTBaiduMapView) manager.createView(new ThemedReactContext(context, context), new JSResponderHandler());
        // This tag is the first argument of the receiveEvent call that the region-change test
        // expects.
        view.setId(21);
    }

    /**
     * Takes alternating keys and values, e.g. ("zoomLevel", 17.0), and applies them through the
     * property updater React Native uses, so the manager's prop setters run; a null value arrives
     * as a null prop.
     */
    private void setProps(Object... keysAndValues) {
        ViewManagerPropertyUpdater.updateProps(manager, view, new ReactStylesDiffMap(JavaOnlyMap.of(keysAndValues)));
    }

    private static JavaOnlyMap coordinate(double latitude, double longitude) {
        return JavaOnlyMap.of("latitude", latitude, "longitude", longitude);
    }

    private static JavaOnlyMap annotation(String title, double latitude, double longitude) {
        return JavaOnlyMap.of("title", title, "coordinate", coordinate(latitude, longitude));
    }

    /**
     * Renders the map as "zoom Z, center lat, lng", then "; marker T at lat, lng, icon Hpx" for
     * each overlay in list order; a fresh map gives "zoom 12.0, center 39.915, 116.404". Each
     * overlay is cast to MarkerOptions.
     */
    private String describeMap() {
        BaiduMap map = view.mapView.getMap();
        String text = "zoom " + map.getMapStatus().zoom + ", center " + describe(map.getMapStatus().target);
        for (Object overlay : map.getOverlays()) {
            MarkerOptions marker = (MarkerOptions) overlay;
            text += "; marker " + marker.title + " at " + describe(marker.position) + ", icon "
                    + marker.icon.bitmap.getHeight() + "px";
        }
        return text;
    }

    private static String describe(LatLng position) {
        return position.latitude + ", " + position.longitude;
    }

    @Test
    public void example() {
        System.out.println("native modules: "
                + mainPackage.createNativeModules(context).stream().map(NativeModule::getName).toList());
        setProps("zoomLevel", 16.0, "centerCoordinate", coordinate(31.2304, 121.4737), "annotations",
                JavaOnlyArray.of(annotation("The Bund", 31.24, 121.4905), annotation("Yu Garden", 31.2272, 121.4921)));
        System.out.println("JS received: " + bridge.calls + "\nmap: " + describeMap());
        for (Class<? extends Activity> type : List.of(WXEntryActivity.class, WXPayEntryActivity.class)) {
            // Each activity gets its own "result" text, so the printed list shows which intent
            // reached the module. create() runs onCreate, and isFinishing tells whether it called
            // finish.
            Intent intent = new Intent().putExtra("result", type.getSimpleName() + " result");
            System.out.println(type.getSimpleName() + " finished: "
                    + Robolectric.buildActivity(type, intent).create().get().isFinishing());
        }
        System.out.println("WeChatModule got: "
                + WeChatModule.handledIntents.stream().map(intent -> intent.getStringExtra("result")).toList());
    }

    @Test
    public void nativeModulesHaveTheirNames() {
        assertEquals(List.of("BMKLocation", "BaiduMap"),
                mainPackage.createNativeModules(context).stream().map(NativeModule::getName).toList());
    }

    @Test
    public void viewManagerComesAfterTheSdkHasTheApplicationContext() {
        // createView already made the managers in @Before, so by now the SDK must hold the
        // application context rather than the React context itself.
        assertSame(context.getApplicationContext(), SDKInitializer.getContext());
        assertEquals("RCTBaiduMapView", mainPackage.createViewManagers(context).get(0).getName());
    }

    @Test
    public void viewHoldsAMapViewFillingTheLayout() {
        assertSame(view.mapView, view.getChildAt(0));
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
        assertEquals(-1, view.mapView.getLayoutParams().width);
        assertEquals(-1, view.mapView.getLayoutParams().height);
    }

    @Test
    public void zoomLevelSetsTheZoomAndCenterCoordinateTheCenterUnlessNull() {
        // Setting only the zoom leaves the center at the default 39.915, 116.404.
        setProps("zoomLevel", 17.0);
        assertEquals("zoom 17.0, center 39.915, 116.404", describeMap());
        setProps("centerCoordinate", coordinate(30.5, 114.3));
        // A null center is ignored, so the map keeps 30.5, 114.3 and the zoom of 17.0 set earlier.
        setProps("centerCoordinate", null);
        assertEquals("zoom 17.0, center 30.5, 114.3", describeMap());
    }

    @Test
    public void annotationsReplaceEveryMarkerAndEmptyLeavesTheMapBare() {
        setProps("annotations", JavaOnlyArray.of(annotation("old", 1, 2)));
        setProps("annotations", null);
        // The null in between must not leave "old" behind: only a and b appear below, in array
        // order, each with the 32px icon.
        setProps("annotations", JavaOnlyArray.of(annotation("a", 22.5, 114.1), annotation("b", 23.1, 113.3)));
        assertEquals("zoom 12.0, center 39.915, 116.404; marker a at 22.5, 114.1, icon 32px; "
                + "marker b at 23.1, 113.3, icon 32px", describeMap());
        // An empty array drops every marker, while zoom and center keep the fresh view's defaults.
        setProps("annotations", JavaOnlyArray.of());
        assertEquals("zoom 12.0, center 39.915, 116.404", describeMap());
    }

    @Test
    public void finishedStatusChangeSendsOnRegionChangeToTheViewsJsView() {
        // Moving the center completes a status change, and its last recorded effect is the event
        // for tag 21 carrying the new center as region.
        setProps("centerCoordinate", coordinate(30.5, 114.3));
        assertEquals("RCTEventEmitter.receiveEvent[21, onRegionChange, {region={latitude=30.5, longitude=114.3}}]",
                bridge.calls.get(bridge.calls.size() - 1));
        assertEquals("{onRegionChange={phasedRegistrationNames={bubbled=onRegionChange}}}",
                manager.getExportedCustomBubblingEventTypeConstants().toString());
    }

    @Test
    public void latLngUtilKeepsOrderAndEmptyGivesEmpty() {
        List<LatLng> positions = LatLngUtil.fromReadableArray(JavaOnlyArray.of(coordinate(1, 2), coordinate(3, 4)));
        assertEquals("1.0, 2.0 then 3.0, 4.0", describe(positions.get(0)) + " then " + describe(positions.get(1)));
        assertTrue(LatLngUtil.fromReadableArray(JavaOnlyArray.of()).isEmpty());
    }

    @Test
    public void weChatActivitiesHandOnTheirIntentAndFinish() {
        // Cleared first because example() may already have put intents in the static list.
        WeChatModule.handledIntents.clear();
        Intent login = new Intent();
        Intent payment = new Intent();
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, login).create().get().isFinishing());
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, payment).create().get().isFinishing());
        // List.equals relies on Intent.equals, which Intent does not override, so this checks for
        // the very same objects in creation order.
        assertEquals(List.of(login, payment), WeChatModule.handledIntents);
    }
}
