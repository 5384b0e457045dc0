/*
 * Chrome client set on the exhibition WebView. Both overrides defer straight to WebChromeClient,
 * so progress and JavaScript alerts get the default handling.
 */
package com.wellavo.v2;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ExhibitionChromeClient extends WebChromeClient {
    final exhibitionFragment exhibitionHost;

    ExhibitionChromeClient(exhibitionFragment exhibitionFragment) {
        this.exhibitionHost=exhibitionFragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    /**
     * Returning the super result keeps the platform's default alert behaviour.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }
}
