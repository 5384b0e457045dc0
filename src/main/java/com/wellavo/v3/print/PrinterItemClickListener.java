/*
 * Handles a tap on a printer row. It sets the connecting flag to block further taps, stops
 * discovery, and splits the row text into SelectPrinterActivity's static name and address fields.
 * It then starts PrinterPortOpenTask on a new thread, whose result reaches the activity's handler.
 */
package com.wellavo.v3.print;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class PrinterItemClickListener implements AdapterView.OnItemClickListener {
    final SelectPrinterActivity activity;

    PrinterItemClickListener(SelectPrinterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {
        // A second tap while connecting is true only shows a toast and returns, so two connect
        // threads are never started from here.
        if (!activity.connecting) {
            activity.connecting = true;
        }else {
            activity.showToast("正在连接，请稍后...");
            return;
        }
        activity.progress.setVisibility(View.VISIBLE);

        try {
            // Discovery is cancelled first, because an ongoing scan competes with the connection
            // attempt for the radio.
            if (activity.bluetoothAdapter.isDiscovering()) {
                activity.bluetoothAdapter.cancelDiscovery();
            }
            String info = ((TextView) v).getText().toString();

            // Example: the row "HMtest\nAA:BB:CC:DD:EE:FF" has length 24. selectedName gets
            // substring(0, 6) = "HMtest", and selectedAddress gets substring(7) =
            // "AA:BB:CC:DD:EE:FF". A row shorter than 18 characters throws, and the catch below
            // handles it.
            SelectPrinterActivity.selectedName =
                    info.substring(0, info.length() - 18);
            SelectPrinterActivity.selectedAddress = info
                    .substring(info.length() - 17);

            // The extracted tail must contain a colon to look like an address. Otherwise the
            // method returns without starting the connect thread.
            if (!SelectPrinterActivity.selectedAddress.contains(":")) {
                activity.connecting = false;
                activity.progress.setVisibility(View.GONE);
                return;
            }
            activity.connectThread = new Thread(new PrinterPortOpenTask(this));

            activity.connectThread.start();
        } catch (Exception e) {
            activity.connecting = false;
            activity.progress.setVisibility(View.GONE);
            e.printStackTrace();
        }

    }
}
