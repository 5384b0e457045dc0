/*
 * Plays a GIF resource in a loop by drawing its frames with android.graphics.Movie, scaled to fit
 * the view. A resource that is not a GIF draws nothing and takes no room.
 */
package com.wellavo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * GIF 动图控件
 */
public class GifView extends View {

    /**
     * Null until a resource is set or when decoding fails; measuring and drawing both check it.
     */
    private Movie movie;
    /**
     * Uptime in milliseconds when the current GIF started playing; 0 means it has not started yet.
     */
    private long movieStart;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * 设置要播放的 GIF 资源
     */
    public void setMovieResource(int resId) {
        try (InputStream is = getResources().openRawResource(resId)) {
            movie = Movie.decodeStream(is);
        } catch (IOException e) {
            // 关闭流失败不影响已解码的动图
        }
        // Resetting the start makes a new GIF play from its first frame; requestLayout remeasures
        // the view for the new size.
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no usable movie the view asks for 0 by 0, limited by the measure specs.
        if (movie == null || movie.width() == 0 || movie.height() == 0) {
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
            return;
        }
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null || movie.width() == 0 || movie.height() == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        // A duration of 0 would make the modulo below divide by zero, so one second is used
        // instead.
        int duration = movie.duration() == 0 ? 1000 : movie.duration();
        // Example: with a duration of 800 and 2100 ms since start, the frame time is 500.
        movie.setTime((int) ((now - movieStart) % duration));
        // One scale fits both sides: a 100x50 GIF in a 300x300 view gives min(3, 6) = 3, so it is
        // drawn 300x150 from the top-left.
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        // Another frame is requested only while the view is VISIBLE.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
