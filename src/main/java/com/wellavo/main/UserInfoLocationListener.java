/*
 * Handles a map click by opening UserInfoMapActivity. It always sends, under the "latLng" key, a
 * LatLng built from the latitude and longitude captured at construction, whatever point was
 * tapped.
 */
package com.wellavo.main;

import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.LatLng;

/**
 * 查看地址事件
 */
class UserInfoLocationListener implements AMap.OnMapClickListener {

    final UserInfoActivity activity;
    final double latitude;
    final double longitude;

    UserInfoLocationListener(UserInfoActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Bundle bundle = new Bundle();
        // Builds the LatLng from the stored fields rather than the clicked point, so every tap
        // sends the same location.
        LatLng location = new LatLng(latitude, longitude);
        bundle.putParcelable("latLng", location);
        activity.startActivityTo(UserInfoMapActivity.class, bundle);
    }
}
