/*
 * Resets the player when a video ends. It switches the button back to the play icon, rewinds to
 * the start and zeroes the progress display, then stops playback.
 */
package com.wellavo.interfacetool;

import android.media.MediaPlayer;

import com.wellavo.main.R;

/**
 * 播放器的播放完成监听器
 */
class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private final SimpleVideoView videoView;

    VideoCompletionListener(final SimpleVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // 更换为播放状态
        videoView.playButton.setImageResource(R.drawable.play);
        // 回到开头
        videoView.mediaPlayer.seekTo(0);
        // 设置进度
        videoView.seekBar.setProgress(0);
        videoView.updateProgress(0);
        // Setting finished ends the polling loop in VideoProgressRunnable. This is done before
        // stopPlayback so the loop stops reading the player.
        videoView.finished = true;
        videoView.stopPlayback();
    }
}
