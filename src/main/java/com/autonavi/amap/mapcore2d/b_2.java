/*
 * Contract taking an Inner_3dMap_locationOption and a_2 callbacks through overloaded methods.
 */
package com.autonavi.amap.mapcore2d;

public interface b_2 {
    void a();

    void a(Inner_3dMap_locationOption option);

    void a(a_2 listener);

    void b();

    void b(a_2 listener);

    void c();
}
