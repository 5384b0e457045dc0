/*
 * Callback for ContactV2Fragment's recognition flow: it shows a progress message at the start,
 * hands the resulting file to a background RecognizeTask, and clears the loading state on error.
 */
package com.wellavo.v2;

import android.os.AsyncTask;

import com.wellavo.function.CommonUtils;

import java.io.File;

class ContactRecognitionCallback implements top.zibin.luban.e {
    final ContactV2Fragment contactHost;

    ContactRecognitionCallback(ContactV2Fragment contactFragment) {
        this.contactHost = contactFragment;
    }

    @Override
    public void a() {
        contactHost.showMessage("识别中...");
    }

    @Override
    public void a(File file) {
        // The converted file is stored in photoPath before any task is created.
        contactHost.imageBase64 = CommonUtils.fileToBase64(file);
        // A task is created and run on the shared thread pool only when recognizeTask is null, so
        // while the field holds a task, later files only update photoPath.
        if (contactHost.ocrTask == null) {
            contactHost.ocrTask = contactHost.new OcrTask();
            contactHost.ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void a(Throwable e) {
        e.printStackTrace();
        contactHost.dismissLoading();
    }
}
