/*
 * Horizontal LinearLayout that paints a 1dp line along its bottom edge, inset from the left and
 * right by optional XML attributes. The constructor builds the paint and then reads the insets,
 * and onDraw uses both to place the line on every frame. Vertical layouts never draw the line.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.wellavo.main.R;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;

/**
 * Description 一个可自绘底部分割线的LinearLayout
 */

public class BottomDividerLinearLayout extends LinearLayout {

    private Paint dividerPaint;
    private int startInset;
    private int endInset;

    private float dividerThickness;

    public BottomDividerLinearLayout(Context context) {
        this(context, null);
    }

    public BottomDividerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomDividerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dividerThickness = DisplayUtils.dpToPx(1.0F);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Runs after the paint and thickness exist, because applyAttributes configures that paint
        // with the thickness.
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs) {
        dividerPaint.setColor(ResourceUtils.getColor(R.color.zhu_xian));
        dividerPaint.setStrokeWidth(dividerThickness);
        // ViewGroups skip onDraw by default, and clearing that flag is what lets the divider
        // appear. Orientation is read only here, so a later setOrientation does not turn the flag
        // on.
        if (getOrientation() == HORIZONTAL) {
            setWillNotDraw(false);
        }
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomDividerLinearLayout);
            final int N = a.getIndexCount();
            // Only attributes actually set in XML are visited, so a missing inset stays 0.
            for (int i = 0; i < N; ++i) {
                int attr = a.getIndex(i);
                switch (attr) {
                    case R.styleable.BottomDividerLinearLayout_startInset:
                        startInset = a.getDimensionPixelSize(attr, 0);
                        break;
                    case R.styleable.BottomDividerLinearLayout_endInset:
                        endInset = a.getDimensionPixelSize(attr, 0);
                        break;
                }
            }
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getOrientation() == HORIZONTAL) {
            // The line sits one thickness above the bottom. Example: with a 3px thickness, width
            // 360 and endInset 48, it runs from startInset to x = 309.
            canvas.drawLine(
                    startInset,
                    getMeasuredHeight() - dividerThickness,
                    getMeasuredWidth() - dividerThickness - endInset,
                    getMeasuredHeight() - dividerThickness,
                    dividerPaint
            );
        }
    }

}
