/*
 * Drives an EVL-based barcode scanner as one shared instance. initialize creates the EVL session,
 * its result and event managers, and a handler on the main looper. isReady and close3 then turn
 * the scan phase on and off. The library's callback into a only posts handler messages, so results
 * and events are drained on that looper. The handler turns decoded results into TransferPacket
 * objects for the registered ResultListener, or reports an empty packet when a delayed timeout
 * fires first. scanIdle is shared by the start, stop, exception and teardown paths, and every
 * configuration call needs the command manager, which exists only after initialize succeeds.
 */
package com.rscja.barcode.decoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.datalogic.iptech.evl.EvlManager;
import com.datalogic.iptech.evl.IEvlObserver;
import com.datalogic.iptech.evl.command.EvlCommandManager;
import com.datalogic.iptech.evl.command.EvlProperty;
import com.datalogic.iptech.evl.event.EvlEventManager;
import com.datalogic.iptech.evl.event.EvlEventRegistrationParams;
import com.datalogic.iptech.evl.result.EvlResult;
import com.datalogic.iptech.evl.result.EvlResultManager;
import com.datalogic.iptech.evl.result.EvlResultRegistrationParams;
import com.datalogic.iptech.evl.utils.EVLException;
import com.mobydata.NativeLib;
import com.rscja.barcode.BarcodeScannerBase;
import com.rscja.barcode.BarcodeScannerBase.ResultListener;
import com.rscja.utility.Logger;
import com.rscja.utility.FileUtils;
import com.rscja.control.scanled.ScanLedBase;
import com.rscja.control.scanled.ScanLedManager;
import com.rscja.deviceapi.DeviceConfig;
import com.rscja.deviceapi.data.TransferPacket;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class EvlBarcodeDecoder extends BarcodeScannerBase implements
		IEvlObserver {

	private static String TAG = "MobyDataDecoder";

	/**
	 * Created once in the static initializer and handed out by the package-private getInstance, so
	 * only code in this package reaches it.
	 */
	private static EvlBarcodeDecoder instance;
	/**
	 * Most recent event code drained from the event manager, except hardware-failure events; reset
	 * to -1 at each scan start.
	 */
	private int lastEvent = -1;
	private NativeLib nativeLib;
	/**
	 * Set when a scan phase starts; result and timeout packets report the milliseconds elapsed
	 * since this value.
	 */
	private long decodeStartTime;
	/**
	 * Delay before DECODE_TIMEOUT is delivered; 10000 ms until setMode replaces it.
	 */
	private int scanTimeoutMs;
	/**
	 * Together with the three managers below, this stays null until initialize reaches its
	 * creation step; every command path checks commandManager for null first.
	 */
	private EvlResultManager resultManager = null;
	private EvlCommandManager commandManager = null;
	private EvlManager evlManager = null;
	private EvlEventManager eventManager = null;
	private ResultListener scanCallback;
	/**
	 * Created only once and kept across later initialize calls, so it stays bound to the looper of
	 * the first context.
	 */
	private ScanHandler handler = null;
	private AtomicBoolean scanIdle; // true 为空闲状态， false为忙状态。 是标识软件状态而不是scanner的状态。


	/**
	 * Bounded to 1024 packets and emptied at the start of every initialize call.
	 */
	protected LinkedBlockingQueue<TransferPacket> barcodeQueue;

	private Context context;
	/**
	 * Scan LED controller fetched lazily from ScanLedManager; it may be null, so each use is
	 * guarded.
	 */
	private ScanLedBase deviceController;

	static{

		// The native library is loaded only when DeviceConfig.enabled is set; the singleton is
		// constructed afterwards in either case.
		if(DeviceConfig.enabled){
			Logger.d(TAG, "System.loadLibrary(hwtoevl) being");
			System.loadLibrary("hwtoevl");
			Logger.d(TAG, "System.loadLibrary(hwtoevl) end");
		}else{
			Logger.d(TAG, "不加载so");
		}

		instance = new EvlBarcodeDecoder();
	}

	private EvlBarcodeDecoder() {
		nativeLib = new NativeLib();
		decodeStartTime = System.currentTimeMillis();
		scanTimeoutMs = 10000;
		scanIdle = new AtomicBoolean(true);
		barcodeQueue = new LinkedBlockingQueue<TransferPacket>(1024);

		evlManager = EvlManager.getEvlInstance();

	}

	static EvlBarcodeDecoder getInstance() {
		return instance;
	}

	@Override
	public synchronized boolean initialize(Context context) {
		// The queue is cleared before the null check, so even a call that fails empties it.
		barcodeQueue.clear();
		this.context = context;

		if (context == null)
			return false;

		// A second call while running returns true without recreating the session or managers.
		if (isRunning()) {
			Logger.d(TAG, "open() 扫描头已经打开!");
			return true;
		}

		try {
			// Registers this object as the EVL observer; any return other than 1 aborts before a
			// handler or manager is created.
			int nRet = evlManager.EVLCreate(this);
			if (nRet != 1) {
				Logger.error(TAG, "EVLCreate returned: " + nRet);
				return false;
			}
			
			if (handler == null) {
				Logger.d(TAG, " mHandler = new ScanHandler())");
				// The handler uses the main looper, so handleMessage and listener callbacks run on
				// that thread.
				handler = new ScanHandler(context.getMainLooper());
			}

			resultManager = evlManager
					.CreateResultManager(new EvlResultRegistrationParams());
			Logger.d(TAG, "ResultManager id is: " + resultManager.GetID());

			final EvlEventRegistrationParams eventRegistrationParams = new EvlEventRegistrationParams();
			eventRegistrationParams.eventType = 224;
			eventManager = evlManager
					.CreateEventManager(eventRegistrationParams);
			Logger.d(TAG, "EventManager id is " + eventManager.GetID());

			commandManager = evlManager.GetCommandManager();

			// These property reads only feed the log; their results don't affect whether
			// initialize succeeds.
			EvlProperty prop = new EvlProperty(152);
			commandManager.GetProperty(prop);
			Logger.d(TAG, "EVL Version: " + prop.toString());

			prop = new EvlProperty(17011);
			commandManager.GetProperty(prop);
			Logger.d(TAG, "Dec lib Version: " + prop.toString());
			
			if(deviceController == null){
				deviceController = ScanLedManager.getInstance().getScanLed();
			}
			if(deviceController != null){
				deviceController.start(context);
			}

			// Running is marked only after every manager exists, so isReady and close3 reach
			// commandManager only once setup has completed.
			setRunning(true);
			Logger.d(TAG, "open() 成功!");
			return true;
		} catch (EVLException e) {
			Logger.error(TAG, "open EVL exception: " + e.toString());
			try {
				evlManager.EVLDestroy();
			} catch (EVLException e1) {
			}
		} catch (Exception e) {
			Logger.error(TAG, "open Exception: " + e.toString());
		}
		Logger.error(TAG, "open() 失败!");
		return false;
	}

	@Override
	public synchronized void open2() {
		Logger.d(TAG, "close()");
		try {
			if (evlManager != null) {
				int nRet = evlManager.EVLDestroy();
				Logger.d(TAG, "close nRet= " + nRet);
			}
		} catch (EVLException e) {
			Logger.error(TAG, "close EVLException: " + e.toString());
		}

		scanIdle.set(true);
		setRunning(false);
		
		if(deviceController != null)
			deviceController.stop();
	}

	@Override
	public synchronized boolean isReady() {
		try {
			if (commandManager != null) {
				if (!isRunning()) {
					Logger.d(TAG, "startScan()   isOpen==false");
					return false;
				}
				if (scanIdle.get()) {
					scanIdle.set(false);
					decodeStartTime = System.currentTimeMillis();
					Logger.info(TAG, "scanner.doStart()  decodeStartTime="
							+ decodeStartTime);
					this.lastEvent = -1;
					Logger.d(TAG, "startScan()  PhaseOn begin ");
					int nRet = commandManager.PhaseOn();
					Logger.info(TAG, "startScan() PhaseOn end nRet: " + nRet);

					if (nRet == 1) {
						startTimeout();
						return true;
					} else {
						Logger.info(TAG, "idata startScan() fail");
						scanIdle.set(true);
					}
				} else {
					Logger.info(TAG, "还在扫描中,startScan不执行!");
				}
			} else {
				Logger.error(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			Logger.error(TAG, "startScan() EVLException: " + e.toString());
			scanIdle.set(true);
			open2();
		}
		return false;
	}

	@Override
	public synchronized void close3() {
		try {
			if (!isRunning()) {
				Logger.info(TAG, "stopScan()   isOpen==false");
				return;
			}
			if (commandManager != null) {
				cancelTimeout();
				if (scanIdle.get() == false) {
					Logger.info(TAG, "stopScan() PhaseOff  begin ");
					int nRet = this.commandManager.PhaseOff();
					Logger.info(TAG, "stopScan() PhaseOff nRet: " + nRet);
				} else {
					Logger.info(TAG, "没有扫描所以stopScan()不执行");
				}
			} else {
				Logger.error(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			Logger.error(TAG, "stopScan EVLException: " + e.toString());
			Log.v("tester", "------stop close");
			open2();
			
		}
		scanIdle.set(true);
	}

	@Override
	public void setListener(ResultListener resultListener) {
		this.scanCallback = resultListener;
	}

	@Override
	public void setMode(int mode) {
		// The mode is taken as seconds, e.g. 5 becomes 5000 ms. It applies from the next scan
		// start, and 0 makes the timeout message due at once.
		this.scanTimeoutMs = mode * 1000;
	}

	// Called by the EVL library when one of the registered managers has pending data.
	public void a(long evManagerID) {
		if (evManagerID == resultManager.GetID()) {
			sendDecodeComplete();
		} else if (evManagerID == eventManager.GetID()) {
			pollEvents();
		} else {
			Logger.error(TAG, "Arrived unmanaged event");
		}
	}

	/**
	 * Sends AimStart or AimStop and succeeds only when the library returns 1.
	 */
	public boolean setAim(boolean isOn) {
		Logger.info(TAG, "setAIM() enable=" + isOn);
		try {

			if (commandManager != null) {
				if (isOn) {
					int nRet = commandManager.AimStart();
					return (nRet == 1);
				} else {
					int nRet = commandManager.AimStop();
					return (nRet == 1);
				}
			} else {
				Logger.error(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			Logger.error(TAG, "Catched exception " + e.getMessage());
		}

		return false;
	}

	/**
	 * Writes one boolean property as 1 or 0 inside an OpenConfig/CloseConfig pair; the result is
	 * checked after CloseConfig.
	 */
	public boolean setPickListConfig2(boolean enable) {

		Logger.info(TAG, "setPickListConfig() enable=" + enable);
		try {
			if (commandManager != null) {

				commandManager.OpenConfig();
				EvlProperty prop = new EvlProperty(
						19010, enable ? 1 : 0);
				int nRet = commandManager.SetProperty(prop);
				commandManager.CloseConfig();
				if (nRet == 1) {
					return true;
				}
			} else {
				Logger.error(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			Logger.error(TAG, "SetPickListConfig EVLException: " + e.toString());
		}

		return false;
	}

	public boolean setLightLevel(int level) {
		String devStr = "sys/devices/platform/scancontrol/lightlevel";
		// The level is written as decimal text, e.g. 3 becomes "3"; the result is whatever
		// FileUtils.writeFile reports.
		return FileUtils.writeFile(new File(devStr), level + "", false);
	}

	public boolean setIllumination2(boolean enable) {
		Logger.info(TAG, "setIllumination() enable=" + enable);
		try {
			if (commandManager != null) {
				commandManager.OpenConfig();
				EvlProperty prop = new EvlProperty(
						7014, enable ? 1 : 0);
				int nRet = commandManager.SetProperty(prop);
				commandManager.CloseConfig();
				if (nRet == 1) {
					return true;
				}
			} else {
				Logger.error(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			Logger.error(TAG, "setIllumination EVLException: " + e.toString());
		}
		return false;
	}
	
	/**
	 * Writes all properties in one SetProperties call within a single config session; true only
	 * when the library returns 1.
	 */
	public boolean setBarcodeConfigs(EvlProperty[] props) {
		Logger.info(TAG, "setBarcodeConfig() Props=" + props);
		try {
			if (commandManager != null) {
				commandManager.OpenConfig();
				int nRet;
				try {
					nRet = commandManager.SetProperties(props);
				} finally {
					commandManager.CloseConfig();
				}

				return 1 == nRet;
			} else {
				Logger.error(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			Logger.error(TAG, "setConfig EVLException: " + e.toString());
		}

		return false;
	}

	public boolean setBarcodeConfig2(EvlProperty prop) {
		Logger.info(TAG, "setBarcodeConfig() Props=" + prop);
		try {
			if (commandManager != null) {
				commandManager.OpenConfig();
				int nRet;
				try {
					nRet = commandManager.SetProperty(prop);
				} finally {
					commandManager.CloseConfig();
				}

				return 1 == nRet;
			} else {
				Logger.error(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			Logger.error(TAG, "setConfig EVLException: " + e.toString());
		}

		return false;
	}
	
	

	/**
	 * Reads into the given property object without opening a config session; true only on a return
	 * of 1.
	 */
	public boolean getBarcodeConfig2(EvlProperty prop) {
		Logger.info(TAG, "getBarcodeConfig()");
		try {
			if (commandManager != null) {
				return 1 == commandManager
						.GetProperty(prop);
			} else {
				Logger.error(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			Logger.error(TAG, "setConfig EVLException: " + e.toString());
		}

		return false;
	}

	public boolean getBarcodeConfigs(EvlProperty[] props) {
		Logger.info(TAG, "getBarcodeConfig()");
		try {
			if (commandManager != null) {
				return 1 == commandManager
						.GetProperties(props);
			} else {
				Logger.error(TAG, "commandManager==null");
			}
		} catch (EVLException e) {
			Logger.error(TAG, "getBarcodeConfig EVLException: " + e.toString());
		}

		return false;
	}

	/**
	 * Removes every pending DECODE_TIMEOUT message, since each scan start posts a new one.
	 */
	private void cancelTimeout() {
		if (handler != null) {
			handler.removeMessages(ScanHandler.DECODE_TIMEOUT);
		}
	}

	private void startTimeout() {
		if (handler != null) {
			handler.sendEmptyMessageDelayed(ScanHandler.DECODE_TIMEOUT,
					this.scanTimeoutMs);
		}
	}

	/**
	 * These posting helpers do nothing before the first initialize, because the handler is still
	 * null then.
	 */
	private void sendDecodeComplete() {
		if (handler != null) {
			handler.sendEmptyMessage(ScanHandler.DECODE_COMPLETE);
		}
	}

	private void pollEvents() {
		if (handler != null) {
			handler.sendEmptyMessage(ScanHandler.POLL_EVENTS);
		}
	}

	/**
	 * Hands both paths to the native layer and reports success only when it returns 1.
	 */
	public boolean setLowLevelResources(Context ctx, String path1, String path2) {
		int ret = nativeLib.SetLowLevelResourcesToEVL(ctx, path1, path2);
		Logger.d(TAG, "SetLowLevelResourcesToEVL path1=" + path1 + "  ,path2="
				+ path2 + "  nRet=" + ret);
		return ret == 1;
	}

	/**
	 * Refused while not running; otherwise true only when the native call returns 1.
	 */
	public boolean enableScan() {
		if (!isRunning()) {
			Logger.d(TAG, "scanEnable()   isOpen()=false");
			return false;
		}

		Logger.d(TAG, "scanEnable() begin ");
		int nRet = this.nativeLib.scanEnable();
		Logger.d(TAG, "scanEnable() end nRet: " + nRet);
		return (nRet == 1);
	}

	public boolean disableScan() {

		if (!isRunning()) {
			Logger.d(TAG, "scanDisable()   isOpen()=false");
			return false;
		}

		Logger.d(TAG, "scanDisable() begin ");
		int nRet = this.nativeLib.scanDisable();
		Logger.d(TAG, "scanDisable() end nRet: " + nRet);
		return (nRet == 1);
	}

	/**
	 * Maps a symbology id from a result to a display name, e.g. 9930 gives "QR". Any id not listed
	 * gives "UNKNOWN".
	 */
	public String symbologyName(int id) {
		String ret = null;

		switch (id) {
		case 9700:
			ret = "DIGIMARC_GENERIC_PAYLOAD_DATA";
			break;
		case 9702:
			ret = "USER_SCRIPT_CUSTOM_PAYLOAD";
			break;
		case 9896:
			ret = "ISBT";
			break;
		case 9898:
			ret = "UCC_COMPOSITE";
			break;
		case 9900:
			ret = "DATAMATRIX";
			break;
		case 9902:
			ret = "PDF";
			break;
		case 9904:
			ret = "CODE128";
			break;
		case 9906:
			ret = "CODE39";
			break;
		case 9908:
			ret = "CODE93";
			break;
		case 9910:
			ret = "CODABAR";
			break;
		case 9912:
			ret = "I25";
			break;
		case 9914:
			ret = "EAN";
			break;
		case 9916:
			ret = "POSTAL_CANADIAN";
			break;
		case 9918:
			ret = "POSTAL_AUSTRALIAN";
			break;
		case 9920:
			ret = "POSTAL_JAPANESE";
			break;
		case 9922:
			ret = "POSTAL_PLANET";
			break;
		case 9924:
			ret = "POSTAL_POSTNET";
			break;
		case 9926:
			ret = "POSTAL_RM4SCC";
			break;
		case 9928:
			ret = "POSTAL_KIX";
			break;
		case 9930:
			ret = "QR";
			break;
		case 9932:
			ret = "RSS_14";
			break;
		case 9934:
			ret = "RSS_14_STACKED";
			break;
		case 9936:
			ret = "RSS_LIMITED";
			break;
		case 9938:
			ret = "RSS_EXPANDED";
			break;
		case 9940:
			ret = "RSS_EXPANDED_STACKED";
			break;
		case 9942:
			ret = "MICROPDF";
			break;
		case 9944:
			ret = "MAXICODE";
			break;
		case 9946:
			ret = "PHARMACODE";
			break;
		case 9948:
			ret = "AZTEC";
			break;
		case 9950:
			ret = "POSTAL_INTELLIGENT_MAIL";
			break;
		case 9952:
			ret = "POSTAL_SWEDISH";
			break;
		case 9954:
			ret = "CHINA_SENSIBLE";
			break;
		case 9956:
			ret = "POSTAL_PORTUGAL";
			break;
		case 9960:
			ret = "MSI";
			break;
		case 9962:
			ret = "25STD";
			break;
		case 9964:
			ret = "25MATRIX";
			break;
		case 9966:
			ret = "25IND";
			break;
		case 9968:
			ret = "DATALOGIC25";
			break;
		case 9970:
			ret = "CODE11";
			break;
		case 9972:
			ret = "CODE4";
			break;
		case 9974:
			ret = "CODE5";
			break;
		case 9976:
			ret = "PLESSEY";
			break;
		case 9978:
			ret = "";
			break;
		case 9980:
			ret = "TRIOPTIC";
			break;
		case 9982:
			ret = "OCR";
			break;
		case 9983:
			ret = "CODABLOCK_F";
			break;
		case 9988:
			ret = "TELEPEN";
			break;
		case 9990:
			ret = "CODE128_TASSIMO";
			break;
		case 9994:
			ret = "DOTCODE";
			break;
		default:
			ret = "UNKNOWN";
		}

		return ret;
	}

	/**
	 * Message codes posted by the helper methods above and handled on the looper given at
	 * construction.
	 */
	protected class ScanHandler extends Handler {
		public static final int POLL_EVENTS = 1;
		public static final int DECODE_COMPLETE = 4080;
		public static final int DECODE_TIMEOUT = 4081;

		public ScanHandler(Looper looper) {
			super(looper);
		}

		public void handleMessage(Message msg) {

			switch (msg.what) {
			// Drains events until GetEvent returns 0. Hardware-failure events are only logged, so
			// lastEvent keeps the code that came before them.
			case POLL_EVENTS:
				try {
					int pollEvent = eventManager.GetEvent();
					while (pollEvent != 0) {
						Logger.info(TAG,
								"handleMessage ==>evEventManager Event received: "
										+ pollEvent);
						// 14: hardware failure event
						if (pollEvent == 14) {
							Logger.info(TAG,
									"handleMessage ==>evEventManager Hardware failure");
						} else {
							Logger.info(TAG,
									"handleMessage ==>evEventManager lastEvent="
											+ lastEvent);
							if (pollEvent == 18) {
								int previousEvent = lastEvent;
							}
							lastEvent = pollEvent;
						}
						pollEvent = eventManager.GetEvent();
					}
				} catch (EVLException e) {
					Logger.error(TAG,
							"handleMessage ==>evEventManager   EVLException  ex="
									+ e.toString());
				}
				break;
			// The timeout is cancelled before draining, so a decoded result is never followed by a
			// timeout packet for the same scan.
			case DECODE_COMPLETE:
				Logger.info(TAG, "handleMessage DECODE_COMPLETE ");
				cancelTimeout();
				try {
					EvlResult result = resultManager.GetResult();
					// Drains every pending result until GetResult returns null, giving one
					// listener call per result.
					while (result != null) {
						// Decodes only the first stringLength bytes using the platform default
						// charset.
						String barcode = new String(result.stringValue, 0,
								result.stringLength);
						Logger.info(TAG,
								"handleMessage DECODE_COMPLETE barcode="
										+ barcode);
						if (null != scanCallback) {
							// Measured per result, but always against the same start time. For
							// example, a start at 1000 ms and handling at 1350 ms gives 350.
							int decodeTime = (int) ((System
									.currentTimeMillis() - decodeStartTime));
							if(deviceController != null){
								deviceController.blinkDefault();
							}
							// Packet fields carry: data holds the raw bytes, path the decoded
							// text, size the elapsed ms, type 1, and position the symbology id.
							TransferPacket packet = new TransferPacket();
							packet.setData(result.stringValue);
							packet.setPath(barcode);
							packet.setSize(decodeTime);
							packet.setType(1);
							packet.setPosition(result.symbology);
							scanCallback.onResult(packet);

						} else {
							Logger.info(TAG, "scanCallbackListener == null");
						}
						result = resultManager.GetResult();
					}
				} catch (EVLException e1) {
					e1.printStackTrace();
				}
				break;
			// Fires when no result cancelled the timeout in time. It reports a packet built from 0
			// and the elapsed time, and doesn't blink the LED.
			case DECODE_TIMEOUT:
				Logger.info(TAG, "handleMessage timeout ");
				if (null != scanCallback) {
					int decodeTime = (int) ((System.currentTimeMillis() - decodeStartTime));
					TransferPacket packet = new TransferPacket(0, decodeTime);
					scanCallback.onResult(packet);

				} else {
					Logger.info(TAG, "scanCallbackListener == null");
				}
				break;
			}
		}
	}

}
