/*
 * Wraps one private SharedPreferences file named "globalconfig" behind static typed getters and a
 * single put. Getters fall back to 0, "", false or a caller-given default when a key is absent.
 * put picks the editor method from the value's runtime type and writes synchronously.
 * clearUserData wipes every stored key except those whose name contains "Fake". The file is opened
 * in the static initializer from AppContext.context, so that context must be set before any member
 * of this class is first used.
 */
package com.wellavo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 简化、统一化SharedPreferences操作
 * 做属性配置数据存储用途
 */
public class AppPreferences extends AppContext {
    /**
     * Key names stored in the file; the four KEY_FAKE_* names contain "Fake" and so survive
     * clearUserData, while every other key is removed by it.
     */
    public static final String KEY_USER_ID = "mUserId";
    public static final String KEY_PHONE = "mPhone";
    public static final String KEY_AUTHORIZATION = "mAuthorization";
    public static final String KEY_USER_NAME = "mUserName";
    public static final String KEY_AVATAR = "mAvatar";
    public static final String KEY_WX_USER_NAME = "mWXUserName";
    public static final String KEY_IS_WX_BOUND = "mIsWXBound";
    public static final String KEY_WATER_MARKER = "mWaterMarker";
    public static final String KEY_DEFAULT_COMPANY_ID = "mDefaultCompanyId";
    public static final String KEY_DEFAULT_COMPANY_NAME = "mDefaultCompanyName";
    public static final String KEY_RECENT_COMPANY_ID = "mRecentCompanyId";
    public static final String KEY_RECENT_COMPANY_NAME = "mRecentCompanyName";
    public static final String KEY_RECENT_COMPANY_NAME_EN = "mRecentCompanyNameEn";
    public static final String KEY_FAKE_API_URL = "mFakeApiUrl";
    public static final String KEY_FAKE_SHARE_URL = "mFakeShareUrl";
    public static final String KEY_FAKE_VERSION = "mFakeVersion";
    public static final String KEY_FAKE_V3 = "mFakeV3";
    public static final String KEY_DEFAULT_CHECK_IN = "mDefaultCheckIn";
    public static final String KEY_DEFAULT_CHECK_IN_COMPANY_ID = "mDefaultCheckInCompanyId";
    public static final String KEY_CURRENT_PAY_STATUS = "mCurrentPayStatus";
    public static final String KEY_SAMPLE_FILTER = "mSampleFilter";
    private static SharedPreferences prefs = AppContext.context
            .getSharedPreferences("globalconfig", Context.MODE_PRIVATE);

    private AppPreferences() {
    }

    public static SharedPreferences getPrefs() {
        return prefs;
    }

    public static float getFloat(String key) {
        return prefs.getFloat(key, 0);
    }

    public static float getFloat(String key, float def) {
        return prefs.getFloat(key, def);
    }

    public static long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public static long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean result) {
        return prefs.getBoolean(key, result);
    }

    public static int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * Same as getInt but returns 2, not 0, for an absent key.
     */
    public static int getIntOrDefaultTwo(String key) {
        return prefs.getInt(key, 2);
    }

    public static int getInt(String key, int result) {
        return prefs.getInt(key, result);
    }

    /**
     * Null is stored as the empty string. String, Integer, Boolean, Long and Float go to their
     * typed setters. Any other type, such as Double, is stored as its toString() text, so put(k,
     * 1.5d) must later be read with getString(k), and getFloat(k) on it throws ClassCastException.
     * Returns commit()'s result, which blocks until the write is done.
     */
    public static boolean put(String key, Object obj) {
        if (obj == null) {
            obj = "";
        }

        SharedPreferences.Editor editor = prefs.edit();

        if (obj instanceof String) {
            editor.putString(key, obj.toString());
        } else if (obj instanceof Integer) {
            editor.putInt(key, ((Integer) obj).intValue());
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Long) {
            editor.putLong(key, ((Long) obj).longValue());
        } else if (obj instanceof Float) {
            editor.putFloat(key, ((Float) obj).floatValue());
        } else {
            editor.putString(key, obj.toString());
        }

        return editor.commit();
    }

    /**
     * 清除用户相关信息
     */
    public static void clearUserData() {
        // Each removal uses its own editor and apply(), so writes reach disk asynchronously; the
        // class lock here only stops two concurrent clears from interleaving.
        synchronized (AppPreferences.class) {
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                if (!entry.getKey().contains("Fake")) {
                    prefs.edit().remove(entry.getKey()).apply();
                }
            }
        }
    }
}
