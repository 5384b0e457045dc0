/*
 * Receives scanner broadcasts with the receive_scan_action action, turns the data byte array into
 * text and hands it to the activity's parseLabel. The out screen has no warehouse to pick: the first
 * label scanned fixes it.
 */
package com.wellavo.v3.scanWarehouse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 出库页扫码广播接收器
 */
class ScanBroadcastReceiver extends BroadcastReceiver {
    final ClothLabelOutWarehouseActivity activity;
    ScanBroadcastReceiver(ClothLabelOutWarehouseActivity activity) { this.activity = activity; }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.android.receive_scan_action")) {
            byte[] codes = intent.getByteArrayExtra("databytearray");
            try {
                // GBK is used only when the GBK text contains 切; otherwise the bytes are decoded
                // with the platform default charset.
                String resultText = new String(codes, "GBK").contains("切") ? new String(codes, "GBK") : new String(codes);
                // Any exception in this block, such as from a missing byte array, is caught and
                // ignored.
                activity.parseLabel(resultText);
            } catch (Exception ignored) {
            }
        }
    }
}
