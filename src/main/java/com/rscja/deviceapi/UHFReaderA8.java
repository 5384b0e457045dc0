/*
 * Drives the UHF reader on A8 terminals together with its panel hardware: antenna selection,
 * antenna and status LEDs, output, optocoupler and Wiegand data lines, and an optocoupler status
 * read from a sysfs file. connectEx opens the reader, lights the sniff LED and mirrors the antenna
 * mask onto antenna LEDs 1–8. free2 stops blinking and turns those LEDs off before the base class
 * frees the device. startBlink passes requests to one background BlinkThread, which shares the
 * notifying flag and the notifyTime and blinkInterval fields with the outer object.
 */
package com.rscja.deviceapi;

import android.util.Log;

import com.rscja.deviceapi.exception.ConfigurationException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class UHFReaderA8 extends UhfDevice {

    private static String TAG4 = "DeviceAPI_RFIDWithUHFA8";
    private static UHFReaderA8 instance7 = null;
    private BlinkThread blinkThread = null;
    private boolean notifying = false;

    /**
     * The inner check repeats the outer one under the class lock. A constructor that throws leaves
     * instance7 null, so a later call retries.
     */
    public static synchronized UHFReaderA8 initUhf() throws ConfigurationException {
        if (instance7 == null) {
            synchronized (UHFReaderA8.class) {
                if (instance7 == null) {
                    instance7 = new UHFReaderA8();
                }
            }
        }

        return instance7;
    }

    @Override
    public synchronized boolean connectEx() {
        // UHFInit must succeed before UHFOpenAndConnect is tried. The reader is marked ready only
        // after both return non-negative values, and a failed open returns false without a log
        // line.
        int ret = getApi().UHFInit(model.getDeviceName());
        if (ret > -1) {
            ret = getApi().UHFOpenAndConnect(model.getUart());
            Log.i(TAG4, "init() Uart = " + model.getUart());
            if (ret > -1) {
                updateAntLeds();
                setReady(true);
                return true;
            }
        } else {
            Log.e(TAG4, "init() err UHFInit result:" + ret);
        }

        return false;
    }

    @Override
    public synchronized boolean free2() {
        release();
        return super.free2();
    }

    public synchronized int[] getANT2() {
        char[] temp = DeviceAPI.getInstance().UHFGetANT();
        // The reply holds the status in temp[0], then the high and low bytes of the antenna mask.
        // Only the low eight bits are mapped: for temp[1]=0x01 and temp[2]=0x05, ant is 0x105 and
        // the array is {1,0,1,0,0,0,0,0}.
        if (temp[0] == 0) {
            int ant = (temp[1] & 0xff) << 8;
            ant |= temp[2] & 0xff;
            // one entry per antenna bit, 1 = enabled
            int[] antArray = new int[8];
            antArray[0] = ant & 1;
            antArray[1] = (ant & 2) > 0 ? 1 : 0;
            antArray[2] = (ant & 4) > 0 ? 1 : 0;
            antArray[3] = (ant & 8) > 0 ? 1 : 0;
            antArray[4] = (ant & 0x10) > 0 ? 1 : 0;
            antArray[5] = (ant & 0x20) > 0 ? 1 : 0;
            antArray[6] = (ant & 0x40) > 0 ? 1 : 0;
            antArray[7] = (ant & 0x80) > 0 ? 1 : 0;
            String msg = "antArray[0]=" + antArray[0];
            msg += ",antArray[1]=" + antArray[1];
            msg += ",antArray[2]=" + antArray[2];
            msg += ",antArray[3]=" + antArray[3];
            msg += ",antArray[4]=" + antArray[4];
            msg += ",antArray[5]=" + antArray[5];
            msg += ",antArray[6]=" + antArray[6];
            msg += ",antArray[7]=" + antArray[7];
            Log.i(TAG4, "getANT() ant=" + ant + "  ," + msg);
            return antArray;
        } else {
            Log.i(TAG4, "getANT() err:" + temp[0]);
        }

        return null;
    }

    /**
     * Builds a bit mask in which entry i equal to 1 sets bit i, reading at most 16 entries. The
     * mask is sent high byte first, and the antenna LEDs are updated only if the device accepts
     * it.
     */
    public synchronized boolean setANT(int[] antArray) {
        if (antArray == null || antArray.length == 0) {
            return false;
        }

        int ant = 0;
        int maxAntCount = 16;
        int size = antArray.length > maxAntCount ? maxAntCount : antArray.length;

        for (int i = 0; i < size; i++) {
            if (antArray[i] == 1) {
                if (i == 0) {
                    ant |= 1;
                } else if (i == 1) {
                    ant |= 2;
                } else {
                    // For i of 2 and above, 2 << (i - 1) equals 1 << i. So {1,0,1} gives 1 | 4 =
                    // 5, which is sent as out = {0, 5}.
                    ant |= 2 << (i - 1);
                }
            }
        }

        Log.i(TAG4, "SetANT() temp=" + ant + "");
        char[] out = new char[2];
        out[0] = (char) ((char) (ant >> 8) & 0xff);
        out[1] = (char) (ant & 0xff);
        int result = DeviceAPI.getInstance().UHFSetANT(1, out);
        if (result == 0) {
            // Every entry goes to setAntLed, which ignores positions beyond 8. Entries 9–16
            // therefore change the mask but light no LED.
            for (int i = 0; i < antArray.length; i++) {
                setAntLed(i + 1, antArray[i] == 1);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each line-control method from here on reports true only when its native call returns 0.
     */
    public boolean setOutput4Off() {
        int ret = DeviceAPI.getInstance().A8UhfOutput4Off(model.getDeviceName());
        return ret == 0;
    }

    public boolean setOutput4On() {
        int ret = DeviceAPI.getInstance().A8UhfOutput4On(model.getDeviceName());
        return ret == 0;
    }

    public boolean setOutput3Off() {
        int ret = DeviceAPI.getInstance().A8UhfOutput3Off(model.getDeviceName());
        return ret == 0;
    }

    public boolean setOutput3On() {
        int ret = DeviceAPI.getInstance().A8UhfOutput3On(model.getDeviceName());
        return ret == 0;
    }

    public int[] getOptoStatus() {
        String path = "sys/devices/platform/soc/soc:msmgpio_ctrl/optoc_status";
        if (DeviceConfig.getModel2().equals(DeviceConfig.MODEL_A8_8909)) {
            path = "/sys/devices/soc.0/msmgpio_ctrl.71/optoc_status";
        }

        // readSysFile returns an empty string when the file is missing or a read fails, and null
        // when the file is empty, so both count as no status. The text is parsed as a decimal
        // integer, and text that is not one makes parseInt throw. Its low four bits become the
        // array, so "5" gives {1,0,1,0}.
        String status = readSysFile(path);
        if (status == null || status.isEmpty()) {
            return null;
        }
        int tmp = Integer.parseInt(status);
        int[] led = new int[4];
        led[0] = tmp & 0x1;
        led[1] = (tmp >> 1) & 0x1;
        led[2] = (tmp >> 2) & 0x1;
        led[3] = (tmp >> 3) & 0x1;

        return led;
    }

    public boolean setOpto3On() {
        int ret = DeviceAPI.getInstance().A4OptoCoupler3On(model.getDeviceName());
        return ret == 0;
    }

    public boolean setOpto3Off() {
        int ret = DeviceAPI.getInstance().A4OptoCoupler3Off(model.getDeviceName());
        return ret == 0;
    }

    public boolean setOpto4On() {
        int ret = DeviceAPI.getInstance().A4OptoCoupler4On(model.getDeviceName());
        return ret == 0;
    }

    public boolean setOpto4Off() {
        int ret = DeviceAPI.getInstance().A4OptoCoupler4Off(model.getDeviceName());
        return ret == 0;
    }

    public boolean setWgData0On() {
        int ret = DeviceAPI.getInstance().A4WgData0On(model.getDeviceName());
        return ret == 0;
    }

    public boolean setWgData0Off() {
        int ret = DeviceAPI.getInstance().A4WgData0Off(model.getDeviceName());
        return ret == 0;
    }

    public boolean setWgData1Off() {
        int ret = DeviceAPI.getInstance().A4WgData1Off(model.getDeviceName());
        return ret == 0;
    }

    public boolean setWgData1On() {
        int ret = DeviceAPI.getInstance().A4WgData1On(model.getDeviceName());
        return ret == 0;
    }

    /**
     * Asks for one blink that keeps the LEDs on for 100 ms, with at least 20 ms between blinks.
     */
    public void startBlink() {
        scheduleBlink(100, 20);
    }

    /**
     * Polls until notifying is cleared. A pending request fires once blinkInterval has passed
     * since the previous blink ended, so several triggers that arrive in between collapse into a
     * single blink.
     */
    private class BlinkThread extends Thread {
        private long lastTime = 0;
        private Object lock = new Object();
        private boolean pending = false;
        private volatile boolean running = true;

        @Override
        public void run() {
            while (notifying && running) {
                try {
                    if (pending && (System.currentTimeMillis() - lastTime >= blinkInterval)) {
                        // The LEDs stay on for notifyTime ms. lastTime is taken after they go off,
                        // so the interval is measured from the end of a blink.
                        onOpenSuccess();
                        Thread.sleep(notifyTime);
                        onCloseSuccess();
                        lastTime = System.currentTimeMillis();
                        pending = false;
                    }

                    synchronized (lock) {
                        // The timed wait caps each polling pause at 10 ms, and notifyAll in cancel
                        // wakes it early so the loop sees notifying cleared.
                        lock.wait(10L);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        public void trigger() {
            pending = true;
        }

        /**
         * A cancelled thread is never restarted: release drops the reference, and the next
         * scheduleBlink creates a new thread.
         */
        public void cancel() {
            pending = false;
            running = false;
            notifying = false;
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    private final int ON = 1;
    private final int OFF = 0;
    private final int LED_NOTIFY_ONE = 101;
    private final int LED_SUCCESS = 102;
    private final int LED_NOTIFY_TWO = 103;

    /**
     * The success indication drives LED_SUCCESS and the model's status LED together, and
     * onCloseSuccess switches both off.
     */
    private void onOpenSuccess() {
        Log.d(TAG4, "--openSuccessNotify--");
        DeviceAPI.getInstance().UHFLedOnOff(model.getDeviceName(), LED_SUCCESS, ON);
        setStatusLed(true);
    }

    private void onCloseSuccess() {
        Log.d(TAG4, "--closeSuccessNotify--");
        DeviceAPI.getInstance().UHFLedOnOff(model.getDeviceName(), LED_SUCCESS, OFF);
        setStatusLed(false);
    }

    /**
     * The sniff and status LEDs use swapped channels on the two A8 models: LED_NOTIFY_TWO and
     * LED_NOTIFY_ONE on MODEL_A8_8909, the reverse on MODEL_A8_8953_90. On any other model both
     * methods do nothing.
     */
    private void setSniffLed(boolean isOn) {
        Log.d(TAG4, "--sniffLed--");
        if (DeviceConfig.getModel2().equals(DeviceConfig.MODEL_A8_8909)) {
            if (isOn) {
                DeviceAPI.getInstance().UHFLedOnOff(model.getDeviceName(), LED_NOTIFY_TWO, ON);
            } else {
                DeviceAPI.getInstance().UHFLedOnOff(model.getDeviceName(), LED_NOTIFY_TWO, OFF);
            }
        } else if (DeviceConfig.getModel2().equals(DeviceConfig.MODEL_A8_8953_90)) {
            if (isOn) {
                DeviceAPI.getInstance().UHFLedOnOff(model.getDeviceName(), LED_NOTIFY_ONE, ON);
            } else {
                DeviceAPI.getInstance().UHFLedOnOff(model.getDeviceName(), LED_NOTIFY_ONE, OFF);
            }
        }
    }

    private void setStatusLed(boolean isOn) {
        if (DeviceConfig.getModel2().equals(DeviceConfig.MODEL_A8_8909)) {
            if (isOn) {
                DeviceAPI.getInstance().UHFLedOnOff(model.getDeviceName(), LED_NOTIFY_ONE, ON);
            } else {
                DeviceAPI.getInstance().UHFLedOnOff(model.getDeviceName(), LED_NOTIFY_ONE, OFF);
            }
        } else if (DeviceConfig.getModel2().equals(DeviceConfig.MODEL_A8_8953_90)) {
            if (isOn) {
                DeviceAPI.getInstance().UHFLedOnOff(model.getDeviceName(), LED_NOTIFY_TWO, ON);
            } else {
                DeviceAPI.getInstance().UHFLedOnOff(model.getDeviceName(), LED_NOTIFY_TWO, OFF);
            }
        }
    }

    /**
     * Cancels any pending blink first, then switches off the sniff, success and status LEDs and
     * all eight antenna LEDs.
     */
    private void release() {
        if (blinkThread != null) {
            blinkThread.cancel();
            blinkThread = null;
        }

        setSniffLed(false);
        onCloseSuccess();
        for (int i = 1; i <= 8; i++) {
            setAntLed(i, false);
        }
    }

    /**
     * Antenna numbers are 1-based, and only 1–8 reach the hardware. The antenna number itself is
     * passed as the LED id.
     */
    private void setAntLed(int ant, boolean isOn) {
        Log.i(TAG4, "SetANT() ant=" + ant + ",isOn=" + isOn + "  " + model.getDeviceName());
        if (ant >= 1 && ant <= 8) {
            DeviceAPI.getInstance().UHFLedOnOff(model.getDeviceName(), ant, isOn ? 1 : 0);
        }
    }

    private int notifyTime = 50;
    private int blinkInterval = notifyTime;

    private synchronized void scheduleBlink(final int pNotifyTime, final int pBlinkInterval) {
        // Both values are clamped to at least 20 ms, so (10, 5) becomes notifyTime 20 and interval
        // 20.
        int interval = pBlinkInterval < 20 ? 20 : pBlinkInterval;
        int time = pNotifyTime < 20 ? 20 : pNotifyTime;
        notifyTime = time;
        blinkInterval = interval;

        Log.d(TAG4, "blink  notifyTime=" + time + "  interval=" + interval);
        // The thread is created once and then reused. notifying must be set before start, or the
        // loop would exit at once.
        if (blinkThread == null) {

            Log.d(TAG4, "--notifyThread.start()----");
            notifying = true;
            blinkThread = new BlinkThread();
            blinkThread.start();
        }

        blinkThread.trigger();
    }

    protected UHFReaderA8() throws ConfigurationException {

    }

    /**
     * Lights the sniff LED, then sets each antenna LED 1–8 from the mask that getANT2 reads. If
     * that read fails, the antenna LEDs are left as they were.
     */
    private void updateAntLeds() {
        setSniffLed(true);
        int[] antArray = getANT2();
        if (antArray != null) {
            for (int i = 0; i < antArray.length; i++) {
                if (antArray[i] == 1) {
                    setAntLed(i + 1, true);
                } else {
                    setAntLed(i + 1, false);
                }
            }
        }
    }

    /**
     * Returns only the first line of the file. The result stays empty when the file is missing or
     * an exception occurs before readLine.
     */
    public static String readSysFile(String filePath) {
        String mResult = "";
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        FileInputStream inputStream = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return mResult;
            }
            inputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader, 4096);

            mResult = bufferedReader.readLine();
            Log.i(TAG4, "ReadStatus:" + mResult);
        } catch (Exception e) {
            Log.i(TAG4, "-------ReadStatus----------ex=" + e.getMessage());
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (inputStream != null) {
                    inputStreamReader.close();
                }
                if (inputStream != null) {
                    bufferedReader.close();
                }
            } catch (Exception e) {
                // close failures are ignored
            }
        }
        return mResult;
    }

}
