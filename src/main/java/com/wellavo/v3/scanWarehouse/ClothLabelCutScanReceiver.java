/*
 * Turns a scanner broadcast into text for the cut-warehouse screen and hands it to the activity's
 * parseLabel. The screen has no warehouse to pick: the first label scanned fixes it.
 */
package com.wellavo.v3.scanWarehouse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Routes a hand-held scanner broadcast into the cut-warehouse screen: the bytes are
 * decoded as GBK when that yields the Chinese "切" character, otherwise with the
 * default charset; the decoded payload is forwarded to the activity.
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
                activity.parseLabel(data);
            } catch (Exception e) {
            }
        }
    }
}
