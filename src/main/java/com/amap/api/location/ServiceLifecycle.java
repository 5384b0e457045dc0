/*
 * Declares the create, bind, start-command and destroy callbacks of a service lifecycle.
 */
package com.amap.api.location;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceLifecycle {
    public void onCreate();
    public IBinder onBind(Intent intent);
    public int onStartCommand(Intent intent, int flags, int startId);
    public void onDestroy();
}
