/*
 * Shows one sample selection sheet and lets the user open its customer card, samples, remarks or
 * the company shop, or delete it. onCreate reads checkinId and sampleSheetId from the intent and
 * creates empty adapters in initViews. loadDetail then fetches the sheet, and its success callback
 * stores sheetDetail, companyKey and shopName, fills both adapters and sets list visibility. The
 * click handlers read this state, so the customer, company and delete clicks do nothing until that
 * load has succeeded. Deleting posts a RefreshEvent2 DELETE carrying the sheet id before the
 * screen finishes, so a subscribed list can drop the matching row.
 */
package com.wellavo.v3.exhibition;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleDetailRemarkAdapter;
import com.wellavo.adapter.SampleSheetSampleAdapter;
import com.wellavo.event.EventType;
import com.wellavo.event.RefreshEvent2;
import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.interfacetool.BottomDividerLinearLayout;
import com.wellavo.interfacetool.BottomDividerTextView;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.CollectionUtils;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.ShopActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Function: 选样单详情
 */

public class ExhibitionSampleSheetDetailActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_sample_company)
    TextView tvSampleCompany;
    @BindView(R.id.ll_sample_company)
    BottomDividerLinearLayout llSampleCompany;
    @BindView(R.id.rv_sample)
    RecyclerView rvSample;
    @BindView(R.id.tv_remark)
    BottomDividerTextView tvRemark;
    @BindView(R.id.rv_remark)
    RecyclerView rvRemark;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;

    /**
     * Both adapters start with empty lists in initViews and are appended to only by the loadDetail
     * success callback.
     */
    SampleDetailRemarkAdapter remarkAdapter;
    SampleSheetSampleAdapter sampleAdapter;

    /**
     * checkinId is only passed on to the screens opened from here; sampleSheetId selects the sheet
     * to load and to delete.
     */
    long checkinId;// 签到id
    long sampleSheetId;// 选样单id
    /**
     * Stays null until loadDetail succeeds, and the customer and delete clicks check for null to
     * ignore taps made before then.
     */
    SampleSheetDetail sheetDetail;
    /**
     * companyKey and shopName are set only when the loaded sheet has companySamples; otherwise
     * they stay null.
     */
    String companyKey;//公司id
    String shopName;


    /**
     * One handler serves all five bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.img_back, R.id.tv_customer, R.id.ll_user_info, R.id.tv_delete, R.id.tv_sample_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_customer:
            case R.id.ll_user_info:
                // The customer page opens only when the customer has voice remarks or a text
                // remark, the same test that adds the arrow drawable in showCustomerInfo, and it
                // opens read-only.
                if (sheetDetail != null && (!CollectionUtils.isEmpty(sheetDetail.getSampleSelectForm().getCustomer().getVoiceRemarks())
                        || !TextUtils.isEmpty(sheetDetail.getSampleSelectForm().getCustomer().getRemark()))) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("customer", sheetDetail.getSampleSelectForm().getCustomer());
                    bundle.putLong("checkinId", checkinId);
                    bundle.putBoolean("isReadOnly", true);
                    openActivity(ExhibitionSampleSheetCustomerAddActivity.class, bundle);
                }
                break;
            case R.id.tv_sample_company:
                // TextUtils.isEmpty is true for both null and "", so the tap does nothing before
                // the load or when the sheet has no company samples.
                if (!TextUtils.isEmpty(companyKey)){
                    Bundle bundle = new Bundle();
                    bundle.putString("companyKey", companyKey);
                    bundle.putString("shopName", shopName);
                    openActivity(ShopActivity.class, bundle);
                }
                break;
            case R.id.tv_delete:
                if (sheetDetail != null){
                    // Deletion runs only from the dialog's confirm callback, never directly from
                    // the tap.
                    showConfirmDialog("确定要删除该条选样单", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            deleteSheet();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample_sheet_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0.
        checkinId = getIntent().getLongExtra("checkinId", 0);
        sampleSheetId = getIntent().getLongExtra("sampleSheetId", 0);
        // This sets up the header, adapters and lists; it must run before
        // loadDetail because the success callback fills these adapters.
        initViews();
        // This loads the sheet detail from the network.
        loadDetail();

    }

    private void initViews() {
        tvHead.setText("选样单");
        tvCustomer.setText("名片信息");

        // The remark tapped is read from the adapter's data at the clicked position and passed as
        // a Parcelable to a read-only remark screen.
        remarkAdapter = new SampleDetailRemarkAdapter(this, new ArrayList<SampleSheetDetail.SampleSelectFormBean.RemarksBean>());
        remarkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("remark", remarkAdapter.getData().get(position));
                bundle.putLong("checkinId", checkinId);
                bundle.putBoolean("isReadOnly", true);
                openActivity(ExhibitionSampleSheetRemarkAddActivity.class, bundle);
            }
        });
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        // With auto-measure on and nested scrolling off, the list sizes itself to all of its rows
        // and does not take part in nested scrolling.
        manager2.setAutoMeasureEnabled(true);
        rvRemark.setLayoutManager(manager2);
        rvRemark.setNestedScrollingEnabled(false);
        rvRemark.setAdapter(remarkAdapter);

        sampleAdapter = new SampleSheetSampleAdapter(this, new ArrayList<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean>());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setAutoMeasureEnabled(true);
        // A row tap and the adapter's own sample click both go to openSampleScan, so both paths
        // open the same screen for the same sample.
        sampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean samplesBean = sampleAdapter.getData().get(position);
                openSampleScan(samplesBean, position);
            }
        });
        sampleAdapter.setClickListener(new SampleSheetSampleAdapter.OnSampleClickListener() {
            @Override
            public void onSampleClick(SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean sample, int position) {
                openSampleScan(sample, position);
            }
        });
        rvSample.setLayoutManager(manager);
        rvSample.setNestedScrollingEnabled(false);
        rvSample.setAdapter(sampleAdapter);
        // A change duration of 0 makes item updates redraw at once, without the change cross-fade.
        rvSample.getItemAnimator().setChangeDuration(0);
    }

    /**
     * Opens the sample screen in view-only mode: not from a scan, not editable, with no bottom
     * bar. shopName is null until loadDetail has set it.
     */
    void openSampleScan(SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean samplesBean, int position) {
        Bundle bundle = new Bundle();
        bundle.putLong("sampleId", samplesBean.getSampleId());
        bundle.putBoolean("isFromScan", false);
        bundle.putBoolean("isEditable", false);
        bundle.putBoolean("isShowBottom", false);
        bundle.putString("currentCompanyName", shopName);
        openActivity(ExhibitionScanResultActivity.class, bundle);
    }

    /**
     * 展示客户信息
     */
    void showCustomerInfo(SampleSheetDetail.SampleSelectFormBean.CustomerBean customer) {
        // Each label and its two spaces get the gray span. For a 3-character label the span covers
        // 0 to 5, and because it is EXCLUSIVE_EXCLUSIVE, the value appended at index 5 does not
        // take the gray color.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_unchecked_gray));
        SpannableStringBuilder builder = new SpannableStringBuilder("手机:");
        builder.append("  ");
        builder.setSpan(colorSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(customer.getMobile());
        tvMobile.setText(builder);
        builder = new SpannableStringBuilder("姓名:");
        builder.append("  ");
        builder.setSpan(colorSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(customer.getName());
        tvName.setText(builder);
        builder = new SpannableStringBuilder("公司:");
        builder.append("  ");
        builder.setSpan(colorSpan, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The company row shows the customer's remark text.
        builder.append(customer.getRemark());
        tvCompany.setText(builder);
        // The arrow drawable is added only under the same condition that makes the customer click
        // open a page.
        if (!CollectionUtils.isEmpty(customer.getVoiceRemarks()) || !TextUtils.isEmpty(customer.getRemark()))
            tvCustomer.setCompoundDrawables(null, null, ResourceUtils.getDrawable(R.drawable.dayu), null);
    }

    /**
     * Hides each section header and its list when that list is empty, so a
     * sheet with no remarks or samples shows no empty headings.
     */
    void updateListVisibility() {
        tvRemark.setVisibility(remarkAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        rvRemark.setVisibility(remarkAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        llSampleCompany.setVisibility(sampleAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
        rvSample.setVisibility(sampleAdapter.getData().size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void loadDetail() {
        // The request uses sampleSheetId as read in onCreate. The call is passed to addCall after
        // it is enqueued.
        Call<SampleSheetDetail> call = config.getSampleSheetDetail(sampleSheetId);
        call.enqueue(new ResultCallback<SampleSheetDetail>() {
            @Override
            public void onSuccess(SampleSheetDetail data) {
                sheetDetail = data;
                showCustomerInfo(data.getSampleSelectForm().getCustomer());
                // When companySamples is null, the sample list stays empty and companyKey and
                // shopName stay null. updateListVisibility then hides the company header and the
                // sample list.
                if (data.getSampleSelectForm().getCompanySamples() != null) {
                    tvSampleCompany.setText(data.getSampleSelectForm().getCompanySamples().getCompanyName());
                    // addData appends rather than replaces. loadDetail runs once, from onCreate,
                    // so the list holds only this sheet's samples.
                    sampleAdapter.addData((Collection<? extends SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean>) data.getSampleSelectForm()
                            .getCompanySamples().getSamples());
                    companyKey = data.getSampleSelectForm()
                            .getCompanySamples().getCompanyKey();
                    shopName = data.getSampleSelectForm()
                            .getCompanySamples().getCompanyName();
                }
                remarkAdapter.addData((Collection<? extends SampleSheetDetail.SampleSelectFormBean.RemarksBean>) data.getSampleSelectForm().getRemarks());
                // This runs after both adapters are filled so that the empty checks see the loaded
                // data.
                updateListVisibility();
            }
        });
        addCall(call);
    }

    void deleteSheet() {
        // The progress shown here is dismissed in the callback's onFinish.
        showProgress("删除中...");
        Call<CommonResult> call = config.deleteSampleSelectForm(sampleSheetId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(CommonResult data) {
                showToast("删除成功");
                // The event is posted before finish so that a registered list screen can remove
                // the row whose id equals sampleSheetId.
                EventBus.getDefault().post(new RefreshEvent2(EventType.DELETE, sampleSheetId));
                finish();
            }

        });
        addCall(call);
    }
}
