/*
 * A vertical wheel of text items. The item under the centre band is the selected one; a drag or
 * fling scrolls the wheel, WheelScrollHandler snaps it onto the nearest item when it stops and
 * then reports the change. Tapping an item scrolls it into the band.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * 滚轮选择控件
 */
public class WheelView extends LinearLayout {

    /**
     * 可见的条目数（奇数，选中项在中间）
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Never null: setItems replaces null with an empty array, so getValue and refresh can index it
     * without a null check.
     */
    private String[] items = new String[0];
    /**
     * 条目数
     */
    int itemSize;
    /**
     * 第一项对应的值，变化监听收到的是 位置 + minIndex
     */
    int minIndex;
    /**
     * Set once in the constructor. Scroll positions, paddings, child heights and the measured
     * height are all multiples of it.
     */
    int itemHeight;
    /**
     * 滚动位置：currentY == i * itemHeight 时第 i 项居中
     */
    int currentY;
    /**
     * 回到上一个条目边界的距离，取值 (-itemHeight, 0]
     */
    int offset;
    /**
     * 0 静止，1 滚动中
     */
    int scrollState;
    int lastPosition;
    /**
     * Set by refresh when it is called during a scroll, marking that the child views were not
     * rebuilt for the new data.
     */
    boolean needsRefresh;
    Scroller scroller;
    Handler handler;
    private final Handler layoutHandler;
    OnWheelChangedListener changeListener;
    OnWheelScrollListener scrollListener;

    private final Paint linePaint = new Paint();
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 40dp converted to pixels and truncated by the cast; at a density of 2.0 this is 80 px.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        // VISIBLE_ITEMS / 2 is 2, so two items of padding sit above and below. With currentY 0,
        // item 0 lands in the third of the five visible rows, the middle band, and the last item
        // can reach it too.
        setPadding(0, itemHeight * (VISIBLE_ITEMS / 2), 0, itemHeight * (VISIBLE_ITEMS / 2));
        setWillNotDraw(false);
        scroller = new Scroller(context);
        // Bound to the main looper, so the messages run on the UI thread whichever thread builds
        // the view.
        handler = new WheelScrollHandler(this, Looper.getMainLooper());
        layoutHandler = new WheelLayoutHandler(this);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(2);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /**
     * 设置数据，选中第一项
     */
    public void setItems(String[] items) {
        this.items = items == null ? new String[0] : items;
        itemSize = this.items.length;
        // The children are rebuilt before the index is set. With no items, index 0 clamps as
        // max(0, min(0, -1)) = 0.
        refresh();
        setCurrentIndex(0, false);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.changeListener = listener;
    }

    /**
     * 当前居中条目的位置
     */
    public int getCurrentIndex() {
        // The index comes from the scroll position, so during a drag it already reflects the
        // nearest item.
        return getIndexFromOffset(currentY);
    }

    /**
     * 当前居中条目的文字，没有数据时为空串
     */
    public String getValue() {
        return itemSize == 0 ? "" : items[getCurrentIndex()];
    }

    /**
     * 选中第 index 项；notify 为 false 时不通知监听
     */
    public void setCurrentIndex(int index, boolean notify) {
        // Stops any running fling first; otherwise computeScroll would keep moving the wheel away
        // from the chosen item.
        scroller.forceFinished(true);
        // The index is clamped into range. With 3 items and index 7 the wheel scrolls to 2 *
        // itemHeight.
        setScrollPosition(Math.max(0, Math.min(index, itemSize - 1)) * itemHeight);
        // Posts message 1 with notify as its obj. Releasing a touch posts the same code with obj
        // null.
        handler.sendMessage(obtainMessage(1, 0, 0, notify));
    }

    Message obtainMessage(int what, int arg1, int arg2, Object obj) {
        return handler.obtainMessage(what, arg1, arg2, obj);
    }

    void updateScrollState(int state) {
        scrollState = state;
    }

    /**
     * 滚动位置 y 处居中的条目位置
     */
    int getIndexFromOffset(int y) {
        // No items or a zero height give 0, which also avoids dividing by zero.
        if (itemSize == 0 || itemHeight == 0) {
            return 0;
        }
        // Rounds to the nearest item. With itemHeight 80, y = 119 gives 1.49 and index 1, while y
        // = 120 gives 1.5 and index 2.
        int index = Math.round((float) y / itemHeight);
        return Math.max(0, Math.min(index, itemSize - 1));
    }

    /**
     * 按数据重建条目；滚动中则等停下后再刷新
     */
    void refresh() {
        // A nonzero scrollState means a drag or scroll is under way; the rebuild is skipped and
        // only flagged.
        if (scrollState != 0) {
            needsRefresh = true;
            return;
        }
        removeAllViews();
        for (int i = 0; i < itemSize; i++) {
            TextView item = new TextView(getContext());
            item.setText(items[i]);
            item.setGravity(Gravity.CENTER);
            item.setSingleLine(true);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap scrolls straight to that item and asks for the listener to be
                    // notified.
                    setCurrentIndex(position, true);
                }
            });
            // Every child is exactly itemHeight tall, so child i is centred when currentY == i *
            // itemHeight.
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
        // Re-applies the old position so it is clamped to the new item count and the new children
        // get their colours.
        setScrollPosition(currentY);
        layoutHandler.sendEmptyMessage(0);
    }

    private void setScrollPosition(int y) {
        // The furthest position centres the last item; with no items, max(0, -itemHeight) keeps it
        // at 0.
        int max = Math.max(0, (itemSize - 1) * itemHeight);
        currentY = Math.max(0, Math.min(y, max));
        // For example, currentY 100 with itemHeight 80 gives offset -20.
        offset = itemHeight == 0 ? 0 : -(currentY % itemHeight);
        scrollTo(0, currentY);
        // The centred child is drawn dark and the others grey, so the selection updates while
        // dragging.
        int selected = getIndexFromOffset(currentY);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selected ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with an unbounded height so each keeps its full height. The
        // wheel's own height is then fixed to five items whatever the parent allows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), itemHeight * VISIBLE_ITEMS);
    }

    @Override
    public void computeScroll() {
        // True while a fling is running. Each frame moves the wheel through setScrollPosition,
        // which clamps it, and postInvalidate asks for the next frame.
        if (scroller.computeScrollOffset()) {
            setScrollPosition(scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 中间选中带的上下两条线
        int top = currentY + itemHeight * (VISIBLE_ITEMS / 2);
        // scrollTo shifts the canvas by currentY, so adding currentY keeps the two lines fixed on
        // screen. They frame the middle row, just below the two-item top padding.
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // lastTouchY is also set here because an intercepted gesture reaches onTouchEvent
                // without its DOWN, and the first MOVE needs a starting point.
                downY = event.getY();
                lastTouchY = downY;
                return false;
            case MotionEvent.ACTION_MOVE:
                // The gesture is taken from the children only after a vertical move beyond the
                // touch slop, so taps still reach the item click listeners.
                return Math.abs(event.getY() - downY) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Obtained lazily for each gesture and recycled on UP or CANCEL.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching the wheel stops a running fling where it is.
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollState == 0) {
                    updateScrollState(1);
                }
                // A finger moving up (lastTouchY > current y) increases currentY and moves towards
                // later items; setScrollPosition clamps the result.
                setScrollPosition(currentY + (int) (lastTouchY - event.getY()));
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 1000 gives pixels per second, the same unit as the scaled minimum fling
                // velocity.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // The velocity is negated because an upward finger gives a negative value but
                    // must increase Y. The fling is bounded between the first and the last item.
                    scroller.fling(0, currentY, 0, -velocity, 0, 0, 0, Math.max(0, (itemSize - 1) * itemHeight));
                }
                // Posted on every release, whether or not a fling started.
                handler.sendMessage(obtainMessage(1, 0, 0, null));
                // Triggers a redraw, which calls computeScroll and starts applying the fling
                // frames.
                postInvalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 选中项变化监听
     */
    public interface OnWheelChangedListener {
        void onChanged(WheelView wheelView, int oldValue, int newValue);
    }

    /**
     * 滚动停止监听
     */
    public interface OnWheelScrollListener {
        void onScrolled(WheelView wheelView, int oldPosition, int newPosition, int itemCount);
    }
}
