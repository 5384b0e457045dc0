/*
 * A callback stub registered with the ZebraScanner service. It logs each onEvent and hands it
 * straight to Zebra2DDecoder.handleMessage on the calling thread.
 */
package com.rscja.barcode.decoder;

import android.os.RemoteException;
import android.util.Log;

import app.scanner.callback.ScanEvent;
import app.scanner.callback.ScannerCallback;

class NotifyListener extends ScannerCallback.Stub {
    final Zebra2DDecoder decoder;

    NotifyListener(Zebra2DDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void onEvent(ScanEvent superevt) throws RemoteException
    {
        Log.e(Zebra2DDecoder.TAG, "-------onNotify----------");
        decoder.handleMessage(superevt);
    }
}
