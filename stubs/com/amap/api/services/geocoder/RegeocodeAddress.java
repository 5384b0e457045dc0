/*
 * Stand-in for AMap search SDK's RegeocodeAddress: the address found for a point.
 * Parts not found are "".
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PlaceTable;

/**
 * Keeps five address parts; AMap's RegeocodeAddress also gives the street number, roads, POIs and
 * city code.
 */
public class RegeocodeAddress {
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final String township;

    RegeocodeAddress(PlaceTable.Place place) {
        this.formatAddress = place == null ? "" : place.formatAddress();
        this.province = place == null ? "" : place.province;
        this.city = place == null ? "" : place.city;
        this.district = place == null ? "" : place.district;
        this.township = place == null ? "" : place.township;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }
}
