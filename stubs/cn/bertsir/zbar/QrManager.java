/*
 * Stand-in for zbarlibary's cn.bertsir.zbar.QrManager (the camera scanner is not served): a scan
 * reads the code the system property wellavo.scan.code holds, at the time of the scan, and hands
 * it to the callback on the main thread, as the scan screen would after a decode. With the setting
 * unset nothing is scanned (as when the user leaves the scan screen).
 */
package cn.bertsir.zbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.bertsir.zbar.Qr.ScanResult;

public class QrManager {
    public static final String SETTING = "wellavo.scan.code";

    private static final QrManager INSTANCE = new QrManager();

    private QrConfig options;

    /** Told each decoded code. */
    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig options) {
        this.options = options;
        return this;
    }

    /** Scans once: the code of the setting, if any, goes to the callback. */
    public void startScan(Context context, final OnScanResultCallback callback) {
        final String code = System.getProperty(SETTING);
        if (code == null || code.isEmpty() || callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onScanSuccess(new ScanResult(code));
            }
        });
    }
}
