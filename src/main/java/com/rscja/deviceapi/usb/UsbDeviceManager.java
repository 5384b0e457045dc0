/*
 * Supplies shared state and device lookup for USB readers: a connection status, a connection
 * listener and a data callback that subclasses set and notify, plus helpers that query the
 * platform UsbManager. Concrete readers both extend this class and wrap another instance. They
 * install forwarders on the wrapped one so its bytes and status changes reach them.
 */
package com.rscja.deviceapi.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import com.rscja.deviceapi.interfaces.ConnectionListener;
import com.rscja.deviceapi.interfaces.ConnectionStatus;
import com.rscja.utility.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class UsbDeviceManager {
    public static final String ACTION_USB_PERMISSION = "com.rscja.USB_PERMISSION";
    private String logTag = "";
    /**
     * Starts DISCONNECTED and is changed only by subclasses, as the readers' connection forwarders
     * do.
     */
    protected ConnectionStatus status = ConnectionStatus.DISCONNECTED;

    protected ConnectionListener connectionListener = null;


    protected DataCallback dataCallback = null;

    public abstract int open(UsbDevice usbDevice);

    public abstract int write(byte[] data);

    public abstract UsbDevice getDevice();

    public abstract void init(Context context);

    public abstract UsbDeviceConnection getConnection();

    public synchronized List<UsbDevice> listDevices(Context context) {
        // A null context yields null rather than an empty list; otherwise the result is a fresh
        // list of every attached device.
        if (context == null) return null;
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        Collection<UsbDevice> devices = usbManager.getDeviceList().values();
        Iterator<UsbDevice> deviceIterator = devices.iterator();
        List<UsbDevice> result = new ArrayList<UsbDevice>();
        UsbDevice device;
        while (deviceIterator.hasNext()) {
            device = deviceIterator.next();
            result.add(device);
            Logger.debug(logTag, "getDeviceList getDeviceName=" + device.getDeviceName());
        }
        return result;
    }

    public UsbDevice findDevice(Context context, int vid, int pid) {
        if (context == null) return null;
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        Collection<UsbDevice> devices = usbManager.getDeviceList().values();
        Iterator<UsbDevice> deviceIterator = devices.iterator();
        UsbDevice device;
        while (deviceIterator.hasNext()) {
            device = deviceIterator.next();
            // Returns the first device matching both vendor and product id, or null when none
            // does.
            if (device.getVendorId() == vid && device.getProductId() == pid) {
                Logger.debug(logTag, "getUsbDevice getDeviceName= " + device.getDeviceName());
                return device;
            }
        }
        Logger.debug(logTag, "getUsbDevice 没有对应的设备");
        return null;
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public ConnectionStatus getStatus() {
        return status;
    }

    /**
     * A single callback slot: each call replaces the previous one.
     */
    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /**
     * Package-private hook through which a manager hands received byte chunks to the reader
     * wrapping it.
     */
    interface DataCallback {
        void onData(byte[] b);
    }

}
