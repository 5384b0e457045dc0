/*
 * Callback contract delivering one Inner_3dMap_location per call through its single method.
 */
package com.autonavi.amap.mapcore2d;

public interface a_2 {
    void a(Inner_3dMap_location location);
}
