/*
 * Handles message 0 on the looper it was built with. It asks the owner for the BLE hardware name
 * and picks UhfBleReader2 for "nRF52832" and UhfBleReader for anything else, including null. It
 * then reports CONNECTED to the user listener, with msg.obj as the device.
 */
package com.rscja.deviceapi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.rscja.utility.Logger;
import com.rscja.deviceapi.interfaces.ConnectionStatus;

class ConnectHandler extends Handler {
    final BleDeviceApi owner;

    ConnectHandler(BleDeviceApi owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                long t = SystemClock.uptimeMillis();
                String bleH = owner.getBleHardware();
                Logger.info("DeviceAPI_BLE", "time=" + (SystemClock.uptimeMillis() - t));
                Logger.info("DeviceAPI_BLE", "bleH==" + bleH);
                if ("nRF52832".equals(bleH)) {
                    owner.useAdapterN52();
                } else {
                    owner.useAdapterN51();
                }
                if (owner.listener2 != null) {
                    owner.listener2.onConnectionStatus(ConnectionStatus.CONNECTED, msg.obj);
                }
                // Set after the listener runs, so calls made from inside that callback still see
                // the earlier status.
                owner.connectionStatus = ConnectionStatus.CONNECTED;

            }
    }
}
