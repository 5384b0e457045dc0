/*
 * Handles reverse-geocoding results for the card map. It builds an address by appending four
 * values from the result's getRegeocodeAddress() object, takes its getFormatAddress() as the
 * summary, and passes both to openAppToRouteLocation.
 */
package com.wellavo.main;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 名片地图的地理编码搜索回调
 */
class UserInfoMapGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {

    final UserInfoMapActivity activity;

    UserInfoMapGeocodeListener(UserInfoMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        StringBuilder address = new StringBuilder();
        // The four parts are joined in fixed order with no separator. For example, parts "A", "B",
        // "C" and "D" give the address "ABCD".
        address.append(regeocodeResult.getRegeocodeAddress().getProvince())
                .append(regeocodeResult.getRegeocodeAddress().getCity())
                .append(regeocodeResult.getRegeocodeAddress().getDistrict())
                .append(regeocodeResult.getRegeocodeAddress().getTownship());
        String summary = regeocodeResult.getRegeocodeAddress().getFormatAddress();
        activity.showMarkerInfo(summary, address.toString());
    }
}
