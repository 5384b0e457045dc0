/*
 * Shared singleton that reports whether runtime permissions are held and interprets permission
 * results. checkPermissions only inspects current grants and calls the callback; it requests
 * nothing. The callback it stores is the one that onRequestPermissionsResult and the settings
 * dialog later report to, so checkPermissions must run first. When a result contains a denial and
 * shouldShowSettings is true, a dialog offers the app's system settings page instead of reporting
 * at once.
 */
package com.wellavo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 解决android6.0运行时的权限问题
 */

public class PermissionUtils {
    private static PermissionUtils instance;
    /**
     * onRequestPermissionsResult ignores results that carry any other request code.
     */
    private final int requestCode = 100;//请求码
    /**
     * Kept while showing and reused if still set; it is cleared on dismiss or cancel, so the next
     * denial builds a new one.
     */
    AlertDialog dialog;
    /**
     * Replaced on every checkPermissions call, so later results go to the most recent callback.
     */
    private PermissionCallback callback;

    private PermissionUtils() {
    }

    public static PermissionUtils getInstance() {
        if (instance == null)
            instance = new PermissionUtils();
        return instance;
    }

    /**
     * @param permissions 校验的权限数组
     */
    public void checkPermissions(Activity activity, String[] permissions,
                                 @NonNull PermissionCallback callback) {
        this.callback = callback;

        // Before API 23, permissions are granted at install, so the check is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onGranted();
            return;
        }
        //有权限没有通过，需要申请
        List<String> premissionList = new ArrayList<>();
        // One missing permission is enough for onDenied; an empty array reports onGranted.
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) !=
                    PackageManager.PERMISSION_GRANTED) {
                premissionList.add(permissions[i]);
            }
        }
        if (premissionList.size() > 0) {
            callback.onDenied();
            return;
        }
        callback.onGranted();
    }

    //请求权限后回调的方法
    //参数： requestCode  是我们自己定义的权限request码
    //参数： permissions  是我们请求的权限名称数组
    //参数： grantResults  是我们在弹出页面后是否允许权限的标识数组，数组的长度对应的是权限
    // 名称数组的长度，数组的数据0表示允许权限，-1表示我们点击了禁止权限
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[]
            permissions, @NonNull int[] grantResults) {

        if (this.requestCode == requestCode) {
            boolean isAuthorization = false;
            // Any single denial sets the flag. An empty grantResults array leaves it false and
            // reports onGranted.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isAuthorization = true;
                }
            }

            if (isAuthorization) {
                if (shouldShowSettings) { //有权限被拒绝，提供用户手动前往设置界面
                    showSettingsDialog(activity);
                } else {
                    callback.onDenied();
                }
            } else {
                callback.onGranted();
            }
        }
    }

    //提示用户去应用设置界面手动开启权限
    private void showSettingsDialog(final Activity activity) {
        // The settings button opens the app details page and finishes the activity without calling
        // back. The cancel button, back and touches outside all report onDenied. The listeners
        // capture the activity from the call that built the dialog.
        final String packageName = activity.getPackageName();
        if (dialog == null)
            dialog = new AlertDialog.Builder(activity)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new
                            DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dismissDialog();
                                    Uri packageURI = Uri.parse("package:" + packageName);
                                    Intent intent = new Intent(Settings
                                            .ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                    activity.startActivity(intent);
                                    activity.finish();
                                }
                            })
                    .setNegativeButton("取消", new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dismissDialog();
                            callback.onDenied();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            dialog = null;
                            callback.onDenied();
                        }
                    })
                    .create();
        dialog.show();

        // After show(), the dialog window is widened to 95% of the display width and centred; on a
        // 1080 px display that is 1026 px.
        Window window = dialog.getWindow();
        Display disd = activity.getWindowManager().getDefaultDisplay();
        //获取屏幕参数
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (disd.getWidth() * 0.95); //设置宽度
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    /**
     * 取消窗口
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


    /**
     * Static and shared by every caller; false makes a denied result report onDenied directly.
     */
    public static boolean shouldShowSettings = true;

    public interface PermissionCallback {
        /**
         * 权限已经授予
         */
        void onGranted();

        /**
         * 权限被拒绝
         */
        void onDenied();
    }
}
