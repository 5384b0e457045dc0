/* Stand-in for AMap search SDK's GeocodeResult (address to point); the app never asks for one, so none is made. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
