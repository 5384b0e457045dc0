/*
 * Delayed fallback that calls h() on the shared UmidManager client if one exists, logging any
 * failure.
 */
package com.amap.api.location;

import com.amap.api.col.ld;

final class UmidRefreshTask implements Runnable {

	@Override
	public void run() {
		try {
			if (UmidManager.locationClient != null)
				UmidManager.locationClient.h();
		} catch (Throwable e) {
			ld.a(e, "UmidListener", "postDelayed");
		}
	}
}
