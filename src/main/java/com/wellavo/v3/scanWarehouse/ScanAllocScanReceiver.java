/*
 * Turns scanner broadcasts into barcode strings for the allocation screen and passes each one to
 * the activity's parseLabel; broadcasts with any other action are ignored.
 */
package com.wellavo.v3.scanWarehouse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScanAllocScanReceiver extends BroadcastReceiver {
    final ScancodeallocatioActivity activity;

    ScanAllocScanReceiver(ScancodeallocatioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.android.receive_scan_action")) {
            byte[] barocode = intent.getByteArrayExtra("databytearray");
            String barocodestr = "";
            try {
                // The GBK decoding is kept only when it contains 切; otherwise the bytes are
                // decoded with the platform default charset, and any exception skips parseLabel for
                // this scan.
                if (new String(barocode, "GBK").contains("切")) {
                    barocodestr = new String(barocode, "GBK");
                } else {
                    barocodestr = new String(barocode);
                }
                activity.parseLabel(barocodestr);
            } catch (Exception e) {
            }
        }
    }
}
