/*
 * Stepper control drawn entirely on a canvas: a rounded box split at 30% and 70% of its width into
 * a minus zone, the current number and a plus zone. A short tap is mapped by its x position to a
 * zone. Minus and plus step the number through setNumber, which clamps it to minNumber..maxNumber,
 * redraws and notifies the change listener. Tapping the middle opens an EditTextDialog, whose
 * validator and confirm listener feed typed values through the same setNumber.
 */
package com.wellavo.interfacetool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.wellavo.interfacetool.dialog.EditTextDialog;
import com.wellavo.main.R;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;

/**
 * Description 数字累加器控件
 */
public class NumberView extends View {
    private static final int STYLE_FRAME = 1;
    private static final int STYLE_SIGNS = 2;
    private static final int STYLE_TEXT = 3;
    private static final int ZONE_MINUS = 4;
    private static final int ZONE_VALUE = 5;
    private static final int ZONE_PLUS = 6;

    private EditTextDialog inputDialog;
    private NumberClickListener clickListener;
    private NumberChangeListener changeListener;
    private int touchSlop;// touch状态下压点和松手点允许的误差
    /**
     * Raw screen coordinates truncated to int, compared with the raw up position to tell a tap
     * from a drag.
     */
    private int downRawX;// 按下时的X坐标
    private int downRawY;// 按下时的Y坐标
    private Paint paint;// 画笔
    private Path path;// 画笔路径
    private int number = 1;// 当前值

    private int defaultWidth = DisplayUtils.dpToPx(100.0F);// 控件默认宽度
    private int defaultHeight = DisplayUtils.dpToPx(30.0F);// 控件默认高度
    private int borderInset = DisplayUtils.dpToPx(2.0F);// 边框和控件边界的间隙
    private int thinStrokeWidth = DisplayUtils.dpToPx(0.5f);// 细边框的宽度
    private int signStrokeWidth = DisplayUtils.dpToPx(2.0F);// 加减符号的宽度

    private int minNumber = 1;
    private int maxNumber = 99999;

    public NumberView(Context context) {
        this(context, null);
    }

    public NumberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Without a clickable or long-clickable flag, View.onTouchEvent returns false on down, and
        // the up event that taps need would never arrive.
        setLongClickable(true);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        // 初始化弹出框
        inputDialog = new EditTextDialog((Activity) context);
        inputDialog.setMaxLength(-1);
        inputDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputDialog.setValidator(new EditTextDialog.Validator() {
            @Override
            public boolean validate(String text) {
                // Example with the defaults: "abc" fails parsing, "0" is below 1 and "100000" is
                // above 99999, so each shows its message and is rejected.
                int value = 0;
                try {
                    value = Integer.parseInt(text);
                } catch (NumberFormatException ex) {
                    inputDialog.showError("请确保值在" + minNumber + "~" + maxNumber + "之间");
                    return false;
                }
                if (value < minNumber) {
                    inputDialog.showError("支持的最小值为:" + minNumber);
                    return false;
                }
                if (value > maxNumber) {
                    inputDialog.showError("支持的最大值为:" + maxNumber);
                    return false;
                }
                inputDialog.clearError();
                return true;
            }
        });
        inputDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Falls back to 1 if the text does not parse; setNumber then clamps the value into
                // range anyway.
                int value = 1;
                try {
                    value = Integer.parseInt(inputDialog.getText());
                } catch (NumberFormatException ignore) {
                }
                setNumber(value);
            }
        });
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNumber(int number) {
        // The max check runs last, so if minNumber exceeds maxNumber the result is maxNumber. The
        // listener fires on every call, even when the clamped value equals the old one, such as
        // pressing minus at the minimum.
        if (number < minNumber) {
            number = minNumber;
        }
        if (number > maxNumber) {
            number = maxNumber;
        }
        this.number = number;
        invalidate();
        if (changeListener != null) {
            changeListener.onNumberChanged(number);
        }
    }

    public int getNumber() {
        return number;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 测量控件大小
        int width = measureDimension(widthMeasureSpec, defaultWidth);
        int height = measureDimension(heightMeasureSpec, defaultHeight);
        setMeasuredDimension(width, height);
    }

    /**
     * 测量长度的辅助函数
     */
    private int measureDimension(int measureSpec, int defaultSize) {
        // EXACTLY takes the offered size. Under AT_MOST the default is capped by the offered size,
        // e.g. a 100dp default against an 80dp AT_MOST limit gives 80dp; UNSPECIFIED keeps it.
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 画边框
        setPaintStyle(STYLE_FRAME);
        // 画中间两根竖线
        path.reset();
        // The dividers run the full inner height, from borderInset to height minus borderInset, at
        // 30% and 70% of the width, matching the zone bounds used by getHitZone.
        path.moveTo(getMeasuredWidth() * 0.3f, borderInset);
        path.rLineTo(0, getMeasuredHeight() - borderInset * 2);
        path.moveTo(getMeasuredWidth() * 0.7f, borderInset);
        path.rLineTo(0, getMeasuredHeight() - borderInset * 2);
        canvas.drawPath(path, paint);
        // 画周围边框
        canvas.drawRoundRect(new RectF(borderInset, borderInset,
                getMeasuredWidth() - borderInset, getMeasuredHeight() - borderInset),
                borderInset, borderInset, paint);
        // 画减号和加号
        setPaintStyle(STYLE_SIGNS);
        // The minus bar spans 7.5% + inset to 22.5% of the width at mid height. The plus bar below
        // mirrors it, from 77.5% to 92.5% - inset.
        canvas.drawLine(getMeasuredWidth() * 0.075f + borderInset, getMeasuredHeight() / 2f,
                getMeasuredWidth() * 0.225f, getMeasuredHeight() / 2f, paint);
        canvas.drawLine(getMeasuredWidth() * 0.775f, getMeasuredHeight() / 2f,
                getMeasuredWidth() * 0.925f - borderInset, getMeasuredHeight() / 2f, paint);
        // Vertical plus stroke. Its x, 0.85w - inset + stroke/2, equals the horizontal bar's
        // midpoint 0.85w - inset/2 when stroke equals inset, as both are 2dp; e.g. w = 300 with
        // both at 6px gives 252. Its ends are symmetric about mid height.
        canvas.drawLine(getMeasuredWidth() * 0.85f - borderInset + signStrokeWidth / 2f,
                getMeasuredHeight() * 0.25f + borderInset - signStrokeWidth / 2f,
                getMeasuredWidth() * 0.85f - borderInset + signStrokeWidth / 2f,
                getMeasuredHeight() * 0.75f - borderInset + signStrokeWidth / 2f, paint);
        // 画字符
        setPaintStyle(STYLE_TEXT);
        // 计算使文字垂直居中的baseline
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Centres the text box vertically. Because top is negative, the box top sits at (h -
        // (bottom - top)) / 2 and the baseline lies -top below it. Example: h = 90, top = -40 and
        // bottom = 10 give 20 + 40 = 60.
        int baseline = (getMeasuredHeight() - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(number), getMeasuredWidth() / 2f, baseline, paint);
    }

    /**
     * 设置画笔画法
     */
    private void setPaintStyle(int style) {
        // Each style overwrites the paint's style, color and width, so onDraw sets a style before
        // every group of shapes.
        switch (style) {
            case STYLE_FRAME:
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(ResourceUtils.getColor(R.color.color_unchecked_gray));// 浅灰色
                paint.setStrokeWidth(thinStrokeWidth);
                break;
            case STYLE_SIGNS:
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(signStrokeWidth);
                paint.setColor(Color.BLACK);
                break;
            case STYLE_TEXT:
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLACK);
                // Paint text size is in pixels, so 42 is not scaled by density.
                paint.setTextSize(42f);
                break;
        }
    }

    public int getMinNumber() {
        return minNumber;
    }

    public void setMinNumber(int minNumber) {
        // Changing a bound does not re-clamp the current number; the new bound applies from the
        // next setNumber call.
        this.minNumber = minNumber;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // The tap must stay within the slop on both axes. A drag that ends beyond it is
                // left to the base handling alone.
                if (Math.abs(downRawX - event.getRawX()) < touchSlop
                        && Math.abs(downRawY - event.getRawY()) < touchSlop) {
                    // 点击的start值和end值相差不大,认为是点击事件
                    onZoneClicked(getHitZone(event.getX()));
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 获取点击的部分，减号键，加号键，还是中间部分
     *
     * @return 减号键为ZONE_MINUS;片段中间部分为ZONE_VALUE;加号键为ZONE_PLUS
     */
    private int getHitZone(float x) {
        // Example with width 300 and inset 6: x = 50 is minus, 150 is the value and 250 is plus.
        // An x at or below 6, or exactly 90 or 210, falls through to the value zone.
        if (x > borderInset && x < (getMeasuredWidth() * 0.3f)) {
            return ZONE_MINUS;
        }
        if (x < getMeasuredWidth() && x > (getMeasuredWidth() * 0.7f)) {
            return ZONE_PLUS;
        }
        return ZONE_VALUE;
    }

    private void onZoneClicked(final int zone) {
        switch (zone) {
            case ZONE_MINUS:
                // setNumber clamps, so at a bound the step is absorbed and the click callback
                // reports the unchanged value.
                setNumber(getNumber() - 1);
                if (clickListener != null) {
                    clickListener.onDecrease(getNumber());
                }
                break;
            case ZONE_VALUE:
                // 打开弹窗
                inputDialog.setText(String.valueOf(getNumber()));
                inputDialog.show();
                if (clickListener != null) {
                    clickListener.onValueClick(getNumber());
                }
                break;
            case ZONE_PLUS:
                setNumber(getNumber() + 1);
                if (clickListener != null) {
                    clickListener.onIncrease(getNumber());
                }
                break;
            default:
                break;
        }
    }

    public void setOnNumberClickListener(NumberClickListener listener) {
        clickListener = listener;
    }

    public void setOnNumberChangeListener(NumberChangeListener listener) {
        changeListener = listener;
    }

    public interface NumberClickListener {
        void onDecrease(int currentNumber);

        void onValueClick(int currentNumber);

        void onIncrease(int currentNumber);
    }

    public interface NumberChangeListener {
        void onNumberChanged(int currentNumber);
    }
}
