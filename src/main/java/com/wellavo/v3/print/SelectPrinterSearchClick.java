/*
 * Shows the progress view and then starts a device search on SelectPrinterActivity.
 */
package com.wellavo.v3.print;

import android.view.View;

class SelectPrinterSearchClick implements View.OnClickListener {
    final SelectPrinterActivity activity;

    SelectPrinterSearchClick(SelectPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The spinner is shown first, and BluetoothDeviceReceiver hides it once discovery
        // finishes.
        activity.progress.setVisibility(View.VISIBLE);
        activity.discoverDevices();
    }
}
