/*
 * Stand-in for AMap 2D SDK's com.amap.api.maps2d.AMap (the map SDK is not used here): the map's
 * controller, on top of the map delegate. Obfuscated names the app calls: a(CameraUpdate) =
 * moveCamera, b(CameraUpdate) = animateCamera, a(f) = setOnMapClickListener, e() = clear,
 * k() = getUiSettings.
 */
package com.amap.api.maps2d;

import android.view.View;

import com.amap.api.interfaces.a_2;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

public final class AMap {

    /** Builds a marker's info window: a = getInfoWindow (the whole window), b = getInfoContents. */
    public interface InfoWindowAdapter {
        View a(Marker marker);

        View b(Marker marker);
    }

    /** OnMapClickListener: a = onMapClick. */
    public interface f {
        void a(LatLng latLng);
    }

    private final a_2 delegate;

    public AMap(a_2 delegate) {
        this.delegate = delegate;
    }

    /** Adds a marker; the map keeps it until cleared. */
    public Marker addMarker(MarkerOptions options) {
        return delegate.addMarker(options);
    }

    /** moveCamera. */
    public void a(CameraUpdate update) {
        delegate.moveCamera(update);
    }

    /** animateCamera. */
    public void b(CameraUpdate update) {
        delegate.animateCamera(update);
    }

    /** setOnMapClickListener. */
    public void a(f listener) {
        delegate.setOnMapClickListener(listener);
    }

    /** clear: removes every marker. */
    public void e() {
        delegate.clear();
    }

    public UiSettings getUiSettings() {
        return delegate.getUiSettings();
    }

    /** getUiSettings (obfuscated name). */
    public UiSettings k() {
        return getUiSettings();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        delegate.setInfoWindowAdapter(adapter);
    }
}
