/* Stand-in for AMap location SDK's error log helper (obfuscated name ld): logs an exception with where it happened. */
package com.amap.api.col;

import android.util.Log;

public final class ld {
    private ld() {
    }

    public static void a(Throwable throwable, String className, String methodName) {
        Log.e("AMapLocation", className + "." + methodName, throwable);
    }
}
