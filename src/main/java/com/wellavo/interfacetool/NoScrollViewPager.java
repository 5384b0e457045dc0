/*
 * ViewPager whose swipe paging stays off until setScroll(true), because canScroll defaults to
 * false.
 */
package com.wellavo.interfacetool;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止滑动的view
 */
public class NoScrollViewPager extends ViewPager {
    private boolean canScroll;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public NoScrollViewPager(Context context) {
        super(context);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (canScroll) {
            return super.onInterceptTouchEvent(event);
        } else {
            // Never intercepting leaves all touches with the child pages.
            return false;
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With scrolling off, the pager claims the event without paging, so it does not pass up to
        // the parent. setCurrentItem is not affected.
        return !canScroll || super.onTouchEvent(event);
    }
    /**
     * 设置其是否能滑动换页
     * @param canScroll false 不能换页， true 可以滑动换页
     */
    public void setScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
