/*
 * Carries SimpleVideoView UI updates onto the thread that created it. What 0 copies the shared
 * currentPosition into the seek bar and the time display. What 1 hides the control bar. Any other
 * code is ignored.
 */
package com.wellavo.interfacetool;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 播放器的消息处理器
 */
class VideoHandler extends Handler {
    private final SimpleVideoView videoView;

    /**
     * The no-argument Handler constructor binds to the creating thread's Looper, so the view must
     * be built on a thread that has one.
     */
    VideoHandler(final SimpleVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 更新播放进度
            case 0:
                // currentPosition is written by VideoProgressRunnable on its own thread. It is
                // only read here.
                videoView.seekBar.setProgress(videoView.currentPosition);
                videoView.updateProgress(videoView.currentPosition);
                break;
            case 1:
                // 隐藏控制条
                if (videoView.controlLayout.getVisibility() != View.GONE) {
                    videoView.controlLayout.setVisibility(View.GONE);
                }
                break;
        }
    }
}
