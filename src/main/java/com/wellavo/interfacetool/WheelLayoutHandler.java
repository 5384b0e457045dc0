/*
 * Calls requestLayout on the WheelView for any message it receives, on the thread that created the
 * handler.
 */
package com.wellavo.interfacetool;

import android.os.Handler;
import android.os.Message;

/**
 * 滚动的重新布局处理器
 */
class WheelLayoutHandler extends Handler {
    private final WheelView wheelView;

    WheelLayoutHandler(final WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        wheelView.requestLayout();
    }
}
