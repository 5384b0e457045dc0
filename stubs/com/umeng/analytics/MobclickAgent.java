/*
 * Stand-in for Umeng analytics' com.umeng.analytics.MobclickAgent (not served; reports to Umeng's
 * servers): keeps the signed-in account the app reports and logs the sign-in and sign-off.
 */
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {
    private static String profileId;
    private static String profileProvider;

    /** An account signed in (default provider). */
    public static void onProfileSignIn(String id) {
        onProfileSignIn("_adhoc", id);
    }

    /** An account of a provider (e.g. "wx") signed in. */
    public static void onProfileSignIn(String provider, String id) {
        profileProvider = provider;
        profileId = id;
        Log.i("MobclickAgent", "profile sign-in " + provider + " " + id);
    }

    /** The account signed off. */
    public static void onProfileSignOff() {
        Log.i("MobclickAgent", "profile sign-off " + profileProvider + " " + profileId);
        profileProvider = null;
        profileId = null;
    }
}
