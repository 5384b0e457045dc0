/*
 * Wraps a native soft-decode engine as a singleton barcode scanner. initialize hands the engine a
 * private config directory, registers ScanCallback and starts the scan LED; isReady then starts
 * one scan, which close3 or a decode event ends. The AtomicBoolean scanning flag and scanStartTime
 * are shared between the public calls and the engine callback. The callback packs each result into
 * a Message for the main-looper ScanHandler, so listeners always run on the main thread.
 * enableScan and disableScan refuse to act until initialize has marked the scanner running, and
 * open2 undoes initialize.
 */
package com.rscja.barcode.decoder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dawn.decoderapijni.SoftEngine;
import com.dawn.decoderapijni.b_2;
import com.dawn.decoderapijni.bean.AttrHelpBean;
import com.dawn.decoderapijni.bean.a_2;
import com.rscja.barcode.BarcodeScannerBase;
import com.rscja.control.scanled.ScanLedBase;
import com.rscja.control.scanled.ScanLedManager;
import com.rscja.utility.Logger;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DL2SoftDecoder extends BarcodeScannerBase {

    private static volatile DL2SoftDecoder instance = null;
    String logTag = "DL2DSoftDecoder";
    ResultListener callback = null;
    /**
     * True from a successful scan start until the engine reports an event or close3 runs; isReady
     * refuses a new start while it is set.
     */
    private AtomicBoolean scanning = new AtomicBoolean(false);
    /**
     * Reset on each scan start; the callback subtracts it from the current time to give the decode
     * time in milliseconds.
     */
    private long scanStartTime = System.currentTimeMillis();
    private ScanLedBase helper = null;

    /**
     * Bound to the main looper, so every result built in sendMsg or the callback reaches the
     * listener on the main thread, whatever thread the engine calls back on.
     */
    private Handler handler = new ScanHandler(this, Looper.getMainLooper());

    private DL2SoftDecoder() {

    }

    public static DL2SoftDecoder getInstance() {
        if (instance == null) {
            synchronized (DL2SoftDecoder.class) {
                if (instance == null) {
                    instance = new DL2SoftDecoder();
                }
            }
        }

        return instance;
    }

    @Override
    public boolean initialize(Context context) {

        // The engine's working directory lives in app-private storage; getDir creates it on first
        // use, and its absolute path is handed to the engine.
        File iniDir = context.getDir("nlscan", Context.MODE_PRIVATE);

        b_2.a().a(iniDir.getAbsolutePath());
        Logger.info(logTag, "open() result=" + true);

        // Must happen before any enableScan or disableScan call, because both return false while
        // the scanner is not marked running.
        setRunning(true);

        SoftEngine.a().a(new ScanCallback());

        // The LED helper is looked up only once and kept across open2 and later initialize calls,
        // which only restart it.
        if (helper == null) {
            helper = ScanLedManager.getInstance().getScanLed();
        }
        if (helper != null) {
            helper.start(context);
        }

        return true;
    }

    @Override
    public void open2() {
        // Reverses initialize and clears scanning, so a later isReady is not blocked by a scan
        // that never reported back.
        Logger.info(logTag, "close()");
        b_2.a().c();
        setRunning(false);
        scanning.set(false);
        if (helper != null) {
            helper.stop();
        }
    }

    /**
     * 使能引擎
     */
    public boolean enableScan() {
        if (!isRunning()) {
            Logger.debug(logTag, "scanEnable()   isOpen()=false");
            return false;
        }

        boolean nRet = false;

        Logger.debug(logTag, "scanEnable() begin ");

        nRet = SoftEngine.a().e();

        Logger.debug(logTag, "scanEnable() end reuslt: " + nRet);
        return nRet;
    }

    /**
     * 禁用引擎
     */
    public boolean disableScan() {
        if (!isRunning()) {
            Logger.debug(logTag, "scanDisable()   isOpen()=false");
            return false;
        }
        Logger.debug(logTag, "scanDisable() begin ");

        boolean nRet = false;

        nRet = SoftEngine.a().f();

        Logger.debug(logTag, "scanDisable() end nRet: " + nRet);

        return nRet;
    }

    @Override
    public boolean isReady() {

        // A second start while a scan is pending is rejected with false instead of reaching the
        // engine.
        if (scanning.get()) {
            Logger.info(logTag, "startScan()  还在扫描中");
            return false;
        }

        // Stamped before the start call, so the reported decode time includes the engine's
        // startup.
        scanStartTime = System.currentTimeMillis();

        boolean result = b_2.a().d();

        Logger.info(logTag, "startScan()  result=" + result);
        // Only a successful start sets the flag; a failed one leaves it clear so the caller may
        // retry at once.
        if (result) {
            scanning.set(true);
        }
        return result;
    }

    @Override
    public void close3() {
        Logger.info(logTag, "stopScan()");
        b_2.a().e();
        // Cleared here as well as in the callback, so isReady accepts a new scan right after
        // stopping without waiting for an engine event.
        scanning.set(false);
    }

    @Override
    public String getVersion() {
        Logger.info(logTag, "getDecoderSVersionInfo()");
        return SoftEngine.a().j();
    }

    @Override
    public void setListener(ResultListener listener) {
        callback = listener;
    }

    @Override
    public void setMode(int timeout) {
        Logger.info(logTag, "setTimeOut()  timeOut=" + timeout);
        // timeout is in seconds and the engine takes milliseconds, e.g. 5 becomes 5000.
        SoftEngine.a().b(timeout * 1000);
    }

    /**
     * 升级固件
     *
     * @param filepath 固件数据包
     */
    public boolean updateFirmware2(String filepath) {

        Logger.info(logTag, "updateFirmware()  Path=" + filepath);
        boolean nRet = false;
        nRet = b_2.a().b(filepath);
        return nRet;
    }

    /**
     * 更新引擎（仅记录日志，始终返回 true）
     */
    public boolean scanUpdate2(byte[] data, int size) {
        Logger.info(logTag, "scanUpdate()  data=" + size);
        int nRet = 0;
        Logger.info(logTag, "scanUpdate() result=" + nRet);
        return true;
    }

    public void setFocusDecodeEnable(boolean z) {
        Logger.info(logTag, "setFocusDecodeEnable =" + z);
        // The boolean is passed to the engine as 1 for enabled and 0 for disabled.
        SoftEngine.a().d(z ? 1 : 0);
    }

    public void setFocusDecodeCalibration() {
        Logger.info(logTag, "setFocusDecodeCalibration");
        SoftEngine.a().s();
    }

    /**
     * 通过类别和编号发送设置项参数
     *
     * @param id:    设置项类别
     * @param param: 设置项编号
     * @param value: 参数
     */
    public boolean scanSet(String id, String param, String value) {
        Logger.info(logTag, "ScanSet  Id=" + id + "  Param1=" + param + "  Param2=" + value);
        // Any non-negative engine return counts as success; negative values become false.
        return SoftEngine.a().a(id, param, value) >= 0;
    }

    /**
     * 获取引擎参数
     */
    public String scanGet(String id, String param) {
        Logger.info(logTag, "ScanGet  Id=" + id + "  Param1=" + param);
        return SoftEngine.a().a(id, param);
    }

    public List<a_2> getAttributeList() {
        return b_2.a().f();
    }

    public List<a_2> getParamList() {
        return b_2.a().g();
    }

    public List<a_2> getSettingList() {
        return b_2.a().h();
    }

    public List<AttrHelpBean> getAttrHelpList(String type) {
        return b_2.a().c(type);
    }

    /**
     * Packs a status text under "msg_str", with the status code as what. ScanHandler reads only
     * the code, so the listener gets a packet whose state is that code.
     */
    private void sendMsg(String text, int what) {
        Logger.info(logTag, "sendMsg  data=" + text);
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("msg_str", text);
        msg.setData(data);
        msg.what = what;
        handler.sendMessage(msg);
    }

    /************************************************************************/
    //回调
    private class ScanCallback implements SoftEngine.b_2 {
        @Override
        public int a(int eventCode, int arg0, byte[] code, int size) {
            Logger.info(logTag, "onScanningCallback  eventCode=" + eventCode + "  length=" + size);
            // Any event, successful or not, ends the pending scan so isReady can start another.
            scanning.set(false);
            // Events other than 1 are posted with what -1, which ScanHandler's default branch
            // turns into a packet with state -1 and type -2.
            if (eventCode != 1) {
                sendMsg("onScanningCallback event code:" + eventCode, -1);
            } else {
                if (code == null) {
                    // Code 7 likewise reaches ScanHandler's default branch and becomes state 7
                    // with type -2.
                    sendMsg("onScanningCallback data==null ", 7);
                    return 0;
                }
                // The buffer holds a 128-byte header followed by the barcode, so it must have at
                // least 129 bytes and cover size bytes.
                if (code.length < size || code.length < 129) {
                    sendMsg("onScanningCallback 数据长度不够 ", 7);
                    return 0;
                }
                // The AIM id is the zero-terminated text at the start of the header; i stops at
                // the first zero byte.
                int i = 0;
                while (code[i] != 0) {
                    i++;
                }

                if (helper != null) {
                    helper.blinkDefault();
                }

                long decodeTime = System.currentTimeMillis() - scanStartTime;
                String aimid = new String(code, 0, i);
                // Barcode bytes run from offset 128 up to size; e.g. size 140 gives a 12-byte
                // barcode.
                byte[] barcode = Arrays.copyOfRange(code, 128, size);
                Message msg = new Message();
                Bundle data = new Bundle();
                // The decode time is narrowed to int milliseconds.
                data.putInt("decodeTime", (int) decodeTime);
                data.putString("aimId", aimid);
                data.putByteArray("msgBytes", barcode);
                msg.setData(data);
                // what 1 selects the decoded-barcode branch of ScanHandler.
                msg.what = 1;

                handler.sendMessage(msg);
            }
            return 0;
        }
    }
}
