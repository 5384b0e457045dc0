/* Stand-in for AMap SDK's com.autonavi.amap.mapcore2d.Inner_3dMap_location: a fix of the SDK's inner location client (none is made here). */
package com.autonavi.amap.mapcore2d;

public class Inner_3dMap_location {
}
