/*
 * Handles a picked image for ContactV2Fragment. It records the image's path, encodes the decoded
 * bitmap into the fragment's photoPath, and starts the fragment's RecognizeTask if none exists
 * yet. Both the single-item and list callbacks receive results, but only the single-item one acts.
 */
package com.wellavo.v2;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.wellavo.function.CommonUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

class ContactPhotoCallback implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {

    final ContactV2Fragment fragment;

    ContactPhotoCallback(ContactV2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The status message is shown before any file work, so it stays up even when the file can't be
     * opened.
     */
    @Override
    public void onSelectSuccess(LocalMedia localMedia) {
        fragment.showMessage("识别中...");
        // When a compressed copy exists, that smaller file is the one decoded and encoded.
        if (localMedia.isCompressed()) {
            fragment.imagePath = localMedia.getCompressPath();     //压缩后图片地址
        } else {
            fragment.imagePath = localMedia.getPath();
        }
        try (FileInputStream in = new FileInputStream(fragment.imagePath)) {
            fragment.imageBase64 = CommonUtils.bitmapToBase64(BitmapFactory.decodeStream(in));
            // A task is created only when recognizeTask is null. While one is set, a new pick
            // updates cardImagePath and photoPath but starts nothing.
            if (fragment.ocrTask == null) {
                fragment.ocrTask = fragment.new OcrTask();
                fragment.ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);  //多线程并行
            }
        } catch (IOException e) {
            // If the file can't be opened, photoPath keeps its old value and no task is started.
            e.printStackTrace();
        }
    }

    /**
     * The list form is left empty, so multi-item results are dropped.
     */
    @Override
    public void onSelectSuccess(List<LocalMedia> list) {

    }
}
