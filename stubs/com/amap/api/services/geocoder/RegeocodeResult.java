/* Stand-in for AMap search SDK's RegeocodeResult: b() = getRegeocodeAddress. */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress b() {
        return address;
    }
}
