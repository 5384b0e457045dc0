/*
 * Contract for a location client. Callers set options and listeners, then start, pause, resume or
 * stop updates and read the last fix. Results may also be routed to PendingIntents or proximity
 * alerts, and destroy ends the client.
 */
package com.amap.api.location;

import android.app.PendingIntent;

public interface LocationClient {
	public abstract AMapLocation getLastLocation();

	public abstract void setListener(AMapLocationListener listener);

	public abstract void removeListener(AMapLocationListener listener);

	public abstract boolean isStarted();

	public abstract void startLocation();

	public abstract void stopLocation();

	public abstract void destroy();

	public abstract void setOption(AMapLocationClientOption option);

	public abstract void pauseLocation();

	public abstract void resumeLocation();

	public abstract void registerPendingIntent(PendingIntent pendingIntent,
			String action);

	public abstract void unregisterPendingIntent(PendingIntent pendingIntent);

	public abstract void addProximityAlert(String key, double latitude,
			double longitude, float radius, long expiration,
			PendingIntent pendingIntent);

}
