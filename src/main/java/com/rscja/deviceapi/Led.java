/*
 * Lazily created single instance that switches an LED with native LedOn/LedOff calls, passing the
 * model from DeviceConfig.getModel2() and channel 1. The inherited enabled flag changes only when
 * the result is positive.
 */
package com.rscja.deviceapi;

import android.util.Log;

public class Led extends BaseCardApi {
    private static final String TAG = "n";
    private static Led instance;

    public static synchronized Led getInstance() {
        if (instance == null) {
            synchronized (Led.class) {
                if (instance == null) {
                    instance = new Led();
                }
            }
        }
        return instance;
    }

    public synchronized boolean turnOn() {
        int result = DeviceAPI.a().LedOn(DeviceConfig.getModel2(), 1);
        // Any positive result counts as success, unlike Infrared, where only exactly 1 does.
        if (result > 0) {
            setEnabled(true);
            return true;
        }
        Log.e(TAG, "open() err:" + result);
        return false;
    }

    public synchronized boolean turnOff() {
        int result = DeviceAPI.a().LedOff(DeviceConfig.getModel2(), 1);
        if (result > 0) {
            setEnabled(false);
            return true;
        }
        Log.e(TAG, "close() err:" + result);
        return false;
    }
}
