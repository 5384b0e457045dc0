/*
 * Takes a single picked image, shows "识别中...", reads the chosen file into a bitmap, encodes it
 * into the fragment's ocrImagePath and starts the fragment's OcrTask on AsyncTask's thread pool
 * when none is held yet.
 */
package com.wellavo.v3.addressBook;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.wellavo.function.CommonUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

class ContactImageSelectCallback implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {
    final ContactV2Fragment1 fragment;

    ContactImageSelectCallback(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void onSelectSuccess(LocalMedia localMedia) {
        fragment.showMessage("识别中...");
        String path;
        // The compressed copy is used when the picker made one, otherwise the original path;
        // either way it is kept in pickedFilePath.
        if (localMedia.isCompressed()) {
            path = localMedia.getCompressPath();
        } else {
            path = localMedia.getPath();
        }
        fragment.imagePath = path;
        try (FileInputStream inputStream = new FileInputStream(fragment.imagePath)) {
            // Decoding runs on the calling thread; if the file cannot be opened,
            // FileNotFoundException is caught below and no task is started.
            fragment.cardBase64 = CommonUtils.bitmapToBase64(BitmapFactory.decodeStream(inputStream));
            // A task is created only when ocrTask is null; if one is already held, only
            // pickedFilePath and ocrImagePath change.
            if (fragment.ocrTask == null) {
                fragment.ocrTask = fragment.new OcrCardTask();
                fragment.ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
            }
        } catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
            fragment.showMessage("图片读取失败");
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }

    /**
     * Multi-item results are ignored; only the single-item overload acts.
     */
    @Override
    public void onSelectSuccess(List<LocalMedia> list) {
    }
}
