/*
 * Receives the HTTP response for the APK request and, on success, writes the body through
 * DownloadUtils to one fixed file under the app's external files directory, then hands over to
 * ApkDownloadCompleteListener with that path and the source URL.
 */
package com.wellavo.v2;

import java.io.File;

import com.wellavo.utils.DownloadUtils;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ApkDownloadCallback implements Callback<ResponseBody> {
    final PersonalV2Fragment fragment;
    final String apkUrl;

    ApkDownloadCallback(PersonalV2Fragment fragment, String apkUrl) {
        this.fragment = fragment;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A response outside the 2xx range is reported as a failed download.
        if (response.isSuccessful()) {
            // The path always ends in download/wellavo.apk, so every download targets the same
            // file.
            String filePath = fragment.getActivity().getApplicationContext().getExternalFilesDir(null) + File.separator + "download" + File.separator + "wellavo.apk";
            DownloadUtils.downloadFile(response.body(), filePath, new ApkDownloadCompleteListener(this, filePath));
        } else {
            fragment.dismissLoading();
            fragment.showToast("下载失败!");
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        fragment.dismissLoading();
        fragment.showToast("下载失败!");
    }
}
