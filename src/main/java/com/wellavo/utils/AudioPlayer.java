/*
 * Plays one MP3 at a time, from an http URL or a local file, through a single static
 * MP3RadioStreamPlayer. play validates the path, stops and releases any current player, then
 * installs a delegate. The delegate forwards started, stopped and error events to the callback on
 * the given activity's UI thread. stop can be called on its own to end playback and drop the
 * player.
 */
package com.wellavo.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.piterwilson.audio.MP3RadioStreamPlayer;

import java.io.File;
import java.io.IOException;

public class AudioPlayer extends AppContext {

    private static MP3RadioStreamPlayer player;

    public static void play(final Activity activity, String path, final PlayerCallback callback) {
        // Remote paths are accepted on the "http" prefix alone; only local paths are checked for
        // existence.
        if (TextUtils.isEmpty(path) || (!path.startsWith("http") && !new File(path).exists())) {
            ToastUtils.showShort("文件不存在");
            return;
        }
        // The suffix check is case-sensitive, so "a.MP3" or "x.mp3?t=1" is rejected with a toast.
        if (!path.endsWith("mp3")) {
            ToastUtils.showShort("暂不支持该格式录音,请使用小程序播放");
            return;
        }
        // Releasing the previous player first keeps at most one instance alive in the static
        // field.
        stop();

        player = new MP3RadioStreamPlayer();
        player.setUrlString(path);
        player.setDelegate(new com.piterwilson.audio.MP3RadioStreamDelegate() {

            @Override
            public void onRadioPlayerPlaybackStarted(MP3RadioStreamPlayer playerSender) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPlay();
                    }
                });
            }

            @Override
            public void onRadioPlayerStopped(MP3RadioStreamPlayer playerSender) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onStop();
                    }
                });
            }

            @Override
            public void onRadioPlayerError(MP3RadioStreamPlayer playerSender) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError();
                    }
                });
            }

            @Override
            public void onRadioPlayerBuffering(MP3RadioStreamPlayer playerSender) {
            }
        });

        // An IOException from play() is reported as onError on the UI thread, the same path the
        // delegate's error event takes.
        try {
            player.play();
        } catch (IOException e) {
            e.printStackTrace();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onError();
                }
            });
        }
    }

    public static void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    public interface PlayerCallback {
        void onPlay();

        void onStop();

        void onError();
    }
}
