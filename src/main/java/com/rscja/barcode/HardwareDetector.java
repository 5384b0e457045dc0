/*
 * Works out which scanner module is fitted and its vendor, and caches both in static strings. Each
 * getter runs detectHardware while its cached value is empty. On an MTK platform, detection reads
 * one line of camera information through ScanTypeStore.readMtkScanType and matches substrings in a
 * fixed order. On any other platform it copies scannerModel into both fields. If no substring
 * matches, both fields stay empty, so the next getter call detects again.
 */
package com.rscja.barcode;

import android.os.Build;
import android.os.SystemProperties;
import android.text.TextUtils;
import android.util.Log;
import com.rscja.utility.Logger;

public class HardwareDetector {

    /**
     * On non-MTK platforms this value becomes both type and vendor. It must be assigned before the
     * first getter call, because once the cached fields are non-empty they are never refreshed.
     */
    public static String scannerModel = "Unknown";

    public static final String MODEL_SE4710 = "SE4710";
    public static final String MODEL_SE4750 = "SE4750";
    public static final String MODEL_SE2100 = "SE2100";
    public static final String MODEL_SE4850 = "SE4850";
    public static final String MODEL_SE4720 = "SE4720";
    public static final String MODEL_SE4770 = "SE4770";
    public static final String MODEL_N6603 = "N6603";
    public static final String MODEL_HONYWELL_3601 = "HONYWELL_3601";
    public static final String MODEL_HONYWELL_3603 = "HONYWELL_3603";
    public static final String MODEL_N6703 = "N6703";
    public static final String MODEL_IA_400S = "IA_400S";
    public static final String MODEL_IA100S = "ia100s";
    public static final String MODEL_DS7000P = "ds7000p";
    public static final String MODEL_E3200 = "e3200";
    public static final String MODEL_CM60 = "CM60";
    public static final String VENDOR_ZEBRA = "Zebra";
    public static final String VENDOR_HONYWELL = "HONYWELL";
    public static final String VENDOR_COASIA = "COASIA";
    public static final String VENDOR_IDATA = "IDATA";
    public static final String VENDOR_MOBYDATA = "MOBYDATA";
    public static final String VENDOR_NEWLAND = "NEWLAND";

    private static String TAG = "DeviceAPI_2DSHardwareInfo";

    /**
     * An empty string means "not detected yet"; getScannerType and getScannerVendor test exactly
     * that.
     */
    private static String scannerType = "";
    private static String scannerVendor = "";

    private static void setScannerType(String type) {
        scannerType = type;
    }

    public static String getScannerType() {
        if (TextUtils.isEmpty(scannerType)) {
            detectHardware();
        }
        return scannerType;
    }

    private static void setScannerVendor(String vendor) {
        scannerVendor = vendor;
    }

    public static String getScannerVendor() {
        if (TextUtils.isEmpty(scannerVendor)) {
            detectHardware();
        }
        return scannerVendor;
    }

    /**
     * Reads four system properties. The MTK test runs first, so a board matching both tests
     * reports "mtk". For example, ro.board.platform "MT6765" lowercases to contain "mt67". The egl
     * property is compared without lowercasing, while "msn" is checked only in ro.hardware.
     */
    public static String detectPlatform() {
        String egl = SystemProperties.get("ro.hardware.egl");
        String hardware = SystemProperties.get("ro.hardware");
        String boot_hardware = SystemProperties.get("ro.boot.hardware");
        String board_platform = SystemProperties.get("ro.board.platform");

        if (egl.contains("mtk") || hardware.toLowerCase().contains("mt67") || boot_hardware.toLowerCase().contains("mt67")
                || board_platform.toLowerCase().contains("mt67")) {
            return "mtk";
        } else if (hardware.toLowerCase().contains("msn") || boot_hardware.toLowerCase().contains("qcom")
                || board_platform.toLowerCase().contains("qcom")) {
            return "qcom";
        }
        return "unknown";
    }

    /**
     * detectPlatform is evaluated twice, once for the log line and once for the decision. The
     * first matching branch wins, so order matters. A line containing both "se47xx" and "4750"
     * maps to SE4710. A line containing "hsm" maps to N6603 before any Zebra test runs.
     */
    private static void detectHardware() {
        Log.e(TAG, "-----平台-------" + detectPlatform());
        if (detectPlatform().contains("mtk")) {
            String result = ScanTypeStore.readMtkScanType();
            if (result == null) {
                result = "";
            }
            Logger.log(TAG, "-----HardwareType result=" + result);
            if (result.contains("6603") || result.contains("hsm")) {
                setScannerType(MODEL_N6603);
                setScannerVendor(VENDOR_HONYWELL);
            } else if (result.contains("3601")) {
                setScannerType(MODEL_HONYWELL_3601);
                setScannerVendor(VENDOR_HONYWELL);
            } else if (result.contains("4710") ||  result.contains("se47xx")) {
                setScannerType(MODEL_SE4710);
                setScannerVendor(VENDOR_ZEBRA);
            } else if (result.contains("4750")) {
                setScannerType(MODEL_SE4750);
                setScannerVendor(VENDOR_ZEBRA);
            } else if (result.contains("2100")) {
                setScannerType(MODEL_SE2100);
                setScannerVendor(VENDOR_ZEBRA);
            } //ia400s
            else if (result.contains("FrontCamera:ialengmipiraw")) {
                setScannerType(MODEL_IA_400S);
                setScannerVendor(VENDOR_COASIA);
            } //166s
            else if (result.contains("ialeng166s_mipi_raw")) {
                Log.v("hqs", "-----166s");
                setScannerType(MODEL_IA100S);
                setScannerVendor(VENDOR_COASIA);
            } //cm60
            else if (result.contains("cm60_mipi_raw")) {
                Log.v("hqs", "-----cm60");
                setScannerType(MODEL_CM60);
                setScannerVendor(VENDOR_NEWLAND);
            } else {
                Log.v("hqs", "---unknown");
            }
        } else {
            // Sets the type and vendor to the same string; with the default, both become
            // "Unknown".
            setScannerType(scannerModel);
            setScannerVendor(scannerModel);
            Log.e(TAG, "-----非MTK平台-------");
        }
        Logger.log(TAG, "-----HardwareType 扫描头类型=" + scannerType);
        Logger.log(TAG, "-----HardwareType 扫描头厂家=" + scannerVendor);

        Log.e(TAG, "-----HardwareType 扫描头类型=" + scannerType);
        Log.e(TAG, "-----HardwareType 扫描头厂家=" + scannerVendor);
    }

    /**
     * These checks use exact SDK levels, not ranges, so a device above API 29 makes all four
     * return false.
     */
    private static boolean isAndroidNougat() {
        return Build.VERSION.SDK_INT == 24 || Build.VERSION.SDK_INT == 25;
    }

    private static boolean isAndroidOreo() {
        return Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
    }

    private static boolean isAndroidPie() {
        return Build.VERSION.SDK_INT == 28;
    }

    private static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT == 29;
    }

}
