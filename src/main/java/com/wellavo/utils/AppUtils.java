/*
 * Answers package and debug-build questions and hands an APK to the system installer. Every method
 * goes through AppContext.context, imported statically, so these work only after the Application's
 * onCreate has set it.
 */
package com.wellavo.utils;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import java.io.File;

import static com.wellavo.utils.AppContext.context;

/**
 * 应用信息、安装工具
 */
public class AppUtils {

    public static String getPackageName() {
        return context.getPackageName();
    }

    /**
     * 安装包的包名; "" when the file is not a readable APK.
     */
    public static String getApkPackageName(String apkPath) {
        // getPackageArchiveInfo gives null when the path is not a parsable APK. Both that case and
        // a missing packageName become "".
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info == null || info.packageName == null ? "" : info.packageName;
    }

    /**
     * 安装APK: hands the file to the system installer.
     */
    public static void installApk(String apkPath) {
        File file = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The context here is the application context, not an activity, and starting an activity
        // from it requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 是否为调试包 (android:debuggable).
     */
    public static boolean isDebuggable() {
        // Tests one bit of the flags word. Any other bits set do not affect the result.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
