/*
 * Turns a scan LED on for a short, throttled interval, then switches it off from a background
 * Timer thread. Subclasses supply turnOn and turnOff. start must run first to create the timer
 * that schedules each switch-off, and stop turns the LED off and releases that timer.
 */
package com.rscja.control.scanled;

import android.content.Context;
import android.os.SystemClock;

import com.rscja.utility.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 扫描灯驱动基类
 */
public abstract class ScanLedBase {
	/**
	 * Static and protected, so subclasses that log with TAG share this one value.
	 */
	protected static String TAG = "ScanLed";
	private Timer timer = null;
	/**
	 * Set when the object is created, so a blink requested within one light-plus-interval span of
	 * construction is skipped.
	 */
	private long lastBlinkTime = SystemClock.uptimeMillis();
	protected Context context = null;

	public void start(Context mcontext) {
		this.timer = new Timer();
		context = mcontext;
		if (this.timer != null) {
			// A switch-off 100 ms after start leaves the LED dark whatever its state was before.
			this.timer.schedule(new LedOffTask(), 100);
		}
	}

	public void stop() {
		turnOff();
		if (this.timer != null) {
			this.timer.cancel();
		}
		this.timer = null;
	}

	public void blinkDefault() {
		blink2(100, 50);
	}

	/**
	 * Clamps both times to at least 50 ms, then lights the LED only if light-plus-interval has
	 * passed since the last blink. Example: blink2(100, 50) needs 150 ms; if the last blink was
	 * 120 ms ago, it returns without lighting.
	 */
	public void blink2(int lightTime, int interval) {
		Logger.d(TAG,
				String.format("blink(int lightTime=%d, int interval=%d)",
						new Object[] {
								Integer.valueOf(lightTime),
								Integer.valueOf(interval) }));
		if (interval < 50) {
			interval = 50;
		}
		if (lightTime < 50) {
			lightTime = 50;
		}
		int allTime = interval + lightTime;
		long nowTime = SystemClock.uptimeMillis();
		if (nowTime - lastBlinkTime < allTime) {
			Logger.d(TAG, "blink==>还么有达到间隔时间直接返回");
			return;
		}
		turnOn();
		// Measured after turnOn returns, so the time the write takes does not count toward the
		// next gap.
		lastBlinkTime = SystemClock.uptimeMillis();
		if (this.timer != null) {
			this.timer.schedule(new LedOffTask(), lightTime);
		}
	}

	public abstract void turnOn();

	public abstract void turnOff();

	/**
	 * A one-shot task, so turnOff runs on the Timer's thread, not on the caller's thread.
	 */
	private class LedOffTask extends TimerTask {
		private LedOffTask() {}

		public void run() {
			Logger.d(ScanLedBase.TAG, "OffTask==>off");
			ScanLedBase.this.turnOff();
			cancel();
		}
	}
}
