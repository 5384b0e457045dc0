/*
 * Receives scanner broadcasts with the receive_scan_action action, turns the data byte array into
 * text and hands it to the activity's logMethod. A scan arriving before a warehouse is chosen only
 * shows a toast.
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
                if (activity.warehouseId == null) {
                    activity.showToast("请选仓库");
                    return;
                }
                // Any exception in this block, such as from a missing byte array, is caught and
                // ignored.
                activity.logMethod(resultText);
            } catch (Exception ignored) {
            }
        }
    }
}
