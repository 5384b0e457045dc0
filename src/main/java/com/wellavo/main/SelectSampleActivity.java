/*
 * Shows one sample-selection record fetched with the recordId extra, filling the header fields and
 * a list of its samples. Tapping a row opens that sample's detail screen. A bottom popup offers
 * deleting a related opportunity record, identified by the recordId1 and contactUserId extras. On
 * server success it broadcasts the deleted id and closes. onCreate builds the adapter and popup,
 * and later callbacks and clicks use them.
 */
package com.wellavo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.SelectSampleAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.model.CommonResult;
import com.wellavo.model.SelectSampleDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class SelectSampleActivity extends BaseActivity {
    @BindView(R.id.tv_quotaNo1)
    TextView tvquotaNo1;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_Sampler)
    TextView tvSampler;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_Inventory)
    TextView tvInventory;
    @BindView(R.id.quotation)
    LinearLayout quotation;
    @BindView(R.id.gv_goods_detail)
    RecyclerView rvGoodsDetail;

    private SelectSampleAdapter goodsAdapter;
    /**
     * recordId selects the record to show. opportunityRecordId, read from the recordId1 extra, is
     * the record the delete action removes. Missing extras read as 0.
     */
    private long recordId, opportunityRecordId;
    private long contactUserId;
    /**
     * Passed to the detail screen on each row tap; it does not affect what this screen loads.
     */
    private long companyId;
    private DimBackgroundPopupWindow quotationPopup;
    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHead.setText("线下选样单详情");
        recordId = getIntent().getLongExtra("recordId", 0);
        opportunityRecordId = getIntent().getLongExtra("recordId1", 0);
        contactUserId = getIntent().getLongExtra("contactUserId", 0);
        companyId = getIntent().getLongExtra("companyId", 0);
        flag = getIntent().getIntExtra("flag", 0);
        // The request is sent before the adapter exists. Its success callback runs later on the
        // main thread, after initViews has made goodsAdapter.
        loadSelectSample();
        initViews();
        setupMorePopup();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_sample;
    }

    private void initViews() {
        // Starts empty; loadSelectSample later replaces its data through setNewData.
        goodsAdapter = new SelectSampleAdapter(this, new ArrayList<>());
        rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter.bindToRecyclerView(rvGoodsDetail);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle extras = new Bundle();
                // The item is looked up by the tapped position in the adapter's current data.
                extras.putLong("sampleId", goodsAdapter.getItem(position).getSampleId());
                extras.putLong("companyId", companyId);
                openActivity(com.wellavo.v3.SampleDetailActivity.class, extras);
            }
        });
    }

    private void loadSelectSample() {
        Call<SelectSampleDetail> call = config.getSelectSampleDetail(recordId);
        call.enqueue(new ResultCallback<SelectSampleDetail>() {
            @Override
            public void onSuccess(SelectSampleDetail result) {
                tvquotaNo1.setText(result.getSampleSelectForm().getSampleSelectFormNo());
                tvSampler.setText(result.getSampleSelectForm().getUserCard().getName());
                tvPhone.setText(result.getSampleSelectForm().getUserCard().getMobile());
                tvCompany.setText(result.getSampleSelectForm().getUserCard().getCompanyName());
                tvDate.setText(result.getSampleSelectForm().getCreateTime());
                // Shows the number of samples in the record followed by a fixed suffix.
                tvInventory.setText(result.getSampleSelectForm().getSamples().size() + "种");
                // Only statuses 0, 1 and 2 map to labels. Any other value leaves the status text
                // unchanged.
                switch (result.getSampleSelectForm().getStatus()) {
                    case "0":
                        tvStatus.setText("待处理");
                        break;
                    case "1":
                        tvStatus.setText("已打印");
                        break;
                    case "2":
                        tvStatus.setText("已选样");
                        break;
                }
                // Replaces the adapter's whole list with the record's samples, the same list
                // counted above.
                goodsAdapter.setNewData(result.getSampleSelectForm().getSamples());
            }
        });
        addCall(call);
    }

    @Override
    @OnClick({R.id.img_back, R.id.img_more})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                KeyboardUtils.hideKeyboard(this);
                // quotationPopup is made in setupMorePopup during onCreate, so it exists before
                // any click can happen.
                quotationPopup.showAtLocation(quotation, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    private void setupMorePopup() {
        // The popup is built only once. It spans the full screen width, takes the height of its
        // content, and uses a bottom animation style.
        if (quotationPopup == null) {
            quotationPopup = new DimBackgroundPopupWindow(this, R.layout.quotation_more, DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View contentView = quotationPopup.getContentView();
        quotationPopup.setAnimationStyle(R.style.anim_popup_window_bottom);
        // Both views must exist in quotation_more. Otherwise the setOnClickListener calls below
        // fail during onCreate.
        TextView tvDelete = (TextView) ButterKnife.findById(contentView, R.id.tv_delete);
        TextView tvCancel = (TextView) ButterKnife.findById(contentView, R.id.tv_cancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quotationPopup.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request sends both ids as a JSON body. recordId here is the
                // opportunity record, not the selection record shown on screen.
                Map<String, Object> map = new HashMap<>();
                map.put("recordId", opportunityRecordId);
                map.put("contactUserId", contactUserId);
                Call<CommonResult> call = config.deleteOpportunityDynamic(CommonUtils.toJsonRequestBody(map));
                call.enqueue(new ResultCallback<CommonResult>() {
                    @Override
                    public void onSuccess(CommonResult result) {
                        Intent intent = new Intent();
                        // The deleted record's id is sent as a string in the broadcast so the
                        // opportunity list can refresh. The screen closes only after the server succeeds.
                        intent.putExtra("recordId", opportunityRecordId + "").setAction("upDataOpportunityRecordList");
                        BroadcastHelper.getInstance().sendBroadcast(getSelf(), intent);
                        finish();
                    }
                });
                addCall(call);
                // The popup closes as soon as the request is queued, without waiting for it. If
                // the request does not succeed, the screen stays open.
                quotationPopup.dismiss();
            }
        });
    }
}
