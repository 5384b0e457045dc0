/*
 * Callback for a voice upload queued by the upload runnable. onComplete hides the activity's
 * progress indicator. On success it builds a voice-remark bean from the returned attachment id and
 * the runnable's path and duration, and passes it to the media adapter's addData.
 */
package com.wellavo.v3.exhibition;

import com.wellavo.model.SampleSheetDetail;
import com.wellavo.model.UploadResult;
import com.wellavo.network.ResultCallback;

class ExhibitionSampleSheetRemarkAddUploadVoiceCallback extends ResultCallback<UploadResult> {
    final /* synthetic */ ExhibitionSampleSheetRemarkAddUploadVoiceRunnable uploadTask;

    ExhibitionSampleSheetRemarkAddUploadVoiceCallback(ExhibitionSampleSheetRemarkAddUploadVoiceRunnable uploadVoiceRunnable) {
        this.uploadTask = uploadVoiceRunnable;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        this.uploadTask.activity.hideProgressAsync();
    }

    @Override
    public void onSuccess(UploadResult uploadResult) {
        this.uploadTask.activity.voiceAdapter.addData(new SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean(uploadResult.getAttachmentId(), this.uploadTask.voicePath, this.uploadTask.voiceDuration));
    }
}
