/*
 * Forwards a click in the web screen to the activity's no-argument onViewClicked. The ButterKnife
 * debouncing base filters out rapid repeated taps.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 浏览器的点击事件
 */
class WebViewClickListener extends DebouncingOnClickListener {

    final WebActivity_ViewBinding binding;
    final WebActivity activity;

    WebViewClickListener(WebActivity_ViewBinding binding, WebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
