/*
 * Receives the APK download result. When response.e() is true, the body from response.f() goes to
 * DownloadUtils with an ApkDownloadListener. When it is false, or the call fails with a
 * Throwable, the flow continues through checkLoginState().
 */
package com.wellavo.main;

import com.wellavo.utils.DownloadUtils;

import java.io.File;

class ApkDownloadCallback2 implements retrofit2.d<okhttp3.at> {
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
    public void a(retrofit2.b_2<okhttp3.at> call, retrofit2.u<okhttp3.at> response) {
        if (response.e()) {
            // The external files directory plus download/wellavo.apk, so every download targets
            // the same file.
            String savePath = activity.getApplicationContext().getExternalFilesDir(null) + File.separator + "download" + File.separator + "wellavo.apk";
            DownloadUtils.downloadFile(response.f(), savePath, new ApkDownloadListener(this, savePath));
        } else {
            activity.checkLoginState();
        }
    }

    @Override
    public void a(retrofit2.b_2<okhttp3.at> call, Throwable t) {
        activity.checkLoginState();
    }
}
