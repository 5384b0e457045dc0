/*
 * A one-line text banner: shows the given messages one at a time and, while auto play runs,
 * slides to the next one every three seconds.
 */
package com.wellavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 文字轮播
 */
public class TextBannerView extends ViewFlipper {

    /**
     * Milliseconds between slides while flipping.
     */
    private static final int INTERVAL = 3000;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    /**
     * 设置轮播的文字，从第一条开始显示
     */
    public void setDatas(List<String> datas) {
        // Old messages are removed first, so a null list leaves the banner empty.
        removeAllViews();
        if (datas == null) {
            return;
        }
        for (String data : datas) {
            TextView textView = new TextView(getContext());
            textView.setText(data);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView);
        }
    }

    /**
     * 开始轮播（只有一条时不动）
     */
    public void startAutoPlay() {
        // With zero or one message there is nothing to slide to, so flipping is not started; the
        // messages are counted at call time, so call this after setDatas.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopAutoPlay() {
        // The message showing now stays on screen.
        stopFlipping();
    }
}
