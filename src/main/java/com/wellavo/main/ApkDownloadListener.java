/*
 * Runs when DownloadUtils finishes. It hides the progress indicator and installs the APK only
 * when the file's package name equals the app's. On any mismatch it calls downloadApk with the
 * same version, which starts the download over.
 */
package com.wellavo.main;

import com.wellavo.utils.AppUtils;
import com.wellavo.utils.DownloadUtils;

class ApkDownloadListener implements DownloadUtils.DownloadCallback {
    final ApkDownloadCallback2 parent;
    final String apkPath;

    ApkDownloadListener(ApkDownloadCallback2 parent, String apkPath) {
        this.parent = parent;
        this.apkPath = apkPath;
    }

    @Override
    public void onComplete() {
        parent.activity.hideProgressAsync();
        String md5 = AppUtils.getApkPackageName(apkPath);
        String apkMd5 = AppUtils.getPackageName();
        if (md5.equals(apkMd5)) {
            AppUtils.installApk(apkPath);
        } else {
            parent.activity.downloadApk(parent.apkVersion);
        }
    }
}
