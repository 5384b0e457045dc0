/*
 * A form that either creates a company or edits one, depending on the isAdd extra. In edit mode
 * onCreate calls loadDetail, whose response sets companyDetail and fills the form through
 * fillForm. submitModify returns early until that detail exists. Spinner picks are kept as 0-based
 * positions and sent as 1-based codes. On success, both create and modify post a REFRESH
 * CompanyEvent, which makes CompanyActivity reload its list, and then finish.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.event.CompanyEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ShopDetail;
import com.wellavo.model.CompanyModifyRequest;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v2.MainV2Activity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class CompanyAddActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_name_en)
    EditText etCompanyNameEn;
    @BindView(R.id.et_company_address)
    EditText etCompanyAddress;
    @BindView(R.id.et_company_linkman)
    EditText etCompanyLinkman;
    @BindView(R.id.spinner_company_scale)
    AppCompatSpinner spinnerCompanyScale;
    @BindView(R.id.spinner_company_nature)
    AppCompatSpinner spinnerCompanyNature;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.btn_upload_photo)
    Button btnUploadPhoto;
    @BindView(R.id.tv_company_photo)
    TextView tvCompanyPhoto;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.et_company_phone)
    EditText etCompanyPhone;
    /**
     * Order defines the codes sent: position 0 goes out as 1, so the fourth scale option is code
     * 4.
     */
    private String[] scaleOptions = {"1~10人", "10~20人", "20~50人", "50~100人", "100人以上"};
    private String[] natureOptions = {"面料商", "坯布厂", "服装厂"};
    int selectedScale = 0;
    int selectedNature = 0;
    private boolean isAdd = true;
    long companyId;
    private CompanyModifyRequest modifyRequest;
    ShopDetail.CompanyBean companyDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAdd defaults to true and companyId to 0. Edit mode with companyId 0 loads nothing, so
        // companyDetail stays null and commit sends nothing.
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        companyId = getIntent().getLongExtra("companyId", 0);
        initViews();
        if (!isAdd && companyId != 0) loadDetail();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.company_add_activity;
    }

    private void initViews() {
        if (isAdd) {
            tvHead.setText(getString(R.string.create_company));
        } else {
            tvHead.setText(getString(R.string.modify_company));
            etCompanyName.setText(getIntent().getStringExtra("companyName"));
            // In edit mode the name is shown but locked: the field is disabled and its key
            // listener removed, so it cannot be typed into.
            etCompanyName.setEnabled(false);
            etCompanyName.setKeyListener(null);
        }
        // Prefilled from the mUserName preference; in edit mode fillForm later overwrites it with
        // the stored linkman.
        etCompanyLinkman.setText(AppPreferences.getString("mUserName"));
        if (!TextUtils.isEmpty(AppPreferences.getString("mPhone"))) {
            etCompanyPhone.setText(AppPreferences.getString("mPhone"));
            etCompanyPhone.setOnKeyListener(null);
        }
        ArrayAdapter<String> scaleAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, scaleOptions);
        scaleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCompanyScale.setAdapter(scaleAdapter);
        spinnerCompanyScale.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedScale = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayAdapter<String> natureAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, natureOptions);
        natureAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCompanyNature.setAdapter(natureAdapter);
        spinnerCompanyNature.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedNature = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    void fillForm() {
        etCompanyNameEn.setText(companyDetail.getNameEn());
        // The English name can be typed only while it is empty; once the server returns a value,
        // the field is locked.
        if (!TextUtils.isEmpty(companyDetail.getNameEn())) {
            etCompanyNameEn.setKeyListener(null);
            etCompanyNameEn.setEnabled(false);
        }
        etCompanyAddress.setText(companyDetail.getAddress());
        etCompanyLinkman.setText(companyDetail.getLinkman());
        // Server codes 1..5 map to positions 0..4; for example, scale 3 selects position 2. Codes
        // outside that range leave the current selection unchanged.
        if (companyDetail.getScale() <= 5 && companyDetail.getScale() >= 1)
            spinnerCompanyScale.setSelection(companyDetail.getScale() - 1);
        if (companyDetail.getNature() <= 5 && companyDetail.getNature() >= 1)
            spinnerCompanyNature.setSelection(companyDetail.getNature() - 1);
        etCompanyPhone.setText(companyDetail.getTelephone());
        btnCommit.setText("确认\n修改");
    }

    private void createCompany() {
        Map<String, Object> params = new HashMap<>();
        params.put("name", getEditTrimmedText(etCompanyName));
        params.put("nameEn", getEditTrimmedText(etCompanyNameEn));
        // Adds 1 to turn spinner positions into codes; for example, nature position 0 is sent as
        // 1.
        params.put("nature", selectedNature + 1);
        params.put("scale", selectedScale + 1);
        params.put("linkman", getTrimmedText(etCompanyLinkman));
        params.put("address", getEditTrimmedText(etCompanyAddress));
        params.put("telephone", getTrimmedText(etCompanyPhone));
        Call<CommonResult> call = config.addCompany(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                // The event carries companyId, which in add mode is the companyId extra or 0.
                EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Type.REFRESH, true, companyId));
                CompanyAddActivity.this.showToast("创建成功");
                // If no recent company is stored yet, the main screen is opened before this screen
                // finishes.
                if (AppPreferences.getLong("mRecentCompanyId") == 0) {
                    if (AppContext.isFakeV3()) {
                        openActivity(com.wellavo.v3.MainActivity.class);
                    } else {
                        openActivity(MainV2Activity.class);
                    }
                }
                finish();
            }
        });
        addCall(call);
    }

    @OnClick({R.id.ll_back, R.id.btn_commit, R.id.btn_upload_photo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                showConfirmDialog("确定要退出编辑吗", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        finish();
                    }
                });
                break;
            case R.id.btn_commit:
                // A name that is empty after trimming stops the commit with a toast, for both
                // create and modify.
                if (getEditTrimmedText(etCompanyName).length() == 0) {
                    showToast("公司名称不能为空");
                    break;
                }
                if (isAdd) createCompany();
                else submitModify();
                break;
            case R.id.btn_upload_photo:
                break;
        }
    }

    private void submitModify() {
        // Without the loaded detail, nothing is sent.
        if (companyDetail == null) return;
        // The request starts from companyDetail. The editable fields are then overwritten from the
        // form, while the locked name is left as loaded.
        modifyRequest = new CompanyModifyRequest(companyDetail);
        modifyRequest.setNameEn(getEditTrimmedText(etCompanyNameEn));
        modifyRequest.setAddress(getEditTrimmedText(etCompanyAddress));
        modifyRequest.setLinkman(getEditTrimmedText(etCompanyLinkman));
        modifyRequest.setScale(selectedScale + 1);
        modifyRequest.setNature(selectedNature + 1);
        modifyRequest.setTelephone(getEditTrimmedText(etCompanyPhone));
        Call<CommonResult> call = config.updateCompany(companyId, CommonUtils.toJsonRequestBody(modifyRequest));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Type.REFRESH, true, companyId));
                showToast("修改成功");
                finish();
            }
        });
        addCall(call);
    }

    private void loadDetail() {
        Call<ShopDetail> call = config.getCompanyDetail(companyId);
        call.enqueue(new ResultCallback<ShopDetail>() {
            @Override
            public void onSuccess(ShopDetail result) {
                companyDetail = result.getCompany();
                // The form is filled only once the detail arrives. Until then the fields hold the
                // values set in initViews.
                fillForm();
            }
        });
        addCall(call);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super: the screen finishes only when the confirm dialog is accepted,
        // the same as the ll_back control.
        showConfirmDialog("确定要退出编辑吗", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                finish();
            }
        });
    }
}
