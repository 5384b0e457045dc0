/*
 * Shows the details of a scanned sample and lets the user add it to a take-in or take-out list.
 * onCreate reads the publicKey and mode, sets up the labels, banner and attribute list, then posts
 * the publicKey to fetch the sample. On success it records whether the sample's company matches
 * recentCompanyId, stores the sample, its id and first picture key, and shows the item number,
 * attributes and pictures. It then requests the color detail. tv_into_basket opens the SKU dialog
 * only for a sample from the same company and only after the color detail has arrived. The
 * dialog's confirm listener carries the choice on to the basket screen.
 */
package com.wellavo.v3.scanWarehouse;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleAttributeAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.function.GlideImageLoader;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.dialog.ProductSkuDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3.SampleBean.AttributesBean;
import com.wellavo.model.PublicSample;
import com.wellavo.model.samplesColorDetail;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SampleScanInWarehouseActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.tv_into_basket)
    TextView tvIntoBasket;

    /**
     * This is set from the server response, not from the intent.
     */
    long sampleId;
    private String publicKey;
    private boolean hasLoaded;
    samplesColorDetail colorDetail;
    private ProductSkuDialog skuDialog;
    String sampleDocKey;
    /**
     * This becomes true only when the sample's company id equals recentCompanyId. It stays false
     * until the load succeeds, so a tap before then shows the toast instead.
     */
    boolean isSameSample = false;

    private List<String> docKeys = new ArrayList<>();
    private SampleAttributeAdapter adapter;

    private List<AttributesBean> attributes = new ArrayList<>();
    PublicSample.SampleBean sample;
    /**
     * A value of 0 means take-in and any other value means take-out. It sets the button label and
     * is forwarded to the basket screen.
     */
    int isInWarehouse = 0;

    // Accessors used by SampleScanInWarehouseActivityClosure4
    static String access$700(SampleScanInWarehouseActivity activity) {
        return activity.sampleDocKey;
    }

    /**
     * This exposes the mode, so the basket screen opened from the dialog gets the same take-in or
     * take-out value.
     */
    static int access$1300(SampleScanInWarehouseActivity activity) {
        return activity.isInWarehouse;
    }

    static void access$1400(SampleScanInWarehouseActivity activity, Class<? extends android.app.Activity> cls, Bundle bundle) {
        activity.openActivity(cls, bundle);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample_in_out_warehouse;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        publicKey = getIntent().getStringExtra("publicKey");
        isInWarehouse = getIntent().getIntExtra("isInWarehouse",0);

        hasLoaded = false;

        initViews();

        loadPublicSample();
    }

    public void initViews() {

        if (isInWarehouse == 0){

            tvIntoBasket.setText("加入入库单");

        }else {

            tvIntoBasket.setText("加入出库单");

        }

        // The banner loads pictures with Glide and plays automatically, moving to the next picture
        // every 3000 milliseconds.
        banner.setImageLoader(new GlideImageLoader())
                .setBannerStyle(1)
                .setIndicatorGravity(6)
                .isAutoPlay(true)
                .setDelayTime(3000);

        adapter = new SampleAttributeAdapter(attributes);
        rvAttribute.setLayoutManager(new LinearLayoutManager(this));

        // With auto-measure on and nested scrolling off, the list sizes itself to its content, so
        // the surrounding NestedScrollView does all the scrolling.
        rvAttribute.getLayoutManager().setAutoMeasureEnabled(true);
        rvAttribute.setAdapter(adapter);
        rvAttribute.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.tv_cancel, R.id.img_back, R.id.tv_into_basket})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_cancel:
            // Both cancel and back just close the screen.
            case R.id.img_back:
                finish();
                break;

            case R.id.tv_into_basket:
                if (isSameSample){
                    showSkuDialog();
                }else {
                    showToast("不是同一个样品间的样品");
                }

                break;
        }
    }

    private void loadPublicSample() {
        // The progress indicator is dismissed in the callback's onFinish.
        showProgress("加载中...");

        Map<String, String> map = new HashMap<>();
        map.put("publicKey",publicKey);

        Call<PublicSample> call = config.getPublicSampleDetail(CommonUtils.toJsonRequestBody(map));

        call.enqueue(new ResultCallback<PublicSample>() {
            @Override
            public void onFinish() {
                dismissProgress();
                super.onFinish();
            }

            @Override
            public void onBusinessError(String debug, String msg, PublicSample publicSample) {
                // A business error with debug code "400" means no sample matches the key, so the
                // screen shows a toast and closes. Other errors get the default handling.
                if (debug.equals("400")){
                    showToast("不存在该样品!");
                    finish();
                }else {
                    super.onBusinessError(debug, msg, publicSample);
                }
            }

            @Override
            public void onSuccess(PublicSample publicSample) {
                isSameSample = recentCompanyId== publicSample.getSample().getCompanyId() ?true : false;
                sample = publicSample.getSample();
                sampleId = publicSample.getSample().getSampleId();
                // If the sample has no pictures, the key is an empty string; otherwise it is the
                // first picture's key.
                sampleDocKey = publicSample.getSample().getPics().size()>0?publicSample.getSample().getPics().get(0).getSampleDocKey():"";
                showSample(publicSample.getSample());
                // The color detail is requested only after the sample has loaded, using the id the
                // server returned.
                loadColorDetail(sampleId);
            }
        });

        addCall(call);
    }

    void loadColorDetail(long sampleId) {

            // Clearing docKeys first means the size check below always passes, so the request is
            // always sent.
            docKeys.clear();

        if (docKeys.size() <= 0) {
            Call<samplesColorDetail> call = config.getSampleColor(sampleId);

            call.enqueue(new ResultCallback<samplesColorDetail>() {
                @Override
                public void onSuccess(samplesColorDetail samplesColorDetail) {

                    // Stays null until this returns; the SKU dialog is not built before then.
                    colorDetail = samplesColorDetail;
                }
            });
            addCall(call);
        }
    }

    void showSample(PublicSample.SampleBean sample) {

        tvHead.setText(sample.getItemNo());
        List<AttributesBean> attr =sample.getAttribute();
        adapter.setNewData(attr);
        List<Object> images = new ArrayList<>();
        for (PublicSample.SampleBean.PicsBean pic : sample.getPics()) {
            images.add(pic.getSampleDocKey());
        }
        // A sample with no pictures shows a single default drawable, so the banner always has at
        // least one item.
        if (images.size() == 0) {
            images.add(R.drawable.sample_default_pic);
        }
        banner.setImages(images);
        banner.start();
    }

    private void showSkuDialog() {
        // The dialog is created once, after the color detail has arrived, and reused.
        if (colorDetail == null) {
            showToast("加载中...");
            return;
        }
        // sample is already set here, because colorDetail is only requested after the sample load
        // succeeds.
        if (skuDialog == null) {
            skuDialog = new ProductSkuDialog(this);
            // The confirm listener gets this activity so it can read the sample and open the
            // basket screen.
            skuDialog.bindSample(colorDetail, sampleDocKey, sample.getItemNo(), "", 0L, 1D, recentCompanyId, new SampleScanInWarehouseActivityClosure4(this));
        }

        skuDialog.show();
    }
}
