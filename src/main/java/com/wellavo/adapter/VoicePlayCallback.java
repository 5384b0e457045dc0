/*
 * Relays AudioPlayer events to the VoiceRemarkAdapter reached through the click listener: it marks
 * the tapped remark as playing, clears it on completion and shows a toast on failure.
 */
package com.wellavo.adapter;

import com.wellavo.utils.AudioPlayer;
import com.wellavo.utils.ToastUtils;

/**
 * 语音播放的回调事件处理
 */
class VoicePlayCallback implements AudioPlayer.PlayerCallback {
    final VoicePlayClickListener clickListener;

    VoicePlayCallback(VoicePlayClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPlay() {
        clickListener.adapter.setPlayingPosition(clickListener.adapter.getData().indexOf(clickListener.bean));
    }

    @Override
    public void onStop() {
        clickListener.adapter.stopPlaying();
    }

    @Override
    public void onError() {
        // onError leaves playingPosition as it is.
        ToastUtils.showShort("播放失败");
    }
}
