/* Stand-in for Realm 4's io.realm.log.RealmLog: debug messages go to android.util.Log under tag REALM. */
package io.realm.log;

import android.util.Log;

public final class RealmLog {
    private static final String TAG = "REALM";

    private RealmLog() {
    }

    /** Logs a formatted debug message. */
    public static void debug(String message, Object... args) {
        Log.d(TAG, String.format(message, args));
    }
}
