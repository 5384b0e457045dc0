/*
 * Handles a tap on a voice remark's play icon by passing the remark's document key to AudioPlayer,
 * together with a VoicePlayCallback that reports back to the adapter.
 */
package com.wellavo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.wellavo.model.SampleSheetDetail;
import com.wellavo.utils.AudioPlayer;

/**
 * 语音播放监听器
 */
class VoicePlayClickListener implements View.OnClickListener {
    final VoiceRemarkAdapter adapter;
    final SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean bean;

    VoicePlayClickListener(VoiceRemarkAdapter adapter, SampleSheetDetail.SampleSelectFormBean.VoiceRemarksBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Nothing plays when the key is empty or null; the adapter's context must be an Activity,
        // or the cast throws.
        if (!TextUtils.isEmpty(bean.getDocKey()))
            AudioPlayer.play((Activity) adapter.context, bean.getDocKey(), new VoicePlayCallback(this));
    }
}
