/*
 * Shows one store-cut record. It reads the record id from the launching intent, sends it with the
 * company id to the server, and fills the header texts, two sample panels and a goods list from
 * the answer. key0 of each result entry fills the header and the upper panel, key2 fills the lower
 * panel, and key1 becomes the list rows. The adapter starts empty and gets its rows only when the
 * response arrives. Back is the only click handled.
 */
package com.wellavo.v3.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.StoreCutDetailAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.StoreCutDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ColorFormatter;
import com.wellavo.network.RetrofitClient;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * @description： 开剪单详情
 */
public class StorecutDetailActivity extends BaseActivity {

    @BindView(R.id.tv_head) TextView tvHead;
    @BindView(R.id.iv_sample1) ImageView ivSample1;
    @BindView(R.id.tv_sample_name1) TextView tvSampleName1;
    @BindView(R.id.tv_sample_color1) TextView tvSampleColor1;
    @BindView(R.id.tv_sample_dyelot_price1) TextView tvSampleDyelotPrice1;
    @BindView(R.id.tv_sample_boltNo_price1) TextView tvSampleBoltNoPrice1;
    @BindView(R.id.tv_sample_sum1) TextView tvSampleSum1;

    @BindView(R.id.iv_sample) ImageView ivSample;
    @BindView(R.id.tv_sample_name3) TextView tvSampleName3;
    @BindView(R.id.tv_sample_color3) TextView tvSampleColor3;
    @BindView(R.id.tv_sample_dyelot_price3) TextView tvSampleDyelotPrice3;
    @BindView(R.id.tv_sample_boltNo_price3) TextView tvSampleBoltNoPrice3;
    @BindView(R.id.tv_sample_sum3) TextView tvSampleSum3;

    @BindView(R.id.tv_store_orderNo) TextView tvStoreOrderNo;
    @BindView(R.id.tv_store_date) TextView tvStoreDate;
    @BindView(R.id.tv_warehouse) TextView tvWarehouse;               // 仓库
    @BindView(R.id.tv_creatorName) TextView tvCreatorName;       // 制单人
    @BindView(R.id.tv_remark) TextView tvRemark;                   // 备注
    @BindView(R.id.gv_goods_detail) RecyclerView rvGoodsDetail;

    /**
     * Starts empty; the loop replaces it with the key1 list of each result entry, and it is then
     * handed to the adapter.
     */
    List<StoreCutDetail.StoreCutDetailBean> details = new ArrayList<>();

    StoreCutDetailAdapter adapter;

    /**
     * Holds 0 when the intent carries no "id" extra, and that 0 is still sent in the request.
     */
    private Long storeCutId;

    @Override
    protected int getLayoutResId() {
        return R.layout.store_cut_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initViews, which sends the request using this id.
        storeCutId = getIntent().getLongExtra("id", 0L);
        initViews();
    }

    private void initViews() {
        tvHead.setText("开剪单详情");

        // Begins with an empty list, so the screen shows no rows until loadDetail's response
        // arrives.
        adapter = new StoreCutDetailAdapter(this, new ArrayList<>());
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rvGoodsDetail);

        // Turns off nested scrolling, so the list does not scroll by itself inside its parent.
        rvGoodsDetail.setNestedScrollingEnabled(false);
        loadDetail();
    }

    private void loadDetail() {
        // An initial capacity of 2 fits the two keys put below.
        Map<String, Object> map = new HashMap<>(2);
        map.put("storeCutId", storeCutId);
        // recentCompanyId is an inherited field, and its value at the moment the request is built
        // is what gets sent.
        map.put("companyId", recentCompanyId);
        Call<StoreCutDetail> call = RetrofitClient.apiService.listStoreCutDetails(map);
        call.enqueue(new ResultCallback<StoreCutDetail>() {
            @Override
            public void onSuccess(StoreCutDetail storeCutDetail) {
                // Empties the list held from before; the loop below then replaces the reference
                // instead of filling it.
                details.clear();
                storeCutDetail.getDataResult().size();
                // Each pass overwrites the rows and every header and panel text, so with several
                // entries the last one stays on screen. With no entries, the texts keep their
                // values and the adapter gets the cleared list.
                for (int i = 0; i < storeCutDetail.getDataResult().size(); i++) {
                    details = storeCutDetail.getDataResult().get(i).getKey1();
                    tvStoreOrderNo.setText(storeCutDetail.getDataResult().get(i).getKey0().getStoreCutNo());
                    tvStoreDate.setText(storeCutDetail.getDataResult().get(i).getKey0().getCutTime());
                    tvWarehouse.setText(storeCutDetail.getDataResult().get(i).getKey0().getWarehouseName());
                    tvCreatorName.setText(storeCutDetail.getDataResult().get(i).getKey0().getOperatorName());
                    tvRemark.setText(storeCutDetail.getDataResult().get(i).getKey0().getRemark());

                    tvSampleName1.setText(storeCutDetail.getDataResult().get(i).getKey0().getItemNo());
                    // ColorFormatter combines the mark and colour name into the text after the
                    // label.
                    tvSampleColor1.setText("颜色:" + new ColorFormatter().format(storeCutDetail.getDataResult().get(i).getKey0().getMark(), storeCutDetail.getDataResult().get(i).getKey0().getColorName()));
                    tvSampleDyelotPrice1.setText("缸号:" + storeCutDetail.getDataResult().get(i).getKey0().getDyelot());
                    tvSampleBoltNoPrice1.setText("卷号:" + storeCutDetail.getDataResult().get(i).getKey0().getBoltNo());
                    // Quantity and unit are joined with no space, so 12.5 with unit m gives
                    // 数量:12.5m.
                    tvSampleSum1.setText("数量:" + storeCutDetail.getDataResult().get(i).getKey0().getQuantity() + storeCutDetail.getDataResult().get(i).getKey0().getQuantityUnit());

                    // TextUtils.isEmpty is true for a null or empty key, which falls back to the
                    // default sample drawable; otherwise Glide loads the key string as given.
                    Glide.with(getSelf())
                            .load(TextUtils.isEmpty(storeCutDetail.getDataResult().get(i).getKey0().getOssKey()) ? R.drawable.sample_default_pic : storeCutDetail.getDataResult().get(i).getKey0().getOssKey())
                            .into(ivSample1);

                    // The second panel shows key2's picture beside key2's text.
                    Glide.with(getSelf())
                            .load(TextUtils.isEmpty(storeCutDetail.getDataResult().get(i).getKey2().getOssKey()) ? R.drawable.sample_default_pic : storeCutDetail.getDataResult().get(i).getKey2().getOssKey())
                            .into(ivSample);

                    tvSampleName3.setText(storeCutDetail.getDataResult().get(i).getKey2().getItemNo());
                    tvSampleColor3.setText("颜色:" + new ColorFormatter().format(storeCutDetail.getDataResult().get(i).getKey2().getMark(), storeCutDetail.getDataResult().get(i).getKey2().getColorName()));
                    tvSampleDyelotPrice3.setText("缸号:" + storeCutDetail.getDataResult().get(i).getKey2().getDyelot());
                    tvSampleBoltNoPrice3.setText("卷号:" + storeCutDetail.getDataResult().get(i).getKey2().getBoltNo());
                    tvSampleSum3.setText("数量:" + storeCutDetail.getDataResult().get(i).getKey2().getQuantity() + storeCutDetail.getDataResult().get(i).getKey2().getQuantityUnit());
                }

                // Runs after the loop even on an empty result, so the list always matches this
                // response.
                adapter.setNewData(details);
            }
        });
        addCall(call);
    }

    @OnClick({R.id.img_back})
    @Override
    public void onClick(View view) {
        // Only the back icon is registered through @OnClick, so it is the only case handled.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
