/*
 * Static shortcuts that read colors, strings, drawables, dimensions and arrays through
 * AppContext.context, plus a helper that darkens a packed color.
 */
package com.wellavo.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import static com.wellavo.utils.AppContext.context;

/**
 * 资源获取工具
 */
public class ResourceUtils {

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    public static String getString(@StringRes int resId, @NonNull Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    /**
     * Uses the default locale, unlike FormatUtils, which uses a fixed Locale.CHINA.
     */
    public static String format(String source, @NonNull Object... args) {
        return String.format(source, args);
    }

    /**
     * Bounds are set to the minimum size, so the drawable has a drawing size when handed to code
     * that does not set bounds itself.
     */
    public static Drawable getDrawable(@DrawableRes int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    public static float getDimension2(@DimenRes int id) {
        return context.getResources().getDimension(id);
    }

    public static String[] getStringArray2(@ArrayRes int arrayResId) {
        return context.getResources().getStringArray(arrayResId);
    }

    public static int[] getIntArray2(@ArrayRes int arrayResId) {
        return context.getResources().getIntArray(arrayResId);
    }

    public static String getString(@StringRes int id) {
        return context.getString(id);
    }

    /**
     * 颜色逐渐变淡
     */
    public static int fadeColor(int startColor, int fadeFactor) {
        // Scales each of the three low bytes by 1 − fadeFactor/255 with rounding and forces the
        // top byte to 0xff, keeping each byte in its place. A factor of 0 keeps the color and 255
        // gives black. Example: 0xFF808080 with 51 → 0.8 × 128 + 0.5 → 102 → 0xFF666666.
        float fadePercent = (1 - fadeFactor / ((float) 255));
        int red = (int) ((startColor & 0xff) * fadePercent + 0.5);
        int green = (int) ((startColor >> 0x8 & 0xff) * fadePercent + 0.5);
        int blue = (int) ((startColor >> 0x10 & 0xff) * fadePercent + 0.5);
        return 0xff << 0x18 | blue << 0x10 | green << 0x8 | red;
    }
}
