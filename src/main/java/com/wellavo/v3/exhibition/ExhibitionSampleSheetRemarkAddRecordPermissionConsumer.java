/*
 * Receives the result of the audio-recording permission request made when the voice button is
 * pressed. It calls the activity's startRecording only when the permission was granted; a denial
 * does nothing.
 */
package com.wellavo.v3.exhibition;

import io.reactivex.functions.Consumer;

class ExhibitionSampleSheetRemarkAddRecordPermissionConsumer implements Consumer<Boolean> {
    final /* synthetic */ ExhibitionSampleSheetRemarkAddVoiceTouchListener touchListener;

    ExhibitionSampleSheetRemarkAddRecordPermissionConsumer(ExhibitionSampleSheetRemarkAddVoiceTouchListener voiceTouchListener) {
        this.touchListener = voiceTouchListener;
    }

    @Override
    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
        if (aBoolean.booleanValue()) {
            this.touchListener.activity.startRecording();
        }
    }
}
