/*
 * Receives image compression events. It shows a recognizing toast at the start. On success it
 * encodes the file into ContactActivity.imageUrl and starts card recognition. On failure it prints
 * the error and hides progress.
 */
package com.wellavo.v3;

import android.os.AsyncTask;

import com.wellavo.function.CommonUtils;

import java.io.File;

/**
 * 压缩回调
 */
class ContactCompressCallback implements top.zibin.luban.e {

  final ContactActivity activity;

  ContactCompressCallback(ContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.showToastAsync("识别中...");
  }

  @Override
  public void a(File file) {
    activity.imageBase64 = CommonUtils.fileToBase64(file);
    // This follows the same rule as the picker path: a task starts only while cardTask is null.
    if (activity.ocrTask == null) {
      activity.ocrTask = activity.new OcrTask();
      activity.ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
  }

  @Override
  public void a(Throwable error) {
    error.printStackTrace();
    activity.hideProgressAsync();
  }
}
