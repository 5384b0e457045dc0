/*
 * Click handler for a remark's audio button. It plays the first voice remark through AudioPlayer
 * and hands it a RemarkVoicePlayCallback holding this listener, so playback events can reach the
 * adapter and the remark.
 */
package com.wellavo.adapter;

import android.app.Activity;
import android.view.View;

import com.wellavo.model.SampleSheetDetail;
import com.wellavo.utils.AudioPlayer;

class RemarkVoiceClickListener implements View.OnClickListener {
    final SampleRemarkAdapter adapter;
    final SampleSheetDetail.SampleSelectFormBean.RemarksBean remark;

    RemarkVoiceClickListener(SampleRemarkAdapter adapter, SampleSheetDetail.SampleSelectFormBean.RemarksBean remark) {
        this.adapter = adapter;
        this.remark = remark;
    }

    @Override
    public void onClick(View v) {
        if (remark.getVoiceRemarks() != null && remark.getVoiceRemarks().size() > 0) {
            // adapter.context must be an Activity, or the cast throws ClassCastException.
            AudioPlayer.play((Activity) adapter.context, remark.getVoiceRemarks().get(0).getDocKey(),
                    new RemarkVoicePlayCallback(this));
        }
    }
}
