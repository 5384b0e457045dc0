/*
 * Turns a scanner broadcast into text for the inbound screen. The text goes to the activity's
 * handleScanResult only after a warehouse is chosen; otherwise a toast asks for one.
 */
package com.wellavo.v3.scanWarehouse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Routes scanner broadcasts for the inbound screen: the bytes are decoded as GBK when
 * that yields the Chinese 切, otherwise with the default charset, and the payload is
 * passed on only once a warehouse has been chosen.
 */
class ClothLabelInWarehouseScanReceiver extends BroadcastReceiver {

    final ClothLabelInWarehouseActivity activity;

    ClothLabelInWarehouseScanReceiver(ClothLabelInWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the scanner action is handled; any other action reaching this receiver is ignored.
        if (intent.getAction().equals("com.android.receive_scan_action")) {
            byte[] barocode = intent.getByteArrayExtra("databytearray");
            try {
                // Any exception while decoding, such as a missing byte array, is caught below and
                // the scan is dropped without a message.
                String data = new String(barocode, "GBK");
                if (data.contains("切")) {
                    data = new String(barocode, "GBK");
                } else {
                    data = new String(barocode);
                }
                // A null warehouseId means no warehouse has been picked, so the text is not
                // forwarded.
                if (activity.warehouseId == null) {
                    activity.showToast("请选仓库");
                } else {
                    activity.handleScanResult(data);
                }
            } catch (Exception e) {
            }
        }
    }
}
