/*
 * Receives the Retrofit response for the APK download. When it succeeds, it writes the body to a
 * fixed file through DownloadUtils, whose listener then installs the file or downloads it again.
 */
package com.wellavo.v3;

import com.wellavo.utils.DownloadUtils;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;

class PersonalApkDownloadCallback implements Callback<ResponseBody> {
  final PersonalActivity activity;
  final String downloadUrl;

  PersonalApkDownloadCallback(PersonalActivity activity, String downloadUrl) {
    this.activity = activity;

    this.downloadUrl = downloadUrl;
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    if (response.isSuccessful()) {
      // The path never changes, so every download goes to download/sampleapp.apk under the app's
      // external files directory.
      String apkPath = this.activity.getApplicationContext().getExternalFilesDir(null) + File.separator + "download" + File.separator + "sampleapp.apk";

      DownloadUtils.downloadFile(response.body(), apkPath, new PersonalApkSaveListener(this, apkPath));
    } else {
      this.activity.hideProgressAsync();
      this.activity.downloadApk(this.downloadUrl);
    }
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {
    this.activity.hideProgressAsync();
    if (call.isCanceled()) return;
    this.activity.downloadApk(this.downloadUrl);
  }
}
