/*
 * Turns a processed image file into the fragment's ocrImagePath and starts its OcrTask, the same
 * hand-off the picker callback performs with a decoded bitmap.
 */
package com.wellavo.v3.addressBook;

import android.os.AsyncTask;

import top.zibin.luban.e;

import com.wellavo.function.CommonUtils;

import java.io.File;

class ImageCompressCallback implements e {
    final ContactV2Fragment1 fragment;

    ImageCompressCallback(ContactV2Fragment1 contactV2Fragment1) {
        this.fragment = contactV2Fragment1;
    }

    @Override
    public void a() {
        // Shows the same "识别中..." message as the picker callback.
        fragment.showMessage("识别中...");
    }

    @Override
    public void a(File file) {
        fragment.cardBase64 = CommonUtils.fileToBase64(file);
        // As with the picker path, a new OcrTask is built only when ocrTask is null.
        if (fragment.ocrTask == null) {
            fragment.ocrTask = fragment.new OcrCardTask();
            fragment.ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        }
    }

    @Override
    public void a(Throwable th) {
        // This path prints the error and dismisses the fragment's loading indicator; it never
        // starts a task.
        th.printStackTrace();
        fragment.dismissLoading();
    }
}
