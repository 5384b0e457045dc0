/*
 * Callback that feeds an image file into PhoneBookFragment's OCR flow. One method shows a progress
 * message, and another Base64-encodes the file and starts BusinessCardOcrTask on the thread pool.
 * The third logs the throwable and hides loading.
 */
package com.wellavo.main;

import android.os.AsyncTask;

import com.wellavo.function.CommonUtils;

import java.io.File;

class PhoneBookCompressCallback implements top.zibin.luban.e {
    final PhoneBookFragment fragment;

    PhoneBookCompressCallback(PhoneBookFragment phoneBookFragment) {
        this.fragment = phoneBookFragment;
    }

    @Override
    public void a() {
        this.fragment.showMessage("识别中...");
    }

    @Override
    public void a(File file) {
        this.fragment.imageBase64 = CommonUtils.fileToBase64(file);
        // A task is created only while ocrTask is null, so one already held by the fragment is
        // never started a second time.
        if (this.fragment.ocrTask == null) {
            this.fragment.ocrTask = this.fragment.new BusinessCardOcrTask();
            this.fragment.ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
        }
    }

    @Override
    public void a(Throwable throwable) {
        throwable.printStackTrace();
        this.fragment.dismissLoading();
    }
}
