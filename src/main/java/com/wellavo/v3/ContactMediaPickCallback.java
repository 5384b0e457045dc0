/*
 * Handles a single picked image for card recognition. It takes the compressed path when the media
 * was compressed and the original path otherwise, decodes that file into a bitmap, and stores the
 * encoded result on ContactActivity. It then starts the recognition task.
 */
package com.wellavo.v3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.wellavo.function.CommonUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * 选择图片回调
 */
class ContactMediaPickCallback implements com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback {
  final ContactActivity activity;

  ContactMediaPickCallback(ContactActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelectSuccess(LocalMedia media) {
    activity.showToastAsync("识别中...");
    String path = null;
    if (media.isCompressed()) {
      path = media.getCompressPath();
    } else {
      path = media.getPath();
    }
    activity.imagePath = path;
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(activity.imagePath);
      Bitmap bmp = BitmapFactory.decodeStream(fis);
      activity.imageBase64 = CommonUtils.bitmapToBase64(bmp);
      // The null check means this callback starts a new CardRecognizeTask only while
      // activity.ocrTask is unset.
      if (activity.ocrTask == null) {
        activity.ocrTask = activity.new OcrTask();
        // Runs on the shared thread pool, so it does not queue behind other AsyncTasks on the
        // default serial executor.
        activity.ocrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      }
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * The multi-item callback does nothing, so only single picks lead to recognition.
   */
  @Override
  public void onSelectSuccess(List<LocalMedia> list) {

  }
}
