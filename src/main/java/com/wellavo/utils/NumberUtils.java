package com.wellavo.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 数字、号码校验
 */
public class NumberUtils {
    private static final Pattern NUMERIC = Pattern.compile("^\\d+(\\.\\d+)?$");
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    /**
     * 是否为数字: digits with an optional decimal part, e.g. "12" or "1.5".
     */
    public static boolean isNumeric(String str) {
        return !TextUtils.isEmpty(str) && NUMERIC.matcher(str).matches();
    }

    /**
     * 是否为手机号: 11 digits starting with 1.
     */
    public static boolean isValidPhone(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }
}
