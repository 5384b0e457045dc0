/*
 * Turns a scanner broadcast into text for the cut-warehouse screen. If a warehouse has been
 * chosen, the text goes to the activity's logMethod; otherwise only a toast asks the user to pick
 * a warehouse.
 */
package com.wellavo.v3.scanWarehouse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Routes a hand-held scanner broadcast into the cut-warehouse screen: the bytes are
 * decoded as GBK when that yields the Chinese "切" character, otherwise with the
 * default charset; the decoded payload is forwarded to the activity once a warehouse
 * has been chosen.
 */
class ClothLabelCutScanReceiver extends BroadcastReceiver {

    final ClothLabelCutWarehouseActivity activity;

    ClothLabelCutScanReceiver(ClothLabelCutWarehouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the scanner action is handled; any other action reaching this receiver is ignored.
        if (intent.getAction().equals("com.android.receive_scan_action")) {
            byte[] barocode = intent.getByteArrayExtra("databytearray");
            try {
                // Any exception while building the text, such as a missing byte array, is caught
                // below and the scan is dropped without a message.
                String data = new String(barocode, "GBK");
                if (data.contains("切")) {
                    data = new String(barocode, "GBK");
                } else {
                    data = new String(barocode);
                }
                // A null warehouseId means no warehouse has been picked yet, so the scan text is
                // not passed on.
                if (activity.warehouseId == null) {
                    activity.showToast("请选仓库");
                } else {
                    activity.logMethod(data);
                }
            } catch (Exception e) {
            }
        }
    }
}
