package com.wellavo.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.wellavo.function.AppManager;
import com.wellavo.network.ApiService;

/**
 * 应用入口(Application)
 * 保存全局context;调试设置(接口地址、分享地址、版本号、V3开关)从AppPreferences中读取,
 * 没有设置时使用代码中写定的默认值。
 */
public class AppContext extends Application {
    /**
     * The application context, set in onCreate before any other class of the app runs; the
     * utils classes that extend AppContext read it.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * 接口地址: the one set on the debug screen (KEY_FAKE_API_URL), else ApiService.apiBaseUrl.
     */
    public static String getApiUrl() {
        String url = AppPreferences.getString(AppPreferences.KEY_FAKE_API_URL);
        return TextUtils.isEmpty(url) ? ApiService.apiBaseUrl : url;
    }

    /**
     * 分享地址: the one set on the debug screen (KEY_FAKE_SHARE_URL); empty when none is set, and
     * the share helper then takes its own default host.
     */
    public static String getShareUrl() {
        return AppPreferences.getString(AppPreferences.KEY_FAKE_SHARE_URL);
    }

    /**
     * 版本号: the one set on the debug screen (KEY_FAKE_VERSION), else the package's versionName.
     */
    public static String getVersionName() {
        String version = AppPreferences.getString(AppPreferences.KEY_FAKE_VERSION);
        if (!TextUtils.isEmpty(version)) {
            return version;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 是否使用V3首页 (debug switch, off by default).
     */
    public static boolean isFakeV3() {
        return AppPreferences.getBoolean(AppPreferences.KEY_FAKE_V3, false);
    }

    public static void setFakeV3(Boolean fakeV3) {
        AppPreferences.put(AppPreferences.KEY_FAKE_V3, fakeV3);
    }

    /**
     * 退出程序: closes every open activity.
     */
    public static void exitApp() {
        AppManager.finishAll();
    }
}
