/*
 * Wraps a native-backed decoder object in a singleton that callers drive through the
 * BarcodeScannerBase overrides. initialize builds a main-looper ScanHandler and passes it to the
 * decoder. isReady starts one decode, close3 stops it, and open2 releases the decoder and the
 * beeper. Messages reaching the handler turn a finished decode into a TransferPacket for the
 * listener. An AtomicBoolean idle flag allows one decode at a time, and a delayed timeout message,
 * armed on start and removed on finish or stop, calls close3 if nothing arrives within timeOut
 * milliseconds.
 */
package com.rscja.barcode.decoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.rscja.barcode.BarcodeScannerBase;
import com.rscja.barcode.BarcodeScannerBase.ResultListener;
import com.rscja.control.scanled.ScanLedBase;
import com.rscja.control.scanled.ScanLedManager;
import com.rscja.log.Logger;
import com.rscja.deviceapi.DeviceConfig;
import com.rscja.deviceapi.data.TransferPacket;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class Idata2DSoftDecoder extends BarcodeScannerBase {
    private static Idata2DSoftDecoder instance = new Idata2DSoftDecoder();
    private static String TAG = "Idata2DSoftDecoder";

    private ResultListener listener = null;
    private ScanHandler handler = null;
    private Context context;
    /**
     * Milliseconds; setMode stores seconds times 1000 here, and the value is read only when a
     * timeout is armed.
     */
    private int timeOut = 10*1000;
    /**
     * Reset on each successful idle check in isReady; the handler subtracts it from the current
     * time to get the decode duration put in setSize.
     */
    private long decodeStartTime = System.currentTimeMillis();

    private com.idata.scanner.decoder.b_2 scanner;

    /**
     * True while no decode is in progress; cleared by isReady, and set back on start failure,
     * finish, stop or teardown.
     */
    private AtomicBoolean isIdle = new AtomicBoolean(true);

    private ScanLedBase beeper = null;

    static {
        // Runs once at class load, so the native library is present before any instance method
        // touches the decoder.
        if (DeviceConfig.enabled) {
            Logger.d(TAG, "iSEdeocedApi begin!");
            System.loadLibrary("iSEdeocedApi");
            Logger.d(TAG, "iSEdeocedApi end!");
        } else {
            Logger.d(TAG, "不加载so");
        }
    }

    private Idata2DSoftDecoder() {
    }

    static Idata2DSoftDecoder getInstance() {
        return instance;
    }

    @Override
    public synchronized boolean initialize(Context context) {
        // A repeated call returns true without replacing the context or rebuilding anything.
        if (isRunning()) {
            Logger.d(TAG, "open() 扫描头已经打开!");
            return true;
        }
        this.context = context;
        Logger.d(TAG, "open()");
        if(context == null){
            return false;
        }
        // The handler survives open2 and is reused, while scanner is nulled there and rebuilt on
        // the next initialize.
        if (handler == null) {
            Logger.d(TAG, " mHandler = new ScanHandler())");
            handler = new ScanHandler(context.getMainLooper());
        }
        if (scanner == null) {
            Logger.d(TAG, "scanner = new iSEScannerManager()");
            scanner = new com.idata.scanner.decoder.b_2(context, handler);
        }

        // Only a true result starts the beeper and marks running; on false the scanner object is
        // kept, so a later initialize reuses it.
        boolean isOpened = scanner.a();
        if (isOpened) {
            if (beeper == null) {
                beeper = ScanLedManager.getInstance().getScanLed();
            }
            if (beeper != null) {
                beeper.start(context);
            }

            setRunning(true);
            return true;
        }
        return false;
    }

    @Override
    public synchronized void open2() {
        Logger.d(TAG, "close()");

        // Dropping the pending timeout first keeps it from calling close3 after the session ends.
        removeTimeOutMessages2();
        if (scanner != null) {
            Logger.d(TAG, "scanner.doClose()");
            scanner.b();
            scanner = null;
        }

        // Forces idle so the next session can start even if a decode was cut off.
        isIdle.set(true);
        setRunning(false);

        if (beeper != null) {
            beeper.stop();
        }
    }

    @Override
    public synchronized boolean isReady() {
        Logger.log(TAG, "idata startScan()");
        if (scanner != null) {
            // A second call while a decode runs logs and returns false without touching the timer.
            if (isIdle.get()) {
                isIdle.set(false);
                // The timer is armed before the start call; on failure only the idle flag is
                // restored so a retry is accepted.
                sendTimeOutMessages2();
                decodeStartTime = System.currentTimeMillis();
                Logger.log(TAG, "scanner.doStart()  decodeStartTime=" + decodeStartTime);
                boolean result = scanner.c();

                if (!result) {
                    Logger.log(TAG, "idata startScan() fail");
                    isIdle.set(true);
                } else {
                    return true;
                }
            } else {
                Logger.log(TAG, "idata startScan()  <!!!!!!!!!!!!!!!>  isIdle.get()=" + isIdle.get());
            }
        }
        return false;
    }

    @Override
    public synchronized void close3() {
        Logger.log(TAG, "stopScan()");
        if (scanner != null) {
            removeTimeOutMessages2();
            Logger.log(TAG, "scanner.doStop()");
            scanner.d();
            isIdle.set(true);
        }
    }

    @Override
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void setMode(int timeOut) {
        Logger.log(TAG, "setTimeOut timeOut=" + timeOut);

        // Example: setMode(3) gives 3000 ms; 0 or 11 throw and leave the old value.
        if (timeOut < 1 || timeOut > 10) {
            throw new IllegalArgumentException("invalid argument!");
        }

        this.timeOut = timeOut * 1000;
    }

    @Override
    public boolean supports(int paramNum, int paramVal) {

        Logger.log(TAG, "setParameter paramNum=" + paramNum + "  paramVal=" + paramVal);

        int result = com.idata.scanner.decoder.b_2.a.setProperty(paramNum, paramVal);
        Logger.log(TAG, "setParameter() reuslt=" + result);

        // True only when setProperty returns 0; any other code is reported as false.
        return result == 0;
    }

    public int getParameter2(int paramNum, int paramVal) {
        Logger.log(TAG, "getParameter paramNum=" + paramNum + "  paramVal=" + paramVal);
        int result = com.idata.scanner.decoder.b_2.a.getProperty(paramNum, paramVal);

        Logger.log(TAG, "getParameter() reuslt=" + result);

        return result;
    }

    private void removeTimeOutMessages2() {
        Logger.log(TAG, "removeTimeOutMessages( )");
        if(handler != null) {
            // 4081: decode timeout message
            handler.removeMessages(4081);
        }
    }

    private void sendTimeOutMessages2() {
        Logger.log(TAG, "sendTimeOutMessages()");
        if(handler != null) {
            // 4081: decode timeout message
            handler.sendEmptyMessageDelayed(4081, timeOut);
        }
    }

    /**
     * Bound to the main looper in initialize, so both listener callbacks and the timeout's close3
     * run on the main thread.
     */
    protected class ScanHandler extends Handler {

        public ScanHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            long endTime = System.currentTimeMillis();
            // Example: start 1000, end 1350 gives 350, reported as the packet size.
            int decodeTime = (int) (endTime - decodeStartTime);

            if (Logger.isDebug()) {
                Logger.log(TAG, "handleMessage StartTime" + decodeStartTime + "  endTime=" + endTime + "  decodeTime =" + decodeTime + "   msg.what=" + msg.what);
            }


            switch (msg.what) {
                case 4080: // decode finished

                    // Idle is restored and the timer removed before the listener runs, so a
                    // listener that starts a new scan from onResult is accepted.
                    isIdle.set(true);
                    removeTimeOutMessages2();

                    int dataLength = msg.arg1;

                    if (dataLength > 0) {
                        byte[] bData = (byte[]) msg.obj;
                        // The buffer may be longer than the result; a 256-byte buffer with arg1 of
                        // 12 is trimmed to 12 bytes.
                        bData = Arrays.copyOf(bData, dataLength);
                        int symbology = msg.arg2;

                        if (Logger.isDebug()) {
                            Logger.log(TAG, "handleMessage decode success dataLen=" + dataLength + "  symbology=" + symbology + "  data=" + new String(bData));
                        }

                        if (listener != null) {

                            // The beeper blinks only when a listener will receive the result.
                            if (beeper != null) {
                                beeper.blinkDefault();
                            }

                            TransferPacket resultPacket = new TransferPacket();
                            resultPacket.setData(bData);
                            // Path holds the bytes decoded with the platform default charset; type
                            // 1 marks success and position carries the symbology from arg2.
                            resultPacket.setPath(new String(bData, 0, bData.length));
                            resultPacket.setSize(decodeTime);
                            resultPacket.setType(1);
                            resultPacket.setPosition(symbology);

                            listener.onResult(resultPacket);
                        } else {
                            Logger.log(TAG, "scanCallbackListener == null");
                        }
                    } else {
                        Logger.log(TAG, "handleMessage decode fail ");
                        if (listener != null) {
                            // A length of zero or less becomes a failure packet built with -2 and
                            // the elapsed time.
                            TransferPacket resultPacket = new TransferPacket(-2, decodeTime);
                            listener.onResult(resultPacket);
                        } else {
                            Logger.log(TAG, "scanCallbackListener == null");
                        }
                    }
                    break;
                case 4081: { // decode timed out
                    Logger.log(TAG, "handleMessage timeout ConstantUtil.BCRDR_MSG_DECODE_TIMEOUT");
                    // No packet reaches the listener on timeout; close3 stops the decoder and
                    // marks idle.
                    close3();
                    break;
                }
            }
        }
    }
}
