/*
 * Shows either a web page given by the "webUrl" extra or an HTML string given by "webContent" in a
 * WebView, with the heading taken from "webTitle" or, when that is empty, from the page's own
 * title as it loads. When a URL is given and "hrefEnabled" is true, link navigation is turned back
 * to that URL, so the view never leaves it. The back area closes the screen and onDestroy releases
 * the WebView.
 */
package com.wellavo.main;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

public class WebActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.wv_content)
    WebView wvContent;

    String webUrl;
    private String webContent;
    private String webTitle;

    //href是否可用
    boolean hrefEnabled=true;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webUrl = getIntent().getStringExtra("webUrl");
        webContent = getIntent().getStringExtra("webContent");
        webTitle = getIntent().getStringExtra("webTitle");
        // A missing extra means true, so callers must pass false to let links navigate.
        hrefEnabled = getIntent().getBooleanExtra("hrefEnabled",true);

        wvContent.getSettings().setJavaScriptEnabled(true);//使其支持JS
        // 全部允许加载http或https的图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        wvContent.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if(!TextUtils.isEmpty(webUrl)&&hrefEnabled){//webUrl路径在目前不为空
                    view.loadUrl(webUrl);//自己控制链接跳转：就是忽略其的跳转，让其始终显示该页面
                    return true;
                }else {
                    // With no URL, or with hrefEnabled false, the default handling lets the
                    // WebView follow the link itself.
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }
        });

        WebChromeClient client;
        if(TextUtils.isEmpty(webTitle)){
            //监听WebView加载完成后,网页的标题,才能确定标题栏的显示
            //要从html里面得到TITLE需要Android程序重载 WebChromeClient的onReceivedTitle()方法，这样就可以随时监听TITLE
            client = new WebChromeClient(){
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    tvHead.setText(title);
                }
            };
        }else {
            // A plain client when the title is fixed, so page titles never overwrite the heading.
            client=new WebChromeClient();
            tvHead.setText(webTitle);
        }
        wvContent.setWebChromeClient(client);

        if(!TextUtils.isEmpty(webUrl)) {
            wvContent.loadUrl(webUrl);
        }
        // When both extras are present this load starts after the URL load and replaces it, so the
        // HTML string is what ends up shown.
        if(!TextUtils.isEmpty(webContent)) {
            wvContent.loadDataWithBaseURL("about:blank",webContent, "text/html", "utf-8", null);
        }
    }

    @Override
    protected void onDestroy() {
        //销毁该WebView
        if (wvContent!=null){
            wvContent.destroy();
            // Nulled so any later pass through this method skips the already destroyed view.
            wvContent=null;
        }

        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
