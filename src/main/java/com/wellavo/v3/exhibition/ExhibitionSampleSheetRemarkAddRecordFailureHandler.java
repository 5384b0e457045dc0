/*
 * Handler callback tied to one recording's path and file. When a message whose what is 22 arrives,
 * it shows a recording-failed toast that asks the user to check permissions, then has the activity
 * discard that recording.
 */
package com.wellavo.v3.exhibition;

import android.os.Handler;
import android.os.Message;

import java.io.File;

class ExhibitionSampleSheetRemarkAddRecordFailureHandler implements Handler.Callback {
    final /* synthetic */ String path;
    final /* synthetic */ File file;
    final /* synthetic */ ExhibitionSampleSheetRemarkAddActivity activity;

    ExhibitionSampleSheetRemarkAddRecordFailureHandler(ExhibitionSampleSheetRemarkAddActivity exhibitionSampleSheetRemarkAddActivity, String path, File file) {
        this.activity = exhibitionSampleSheetRemarkAddActivity;
        this.path = path;
        this.file = file;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 22) {
            this.activity.showToast("录音失败,请检查权限");
            this.activity.discardRecording(this.path, this.file);
        }
        // Returns true for every message, so the Handler does not go on to its own handleMessage.
        return true;
    }
}
