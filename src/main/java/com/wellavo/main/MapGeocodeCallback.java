/*
 * Handles reverse-geocode results for MapActivity. It clears the infoLoading flag that
 * MapLocationChangedListener set, concatenates four parts of the result into an address string,
 * and passes that string with a title to updateMarker. Forward-geocode results are ignored.
 */
package com.wellavo.main;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

class MapGeocodeCallback implements GeocodeSearch.OnGeocodeSearchListener {
    final MapActivity activity;

    MapGeocodeCallback(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int s) {
        activity.infoLoading = false;
        if (result == null || result.getRegeocodeAddress() == null) {
            return;
        }
        String address = result.getRegeocodeAddress().getProvince() + result.getRegeocodeAddress().getCity() + result.getRegeocodeAddress().getDistrict() + result.getRegeocodeAddress().getTownship();
        String title = result.getRegeocodeAddress().getFormatAddress();
        activity.updateMarker(title, address);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }
}
