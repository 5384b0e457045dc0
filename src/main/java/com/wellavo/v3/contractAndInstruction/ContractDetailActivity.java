/*
 * Shows one contract's image. onCreate reads the contractId extra and initViews starts the detail
 * request. Its success handler either shows the image in the zoomable view or shows the no-data
 * text. The same URL is then fetched again as a bitmap on a worker thread into shareBitmap, which
 * the share popup reads on the UI thread. Until that fetch ends, or if it fails, choosing the
 * share target shows a toast instead of sharing.
 */
package com.wellavo.v3.contractAndInstruction;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.function.WeChatShareHelper;
import com.wellavo.interfacetool.window.SharePopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.ContractDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.bumptech.glide.Glide;
import com.itheima.library.PhotoView;

import retrofit2.Call;

/**
 * 合同详情
 */
public class ContractDetailActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_noData)
    TextView tvNoData;
    @BindView(R.id.pv_img)
    PhotoView pvImg;

    /**
     * Taken from the intent extra of the same key, and 0 when that extra is absent; it is sent to
     * the server as its decimal text.
     */
    private long contractId;
    /**
     * Written by the worker thread in loadShareBitmap and read on the UI thread in the share
     * listener; volatile makes the written reference visible across those threads. It stays null
     * until a fetch succeeds.
     */
    private volatile Bitmap shareBitmap;
    private WeChatShareHelper shareHelper;
    private SharePopupWindow sharePopupWindow;
    /**
     * The popup is given a single share target, so the listener below handles just that one case.
     */
    private SharePopupWindow.ShareType[] shareTypes = {SharePopupWindow.ShareType.SHARE_WX_SINGLE,};

    @Override
    protected int getLayoutResId() {
        return R.layout.contract_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contractId = getIntent().getLongExtra("contractId", 0);
        initViews();
    }

    /**
     * Sets the title, calls pvImg.enable(), reads the recent company id and starts the detail request;
     * it cancels nothing despite its name.
     */
    private void initViews() {
        tvHead.setText("合同详情");
        pvImg.enable();
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        loadContract();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadContract() {
        Call<ContractDetail> call = config.getContract(contractId + "");
        call.enqueue(new ResultCallback<ContractDetail>() {
            @Override
            public void onSuccess(ContractDetail contractDetail) {
                // A null or empty URL counts as no image.
                if (contractDetail.getImgUrl() == null || contractDetail.getImgUrl().equals("")) {
                    pvImg.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                } else {
                    pvImg.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    Glide.with(getSelf()).load(contractDetail.getImgUrl()).into(pvImg);
                }
                // Runs whether or not an image was shown above, so shareBitmap is set only when
                // Glide can load this URL as a bitmap.
                loadShareBitmap(contractDetail.getImgUrl());
            }
        });
        // Registers the call with BaseActivity through addCall, as the list screen does for its
        // requests.
        addCall(call);
    }

    private void loadShareBitmap(final String imgUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // get() blocks this worker thread until Glide delivers the bitmap, requested
                    // at 2000 by 2000, which is why the load runs off the UI thread.
                    shareBitmap = Glide.with(getSelf()).load(imgUrl).asBitmap().
                            into(2000, 2000).get();
                } catch (Exception e) {
                    // On any failure shareBitmap keeps its previous value, null on the first load,
                    // and choosing the share target then shows the unavailable toast.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    @OnClick({R.id.img_back, R.id.img_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                // A new popup and a new helper are built on each tap of the share button.
                sharePopupWindow = new SharePopupWindow(getSelf(), llRoot, shareTypes);
                sharePopupWindow.setOnShareListener(new SharePopupWindow.OnShareListener() {
                    @Override
                    public void onShare(SharePopupWindow.ShareType shareType) {
                        switch (shareType) {
                            case SHARE_WX_SINGLE:
                                if (shareBitmap == null) {
                                    showToast("图片暂不可用");
                                    break;
                                }
                                // shareHelper is assigned just below, before show() is called, so
                                // it is already set by the time the user picks a target in the
                                // popup.
                                shareHelper.shareImage(shareBitmap, false, 0);
                                break;
                        }
                    }
                });

                shareHelper = new WeChatShareHelper(getSelf());
                shareHelper.setShareListener(new WeChatShareHelper.ShareListener() {
                    @Override
                    public void onShareDone() {
                        showToast("分享成功");
                    }
                });
                sharePopupWindow.show();
                break;
        }
    }

}
