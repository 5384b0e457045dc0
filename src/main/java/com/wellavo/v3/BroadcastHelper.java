/*
 * Routes receiver registration, unregistration and broadcasts through one shared instance, with
 * each method passing straight to the given Context.
 */
package com.wellavo.v3;

import android.content.BroadcastReceiver;
import android.content.Context;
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

    public void registerReceiver(Context activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(Context activity, BroadcastReceiver receiver) {
        activity.unregisterReceiver(receiver);
    }

    public void sendBroadcast(Context activity, Intent intent) {
        activity.sendBroadcast(intent);
    }
}
