/*
 * Delivers BleService messages on the looper given to its constructor; message 0 carries a command
 * byte in arg1, which goes to the owner's rxListener when one is set.
 */
package com.rscja.deviceapi.ble2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class BleMessageHandler extends Handler {
    final BleService owner;

    BleMessageHandler(final BleService ble, Looper looper) {
        super(looper);
        owner = ble;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:// 按键
                if (owner.rxListener != null) {
                    owner.rxListener.onKey(msg.arg1);
                }
                break;
        }
    }
}
