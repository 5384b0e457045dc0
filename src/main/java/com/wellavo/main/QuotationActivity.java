/*
 * Shows one quotation and lets the user open its samples or delete the related record. onCreate
 * reads the ids from the intent, requests the quotation by recordId and contactUserId, and fills
 * the header texts and the sample list when it arrives. initViews builds the list adapter, and an
 * item tap fetches that sample's detail before opening the sample screen. setupMorePopup builds
 * the bottom sheet whose delete action removes the record named by recordId1 and tells the record
 * list by broadcast. The quotation field, set by the load callback, is read later by item taps, so
 * taps depend on that response having arrived.
 */
package com.wellavo.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellavo.adapter.QuotationDetailAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.model.CommonResult;
import com.wellavo.model.Quotation;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.v3.BroadcastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class QuotationActivity extends BaseActivity {

    @BindView(R.id.img_more)
    ImageView imgmore;
    @BindView(R.id.quotation)
    LinearLayout quotation1;
    @BindView(R.id.gv_goods_detail)
    RecyclerView rvGoodsDetail;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_quotaNo1)
    TextView tvquotaNo1;
    @BindView(R.id.tv_Inventory)
    TextView tvInventory;
    @BindView(R.id.tv_contact)
    TextView tvcontact;
    @BindView(R.id.tv_date)
    TextView tvdate;
    @BindView(R.id.tv_quoter)
    TextView tvquoter;

    private DimBackgroundPopupWindow morePopup;
    /**
     * Each id is 0 when the intent lacks it; recordId selects the quotation to show, recordId1 the
     * record that delete removes, and companyId is only passed on to the sample screen.
     */
    private long recordId, recordId1, contactUserId, companyId;
    private QuotationDetailAdapter goodsAdapter;
    /**
     * Holds the detail fetched by the latest item tap; it is read only inside that tap's success
     * callback.
     */
    private SampleDetailV3 sampleDetail;
    /**
     * Set when the quotation response arrives; item taps read its samples and company name from
     * here.
     */
    private Quotation quotation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordId = getIntent().getLongExtra("recordId", 0);
        recordId1 = getIntent().getLongExtra("recordId1", 0);
        contactUserId = getIntent().getLongExtra("contactUserId", 0);
        companyId = getIntent().getLongExtra("companyId", 0);
        tvHead.setText("报价单详情");
        // The quotation request starts before goodsAdapter exists. This relies on the response
        // arriving after initViews() below has created it; otherwise goodsAdapter.setNewData(...) in the
        // callback would hit null.
        loadQuotation();
        initViews();
        setupMorePopup();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotation;
    }

    private void initViews() {
            // The list starts empty; loadQuotation later replaces it with the quotation's samples
            // through setNewData.
            goodsAdapter = new QuotationDetailAdapter(this, new ArrayList<Quotation.QuotationBean>());
            rvGoodsDetail.setLayoutManager(new LinearLayoutManager(this));
            goodsAdapter.bindToRecyclerView(rvGoodsDetail);
            goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes quotation.getSamples(), the same list handed to the adapter
                    // in loadQuotation(), so the two must stay in the same order.
                    final long sampleId=quotation.getSamples().get(position).getSampleId();
                    // Each tap fetches the sample's detail first, because the bundle below needs
                    // its topType.
                    Call<SampleDetailV3> call = config.getSampleDetailV3(sampleId);
                    call.enqueue(new ResultCallback<SampleDetailV3>() {
                        @Override
                        public void onSuccess(SampleDetailV3 result) {
                            sampleDetail = result;
                            // The sample screen receives the sample id, the topType from the
                            // fetched detail, and the company id and name from this activity's
                            // intent and loaded quotation.
                            Bundle bundle=new Bundle();
                            bundle.putLong("sampleId", sampleId);
                            bundle.putInt("topType", sampleDetail.getSample().getTopType());
                            bundle.putLong("companyId", companyId);
                            bundle.putString("companyName", quotation.getCompanyName());
                            openActivity(com.wellavo.v3.SampleDetailActivity.class, bundle);
                        }
                    });
                }
            });
    }

    private void loadQuotation() {

        Map<String, Object> params = new HashMap<>();
        // The request is keyed by recordId and contactUserId from the intent, either of which may
        // be 0 if the caller left it out.
        params.put("recordId", recordId);
        params.put("contactUserId", contactUserId);
        Call<Quotation> call = config.listQuoteForms(params);
        call.enqueue(new ResultCallback<Quotation>() {
            @Override
            public void onSuccess(Quotation result) {
                quotation = result;
                tvquotaNo1.setText(quotation.getQuotationNo());
                tvcontact.setText(quotation.getContactUserName());
                tvdate.setText(quotation.getCreateTime());
                tvquoter.setText(quotation.getQuoterName());
                // The count line is the number of samples followed by 种, so three samples show as
                // 3种.
                tvInventory.setText(quotation.getSamples().size() + "种");
                goodsAdapter.setNewData(quotation.getSamples());
            }
        });
        // Hands the call to the base activity's addCall, as the delete request below also does.
        addCall(call);
    }

    private void setupMorePopup() {
        // The null check builds the popup only once even if this method runs again; the listeners
        // below are bound again on each run.
        if (morePopup == null) {
            // Full screen width and content height, shown from the bottom of the screen in
            // onClick.
            morePopup = new DimBackgroundPopupWindow(this, R.layout.quotation_more, DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        View contentView = morePopup.getContentView();
        morePopup.setAnimationStyle(R.style.anim_popup_window_bottom);
        TextView tvDelete = (TextView) ButterKnife.findById(contentView, R.id.tv_delete);
        TextView tvCancel = (TextView) ButterKnife.findById(contentView, R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                // Delete targets recordId1, not the recordId used to load the quotation, and sends
                // it with contactUserId as a JSON body.
                params.put("recordId", recordId1);
                params.put("contactUserId", contactUserId);
                Call<CommonResult> call = config.deleteOpportunityDynamic(CommonUtils.toJsonRequestBody(params));
                call.enqueue(new ResultCallback<CommonResult>() {
                    @Override
                    public void onSuccess(CommonResult result) {
                        Intent intent = new Intent();
                        // The list-refresh broadcast carries the deleted record's id as a String.
                        intent.putExtra("recordId", recordId1 + "");
                        intent.setAction("upDataOpportunityRecordList");
                        BroadcastHelper.getInstance().sendBroadcast(getSelf(), intent);
                        // The activity closes only after the server confirms the delete, and the
                        // broadcast goes out first so the list can refresh.
                        finish();
                    }
                });
                addCall(call);
                // The sheet closes as soon as the request is queued, without waiting for the
                // reply.
                morePopup.dismiss();
            }
        });
    }

    @OnClick({R.id.img_back, R.id.img_more})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_more:
                // Hides any open keyboard so it does not cover the sheet, then anchors the sheet
                // to the bottom of the quotation layout.
                KeyboardUtils.hideKeyboard(this);
                morePopup.showAtLocation(quotation1, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
