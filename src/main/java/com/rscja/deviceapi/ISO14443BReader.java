/*
 * Wraps the device API's ISO 14443-B calls in a lazily created singleton that reads the card UID
 * as hex text or bytes, sends a hex command to a CPU card and resets it. Each native call returns
 * a char array: a status first (0 means success), then the payload length, then the payload. Every
 * method copies the payload out before converting it, and any other status is logged and turned
 * into null.
 */
package com.rscja.deviceapi;

import android.util.Log;

import com.rscja.utility.ByteUtil;
import com.rscja.deviceapi.exception.ConfigurationException;

public class ISO14443BReader extends BaseRFIDReader {
    private static final String TAG = "RFIDWithISO14443B";
    private static ISO14443BReader _this = null;

    /**
     * Both null checks run under the class lock, because the method itself is synchronized, so
     * only one reader is ever built. If the constructor throws, _this stays null and the next call
     * tries again.
     */
    public static synchronized ISO14443BReader getInstance() throws ConfigurationException {
        if (_this == null) {
            synchronized (ISO14443BReader.class) {
                if (_this == null) {
                    _this = new ISO14443BReader();
                }
            }
        }

        return _this;
    }

    protected ISO14443BReader() throws ConfigurationException {
        super();
    }

    public String getUID2() {
        char[] ret = getDeviceAPI().ISO14443B_UID();
        // Success needs only status 0, so a length of 0 still passes and gives an empty
        // conversion. For example, ret = {0, 4, a, b, c, d} copies the four chars a to d.
        if (ret != null && ret[0] == 0) {
            int size = ret[1];
            char[] temp = new char[size];
            for (int i = 0; i < temp.length; i++) {
                temp[i] = ret[i + 2];
            }

            return ByteUtil.charsToHexString(temp, temp.length);
        } else {
            Log.e(TAG, "getUID() err:" + (ret == null ? "null" : ret[0]));
        }
        return null;
    }
    public byte[] getUIDBytes() {
        char[] ret = getDeviceAPI().ISO14443B_UID();
        if (ret != null && ret[0] == 0) {
            int size = ret[1];
            char[] temp = new char[size];
            for (int i = 0; i < temp.length; i++) {
                temp[i] = ret[i + 2];
            }

            return ByteUtil.charsToBytes(temp, temp.length);
        } else {
            Log.e(TAG, "getUID() err:" + (ret == null ? "null" : ret[0]));
        }
        return null;
    }
    public String sendCommand2(String cmd) {
        // A null result means either bad input or a device error, and only the log tells them
        // apart.
        if (ByteUtil.isEmpty(cmd)) {
            Log.e(TAG, "sendCommand() err:cmd  is empty");
            return null;
        }

        if (!ByteUtil.isHexString(cmd)) {
            Log.e(TAG, "sendCommand() err:cmd  not hex");
            return null;
        }

        char[] data = ByteUtil.hexStringToChars(cmd);
        char[] ret = getDeviceAPI().ISO14443B_cpu_command(data, data.length);
        // Unlike the UID readers, a zero-length reply counts as failure and returns null.
        if (ret != null && ret[0] == 0 && ret[1] != 0) {
            int size = ret[1];
            char[] temp = new char[size];
            for (int i = 0; i < temp.length; i++) {
                temp[i] = ret[i + 2];
            }

            return ByteUtil.charsToHexString(temp, temp.length);
        } else {
            Log.e(TAG, "sendCommand() err:" + (ret == null ? "null" : ret[0]));
        }
        return null;
    }

    public String cpuReset() {
        char[] ret = getDeviceAPI().ISO14443B_cpu_reset();
        if (ret != null && ret[0] == 0 && ret[1] != 0) {
            int size = ret[1];
            char[] temp = new char[size];
            for (int i = 0; i < temp.length; i++) {
                temp[i] = ret[i + 2];
            }

            return ByteUtil.charsToHexString(temp, temp.length);
        } else {
            Log.e(TAG, "reset() err:" + (ret == null ? "null" : ret[0]));
        }
        return null;
    }
}
