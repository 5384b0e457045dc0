/*
 * Runs press-to-talk recording for ExhibitionSampleSheetRemarkAddActivity. A press sets canRecord
 * and refuses once nine voice remarks exist; otherwise it requests the audio-recording permission,
 * and the permission's consumer starts recording. Release or cancel clears canRecord and stops
 * recording.
 */
package com.wellavo.v3.exhibition;

import android.view.MotionEvent;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;

class ExhibitionSampleSheetRemarkAddVoiceTouchListener implements View.OnTouchListener {
    final /* synthetic */ ExhibitionSampleSheetRemarkAddActivity activity;

    ExhibitionSampleSheetRemarkAddVoiceTouchListener(ExhibitionSampleSheetRemarkAddActivity exhibitionSampleSheetRemarkAddActivity) {
        this.activity = exhibitionSampleSheetRemarkAddActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // press starts recording, release or cancel stops it
        switch (event.getAction()) {
            // 0 is MotionEvent.ACTION_DOWN. Returning true keeps this view receiving the rest of
            // the gesture, so the release still reaches this listener.
            case 0:
                this.activity.recording = true;
                if (this.activity.voiceRemarks.size() >= 9) {
                    this.activity.showToast("最多支持9条语音备注");
                } else {
                    this.activity.permissionDisposable = new RxPermissions(this.activity).request("android.permission.RECORD_AUDIO").subscribe(new ExhibitionSampleSheetRemarkAddRecordPermissionConsumer(this));
                    // Stops the parent from intercepting the gesture while the press is held, so
                    // the release or cancel arrives here.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            // 1 is ACTION_UP and 3 is ACTION_CANCEL. Both stop recording and let the parent
            // intercept touches again.
            case 1:
            case 3:
                this.activity.recording = false;
                this.activity.stopRecording();
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            default:
                return false;
        }
    }
}
