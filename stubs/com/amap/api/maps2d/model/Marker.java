/*
 * Stand-in for AMap 2D SDK's com.amap.api.maps2d.model.Marker: a marker the map keeps, with its
 * position, title and snippet.
 */
package com.amap.api.maps2d.model;

import com.amap.api.col.MapDelegate;

public final class Marker {
    private final MapDelegate map;
    private LatLng position;
    private String title;
    private String snippet;

    public Marker(MapDelegate map, MarkerOptions options) {
        this.map = map;
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.snippet = options.getSnippet();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** The map shows this marker's info window. */
    public void showInfoWindow() {
        map.showInfoWindow(this);
    }
}
