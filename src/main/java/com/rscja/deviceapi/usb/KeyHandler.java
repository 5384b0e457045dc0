/*
 * Runs key events on the looper it is given: a message with what 0 carries the key code in arg1
 * and is passed to the reader's key listener, if one is set.
 */
package com.rscja.deviceapi.usb;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.rscja.utility.Logger;

class KeyHandler extends Handler {
    final UsbKeyReader reader;

    KeyHandler(UsbKeyReader reader, Looper looper) {
        super(looper);
        this.reader = reader;
    }

    public void handleMessage(Message message) {
        if (message.what == 0) {
            Logger.debug(this.reader.logTag3, "getKeyData 按下按键：keycode=" + message.arg1);
            if (reader.keyListener != null) {
                reader.keyListener.onKeyDown(message.arg1);
            }
        }
    }
}
