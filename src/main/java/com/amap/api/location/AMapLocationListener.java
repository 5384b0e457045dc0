/*
 * Callback interface that receives each new AMapLocation.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    public abstract void onLocationChanged(AMapLocation amapLocation);
}
