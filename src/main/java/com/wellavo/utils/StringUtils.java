/*
 * Null-tolerant checks over strings. Emptiness goes through TextUtils.isEmpty, where null and ""
 * both count as empty, and blankness goes through Character.isWhitespace.
 */
package com.wellavo.utils;

import android.text.TextUtils;

public class StringUtils extends AppContext {

    /**
     * With no arguments, anyNotEmpty returns false, while allEmpty and allNotEmpty both return
     * true.
     */
    public static boolean anyNotEmpty(String... args) {
        for (String s : args) {
            if (!TextUtils.isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    public static boolean allEmpty(String... args) {
        for (String s : args) {
            if (!TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    public static boolean allNotEmpty(String... args) {
        for (String s : args) {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Never returns null: when both are empty the result is "".
     */
    public static String firstNotEmpty(String s1, String s2) {
        if (!TextUtils.isEmpty(s1)) {
            return s1;
        }
        if (!TextUtils.isEmpty(s2)) {
            return s2;
        }
        return "";
    }

    /**
     * Spaces, tabs and newlines count as blank; U+00A0 does not, because Character.isWhitespace
     * excludes it.
     */
    public static boolean isBlank(String s) {
        if (s == null || s.length() == 0) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }
}
