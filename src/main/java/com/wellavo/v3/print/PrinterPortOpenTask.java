/*
 * Runs off the main thread to open a Bluetooth port to the tapped printer. It picks a printer SDK
 * from the prefix of selectedName and passes the integer result as Message.what to the
 * activity's handler, where PrinterResultHandler treats 0 as connected.
 */
package com.wellavo.v3.print;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import ZPL.ZPLPrinterHelper;

import android.os.Message;
import android.util.Log;

import cpcl.PrinterHelper;

class PrinterPortOpenTask implements Runnable {
    final PrinterItemClickListener listener;

    PrinterPortOpenTask(PrinterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            int result;
            // The prefix chooses the SDK. "HM" uses the cpcl PrinterHelper with the bare
            // selectedAddress, and "HT" uses ZPLPrinterHelper. Anything else uses
            // HPRTPrinterHelper. The last two take the string "Bluetooth," + selectedAddress.
            if (SelectPrinterActivity.selectedName.startsWith("HM")) {
                int connectFlag = PrinterHelper.PortOpenBT(SelectPrinterActivity.selectedAddress);
                result = connectFlag;

            } else if (SelectPrinterActivity.selectedName.startsWith("HT")) {
                result = ZPLPrinterHelper.getZPL(listener.activity.getSelf())
                        .PortOpen("Bluetooth," + SelectPrinterActivity.selectedAddress);
            } else {
                result = HPRTPrinterHelper
                        .PortOpen("Bluetooth," + SelectPrinterActivity.selectedAddress);
            }
            Log.e("PortOpenBT", result + "");
            // The Message is stored on the activity and then sent through its handler, so
            // handleMessage runs on the handler's thread rather than on this worker.
            listener.activity.connectMessage = new Message();
            listener.activity.connectMessage.what = result;
            listener.activity.connectHandler.sendMessage(listener.activity.connectMessage);

        } catch (Exception e) {
            e.printStackTrace();
            listener.activity.connectHandler.sendEmptyMessage(-1);
        }
    }
}
