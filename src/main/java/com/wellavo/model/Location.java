/*
 * Holds one map point as latitude, longitude, a title and a detail text, as a Realm object that is
 * also Serializable. The public getters and setters never touch the fields themselves. They go
 * through the realmGet$ and realmSet$ accessors, so a subclass that overrides those accessors,
 * such as a RealmObjectProxy, sees every read and write. Both constructors inject the proxy's
 * object context before any accessor can run.
 */
package com.wellavo.model;

import io.realm.RealmObject;
import io.realm.f;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class Location extends RealmObject implements f, Serializable {
    /**
     * 纬度
     */
    private double lat;
    /**
     * 经度
     */
    private double lng;

    /**
     * 标题
     */
    private String title;
    /**
     * 详细
     */
    private String snippet;

    public Location() {
        // managed proxies need their Realm object context injected first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Location(double lat, double lng, String title, String snippet) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the setter accessors rather than the fields, so on a proxy instance
        // they reach its storage and not only these plain fields.
        realmSet$lat(lat);
        realmSet$lng(lng);
        realmSet$title(title);
        realmSet$snippet(snippet);
    }

    public double getLat() {
        return realmGet$lat();
    }

    public void setLat(double lat) {
        realmSet$lat(lat);
    }

    public double getLng() {
        return realmGet$lng();
    }

    public void setLng(double lng) {
        realmSet$lng(lng);
    }

    public String getTitle() {
        // A null title reads back as an empty string, as does a null snippet in getSnippet;
        // latitude and longitude default to 0.0.
        return realmGet$title() == null ? "" : realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getSnippet() {
        return realmGet$snippet() == null ? "" : realmGet$snippet();
    }

    public void setSnippet(String snippet) {
        realmSet$snippet(snippet);
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public double realmGet$lng() {
        return lng;
    }

    @Override
    public String realmGet$snippet() {
        return snippet;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$lng(double lng) {
        this.lng = lng;
    }

    @Override
    public void realmSet$snippet(String snippet) {
        this.snippet = snippet;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
