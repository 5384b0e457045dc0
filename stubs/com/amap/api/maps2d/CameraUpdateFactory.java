/* Stand-in for AMap 2D SDK's com.amap.api.maps2d.CameraUpdateFactory: makes camera moves. */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centre on latLng at the given zoom (3-19 on the 2D map). */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, Math.max(3.0F, Math.min(19.0F, zoom)));
    }

    /** Centre on latLng, zoom kept. */
    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }
}
