/*
 * Extends the USB device contract with a request–response exchange and key listener registration.
 */
package com.rscja.deviceapi.usb;

import com.rscja.deviceapi.interfaces.KeyListener;

public abstract class UsbKeyReaderBase extends UsbDeviceManager {

    public abstract byte[] sendAndReceive(byte[] msg, boolean clean);

    public abstract void setKeyListener(KeyListener keyListener);
}
