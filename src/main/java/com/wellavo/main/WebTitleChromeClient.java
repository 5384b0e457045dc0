/*
 * Lets WebChromeClient run its default title handling first, then copies each page title the
 * WebView reports into tvHead.
 */
package com.wellavo.main;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 浏览网页的标题事件
 */
class WebTitleChromeClient extends WebChromeClient {

    final WebActivity activity;

    WebTitleChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.tvHead.setText(title);
    }
}
