/*
 * Holds a prepared voice-upload call together with the recorded file's path and duration. When
 * run, it enqueues the call so the callback can build the voice remark from the returned
 * attachment id and these two values.
 */
package com.wellavo.v3.exhibition;

import retrofit2.Call;

class ExhibitionSampleSheetRemarkAddUploadVoiceRunnable implements Runnable {
    final /* synthetic */ Call call;
    final /* synthetic */ String voicePath;
    final /* synthetic */ int voiceDuration;
    final /* synthetic */ ExhibitionSampleSheetRemarkAddActivity activity;

    ExhibitionSampleSheetRemarkAddUploadVoiceRunnable(ExhibitionSampleSheetRemarkAddActivity exhibitionSampleSheetRemarkAddActivity, Call apiCall, String voicePath, int i) {
        this.activity = exhibitionSampleSheetRemarkAddActivity;
        this.call = apiCall;
        this.voicePath = voicePath;
        this.voiceDuration = i;
    }

    @Override
    public void run() {
        this.call.enqueue(new ExhibitionSampleSheetRemarkAddUploadVoiceCallback(this));
    }
}
