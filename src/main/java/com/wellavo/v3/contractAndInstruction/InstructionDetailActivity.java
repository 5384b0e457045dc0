/*
 * Shows one instruction as a zoomable image and lets the user share that image to WeChat. onCreate
 * reads the id passed in the launching intent. initViews then sets the title and starts
 * loadInstruction, which requests the detail and shows either the image or a no-data text. Every
 * successful load also starts a background download of the same image into shareBitmap. The share
 * popup later hands that bitmap to the share helper.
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
import com.wellavo.model.InstructionDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.bumptech.glide.Glide;
import com.itheima.library.PhotoView;

import retrofit2.Call;

public class InstructionDetailActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.pv_img)
    PhotoView pvImg;
    /**
     * Read from the intent extra "contractId"; 0 when the extra is absent.
     */
    private long contractId;
    /**
     * Written by the background thread in loadShareBitmap and read when the user picks a share
     * target; null until a download succeeds.
     */
    private Bitmap shareBitmap;
    private WeChatShareHelper shareHelper;
    private SharePopupWindow sharePopupWindow;
    /**
     * The popup offers only this single share type.
     */
    private SharePopupWindow.ShareType[] shareTypes = new SharePopupWindow.ShareType[]{SharePopupWindow.ShareType.SHARE_WX_SINGLE};
    @BindView(R.id.tv_noData)
    TextView tvNoData;

    @Override
    protected int getLayoutResId() {
        return R.layout.contract_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // InstructionListActivity puts the tapped row's order id under this key.
        contractId = getIntent().getLongExtra("contractId", 0);
        initViews();
    }

    private void initViews() {
        tvHead.setText("指示单详情");
        pvImg.enable();
        // Stores the saved company id in the inherited recentCompanyId field before the request is
        // made.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        loadInstruction();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadInstruction() {
        // The id is sent as text, so 42 becomes "42".
        Call<InstructionDetail> call = config.getOrdersTemplateDetail(contractId + "");
        call.enqueue(new ResultCallback<InstructionDetail>() {
            @Override
            public void onSuccess(InstructionDetail data) {
                // An empty image URL means there is no image: the photo view is hidden and the
                // no-data text is shown.
                if (data.getImgUrl().equals("")) {
                    pvImg.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                } else {
                    pvImg.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    Glide.with(getSelf()).load(data.getImgUrl()).into(pvImg);
                }
                // Runs in both branches, including when the URL is empty.
                loadShareBitmap(data.getImgUrl());
            }
        });
        addCall(call);
    }

    /**
     * 下载img,为了分享准备
     */
    private void loadShareBitmap(final String src) {
        // Glide's get() blocks until the bitmap is decoded at a 2000 by 2000 target size, so it
        // has to run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    shareBitmap = Glide
                            .with(getSelf())
                            .load(src)
                            .asBitmap()
                            .into(2000, 2000)
                            .get();
                } catch (Exception e) {
                    // On failure, shareBitmap keeps its earlier value.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    @OnClick({R.id.img_back, R.id.img_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                // A new popup, anchored to llRoot, is built on each tap.
                sharePopupWindow = new SharePopupWindow(getSelf(), llRoot, shareTypes);
                sharePopupWindow.setOnShareListener(new SharePopupWindow.OnShareListener() {
                    @Override
                    public void onShare(SharePopupWindow.ShareType type) {
                        switch (type) {
                            case SHARE_WX_SINGLE:
                                // shareHelper is created below but before show(), so it is set by
                                // the time this listener can fire.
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
