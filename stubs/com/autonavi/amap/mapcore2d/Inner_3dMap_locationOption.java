/* Stand-in for AMap SDK's com.autonavi.amap.mapcore2d.Inner_3dMap_locationOption: options of the SDK's inner location client (none are made here). */
package com.autonavi.amap.mapcore2d;

public class Inner_3dMap_locationOption {
}
