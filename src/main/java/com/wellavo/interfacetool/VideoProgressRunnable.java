/*
 * Polls the player position on a background thread while the shared finished flag is false. Each
 * reading is posted to progressHandler as what 0, so the UI updates happen on the handler's
 * thread.
 */
package com.wellavo.interfacetool;

/**
 * 播放器的更新时间
 */
class VideoProgressRunnable implements Runnable {
    private final SimpleVideoView videoView;

    VideoProgressRunnable(final SimpleVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        while (!videoView.finished) {
            videoView.currentPosition = videoView.mediaPlayer.getCurrentPosition();
            // 发送更新消息
            videoView.progressHandler.sendEmptyMessage(0);
            try {
                // The position is refreshed about twice a second.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // An interrupt is only logged. The loop keeps going until finished is set.
                e.printStackTrace();
            }
        }
    }
}
