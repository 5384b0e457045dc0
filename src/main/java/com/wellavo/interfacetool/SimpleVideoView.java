/*
 * A video player view: a surface with a control bar (play/pause button, seek bar, time). The
 * video starts once prepared; a tap on the picture shows the control bar, which hides again three
 * seconds later. While playing, VideoProgressRunnable polls the position on its own thread and
 * VideoHandler moves the seek bar.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.wellavo.main.R;

import java.io.IOException;
import java.util.Locale;

/**
 * 简单的视频播放控件
 */
public class SimpleVideoView extends FrameLayout implements SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Created with the view and released in onDetachedFromWindow, after which the view cannot play
     * again.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    ImageView playButton;
    SeekBar seekBar;
    View controlLayout;
    private TextView timeText;
    /**
     * 播放位置（毫秒），由进度线程写入
     */
    volatile int currentPosition;
    /**
     * 为 true 时进度线程结束
     */
    volatile boolean finished = true;
    /**
     * Messages with what = 1 come from the three-second timers set in startPlayback and
     * onTouchEvent.
     */
    final VideoHandler progressHandler = new VideoHandler(this);
    /**
     * False from setVideoUri until the first startPlayback. While false, taps on the button are
     * ignored and the total time shows as 00:00.
     */
    private boolean prepared;

    public SimpleVideoView(Context context) {
        this(context, null);
    }

    public SimpleVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_simple_video, this, true);
        SurfaceView surfaceView = findViewById(R.id.sv_video);
        playButton = findViewById(R.id.iv_video_play);
        seekBar = findViewById(R.id.sb_video_progress);
        controlLayout = findViewById(R.id.ll_video_control);
        timeText = findViewById(R.id.tv_video_time);
        surfaceView.getHolder().addCallback(this);
        playButton.setImageResource(R.drawable.play);
        playButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
        mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new VideoCompletionListener(this));
    }

    /**
     * 设置视频地址，准备好后自动播放
     */
    public void setVideoUri(Uri uri) {
        try {
            // Cleared first, so a tap on the button during loading does nothing.
            prepared = false;
            // reset returns the player to the idle state, the only state in which setDataSource is
            // allowed, so a new uri can replace a playing one.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(getContext(), uri);
            // Returns at once. The prepared listener set in the constructor is called when loading
            // ends.
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            Toast.makeText(getContext(), "视频无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开始（继续）播放，并启动进度线程
     */
    void startPlayback() {
        prepared = true;
        // The seek bar's maximum is the duration in milliseconds, so its positions compare
        // directly with currentPosition.
        seekBar.setMax(mediaPlayer.getDuration());
        mediaPlayer.start();
        playButton.setImageResource(R.drawable.video_pause);
        // finished is true before the first start and after each stop, so a thread is started only
        // then and not on every call.
        if (finished) {
            finished = false;
            new Thread(new VideoProgressRunnable(this)).start();
        }
        // Each start also schedules message 1 three seconds later.
        progressHandler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * 暂停播放，停止进度线程
     */
    void stopPlayback() {
        finished = true;
        // Pauses only while playing, so a stop before playback begins changes only the button
        // image.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        playButton.setImageResource(R.drawable.play);
    }

    /**
     * 显示 已播放/总时长
     */
    void updateProgress(int position) {
        // getDuration is read only once prepared is set, because the player has no duration before
        // it is prepared.
        timeText.setText(formatTime(position) + "/" + formatTime(prepared ? mediaPlayer.getDuration() : 0));
    }

    private static String formatTime(int millis) {
        // For example, 125400 ms is 125 s, shown as "02:05". Minutes are not wrapped into hours,
        // so 3725 s shows as "62:05".
        int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onClick(View v) {
        if (!prepared) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            stopPlayback();
        } else {
            startPlayback();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            controlLayout.setVisibility(View.VISIBLE);
            // Any pending message 1 is removed first, so each touch restarts the full three
            // seconds.
            progressHandler.removeMessages(1);
            progressHandler.sendEmptyMessageDelayed(1, 3000);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the player from the surface that is going away. surfaceCreated attaches the new
        // one.
        mediaPlayer.setDisplay(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Set first, so the progress thread stops polling before the player is released.
        finished = true;
        // A null token removes every pending message and callback of the handler, so none runs
        // after the player is gone.
        progressHandler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
        super.onDetachedFromWindow();
    }
}
