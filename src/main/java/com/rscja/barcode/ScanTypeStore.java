/*
 * Reads and writes scanner, camera and flashlight state through three stores: Settings.Global,
 * persistent system properties, and files under external storage or /proc. The instance methods
 * use the Context from setContext, so that must be called first, or getContentResolver is called
 * on null. Reads try Settings.Global first and fall back to the system property. A result of -1
 * means neither store held a value. readMtkScanType is the static entry HardwareDetector uses to
 * identify the scanner on MTK platforms.
 */
package com.rscja.barcode;

import android.content.Context;
import android.os.Environment;
import android.os.SystemProperties;
import android.provider.Settings;
import android.util.Log;
import com.rscja.utility.ByteUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class ScanTypeStore {
	
	/**
	 * Copied once at class load, so a later change to ByteUtil.debug does not show here.
	 */
	private static boolean debugEnabled = ByteUtil.debug;
    private static String LOG_TAG = ByteUtil.tagPrefix + "SoftCommon";
	
    public static boolean enabled = true;
    public static int scanMode = 1;
    public static boolean useSystemScan = false;

    /**
     * Built once when the class loads, from the external storage directory at that moment.
     */
    @Deprecated
    public static String SCAN_ID_PATH = Environment.getExternalStorageDirectory() + File.separator + ".2DScannerId";     // 记录扫描头 id

    @Deprecated
    public static String CAMERA_STATE_PATH = Environment.getExternalStorageDirectory() + File.separator + ".2DScannerCameraState";     // 记录摄像头状态

    @Deprecated
    public static String SCANNER_STATE_PATH = Environment.getExternalStorageDirectory() + File.separator + ".2DScannerState";	// 记录扫描头状态
	
    private Context context = null;
	
	/**
	 * Required before setScannerMode, getCameraState or getFlashlightState.
	 */
	public void setContext(Context context) {
        this.context = context;
    }
	
	/**
     * 设置扫描模式
     * @param scanMode
     */
    public void setScannerMode(int scanMode) {
        // Writes the same mode to both stores so either lookup path sees it; mode 2 is stored as
        // the int 2 and the property string "2".
        Settings.Global.putInt(context.getContentResolver(), "rscja.Scanner", scanMode);
        SystemProperties.set("persist.sys.rscja.scan", "" + scanMode);
    }
	
	/**
     * 写入扫描头状态
     * @param state
     */
    public static void writeScannerState(int state) {
        // On first use, creates the file and runs chmod 0666 on it through a shell command.
        // Failures are printed, not thrown. Each call truncates the file and writes the state
        // followed by a newline, for example "3\n".
        File file = new File(SCANNER_STATE_PATH);
        if (!file.exists()) {
            try {
                file.createNewFile();
                String command = "chmod 0666 " + SCANNER_STATE_PATH;
                Runtime.getRuntime().exec(command);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file);
            StringBuilder builder = new StringBuilder();
            builder.append(state).append('\n');

            fos.write(builder.toString().getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e1) {
            }
        }
    }
    
    /**
     * 获取摄像头状态
     */
    public int getCameraState() {
        // A Settings value of -1 counts as absent and triggers the property lookup, which also
        // defaults to -1.
        int state = Settings.Global.getInt(context.getContentResolver(), "rscja.Camera", -1);
        if (state == -1) {
            state = SystemProperties.getInt("persist.sys.rscja.camera", -1);
            return state;
        } else {
            return state;
        }
    }

    /**
     * 从文件读取摄像头状态
     */
    @Deprecated
    public static int readCameraStateFile() {
        // Parses only the first line. A missing file, an empty file (readLine gives null, so
        // parseInt throws) or non-numeric text all yield -1.
        File file = new File(CAMERA_STATE_PATH);
        if (!file.exists()) {
            return -1;
        }

        FileInputStream input = null;
        InputStreamReader isReader = null;
        BufferedReader r = null;
        String text = "";
        try {
            input = new FileInputStream(file);
            isReader = new InputStreamReader(input);
            r = new BufferedReader(isReader);
            text = r.readLine();
            return Integer.parseInt(text);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            try {
                input.close();
                isReader.close();
                r.close();
            } catch (Exception e1) {
            }
        }
    }
    
    /**
     * 获取闪光灯状态
     */
    public int getFlashlightState() {
        // Same two-step lookup as getCameraState, using the flashlight keys.
        int state = Settings.Global.getInt(context.getContentResolver(), "rscja.Flashlight", -1);

        if (state == -1) {
            state = SystemProperties.getInt("persist.sys.rscja.flashlight", -1);
            return state;
        } else {
            return state;
        }
    }
	
    /**
     * MTK平台获取扫描头类型
     */
    public static String readMtkScanType() {
        // Returns only the first line of /proc/wtk_cameraInfo. When the file is absent or reading
        // throws before that line is read, the result is the initial empty string, which matches
        // none of HardwareDetector's substrings.
        Log.i(LOG_TAG, "-------ReadMTKScanType----------");
        String text = "";
        FileInputStream input = null;
        InputStreamReader inputstreamreader = null;
        BufferedReader bufferedreader = null;
        try {
            File file = new File("/proc/wtk_cameraInfo");
            if (file.exists()) {
                input = new FileInputStream(file);
                inputstreamreader = new InputStreamReader(input);
                bufferedreader = new BufferedReader(inputstreamreader, 4096);
                text = bufferedreader.readLine();
                Log.i(LOG_TAG, "ReadMTKScanType:" + text);
            }
        } catch (Exception e) {
            Log.i(LOG_TAG, "-------ReadMTKScanType----------ex=" + e.getMessage());
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
                if (input != null) {
                    inputstreamreader.close();
                }
                if (input != null) {
                    bufferedreader.close();
                }
            } catch (Exception e2) {
            }
        }
        return text;
    }
	
	
}
