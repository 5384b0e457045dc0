/*
 * Starts playback on the shared SimpleVideoView as soon as its MediaPlayer reports that it is
 * prepared.
 */
package com.wellavo.interfacetool;

import android.media.MediaPlayer;

/**
 * 播放器的已准备监听器
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final SimpleVideoView videoView;

    VideoPreparedListener(final SimpleVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        videoView.startPlayback();
    }
}
