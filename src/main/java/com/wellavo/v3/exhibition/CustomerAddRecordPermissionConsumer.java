/*
 * Takes the RxJava result of the microphone permission request and starts recording through the
 * listener's activity only when the result is true.
 */
package com.wellavo.v3.exhibition;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CustomerAddRecordPermissionConsumer implements Consumer {
  final CustomerAddVoiceRecordTouchListener listener;

  CustomerAddRecordPermissionConsumer(CustomerAddVoiceRecordTouchListener listener) {
    this.listener = listener;
  }

  @Override
  public void accept(@NonNull Object value) throws Exception {
    // The untyped value is cast to Boolean, so the stream must emit Boolean results.
    onRecordPermissionResult((Boolean) value);
  }

  public void onRecordPermissionResult(@NonNull Boolean aBoolean) throws Exception {
    // A false result does nothing, so no recording starts and no message is shown.
    if (aBoolean) {
      listener.activity.startRecording();
    }
  }
}
