/*
 * Receives a single picked photo for business-card recognition. It uses the compressed path when
 * compression ran, decodes the file into a Bitmap, Base64-encodes it into imageBase64 and starts
 * BusinessCardOcrTask unless one is already held. The multi-select variant does nothing.
 */
package com.wellavo.main;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.wellavo.function.CommonUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

class PhoneBookPictureCallback implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {
    final PhoneBookFragment fragment;

    PhoneBookPictureCallback(PhoneBookFragment phoneBookFragment) {
        this.fragment = phoneBookFragment;
    }

    @Override
    public void onSelectSuccess(LocalMedia localMedia) {
        this.fragment.showMessage("识别中...");
        this.fragment.picPath = localMedia.isCompressed() ? localMedia.getCompressPath() : localMedia.getPath();
        // The stream is closed by try-with-resources. An IOException is only printed, which leaves
        // the progress message showing and starts no task.
        try (FileInputStream in = new FileInputStream(this.fragment.picPath)) {
            this.fragment.imageBase64 = CommonUtils.bitmapToBase64(BitmapFactory.decodeStream(in));
            if (this.fragment.ocrTask == null) {
                this.fragment.ocrTask = this.fragment.new BusinessCardOcrTask();
                this.fragment.ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelectSuccess(List<LocalMedia> list) {
    }
}
