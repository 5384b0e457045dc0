/*
 * Runs the 2D module indirectly, writing settings through the shared BarcodeUtility and taking
 * results as broadcasts. initialize writes a fixed configuration that names a custom broadcast
 * action and extra key, waits one second and registers a receiver for that action. isReady and
 * close3 enable and disable the module, while open2 unregisters the receiver and deselects the
 * module. The receiver maps either of two intent layouts into a TransferPacket and passes it to
 * the listener unless the scan state is "cancel". A static supported flag, false below API 24 and
 * settable, reports whether this path is offered.
 */
package com.rscja.barcode.decoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;

import com.rscja.barcode.BarcodeScannerBase;
import com.rscja.barcode.BarcodeScannerBase.ResultListener;
import com.rscja.barcode.BarcodeUtility;
import com.rscja.log.Logger;
import com.rscja.deviceapi.data.TransferPacket;

public class KeyboardEmulator2DDecoder extends BarcodeScannerBase {
    private static String TAG = "KeyboardEmulator2DDecoder";
    private static KeyboardEmulator2DDecoder instance;

    private BarcodeUtility barcodeUtility = BarcodeUtility.getInstance();

    private Context context = null;
    private BroadcastReceiver receiver = null;
    private ResultListener listener = null;

    private static final String ACTION_SCAN_BROADCAST = "com.scanner.broadcast";
    private static final String EXTRA_DATA = "data";

    /**
     * Decided once at class load from the SDK level; setSupported can override it afterwards.
     */
    private static boolean supported = true;

    static {
        instance = new KeyboardEmulator2DDecoder();
        if (Build.VERSION.SDK_INT < 24) {
            supported = false;
        }
    }

    private KeyboardEmulator2DDecoder() {
    }

    static KeyboardEmulator2DDecoder getInstance() {
        return instance;
    }

    @Override
    public synchronized boolean initialize(Context context) {

        Logger.d(TAG, "open()");
        if (context == null) {
            return false;
        }
        this.context = context;
        // Written first so broadcasts use the action the receiver filters on and put data under
        // EXTRA_DATA, which the old intent layout reads.
        barcodeUtility.setParam(context, ACTION_SCAN_BROADCAST, EXTRA_DATA);
        barcodeUtility.selectModule(context, BarcodeUtility.ModuleType.BARCODE_2D);
        barcodeUtility.setNotRepeatEnabled(context, true);
        barcodeUtility.setFailureSoundEnabled(context, false);
        barcodeUtility.setScanEnabled(context, false);
        barcodeUtility.setContinuousEnabled(context, false);
        barcodeUtility.setVibrateEnabled(context, false);
        // Numeric settings here and below are passed as they stand; strings are set to empty and
        // the boolean switches to false except not-repeat.
        barcodeUtility.setScanMode(context, 2);
        barcodeUtility.setSoundEnabled(context, false);
        barcodeUtility.setTabEnabled(context, false);
        barcodeUtility.setBarcodeType(context, 0);
        barcodeUtility.setPrefix(context, "");
        barcodeUtility.setSuffix(context, "");
        barcodeUtility.setScanTimeout(context, 0);
        barcodeUtility.setContinuousInterval(context, 0);
        barcodeUtility.setFilterChars(context, "");
        barcodeUtility.setEnterEnabled(context, false);

        // Blocks the calling thread for one second while holding the instance lock.
        SystemClock.sleep(1000);
        setRunning(true);
        // registerReceiver skips the call when a receiver already exists, so repeated initialize
        // calls never register twice.
        registerReceiver(); // 注册广播接收器

        return true;
    }

    @Override
    public synchronized void open2() {
        Logger.d(TAG, "close()");
        unregisterReceiver();// 注销广播接收器
        // Context is cleared only after unregistering and deselecting, since both steps need it.
        barcodeUtility.deselectModule(context, BarcodeUtility.ModuleType.BARCODE_2D);
        setRunning(false);
        if (context != null) {
            context = null;
        }

    }

    @Override
    public synchronized boolean isReady() {

        Logger.log(TAG, "startScan()");

        // Always returns true; any result arrives later through the receiver.
        barcodeUtility.enableModule(context, BarcodeUtility.ModuleType.BARCODE_2D);
        return true;
    }

    @Override
    public synchronized void close3() {
        Logger.log(TAG, "stopScan()");

        barcodeUtility.disableModule(context, BarcodeUtility.ModuleType.BARCODE_2D);
    }

    @Override
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void setMode(int mode) {
        Logger.log(TAG, "setTimeOut timeOut=" + mode);

        // Accepts 1 to 10 and passes the value unscaled to setBroadcastMode.
        if (mode < 1 || mode > 10) {
            throw new IllegalArgumentException("invalid argument!");
        }

        barcodeUtility.setBroadcastMode(context, mode);
    }

    @Override
    public synchronized boolean supports(int paramNum, int paramVal) {
        Logger.log(TAG, "setParameter() paramNum=" + paramNum + "  paramVal=" + paramVal);

        barcodeUtility.setScanRange(context, paramNum, paramVal);

        // Returns true whatever setScanRange does.
        return true;
    }

    public static boolean isSupported() {
        return supported;
    }

    public static void setSupported(boolean supported) {
        KeyboardEmulator2DDecoder.supported = supported;
    }

    private void registerReceiver() {

        // Needs a context, so it does nothing before initialize has stored one.
        if (receiver == null && context != null) {
            receiver = new ResultDataBroadcastReceiver();

            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_SCAN_BROADCAST);

            context.registerReceiver(receiver, filter);
        }

    }

    private void unregisterReceiver() {
        if (receiver != null && context != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    class ResultDataBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The listener is read when each broadcast arrives; broadcasts received while it is
            // null are dropped.
            if (listener == null) {
                return;
            }

            TransferPacket resultPackage = new TransferPacket();

            String resultData = null;
            // Defaults kept when an extra is absent: type -2 means no valid result, and -1 marks
            // an unknown decode time or code id.
            int type = -2;
            int decodeTime = -1;
            byte[] bytes = null;
            String barcodeName = null;
            int codeId = -1;
            String scanState = null;

            scanState = intent.getStringExtra("resultStatus");

            // The new layout is detected by the resultStatus extra, whose value also serves as the
            // scan state for the cancel check.
            if (scanState != null) {
                Logger.log(TAG, "ResultDataBroadcastReceiver ==>  new ");
                type = intent.getIntExtra("barcodeResultCode", -2);//判断是不是一个合法的条码结果
                resultData = intent.getStringExtra("barcodeStringData");
                bytes = intent.getByteArrayExtra("barcodeByteData");
                decodeTime = intent.getIntExtra("barcodeDecodeTime", -1);
                codeId = intent.getIntExtra("barcodeCode", -1);
                barcodeName = intent.getStringExtra("barcodeNAME");
            } else {
                Logger.log(TAG, "ResultDataBroadcastReceiver ==>  old ");
                resultData = intent.getStringExtra(EXTRA_DATA);
                bytes = intent.getByteArrayExtra("dataBytes");
                scanState = intent.getStringExtra("SCAN_STATE");
                decodeTime = intent.getIntExtra("DecodeTime", -1);
                barcodeName = intent.getStringExtra("CODE_TYPE");
                // In the old layout type becomes 1 only when string data is present, and codeId
                // stays -1.
                if (resultData != null) {
                    type = 1;
                }
            }

            resultPackage.setData(bytes);
            resultPackage.setPosition(codeId);
            resultPackage.setPath(resultData);
            resultPackage.setTitle(barcodeName);
            resultPackage.setSize(decodeTime);
            resultPackage.setType(type);

            if (Logger.isDebug()) {
                Logger.log(TAG, "ResultDataBroadcastReceiver ==>  getBarcodeCode =" + resultPackage.getPosition());
                Logger.log(TAG, "ResultDataBroadcastReceiver ==>  getBarcodeData =" + resultPackage.getPath());
                Logger.log(TAG, "ResultDataBroadcastReceiver ==>  getBarcodeName =" + resultPackage.getTitle());
                Logger.log(TAG, "ResultDataBroadcastReceiver ==>  getDecodeTime =" + resultPackage.getSize());
                Logger.log(TAG, "ResultDataBroadcastReceiver ==>  getResultCode =" + resultPackage.getType());
                Logger.log(TAG, "ResultDataBroadcastReceiver ==>  getBarcodeByteData =" + resultPackage.getData());
            }
            // Example: a scan state of "cancel" is not delivered, while null or any other value is
            // passed on.
            if (!("cancel".equals(scanState)))// 扫描取消
            {
                listener.onResult(resultPackage);
            }

        }
    }
}
