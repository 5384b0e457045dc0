/* Stand-in for AMap 2D SDK's com.amap.api.maps2d.UiSettings: which map controls show. */
package com.amap.api.maps2d;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled = false;

    /** setZoomControlsEnabled (obfuscated name). */
    public void g(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    /** setMyLocationButtonEnabled (obfuscated name). */
    public void b(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
