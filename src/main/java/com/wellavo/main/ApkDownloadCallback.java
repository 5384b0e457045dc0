package com.wellavo.main;

import java.io.File;

import com.wellavo.utils.DownloadUtils;

class ApkDownloadCallback implements retrofit2.d<okhttp3.at> {
    final String downloadUrl;
    final PersonalFragment fragment;

    ApkDownloadCallback(PersonalFragment personalFragment, String downloadUrl) {
        this.fragment = personalFragment;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public void a(retrofit2.b_2<okhttp3.at> call, Throwable throwable) {
    }

    @Override
    public void a(retrofit2.b_2<okhttp3.at> call, retrofit2.u<okhttp3.at> response) {
        if (response.e()) {
            // The APK is saved into the app's external "download" folder
            String path = this.fragment.t().getApplicationContext().getExternalFilesDir(null) + File.separator + "download" + File.separator + "wellavo.apk";
            DownloadUtils.downloadFile(response.f(), path, new ApkSaveCallback(this, path));
        }
    }
}
