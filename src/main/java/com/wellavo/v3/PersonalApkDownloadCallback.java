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

  PersonalApkDownloadCallback(PersonalActivity paramPersonalActivity, String paramString) {
    this.activity = paramPersonalActivity;

    this.downloadUrl = paramString;
  }

  @Override
  public void onResponse(Call<ResponseBody> paramCall, Response<ResponseBody> paramResponse) {
    if (paramResponse.isSuccessful()) {
      // The path never changes, so every download goes to download/sampleapp.apk under the app's
      // external files directory.
      String str = this.activity.getApplicationContext().getExternalFilesDir(null) + File.separator + "download" + File.separator + "sampleapp.apk";

      DownloadUtils.downloadFile(paramResponse.body(), str, new PersonalApkSaveListener(this, str));
    }
  }

  @Override
  public void onFailure(Call<ResponseBody> paramCall, Throwable paramThrowable) {
  }
}
