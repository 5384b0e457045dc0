/*
 * Stand-in for AMap 2D SDK's com.amap.api.maps2d.AMap (the map SDK is not used here): the map's
 * controller, on top of the map delegate.
 */
package com.amap.api.maps2d;

import android.view.View;

import com.amap.api.interfaces.a_2;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

public final class AMap {

    /** Builds a marker's info window: getInfoWindow the whole window, else getInfoContents its content. */
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final a_2 delegate;

    public AMap(a_2 delegate) {
        this.delegate = delegate;
    }

    /** Adds a marker; the map keeps it until cleared. */
    public Marker addMarker(MarkerOptions options) {
        return delegate.addMarker(options);
    }

    public void moveCamera(CameraUpdate update) {
        delegate.moveCamera(update);
    }

    public void animateCamera(CameraUpdate update) {
        delegate.animateCamera(update);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        delegate.setOnMapClickListener(listener);
    }

    /** Removes every marker. */
    public void clear() {
        delegate.clear();
    }

    public UiSettings getUiSettings() {
        return delegate.getUiSettings();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        delegate.setInfoWindowAdapter(adapter);
    }
}
