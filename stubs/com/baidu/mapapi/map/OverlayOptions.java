/* Baidu map SDK stand-in (see SDKInitializer). */
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
