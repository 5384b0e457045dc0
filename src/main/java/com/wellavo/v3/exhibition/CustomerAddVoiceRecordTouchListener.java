/*
 * Press-and-hold recording of voice remarks. Press asks for microphone permission through
 * RxPermissions, and CustomerAddRecordPermissionConsumer starts recording once it is granted.
 * Release or cancel stops recording through the activity's stopRecording.
 */
package com.wellavo.v3.exhibition;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

class CustomerAddVoiceRecordTouchListener implements View.OnTouchListener {
  final ExhibitionSampleSheetCustomerAddActivity activity;

  CustomerAddVoiceRecordTouchListener(ExhibitionSampleSheetCustomerAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // voiceEnabled is set even when the nine-remark limit blocks recording. With 9 or more
        // remarks the user only sees a limit toast.
        activity.recordPressed = true;
        if (activity.voiceRemarks.size() >= 9) {
          activity.showToast("最多支持9条语音备注");
        } else {
          // The subscription is kept in activity.uploadDisposable, and the permission result reaches
          // CustomerAddRecordPermissionConsumer.
          activity.uploadDisposable = new RxPermissions(activity)
              .request(Manifest.permission.RECORD_AUDIO)
              .subscribe(new CustomerAddRecordPermissionConsumer(this));
          // Keeps the parent from intercepting the rest of the gesture, so the release still
          // reaches this listener.
          v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true on press claims the gesture, so the later up or cancel events arrive
        // here.
        return true;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        activity.recordPressed = false;
        activity.stopRecording();
        // Gives interception back to the parent once the gesture ends.
        v.getParent().requestDisallowInterceptTouchEvent(false);
        break;
    }
    return false;
  }
}
