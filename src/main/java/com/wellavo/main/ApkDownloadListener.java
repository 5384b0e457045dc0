/*
 * Runs when FileDownloader finishes. It hides the progress indicator and installs the APK only
 * when the file's MD5 equals AppUtils.getApkMd5(). On any mismatch it calls downloadApk with the
 * same version, which starts the download over.
 */
package com.wellavo.main;

import com.wellavo.utils.AppUtils;
import com.wellavo.utils.FileDownloader;

class ApkDownloadListener implements FileDownloader.DownloadCallback {
    final ApkDownloadCallback2 parent;
    final String apkPath;

    ApkDownloadListener(ApkDownloadCallback2 parent, String apkPath) {
        this.parent = parent;
        this.apkPath = apkPath;
    }

    @Override
    public void onDownloadComplete() {
        parent.activity.hideProgressAsync();
        String md5 = AppUtils.getFileMd5(apkPath);
        String apkMd5 = AppUtils.getApkMd5();
        if (md5.equals(apkMd5)) {
            AppUtils.installApk(apkPath);
        } else {
            parent.activity.downloadApk(parent.apkVersion);
        }
    }
}
