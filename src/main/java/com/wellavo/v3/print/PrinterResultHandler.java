/*
 * Receives the port-open code that PrinterPortOpenTask posts from its worker thread, turns it into
 * SelectPrinterActivity's result, saves the chosen printer and closes the screen.
 */
package com.wellavo.v3.print;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.wellavo.utils.AppPreferences;

class PrinterResultHandler extends Handler {
    final SelectPrinterActivity activity;

    PrinterResultHandler(SelectPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Intent intent = new Intent();
        // Only code 0 means connected: what 0 gives "OK", while -1 or any other value gives "NO".
        intent.putExtra("is_connected", msg.what == 0 ? "OK" : "NO");
        // The extras copy the static fields as they stand, so "BTAddress" holds selectedAddress
        // and "BTNamw" holds selectedName.
        intent.putExtra("BTAddress", SelectPrinterActivity.selectedAddress);
        intent.putExtra("BTNamw", SelectPrinterActivity.selectedName);
        activity.setResult(3, intent);

        // The value is written before finish() so it is already stored when the caller handles
        // result code 3.
        AppPreferences.put("BTNamw", (Object) SelectPrinterActivity.selectedName);
        activity.finish();
    }
}
