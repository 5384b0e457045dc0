/*
 * Screen for creating a sample selection sheet for an exhibition check-in. onCreate reads the
 * check-in and bound company from the intent and builds two pages: a sample fragment and a remark
 * fragment. One bottom bar drives edit, select-all and delete on whichever page is showing. A
 * customer card picked in a separate activity comes back through onActivityResult. Submitting
 * checks the input, merges both fragments' lists into an AddSampleSheetRequest and posts it. On
 * success it opens the success screen and broadcasts a refresh event.
 */
package com.wellavo.v3.exhibition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.event.EventType;
import com.wellavo.event.RefreshEvent2;
import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.AddSampleSheetRequest;
import com.wellavo.model.AddSampleSheetResult;
import com.wellavo.model.SampleSheetDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.CollectionUtils;
import com.wellavo.utils.ResourceUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 创建选样单
 */
public class ExhibitionSampleSheetAddActivity extends BaseActivity {

    /**
     * Ties the customer screen opened in onViewClicked to the branch in onActivityResult that
     * reads its result.
     */
    private static final int REQUEST_CODE_CUSTOMER = 100;

    @BindView(R.id.ll_add_user)
    LinearLayout llAddUser;

    @BindView(R.id.tv_user_edit)
    TextView tvUserEdit;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @BindView(R.id.tv_company)
    TextView tvCompany;

    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;

    @BindView(R.id.tl_sample_sheet)
    TabLayout tlSampleSheet;

    @BindView(R.id.vp_sample_sheet)
    ViewPager vpSampleSheet;

    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.btn_remove)
    Button btnRemove;

    @BindView(R.id.tv_head)
    TextView tvHead;

    /**
     * Read from the intent in onCreate; a missing extra leaves 0. checkinId is later sent as
     * expoRegisterId, and both ids go to the fragments and the success screen.
     */
    long checkinId;
    long boundCompanyId;
    String boundCompanyName;

    // 客户信息
    private SampleSheetDetail.SampleSelectFormBean.CustomerBean customer;

    /**
     * Page 0 and page 1 of the ViewPager respectively; the index checks in onPageSelected and
     * onViewClicked depend on this order.
     */
    ExhibitionSampleSheetSampleFragment sampleFragment;
    ExhibitionSampleSheetRemarkFragment remarkFragment;

    /**
     * Labels follow the same order as the fragments list, so label 0 names the sample page.
     */
    private String[] tabTitles = new String[]{"扫码选样", "拍照选样"};

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample_sheet_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkinId = getIntent().getLongExtra("checkinId", 0);
        boundCompanyName = getIntent().getStringExtra("boundCompanyName");
        boundCompanyId = getIntent().getLongExtra("boundCompanyId", 0);
        initViews();
    }

    private void initViews() {
        tvHead.setText("新增选样单");

        // Both fragments are created once here and kept in fields, so the activity can later ask
        // them for counts, selections and the lists to submit.
        sampleFragment = ExhibitionSampleSheetSampleFragment.newInstance(boundCompanyId, boundCompanyName, true);
        remarkFragment = ExhibitionSampleSheetRemarkFragment.newInstance(checkinId, boundCompanyId, boundCompanyName, true);

        // 初始化 ViewPager
        List fragments = new ArrayList<>();
        // Insertion order fixes the page indexes: sample at 0, remark at 1.
        fragments.add(sampleFragment);
        fragments.add(remarkFragment);

        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vpSampleSheet.setAdapter(pagerAdapter);
        vpSampleSheet.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Uses getCurrentItem rather than position to choose which fragment leaves edit mode;
            // index 0 is the sample page and 1 the remark page.
            @Override
            public void onPageSelected(int position) {
                // 切换页面时退出当前页的编辑状态
                if (vpSampleSheet.getCurrentItem() == 0 && sampleFragment != null) {
                    sampleFragment.exitEditMode();
                }
                if (vpSampleSheet.getCurrentItem() == 1 && remarkFragment != null) {
                    remarkFragment.exitEditMode();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 初始化 TabLayout
        tlSampleSheet.setupWithViewPager(vpSampleSheet);

        // Sets the first total in tvNum; the method can be called again later to refresh it.
        updateCounts();
    }

    /**
     * Bottom bar in selection mode: select-all and remove are shown, count and submit hidden.
     * showNormalBottomBar switches back.
     */
    protected void showSelectionBottomBar() {
        tvNum.setVisibility(View.GONE);
        cbSelectAll.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.GONE);
        btnRemove.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to the count-and-submit layout; unchecking cbSelectAll here means the next selection
     * mode starts with select-all off.
     */
    protected void showNormalBottomBar() {
        tvNum.setVisibility(View.VISIBLE);
        cbSelectAll.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        btnRemove.setVisibility(View.GONE);
        cbSelectAll.setChecked(false);
    }

    /**
     * 设置全选状态
     */
    protected void setSelectAll(boolean selectAll) {
        // The selection bar is shown before the box is set, so even a call with false leaves
        // select-all and remove visible.
        showSelectionBottomBar();
        cbSelectAll.setChecked(selectAll);
    }

    /**
     * One handler for all seven clickable views; the binding class wires each of them to this
     * method.
     */
    @OnClick({R.id.img_back, R.id.ll_add_user, R.id.tv_user_edit, R.id.ll_user_info, R.id.btn_remove,
            R.id.btn_submit, R.id.cb_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            // All three customer views open the same customer screen with the current customer,
            // which stays null until one has been returned.
            case R.id.ll_add_user:
            case R.id.ll_user_info:
            case R.id.tv_user_edit:
                Bundle bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                bundle.putParcelable("customer", customer);
                openActivityForResult(ExhibitionSampleSheetCustomerAddActivity.class, bundle, REQUEST_CODE_CUSTOMER);
                break;

            case R.id.btn_submit:
                submitSampleSheet();
                break;

            // Remove acts only on the fragment of the page now shown.
            case R.id.btn_remove:
                if (vpSampleSheet.getCurrentItem() == 0 && sampleFragment != null) {
                    sampleFragment.deleteSelected();
                }
                if (vpSampleSheet.getCurrentItem() == 1 && remarkFragment != null) {
                    remarkFragment.deleteSelected();
                }
                break;

            // A CheckBox toggles before its click listener runs, so isChecked already holds the
            // new state. That state goes to the visible fragment and then to setSelectAll, which
            // keeps the selection bar shown.
            case R.id.cb_select_all:
                if (vpSampleSheet.getCurrentItem() == 0 && sampleFragment != null) {
                    sampleFragment.setSelectAll(cbSelectAll.isChecked());
                }
                if (vpSampleSheet.getCurrentItem() == 1 && remarkFragment != null) {
                    remarkFragment.setSelectAll(cbSelectAll.isChecked());
                }
                setSelectAll(cbSelectAll.isChecked());
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, keeping any customer already shown.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_CUSTOMER) {
            SampleSheetDetail.SampleSelectFormBean.CustomerBean customerBean = data.getParcelableExtra("customer");
            // 显示名片信息
            showCustomerInfo(customerBean);
        }
    }

    private void showCustomerInfo(SampleSheetDetail.SampleSelectFormBean.CustomerBean customer) {
        // A null customer is ignored, so a result without the extra leaves the previous card in
        // place.
        if (customer == null) {
            return;
        }

        this.customer = customer;

        // One grey span covers each label plus its two spaces. With SPAN_EXCLUSIVE_EXCLUSIVE, text
        // appended at the span's end is not coloured, so the value keeps the default colour. For
        // "手机:" the span covers 0 to 5.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.color_unchecked_gray));

        SpannableStringBuilder mobileSpanString = new SpannableStringBuilder("手机:");
        mobileSpanString.append("  ");
        mobileSpanString.setSpan(foregroundColorSpan, 0, mobileSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mobileSpanString.append(customer.getMobile());
        tvMobile.setText(mobileSpanString);

        SpannableStringBuilder nameSpanString = new SpannableStringBuilder("姓名:");
        nameSpanString.append("  ");
        nameSpanString.setSpan(foregroundColorSpan, 0, nameSpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameSpanString.append(customer.getName());
        tvName.setText(nameSpanString);

        SpannableStringBuilder companySpanString = new SpannableStringBuilder("公司:");
        companySpanString.append("  ");
        companySpanString.setSpan(foregroundColorSpan, 0, companySpanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The company line shows the customer's remark field, which is also what is sent as the
        // request's customer remark.
        companySpanString.append(customer.getRemark());
        tvCompany.setText(companySpanString);

        // Swaps the add-customer prompt for the filled-in card.
        llAddUser.setVisibility(View.GONE);
        llUserInfo.setVisibility(View.VISIBLE);
    }

    protected void updateCounts() {
        // Does nothing until both fragments exist.
        if (sampleFragment == null || remarkFragment == null) {
            return;
        }
        int sampleCount = sampleFragment.getSampleCount();
        int remarkCount = remarkFragment.getRemarkCount();
        // The total is the plain sum, e.g. 3 samples and 2 remarks show 5 through the
        // exhibition_checkin_sample_num format.
        int totalCount = sampleCount + remarkCount;
        tvNum.setText(getString(R.string.exhibition_checkin_sample_num, totalCount));
    }

    private void submitSampleSheet() {
        // Checks run in order: fragments exist, a customer was chosen, then at least one of the
        // two lists is non-empty. Each failed check after the first shows a toast and sends
        // nothing.
        if (remarkFragment == null || sampleFragment == null) {
            return;
        }
        if (customer == null) {
            showToast("请添加名片信息");
            return;
        }
        List<SampleSheetDetail.SampleSelectFormBean.RemarksBean> remarksBeans = remarkFragment.getRemarks();
        List<SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean> samplesBeans = sampleFragment.getSamples();
        if (remarksBeans.size() == 0 && samplesBeans.size() == 0) {
            showToast("请至少录入扫码、拍照选样中的一种");
            return;
        }

        AddSampleSheetRequest request = new AddSampleSheetRequest();
        // Both lists are created empty before filling, so each exists even when its tab has no
        // entries.
        request.setRemark(new ArrayList<>());
        for (SampleSheetDetail.SampleSelectFormBean.RemarksBean remarksBean : remarksBeans) {
            // Picture and voice lists become comma-separated strings, e.g. two pictures a and b
            // become "a,b".
            String pics = CollectionUtils.join(remarksBean.getPics(), ",");
            String voiceRemarks = CollectionUtils.join(remarksBean.getVoiceRemarks(), ",");
            AddSampleSheetRequest.RemarkBean remarkBean = new AddSampleSheetRequest.RemarkBean(pics, voiceRemarks, remarksBean.getRemark());
            request.getRemark().add(remarkBean);
        }

        // 添加客户信息
        AddSampleSheetRequest.CustomerBean customerBean = new AddSampleSheetRequest.CustomerBean();
        customerBean.setCards(CollectionUtils.join(customer.getCards(), ","));
        customerBean.setVoiceRemarks(CollectionUtils.join(customer.getVoiceRemarks(), ","));
        customerBean.setMobile(customer.getMobile());
        customerBean.setName(customer.getName());
        customerBean.setRemark(customer.getRemark());
        request.setCustomer(customerBean);
        // The company is the one bound through the intent, and checkinId is sent as
        // expoRegisterId.
        request.setCompanyId(boundCompanyId);
        request.setExpoRegisterId(checkinId);

        request.setSamples(new ArrayList<>());
        for (SampleSheetDetail.SampleSelectFormBean.CompanySamplesBean.SamplesBean samplesBean : samplesBeans) {
            AddSampleSheetRequest.SampleBean sampleBean = new AddSampleSheetRequest.SampleBean();
            sampleBean.setSampleId(samplesBean.getSampleId());
            // Quantity and unit are joined with no separator, e.g. 3 and "m" give "3m".
            sampleBean.setSampleNum(samplesBean.getSampleNum() + samplesBean.getUnit());
            request.getSamples().add(sampleBean);
        }

        createSampleSheet(request);
    }

    private void createSampleSheet(AddSampleSheetRequest request) {
        // The progress dialog is shown before the request is queued and hidden in onFinish.
        showProgress("创建中...");
        Call<AddSampleSheetResult> call = config.addSampleSelectForm(CommonUtils.toJsonRequestBody(request));
        call.enqueue(new ResultCallback<AddSampleSheetResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(AddSampleSheetResult result) {
                Bundle bundle = new Bundle();
                bundle.putLong("checkinId", checkinId);
                bundle.putLong("boundCompanyId", boundCompanyId);
                bundle.putLong("sampleSheetId", result.getExpoSampleSelectFormId());
                bundle.putString("boundCompanyName", boundCompanyName);
                openActivity(ExhibitionSampleSheetSucceedActivity.class, bundle);
                EventBus.getDefault().post(new RefreshEvent2(EventType.CREATE, result.getExpoSampleSelectFormId()));
                finish();
            }
        });
        // Registers the call with the base activity through addCall.
        addCall(call);
    }
}
