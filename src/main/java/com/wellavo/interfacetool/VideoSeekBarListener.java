/*
 * Links seek-bar dragging to the player and to the auto-hide of the controls. Dragging cancels any
 * pending hide. Releasing schedules message 1 on progressHandler to hide the controls three
 * seconds later.
 */
package com.wellavo.interfacetool;

import android.widget.SeekBar;

/**
 * 播放器的滚动条监听器
 */
class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final SimpleVideoView videoView;

    VideoSeekBarListener(final SimpleVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 延迟3秒后隐藏控制条
        videoView.progressHandler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Removing message 1 keeps the controls visible for as long as the thumb is held.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // 取消延迟隐藏控制条消息
        videoView.progressHandler.removeMessages(1);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek the player. Programmatic setProgress calls from VideoHandler report
        // fromUser false, so they never loop back into seekTo.
        if (fromUser) {
            videoView.mediaPlayer.seekTo(progress);
            videoView.updateProgress(progress);

        }
    }
}
