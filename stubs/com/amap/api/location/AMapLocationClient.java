/* Stand-in for AMap location SDK's AMapLocationClient: forwards to the internal client b_2 (position from wellavo.location). */
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    private final b_2 client;

    public AMapLocationClient(Context context) {
        client = new b_2(context);
    }

    public void setLocationListener(AMapLocationListener listener) {
        client.a(listener);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        client.a(option);
    }

    public void startLocation() {
        client.a();
    }

    public void stopLocation() {
        client.b();
    }

    /** Stops and forgets the listener. */
    public void onDestroy() {
        client.h();
    }
}
