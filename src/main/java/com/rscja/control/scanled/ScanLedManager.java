/*
 * An eagerly created singleton picks the scan LED driver that matches the device model string.
 */
package com.rscja.control.scanled;

import com.rscja.utility.Logger;
import com.rscja.deviceapi.DeviceConfig;

/**
 * 扫描灯驱动管理类
 */
public class ScanLedManager {
	private static ScanLedManager Instance = new ScanLedManager();
	protected String TAG = "ScanLedManage";

	
	private ScanLedManager() {}

	public static ScanLedManager getInstance() {
		return Instance;
	}
	
	/**
	 * Compares DeviceConfig.getModel2() exactly: "C6000_6762" gives ScanLedDriver, "C90" gives
	 * BlueScanLedDriver, and any other model returns null, so callers must check for null.
	 */
	public ScanLedBase getScanLed() {
		String modeString = DeviceConfig.getModel2();
		ScanLedBase driver = null;
		Logger.d(TAG, "getScanLed modeString==>"+modeString);
		if (modeString.equals("C6000_6762")) {
			driver =ScanLedDriver.getInstance();
		}else if (modeString.equals("C90")) {
			driver =BlueScanLedDriver.getInstance();
		}
		return driver;
	}
}
