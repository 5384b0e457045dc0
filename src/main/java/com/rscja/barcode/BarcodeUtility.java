/*
 * Holds one process-wide settings facade for the barcode scanner. Every public method takes a
 * Context and returns silently when it is null; otherwise it forwards its arguments unchanged to
 * one shared LedControl taken from ScannerManager. The controller method that each setter calls
 * does not share its name (setSuffix calls setPath, setScanTimeout calls setOffset), so the
 * forwarding table in each method body is the only record of which setting reaches which call. All
 * setters are synchronized on the single instance, so concurrent callers reach the controller one
 * at a time.
 */
package com.rscja.barcode;

import android.content.Context;
import android.content.Intent;
import com.rscja.barcode.broadcast.ScannerManager;
import com.rscja.control.LedControl;

public class BarcodeUtility {
    public static final String START_INDEX_KEY = "scanner_etStartIndex";
    public static final String SUFFIX_KEY = "scanner_etSuffix";
    public static final String PREFIX_KEY = "scanner_etPrefix";
    public static final String ENTER_KEY = "scanner_cbEnter";
    public static final String TAB_KEY = "scanner_cbTab";
    public static final String FILTER_CHARS_KEY = "scanner_FilterChars";
    public static final String BROADCAST_KEY = "scanner_etBroadcast";
    public static final String BROADCAST_KEY_KEY = "scanner_etBroadcastKey";
    public static final String FAILURE_BROADCAST_KEY = "scanner_failureBroadcast";
    public static final String END_INDEX_KEY = "scanner_etEndIndex";
    public static final String FORMAT_BARCODE_KEY = "scanner_format_barcode";
    public static final String BARCODE_1D_KEY = "scanner_cbBarcode1D";
    public static final String ERKOS_KEY = "scanner_cbERKOS";
    public static final String BARCODE_2D_SETTING_KEY = "scanner_cbBarcode2D_s";
    public static final String ILLUMINATION_POWER_LEVEL_KEY = "scanner_IlluminationPowerLevel";
    public static final String TARGET_KEY = "scanner_target";
    public static final String SCAN_KEY_CODE_1_KEY = "scanner_scanKeyCode_1";
    public static final String SCAN_KEY_CODE_3_KEY = "scanner_scanKeyCode_3";
    public static final String VIBRATE_KEY = "scanner_Vibrate";
    public static final String SOUND_KEY = "scanner_Sound";
    public static final String FAILURE_SOUND_KEY = "scanner_failureSound";
    public static final String BARCODE_NOT_REPEAT_KEY = "scanner_BarcodeNotRepeat";
    public static final String TIMEOUT_KEY = "scanner_TimeOut";
    public static final String CONTINUOUS_KEY = "scanner_Continuous";
    public static final String CONTINUOUS_TIMEOUT_KEY = "scanner_ContinuousTimeOut";
    public static final String CONTINUOUS_INTERVAL_KEY = "scanner_ContinuousIntervalTime";
    public static final String OPEN_KEY = "scanner_cbOpen";
    /**
     * The request is broadcast under both this action and KEYBOARD_HELPER_REQUEST_ACTION_SCANNER.
     * Only the response action is public, so outside code can register a receiver for it.
     */
    private static final String KEYBOARD_HELPER_REQUEST_ACTION = "android.intent.action.SCAN_KEYBOARD_HELPER_PARAM_REQUEST";
    public static final String KEYBOARD_HELPER_RESPONSE_ACTION = "android.intent.action.SCAN_KEYBOARD_HELPER_PARAM_RESPONSE";
    private static final String KEYBOARD_HELPER_REQUEST_ACTION_SCANNER = "com.rscja.scanner.action.SCAN_KEYBOARD_HELPER_PARAM_REQUEST";
    /**
     * Unlike the other keys, this one has no "scanner_" prefix, so code that builds or strips that
     * prefix must treat it separately.
     */
    public static final String CONTINUOUS_MODE_KEY = "ContinuousMode";
    /**
     * Bound once, when the class loads, and shared by every instance method; there is no way to
     * swap the controller afterwards.
     */
    private static LedControl controller = ScannerManager.getInstance();
    private static BarcodeUtility instance = null;
    /**
     * Starts false and changes only through the protected setOpened; nothing in this class calls
     * it.
     */
    protected boolean opened = false;

    /**
     * Each constant carries its own code, and that code (not ordinal()) is what reaches the
     * controller. AUTOMATIC_ADAPTATION has ordinal 3 but sends 101.
     */
    public enum ModuleType {
        BARCODE_1D(0),
        BARCODE_2D_H(1),
        BARCODE_2D(2),
        AUTOMATIC_ADAPTATION(101);

        private final int value;
        public int getValue() {
            return value;
        }

        ModuleType(int value) {
            this.value = value;
        }
    }

    private BarcodeUtility() {
    }

    /**
     * The whole method already holds the class lock, so the first caller builds the instance and
     * every later caller gets that same object.
     */
    public static synchronized BarcodeUtility getInstance() {
        if (instance == null) {
            synchronized (BarcodeUtility.class) {
                if (instance == null) {
                    instance = new BarcodeUtility();
                }
            }
        }
        return instance;
    }

    /**
     * For example, selectModule(ctx, BARCODE_2D) calls controller.setLevel(ctx, 2). A null module
     * is ignored rather than rejected.
     */
    public synchronized void selectModule(Context context, ModuleType module) {
        if (context == null || module == null) {
            return;
        }
        controller.setLevel(context, module.getValue());
    }

    /**
     * Mirrors selectModule but calls setDelay, so selecting and deselecting reach different
     * controller entry points with the same module code.
     */
    public synchronized void deselectModule(Context context, ModuleType module) {
        if (context == null || module == null) {
            return;
        }
        controller.setDelay(context, module.getValue());
    }

    /**
     * enableModule and disableModule form a second pair, calling setCount and setMode with the
     * module code.
     */
    public synchronized void enableModule(Context context, ModuleType module) {
        if (context == null || module == null) {
            return;
        }
        controller.setCount(context, module.getValue());
    }

    public synchronized void disableModule(Context context, ModuleType module) {
        if (context == null || module == null) {
            return;
        }
        controller.setMode(context, module.getValue());
    }

    /**
     * The mode is passed through without a range check; any validation happens inside the
     * controller.
     */
    public synchronized void setScanMode(Context context, int mode) {
        if (context == null) {
            return;
        }
        controller.setTimeout(context, mode);
    }

    public synchronized void setBroadcastMode(Context context, int mode) {
        if (context == null) {
            return;
        }
        controller.setThreshold(context, mode);
    }

    /**
     * Both strings go to setPaths as given; neither is checked for null or empty here.
     */
    public synchronized void setParam(Context context, String broadcastAction, String paramValue) {
        if (context == null) {
            return;
        }
        controller.setPaths(context, broadcastAction, paramValue);
    }

    /**
     * enableScanner (init) and disableScanner (reset) are the only calls that take just the
     * Context.
     */
    public synchronized void enableScanner(Context context) {
        if (context == null) {
            return;
        }
        controller.init(context);
    }

    public synchronized void disableScanner(Context context) {
        if (context == null) {
            return;
        }
        controller.reset(context);
    }

    /**
     * The boolean setters that follow share one shape: a null-context guard, then one controller
     * call that carries the flag unchanged.
     */
    public synchronized void setScanEnabled(Context context, boolean param) {
        if (context == null) {
            return;
        }
        controller.setEnabled(context, param);
    }

    public synchronized void setContinuousEnabled(Context context, boolean param) {
        if (context == null) {
            return;
        }
        controller.setFlag(context, param);
    }

    public synchronized void setVibrateEnabled(Context context, boolean param) {
        if (context == null) {
            return;
        }
        controller.setActive(context, param);
    }

    public synchronized void setSoundEnabled(Context context, boolean param) {
        if (context == null) {
            return;
        }
        controller.setDebug(context, param);
    }

    public synchronized void setTabEnabled(Context context, boolean param) {
        if (context == null) {
            return;
        }
        controller.setInverted(context, param);
    }

    /**
     * The log call is a no-op because log has an empty body.
     */
    public synchronized void setSuffix(Context context, String param) {
        if (context == null) {
            return;
        }
        log("设置后缀字符 suffix=" + param);
        controller.setPath(context, param);
    }

    public synchronized void setPrefix(Context context, String params) {
        if (context == null) {
            return;
        }
        controller.setTag(context, params);
    }

    /**
     * The value goes to setOffset. setDecodeTimeout below is a separate setting and calls
     * setBrightnessLevel.
     */
    public synchronized void setScanTimeout(Context context, int timeout) {
        if (context == null) {
            return;
        }
        controller.setOffset(context, timeout);
    }

    public synchronized void setContinuousInterval(Context context, int interval) {
        if (context == null) {
            return;
        }
        controller.setScale(context, interval);
    }

    public synchronized void setFilterChars(Context context, String param) {
        if (context == null) {
            return;
        }
        controller.setName(context, param);
    }

    public synchronized void setBarcodeType(Context context, int param) {
        if (context == null) {
            return;
        }
        controller.setPulseWidth(context, param);
    }

    public synchronized void setEnterEnabled(Context context, boolean param) {
        if (context == null) {
            return;
        }
        controller.setGainEnabled(context, param);
    }

    public synchronized void setKeyCode(Context context, int param) {
        if (context == null) {
            return;
        }
        controller.setPriority(context, param);
    }

    public synchronized void setDecodeTimeout(Context context, int param) {
        if (context == null) {
            return;
        }
        controller.setBrightnessLevel(context, param);
    }

    public synchronized void setNotRepeatEnabled(Context context, boolean param) {
        if (context == null) {
            return;
        }
        controller.setOffsetEnabled(context, param);
    }

    public synchronized void setFailureSoundEnabled(Context context, boolean param) {
        if (context == null) {
            return;
        }
        controller.setThresholdEnabled(context, param);
    }

    /**
     * Both bounds go together in one call. This method does not check that startIndex is at most
     * endIndex.
     */
    public synchronized void setScanRange(Context context, int startIndex, int endIndex) {
        if (context == null) {
            return;
        }
        controller.setLevelRange(context, startIndex, endIndex);
    }

    /**
     * Returns nothing itself; it sends two broadcasts, one per request action, so a listener on
     * either action is reached.
     */
    public synchronized void requestKeyboardHelperParam(Context context) {
        if (context == null) {
            return;
        }
        log("getKeyboardHelperParam=");
        context.sendBroadcast(new Intent(KEYBOARD_HELPER_REQUEST_ACTION));
        context.sendBroadcast(new Intent(KEYBOARD_HELPER_REQUEST_ACTION_SCANNER));
    }

    /**
     * Empty body, so every log(...) call in this class records nothing.
     */
    public void log(String msg) {
    }

    public boolean isOpened() {
        return opened;
    }

    protected void setOpened(boolean opened) {
        this.opened = opened;
    }
}
