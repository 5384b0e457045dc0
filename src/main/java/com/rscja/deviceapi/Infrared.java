/*
 * Wraps native infrared serial-port calls from DeviceAPI.a() in a lazily created single instance.
 * Every open and switch call takes the device name and path from one DeviceConfig built by
 * createLowBaudConfig. The open variants set the inherited enabled flag only when the native
 * result is exactly 1, and closeModule clears it the same way. getIdByModule parses a
 * status-prefixed reply into an id and a dotted number, and powerOn/powerOff drive GPIO group 67
 * through Module.
 */
package com.rscja.deviceapi;

import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.deviceapi.exception.ConfigurationException;

import java.util.Arrays;

public class Infrared extends BaseCardApi {
    private static final String TAG = "m";
    private static Infrared instance;
    /**
     * Created once per instance. Supplies the default baud rate used by openDefault.
     */
    protected DeviceConfig config = DeviceConfig.createLowBaudConfig();

    private Infrared() throws ConfigurationException {
    }

    public static synchronized Infrared getInstance() throws ConfigurationException {
        if (instance == null) {
            synchronized (Infrared.class) {
                if (instance == null) {
                    instance = new Infrared();
                }
            }
        }
        return instance;
    }

    /**
     * openDefault calls openModule, which calls openModuleEx with vtime 0, so all three end in one
     * native open with 8 data bits and 1 stop bit.
     */
    public synchronized boolean openDefault() {
        return openModule(this.config.getDeviceBaudRate());
    }

    public synchronized boolean openModule(int baudrate) {
        return openModuleEx(baudrate, 0);
    }

    public synchronized boolean openModuleEx(int baudrate, int vtime) {
        int result = DeviceAPI.a().Infrared_Open(this.config.getDeviceName(), this.config.getDevicePath(), baudrate, 8, 1, vtime);
        // Any result other than 1 is logged and leaves the enabled flag unchanged.
        if (result == 1) {
            setEnabled(true);
            return true;
        }
        Log.e(TAG, "open() err:" + result);
        return false;
    }

    public synchronized boolean openModuleWithParams(int baudrate, int dataBits, int stopBits, int parity) {
        // The caller's dataBits, stopBits and parity go into the same argument positions that
        // openModuleEx fills with 8, 1 and vtime.
        int result = DeviceAPI.a().Infrared_Open(this.config.getDeviceName(), this.config.getDevicePath(), baudrate, dataBits, stopBits, parity);
        if (result == 1) {
            setEnabled(true);
            return true;
        }
        Log.e(TAG, "open() err:" + result);
        return false;
    }

    public synchronized boolean switchSerialPort(int baudrate, int dataBits, int stopBits, int parity) {
        // Reconfigures the port without touching the enabled flag.
        int result = DeviceAPI.a().Infrared_SwitchSerialPort(this.config.getDeviceName(), this.config.getDevicePath(), baudrate, dataBits, stopBits, parity);
        if (result == 1) {
            return true;
        }
        Log.e(TAG, "open() err:" + result);
        return false;
    }

    public synchronized boolean closeModule() {
        int result = DeviceAPI.a().Infrared_Close(this.config.getDeviceName());
        if (result == 1) {
            setEnabled(false);
            return true;
        }
        Log.e(TAG, "close() err:" + result);
        return false;
    }

    public synchronized boolean sendData(byte[] bytes) {
        // Null or empty input is rejected before the native call. For a write, success is 0,
        // unlike open's 1.
        if (bytes == null || bytes.length == 0) {
            return false;
        }
        int result = DeviceAPI.a().infrared_write(bytes, bytes.length);
        if (result == 0) {
            return true;
        }
        Log.e(TAG, "send() err:" + result);
        return false;
    }

    /**
     * Not synchronized, so it can run while another thread holds the lock in a send or open.
     * Returns the native buffer as is.
     */
    public byte[] receive() {
        return DeviceAPI.a().infrared_read();
    }

    public String getId() {
        return getIdByModule(97);
    }

    public String getIdByModule(int module) {
        byte[] data = null;
        // Only module ids 7 and 97 are recognised. Any other id leaves data null, and the method
        // returns null.
        switch (module) {
            case 7:
                data = DeviceAPI.a().Infared_IDPOWER07();
                break;
            case 97:
                data = DeviceAPI.a().Infared_IDPOWER();
                break;
        }
        if (data == null) {
            return null;
        }
        // Byte 0 is a status byte, and any non-zero value means failure.
        if (data == null || data[0] != 0) {
            return null;
        }
        // Bytes 1 to 6 form the id and bytes 7 to 10 the numeric part, so the reply must be at
        // least 11 bytes long. If the hex helper writes two digits per byte, {00,01,23,45} becomes
        // "00012345", which is split into "000123.45" and appended after the id and a colon.
        byte[] ids = Arrays.copyOfRange(data, 1, 7);
        byte[] powerBytes = Arrays.copyOfRange(data, 7, 11);
        String power = ByteUtil.bytesToHexString(powerBytes, powerBytes.length);
        String powerNum = power.substring(power.length() - 2, power.length());
        String frequency = power.substring(0, power.length() - 2) + "." + powerNum;
        return ByteUtil.bytesToHexString(ids, ids.length) + ":" + frequency;
    }

    public synchronized void powerOn() {
        try {
            // A ConfigurationException is printed and swallowed, so the caller gets no signal of
            // failure.
            Module.getInstance().setGpio(67, true);
        } catch (ConfigurationException e) {
            e.printStackTrace();
        }
    }

    public synchronized void powerOff() {
        try {
            Module.getInstance().setGpio(67, false);
        } catch (ConfigurationException e) {
            e.printStackTrace();
        }
    }
}
