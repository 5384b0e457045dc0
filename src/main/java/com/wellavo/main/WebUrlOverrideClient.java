/*
 * Intercepts navigation in WebActivity. When webUrl is non-empty and hrefEnabled is set, any
 * navigation loads activity.webUrl and returns true, so the WebView does not load the requested
 * URL itself. Otherwise the default behaviour decides.
 */
package com.wellavo.main;

import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 浏览网页的网址事件
 */
class WebUrlOverrideClient extends WebViewClient {

    final WebActivity activity;

    WebUrlOverrideClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!TextUtils.isEmpty(activity.webUrl) && activity.hrefEnabled) {
            view.loadUrl(activity.webUrl);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
