/*
 * Shows one sample fetched from the server and lets the user pick a quantity and a unit, then
 * returns the choice to the caller as an activity result. onCreate reads a sample id or a public
 * key from the intent. loadShares turns an id into a public key, and loadPublicSample then fetches
 * the sample and passes it to bindSample. bindSample fills the title, the attribute list and the
 * picture banner, and it restores the saved quantity and unit when the sample already appears in
 * the passed-in samples list. The add-to-basket click packs the chosen values into the result,
 * sets RESULT_OK and finishes, while intent flags can hide the quantity and unit rows or the
 * bottom bar.
 */
package com.wellavo.v3.exhibition;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleAttributeAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.function.GlideImageLoader;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.NumberView;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3.SampleBean.AttributesBean;
import com.wellavo.model.PublicSample;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.model.ShareDetail;
import com.wellavo.utils.ResourceUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ExhibitionScanResultActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;
    private SampleAttributeAdapter adapter;
    /**
     * Starts empty and is handed to the adapter in setupBanner; bindSample later replaces the
     * contents with the sample's own attributes through setNewData.
     */
    private List<AttributesBean> attributes = new ArrayList<>();
    /**
     * Set only by a successful loadPublicSample; the add-to-basket click does nothing while this
     * is still null.
     */
    PublicSample.SampleBean sample;
    long sampleId, currentCompanyId;
    String publicKey, currentCompanyName;
    /**
     * Holds the samples passed in the intent; bindSample searches it to restore an existing
     * entry's quantity, unit and index.
     */
    private ArrayList<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> samples;
    /**
     * Returned with the result as "position"; it keeps the intent's value (default -1) unless
     * bindSample finds the shown sample in samples.
     */
    private int position = -1;
    /**
     * Copied from the loaded sample and returned as "companyKey"; it stays null if no sample was
     * bound.
     */
    String companyKey;

    @BindView(R.id.ll_unit)
    LinearLayout llUnit;
    @BindView(R.id.ll_num)
    LinearLayout llNum;

    @BindView(R.id.numberView)
    NumberView numberView;
    @BindView(R.id.nsv_content)
    NestedScrollView nsvContent;
    @BindView(R.id.rg_unit)
    RadioGroup rgUnit;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * When false, setupBanner hides the bottom bar.
     */
    private boolean showBottom = true;
    /**
     * When false, the quantity and unit rows are hidden, and loadPublicSample skips its company
     * check.
     */
    boolean editable = true;

    @OnClick({R.id.img_back, R.id.tv_cancel, R.id.tv_into_basket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_into_basket:
                if (sample != null)
                    addToBasket();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exhibition_scan_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        samples = new ArrayList<>();
        sampleId = getIntent().getLongExtra("sampleId", 0);
        publicKey = getIntent().getStringExtra("publicKey");
        currentCompanyId = getIntent().getLongExtra("currentCompanyId", 0);
        currentCompanyName = getIntent().getStringExtra("currentCompanyName");
        position = getIntent().getIntExtra("position", -1);
        showBottom = getIntent().getBooleanExtra("isShowBottom", true);
        editable = getIntent().getBooleanExtra("isEditable", true);
        // This local list shadows the field and is copied into it, so a missing extra leaves an
        // empty list rather than null.
        ArrayList<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> samples = getIntent().getParcelableArrayListExtra("samples");
        if (samples != null)
            this.samples.addAll(samples);

        // An id takes precedence over a key: with a sampleId of 42 and a key both given, loading
        // still starts in loadShares.
        if (sampleId > 0) {
            loadShares();
        } else if (!TextUtils.isEmpty(publicKey)) {
            loadPublicSample();
        } else {
            showToast("样品不存在!");
            finish();
            // Returning here skips setupBanner, since the activity is already closing.
            return;
        }
        // The requests are asynchronous, so setupBanner creates the adapter before any callback
        // reaches bindSample.
        setupBanner();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 100 reloads; it repeats the id-before-key
        // choice from onCreate with the returned extras.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    sampleId = data.getLongExtra("sampleId", 0);
                    publicKey = data.getStringExtra("publicKey");
                    if (sampleId > 0) {
                        loadShares();
                    } else if (!TextUtils.isEmpty(publicKey)) {
                        loadPublicSample();
                    } else {
                        showToast("样品不存在!");
                        finish();
                    }
                    break;
            }
        }
    }

    private void setupBanner() {
        // Plays the pictures automatically, with 3000 ms between pages.
        banner.setImageLoader(new GlideImageLoader())
                .setBannerStyle(1)
                .setIndicatorGravity(6)
                .isAutoPlay(true)
                .setDelayTime(3000);
        adapter = new SampleAttributeAdapter(attributes);
        rvAttribute.setLayoutManager(new LinearLayoutManager(this));
        // Auto-measuring, together with turning off nested scrolling, lets the list take its full
        // height inside the NestedScrollView and scroll with the page.
        rvAttribute.getLayoutManager().setAutoMeasureEnabled(true);
        rvAttribute.setAdapter(adapter);
        rvAttribute.setNestedScrollingEnabled(false);

        if (!editable) {
            llNum.setVisibility(View.GONE);
            llUnit.setVisibility(View.GONE);
        }

        if (!showBottom) {
            llBottom.setVisibility(View.GONE);
            // The cast expects the scroll view's parent to be a FrameLayout; a zero bottom margin
            // lets the content reach the bottom edge once the bar is gone.
            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) nsvContent.getLayoutParams();
            linearParams.bottomMargin = 0;
            nsvContent.setLayoutParams(linearParams);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay follows visibility: it starts in onStart and stops in onStop.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    void bindSample(PublicSample.SampleBean sample) {
        tvHead.setText(sample.getItemNo());
        adapter.setNewData(sample.getAttribute());
        List<Object> list = new ArrayList<>();
        for (PublicSample.SampleBean.PicsBean entity : sample.getPics()) {
            list.add(entity.getSampleDocKey());
        }
        // With no pictures, the banner shows one default drawable; the list holds either picture
        // keys or that resource id, which is why it is typed List<Object>.
        if (list.size() == 0) {
            list.add(R.drawable.sample_default_pic);
        }
        banner.setImages(list);
        banner.start();

        // Only the first entry with the same sample id is used. A stored number of "3" shows 3,
        // while "2份" fails to parse and shows the default of 1. The part unit (rb_0) is chosen
        // when the number text contains 份 or the unit equals it; otherwise meter (rb_1) is chosen.
        for (SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean items : samples) {
            if (items.getSampleId() == sample.getSampleId()) {
                position = samples.indexOf(items);
                int num = 1;
                try {
                    num = Integer.parseInt(items.getSampleNum());
                } catch (NumberFormatException e) {
                    // not a plain number: keep the default quantity
                }
                numberView.setNumber(num);
                if (items.getSampleNum().contains("份") || items.getUnit().equals("份")) {
                    rgUnit.check(R.id.rb_0);
                    tvUnit.setText("份");
                } else {
                    rgUnit.check(R.id.rb_1);
                    tvUnit.setText("米");
                }
                break;
            }
        }
        // Keeps the unit label in step with any later change of the radio selection.
        rgUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_0:
                        tvUnit.setText("份");
                        break;
                    case R.id.rb_1:
                        tvUnit.setText("米");
                        break;
                }
            }
        });
    }

    void loadPublicSample() {
        showProgress("加载中...");
        Map<String, String> params = new HashMap<>();
        params.put("publicKey", publicKey);
        Call<PublicSample> call = config.getPublicSampleDetail(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<PublicSample>() {
            @Override
            public void onFinish() {
                dismissProgress();
                super.onFinish();
            }

            @Override
            public void onBusinessError(String responseCode, String responseMsg, PublicSample body) {
                // Code "400" is treated as "sample not found": the user sees a toast and the
                // activity closes. Any other code gets the default handling.
                if (responseCode.equals("400")) {
                    showToast(currentCompanyName + "不存在该样品!");
                    finish();
                } else {
                    super.onBusinessError(responseCode, responseMsg, body);
                }
            }

            @Override
            public void onSuccess(PublicSample result) {
                // sample and sampleId are stored before the company check, so they are set even
                // when the activity then closes.
                sample = result.getSample();
                sampleId = result.getSample().getSampleId();
                // When editable, a sample whose company differs from currentCompanyId is rejected.
                if (editable && currentCompanyId != result.getSample().getCompanyId()) {
                    showToast(currentCompanyName + "不存在该样品!");
                    finish();
                } else {
                    companyKey = result.getSample().getCompanyKey();
                    bindSample(result.getSample());
                }

            }
        });
        addCall(call);
    }

    private void loadShares() {
        showProgress("加载中...");
        Call<ShareDetail> call = config.getSampleShares(sampleId);
        call.enqueue(new ResultCallback<ShareDetail>() {
            @Override
            public void onFinish() {
                dismissProgress();
                super.onFinish();
            }

            @Override
            public void onBusinessError(String responseCode, String responseMsg, ShareDetail body) {
                if (responseCode.equals("400")) {
                    showToast(currentCompanyName + "不存在该样品!");
                    finish();
                } else {
                    super.onBusinessError(responseCode, responseMsg, body);
                }
            }

            @Override
            public void onSuccess(ShareDetail result) {
                // This response is used only for its public key. The sample itself is always
                // loaded through loadPublicSample, and an empty key counts as not found.
                if (!TextUtils.isEmpty(result.getPublicKey())) {
                    publicKey = result.getPublicKey();
                    loadPublicSample();
                } else {
                    showToast(currentCompanyName + "不存在该样品!");
                    finish();
                }
            }
        });
        addCall(call);
    }

    private void addToBasket() {
        showToast("添加成功");
        // The same unit string is written onto the held sample and onto the new entry below.
        sample.setUnit(ResourceUtils.getString(rgUnit.getCheckedRadioButtonId() == R.id.rb_0 ? R.string.exhibition_unit_part : R.string.exhibition_unit_meter));

        SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean samplesBean = new SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean();
        // The first picture's key and doc id are used; with no pictures they stay as "" and 0.
        String samplePicKey = "";
        long samplePicId = 0;
        if (sample.getPics() != null) {
            if (sample.getPics().size() > 0) {
                samplePicKey = sample.getPics().get(0).getSampleDocKey();
                samplePicId = sample.getPics().get(0).getDocId();
            }
        }
        samplesBean.setAttributes(sample.getAttribute());
        samplesBean.setSampleId(sample.getSampleId());
        // The quantity is taken from numberView as text, in the same form that bindSample parses
        // back.
        samplesBean.setSampleNum(String.valueOf(numberView.getNumber()));
        samplesBean.setUnit(ResourceUtils.getString(rgUnit.getCheckedRadioButtonId() == R.id.rb_0 ? R.string.exhibition_unit_part : R.string.exhibition_unit_meter));
        samplesBean.setSamplePicKey(samplePicKey);
        samplesBean.setSamplePicId(samplePicId);

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The caller receives the new entry as "sample", along with "position", "companyKey" and
        // the sample's company name as "shopName".
        bundle.putParcelable("sample", samplesBean);
        bundle.putInt("position", position);
        bundle.putString("companyKey", companyKey);
        bundle.putString("shopName", sample.getCompanyName());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
