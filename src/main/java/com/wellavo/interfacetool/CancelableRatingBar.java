/*
 * Rating bar on which tapping the already selected star clears the rating to 0. The rating is
 * captured on down, and a horizontal move past the slop cancels the tap. On up, the rating is
 * compared again after the base class has handled the touch.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Description 星级评分控件 支持取消打星
 */

public class CancelableRatingBar extends MaterialRatingBar {

    private boolean tapPending = false;//是否可以取消评价
    private float downX = 0;//按点在X轴的位置
    /**
     * This is in raw pixels and is not scaled by density.
     */
    private int touchSlop = 8;//移动超过该距离则不再视为点击

    private float ratingAtDown;

    public CancelableRatingBar(Context context) {
        super(context);
    }

    public CancelableRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CancelableRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tapPending = true;
                downX = event.getX();
                ratingAtDown = getRating();
                break;
            case MotionEvent.ACTION_MOVE:
                float i = downX - event.getX();
                if (tapPending && Math.abs(i) >= touchSlop) {
                    tapPending = false;
                }
                break;
        }
        super.onTouchEvent(event);

        //If the touch was a tap and the rating has not changed - clear the rating
        if (event.getAction() == MotionEvent.ACTION_UP && tapPending && isRatingUnchangedSinceDown() && !isIndicator()) {
            setRating(0);
        }

        // Always returns true, so the move and up events of the gesture keep arriving.
        return true;
    }

    private boolean isRatingUnchangedSinceDown() {
        return getRating() != 0 && ratingAtDown == getRating();
    }
}
