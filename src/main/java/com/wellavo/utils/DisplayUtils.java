/*
 * Reads screen size, density and status bar height from the static application context's
 * resources, so results follow that context's current display metrics.
 */
package com.wellavo.utils;

import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具
 */
public class DisplayUtils extends AppContext {

    /**
     * dp转px, rounded to the nearest pixel.
     */
    public static int dpToPx(float dp) {
        // The +0.5 rounds instead of truncating. For example, 10dp at density 2.625 gives 26.25 +
        // 0.5 = 26.75, which casts to 26. At density 2.7 it gives 27.5 and casts to 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int getScreenHeight() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 状态栏高度(px); 0 when the system does not define it.
     */
    public static int getStatusBarHeight() {
        // getIdentifier returns 0 when the system has no such resource, which the check maps to a
        // height of 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
