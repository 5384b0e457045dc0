/*
 * Drives the camera-based DecoderLibrary scan engine through the BarcodeScannerBase lifecycle.
 * initialize creates the library if needed, registers the decode and timeout callbacks, applies
 * the fixed configuration, starts the camera preview and the scan LED, and then marks the scanner
 * ready. startScan begins one decode. Exactly one of the two inner callbacks then resets the busy
 * flag and sends a TransferPacket to the ResultListener. close stops decoding and the camera but
 * keeps the library object, so a later initialize reuses it. DecoderLibraryLoader creates the
 * library on the main thread and reports back through decodeLibrary and decodeFinished.
 */
package com.rscja.barcode.decoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.imagealgorithmlab.barcode.DecodeEngine;
import com.imagealgorithmlab.barcode.SaveMode;
import com.imagealgorithmlab.barcode.SymbologyData;
import com.imagealgorithmlab.barcode.SymbologySettingItem;
import com.imagealgorithmlab.barcode.camera.DecoderLibrary;
import com.rscja.barcode.BarcodeScannerBase;
import com.rscja.control.scanled.ScanLedBase;
import com.rscja.control.scanled.ScanLedManager;
import com.rscja.log.Logger;
import com.rscja.deviceapi.data.TransferPacket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/** 
 * 2D扫码
 */
public class CoAsia2DDecoder extends BarcodeScannerBase {

	private static CoAsia2DDecoder instance = new CoAsia2DDecoder();
	/**
	 * Stays true between scans. startScan sets it to false, and the decode callback, the timeout
	 * callback, stopScan and close set it back to true. This stops a second startDecoding from
	 * overlapping a running one.
	 */
	private AtomicBoolean isIdle = new AtomicBoolean(true);
	String tag = "CoAsia2DDecoder";
	volatile DecoderLibrary decodeLibrary;
	/**
	 * Reset by every accepted startScan. The callbacks subtract it from the current time to get
	 * the elapsed milliseconds. For example, a start at 1000 and a callback at 1350 give 350.
	 */
	private long scanStartTime = System.currentTimeMillis();
	private ResultListener scanCallback;
	private Context context;
	private ScanLedBase helper = null;
	
	
	private CoAsia2DDecoder() {

	}

	static CoAsia2DDecoder getInstance(){
		return instance;
	}
	
	@Override
	public synchronized boolean initialize(final Context context) {
		// A second call while ready returns true at once, without creating the library again or
		// registering new callbacks.
		if(isReady()){
			Logger.info(tag, "open() 扫描头已经打开!");
			return true;
		}
		Logger.info(tag, "open()!");
		this.context = context;

		// close never sets decodeLibrary to null. After a close, initialize therefore skips
		// creation and only re-registers the callbacks, reapplies the configuration and restarts
		// the preview.
		if (decodeLibrary == null) {
			Looper Main = Looper.getMainLooper();  
			Looper My = Looper.myLooper();  
			// Off the main thread, creation is posted to the main looper. On the main thread it is
			// done directly, because posting and then sleeping would block the very thread that
			// has to run the posted task.
			if(Main != My)  
			{  
				Log.v("devlog", (Looper.myLooper() == Looper.getMainLooper())+"----2");
				// The flag is cleared before posting so that a true value left over from an
				// earlier load cannot end the wait at once.
				decodeFinished = false;
				// DecoderLibrary 需在主线程创建，此处最多等待约5秒
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new DecoderLibraryLoader(this, context));
				// The loop polls 50 times at 100 ms intervals and breaks as soon as the loader
				// sets decodeFinished.
				for(int k=0;k < 50; k++){
					if(decodeFinished){
						Logger.info(tag, "CoAsia2DDecoder 获取解码对象DecoderLibrary完成()");
						break;
					}
					Logger.info(tag, "CoAsia2DDecoder getDecoderLibrary () k="+k);
					android.os.SystemClock.sleep(100);
				}
			}else{  
				Log.v("devlog", (Looper.myLooper() == Looper.getMainLooper() ? true : false)+"----1");
				try {
					Logger.info(tag, "111DecoderLibrary.sharedObject()");
					decodeLibrary = DecoderLibrary.sharedObject(context);
				
				} catch (Exception e) {
					Logger.error(tag, "111getDecoderLibrary ex="+e.toString());
				}	
			}  
			
		}
		if (decodeLibrary == null) {
			Logger.error(tag, "DecoderLibrary == null!");
			return false;
		}
		decodeLibrary.setCallback(new DecodeCallback());
		decodeLibrary.setTimeoutCallback(new TimeoutCallback());
		// Configuration, including the choice of camera, is applied before startCameraPreview is
		// called.
		initConfig(decodeLibrary);
		  
		Logger.info(tag, "startCameraPreview()");
		decodeLibrary.startCameraPreview();
		// The LED helper is fetched once and then kept. If ScanLedManager gives none, every LED
		// step is skipped.
		if(helper == null){
			helper = ScanLedManager.getInstance().getScanLed();
		}
		if(helper!=null) helper.start(context);

		// Ready is set only at the end, so the early return at the top cannot skip any later step.
		setReady(true);
		return true;
	}

	@Override
	public synchronized  void close(){
		Logger.info(tag, "close()!");
		if(decodeLibrary != null){
			stopScanning(decodeLibrary);
			closeCamera(decodeLibrary);
			Logger.info(tag, "mDecodeLibrary.closeSharedObject()");
		}else{
			Logger.info(tag, "mDecodeLibrary == null!");
		}
		if(helper!=null) helper.stop();;
		isIdle.set(true);

		setReady(false);
	}

	@Override
	public synchronized boolean startScan() {
		Logger.debug(tag, "startScan()");
		if (decodeLibrary != null) {
			if (isIdle.get()) {
				isIdle.set(false);
				scanStartTime = System.currentTimeMillis();
				Logger.debug(tag, "mDecodeLibrary.startDecoding()");
				decodeLibrary.startDecoding();
				return true;
			} else {
				Logger.debug(tag,"isIdle.get()="+isIdle.get());
			}
		}else{
			Logger.debug(tag,"mDecodeLibrary == null!");
		}
		return false;
	}
    
	@Override
    public synchronized void stopScan() {
		// The scanner is marked idle even when no library exists, so a stale busy flag cannot make
		// later startScan calls fail.
		Logger.debug(tag, "stopScan()");
		if (decodeLibrary != null) {
			stopScanning(decodeLibrary);
		}else{
			Logger.debug(tag,"mDecodeLibrary == null!");
		}
		isIdle.set(true);
	}

	/**
	 * 根据业务需要配置软件
	 */
	private void initConfig(DecoderLibrary library) {
		Logger.debug(tag, "initConfig()");
		// 单次识别
		library.setSingleScan();
		// 自动曝光
		library.setAE(true);
		// 开启闪光灯
		library.setTorch(true);
		// 开启日志
		library.setLogMode(true);
		// 开启定位灯
		library.setAimer(true);
		// 设置使用哪个摄像头
		configureCamera(library);
		// 保存图片
		configureSaveMode(0, library);
		Log.v("devlog", DecodeEngine.getAEVersion()+"----getAEVersion");
		Log.v("devlog", DecodeEngine.getDecodeLibVersion()+"----getDecodeLibVersion");
	}

	/**
	 * 根据摄像头数量选择摄像头
	 */
	private void configureCamera(DecoderLibrary library) {
		Logger.debug(tag, "settingCamera()");
		// The camera is chosen by count: three or more cameras give id 2, exactly two give id 1,
		// and otherwise id 0. For example, getNumberOfCameras returning 2 selects Camera1.
		int cameraId = 0;
		int cameraCount = android.hardware.Camera.getNumberOfCameras();
		if (cameraCount > 2) {
			cameraId = 2;
		} else if (cameraCount > 1) {
			cameraId = 1;
		}
		Logger.debug(tag, "CameraID =" + cameraId);
		if (cameraId == 0) {
			library.setCameraType(DecoderLibrary.CameraType.Camera0);
		} else if (cameraId == 1) {
			library.setCameraType(DecoderLibrary.CameraType.Camera1);
		} else if (cameraId == 2) {
			library.setCameraType(DecoderLibrary.CameraType.Camera2);
		}
	}

	/**
	 * 设置保存图片的类型
	 */
	private void configureSaveMode(int which, DecoderLibrary library) {
		// A value outside 0 to 4 leaves the save mode unchanged. initConfig always passes 0.
		Logger.debug(tag, "savaImg()  which=" + which);
		if (which == 0) {
			library.setSaveMode(SaveMode.NOTSAVE);
		} else if (which == 1) {
			library.setSaveMode(SaveMode.SAVEPREVIEWLASTBMP);
		} else if (which == 2) {
			library.setSaveMode(SaveMode.SAVEDECODESUCCESSLASTBMP);
		} else if (which == 3) {
			library.setSaveMode(SaveMode.SAVEPREVIEWALLBMP);
		} else if (which == 4) {
			library.setSaveMode(SaveMode.SAVEDECODESUCCESSALLBMP);
		}
	}

	/**
	 * 停止扫码
	 */
	private void stopScanning(DecoderLibrary library) {
		Logger.debug(tag, "stopScanning()");
		library.stopDecoding();
	}

	/**
	 * 关闭相机
	 */
	private void closeCamera(DecoderLibrary library) {
		// The order is stop decoding, stop preview, then close the camera. close has already
		// called stopDecoding once before this.
		Logger.info(tag, "closeCamera()");
		library.stopDecoding();
		library.stopCameraPreview();
		library.closeCamera();
	}

	/**
	 * 扫描结果回调
	 */
	protected class DecodeCallback implements DecoderLibrary.DecoderLibraryCallBack {

		/**
		 * Takes the first entry of the list as the result. A null list is reported through the
		 * failure branch. isIdle is set before the listener runs, so onResult can start the next
		 * scan straight away.
		 */
		@Override
		public void a(ArrayList<SymbologyData> listDatas) {
			Logger.debug(tag, "receivedDecodedData()");
			SymbologyData symbologyData = null;
			if (listDatas != null) {
				symbologyData = listDatas.get(0);
			}
			isIdle.set(true);

			if (scanCallback != null) {
				// The elapsed time is cast to int and later stored through setSize.
				int decodeTime = (int) (System.currentTimeMillis() - scanStartTime);
				Logger.debug(tag, "decodeTime ="+ decodeTime);
				if (symbologyData != null) {
					if (Logger.isDebug()) {
						Logger.debug(tag, "decode success symbologyData.getDecodeTime()="+ symbologyData.getDecodeTime());
						Logger.debug(tag, "decode success symbologyData.getByteCount()="+ symbologyData.getByteCount());
						Logger.debug(tag, "decode success symbologyData.getCode()="+ symbologyData.getCode());
						Logger.debug(tag, "decode success symbologyData.getName()="+ symbologyData.getName());
						Logger.debug(tag, "decode success symbologyData.getData()="+ symbologyData.getData());
					}
					
					if(helper!=null) helper.blinkDefault();
					
					// The packet gets its own copy of the bytes. The path text is decoded from
					// that copy with the platform default charset.
					byte[] buffer = Arrays.copyOf(symbologyData.getBytes(), symbologyData.getBytes().length);

					Log.v("devlog_coa", symbologyData.getBytes().length+"-----symbologyData.getBytes().length");
					Log.v("devlog_coa", symbologyData.getCode()+"-----symbologyData.getCode()");
					TransferPacket packet = new TransferPacket();
					packet.setData(buffer);
					packet.setPath(new String(buffer, 0, buffer.length));
					packet.setSize(decodeTime);
					packet.setType(1);
					packet.setLabel(symbologyData.getCode());
					scanCallback.onResult(packet);
				} else {
					Logger.debug(tag, "decode fail  symbologyData==null ");
					
					// The failure packet carries -2 and the elapsed time. It is sent only when a
					// listener is set.
					TransferPacket packet = new TransferPacket(-2, decodeTime);
					scanCallback.onResult(packet);
				}
			} else {
				Logger.debug(tag, "scanCallbackListener == null");
			}
		}
	}

	/**
	 * 扫描超时回调
	 */
	protected class TimeoutCallback implements DecoderLibrary.DecodeLibraryTimeoutCallBack {
		/**
		 * Marks the scanner idle and then, if a listener is set, sends a packet built with 0 and
		 * the elapsed time since startScan.
		 */
		@Override
		public void a() {
			isIdle.set(true);
			Logger.debug(tag, "timeoutCallBack()");
			if (scanCallback != null) {
				int decodeTime = (int) (System.currentTimeMillis() - scanStartTime);
				Logger.debug(tag, "decodeTime = " + decodeTime);
				TransferPacket packet = new TransferPacket(0, decodeTime);
				scanCallback.onResult(packet);
			} else {
				Logger.debug(tag, "scanCallbackListener == null");
			}
		}
	}
	
	@Override
	public void setListener(ResultListener scanCallbackListener) {
		this.scanCallback = scanCallbackListener;
	}
	
	/**
	 * 设置超时时间
	 * 
	 * @param timeOut 超时时间
	 */
	@Override
	public  void setTimeOut(int timeOut) {
		// Before initialize has created the library, the timeout is only logged and not applied.
		Logger.debug(tag, "setTimeOut(timeOut="+timeOut+")");
		if (decodeLibrary != null) {
			decodeLibrary.setTimeout(timeOut);
		}else{
			Logger.debug(tag,"mDecodeLibrary == null!");
		}
	}

	/**
	 * 激活认证
	 * 
	 * @param license
	 *            认证字符串
	 */
	public  void activateLicense(Context context, String license) {
		Logger.debug(tag, "activateLicense()");
		// A null or empty license skips DecodeEngine.init entirely.
		if ((license != null) && (license.length() > 0)) {
			Logger.debug(tag, "DecodeEngine.init()");
			DecodeEngine.init(context, license);
		}
	}
	
	/**
	 * 设置是否可以扫对应码制
	 * 
	 * @param barcodeType  条码类型名
	 * @param onOff
	 *            开关
	 * @return true：设置成功，false：设置失败
	 */
	public  boolean setCodeTypeEnabled(String barcodeType, int onOff) {
		Logger.debug(tag, "setCodeTypeOnAndOff() barcodeType="+barcodeType+"  OnOff="+onOff);
		// Passes the name and the on/off value straight to DecodeEngine and returns its result
		// unchanged.
		boolean result =  DecodeEngine.setCodeTypeOnAndOff(barcodeType, onOff);
		Logger.debug(tag, "setCodeTypeOnAndOff() result="+result);
		return  result;
	}
	
	/**
	 * 获取当前码制开关
	 */
	public SymbologySettingItem[] getSymbologySettings() {
		SymbologySettingItem[] symbologySettingItems = DecodeEngine.GetCodeTypeList();
		// Entries are only logged when debug logging is on. The array is returned as DecodeEngine
		// gave it, possibly null.
		if(symbologySettingItems != null && symbologySettingItems.length>0&&Logger.isDebug()){
			int index = 0;
			for(SymbologySettingItem item :symbologySettingItems){
				index++;
				String name = item.getName();
				int value = item.getValue();
				Logger.debug(tag, "GetCodeTypeList()  "+index+"  name="+name+"  value="+value);
			}
		}
		return symbologySettingItems;
	}
	
	/**
	 * 设置自动曝光
	 * @param enable
	 */
	public void setAutoExposure(boolean enable){
		// Both setters need decodeLibrary to exist already. initConfig sets auto exposure and the
		// torch to true on every initialize, which overrides earlier calls.
		decodeLibrary.setAE(enable);
	}
	public void setTorch(boolean enable){
		decodeLibrary.setTorch(enable);
	}

	/**
	 * Set to true by DecoderLibraryLoader on the main thread and polled by initialize on the
	 * calling thread. It is package-private so the loader can write it.
	 */
	volatile boolean decodeFinished = false;


}
