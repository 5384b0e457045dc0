/*
 * Routes receiver registration, unregistration and broadcasts through one shared instance, with
 * each method passing straight to the given Activity.
 */
package com.wellavo.v3;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

public class BroadcastHelper {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static BroadcastHelper instance = new BroadcastHelper();

    public static BroadcastHelper getInstance() {
        return instance;
    }

    public void registerReceiver(Activity activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(Activity activity, BroadcastReceiver receiver) {
        activity.unregisterReceiver(receiver);
    }

    public void sendBroadcast(Activity activity, Intent intent) {
        activity.sendBroadcast(intent);
    }
}
