/*
 * Completion handler for writing the downloaded APK to disk. It hides the loading indicator, then
 * installs the file only when its package name equals this app's own. Otherwise it restarts the
 * download through the fragment, reusing the URL held by the ApkDownloadCallback it was created
 * with.
 */
package com.wellavo.main;

import com.wellavo.utils.AppUtils;
import com.wellavo.utils.DownloadUtils;

class ApkSaveCallback implements DownloadUtils.DownloadCallback {
    final String apkPath;
    final ApkDownloadCallback downloadCallback;

    ApkSaveCallback(ApkDownloadCallback apkDownloadCallback, String apkPath) {
        this.downloadCallback = apkDownloadCallback;
        this.apkPath = apkPath;
    }

    @Override
    public void onComplete() {
        this.downloadCallback.fragment.dismissLoading();
        // Install the saved APK if it matches this app, otherwise download it again
        if (AppUtils.getApkPackageName(this.apkPath).equals(AppUtils.getPackageName())) {
            AppUtils.installApk(this.apkPath);
        } else {
            this.downloadCallback.fragment.downloadApk(this.downloadCallback.downloadUrl);
        }
    }
}
