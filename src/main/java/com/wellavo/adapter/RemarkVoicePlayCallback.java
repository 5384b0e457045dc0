/*
 * Relays AudioPlayer events to the adapter: start marks the remark's row as playing, completion
 * clears it, and an error only shows a toast.
 */
package com.wellavo.adapter;

import com.wellavo.utils.AudioPlayer;
import com.wellavo.utils.ToastUtils;

class RemarkVoicePlayCallback implements AudioPlayer.PlayerCallback {
    final RemarkVoiceClickListener clickListener;

    RemarkVoicePlayCallback(RemarkVoiceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPlay() {
        // The index is looked up at start time. If the remark is gone, indexOf gives -1, which
        // setPlayingPosition treats as none.
        clickListener.adapter.setPlayingPosition(clickListener.adapter.getData().indexOf(clickListener.remark));
    }

    @Override
    public void onStop() {
        clickListener.adapter.stopPlaying();
    }

    @Override
    public void onError() {
        ToastUtils.showShort("播放失败");
    }
}
