/* Stand-in for AMap 2D SDK's error log helper (obfuscated name cs): logs an exception with where it happened. */
package com.amap.api.col;

import android.util.Log;

public final class cs {
    private cs() {
    }

    public static void a(Throwable throwable, String className, String methodName) {
        Log.e("AMap", className + "." + methodName, throwable);
    }
}
