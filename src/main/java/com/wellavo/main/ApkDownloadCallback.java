/*
 * Retrofit callback for the APK download request started from PersonalFragment. On a successful
 * response it writes the body to a fixed file path and hands the result to ApkSaveCallback. On a
 * failed call or an unsuccessful HTTP status, it hides the loading indicator and calls downloadApk
 * again with the same URL.
 */
package com.wellavo.main;

import java.io.File;

import com.wellavo.utils.DownloadUtils;

class ApkDownloadCallback implements retrofit2.Callback<okhttp3.ResponseBody> {
    final String downloadUrl;
    final PersonalFragment fragment;

    ApkDownloadCallback(PersonalFragment personalFragment, String downloadUrl) {
        this.fragment = personalFragment;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable throwable) {
        // Returns without touching the fragment when isActivityAlive reports false, so neither the
        // loading indicator nor the retry is reached.
        if (!this.fragment.isActivityAlive()) {
            return;
        }
        this.fragment.dismissLoading();
        this.fragment.downloadApk(this.downloadUrl);
    }

    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        if (response.isSuccessful()) {
            // The APK is saved into the app's external "download" folder
            String path = this.fragment.getActivity().getApplicationContext().getExternalFilesDir(null) + File.separator + "download" + File.separator + "wellavo.apk";
            // The same path goes to ApkSaveCallback so the written file can be checked once saving
            // completes.
            DownloadUtils.downloadFile(response.body(), path, new ApkSaveCallback(this, path));
        } else {
            this.fragment.dismissLoading();
            this.fragment.downloadApk(this.downloadUrl);
        }
    }
}
