/*
 * A single, lazily created driver switches one scan LED by writing to sysfs files. On construction
 * it writes to the trigger file and then turns the LED off. turnOn and turnOff write a brightness
 * of 255 or 0 and record the requested state in a private config. Blink timing and the switch-off
 * timer come from ScanLedBase.
 */
package com.rscja.control.scanled;

import android.util.Log;

import com.rscja.utility.Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 扫描灯驱动
 */
public class ScanLedDriver extends ScanLedBase {

	private static final String BRIGHTNESS_PATH = "/sys/class/leds/scan_led/brightness";
	private static final String TRIGGER_PATH = "/sys/class/leds/scan_led/trigger";

	private static volatile ScanLedDriver Instance;

	/**
	 * Double-checked locking, so only one constructor call runs, and with it only one trigger
	 * write and initial switch-off.
	 */
	public static ScanLedDriver getInstance() {
		if (Instance == null) {
			synchronized (ScanLedDriver.class) {
				if (Instance == null) {
					Instance = new ScanLedDriver();
				}
			}
		}
		return Instance;
	}

	/**
	 * A field initializer runs before the constructor body, so ledConfig is set when the
	 * constructor passes it to initTrigger.
	 */
	private LedConfig ledConfig = new LedConfig(-16776961, BRIGHTNESS_PATH, TRIGGER_PATH);

	private ScanLedDriver() {
		initTrigger(this.ledConfig);
		turnOff();
	}

	/**
	 * Does nothing when the trigger path is null; otherwise it writes "mode" to that file.
	 */
	static void initTrigger(LedConfig ledConfig) {
		if (ledConfig.getTriggerPath() != null) {
			writeSysFile(ledConfig.getTriggerPath(), "mode");
		}
	}

	/**
	 * FileWriter opens the file for overwriting, so each call replaces the file's contents with
	 * the given string. Returns true after close, or false when any IOException is caught.
	 */
	static boolean writeSysFile(String path, String storage) {
		File file = new File(path);
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new FileWriter(file));
			writer.write(storage);
			Log.d(TAG, "writer: " + storage);
			writer.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			Log.e(TAG, "write fail");
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (IOException ignored) {
				}
			}
		}
		return false;
	}

	@Override
	public void turnOn() {
		Logger.d(TAG, "on()");
		// The write's result is ignored, so enabled records the requested state, not whether the
		// write succeeded.
		writeSysFile(this.ledConfig.getBrightnessPath(), "255");
		this.ledConfig.setEnabled(Boolean.valueOf(true));
	}

	@Override
	public void turnOff() {
		Logger.d(TAG, "off()");
		writeSysFile(this.ledConfig.getBrightnessPath(), "0");
		this.ledConfig.setEnabled(Boolean.valueOf(false));
	}

	/**
	 * An inner, non-static holder for this driver's file paths and on/off state; enabled starts as
	 * false.
	 */
	private class LedConfig {
		private int brightness;
		private String brightnessPath;
		private String triggerPath;
		private Boolean enabled;

		public int getBrightness() {
			return this.brightness;
		}

		public void setBrightness(int brightness) {
			this.brightness = brightness;
		}

		public String getBrightnessPath() {
			return this.brightnessPath;
		}

		public void setBrightnessPath(String path) {
			this.brightnessPath = path;
		}

		public String getTriggerPath() {
			return this.triggerPath;
		}

		public void setTriggerPath(String path) {
			this.triggerPath = path;
		}

		public Boolean isEnabled() {
			return this.enabled;
		}

		public void setEnabled(Boolean enabled) {
			this.enabled = enabled;
		}

		public LedConfig(int brightness, String path, String path2) {
			this.brightness = brightness;
			this.brightnessPath = path;
			this.triggerPath = path2;
			this.enabled = Boolean.valueOf(false);
		}
	}
}
