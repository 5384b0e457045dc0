/*
 * Controls power, initialisation and raw I/O for serial-attached modules through one shared
 * instance. A numeric module id picks a DeviceConfig factory: 1 for barcode, 2 for RFID, 3 for
 * fallback, 4 for fingerprint and 10 for aux. The result is stored in config, and powerOff and
 * free later reuse it, so both return false until a powerOn or init call has stored one. Send,
 * receive and serial calls go straight to the native layer. UHF power is handled separately
 * through a broadcast intent and a read-back of a system setting or property.
 */
package com.rscja.deviceapi;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.rscja.deviceapi.exception.ConfigurationException;

import java.lang.reflect.Method;

public class Module {
    private static final String TAG = "DeviceAPI_Module";
    private static Module instance;
    /**
     * Written by powerOn and the init methods, and read by powerOff and free. If a factory throws,
     * the assignment is skipped and the previous value, possibly null, stays in place.
     */
    private DeviceConfig config = null;

    private Module() {
    }

    public static synchronized Module getInstance() throws ConfigurationException {
        if (instance == null) {
            synchronized (Module.class) {
                if (instance == null) {
                    instance = new Module();
                }
            }
        }
        return instance;
    }

    /**
     * Hook for the native API. send, receive, receiveEx, sendAndReceive and openSerial call
     * DeviceAPI.a() directly and so bypass it.
     */
    protected DeviceAPI getDeviceApi() {
        return DeviceAPI.a();
    }

    public boolean powerOn(int module) {
        // Accepts only ids 1 to 4, and id 10 is not handled here. Any other id returns false
        // without changing config.
        switch (module) {
            case 1:
                try {
                    this.config = DeviceConfig.createBarcodeConfig();
                    break;
                } catch (ConfigurationException e) {
                    e.printStackTrace();
                    break;
                }
            case 2:
                try {
                    this.config = DeviceConfig.createRfidConfig();
                    break;
                } catch (ConfigurationException e2) {
                    e2.printStackTrace();
                    return false;
                }
            case 3:
                try {
                    this.config = DeviceConfig.createFallbackConfig();
                    break;
                } catch (ConfigurationException e3) {
                    e3.printStackTrace();
                    break;
                }
            case 4:
                try {
                    this.config = DeviceConfig.createFingerprintConfig();
                    break;
                } catch (ConfigurationException e4) {
                    e4.printStackTrace();
                    break;
                }
            default:
                return false;
        }
        int result = -1;
        if (this.config != null) {
            Log.i(TAG, "config.getDeviceName()=" + this.config.getDeviceName() + "  module=" + module);
            result = getDeviceApi().ModulePowerOn(this.config.getDeviceName(), module);
        }
        // Any result except -1 counts as success, including other negative codes.
        if (result != -1) {
            return true;
        }
        return false;
    }

    public boolean powerOnUhf(Context context, int module) {
        // Handles only module 3 with a non-null context. It broadcasts to the named package, waits
        // a fixed second, then reads the state back, and only "1" counts as powered.
        if (context != null && module == 3) {
            Intent intent = new Intent("com.rscja.action.UHF_POWER_ON");
            intent.setPackage("com.rscja.p80.customized");
            context.sendBroadcast(intent);
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if ("1".equals(readUhfPowerState(context))) {
                return true;
            }
            return false;
        }
        return false;
    }

    public void setGpio(int group, boolean open) {
        // true is sent as 1 and false as 0.
        getDeviceApi().ioctl_gpio(DeviceConfig.getModel2(), group, open ? 1 : 0);
    }

    public boolean powerOff(int module) {
        // Uses the device name from the last stored config. The module argument is not checked
        // against the module that created that config.
        if (this.config == null || getDeviceApi().ModulePowerOff(this.config.getDeviceName(), module) == -1) {
            return false;
        }
        return true;
    }

    public boolean powerOffUhf(Context context, int module) {
        // Returns true once the broadcast is sent and a 100 ms pause has passed. Nothing is read
        // back, so this does not confirm the power-off.
        if (context == null || module != 3) {
            return false;
        }
        Intent intent = new Intent("com.rscja.action.UHF_POWER_OFF");
        intent.setPackage("com.rscja.p80.customized");
        context.sendBroadcast(intent);
        try {
            Thread.sleep(100L);
            return true;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return true;
        }
    }

    public synchronized boolean init(int module) {
        switch (module) {
            case 1:
                try {
                    this.config = DeviceConfig.createBarcodeConfig();
                    break;
                } catch (ConfigurationException e) {
                    e.printStackTrace();
                    break;
                }
            case 2:
                try {
                    this.config = DeviceConfig.createRfidConfig();
                    break;
                } catch (ConfigurationException e2) {
                    e2.printStackTrace();
                    break;
                }
            case 3:
                try {
                    this.config = DeviceConfig.createFallbackConfig();
                    break;
                } catch (ConfigurationException e3) {
                    e3.printStackTrace();
                    break;
                }
            case 4:
                try {
                    this.config = DeviceConfig.createFingerprintConfig();
                    break;
                } catch (ConfigurationException e4) {
                    e4.printStackTrace();
                    break;
                }
            case 10:
                // Id 10 is delegated with a fixed baud rate of 115200 instead of a baud rate taken
                // from config.
                return initWithBaudrate(10, 115200);
            default:
                return false;
        }
        // Uses the config's own baud rate. Success means the native result is at least 0.
        if (this.config == null || getDeviceApi().ModuleInit(this.config.getDeviceName(), this.config.getDevicePath(), this.config.getDeviceBaudRate(), module) <= -1) {
            return false;
        }
        return true;
    }

    public synchronized boolean initWithBaudrate(int module, int baudrate) {
        // Same selection as init, plus the aux config for id 10. The caller's baud rate replaces
        // the config's.
        switch (module) {
            case 1:
                try {
                    this.config = DeviceConfig.createBarcodeConfig();
                    break;
                } catch (ConfigurationException e) {
                    e.printStackTrace();
                    break;
                }
            case 2:
                try {
                    this.config = DeviceConfig.createRfidConfig();
                    break;
                } catch (ConfigurationException e2) {
                    e2.printStackTrace();
                    break;
                }
            case 3:
                try {
                    this.config = DeviceConfig.createFallbackConfig();
                    break;
                } catch (ConfigurationException e3) {
                    e3.printStackTrace();
                    break;
                }
            case 4:
                try {
                    this.config = DeviceConfig.createFingerprintConfig();
                    break;
                } catch (ConfigurationException e4) {
                    e4.printStackTrace();
                    break;
                }
            case 10:
                try {
                    this.config = DeviceConfig.createAuxConfig();
                    break;
                } catch (ConfigurationException e5) {
                    e5.printStackTrace();
                    break;
                }
            default:
                return false;
        }
        if (this.config == null || getDeviceApi().ModuleInit(this.config.getDeviceName(), this.config.getDevicePath(), baudrate, module) <= -1) {
            return false;
        }
        return true;
    }

    public synchronized boolean initEx(int module, int getBaudrate, int databits, int stopbits, int check) {
        // databits, stopbits and check reach the native call without the range checks that
        // openSerial applies.
        switch (module) {
            case 1:
                try {
                    this.config = DeviceConfig.createBarcodeConfig();
                    break;
                } catch (ConfigurationException e) {
                    e.printStackTrace();
                    break;
                }
            case 2:
                try {
                    this.config = DeviceConfig.createRfidConfig();
                    break;
                } catch (ConfigurationException e2) {
                    e2.printStackTrace();
                    break;
                }
            case 3:
                try {
                    this.config = DeviceConfig.createFallbackConfig();
                    break;
                } catch (ConfigurationException e3) {
                    e3.printStackTrace();
                    break;
                }
            case 4:
                try {
                    this.config = DeviceConfig.createFingerprintConfig();
                    break;
                } catch (ConfigurationException e4) {
                    e4.printStackTrace();
                    break;
                }
            case 10:
                try {
                    this.config = DeviceConfig.createAuxConfig();
                    break;
                } catch (ConfigurationException e5) {
                    e5.printStackTrace();
                    break;
                }
            default:
                return false;
        }
        if (this.config == null) {
            return false;
        }
        Log.i(TAG, "DeviceName=" + this.config.getDeviceName() + "   Uart= " + this.config.getDevicePath() + "   getBaudrate= " + getBaudrate + "   module=" + module + "   databits=" + databits + "   stopbits=" + stopbits + "   check=" + check);
        // Success means the native result is at least 0.
        if (getDeviceApi().ModuleInitEX(this.config.getDeviceName(), this.config.getDevicePath(), getBaudrate, module, databits, stopbits, check) > -1) {
            return true;
        }
        return false;
    }

    public synchronized boolean free() {
        // Returns false when no config has been stored yet.
        if (this.config == null || getDeviceApi().ModuleFree(this.config.getDeviceName()) == -1) {
            return false;
        }
        return true;
    }

    public synchronized boolean send(byte[] bytes) {
        // Null or empty input is rejected before the native call, and a native result of 0 means
        // sent.
        if (bytes == null || bytes.length == 0) {
            return false;
        }
        int result = DeviceAPI.a().ModuleSend(bytes, bytes.length);
        if (result == 0) {
            return true;
        }
        Log.e(TAG, "send() err:" + result);
        return false;
    }

    /**
     * Not synchronized, and returns the native buffer as is. receiveEx uses a separate native
     * read.
     */
    public byte[] receive() {
        return DeviceAPI.a().ModuleReceive();
    }

    public byte[] receiveEx() {
        return DeviceAPI.a().ModuleReceiveEx();
    }

    public synchronized int sendAndReceive(byte[] sendbuf, byte[] recvbuf) {
        // Returns -1 without any native call when either buffer is null or empty. Otherwise it
        // returns the native result unchanged.
        if (sendbuf != null) {
            if (sendbuf.length != 0 && recvbuf != null && recvbuf.length != 0) {
                int result = DeviceAPI.a().ModuleSendAndReceive(sendbuf, sendbuf.length, recvbuf, recvbuf.length);
                Log.d(TAG, "sendAndReceive result:" + result);
                return result;
            }
        }
        return -1;
    }

    public synchronized boolean openSerial(String deviceName, int baudrate, int databits, int stopbits, int check) {
        // Arguments are checked before any native call: databits must be 7 or 8, stopbits 1 or 2,
        // and check 0, 1 or 2. Anything else throws IllegalArgumentException. A native result of 0
        // means opened.
        if (databits != 7 && databits != 8) {
            throw new IllegalArgumentException();
        } else if (stopbits != 1 && stopbits != 2) {
            throw new IllegalArgumentException();
        } else if (check != 0 && check != 1 && check != 2) {
            throw new IllegalArgumentException();
        } else if (DeviceAPI.a().OpenSerail(deviceName, baudrate, databits, stopbits, check) == 0) {
            return true;
        } else {
            return false;
        }
    }

    public synchronized boolean closeSerial() {
        // Always returns true, whatever the native close does, and always closes the name
        // "device".
        getDeviceApi().SerailClose("device");
        return true;
    }

    private String readUhfPowerState(Context context) {
        // Settings.System is checked first, and a non-empty value there is returned without
        // consulting the property.
        String state = Settings.System.getString(context.getContentResolver(), "com.rscja.uhf_power_status");
        Log.i(TAG, "readLUhfPowerState ====> " + state);
        if (state != null && !state.isEmpty()) {
            return state;
        }
        String state2 = null;
        try {
            // Falls back to the system property through reflection on
            // SystemProperties.get(String). Any failure is logged and yields null, which
            // powerOnUhf treats as not powered.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = null;
            if (systemProperties != null) {
                get = systemProperties.getDeclaredMethod("get", String.class);
            }
            if (get != null) {
                state2 = (String) get.invoke(null, "persist.sys.com.rscja.p80.customized.uhf_power_status");
            }
        } catch (Exception e) {
            Log.i(TAG, "readLUhfPowerState===>  Exception=" + e.toString());
        }
        Log.i(TAG, "readLUhfPowerState===>  state=" + state2);
        return state2;
    }
}
