/*
 * Implements AMap.OnMapClickListener. Given a LatLng, it passes the point to locationMarker and aMap, sets
 * infoLoading to true, and hands geocodeSearch a RegeocodeQuery built from the point; infoLoading
 * stays true until MapGeocodeCallback resets it.
 */
package com.wellavo.main;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeQuery;

class MapLocationChangedListener implements AMap.OnMapClickListener {
    final MapActivity activity;

    MapLocationChangedListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        activity.locationMarker.setPosition(latLng);
        activity.infoLoading = true;
        activity.locationMarker.showInfoWindow();
        activity.aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
        // The query copies the latitude and longitude of the LatLng into a LatLonPoint, with a 200.0
        // radius and the "autonavi" coordinate type.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 200.0F, "autonavi");
        activity.geocodeSearch.getFromLocationAsyn(query);
    }
}
