/*
 * Text view that paints a 1dp line along its bottom edge, inset by optional start and end XML
 * attributes that are read once in the constructor. Unlike a ViewGroup it draws by default, so no
 * draw flag needs clearing.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.wellavo.main.R;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;

public class BottomDividerTextView extends AppCompatTextView {

    private Paint dividerPaint;
    private int startInset;
    private int endInset;
    private float dividerThickness;

    public BottomDividerTextView(Context context) {
        this(context,null);
    }

    public BottomDividerTextView(Context context, @Nullable AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's normal text view styling when the view is
        // inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }


    public BottomDividerTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dividerThickness = DisplayUtils.dpToPx(1.0F);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, @Nullable AttributeSet attrs) {
        dividerPaint.setColor(ResourceUtils.getColor(R.color.zhu_xian));
        dividerPaint.setStrokeWidth(dividerThickness);
        // The one-argument constructor passes null, which leaves both insets at 0. The index loop
        // visits only attributes present in XML.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomDividerTextView);
            final int N = a.getIndexCount();
            for (int i = 0; i < N; ++i) {
                int attr = a.getIndex(i);
                switch (attr) {
                    case R.styleable.BottomDividerTextView_btvStartInset:
                        startInset = a.getDimensionPixelSize(attr, 0);
                        break;
                    case R.styleable.BottomDividerTextView_btvEndInset:
                        endInset = a.getDimensionPixelSize(attr, 0);
                        break;
                }
            }
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn first, so the divider lands on top of it.
        super.onDraw(canvas);

        // Uses the same geometry as the layout variant: y is one thickness above the bottom, and
        // the right end is pulled in by thickness plus endInset, e.g. 360 - 3 - 48 = 309 for a 3px
        // line.
        canvas.drawLine(
                startInset,
                getMeasuredHeight() - dividerThickness,
                getMeasuredWidth() - dividerThickness - endInset,
                getMeasuredHeight() - dividerThickness,
                dividerPaint
        );
    }

}
