/*
 * Stand-in for AMap 2D SDK's internal map (nothing is drawn here): keeps the markers it is given,
 * the camera position, the UI settings and the listeners. A marker's info window is shown in the
 * host view the map is attached to; a click on the map reports the point at its centre.
 */
package com.amap.api.col;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.interfaces.a_2;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class MapDelegate implements a_2 {
    private final List<Marker> markers = new ArrayList<Marker>();
    private final UiSettings uiSettings = new UiSettings();
    /** The SDK's starting view: Beijing at zoom 10. */
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923D, 116.397428D), 10.0F);
    private AMap.InfoWindowAdapter infoWindowAdapter;
    private AMap.OnMapClickListener mapClickListener;
    private ViewGroup host;

    @Override
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    @Override
    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
    }

    /** Moves at once: there is nothing to animate. */
    @Override
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Removes every marker and the info window. */
    @Override
    public void clear() {
        markers.clear();
        if (host != null) {
            host.removeAllViews();
        }
    }

    @Override
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @Override
    public void setInfoWindowAdapter(AMap.InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    @Override
    public void setOnMapClickListener(AMap.OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setCameraPosition(CameraPosition camera) {
        this.camera = camera;
    }

    /** The view info windows are shown in. */
    public void attach(ViewGroup host) {
        this.host = host;
    }

    public void detach() {
        if (host != null) {
            host.removeAllViews();
        }
        host = null;
    }

    /**
     * Shows the marker's info window: the adapter's whole window (a), else its contents (b), else
     * the marker's title and snippet. As in the SDK, a marker with neither title nor snippet has none.
     */
    public void showInfoWindow(Marker marker) {
        if (host == null || !markers.contains(marker) || marker.getTitle() == null && marker.getSnippet() == null) {
            return;
        }
        View view = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        if (view == null && infoWindowAdapter != null) {
            view = infoWindowAdapter.getInfoContents(marker);
        }
        if (view == null) {
            TextView text = new TextView(host.getContext());
            text.setText((marker.getTitle() == null ? "" : marker.getTitle()) + (marker.getSnippet() == null ? "" : "\n" + marker.getSnippet()));
            view = text;
        }
        host.removeAllViews();
        host.addView(view);
    }

    /** A click on the map: reports the point at the centre of the map. */
    public void onMapClick() {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(camera.target);
        }
    }
}
