/*
 * Declares the contract for buffered USB readers: raw and flushing writes, request–response
 * exchange, passthrough, and a start/stop stream of polled results.
 */
package com.rscja.deviceapi.usb;

import com.rscja.deviceapi.data.ReaderInfo;

public abstract class UsbReaderBase extends UsbDeviceManager {
    public abstract int writeBytes(byte[] data, boolean flushCache);

    //数据透传
    public abstract byte[] transceive(byte data[]);

    public abstract byte[] sendAndReceive(byte[] msg, boolean flushCache);

    public abstract ReaderInfo pollData();

    public abstract void stopReading();

    public abstract void startReading();

}
