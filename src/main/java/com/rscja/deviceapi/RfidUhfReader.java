/*
 * Drives a UHF reader through the native DeviceAPI: it connects the reader, reads and writes its
 * antenna port mask, switches two outputs, reads an opto status from sysfs and mirrors reader
 * state on LEDs. connectEx first initialises the reader, then opens the UART, and on success
 * lights the sniff LED and sets each antenna LED from getAnt. startNotify starts or rearms a
 * background thread that pulses the open LEDs. free2 stops that thread and turns every LED off
 * before the base class releases the device. The sniff and open LED numbers swap between the two
 * platforms.
 */
package com.rscja.deviceapi;

import android.util.Log;

import com.rscja.deviceapi.exception.ConfigurationException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * A8——UHF
 * 
 *
 */
public class RfidUhfReader extends UhfDevice 	 {

	/**
	 * Single shared instance, created by initUhf.
	 */
	private static RfidUhfReader instance8;
	
	private final int onValue = 1;
	private final int offValue = 0;
	/**
	 * These LED indices share the UHFLedOnOff call with antenna LEDs, which use indices 1 to 8.
	 */
	private final int ledIndexFirst = 101;
	private final int ledIndexSecond = 102;
	private final int ledIndexThird = 103;	
	/**
	 * Milliseconds the open LEDs stay lit per pulse; startBlink sets it and never lets it drop
	 * below 20.
	 */
	private int notifyTime = 50;
	
	/**
	 * Minimum milliseconds from the end of one pulse to the start of the next; also never below
	 * 20.
	 */
	private int blinkInterval = 50;
	private NotifyThread notifyThread = null;
	/**
	 * Loop condition for NotifyThread; stopNotifier clears it.
	 */
	private boolean notifyRunning = false;
	private static String logTag = "DeviceAPI_RFIDWithUHFA8";	
	
	public static synchronized RfidUhfReader initUhf() throws ConfigurationException {	
		if(instance8 == null){		
			synchronized (RfidUhfReader.class) {
				if(instance8 == null){
					instance8 = new RfidUhfReader();
				}
			}
		}
		return instance8;
	}
	
	protected RfidUhfReader() throws ConfigurationException 
	{
	}

	@Override
	public synchronized boolean connectEx() {
		// UHFInit must return a non-negative value before the UART is opened; any negative result
		// returns false and leaves the reader not ready.
		int result = getDeviceApi().UHFInit(model.getName());
		if (result > -1)
		{
			 result=getDeviceApi().UHFOpenAndConnect(model.getUart());
			Log.i(logTag, "init() Uart = " +model.getUart());
		    if (result > -1){
		    	// LEDs are synced only after the connection succeeds, because getAnt queries the
		    	// reader.
		    	syncAntLeds();
				setReady(true);
				return true;
		    }
	
		} else {
			Log.e(logTag, "init() err UHFInit result:" + result);
		}
		return false;
	}	
	
		@Override
	public synchronized boolean free2() {
		stopNotify();
		return super.free2();
	}

	/**
	 * A8——UHF
	 * 获取天线的端口
	 * @return null 失败, 否则 返回8个int型的数组，值为1表示打开，0表示关闭）
	 */
	public synchronized int[] getAnt() {
		// Reply layout: ants[0] is 0 on success, and ants[1] and ants[2] are the high and low mask
		// bytes. For example, {0, 0, 0x05} gives temp 5 and the array {1,0,1,0,0,0,0,0}; only the
		// low eight bits are decoded.
		char ants[] = DeviceAPI.getInstance().UHFGetANT();
		if (ants[0] == 0) {
			int temp = (ants[1] & 0xff) << 8 | (ants[2] & 0xff);
			int[] antArray = { (temp & 0x01), ((temp & 0x02) > 0 ? 1 : 0),
					((temp & 0x04) > 0 ? 1 : 0), ((temp & 0x08) > 0 ? 1 : 0),
					((temp & 0x10) > 0 ? 1 : 0), ((temp & 0x20) > 0 ? 1 : 0),
					((temp & 0x40) > 0 ? 1 : 0), ((temp & 0x80) > 0 ? 1 : 0) };
			
			String msg = "antArray[0]=" + antArray[0] + ",antArray[1]="
					+ antArray[1] + ",antArray[2]=" + antArray[2]
					+ ",antArray[3]=" + antArray[3] + ",antArray[4]="
					+ antArray[4] + ",antArray[5]=" + antArray[5]
					+ ",antArray[6]=" + antArray[6] + ",antArray[7]="
					+ antArray[7];
			
			Log.i(logTag, "getANT() ant=" + temp + "  ," + msg);
			return antArray;
		} else {
			Log.i(logTag, "getANT() err:" + ants[0]);
		}
		return null;
	}

	/**
	 * A8——UHF
	 * 设置天线的端口
	 * @param ant 值为1表示打开，0表示关闭）
	 * @return true 成功， false 失败
	 */
	public synchronized boolean setAnt(int[] ant) {
		// Null or empty input returns false without contacting the reader.
		if (ant == null || ant.length == 0)
			return false;
		int temp = 0x00;
		// At most 16 entries are used, which fills the two mask bytes.
		int length = ant.length > 16 ? 16 : ant.length;
		// Entry i equal to 1 sets bit i (0x02 << (i-1) equals 1 << i for i of 2 or more), so
		// {1,0,1} gives 0x05; any other value counts as off.
		for (int i = 0; i < length; i++) {
			if (ant[i] == 1) {
				if (i == 0)
					temp |= 0x01;
				else if (i == 1)
					temp |= 0x02;
				else
					temp |= (0x02 << (i - 1));
			}
		}
		
		Log.i(logTag, "SetANT() temp=" + temp);
		
		// Splits the mask into bytes, so 0x0105 gives _h 0x01 and _l 0x05.
		char _h = (char)(temp >> 8);
		_h = (char)(_h & 0x00ff);
		char _l = (char)(temp & 0x00ff);
		char value[] = { _h, _l };

		int result = DeviceAPI.getInstance().UHFSetANT(1, value);
		if (result == 0) {
			// LEDs change only when the reader accepts the mask; entries past the eighth reach
			// setAntLed, which ignores them.
			for (int i = 0; i < ant.length; i++) {
				setAntLed(i+1,ant[i] == 1);
			}
			return true;
		}
		return false;
	}
	/**
	 * Each output switch below returns true only when the native call returns 0.
	 */
	public boolean turnOutput4Off(){
		int ret = DeviceAPI.getInstance().A8UhfOutput4Off(model.getName());
		if(ret == 0){
			return true;
		}
		return false;
	}
	
	public boolean turnOutput4On(){
		int ret = DeviceAPI.getInstance().A8UhfOutput4On(model.getName());
		if(ret == 0){
			return true;
		}
		return false;
	}
	
	public boolean turnOutput3Off(){
		int ret = DeviceAPI.getInstance().A8UhfOutput3Off(model.getName());
		if(ret == 0){
			return true;
		}
		return false;
	}
	
	public boolean turnOutput3On(){
		int ret = DeviceAPI.getInstance().A8UhfOutput3On(model.getName());
		if(ret == 0){
			return true;
		}
		return false;
	}
	
	public int[] getOptoStatus(){
		int[] status = null;
		
		String path = "";
		// The sysfs location depends on the platform.
		if(DeviceConfig.getPlatform().equals(DeviceConfig.PLATFORM_SOC0)){
			path = "/sys/devices/soc.0/msmgpio_ctrl.71/optoc_status";
		}else{
			path = "sys/devices/platform/soc/soc:msmgpio_ctrl/optoc_status";
		}
		String s = readStatusLine(path);
		// The line is parsed as a decimal number whose bit 0 and bit 1 become the two entries, so
		// "2" gives {0,1}. An empty or missing line gives null.
		if(s != null && !s.isEmpty()){
			int temp = Integer.parseInt(s);
			status = new int[]{temp & 0x01,temp >>1 & 0x01};
		}
		return status;
	}
	
	public void startNotify(){
		// Pulses the open LEDs for 100 ms, with a 20 ms gap before the next pulse.
		startBlink(100,20);
	}
	
	/**
	 * Lights ledIndexSecond plus the platform-specific open LED.
	 */
	private void notifyOpenSuccess() {
		Log.d(logTag, "--openSuccessNotify--");
		DeviceAPI.getInstance().UHFLedOnOff(model.getName(), ledIndexSecond, 1);
		setOpenLed(true);
	}

	private void notifyCloseSuccess() {
		Log.d(logTag, "--closeSuccessNotify--");
		DeviceAPI.getInstance().UHFLedOnOff(model.getName(), ledIndexSecond, 0);
		setOpenLed(false);
	}
	
	/**
	 * On a platform that is neither SOC0 nor SOC, no LED is changed.
	 */
	private void setSniffLed(boolean isOn) {
		Log.d(logTag, "--sniffLed--");

		if(DeviceConfig.getPlatform().equals(DeviceConfig.PLATFORM_SOC0)){
			if (isOn) {
				DeviceAPI.getInstance().UHFLedOnOff(model.getName(), ledIndexThird, 1);
			} else {
				DeviceAPI.getInstance().UHFLedOnOff(model.getName(), ledIndexThird, 0);
			}
		}else if(DeviceConfig.getPlatform().equals(DeviceConfig.PLATFORM_SOC)){
			if (isOn) {
				DeviceAPI.getInstance().UHFLedOnOff(model.getName(), ledIndexFirst, 1);
			} else {
				DeviceAPI.getInstance().UHFLedOnOff(model.getName(), ledIndexFirst, 0);
			}
		}
		
	}	
	
	private void setOpenLed(boolean isOn) {
		if(DeviceConfig.getPlatform().equals(DeviceConfig.PLATFORM_SOC0)){
			if (isOn) {
				DeviceAPI.getInstance().UHFLedOnOff(model.getName(), ledIndexFirst, 1);
			} else {
				DeviceAPI.getInstance().UHFLedOnOff(model.getName(), ledIndexFirst, 0);
			}
		}else if(DeviceConfig.getPlatform().equals(DeviceConfig.PLATFORM_SOC)){
			if (isOn) {
				DeviceAPI.getInstance().UHFLedOnOff(model.getName(), ledIndexThird, 1);
			} else {
				DeviceAPI.getInstance().UHFLedOnOff(model.getName(), ledIndexThird, 0);
			}
		}
	}
	
	/**
	 * Dropping the thread reference makes the next startBlink create a fresh thread; then the
	 * sniff, open and all eight antenna LEDs are forced off.
	 */
	private void stopNotify() {
		if(notifyThread != null){
			notifyThread.stopNotifier();
			notifyThread = null;
		}
		setSniffLed(false);
		notifyCloseSuccess();
		for(int i = 1;i <= 8;i++){
			setAntLed(i,false);
		}
	}
	
	private void setAntLed(int index, boolean isOn) {
		Log.i(logTag, "SetANT() ant=" + index +",isOn=" + isOn + "  " + model.getName());
		// Indices outside 1 to 8 are ignored after logging.
		if (index >= 1 && index <= 8) {			
			DeviceAPI.getInstance().UHFLedOnOff(model.getName(), index, isOn ? 1 : 0);			
		}
	}
	
	/**
	 * Loops while notifyRunning and its own running flag are true and pulses once each time it is
	 * armed.
	 */
	private class NotifyThread extends Thread {

		private long lastNotifyTime = 0;
		private Object lock = new Object();
		private boolean needNotify = false;
		private volatile boolean running = true;

		@Override
		public void run() {

			while (notifyRunning && running) {
				
				try {

					// needNotify is cleared after the pulse, so several arm calls during one pulse
					// produce a single pulse. With notifyTime 100 and interval 20, the LEDs stay
					// on for 100 ms and cannot light again for 20 ms.
					if ( needNotify && (System.currentTimeMillis() - lastNotifyTime >= blinkInterval)) {
						notifyOpenSuccess();
						Thread.sleep(notifyTime);
						notifyCloseSuccess();
						lastNotifyTime = System.currentTimeMillis();
						needNotify = false;
					}

					synchronized (lock) {
						// The 10 ms timed wait makes the loop recheck its flags; stopNotifier's
						// notifyAll wakes it early.
						lock.wait(10);
					}

				} catch (InterruptedException e) {
					e.printStackTrace();

				}
				
			}

		}

		public void arm() {
			needNotify = true;
		}

		/**
		 * Clearing notifyRunning ends run after its current pass; this method does not wait for
		 * the thread to finish.
		 */
		public void stopNotifier() {

			needNotify = false;
			running = false;
			notifyRunning = false;
			synchronized (lock) {
				lock.notifyAll();
			}

		}

	}
	
	private synchronized void startBlink(int notifyTime, int interval){
		
		if (interval < 20){
			interval = 20;
		}
		
		if (notifyTime < 20){
			notifyTime = 20;
		}
		
		this.notifyTime = notifyTime;
		this.blinkInterval = interval;
		
		Log.d(logTag, "blink  notifyTime=" + notifyTime + "  interval=" + interval);
		
		// The thread is created once, and later calls only rearm it; the new timings apply because
		// run reads the fields on each pass.
		if (notifyThread == null) {
			Log.d(logTag, "--notifyThread.start()----");
			notifyRunning = true;
			notifyThread = new NotifyThread();
			notifyThread.start();
		}
		notifyThread.arm();
	}
	
	/**
	 * Lights the sniff LED and copies the reader's current antenna mask onto LEDs 1 to 8.
	 */
	private void syncAntLeds(){
		setSniffLed(true);
		int antLeds[] = getAnt();
		if( antLeds != null ){
			for(int i=0; i < antLeds.length; i++){
				if( antLeds[i] == 1){
					setAntLed(i+1,true);
				}else{
					setAntLed(i+1,false);
				}
			}
		}
	}
	
	/**
	 * Returns "" if the file is missing or reading fails, null if the file is empty, and otherwise
	 * the first line without its terminator.
	 */
	public static String readStatusLine(String pathName) {		
		FileInputStream fis = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader reader = null;
		String status = "";
		try {			
			File file = new File(pathName);
			if( file.exists() == false ){
				return status;
			}
			fis = new FileInputStream(file);
			inputStreamReader = new InputStreamReader(fis);
			reader = new BufferedReader(inputStreamReader, 4096);
			status = reader.readLine();
			Log.i(logTag, "ReadStatus:" + status);
		} catch (Exception ex) {
			Log.i(logTag, "-------ReadStatus----------ex=" + ex.getMessage());
		}finally{
            // Errors while closing are swallowed, so the status already read is still returned.
            try {
            	if(fis != null){fis.close();}
            	if(fis != null){inputStreamReader.close();}
            	if(fis != null){reader.close();}            	
			} catch (Exception e) {
				
			}
		}		
		return status;
	}


}
