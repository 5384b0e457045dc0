/*
 * Draws a horizontal progress bar: a black rounded outline over the whole view and a green rounded
 * fill whose right edge sits at progress / maxValue of the width. setProgress stores the value and
 * invalidates the view, and onDraw recomputes the fill from the current size on every draw.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.View;

public class ProgressBarView extends View {
    private Paint paint = null;
    private int maxValue = 100;
    private int progress = 0;
    /**
     * Also serves as the inset of the fill from the outline on the left, top and bottom.
     */
    private int strokeWidth = 1; // 边框宽度
    private int padding = 2;

    public ProgressBarView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cast to double avoids integer division, which would give 0 for any progress below
        // maxValue.
        drawProgress(canvas, new Point(0, 0), new Point(getWidth(), getHeight()),
                (double) progress / maxValue);
    }

    public void setProgress(int update) {
        // Not clamped; any int is stored and drawn as given.
        progress = update;
        invalidate();
    }

    private void drawProgress(Canvas canvas, Point start, Point end, double progress) {
        //边框
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        RectF rect = new RectF(start.x, start.y, end.x, end.y);
        canvas.drawRoundRect(rect, 10, 10, paint);

        //矩形块
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.FILL);
        int left = start.x + strokeWidth;
        // The right edge is a fraction of the full width, then trimmed by strokeWidth: width 200
        // at progress 50 gives right 100 and a fill from x 1 to 99.
        int right = (int)(end.x * progress);
        int top = start.y + strokeWidth;
        int bottom = end.y - strokeWidth;
        RectF rect2 = new RectF(left, top, right - strokeWidth, bottom);
        canvas.drawRoundRect(rect2, 10, 10, paint);
    }
}
