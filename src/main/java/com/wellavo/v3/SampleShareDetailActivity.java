/*
 * Shows a shared sample's attributes and photos, looked up by the publicKey extra. onCreate closes
 * the screen when the key is null or empty. Otherwise initViews sets up the attribute list and
 * photo view, and loadPublicSample posts the key as a JSON body to getPublicSampleDetail. The
 * result goes to showSample, which fills the attribute list and either shows the photos or swaps
 * in the empty text.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleAttributeAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.PhotoRecyclerView;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleDetailV3.SampleBean.AttributesBean;
import com.wellavo.model.PublicSample;
import com.wellavo.network.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SampleShareDetailActivity extends BaseActivity {
    private String publicKey;

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rv_attribute)
    RecyclerView rvAttribute;
    @BindView(R.id.rv_share_pic)
    PhotoRecyclerView rvSharePic;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;


    private List<AttributesBean> attributes = new ArrayList<>();
    private SampleAttributeAdapter attributeAdapter;


    @Override
    protected int getLayoutResId() {
        return R.layout.share_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publicKey = getIntent().getStringExtra("publicKey");
        // TextUtils.isEmpty is true for both null and ""; finish does not end onCreate, so the
        // else branch is what keeps the views and request from being set up.
        if (TextUtils.isEmpty(publicKey)) {
            finish();
        } else {
            initViews();
            loadPublicSample();
        }
    }

    private void initViews() {
        tvHead.setText("分享详情");
        attributeAdapter = new SampleAttributeAdapter(attributes);
        rvAttribute.setLayoutManager(new LinearLayoutManager(this));
        rvAttribute.setAdapter(attributeAdapter);
        rvSharePic.setupAdapterDefault(true, false);
    }

    void showSample(PublicSample sample) {
        // addData appends to the adapter's list; with one request per screen this shows the
        // sample's attributes once.
        attributeAdapter.addData(sample.getSample().getAttribute());
        ArrayList<String> rvdata = new ArrayList<String>();
        // Each photo contributes its document key, in the order the response lists them.
        for (PublicSample.SampleBean.PicsBean pic : sample.getSample().getPics()) {
            rvdata.add(pic.getSampleDocKey());
        }
        // With no photo keys, the photo list is hidden and tvEmpty shown in its place.
        if (rvdata.size() != 0) {
            rvSharePic.setRemoteData(rvdata);
        } else {
            rvSharePic.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }

    }

    private void loadPublicSample() {
        Map<String, Object> params = new HashMap<>();
        params.put("publicKey", publicKey);
        // The map {"publicKey": key} is sent as a JSON request body rather than as form or query
        // parameters.
        Call<PublicSample> caller = config.getPublicSampleDetail(CommonUtils.toJsonRequestBody(params));
        caller.enqueue(new ResultCallback<PublicSample>() {
            @Override
            public void onSuccess(PublicSample data) {
                showSample(data);
            }
        });
        // Registers the call with the base activity through addCall.
        addCall(caller);
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
