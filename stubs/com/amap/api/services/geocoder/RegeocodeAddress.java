/*
 * Stand-in for AMap search SDK's RegeocodeAddress: the address found for a point. Obfuscated names:
 * a() = getFormatAddress, b() = getProvince, c() = getCity, f() = getDistrict, g() = getTownship.
 * Parts not found are "".
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PlaceTable;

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

    public String a() {
        return formatAddress;
    }

    public String b() {
        return province;
    }

    public String c() {
        return city;
    }

    public String f() {
        return district;
    }

    public String g() {
        return township;
    }
}
