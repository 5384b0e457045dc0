/*
 * Runs once DownloadUtils has saved the APK: it hides the progress view and installs the file
 * only if its package name equals the running app's.
 */
package com.wellavo.v3;

import com.wellavo.utils.AppUtils;
import com.wellavo.utils.DownloadUtils;

class PersonalApkSaveListener implements DownloadUtils.DownloadCallback {
  /**
   * The download callback, kept so the activity and the original downloadUrl can be reached for
   * another download.
   */
  final PersonalApkDownloadCallback activity;
  final String apkPath;

  PersonalApkSaveListener(PersonalApkDownloadCallback activity, String apkPath) {
    this.activity = activity;

    this.apkPath = apkPath;
  }

  @Override
  public void onComplete() {
    this.activity.activity.hideProgressAsync();
    // Install only when the saved file matches the app, otherwise download it again
    if (AppUtils.getApkPackageName(this.apkPath).equals(AppUtils.getPackageName()))
      AppUtils.installApk(this.apkPath);
    else
      this.activity.activity.downloadApk(this.activity.downloadUrl);
  }
}
