/*
 * Drives the WheelView scroll state machine through its own messages. What 1 polls the scroller
 * and then snaps to the nearest item. What 2 settles the final position and notifies the
 * listeners. The message obj is passed along unchanged, so a Boolean false given at the start
 * suppresses the listener calls at the end.
 */
package com.wellavo.interfacetool;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 滚动的处理器
 */
class WheelScrollHandler extends Handler {
    private final WheelView wheelView;

    /**
     * An explicit Looper is taken, so the messages run on whichever thread owns it.
     */
    WheelScrollHandler(final WheelView wheelView, Looper looper) {
        super(looper);
        this.wheelView = wheelView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                int newPosition;
                int duration;
                // 滚动状态
                if (!wheelView.scroller.isFinished()) {
                    // Scroll state moves from 0 to 1 only once, on the first poll of a running
                    // scroll.
                    if (wheelView.scrollState == 0) {
                        wheelView.updateScrollState(1);
                    }
                    // While the scroller runs, this message is posted again every 30 ms with the
                    // same obj.
                    wheelView.handler.sendMessageDelayed(wheelView.obtainMessage(1, 0, 0, msg.obj), 30);
                } else {
                    // 滚动已停止
                    if (wheelView.offset != 0) {
                        // 存在偏移，回弹对齐
                        if (wheelView.scrollState == 0) {
                            wheelView.updateScrollState(1);
                        }
                        // An offset past half an item snaps forward to the next item, and a
                        // smaller one snaps back. With itemHeight 100 and offset -70, the view
                        // moves 30 px over 180 ms. With offset -20, it moves -20 px over 120 ms.
                        if (wheelView.offset < -wheelView.itemHeight / 2) {// 向下滚动
                            duration = (int) ((wheelView.itemHeight + wheelView.offset) * 300.0F / wheelView.itemHeight);
                            wheelView.scroller.startScroll(0, wheelView.currentY, 0, wheelView.itemHeight + wheelView.offset,
                                    duration * 2);
                            // The new index is taken from the Y position where the snap will end,
                            // not from the current Y.
                            newPosition = wheelView.getIndexFromOffset(wheelView.currentY + wheelView.itemHeight + wheelView.offset);
                        } else {// 向上滚动
                            duration = (int) (-wheelView.offset * 300.0F / wheelView.itemHeight);
                            wheelView.scroller.startScroll(0, wheelView.currentY, 0, wheelView.offset, duration * 2);
                            newPosition = wheelView.getIndexFromOffset(wheelView.currentY + wheelView.offset);
                        }
                        wheelView.postInvalidate();
                    } else {
                        // 已对齐
                        wheelView.updateScrollState(0);
                        duration = 0;
                        newPosition = wheelView.getIndexFromOffset(wheelView.currentY);
                    }
                    // What 2 is delayed by the snap duration, so it fires after the snap ends.
                    // arg1 is the previous position and arg2 is the new one.
                    wheelView.handler.sendMessageDelayed(
                            wheelView.obtainMessage(2, wheelView.lastPosition, newPosition, msg.obj),
                            duration * 2);
                }
                break;
            case 2:
                wheelView.updateScrollState(0);
                // Listeners fire only when the position changed and obj is not Boolean false. A
                // null obj or any other type counts as notify.
                if (msg.arg1 != msg.arg2 && (msg.obj == null || !(msg.obj instanceof Boolean) || (Boolean) msg.obj)) {
                    if (wheelView.changeListener != null) {
                        // The change listener gets indices offset by minIndex.
                        wheelView.changeListener.onChanged(wheelView, msg.arg1 + wheelView.minIndex, msg.arg2 + wheelView.minIndex);
                    }
                    if (wheelView.scrollListener != null) {
                        // The scroll listener gets raw positions plus itemSize.
                        wheelView.scrollListener.onScrolled(wheelView, msg.arg1, msg.arg2, wheelView.itemSize);
                    }
                }
                // lastPosition is updated even when notification is suppressed, so the next scroll
                // compares against it.
                wheelView.lastPosition = msg.arg2;
                // 刷新
                if (wheelView.needsRefresh) {
                    // A refresh requested during the scroll is deferred until the wheel settles,
                    // and it runs only once.
                    wheelView.needsRefresh = false;
                    wheelView.refresh();
                }
                break;
        }
    }
}
