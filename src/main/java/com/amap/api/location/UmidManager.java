/*
 * Stores a process-wide token and, on the first call only, starts one shared location client. The
 * client's h() method is then called by whichever comes first: its first location callback or a
 * 30-second delayed task. The static fields are shared with UmidRefreshTask and the nested
 * listener.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;

import com.amap.api.col.gh;
import com.amap.api.col.ld;

public class UmidManager {

	static b_2 locationClient = null;
	/**
	 * Created when the class first loads, so that thread must have a Looper, and posted tasks run
	 * on its queue.
	 */
	static Handler handler = new Handler();
	static String umidToken = null;
	private static long refreshInterval = 30000L;

	/**
	 * 设置定位周期，单位ms
	 * 
	 * @param delaytime
	 */
	public static void setRefreshInterval(long delaytime) {
		refreshInterval = delaytime;
	}

	/**
	 * 获取定位周期，单位ms
	 * 
	 * @return
	 */
	public static long getRefreshInterval() {
		return refreshInterval;
	}

	/**
	 * 获取当前umidtoken
	 * 
	 * @return
	 */
	public static String getUmidToken() {
		return umidToken;
	}

	/**
	 * 设置umidtoken
	 * 
	 * @param proxy
	 * @param umidtoken
	 */
	public static void initUmidToken(Context proxy, String umidtoken) {
		try {
			umidToken = umidtoken;
			gh.a(umidToken);
			// Only the first successful call builds and starts the client; later calls just
			// replace the token and pass it to gh.a.
			if (locationClient == null) {
				UmidLocationListener umidListener = new UmidLocationListener();
				locationClient = new b_2(proxy);
				AMapLocationClientOption locationOption = new AMapLocationClientOption();
				locationOption.setOnceLocation(true);
				locationOption.setNeedAddress(false);
				locationClient.a(locationOption);
				locationClient.a(umidListener);
				locationClient.a();
				handler.postDelayed(new UmidRefreshTask(), 30000L);
			}
		} catch (Throwable e) {
			ld.a(e, "UmidListener", "setUmidtoken");
		}

	}

	static class UmidLocationListener implements AMapLocationListener {

		@Override
		public void onLocationChanged(AMapLocation location) {
			try {
				if (locationClient != null) {
					// Clears the pending UmidRefreshTask, and any other message on this handler,
					// so the timer does not also call h().
					handler.removeCallbacksAndMessages(null);
					locationClient.h();
				}
			} catch (Throwable e) {
				ld.a(e, "UmidListener", "onLocationChanged");
			}
		}

	}
}
