/*
 * Shows a company's showroom web page with the company name as header and lets the user share that
 * page in two ways. Loading is a chain of callbacks. The company detail reply sets the name,
 * header and page address, then starts the shop logo request and loads the page. The logo reply
 * starts a thread that fetches a 150 by 150 bitmap for the share thumbnail. A broadcast with the
 * action "upDataUrl" reruns the whole chain, and the share button uses whatever shareUrl,
 * companyName and shareBitmap hold at the moment of sharing.
 */
package com.wellavo.v2;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.function.WeChatShareHelper;
import com.wellavo.interfacetool.window.SharePopupWindow;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ShopDetail;
import com.wellavo.model.CompanyShop;
import com.wellavo.network.ResultCallback;
import com.wellavo.v3.BroadcastHelper;
import com.bumptech.glide.Glide;

import retrofit2.Call;

/**
 * 展厅
 */

public class exhibitionFragment extends BaseFragment {

    /*
        shareUrl:分享链接
        picKey:logo图片地址
        companyName:公司名称
     */

    @BindView(R.id.wv_exhibition_room)
    WebView wvExhibitionRoom;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_share)
    ImageView imgShare;

    /**
     * shareUrl and companyName stay null until the company detail reply arrives, and picKey stays
     * null until a shop logo is found.
     */
    String shareUrl, picKey, companyName, companyLogo;

    static exhibitionFragment newInstance() {
        exhibitionFragment fragment = new exhibitionFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadCompanyDetail();
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataUrl");
            updateReceiver = new UpdateReceiver();
            // The same receiver instance is unregistered in onDestroyView, which pairs the
            // registration with the view's lifetime.
            BroadcastHelper.getInstance().registerReceiver(getActivity(), updateReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new popup and share helper. The popup's listener reads the
                // shareHelper field, which is assigned below before show, so it is set by the time
                // a share type is picked.
                sharePopup = new SharePopupWindow(getActivity(), llRoot, shareTypes);
                sharePopup.setOnShareListener(new SharePopupWindow.OnShareListener() {
                    @Override
                    public void onShare(SharePopupWindow.ShareType shareType) {
                        switch (shareType) {
                            case SHARE_WX_SINGLE:
                                // The last argument picks the target, 0 for a single chat and 1
                                // for the circle; shareBitmap is still null if the logo has not
                                // loaded yet or its load failed.
                                shareHelper.shareWebpageThumb(shareUrl, companyName + "样品间", "", shareBitmap, 0);
                                break;
                            case SHARE_WX_CIRCLE:
                                shareHelper.shareWebpageThumb(shareUrl, companyName + "样品间", "", shareBitmap, 1);
                                break;
                            default:
                                break;
                        }
                    }
                });
                shareHelper = new WeChatShareHelper(getContext());
                shareHelper.setShareListener(new WeChatShareHelper.ShareListener() {
                    @Override
                    public void onShareDone() {
                        showToast("分享成功");
                    }
                });
                sharePopup.show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), updateReceiver);
    }

    @SuppressLint("NewApi")
    void loadWebContent() {
        // Caching is turned off, so a reload after a broadcast fetches the page again instead of a
        // stored copy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wvExhibitionRoom.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        wvExhibitionRoom.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }
        });
        wvExhibitionRoom.setWebViewClient(new ExhibitionWebViewClient());
        WebSettings webSettings = wvExhibitionRoom.getSettings();
        // JavaScript and DOM storage are enabled for the page's scripts; from Lollipop on, HTTP
        // resources inside an HTTPS page are blocked.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // loadCompanyDetail sets shareUrl just before this call, so the page uses the latest
        // company key.
        wvExhibitionRoom.loadUrl(shareUrl);
    }

    class ExhibitionWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link the page follows is loaded in this same WebView rather than in an outside
            // browser.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops loading a page whose certificate check fails, and nothing is shown
            // to the user.
            handler.cancel();
        }
    }

    private void loadCompanyDetail() {
        Call<ShopDetail> call = getApiService().getCompanyDetail(companyId);
        call.enqueue(new ResultCallback<ShopDetail>() {
            @Override
            public void onSuccess(ShopDetail detail) {
                // The company key from this reply goes into the page address; each later broadcast
                // rebuilds the address and reloads the page.
                companyName = detail.getCompany().getName();
                tvHead.setText(detail.getCompany().getName());
                shareUrl = "https://www.share-portal.example/shareview/exhibition/index.html?companyKey=" + detail.getCompany().getCompanyKey();
                loadShopLogo();
                loadWebContent();
            }
        });
        addRequest(call);
    }

    void loadShopLogo() {
        Call<CompanyShop> call = getApiService().getCompanyShop(companyId);
        call.enqueue(new ResultCallback<CompanyShop>() {
            @Override
            public void onSuccess(CompanyShop companyShop) {
                // Only the first logo is used; with an empty list no thread starts and shareBitmap
                // keeps its earlier value.
                if (companyShop.getCompanyShop().getShopLogo().size() > 0) {
                    picKey = companyShop.getCompanyShop().getShopLogo().get(0).getPicKey();
                    new LogoLoadThread().start();
                }
            }
        });
        addRequest(call);
    }

    WeChatShareHelper shareHelper;
    Bitmap shareBitmap;

    public class LogoLoadThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                // get() blocks this worker thread until Glide has loaded the image and
                // center-cropped it to 150 by 150; any failure is swallowed and leaves shareBitmap
                // unchanged.
                shareBitmap = Glide.with(getContext()).load(picKey).asBitmap().centerCrop().into(150, 150).get();
            } catch (Exception ignored) {

            }
        }
    }

    //reloads the company detail when the "upDataUrl" broadcast arrives
    private UpdateReceiver updateReceiver;

    class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            loadCompanyDetail();
        }
    }

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    SharePopupWindow sharePopup;
    /**
     * The popup offers exactly these two share types, the two cases that onShare handles.
     */
    SharePopupWindow.ShareType[] shareTypes = new SharePopupWindow.ShareType[]{SharePopupWindow.ShareType.SHARE_WX_SINGLE, SharePopupWindow.ShareType.SHARE_WX_CIRCLE};


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exhibition_room;
    }
}
