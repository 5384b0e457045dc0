/*
 * Stand-in for AMap location SDK's internal location client (obfuscated name b_2), behind
 * AMapLocationClient. The position comes from the system property wellavo.location ("lat,lng"),
 * read at each fix; the address from the nearest place of the place table (PlaceTable) within
 * 1 km. Without the setting a fix fails with error 13. Fixes are delivered on the main thread:
 * one when the option says once, else one every interval until stopped.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;

public class b_2 {
    public static final String SETTING = "wellavo.location";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = fix();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public b_2(Context context) {
    }

    /** setLocationOption. */
    public void a(AMapLocationClientOption option) {
        this.option = option;
    }

    /** setLocationListener. */
    public void a(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** startLocation. */
    public void a() {
        if (!started) {
            started = true;
            handler.post(locate);
        }
    }

    /** stopLocation. */
    public void b() {
        started = false;
        handler.removeCallbacks(locate);
    }

    /** onDestroy: stops and forgets the listener. */
    public void h() {
        b();
        listener = null;
    }

    private AMapLocation fix() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty(SETTING);
        double[] latLng = parse(setting);
        if (latLng == null) {
            location.S = AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES;
            location.T = "no position: set " + SETTING + " to \"lat,lng\"";
            return location;
        }
        location.setLatitude(latLng[0]);
        location.setLongitude(latLng[1]);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            PlaceTable.Place place = PlaceTable.nearest(latLng[0], latLng[1], 1000.0D);
            if (place != null) {
                location.K = place.province;
                location.L = place.city;
                location.Z = place.district;
                location.J = place.formatAddress();
            }
        }
        return location;
    }

    private static double[] parse(String setting) {
        if (setting == null) {
            return null;
        }
        String[] parts = setting.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
