/* Stand-in for zbarlibary's QrManager under its obfuscated name e: forwards to QrManager (code from wellavo.scan.code). */
package cn.bertsir.zbar;

import android.content.Context;

import cn.bertsir.zbar.Qr.ScanResult;

public class e {
    private static final e INSTANCE = new e();

    /** OnScanResultCallback: a = onScanSuccess. */
    public interface a_2 {
        void a(ScanResult result);
    }

    /** getInstance. */
    public static e a() {
        return INSTANCE;
    }

    /** init. */
    public e a(QrConfig options) {
        QrManager.getInstance().init(options);
        return this;
    }

    /** startScan. */
    public void a(Context context, final a_2 callback) {
        QrManager.getInstance().startScan(context, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                callback.a(result);
            }
        });
    }
}
