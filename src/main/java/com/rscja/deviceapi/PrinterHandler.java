/*
 * Passes each message to the printer's status listener by converting msg.obj's text into a
 * Printer.PrinterStatus constant by name. With no listener, the message is dropped.
 */
package com.rscja.deviceapi;

import android.os.Handler;
import android.os.Message;

class PrinterHandler extends Handler {
    final Printer printer;

    PrinterHandler(Printer printer) {
        this.printer = printer;
    }

    @Override
    public void handleMessage(Message msg) {
        if (this.printer.statusListener != null) {
            Printer.PrinterStatus status = Printer.PrinterStatus.valueOf(msg.obj.toString());
            this.printer.statusListener.onStatusChanged(status);
        }
    }
}
