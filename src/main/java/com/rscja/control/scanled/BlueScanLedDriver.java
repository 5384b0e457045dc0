/*
 * A single, lazily created driver controls the blue scan LED by writing to its sysfs brightness
 * and trigger files. Construction writes "mode" to the trigger file and then turns the LED off.
 * turnOn and turnOff write "255" or "0" and record the requested state. Blink throttling and the
 * delayed switch-off are inherited from ScanLedBase, while all logging here uses TAG2 instead of
 * the inherited TAG.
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
public class BlueScanLedDriver extends ScanLedBase {
	private static String TAG2 = "CW_C90_6762_ScanLed";
	private static final String BRIGHTNESS_PATH = "/sys/class/leds/blue_scan/brightness";
	private static final String TRIGGER_PATH = "/sys/class/leds/blue_scan/trigger";

	private static volatile BlueScanLedDriver Instance;

	/**
	 * Double-checked locking on the class object ensures only one instance is built, so the
	 * trigger setup and initial switch-off happen once.
	 */
	public static BlueScanLedDriver getInstance() {
		if (Instance == null) {
			synchronized (BlueScanLedDriver.class) {
				if (Instance == null) {
					Instance = new BlueScanLedDriver();
				}
			}
		}
		return Instance;
	}

	/**
	 * Initialized before the constructor body runs, so initTrigger and turnOff in the constructor
	 * see the configured paths.
	 */
	private BlueLedConfig ledConfig = new BlueLedConfig(-16776961, BRIGHTNESS_PATH, TRIGGER_PATH);

	private BlueScanLedDriver() {
		initTrigger(this.ledConfig);
		turnOff();
	}

	/**
	 * Skips the write when no trigger path is set; otherwise it writes "mode" once.
	 */
	static void initTrigger(BlueLedConfig ledConfig) {
		if (ledConfig.getTriggerPath() != null) {
			writeSysFile(ledConfig.getTriggerPath(), "mode");
		}
	}

	/**
	 * Replaces the whole file content with the given string, returning true after close or false
	 * after a caught IOException, so callers can tell the outcome.
	 */
	static boolean writeSysFile(String path, String storage) {
		File file = new File(path);
		BufferedWriter writer = null;
		try {
			writer = new BufferedWriter(new FileWriter(file));
			writer.write(storage);
			Log.d(TAG2, "writer: " + storage);
			writer.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			Log.e(TAG2, "write fail");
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
		Logger.d(TAG2, "on()");
		// The boolean result is discarded, so enabled becomes true even when the brightness write
		// fails.
		writeSysFile(ledConfig.getBrightnessPath(), "255");
		ledConfig.setEnabled(Boolean.valueOf(true));
	}

	@Override
	public void turnOff() {
		Logger.d(TAG2, "off()");
		writeSysFile(ledConfig.getBrightnessPath(), "0");
		ledConfig.setEnabled(Boolean.valueOf(false));
	}

	/**
	 * An inner holder for this driver's paths and on/off state; enabled starts as false.
	 */
	private class BlueLedConfig {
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

		public BlueLedConfig(int brightness, String path, String path2) {
			this.brightness = brightness;
			this.brightnessPath = path;
			this.triggerPath = path2;
			this.enabled = Boolean.valueOf(false);
		}
	}

}
