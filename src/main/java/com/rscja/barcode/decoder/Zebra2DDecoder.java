/*
 * Drives a Zebra 2D imaging engine through the ZebraScanner service on SDK 29 and later, or
 * through a native BarCodeReader on older releases, with the native libraries and reader chosen by
 * SDK level. initialize must succeed before the scan, parameter, picture and video methods do
 * anything. Most of those methods try the service first and fall back to the native reader. Decode
 * results from both paths meet in DecodeCallback, which turns them into TransferPacket objects for
 * the ResultListener. isIdle keeps only one native decode or picture capture in flight at a time.
 */
package com.rscja.barcode.decoder;

import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import app.scanner.callback.ScanEvent;
import app.scanner.callback.ScannerCallback;
import app.scanner.callback.ZebraScanner;

import com.rscja.barcode.BarcodeScannerBase;
import com.rscja.barcode.HardwareDetector;
import com.rscja.utility.Logger;
import com.rscja.control.scanled.ScanLedBase;
import com.rscja.control.scanled.ScanLedManager;
import com.rscja.deviceapi.DeviceConfig;
import com.rscja.deviceapi.data.TransferPacket;
import com.rscja.deviceapi.interfaces.Barcode2DInterface;
import com.rscja.deviceapi.interfaces.PictureListener;
import com.rscja.deviceapi.interfaces.VideoListener;

import com.zebra.adc.decoder.BarCodeReader;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/*
 * Zebra 2D 扫描引擎使用的解码类
 */
public class Zebra2DDecoder extends BarcodeScannerBase implements Barcode2DInterface {
	
	/**
	 * Package-visible so NotifyListener logs under the same tag.
	 */
	static String TAG = "Zebra2DDecoder";

	/**
	 * Single shared decoder; the constructor is private, so getInstance is the only way to reach
	 * it inside the package.
	 */
	private static Zebra2DDecoder instance = new Zebra2DDecoder();
	
	static Zebra2DDecoder getInstance(){
		return instance;
	}

	static {
		// Native libraries are loaded only when DeviceConfig.enabled is false. The IAL/SDL pair is
		// chosen by HardwareDetector.getScannerType(), and the barcodereader variant by SDK level:
		// for example, SDK 24 or 25 loads barcodereader70, and SDK 26 and up loads
		// barcodereader80.
		if (!DeviceConfig.enabled) {
			{	
 				Logger.info(TAG, "IAL  library");
 				
 				if (HardwareDetector.getScannerType() == "SE4850") {
 					Log.d(TAG, "2D------------- library  IAL4850 being");
 					System.loadLibrary("IAL4850");
 					System.loadLibrary("SDL4850");
 				} else {
 					System.loadLibrary("IAL");
 					System.loadLibrary("SDL");
 				}

				// 按系统版本加载对应的 barcodereader 库
				if (Build.VERSION.SDK_INT >= 28) {
					Logger.info(TAG, "2D------------- library  barcodereader80 being");
					System.loadLibrary("barcodereader80");
					Logger.info(TAG, "2D------------- library  barcodereader80 end");
				} else if (Build.VERSION.SDK_INT >= 26) {
					System.loadLibrary("barcodereader80");
				} else if (Build.VERSION.SDK_INT >= 24) {
					System.loadLibrary("barcodereader70");
				} else if (Build.VERSION.SDK_INT >= 19) {
					System.loadLibrary("barcodereader44");
				} else if (Build.VERSION.SDK_INT >= 18) {
					System.loadLibrary("barcodereader43");
				} else {
					System.loadLibrary("barcodereader");
				}
			}
		} else {
			Logger.info(TAG, "不加载so");
		}
	}
	
	private BarCodeReader barcodeReader=null;
	/**
	 * True while no native decode or picture capture is outstanding. isReady and takePicture2
	 * clear it; DecodeCallback, PictureCallback, close3, stopPreview2 and initialize set it again,
	 * so a second start while busy is refused.
	 */
	private AtomicBoolean isIdle = new AtomicBoolean(true);
	private ResultListener listener = null;
	private PictureListener pictureListener = null;
	private VideoListener videoListener = null;
	private DecodeCallback decodeCallback = new DecodeCallback();
	private PictureCallback pictureCallback = new PictureCallback();
	private VideoFrameCallback videoFrameCallback = new VideoFrameCallback();
	private Context context;
	/**
	 * Start time of the current native decode, set by isReady just before startDecode;
	 * DecodeCallback subtracts it to report the decode time in milliseconds.
	 */
	private long scanStartTime = System.currentTimeMillis();
	private ScanLedBase feedback=null;
	private Zebra2DDecoder(){
	}


	/*****************************   Zebra2Dsoft    ****************************/
	private static boolean isAndroid29() {
		return (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q);
	}
	/**
	 * Non-null only after initialize succeeds on SDK 29 or later. While it is set, the scan,
	 * parameter and property methods call this service first and use barcodeReader only if the
	 * call throws or reports failure.
	 */
	private ZebraScanner zebraScanner = null;

	/**
	 * Entry point for service events delivered through NotifyListener. Event 65536 carries decoded
	 * data and is forwarded to DecodeCallback with a null reader, so service results reach the
	 * ResultListener exactly as native ones do. Every other event is only logged, some followed by
	 * a getVersion call.
	 */
	public void handleMessage(ScanEvent superevt) throws RemoteException {
		Log.e(TAG, "handlerMsg:" + superevt.eventId);
		switch (superevt.eventId) {
			case 65536:
				try {
					// The UTF-8 string is built only for the log; the raw bytes are passed on
					// unchanged.
					String str = superevt.length > 0 ? new String(superevt.data, 0, superevt.length, "UTF-8") : "";
					Log.e(TAG, "-handlerMsg---data = " + str);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				if (decodeCallback != null) {
					// code is passed as the symbology, and length is read by DecodeCallback the
					// same way as for native results, so 0, -1 and other negatives become timeout,
					// cancel and failure packets.
					decodeCallback.a(superevt.code, superevt.length, superevt.data, null);
				}
				break;

			case 1048576:

						switch (superevt.code) {
							case 6:
								Log.e(TAG, "Motion detect!\r\n");
								break;
							case 5:
								Log.e(TAG, "Scan Mode Changed!\r\n");
								break;
							case 7:
								Log.e(TAG, "Scan Reset!\r\n");
								if (zebraScanner != null) zebraScanner.getVersion();
								break;
							default:
								Log.e(TAG, "unknown event: " + superevt.code);
								break;
						}

				break;
			case 131072:
				Log.e(TAG,"Decode Timeout!\n");
				if (zebraScanner != null) zebraScanner.getVersion();
				break;
			case 262144:
				Log.e(TAG,"handlerMsg---------BCRDR_MSG_DECODE_CANCELED");
				break;
			case 1024:
				Log.e(TAG,"BCRDR_MSG_DEC_COUNT: "+superevt.code);
				break;

			default:
				Log.e(TAG, "Event ID: " + superevt.eventId + "," + superevt.code);
				if (zebraScanner != null) zebraScanner.getVersion();
				break;
		}

	}

	/**
	 * Created with this decoder and registered with the service in initialize; without that
	 * registration, handleMessage is never called.
	 */
	private ScannerCallback notifyListener = new NotifyListener(this);

	/**
	 * Returns true at once if already running, and a null context returns false before any state
	 * changes. On SDK 29+ it uses the service. Otherwise it opens a native reader, registers
	 * DecodeCallback, sets parameters 765, 138 and 136, enables all symbologies and starts the LED
	 * feedback.
	 */
	@Override
	public synchronized boolean initialize(Context context) {
		Log.e(TAG, "---------open----------isOpen =" + isRunning());
		if (isRunning()) {
			Logger.info(TAG, "open() 扫描头已经打开!");
			return true;
		}
		Logger.info(TAG, "open()");
		int ret=-1;
		int cameraId=-1;
		if(context==null) return false;
		this.context = context;
		try {
			Log.e(TAG, "android version is " + Build.VERSION.SDK_INT);
			// Reuse path: a kept service must pass getMode()==0 and a single getCalibration(1)==1
			// check; either failure drops the reference, so the next call starts fresh.
			if (Build.VERSION.SDK_INT >= 29) {
				if (zebraScanner != null){
					ret = zebraScanner.getMode();
					if (ret != 0)
					{
						Log.e(TAG, "iZebraScanner.initNative failed!");
						zebraScanner = null;
						return false;
					}
					if (zebraScanner.getCalibration(1) == 1) {
						Log.e(TAG, "Zebra2Dsoft open success!");
						zebraScanner.registerCallback(notifyListener);
						zebraScanner.getRangeValue(764, 5);
						zebraScanner.getRangeValue(765, 0);
						zebraScanner.getRangeValue(138, 0);
						zebraScanner.getRangeValue(136, 50);//设置解码超时时间为5秒
						if (feedback == null) {
							feedback = ScanLedManager.getInstance().getScanLed();
						}
						if (feedback != null) feedback.start(context);
						isIdle.set(true);
						setRunning(true);
						Log.e(TAG, " power on success!");
						return true;
					}
					zebraScanner = null;
					return false;
				}
				try {
					zebraScanner = ZebraScanner.getDefaultService(true);
					ret = zebraScanner.getMode();
					if (ret != 0)
					{
						Log.e(TAG, "iZebraScanner.initNative failed!");
						zebraScanner = null;
						return false;
					}
					cameraId = 1;
					// Polls getCalibration(1) until it reports 1. Each failure increments i and
					// sleeps one second, and the third failure returns false, so a service that
					// never becomes ready costs about three seconds.
					int i = 0;
					while ((ret = zebraScanner.getCalibration(cameraId)) != 1) {
						i++;
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						if (i >= 3)
						{
							Log.e(TAG, "Zebra2Dsoft open failed!");
							zebraScanner = null;
							return false;
						}
					}
					if (ret == 1)
						Log.e(TAG, "Zebra2Dsoft open success!" + "cameraId=" + cameraId);
					zebraScanner.registerCallback(notifyListener);
					zebraScanner.getRangeValue(764, 5);
					zebraScanner.getRangeValue(765, 0);
					zebraScanner.getRangeValue(138, 0);
					zebraScanner.getRangeValue(136, 50);//设置解码超时时间为5秒
					if (feedback == null) {
						feedback = ScanLedManager.getInstance().getScanLed();
					}
					if (feedback != null) feedback.start(context);
					isIdle.set(true);
					setRunning(true);
					Log.e(TAG, "power on success!");
					return true;
				} catch (Exception e) {
					// On this SDK branch barcodeReader is never assigned, so after an exception
					// execution reaches the null check below and returns false.
					Log.e(TAG, "---------open----------" + e);
				}
			}else if (Build.VERSION.SDK_INT > 22) {
				// The reader index follows the reader count: three or more picks index 2, two
				// picks 1, one picks 0. Zero leaves barcodeReader null, so initialize returns
				// false.
				int count =BarCodeReader.getNumberOfReaders();
				Logger.info(TAG, "[open] all bcr Number="+count);
				if(count>2)
					barcodeReader=BarCodeReader.a(2,context);
				else if(count>1)
					barcodeReader=BarCodeReader.a(1,context);
				else if (count==1)
					barcodeReader=BarCodeReader.a(0,context);
			}else if (Build.VERSION.SDK_INT >= 21) {
				// findScannerId probes every reader to pick the one whose preview sizes match its
				// fixed lists.
				int mScannerId = findScannerId(context);
				Logger.info(TAG, "mScannerId="+mScannerId);
				barcodeReader=BarCodeReader.a(mScannerId, context);
			}else if (Build.VERSION.SDK_INT >= 18) {
				barcodeReader=BarCodeReader.a(context);
			}else {
				barcodeReader=BarCodeReader.d();
			}

		} catch (Exception e) {
			Logger.error(TAG, "open() Exception="+e.toString());
			return false;
		}
		
		if(barcodeReader==null){
			Logger.info(TAG, "open() fail   bcr == null");
			return false;
		}
		// Registered before any parameter is set, so every decode started later reports through
		// DecodeCallback.
		barcodeReader.a(decodeCallback);
		
		Logger.info(TAG, "-open() succ");
		barcodeReader.a(765,0);
		barcodeReader.a(138,0);
		barcodeReader.a(136,50);//设置解码超时时间为5秒
		barcodeReader.setDisplayOrientation(180);
		//启用所有条码
		barcodeReader.enableAllCodeTypes();
		// The LED feedback object is fetched once and reused across reopenings; it is started
		// again on each successful open.
		if(feedback==null){
			feedback = ScanLedManager.getInstance().getScanLed();
		}
		if(feedback!=null){
			feedback.start(context);
		}
		isIdle.set(true);
		setRunning(true);
		return true;	
	}
	
	
	
	/**
	 * Releases whichever backend is held. The service reference is dropped after stopScan and
	 * startScan, and the native reader is released with g(). Both branches clear isIdle and the
	 * running flag, so initialize must run again before isReady can start a decode; only the
	 * native branch stops the LED feedback.
	 */
	@Override
	public synchronized void open2() {
		Logger.info(TAG, "close()");
		if (zebraScanner != null) {
			try {
				zebraScanner.stopScan();
				zebraScanner.startScan();
				zebraScanner = null;
				isIdle.set(false);
				setRunning(false);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
		if (barcodeReader != null) {
			Logger.info(TAG, "close() being");
			barcodeReader.g();
			barcodeReader = null;
			isIdle.set(false);
			setRunning(false);
			if (feedback != null) {
				feedback.stop();
			}
			Logger.info(TAG, "close() succ");
		} else {
			Logger.info(TAG, "close bcr == null");
		}
	}
	
	/**
	 * Starts a scan. With the service, a getCount call that does not throw counts as success. With
	 * the native reader it claims isIdle, records scanStartTime and calls startDecode; a nonzero
	 * result restores isIdle so a later call can retry, and a busy reader returns false without
	 * starting anything.
	 */
	@Override
	public synchronized boolean isReady() {
		Logger.info(TAG, "-startScan()");
		if (zebraScanner != null) {
			try {
				zebraScanner.getCount();

				return true;
			} catch (Exception e) {

			}
		}
		if(barcodeReader!=null){
			if(isIdle.get()){
				isIdle.set(false);
				Logger.debug(TAG, "moto scan()");
				scanStartTime = System.currentTimeMillis();
				int result = barcodeReader.startDecode();
				Logger.info(TAG, "startScan()  reuslt="+result);
				if(result==0){
					return true;
				}else{
					Logger.debug(TAG, "moto scan() fail");
					isIdle.set(true);
				}
			}else{
				Logger.info(TAG, "startScan()  isIdle.get()="+isIdle.get());
			}
		}else{
			Logger.info(TAG, "startScan()  bcr==null");
		}
		return false;
	}

	/**
	 * Stops a scan. On the service it calls getVersion and returns; otherwise it calls stopDecode
	 * and sets isIdle true at once rather than waiting for DecodeCallback.
	 */
	@Override
	public synchronized void close3() {
		Logger.info(TAG, "stopScan()");

		if (zebraScanner != null) {
			try {
				zebraScanner.getVersion();
				return;
			} catch (Exception e) {
			}
		}
		if(barcodeReader!=null){
			Logger.debug(TAG, "bcr.stopDecode()");
			barcodeReader.stopDecode();
			isIdle.set(true);
		}else{
			Logger.info(TAG, "stopScan()  bcr==null");
		}
	}
	
	@Override
	public void setListener(ResultListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Writes a numeric parameter. The service is tried with getRangeValue, and a result of -1 or a
	 * RemoteException falls back to the native reader, where 0 means success. With neither backend
	 * it returns false.
	 */
	@Override
	public synchronized boolean supports(int paramNum , int paramVal) {
		Logger.debug(TAG, "setParameter  paramNum="+paramNum+"  paramVal="+paramVal);

		int retval ;
		if (zebraScanner != null) {
			try {
				retval = zebraScanner.getRangeValue(paramNum, paramVal);
				if (retval != -1)
					return true;
			} catch (RemoteException e) {
			}
		}
		if(barcodeReader==null) return false;
		int result = barcodeReader.a(paramNum, paramVal);
		if(result==0){
			Logger.debug(TAG, "setParameter()  success");
			return true;
		}else{
			Logger.debug(TAG, "setParameter()  fail");
		}

		return false;
	}
	
	/**
	 * Same fallback order as supports, but for string values, using getNamedValue on the service.
	 */
	public boolean setStringParameter(int paramNum, String paramVal) {
		Logger.debug(TAG, "setParameter  paramNum="+paramNum+"  paramVal="+paramVal);

		if (zebraScanner != null) {
			try {
				int retval = zebraScanner.getNamedValue(paramNum, paramVal);
				if (retval != -1)
					return true;
			} catch (RemoteException e) {
			}
		}
		if(barcodeReader==null) return false;
		
		int result = barcodeReader.a(paramNum, paramVal);
		if(result==0){
			Logger.debug(TAG, "setParameter()  success");
			return true;
		}else{
			Logger.debug(TAG, "setParameter()  fail");
		}
		return false;
	}

	/**
	 * Returns -1 when no backend is held; a service value is returned as is, even when it is -1.
	 */
	public int getNumParameter(int paramNum){
		int val = -1;
		Logger.debug(TAG, "getNumParameter  paramNum="+paramNum);
		if (zebraScanner != null) {
			try {
				val = zebraScanner.getLimit(paramNum);

				return val;
			} catch (RemoteException e) {

			}
		}
		if(barcodeReader!=null){
			val = barcodeReader.getNumParameter(paramNum);
			Logger.debug(TAG, "getNumParameter  value="+val);
		}
		return val;
	}

	/**
	 * Returns the string "-1" when no backend is held, like getNumParameter.
	 */
	public String getStrParameter(int paramNum){
		String val = "-1";
		Logger.debug(TAG, "getNumParameter  paramNum="+paramNum);

		if (zebraScanner != null) {
			try {
				val = zebraScanner.getLabel(paramNum);

				return val;
			} catch (RemoteException e) {

			}
		}
		if(barcodeReader!=null){
			val = barcodeReader.getStrParameter(paramNum);
			Logger.debug(TAG, "getNumParameter  value="+val);
		}
		return val;
	}


	/**
	 * The service path succeeds on any getSetting(6) result of 0 or more; the native path needs
	 * startHandsFreeDecode(7) to return 0.
	 */
	public boolean startHandsFree2(){
		int ret = -1;
		Logger.debug(TAG, "startHandsFree()");
		if (zebraScanner != null) {
			try {
				ret = zebraScanner.getSetting(6);
				if (ret < 0)
					return false;
				else
					return true;
			} catch (RemoteException e) {

			}
		}
		if(barcodeReader!=null){
			ret =barcodeReader.startHandsFreeDecode(7);

			Logger.debug(TAG, "startHandsFree ret= "+ ret);

			if(ret==0){
				return true;
			}
		}
		return false;
	}


	/**
	 * Writes 0 to parameter 138, the same value initialize sets; on the service, a negative result
	 * means failure.
	 */
	public boolean stopHandsFree2(){
		int ret = -1;
		Logger.debug(TAG, "stopHandsFree()");
		if (zebraScanner != null) {
			try {
				ret = zebraScanner.getRangeValue(138, 0);
				if (ret < 0)
					return false;
				else
					return true;
			} catch (RemoteException e) {

			}
		}
        if(barcodeReader==null) return false;
        ret = barcodeReader.a(138,0);
        Logger.debug(TAG, "stopHandsFree ret= "+ ret);

        if(ret==0){
            return true;
        }
        return false;
	}

	/**
	 * Uses the native reader when the service is absent or its call throws.
	 */
	public String getStrProperty2(int propNum) {
		String msg = "";
		Logger.debug(TAG, "getStrProperty() propNum="+propNum);
		if (zebraScanner != null) {
			try {
				msg = zebraScanner.getDescription(propNum);
				return msg;
			} catch (RemoteException e) {

			}
		}
		if(barcodeReader==null) return msg;
		return barcodeReader.getStrProperty(propNum);
	}
	
	
	/**
	 * Opens each reader from the highest index down and keeps the first whose
	 * "preview-size-values" from bcr.i() equals the value from bcr.a applied to either fixed
	 * string. Returns -1 when none match, or when the count cannot be read, since count then stays
	 * 0 and the loop never runs.
	 */
	private int findScannerId(Context context){
		int count=0;
		//获取所有条码引擎
		try {
			count=BarCodeReader.getNumberOfReaders();
		} catch (Exception e) {
			e.printStackTrace();
		}
		Logger.debug(TAG, "all bcr Number="+count);
		int mScannerId=-1;
		//获取成像引擎
        for(int i=count-1;i>-1;i--){
        	BarCodeReader bcr=null;
        	try {
        		bcr = BarCodeReader.a(i,context);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			if(bcr==null) continue;

            String defaultSize = "picture-size-values=752x480,720x480,640x480,352x288,320x240,176x144,160x120;preferred-preview-size-for-video=752x480;preview-size=752x480;preview-size-values=752x480,720x480,640x480,576x432,480x360,384x288,352x288,320x240,240x160,176x144,160x120,144x176;raw-size=752x480;supported-live-snapshot-sizes=752x480,720x480,640x480,352x288,320x240,176x144,160x120;video-size=752x480;video-size-values=752x480,720x480,640x480,480x360,352x288,320x240,176x144,160x120";
            String defaultSize2 = "preview-size-values=1360x960,1360x800,1280x960,1280x720,864x480,800x480,768x432,752x480,720x480,640x480,576x432,480x360,384x288,352x288,320x240,240x160,176x144,160x120,144x176;preferred-preview-size-for-video=1360x960";
            boolean get800Scanner = false;
            BarCodeReader.h m3 = bcr.a(defaultSize);
            String s = m3.c("preview-size-values");
            BarCodeReader.h m1 =bcr.i();
            String ss = m1.c("preview-size-values");
            // A match with the first string ends the check; the second string is tried only when
            // the first differs.
            if(s.equals(ss)){
                get800Scanner = true;
            }else {
                m3 = bcr.a(defaultSize2);
                s = m3.c("preview-size-values");
                ss =  m1.c("preview-size-values");
                if(s.equals(ss)){
                    get800Scanner = true;
                }
            }
            // Each probed reader is released before the decision, so initialize reopens the chosen
            // index instead of reusing this one.
            bcr.g();
            if(get800Scanner)
            {
                mScannerId=i;
                break;
            }
        }
		Logger.debug(TAG, "scannerid="+mScannerId);
		return mScannerId;
	}
	
	/**
	 * Takes seconds from 1 to 10 and stores tenths in parameter 136, so 3 becomes 30, matching the
	 * 50 used for five seconds in initialize. Out-of-range input throws. With no native reader or
	 * a busy one the value is dropped silently, and the service is never updated.
	 */
	@Override
	public void setMode(int timeout) {
		Logger.debug(TAG, "setTimeOut() timeOut= "+timeout);
		if(timeout<1 || timeout>10){
			throw new IllegalArgumentException("invalid argument!");
		}
		timeout = timeout*10;
		if(barcodeReader!=null){
			if(isIdle.get())
				barcodeReader.a(136,timeout);
		}
	}



	
	/**
	 * Preview calls reach only the native reader, and only while it is idle.
	 */
	@Override
	public void setPreviewDisplay2(Surface surface) {
		if(barcodeReader!=null){
			if(isIdle.get())
				barcodeReader.a(surface);
			else
				Logger.debug(TAG, "setPreviewDisplay()  isIdle.get()==false");
		}else{
			Logger.debug(TAG, "setPreviewDisplay()  bcr ==null");
		}
	}

	/**
	 * isIdle is set true at the end even when the reader was busy or absent.
	 */
	@Override
	public void stopPreview2() {
		if(barcodeReader!=null){
			if(isIdle.get())
				barcodeReader.stopPreview();
			else
				Logger.debug(TAG, "takePicture()  isIdle.get()==false");
		}else{
			Logger.debug(TAG, "stopPreview()  bcr ==null");
		}
		isIdle.set(true);
	}


	
	@Override
	public void stopVideo() {
		if(barcodeReader!=null){
			if(isIdle.get())
				barcodeReader.c();
			else
				Logger.debug(TAG, "takePicture()  isIdle.get()==false");
		}else{
			Logger.debug(TAG, "stopPreview()  bcr ==null");
		}
	}

	/**
	 * Marks the reader busy until PictureCallback clears the flag, so no decode can start while a
	 * picture is pending; the new listener replaces any earlier one.
	 */
	@Override
	public void takePicture2(PictureListener listener) {
		if(barcodeReader!=null){
			if(isIdle.get()){
				isIdle.set(false);
				pictureListener = listener;
				barcodeReader.a(pictureCallback);
			}
			else
				Logger.debug(TAG, "takePicture()  isIdle.get()==false");
		}else{
			Logger.debug(TAG, "takePicture()  bcr ==null");
		}
	}

	/**
	 * Unlike takePicture2, starting video leaves isIdle unchanged, so a decode can still be
	 * started while frames arrive.
	 */
	@Override
	public void startVideo2(VideoListener listener) {
		if(barcodeReader!=null){
			if(isIdle.get()){
				videoListener = listener;
				barcodeReader.a(videoFrameCallback);
			}
			else
				Logger.debug(TAG, "startVideo()  isIdle.get()==false");
		}else{
			Logger.debug(TAG, "startVideo()  bcr ==null");
		}
	}

	/**
	 * Restores isIdle before notifying, so the listener can start another capture or decode from
	 * onPicture.
	 */
	protected class PictureCallback implements BarCodeReader.i{

		@Override
		public void a(int format, int width, int height, byte[] imageData, BarCodeReader reader) {
			Logger.debug(TAG, "onPictureTaken()  format ="+format);
			isIdle.set(true);
			if( pictureListener != null){
				pictureListener.onPicture(format, width, height, imageData);
			}
		}
	}
	
	/**
	 * Called for each frame; it never touches isIdle.
	 */
	protected class VideoFrameCallback implements BarCodeReader.n{

		@Override
		public void a(int format, int width, int height, byte[] imageData, BarCodeReader reader) {
			Logger.debug(TAG, "onVideoFrame()  format ="+format);
			if(videoListener != null){
				videoListener.onFrame( format, width, height, imageData);
			}
		}
	}
	
	/**
	 * Receives native decode results and, through handleMessage, service results.
	 */
	private class DecodeCallback implements BarCodeReader.b_2{

		@Override
		public void a(int symType, int length, byte[] dataBuffer, BarCodeReader reader) {
			Log.e(TAG, "ZebraDecodeCallback-----onDecodeComplete---length =" + length + ",symbology=" + symType);
			Logger.debug(TAG, "onDecodeComplete()");
			// Set before any branch, so even an ignored result frees the reader for the next
			// isReady.
			isIdle.set(true);
			// A length of -3 is a count notification and produces no result.
			if(length==-3){
				Logger.debug(TAG, "onDecodeComplete() DECODE_STATUS_MULTI_DEC_COUNT ");
				return;
			}
			
			if(listener!=null){
				// Milliseconds since scanStartTime, carried in the packet's size field.
				int decodeTime = (int)(System.currentTimeMillis()-scanStartTime);
				if(length>0){
					// Only the first length bytes are valid, and the copy keeps the packet
					// independent of dataBuffer.
					byte[] bufResult = Arrays.copyOf(dataBuffer, length);
					if(Logger.isDebug()){
						Logger.debug(TAG, "onDecodeComplete success decodeTime="+decodeTime+" symbology="+symType);
						Logger.debug(TAG, "onDecodeComplete success barcodeData="+new String(bufResult));
					}
					if(feedback!=null){
						feedback.blinkDefault();
					}
					TransferPacket tp = new TransferPacket();
					tp.setData(bufResult);
					// The path holds the bytes decoded with the platform default charset, and data
					// keeps the raw bytes; type 1 with the symbology in position marks a
					// successful read.
					tp.setPath(new String(bufResult, 0, bufResult.length));
					
					tp.setSize(decodeTime);
					tp.setType(1);
					tp.setPosition(symType);
					listener.onResult(tp);
				}else if(length==0){

					//超时
					Logger.debug(TAG, "onDecodeComplete timeout decodeTime="+decodeTime+" symbology="+symType);
					// Outcome codes are 0 for timeout, -1 for cancel and -2 for any other negative
					// length; for example, a length of -5 yields TransferPacket(-2, decodeTime).
					TransferPacket tp = new TransferPacket(0,decodeTime);
					listener.onResult(tp);
				}else if(length==-1){

					//取消
					Logger.debug(TAG, "onDecodeComplete cancel decodeTime="+decodeTime+" symbology="+symType);
					TransferPacket tp = new TransferPacket(-1,decodeTime);
					listener.onResult(tp);
				}else{
					//失败
					Logger.debug(TAG, "onDecodeComplete faile decodeTime="+decodeTime+" symbology="+symType);
					TransferPacket tp = new TransferPacket(-2,decodeTime);
					listener.onResult(tp);
				}
			}else{
				Logger.debug(TAG, "onDecodeComplete == null");
			}
		}
		
		/**
		 * Second callback of the interface; its results are not used.
		 */
		@Override
		public void b(int symType, int length, byte[] dataBuffer, BarCodeReader reader) {
		}		
	}


}
