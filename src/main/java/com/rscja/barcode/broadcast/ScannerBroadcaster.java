/*
 * Sends scanner and RFID configuration commands to a separate scanner service as Android
 * broadcasts, and reads one system setting to report whether a UHF inventory is running. Every
 * public method follows the same path: return quietly on a null Context, optionally log, build an
 * Intent whose action names the command and whose extras carry its arguments, then hand it to
 * sendBroadcast, which limits delivery to one package. The shared instance holds no scanner state,
 * so calls are independent. The only timing the code imposes is a 100 ms pause after enabling or
 * disabling a function, and isReady is the only method that returns a result.
 */
package com.rscja.barcode.broadcast;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import com.rscja.control.LedControl;

/**
 * Implements the LedControl methods by mapping each one to a single broadcast action. The method
 * names do not describe the commands; the action constant and extras used in each body show what
 * is actually sent.
 */
class ScannerBroadcaster implements LedControl {

    // ==================== 基础控制 ====================
    private static final String ACTION_OPEN = "com.rscja.scanner.action.OPEN_BARCODE_RFID";
    /**
     * Each action string is matched by whatever receives the broadcast, so changing a value
     * changes which command the receiver sees. The same holds for the extra key names used in the
     * methods below.
     */
    private static final String ACTION_CLOSE = "com.rscja.scanner.action.CLOSE_BARCODE_RFID";
    private static final String ACTION_ENABLE_FUNCTION = "com.rscja.scanner.action.ENABLE_FUNCTION_BARCODE_RFID";
    private static final String ACTION_DISABLE_FUNCTION = "com.rscja.scanner.action.DISABLE_FUNCTION_BARCODE_RFID";
    private static final String ACTION_START_SCAN = "com.rscja.scanner.action.START_BARCODE_RFID";
    private static final String ACTION_STOP_SCAN = "com.rscja.scanner.action.STOP_BARCODE_RFID";

    // ==================== 提示 ====================
    private static final String ACTION_SUCCESS_SOUND = "com.rscja.scanner.action.SUCCESS_SOUND_BARCODE_RFID";
    private static final String ACTION_FAIL_SOUND = "com.rscja.scanner.action.FAIL_SOUND_BARCODE_RFID";
    private static final String ACTION_VIBRATE = "com.rscja.scanner.action.VIBRATE_BARCODE_RFID";

    // ==================== 输出 ====================
    private static final String ACTION_OUTPUT_MODE = "com.rscja.scanner.action.OUTPUT_BARCODE_RFID";

    // ==================== 格式 ====================
    private static final String ACTION_FORMAT_BARCODE = "com.rscja.scanner.action.FORMAT_BARCODE";
    private static final String ACTION_FORMAT_RFID = "com.rscja.scanner.action.FORMAT_RFID";

    // ==================== 编辑 ====================
    private static final String ACTION_ENABLE_ENTER = "com.rscja.scanner.action.ENABLE_ENTER_BARCODE_RFID";
    private static final String ACTION_ENABLE_TAB = "com.rscja.scanner.action.ENABLE_TAB_BARCODE_RFID";
    private static final String ACTION_PREFIX_CHARACTER = "com.rscja.scanner.action.PREFIX_CHARACTER_BARCODE_RFID";
    private static final String ACTION_SUFFIX_CHARACTER = "com.rscja.scanner.action.SUFFIX_CHARACTER_BARCODE_RFID";
    private static final String ACTION_TRIM_LEFT = "com.rscja.scanner.action.TRIM_LEFT_CHARACTER_BARCODE_RFID";
    private static final String ACTION_TRIM_RIGHT = "com.rscja.scanner.action.TRIM_RIGHT_CHARACTER_BARCODE_RFID";

    // ==================== 其他 ====================
    private static final String ACTION_TIMEOUT = "com.rscja.scanner.action.TIMEOUT_BARCODE_RFID";
    private static final String ACTION_FILTER_CHARACTER = "com.rscja.scanner.action.FILTER_CHARACTER_BARCODE_RFID";

    // ==================== 条码连续扫描 ====================
    private static final String ACTION_CONTINUOUS_SCAN_BARCODE_RFID = "com.rscja.scanner.action.CONTINUOUS_SCAN_BARCODE_RFID";
    private static final String ACTION_CONTINUOUS_SCAN_INTERVAL_BARCODE_RFID = "com.rscja.scanner.action.CONTINUOUS_SCAN_INTERVAL_TIME_BARCODE_RFID";
    private static final String ACTION_CONTINUOUS_SCAN_TIMEOUT_BARCODE_RFID = "com.rscja.scanner.action.CONTINUOUS_SCAN_TIMEOUT_BARCODE_RFID";

    // ==================== RFID连续扫描 ====================
    private static final String ACTION_CONTINUOUS_SCAN_RFID = "com.rscja.scanner.action.CONTINUOUS_SCAN_RFID";
    private static final String ACTION_CONTINUOUS_SCAN_INTERVAL_RFID = "com.rscja.scanner.action.CONTINUOUS_SCAN_INTERVAL_TIME_RFID";
    private static final String ACTION_UHF_POWER = "com.rscja.scanner.action.UHF_POWER";
    private static final String ACTION_CONTINUOUS_SCAN_TIMEOUT_RFID = "com.rscja.scanner.action.CONTINUOUS_SCAN_TIMEOUT_RFID";

    // ==================== 功能控制 ====================
    private static final String ACTION_RESET_CONFIG = "com.rscja.scanner.action.RESET_CONFIG_BARCODE_RFID";
    private static final String ACTION_SCAN_KEY_CONFIG = "com.rscja.scanner.action.SCAN_KEY_CONFIG_BARCODE_RFID";
    private static final String ACTION_SCAN_FAILURE_BROADCAST = "com.rscja.scanner.action.SCAN_FAILURE_BROADCAST";
    private static final String ACTION_SCAN_RESULT_BROADCAST = "com.rscja.scanner.action.SCAN_RESULT_BROADCAST";
    private static final String ACTION_SCAN_RESULT_BROADCAST_RFID = "com.rscja.scanner.action.SCAN_RESULT_BROADCAST_RFID";
    private static final String ACTION_SCAN_RELEASE = "com.rscja.scanner.action.SCAN_RELEASESCAN";
    private static final String ACTION_SCAN_GROUP_SEPARATOR = "com.rscja.scanner.action.SCAN_GROUPSEPARATOR";
    private static final String ACTION_SCAN_AUXILIARY_LIGHT = "com.rscja.scanner.action.SCAN_AUXILIARYLIGHT";

    // ==================== zebra条码扫描 ====================
    private static final String ACTION_SCAN_ZEBRA_PARAM_SET = "com.rscja.scanner.action.SCAN_ZEBRA_PARAM_SET";
    private static final String ACTION_SCAN_KEYBOARD_HELPER_PARAM_REQUEST = "com.rscja.scanner.action.SCAN_KEYBOARD_HELPER_PARAM_REQUEST";
    private static final String ACTION_SCAN_KEYBOARD_HELPER_PARAM_RESPONSE = "com.rscja.scanner.action.SCAN_KEYBOARD_HELPER_PARAM_RESPONSE";

    // ==================== 扫描开始/结束广播 ====================
    private static final String ACTION_SCAN_BEGIN = "com.rscja.scanner.action.SCAN_BEGIN_SCANING";
    /**
     * Scan begin and scan end each have two action strings, a namespaced one and a shorter legacy
     * one. Both pairs are kept as separate constants.
     */
    private static final String ACTION_SCAN_BEGIN_LEGACY = "com.rscja.SCAN_BEGIN_SCANING";
    private static final String ACTION_SCAN_END = "com.rscja.scanner.action.SCAN_END_SCANING";
    private static final String ACTION_SCAN_END_LEGACY = "com.rscja.SCAN_END_SCANING";

    // ==================== 条码是否可重复 ====================
    private static final String ACTION_BARCODE_NOT_REPEAT = "com.rscja.scanner.action.BARCODE_NOT_REPEAT";

    // ==================== 模式 ====================

    /**
     * 拍照模式
     */
    private static final String ACTION_BARCODE_PHOTO = "com.rscja.scanner.action.BARCODE_PHOTO";
    /**
     * uhf模式
     */
    public static final String ACTION_UHF_MODE = "com.rscja.scanner.action.UHF_MODE";
    /**
     * 扫描头连续扫描模式
     */
    public static final String ACTION_BARCODE_CONTINUOUS_MODE = "com.rscja.scanner.action.BARCODE_CONTINUOUS_MODE";

    /**
     * The class itself is package-private, so these public constants are reachable only from code
     * that can see the class, which means this package.
     */
    public static final String ACTION_BLOCK_SCANKEY = "com.rscja.scanner.action.BLOCK_SCANKEY";

    /**
     * Created lazily by getInstance and then reused. Methods keep nothing per call in it, so
     * sharing it across callers shares no scanner state.
     */
    private static ScannerBroadcaster instance;
    /**
     * Passed as the tag argument to every logDebug call.
     */
    private String logTag = "ScannerInerface";
    /**
     * Private and initialized to false here. Most methods call logDebug only when this flag is
     * true; setLevelRange calls logDebug without checking it.
     */
    private boolean debugEnabled = false;

    private ScannerBroadcaster() {
    }

    /**
     * Package-private, so callers outside this package cannot obtain the instance. The private
     * constructor makes this the only way to get one.
     */
    static ScannerBroadcaster getInstance() {
        // Double-checked creation: the unsynchronized check skips locking once the instance
        // exists, and the second check inside the lock stops two racing threads from each creating
        // one.
        if (instance == null) {
            synchronized (ScannerBroadcaster.class) {
                if (instance == null) {
                    instance = new ScannerBroadcaster();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // A null Context makes the call a silent no-op: nothing is sent and no error is raised.
        // Every command method below does the same, unlike isReady, which throws.
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "打开键盘助手总开关");
        }
        // The open command carries no extras; the action alone is the whole message.
        Intent intent = new Intent(ACTION_OPEN);
        sendBroadcast(context, intent);
    }

    @Override
    public void close(Context context) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "关闭键盘助手总开关");
        }
        // The mirror of init: a bare close action with no extras.
        Intent intent = new Intent(ACTION_CLOSE);
        sendBroadcast(context, intent);
    }

    /**
     * 打开功能模块
     */
    @Override
    public void setLevel(Context context, int function) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "打开功能模块 function=" + function);
        }
        // Enables the function module given by the "function" int extra. The integer is passed
        // through unchecked, so its meaning and valid range rest with the receiver.
        Intent intent = new Intent(ACTION_ENABLE_FUNCTION);
        intent.putExtra("function", function);
        sendBroadcast(context, intent);
        // Blocks the calling thread for about 100 ms after the broadcast, so a sequence of enable
        // calls is spaced out. An interrupt ends the wait early and is only printed, not rethrown.
        // Avoid calling this from the UI thread in a loop.
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭功能模块
     */
    @Override
    public void setDelay(Context context, int function) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "关闭功能模块 function=" + function);
        }
        // Disables a function module with the same "function" extra and the same 100 ms pause
        // after sending as the enable command.
        Intent intent = new Intent(ACTION_DISABLE_FUNCTION);
        intent.putExtra("function", function);
        sendBroadcast(context, intent);
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始扫描或者读卡
     */
    @Override
    public void setCount(Context context, int function) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "开始扫描或者读卡 function=" + function);
        }
        // Starts a scan or card read for the given function. Unlike enable and disable, there is
        // no pause, so this returns as soon as the broadcast is queued.
        Intent intent = new Intent(ACTION_START_SCAN);
        intent.putExtra("function", function);
        sendBroadcast(context, intent);
    }

    /**
     * 停止扫描
     */
    @Override
    public void setMode(Context context, int function) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "停止扫描 function=" + function);
        }
        // Stop counterpart of the start action, carrying the same "function" int extra.
        Intent intent = new Intent(ACTION_STOP_SCAN);
        intent.putExtra("function", function);
        sendBroadcast(context, intent);
    }

    /**
     * 成功提示音 是否启用
     */
    @Override
    public void setEnabled(Context context, boolean successSound) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "播放提示音 successSound=" + successSound);
        }
        // The boolean switches the success sound on or off; it does not play a sound.
        Intent intent = new Intent(ACTION_SUCCESS_SOUND);
        intent.putExtra("successSound", successSound);
        sendBroadcast(context, intent);
    }

    /**
     * 失败提示音 是否启用
     */
    @Override
    public void setFlag(Context context, boolean failureSound) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "播放提示音  failureSound=" + failureSound);
        }
        // Same shape as the success-sound command, but under the failure-sound action and the
        // "failureSound" key.
        Intent intent = new Intent(ACTION_FAIL_SOUND);
        intent.putExtra("failureSound", failureSound);
        sendBroadcast(context, intent);
    }

    /**
     * 成功振动 是否启用
     */
    @Override
    public void setActive(Context context, boolean vibrate) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            if (debugEnabled) {
                logDebug(logTag, "扫描成功是否震动提示 vibrate=" + vibrate);
            }
        }
        // Toggles vibration on a successful scan through the "vibrate" boolean extra.
        Intent intent = new Intent(ACTION_VIBRATE);
        intent.putExtra("vibrate", vibrate);
        sendBroadcast(context, intent);
    }

    /**
     * 输出模式
     */
    @Override
    public void setTimeout(Context context, int mode) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "输出模式 mode=" + mode);
        }
        // Sets the output mode. The int goes in under "mode", a key also used by the UHF-mode and
        // continuous-mode commands with different actions.
        Intent intent = new Intent(ACTION_OUTPUT_MODE);
        intent.putExtra("mode", mode);
        sendBroadcast(context, intent);
    }

    /**
     * 条码编码格式
     */
    @Override
    public void setPriority(Context context, int format) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "设置条码编码格式 format=" + format);
        }
        // Barcode and RFID formats share the extra key "format"; only the action string tells the
        // receiver which one is being set.
        Intent intent = new Intent(ACTION_FORMAT_BARCODE);
        intent.putExtra("format", format);
        sendBroadcast(context, intent);
    }

    /**
     * RFID编码格式
     */
    @Override
    public void setGain(Context context, int format) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "设置RFID编码格式 format=" + format);
        }
        // RFID encoding format, under the same "format" key as the barcode format but a different
        // action.
        Intent intent = new Intent(ACTION_FORMAT_RFID);
        intent.putExtra("format", format);
        sendBroadcast(context, intent);
    }

    /**
     * 是否 enter
     */
    @Override
    public void setDebug(Context context, boolean enter) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "是否启用回车 enter=" + enter);
        }
        // Toggles whether an Enter is appended, through the "enter" boolean extra.
        Intent intent = new Intent(ACTION_ENABLE_ENTER);
        intent.putExtra("enter", enter);
        sendBroadcast(context, intent);
    }

    /**
     * 是否 tab
     */
    @Override
    public void setInverted(Context context, boolean tab) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "是否启用TAB tab=" + tab);
        }
        // Toggles whether a Tab is appended, through the "tab" boolean extra.
        Intent intent = new Intent(ACTION_ENABLE_TAB);
        intent.putExtra("tab", tab);
        sendBroadcast(context, intent);
    }

    /**
     * suffix 字符
     */
    @Override
    public void setPath(Context context, String suffix) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "设置后缀字符 suffix=" + suffix);
        }
        // Sends the suffix text as a String extra. A null suffix is stored as a null extra rather
        // than being rejected here.
        Intent intent = new Intent(ACTION_SUFFIX_CHARACTER);
        intent.putExtra("suffix", suffix);
        sendBroadcast(context, intent);
    }

    /**
     * Prefix  前缀
     */
    @Override
    public void setTag(Context context, String prefix) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "设置前缀字符 prefix=" + prefix);
        }
        // Prefix text under the "prefix" key; null is passed through in the same way as for the
        // suffix.
        Intent intent = new Intent(ACTION_PREFIX_CHARACTER);
        intent.putExtra("prefix", prefix);
        sendBroadcast(context, intent);
    }

    /**
     * 截取左边字符串
     */
    @Override
    public void setOffset(Context context, int num) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "截取左边字符串 num=" + num);
        }
        // Sends the count of characters to cut from the left under "num". Negative or oversized
        // counts are not checked here.
        Intent intent = new Intent(ACTION_TRIM_LEFT);
        intent.putExtra("num", num);
        sendBroadcast(context, intent);
    }

    /**
     * 截取右边字符串
     */
    @Override
    public void setScale(Context context, int num) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "截取右边字符串 num=" + num);
        }
        // Right-side counterpart of the trim command, using the same "num" key.
        Intent intent = new Intent(ACTION_TRIM_RIGHT);
        intent.putExtra("num", num);
        sendBroadcast(context, intent);
    }

    /**
     * 超时时间
     */
    @Override
    public void setThreshold(Context context, int time) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "设置超时时间 time=" + time);
        }
        // Timeout value under the "time" key. No unit or range is enforced on this side.
        Intent intent = new Intent(ACTION_TIMEOUT);
        intent.putExtra("time", time);
        sendBroadcast(context, intent);
    }

    /**
     * 过滤字符
     */
    @Override
    public void setName(Context context, String chars) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "过滤字符 chars=" + chars);
        }
        // Characters to filter, sent unchanged as one String under "chars".
        Intent intent = new Intent(ACTION_FILTER_CHARACTER);
        intent.putExtra("chars", chars);
        sendBroadcast(context, intent);
    }

    /**
     * RFID 是否连续
     */
    @Override
    public void setPulseEnabled(Context context, boolean isContinuous) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            if (debugEnabled) {
                logDebug(logTag, "设置连续扫描 isContinuous=" + isContinuous);
            }
        }
        // RFID continuous scanning switch. The "isContinuous" key is also used by the barcode
        // continuous command, so only the action separates the two.
        Intent intent = new Intent(ACTION_CONTINUOUS_SCAN_RFID);
        intent.putExtra("isContinuous", isContinuous);
        sendBroadcast(context, intent);
    }

    /**
     * RFID 连续扫描间隔时间
     */
    @Override
    public void setCycle(Context context, int intervalTime) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            if (debugEnabled) {
                logDebug(logTag, "设置连续扫描间隔时间 intervalTime=" + intervalTime);
            }
        }
        // RFID interval between continuous reads, under "intervalTime"; the barcode command uses
        // the same key.
        Intent intent = new Intent(ACTION_CONTINUOUS_SCAN_INTERVAL_RFID);
        intent.putExtra("intervalTime", intervalTime);
        sendBroadcast(context, intent);
    }

    /**
     * RFID 连续扫描超时时间
     */
    @Override
    public void setDuration(Context context, int timeOut) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "设置连续扫描超时时间 intervalTime=" + timeOut);
        }
        // RFID continuous-scan timeout, sent under the key "timeOut" with a capital O. The
        // receiver must match that exact spelling.
        Intent intent = new Intent(ACTION_CONTINUOUS_SCAN_TIMEOUT_RFID);
        intent.putExtra("timeOut", timeOut);
        sendBroadcast(context, intent);
    }

    /**
     * 功率
     */
    @Override
    public void setRepeat(Context context, int power) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "uhf 功率=" + power);
        }
        // UHF power level under "power", passed through without bounds checking.
        Intent intent = new Intent(ACTION_UHF_POWER);
        intent.putExtra("power", power);
        sendBroadcast(context, intent);
    }

    /**
     * 条码 是否连续
     */
    @Override
    public void setGainEnabled(Context context, boolean isContinuous) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "设置连续扫描 isContinuous=" + isContinuous);
        }
        // Barcode continuous scanning switch: the same "isContinuous" key as the RFID command, but
        // a different action.
        Intent intent = new Intent(ACTION_CONTINUOUS_SCAN_BARCODE_RFID);
        intent.putExtra("isContinuous", isContinuous);
        sendBroadcast(context, intent);
    }

    /**
     * 条码 连续扫描间隔时间
     */
    @Override
    public void setBarcodeContinuousIntervalTime(Context context, int intervalTime) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "设置连续扫描间隔时间 intervalTime=" + intervalTime);
        }
        // Barcode continuous-scan interval, under the "intervalTime" key shared with RFID.
        Intent intent = new Intent(ACTION_CONTINUOUS_SCAN_INTERVAL_BARCODE_RFID);
        intent.putExtra("intervalTime", intervalTime);
        sendBroadcast(context, intent);
    }

    /**
     * 条码 连续扫描超时时间
     */
    @Override
    public void setBrightnessLevel(Context context, int timeOut) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "设置连续扫描超时时间 intervalTime=" + timeOut);
        }
        // Barcode continuous-scan timeout, again under the "timeOut" key.
        Intent intent = new Intent(ACTION_CONTINUOUS_SCAN_TIMEOUT_BARCODE_RFID);
        intent.putExtra("timeOut", timeOut);
        sendBroadcast(context, intent);
    }

    /**
     * 恢复出厂配置
     */
    @Override
    public void reset(Context context) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "恢复出厂设置");
        }
        // The reset command carries no extras; what gets restored is decided by the receiver.
        Intent intent = new Intent(ACTION_RESET_CONFIG);
        sendBroadcast(context, intent);
    }

    /**
     * 设置扫描按键，传入两个以上键值时前两个各重复一次，组成长度4的数组
     */
    @Override
    public void setLevels(Context context, int type, int[] keys) {
        if (context == null) {
            return;
        }
        // With two or more keys, only the first two are kept and each is doubled. For example,
        // {10, 20, 30} becomes {10, 10, 20, 20} and 30 is dropped. A null array or a single key is
        // sent as given, so {10} stays {10}.
        if (keys != null && keys.length > 1) {
            int first = keys[0];
            int second = keys[1];
            keys = new int[]{first, first, second, second};
        }
        if (debugEnabled) {
            logDebug(logTag, "设置扫描按键");
        }
        Intent intent = new Intent(ACTION_SCAN_KEY_CONFIG);
        intent.putExtra("type", type);
        // The key array is sent as an int[] extra, either the rebuilt four-element array or the
        // caller's original one, alongside the "type" int.
        intent.putExtra("scanKey", keys);
        sendBroadcast(context, intent);
    }

    /**
     * 扫描失败是否发送广播
     */
    @Override
    public void setFlashCount(Context context, boolean enable) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "扫描失败是否发送广播  enable" + enable);
        }
        // Controls whether a failed scan produces a broadcast, through the "enable" boolean.
        Intent intent = new Intent(ACTION_SCAN_FAILURE_BROADCAST);
        intent.putExtra("enable", enable);
        sendBroadcast(context, intent);
    }

    /**
     * 扫描结果接收广播
     */
    @Override
    public void setPaths(Context context, String broadcastAction, String data) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "扫描结果接收广播  broadcastAction" + broadcastAction + "  data=" + data);
        }
        // Tells the receiver which action to use when it broadcasts barcode results
        // ("resultAction") and which extra name to put the data under ("data"). Both may be null
        // and are sent as they are.
        Intent intent = new Intent(ACTION_SCAN_RESULT_BROADCAST);
        intent.putExtra("resultAction", broadcastAction);
        intent.putExtra("data", data);
        sendBroadcast(context, intent);
    }

    /**
     * 扫描结果接收广播 RFID
     */
    @Override
    public void setTagPaths(Context context, String broadcastAction, String data) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "扫描结果接收广播RFID  broadcastAction" + broadcastAction + "  data=" + data);
        }
        // RFID counterpart of the result-broadcast setup: the same two keys under a separate
        // action.
        Intent intent = new Intent(ACTION_SCAN_RESULT_BROADCAST_RFID);
        intent.putExtra("resultAction", broadcastAction);
        intent.putExtra("data", data);
        sendBroadcast(context, intent);
    }

    /**
     * 是否去掉扫描分组符
     */
    @Override
    public void setScaleEnabled(Context context, boolean disable) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            if (debugEnabled) {
                logDebug(logTag, "是否去掉扫描分组符  enable" + disable);
            }
        }
        // The key is "disable", so true asks for the group separator to be removed, the reverse of
        // the "enable" keys nearby.
        Intent intent = new Intent(ACTION_SCAN_GROUP_SEPARATOR);
        intent.putExtra("disable", disable);
        sendBroadcast(context, intent);
    }

    /**
     * 松开扫描按键是否停止扫描
     */
    @Override
    public void setThresholdEnabled(Context context, boolean enable) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            if (debugEnabled) {
                logDebug(logTag, "松开扫描按键是否停止扫描  enable" + enable);
            }
        }
        // Whether releasing the scan key stops the scan, through the "enable" boolean.
        Intent intent = new Intent(ACTION_SCAN_RELEASE);
        intent.putExtra("enable", enable);
        sendBroadcast(context, intent);
    }

    /**
     * 是否启用扫描辅助灯
     */
    @Override
    public void setCycleEnabled(Context context, boolean enable) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "开启扫描辅助灯  enable" + enable);
        }
        // Switches the scanning auxiliary light through the "enable" boolean.
        Intent intent = new Intent(ACTION_SCAN_AUXILIARY_LIGHT);
        intent.putExtra("enable", enable);
        sendBroadcast(context, intent);
    }

    /**
     * 是否可以输出重复标签
     */
    @Override
    public void setDurationEnabled(Context context, boolean enable) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            if (debugEnabled) {
                logDebug(logTag, "是否可以输出重复标签  enable" + enable);
            }
        }
        // Sent under the not-repeat action with an "enable" boolean. The meaning of true is
        // decided by the receiver.
        Intent intent = new Intent(ACTION_BARCODE_NOT_REPEAT);
        intent.putExtra("enable", enable);
        sendBroadcast(context, intent);
    }

    /**
     * 设置zebra扫描器参数
     * paramId,  参数ID
     * paramValue，参数值
     */
    @Override
    public void setLevelRange(Context context, int paramId, int paramValue) {
        if (context == null) {
            return;
        }
        // Called without the debugEnabled check, unlike the other commands.
        logDebug(logTag, "setParam_zebra paramId=" + paramId + " ,paramValue=" + paramValue);
        // Sends a raw scanner parameter as an id/value int pair. Neither number is validated here.
        Intent intent = new Intent(ACTION_SCAN_ZEBRA_PARAM_SET);
        intent.putExtra("paramId", paramId);
        intent.putExtra("paramValue", paramValue);
        sendBroadcast(context, intent);
    }

    /**
     * 设置uhf模式
     */
    @Override
    public void setFlashRate(Context context, int mode) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "设置uhf模式  mode" + mode);
        }
        // UHF mode under "mode", using one of the public action constants.
        Intent intent = new Intent(ACTION_UHF_MODE);
        intent.putExtra("mode", mode);
        sendBroadcast(context, intent);
    }

    /**
     * 设置扫描头连续扫描模式
     */
    @Override
    public void setRepeatEnabled(Context context, int mode) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "设置扫描头连续扫描模式  mode" + mode);
        }
        // Scan-head continuous mode, also keyed "mode" but under its own public action.
        Intent intent = new Intent(ACTION_BARCODE_CONTINUOUS_MODE);
        intent.putExtra("mode", mode);
        sendBroadcast(context, intent);
    }

    /**
     * 拦截扫描按键
     */
    @Override
    public void setBlockScanKey(Context context, boolean enable) {
        if (context == null) {
            return;
        }
        if (debugEnabled) {
            logDebug(logTag, "拦截扫描按键  enable=" + enable);
        }
        // Asks the receiver to intercept the scan key when "enable" is true.
        Intent intent = new Intent(ACTION_BLOCK_SCANKEY);
        intent.putExtra("enable", enable);
        sendBroadcast(context, intent);
    }

    @Override
    public boolean isReady(Context context) {
        // Unlike the command methods, a null Context here throws IllegalArgumentException instead
        // of returning quietly, because a boolean result cannot be skipped.
        if (context == null) {
            throw new IllegalArgumentException("context is null!");
        }
        // Reads a system setting written elsewhere. When the setting is missing, the default 0 is
        // returned.
        int find = Settings.System.getInt(
                context.getContentResolver(),
                "com_scanner_uhf_inventory_working",
                0);
        // True only for exactly 1. An unset setting gives 0, so false, and a value of 2 is also
        // false.
        return find == 1;
    }

    private void sendBroadcast(Context context, Intent intent) {
        // Pinning the package means only components in that one package receive the broadcast, not
        // any other app registered for the same action.
        intent.setPackage("com.rscja.scanner");
        // An ordinary broadcast: it returns without waiting for receivers and gives no signal of
        // delivery or success, so callers cannot tell whether a command took effect.
        context.sendBroadcast(intent);
    }

    // 空实现，不输出日志
    private void logDebug(String tag, String message) {
    }

}
