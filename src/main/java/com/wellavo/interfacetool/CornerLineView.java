/*
 * Draws four white L-shaped brackets at the corners of the view. bounds is built from the view's
 * size in onSizeChanged, and drawing waits until it exists. Each corner is two thick lines along
 * the edges, extended past the corner by cornerOffset.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.wellavo.utils.DisplayUtils;

/**
 * Description 在控件四个角上绘制拐角线的View
 */

public class CornerLineView extends View {
    private Paint paint = new Paint();// 画笔
    /**
     * This is half of the 6dp stroke, so each arm reaches just far enough past the corner to cover
     * the end of the other arm's stroke and close the elbow.
     */
    private float cornerOffset;// 拐角偏移量，四个拐角图像边框偏移量
    private float strokeWidth;// 拐角线条宽度
    private float cornerLength;// 拐角线条长度

    private Rect bounds;

    public CornerLineView(Context context) {
        this(context, null);
    }

    public CornerLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        cornerOffset = DisplayUtils.dpToPx(3.0F);
        strokeWidth = DisplayUtils.dpToPx(6.0F);
        cornerLength = DisplayUtils.dpToPx(30.0F);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until the first size change has created bounds.
        if (bounds == null)
            return;
        super.onDraw(canvas);
        // 画四个角
        drawCorners(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bounds always starts at 0,0, so left and top are 0. Strokes are centred on their line,
        // so half of each 6dp stroke at an edge falls outside the view.
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    /**
     * 绘制四个拐角
     */
    private void drawCorners(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(strokeWidth);
        // 左上角
        canvas.drawLine(-cornerOffset, 0, -cornerOffset + cornerLength, bounds.top, paint);
        canvas.drawLine(bounds.left, bounds.top - cornerOffset, bounds.left, bounds.top - cornerOffset + cornerLength, paint);
        // 右上角
        canvas.drawLine(bounds.right + cornerOffset, bounds.top, bounds.right + cornerOffset - cornerLength, bounds.top, paint);
        canvas.drawLine(bounds.right, bounds.top - cornerOffset, bounds.right, bounds.top - cornerOffset + cornerLength, paint);
        // 左下角
        canvas.drawLine(bounds.left - cornerOffset, bounds.bottom, bounds.left - cornerOffset + cornerLength, bounds.bottom, paint);
        // The bottom arms start below the edge and run upward, mirroring the top ones. Example:
        // with a 100px-tall view, a 9px offset and a 90px length, this line spans y = 109 to 19.
        canvas.drawLine(bounds.left, bounds.bottom + cornerOffset, bounds.left, bounds.bottom + cornerOffset - cornerLength, paint);
        // 右下角
        canvas.drawLine(bounds.right + cornerOffset, bounds.bottom, bounds.right + cornerOffset - cornerLength, bounds.bottom, paint);
        canvas.drawLine(bounds.right, bounds.bottom + cornerOffset, bounds.right, bounds.bottom + cornerOffset - cornerLength, paint);
    }
}
