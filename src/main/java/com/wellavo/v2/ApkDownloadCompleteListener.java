/*
 * Runs after the APK file is written: it hides the loading indicator, then compares the file's
 * package name with the running app's to choose between installing it and calling downloadApk again
 * with the same URL.
 */
package com.wellavo.v2;

import com.wellavo.utils.AppUtils;
import com.wellavo.utils.DownloadUtils;

class ApkDownloadCompleteListener implements DownloadUtils.DownloadCallback {
    final ApkDownloadCallback parent;
    final String apkPath;

    ApkDownloadCompleteListener(ApkDownloadCallback parent, String apkPath) {
        this.parent = parent;
        this.apkPath = apkPath;
    }

    @Override
    public void onComplete() {
        parent.fragment.dismissLoading();
        // Install only when the downloaded file matches, otherwise download it again
        if (AppUtils.getApkPackageName(apkPath).equals(AppUtils.getPackageName())) {
            AppUtils.installApk(apkPath);
        } else {
            parent.fragment.downloadApk(parent.apkUrl);
        }
    }
}
