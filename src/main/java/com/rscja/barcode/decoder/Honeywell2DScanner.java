/*
 * Drives a native barcode decoder as a single shared scanner instance. initialize connects the
 * decoder library on the main thread, starts one background ScanThread, applies exposure settings,
 * registers a state listener, marks the scanner running and starts the scan LED. isReady wakes
 * that thread for one blocking waitForDecode bounded by timeOut. The thread posts the outcome code
 * and elapsed time to a ScanHandler2 on the main looper, which calls the listener. close3 only
 * clears the scanning flag, while open2 ends the thread, disconnects the library and stops the
 * LED. The scanning flag is shared between callers and the thread, and it gates both new scans and
 * the decoder's state callbacks.
 */
package com.rscja.barcode.decoder;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.hsm.barcode.Decoder;
import com.hsm.barcode.DecoderException;
import com.rscja.barcode.BarcodeScannerBase;
import com.rscja.control.scanled.ScanLedBase;
import com.rscja.control.scanled.ScanLedManager;
import com.rscja.deviceapi.DeviceConfig;
import com.rscja.log.Logger;
import com.zebra.adc.decoder.SymbologyConfiguration;

/**
 * 霍尼韦尔 2D霍尼韦尔扫描头
 * 
 */
public class Honeywell2DScanner extends BarcodeScannerBase {

	/**
	 * Package-visible so ConnectTask and ScanHandler2 log under the same tag.
	 */
	static String TAG = "Honeywell2DDecoder";
	/**
	 * The one decoder for the singleton; ConnectTask reaches this field directly to connect it on
	 * the main thread.
	 */
	Decoder decoder = new Decoder();
	/**
	 * Non-null from the first successful initialize until open2; isReady, close3 and the state
	 * listener all null-check it.
	 */
	private ScanThread scanThread = null;

	/**
	 * Read by ScanHandler2 when a result arrives, not when a scan starts; if it is null, results
	 * are logged and dropped.
	 */
	ResultListener scanCallback = null;

	private DecoderStateListener decoderStateListener = new DecoderStateListener();

	/**
	 * Eager singleton; the private constructor leaves this as the only instance.
	 */
	private static Honeywell2DScanner INSTANCE = new Honeywell2DScanner();
	private static boolean isDebug = false;
	private static int exposureMode = 2;

	static {
		if (DeviceConfig.loadNativeLibrary) {
			Logger.info(TAG, "2D library being");
			// API level 28 and above loads one native library; lower levels load three, in this
			// order.
			if (Build.VERSION.SDK_INT >= 28) {
				Logger.info(TAG, "HSMDecoderBAPI");
				System.loadLibrary("HSMDecoderBAPI");
			} else {
				System.loadLibrary("HsmKil");
				System.loadLibrary("HHPScanInterface");
				System.loadLibrary("HSMDecoderAPI");
			}
		} else {
			Logger.info(TAG, "不加载so");
		}
	}

	private Honeywell2DScanner() {
	}

	static Honeywell2DScanner getInstance() {
		return INSTANCE;
	}

	/**
	 * 连接解码库
	 * @param context
	 * @return true:初始化成功 ，false：初始化失败
	 */
	@Override
	public boolean initialize(Context context) {
		// Same monitor as the synchronized methods open2, isReady and close3, so setup cannot
		// interleave with them.
		synchronized (this) {

			// A repeat call while running only logs and returns true, so no second thread or
			// listener registration is made.
			if (!isRunning()) {
				if (context == null)
					return false;
				try {
					Logger.info(TAG, "HSM open begin");
					// connectDecoderLibrary always runs on the main thread: directly when already
					// there, otherwise posted via ConnectTask, in which case this method goes on
					// before the connect happens and a connect failure is only logged.
					if (Looper.getMainLooper() == Looper.myLooper()) {
						Logger.info(TAG, "HSM MainLooper1");
						decoder.connectDecoderLibrary();
					} else {
						Logger.info(TAG, "HSM MainLooper2");
						Handler handler = new Handler(Looper.getMainLooper());
						handler.post(new ConnectTask(this));
					}

					// 线程只启动一次，直到执行 open2() 为止
					if (scanThread == null) {
						scanThread = new ScanThread(context);
						new Thread(scanThread).start();
					}
					try {
						// Exposure failures are logged and do not stop initialization.
						decoder.setExposureSettings(new int[]{4, 130});
						decoder.setExposureMode(exposureMode);
					} catch (DecoderException e) {
						Logger.error(TAG, e.getMessage());
					}
					Logger.info(TAG, "HSM open ok");
					// Registers the state listener, whose callbacks read the scanThread set just
					// above.
					decoder.a(decoderStateListener);
					// Must be true before any scan: startScanBarcode and the thread's run loop
					// both check isRunning.
					setRunning(true);
					
					// The LED object is fetched once and reused, but start is called on every
					// successful initialize.
					if(beeper == null)
						beeper = ScanLedManager.getInstance().getScanLed();
					if(beeper != null)
						beeper.start(context);
					
					return true;
				} catch (DecoderException e) {
					// Any failure in setup marks the scanner not running and returns false.
					setRunning(false);  
					Logger.error(TAG, e.getMessage());
				} catch (Exception e) {
					setRunning(false);  
					Logger.error(TAG, e.getMessage());
				}
				return false;

			} else {
				Logger.info(TAG, "open() 扫描头已经打开!");

			}
		}
		// Reached only when the scanner was already running.
		return true;
	}

	/**
	 * Asks the thread to exit, then polls its scanning flag up to 100 times at 10 ms, about 1 s at
	 * most, before dropping the thread and disconnecting.
	 */
	@Override
	public synchronized void open2() {
		Logger.info(TAG, "close begin");
		if (scanThread != null) {
			scanThread.exitThread();

			for (int k = 0; k < 100; k++) {  
				Logger.info(TAG, "close   k =" + k);
				try {
					if (!scanThread.isScanning())
						break;
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// Clearing the reference lets the next initialize create a fresh thread.
			scanThread = null;
		} else
			Logger.info(TAG, "close threadScan == null");

		if (decoder != null) {
			try {
				decoder.disconnectDecoderLibrary();
				Logger.info(TAG, "close() succ");
			} catch (DecoderException e) {
				Logger.error(TAG, e.getMessage());
			}
		} else
			Logger.info(TAG, "close decoder == null");
		// Disconnect errors are only logged; the scanner is marked not running either way.
		setRunning(false);
		if(beeper != null)
			beeper.stop();

		Logger.info(TAG, "close end");
	}

	/**
	 * Returns false when no thread exists, the scanner is not running or a scan is already
	 * pending; otherwise it wakes the thread for one decode and returns true.
	 */
	@Override
	public synchronized boolean isReady() {
		boolean isReady = false;
		if (scanThread != null) {
			Logger.debug(TAG, "startScan()");
			isReady = scanThread.startScanBarcode();
		} else {
			Logger.debug(TAG, "threadScan==null");
			isReady = false;
		}
		return isReady;
	}

	/**
	 * Only clears the scanning flag, which lets isReady start again; a waitForDecode already in
	 * progress is not touched by this call.
	 */
	@Override
	public synchronized void close3() {

		if (scanThread != null) {
			Logger.debug(TAG, "stopScan()");
			scanThread.stopBarcode();
		} else
			Logger.debug(TAG, "threadScan==null");
	}

	@Override
	public void setListener(ResultListener listener) {
		scanCallback = listener;
	}

	/**
	 * Milliseconds passed to waitForDecode; 10 s by default.
	 */
	private int timeOut = 10000;
	/**
	 * Reset at the start of each decode; the handler reports now minus this as elapsed time.
	 */
	private long scanStartTime = System.currentTimeMillis();

	/**
	 * Shared with ScanHandler2, which blinks it on each successful decode.
	 */
	ScanLedBase beeper=null;
	
	@Override
	public void setMode(int seconds) {
		Logger.debug(TAG, "setTimeOut()  timeOut=" + seconds);
		// Accepts 1 to 10 seconds; e.g. 3 becomes a 3000 ms decode timeout.
		if (seconds < 1 || seconds > 10)
			throw new IllegalArgumentException("invalid argument!");

		timeOut = seconds * 1000;
	}

	@Override
	public String getVersion() {
		try {
			String decodeVersion = decoder.getDecoderRevision();
			String dclVersion = decoder.getControlLogicRevision();

			// Keeps the text after the first colon and drops the last character; e.g. "X:1.2;"
			// gives "1.2".
			int index = decodeVersion.indexOf(":");
			decodeVersion = decodeVersion.substring(index + 1, decodeVersion.length() - 1);

			index = dclVersion.indexOf(":");
			dclVersion = dclVersion.substring(index + 1, dclVersion.length() - 1);

			Logger.debug(TAG, "Get imager props...");
			com.hsm.barcode.i ip = new com.hsm.barcode.i();
			decoder.getImagerProperties(ip);
			Log.d(TAG, "...Return from imager props");

			String engineText = "== Engine Information ==\n";
			engineText += "EngineID: 0x" + Integer.toHexString(ip.o) + "("+decoder.getEngineID()+")" + "\n";
			engineText += "S/N: " + decoder.getEngineSerialNumber() + "\n";
			engineText += "PSoC Rev: " + decoder.getPSOCMajorRev() + "." + decoder.getPSOCMinorRev() + "\n";
			engineText += "Cols: " + ip.d + " Rows: " + ip.c + "\n";
			engineText += "AimerType: " + ip.p + " Optics: " + ip.s;
			String revisionText = "== Revision Information ==\n";
			revisionText += "API: " + decoder.getAPIRevision() + "\n";
			revisionText += "Decoder: " + decodeVersion + "\n";
			revisionText += "DCL: " + dclVersion + "\n";
			revisionText += "Scan Driver: " + decoder.getScanDriverRevision();

			return engineText + "\n\n" + revisionText;

		} catch (Exception ex) {
			// Any failure while building the report yields an error string instead of throwing.
			return "getEngineAndVersionInfo ex:" + ex.toString();
		}
	}

	SymbologyConfiguration symbologyConfiguration = new SymbologyConfiguration();

	/**
	 * The result comes from symbologyConfiguration applied to this scanner's decoder; the debug
	 * fields are read only when debug logging is on.
	 */
	public boolean setSymbologySettings(SymbologyConfiguration.BarcodeSymbologyID symbologyID, com.hsm.barcode.j symbolog) {
		if(Logger.isDebugEnabled()){
			Logger.debug(TAG, "SetSymbologySettings()  symbologyID=" + symbologyID);
			Logger.debug(TAG, "SetSymbologySettings()  symbolog.Flags=" + symbolog.c);
			Logger.debug(TAG, "SetSymbologySettings()  symbolog.Mask=" + symbolog.b);
			Logger.debug(TAG, "SetSymbologySettings()  symbolog.MaxLength=" + symbolog.e);
			Logger.debug(TAG, "SetSymbologySettings()  symbolog.MinLength=" + symbolog.d);
		}
		return symbologyConfiguration.a(decoder, symbologyID, symbolog);
	}

	/**
	 * These wrappers each forward one call to the decoder and log and swallow DecoderException, so
	 * callers see no error; void ones just do nothing, and getters return -1.
	 */
	public void setSymbologyConfig2(com.hsm.barcode.j config) {
		Logger.debug(TAG, "setSymbologyConfig");
		try {
			decoder.setSymbologyConfig(config);
		} catch (DecoderException e) {
			Logger.debug(TAG, "setSymbologyConfig()  DecoderException=" + e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * Results come back in the passed object, not as a return value.
	 */
	public void getSymbologyConfig2(com.hsm.barcode.j config) {
		Logger.debug(TAG, "getSymbologyConfig");
		try {
			decoder.getSymbologyConfig(config);
		} catch (DecoderException e) {
			Logger.debug(TAG, "getSymbologyConfig()  DecoderException=" + e.toString());
			e.printStackTrace();
		}
	}

	public void getSymbologyConfigDefaults2(com.hsm.barcode.j config) {
		Logger.debug(TAG, "getSymbologyConfigDefaults");
		try {
			decoder.getSymbologyConfigDefaults(config);
		} catch (DecoderException e) {
			Logger.debug(TAG, "getSymbologyConfigDefaults()  DecoderException=" + e.toString());
			e.printStackTrace();
		}
	}

	public int getSymbologyMinRange2(int symbologyId) {
		Logger.debug(TAG, "getSymbologyMinRange()  symID=" + symbologyId);
		try {
			return decoder.getSymbologyMinRange(symbologyId);
		} catch (DecoderException e) {
			Logger.debug(TAG, "getSymbologyMinRange()  DecoderException=" + e.toString());
			e.printStackTrace();
		}

		return -1;
	}

	public int getSymbologyMaxRange2(int symbologyId) {
		Logger.debug(TAG, "getSymbologyMaxRange()  symID=" + symbologyId);
		try {
			return decoder.getSymbologyMaxRange(symbologyId);
		} catch (DecoderException e) {
			Logger.debug(TAG, "getSymbologyMaxRange()  DecoderException=" + e.toString());
			e.printStackTrace();
		}

		return -1;
	}

	public void setDecodeAttemptLimit2(int limit) {
		Logger.debug(TAG, "setDecodeAttemptLimit()  limit=" + limit);
		try {
			decoder.setDecodeAttemptLimit(limit);
		} catch (DecoderException e) {
			Logger.debug(TAG, "setDecodeAttemptLimit()  DecoderException=" + e.toString());
			e.printStackTrace();
		}
	}

	public void setDecodeWindowMode2(int nMode) {
		Logger.debug(TAG, "setDecodeWindowMode()  nMode=" + nMode);
		try {
			decoder.setDecodeWindowMode(nMode);
		} catch (DecoderException e) {
			Logger.debug(TAG, "setDecodeWindowMode()  DecoderException=" + e.toString());
			e.printStackTrace();
		}
	}

	public void setShowDecodeWindow2(int Mode) {
		Logger.debug(TAG, "setShowDecodeWindow()  nMode=" + Mode);
		try {
			decoder.setShowDecodeWindow(Mode);
		} catch (DecoderException e) {
			Logger.debug(TAG, "setShowDecodeWindow()  DecoderException=" + e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * No try block here, so anything setDecodeParameter throws reaches the caller.
	 */
	public void setDecodeParameter2(int menuTag, int value) {
		Logger.debug(TAG, "setDecodeParameter()  menutag=" + menuTag + "  value=" + value);
		decoder.setDecodeParameter(menuTag, value);
	}

	public void setLightsMode2(int Mode) {
		Logger.debug(TAG, "setLightsMode()  Mode=" + Mode);
		try {
			decoder.setLightsMode(Mode);
		} catch (DecoderException e) {
			Logger.debug(TAG, "setLightsMode()  DecoderException=" + e.toString());
			e.printStackTrace();
		}
	}

	public void setDecodeWindow2(com.hsm.barcode.c.a_2 window) {
		Logger.debug(TAG, "setDecodeWindow(DecodeWindow window)");
		try {
			decoder.setDecodeWindow(window);
		} catch (DecoderException e) {
			Logger.debug(TAG, "setDecodeWindow()  DecoderException=" + e.toString());
			e.printStackTrace();
		}
	}

	public void getDecodeWindow2(com.hsm.barcode.c.a_2 window) {
		Logger.debug(TAG, "getDecodeWindow(DecodeWindow window)");
		try {
			decoder.getDecodeWindow(window);
		} catch (DecoderException e) {
			Logger.debug(TAG, "getDecodeWindow()  DecoderException=" + e.toString());
			e.printStackTrace();
		}
	}

	public int getDecodeWindowMode2() {
		Logger.debug(TAG, "getDecodeWindowMode()");
		try {
			return decoder.getDecodeWindowMode();
		} catch (DecoderException e) {
			Logger.debug(TAG, "getDecodeWindowMode()  DecoderException=" + e.toString());
			e.printStackTrace();
		}

		return -1;
	}

	/**
	 * Registered with the decoder in initialize; both callbacks report whether the thread is
	 * scanning and not exiting, and true when no thread exists.
	 */
	private class DecoderStateListener implements com.hsm.barcode.e {

		@Override
		public boolean a() {
			if (scanThread != null) {
				Logger.debug(TAG, "getIsScaning()=" + scanThread.isScanning());
				return scanThread.isScanning() && scanThread.running;
			} else {
				return true;
			}
		}

		@Override
		public boolean b() {
			if (scanThread != null) {
				Logger.debug(TAG, "getIsScaning()=" + scanThread.isScanning());
				return scanThread.isScanning() && scanThread.running;
			} else {
				return true;
			}
		}
	}

	/**
	 * 扫描线程
	 * 
	 */
	class ScanThread implements Runnable {

		/**
		 * Loop flag for run; cleared only by exitThread, which also stops a decode in progress
		 * through the state listener.
		 */
		private volatile boolean running = false;
		/**
		 * Set by startScanBarcode before waking the thread, cleared after each decode is reported,
		 * by stopBarcode, or by the thread when it exits with a scan still pending.
		 */
		private volatile boolean scanning = false;
		private Context context = null;
		private Handler handler = null;
		/**
		 * Monitor the thread waits on; startScanBarcode and exitThread notify it.
		 */
		private Object lock = new Object();

		/**
		 * Codes ScanHandler2 understands: 1 success, -2 fail, 0 timeout, -1 cancel; code 2 is also
		 * sent but has no case there.
		 */
		private final int resultSuccess = 1;
		private final int resultFail = -2;
		private final int resultTimeout = 0;
		private final int resultCancel = -1;

		public ScanThread(Context context) {
			this.context = context;
			running = true;
			scanning = false;
			// The handler runs on the context's main looper, so listener callbacks arrive on the
			// main thread, not on this one.
			handler = new ScanHandler2(this, this.context.getMainLooper(), Honeywell2DScanner.this);
		}

		public void run() {
			while (running) {
				synchronized (lock) {
					try {
						// Waits up to Integer.MAX_VALUE ms, about 24.8 days, per round, until a scan
						// is pending or exitThread is called.
						while (running && !scanning)
							lock.wait(Integer.MAX_VALUE);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				Logger.info(TAG, "waitScanBarcode");
				if (!running) {
					scanning = false;
				} else if (isRunning()) {
					decodeAndNotify();
				} else {
					Logger.debug(TAG, "扫描头未打开!");
				}

			}
		}

		/**
		 * 解码，并把结果通知 handler
		 * 
		 */
		private void decodeAndNotify() {
			// A wakeup with no pending request decodes nothing.
			if (!scanning) {
				Logger.debug(TAG, "扫描中!");
			} else {
				// 2 不被 handler 处理，此时不回调结果
				int returnRet = 2;
				byte[] scanResult = null;
				int resultLeng = 0;
				int barcodeId = 0;
				Message msg = null;
				try { 
					Logger.info(TAG, "decoder timeOut=" + timeOut);
					// Taken just before the blocking call, so the reported time includes the whole
					// wait.
					scanStartTime = System.currentTimeMillis();
					// Blocks this thread up to timeOut ms; an unsuccessful decode shows up as a
					// DecoderException, handled below.
					decoder.waitForDecode(timeOut);
					scanResult = decoder.getBarcodeByteData();
					resultLeng = decoder.getBarcodeLength();
					barcodeId = decoder.getBarcodeCodeID();
					Logger.info(TAG, "scan resultLeng=" + resultLeng);

					// Only a non-empty result posts success, with the code ID in arg1, elapsed ms
					// in arg2 and raw bytes in obj; an empty read leaves msg null, so code 2 is
					// sent below.
					if (resultLeng > 0 && (scanResult != null) && (scanResult.length > 0)) {
						if (handler != null) {
							// E.g. a start at 1000 ms and a finish at 1350 ms give arg2 = 350.
							int time = (int) (System.currentTimeMillis() - scanStartTime);
							msg = handler.obtainMessage();
							msg.what = resultSuccess;
							msg.arg1 = barcodeId;
							msg.arg2 = time;
							msg.obj = scanResult;
							handler.sendMessage(msg);
						} else {
							Logger.debug(TAG, "handler==null");
						}
					}  
				} catch (DecoderException decoderException) {
					Logger.error(TAG, "霍尼扫描头出现异常 DecoderException " + decoderException.getErrorCode());
					// Error code 5 maps to timeout, 11 to cancel and 6 to fail; any other code
					// keeps 2 and reaches no listener.
					if (decoderException.getErrorCode() == 5)
						returnRet = resultTimeout;
					else if (decoderException.getErrorCode() == 11)
						returnRet = resultCancel;
					else if (decoderException.getErrorCode() == 6) {
						returnRet = resultFail;
						Logger.error(TAG, "出现 RESULT_ERR_NOIMAGE 异常!");
					}
				}

				// Every decode that did not post success posts one status message, so each scan
				// yields exactly one message.
				if (msg == null && handler != null) {
					int time = (int) (System.currentTimeMillis() - scanStartTime);
					msg = handler.obtainMessage();
					msg.what = returnRet;
					msg.arg2 = time;
					handler.sendMessage(msg);
				}
				// Cleared only after the message is queued, so isReady refuses a new scan until
				// this one is reported.
				scanning = false;
			}

		}

		/**
		 * 开始扫描
		 * 
		 * @return true:已开始扫描，false：扫描头未打开或正在扫描
		 */
		private boolean startScanBarcode() {
			Logger.debug(TAG, "scanBarcode");
			if (!isRunning()) {
				Logger.debug(TAG, "扫描头未打开");
				return false;
			}
			if (scanning) {
				Logger.debug(TAG, "还在扫描中!");
				return false;
			}
			// Set before notifyAll so the woken thread finds a pending request.
			scanning = true;

			synchronized (lock) {
				lock.notifyAll();
			}
			return true;
		}

		/**
		 * 停止扫描
		 */
		private void stopBarcode() {
			Logger.debug(TAG, "stopBarcode");
			// If a decode is already blocked, its result is still posted when it returns, because
			// decodeAndNotify checks this flag only before decoding.
			scanning = false;
		}

		/**
		 * 退出线程
		 */
		private void exitThread() {
			Logger.debug(TAG, "exitThread");
			// The loop flag is cleared before waking the thread, so run leaves its loop instead of
			// waiting out the long timeout; scanning stays set until a running decode ends.
			running = false;
			synchronized (lock) {
				lock.notifyAll();
			}
		}

		public boolean isScanning() {
			return scanning;
		}

	}

}
