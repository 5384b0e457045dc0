/*
 * Stand-in for AMap 2D SDK's com.amap.api.maps2d.model.Marker: a marker the map keeps, with its
 * position, title and snippet. The app also uses the obfuscated names a/b (setTitle/setSnippet),
 * a(LatLng) (setPosition), i/j (getTitle/getSnippet) and l (showInfoWindow).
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

    /** setPosition (obfuscated name). */
    public void a(LatLng position) {
        setPosition(position);
    }

    /** setTitle (obfuscated name). */
    public void a(String title) {
        this.title = title;
    }

    /** setSnippet (obfuscated name). */
    public void b(String snippet) {
        this.snippet = snippet;
    }

    /** getTitle (obfuscated name). */
    public String i() {
        return title;
    }

    /** getSnippet (obfuscated name). */
    public String j() {
        return snippet;
    }

    /** showInfoWindow (obfuscated name): the map shows this marker's info window. */
    public void l() {
        map.showInfoWindow(this);
    }
}
