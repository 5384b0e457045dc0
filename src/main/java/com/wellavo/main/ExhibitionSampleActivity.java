/*
 * Shows one sample-selection record whose id arrives in the launching intent, and lets the user
 * delete it. The bizType extra decides which request runs and whether the exhibition info block is
 * shown. Sample rows go into one RecyclerView and remark rows into another, and updateEmptyState
 * hides whichever list ends up with no rows. The bottom popup's delete action posts recordId1 and
 * contactUserId, broadcasts a refresh action carrying recordId1, and closes the screen. Extras
 * must be read before setupViews, because that method starts the load using bizType and recordId.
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

import com.wellavo.adapter.SampleSelectRemarkAdapter;
import com.wellavo.adapter.SampleSheetSampleAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.model.CommonResult;
import com.wellavo.model.SampleSelectFormRemark;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ExhibitionSampleActivity extends BaseActivity {


    @BindView(R.id.exhibition)
    LinearLayout exhibition;
    @BindView(R.id.ll_exhibition_info)
    LinearLayout llExhibitionInfo;
    @BindView(R.id.tv_Sampler)
    TextView tvSampler;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_Inventory)
    TextView tvInventory;
    @BindView(R.id.rv_sample)
    RecyclerView rvSample;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;

    /**
     * Id sent to both load requests; 0 when the launching intent carries no "recordId" extra.
     */
    private long recordId;
    private int flag = 0;
    private long companyId;
    private long contactUserId;
    private long recordId1Value;
    private SampleSheetSampleAdapter sampleAdapter;
    private SampleSelectRemarkAdapter remarkAdapter;

    private DimBackgroundPopupWindow morePopup;
    @BindView(R.id.tv_head)
    TextView tvHead;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exhibition_sample;
    }

    /**
     * 3, which is also the default when the extra is missing, shows the exhibition info block and
     * loads the sample sheet. Any other value hides that block and loads the remark list instead.
     */
    private int bizType = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvHead.setText("展会选样单详情");
        recordId = getIntent().getLongExtra("recordId", 0);
        // recordId1 is kept apart from recordId. Only the delete request and the refresh broadcast
        // send it, while the loads use recordId.
        recordId1Value = getIntent().getLongExtra("recordId1", 0);
        contactUserId = getIntent().getLongExtra("contactUserId", 0);
        companyId = getIntent().getLongExtra("companyId", 0);
        flag = getIntent().getIntExtra("flag", 0);
        bizType = getIntent().getIntExtra("bizType", 3);
        setupViews();
        // The popup must be built here, because the img_more branch of onClick calls
        // showAtLocation on morePopup without a null check.
        initMorePopup();
    }

    /**
     * The load is started before the adapters below exist. This works because Retrofit's enqueue
     * hands the result back later on the main thread, after this method has set both adapters.
     */
    private void setupViews() {
        if (bizType == 3) {
            llExhibitionInfo.setVisibility(View.VISIBLE);
            loadSampleDetail();
        } else {
            llExhibitionInfo.setVisibility(View.GONE);
            loadRemarkDetail();
        }
        // Starts with an empty list and is filled by addData when the remark request succeeds.
        remarkAdapter = new SampleSelectRemarkAdapter(this, new ArrayList<SampleSelectFormRemark.SampleSelectFormRemarkBean>());
        // Tapping a remark row does nothing.
        remarkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Auto-measure together with nested scrolling turned off lets the list take its full
        // content height instead of scrolling on its own.
        layoutManager.setAutoMeasureEnabled(true);
        rvRemark.setLayoutManager(layoutManager);
        rvRemark.setNestedScrollingEnabled(false);
        rvRemark.setAdapter(remarkAdapter);
        sampleAdapter = new SampleSheetSampleAdapter(this, new ArrayList<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean>());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setAutoMeasureEnabled(true);
        // A row tap and the adapter's own sample click both open SampleDetailActivity with the
        // tapped sample's id and this screen's companyId.
        sampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("sampleId", sampleAdapter.getData().get(position).getSampleId());
                bundle.putLong("companyId", companyId);
                openActivity(com.wellavo.v3.SampleDetailActivity.class, bundle);
            }
        });
        sampleAdapter.setClickListener(new SampleSheetSampleAdapter.OnSampleClickListener() {
            @Override
            public void onSampleClick(SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean samplesBean, int position) {
                Bundle bundle = new Bundle();
                // The item is looked up by position in the adapter data; the samplesBean argument
                // is not used.
                bundle.putLong("sampleId", sampleAdapter.getData().get(position).getSampleId());
                bundle.putLong("companyId", companyId);
                openActivity(com.wellavo.v3.SampleDetailActivity.class, bundle);
            }
        });
        rvSample.setLayoutManager(layoutManager1);
        rvSample.setNestedScrollingEnabled(false);
        rvSample.setAdapter(sampleAdapter);
        // A change duration of zero makes item updates redraw at once, with no cross-fade.
        rvSample.getItemAnimator().setChangeDuration(0L);
    }

    private void loadSampleDetail() {
        Call<SampleSheetDetail> sampleSheetDetail = config.getSampleSheetDetail(recordId);
        sampleSheetDetail.enqueue(new ResultCallback<SampleSheetDetail>() {
            @Override
            public void onSuccess(SampleSheetDetail result) {
                // Expects the sample form and its customer to be present in the result.
                tvSampler.setText(result.getSampleSelectForm().getCustomer().getName());
                tvPhone.setText(result.getSampleSelectForm().getCustomer().getMobile());
                // A sheet without its company samples part leaves the company, the count and the
                // sample list empty.
                if (result.getSampleSelectForm().getCompanySamples() != null) {
                    tvCompany.setText(result.getSampleSelectForm().getCompanySamples().getCompanyName());
                    // Shows the number of samples followed by a unit character, so a list of 4
                    // samples gives "4种".
                    tvInventory.setText(result.getSampleSelectForm().getCompanySamples().getSamples().size() + "种");
                    sampleAdapter.addData((Collection) result.getSampleSelectForm().getCompanySamples().getSamples());
                }
                // Called after the rows are added so visibility matches the data. In this mode the
                // remark list stays empty and is hidden.
                updateEmptyState();
            }
        });
        addCall(sampleSheetDetail);
    }

    private void loadRemarkDetail() {
        Call<SampleSelectFormRemark> sampleSheetDetail = config.getSampleSelectFormRemark(recordId);
        sampleSheetDetail.enqueue(new ResultCallback<SampleSelectFormRemark>() {
            @Override
            public void onSuccess(SampleSelectFormRemark result) {
                // The remark count goes into the same tvInventory field that the sample count uses
                // in the other mode.
                tvInventory.setText(result.getRemarks().size() + "种");
                remarkAdapter.addData(result.getRemarks());
                updateEmptyState();
            }
        });
        addCall(sampleSheetDetail);
    }

    /**
     * Any list with zero rows is set to GONE, and a list with at least one row is set to VISIBLE.
     */
    private void updateEmptyState() {
        rvRemark.setVisibility(remarkAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        rvSample.setVisibility(sampleAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void initMorePopup() {
        // The popup is built only once; later calls reuse it and attach its listeners again.
        if (morePopup == null) {
            // 创建Popup
            morePopup = new DimBackgroundPopupWindow(this, R.layout.quotation_more, DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View contentView = morePopup.getContentView();
        morePopup.setAnimationStyle(R.style.anim_popup_window_bottom);
        TextView deleteTv = (TextView) ButterKnife.findById(contentView, R.id.tv_delete);
        TextView cancelTv = (TextView) ButterKnife.findById(contentView, R.id.tv_cancel);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                morePopup.dismiss();
            }
        });
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                // Delete is keyed by recordId1 together with contactUserId, not by the recordId
                // that the loads use.
                params.put("recordId", recordId1Value);
                params.put("contactUserId", contactUserId);
                Call<CommonResult> commonResultCall = config.deleteOpportunityDynamic(CommonUtils.toJsonRequestBody(params));
                commonResultCall.enqueue(new ResultCallback<CommonResult>() {
                    @Override
                    public void onSuccess(CommonResult result) {
                        Intent intentBG = new Intent();
                        // The id travels as a string in the broadcast, so 42 becomes "42".
                        intentBG.putExtra("recordId", "" + recordId1Value).setAction("upDataOpportunityRecordList");
                        BroadcastHelper.getInstance().sendBroadcast(getSelf(), intentBG);
                        // The screen closes only on success; a failed delete leaves it open.
                        finish();
                    }
                });
                addCall(commonResultCall);
                // The popup is dismissed right after the request is queued, without waiting for
                // the response.
                morePopup.dismiss();
            }
        });
    }

    @Override
    @OnClick({R.id.img_back, R.id.img_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                // The keyboard is hidden before the popup is shown at the bottom of the root
                // layout.
                KeyboardUtils.hideKeyboard(this);
                morePopup.showAtLocation(exhibition, Gravity.BOTTOM, 0, 0);
                break;
        }
    }
}
