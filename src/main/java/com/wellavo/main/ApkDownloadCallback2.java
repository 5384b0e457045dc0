/*
 * Receives the APK download result. When response.isSuccessful() is true, the body from response.body() goes to
 * DownloadUtils with an ApkDownloadListener. When it is false, or the call fails with a
 * Throwable, the flow continues through checkLoginState().
 */
package com.wellavo.main;

import com.wellavo.utils.DownloadUtils;

import java.io.File;

class ApkDownloadCallback2 implements retrofit2.Callback<okhttp3.ResponseBody> {
    final WelcomeActivity activity;
    /**
     * Kept so the listener can ask for this same version again.
     */
    final String apkVersion;

    ApkDownloadCallback2(WelcomeActivity activity, String apkVersion) {
        this.activity = activity;
        this.apkVersion = apkVersion;
    }

    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        if (response.isSuccessful()) {
            // The external files directory plus download/wellavo.apk, so every download targets
            // the same file.
            String savePath = activity.getApplicationContext().getExternalFilesDir(null) + File.separator + "download" + File.separator + "wellavo.apk";
            DownloadUtils.downloadFile(response.body(), savePath, new ApkDownloadListener(this, savePath));
        } else {
            activity.navigateToNext();
        }
    }

    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable t) {
        activity.navigateToNext();
    }
}
