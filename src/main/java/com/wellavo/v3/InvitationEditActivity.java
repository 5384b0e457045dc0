/*
 * Lets the user edit an exhibition invitation's company name, contact name, phone and stand, then
 * sends the changes to the server. onCreate needs a parcelable invitation and an invite key in the
 * intent and closes the screen when either is missing; otherwise the fields are prefilled from the
 * invitation. Tapping save checks the four edit fields in order and stops at the first empty one.
 * When all are filled, saveInvitation posts a JSON body that mixes the edited text with unchanged
 * invitation values and, on success, returns RESULT_OK to the caller and closes.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.InvitationDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.CollectionUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 展会邀请函信息编辑
 */
public class InvitationEditActivity extends BaseActivity {

    @BindView(R.id.tv_exhibition)
    TextView tvExhibition;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    @BindView(R.id.et_stand)
    EditText etStand;
    @BindView(R.id.tv_head)
    TextView tvHead;

    /**
     * Invitation passed in by the caller; its scope, skin type and pictures are sent back
     * unchanged on save.
     */
    private InvitationDetail.InvitationBean invitation;
    private String inviteKey;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invitation_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are required, and returning before initView keeps the view code from reading
        // a null invitation.
        invitation = getIntent().getParcelableExtra("invitationDetail");
        inviteKey = getIntent().getStringExtra("inviteKey");
        if (invitation == null || TextUtils.isEmpty(inviteKey)) {
            finish();
            return;
        }

        initView();
    }

    private void initView() {
        tvHead.setText("完善邀请函信息");
        tvExhibition.setText(invitation.getExpoName());
        etCompanyName.setText(invitation.getCompanyName());
        etContactName.setText(invitation.getLinkmanName());
        etContactPhone.setText(invitation.getLinkmanMobile());
        etStand.setText(invitation.getPosition());

        // Places the cursor at the end of the prefilled company name.
        etCompanyName.setSelection(etCompanyName.length());
    }

    private void saveInvitation() {
        showProgress("修改中...");
        // The initial capacity of 8 matches the eight keys put below.
        Map<String, Object> map = new HashMap<>(8);
        map.put("inviteKey", inviteKey);
        map.put("companyName", getTrimmedTextOrEmpty(etCompanyName));
        map.put("linkMan", getTrimmedTextOrEmpty(etContactName));
        map.put("mobile", getTrimmedTextOrEmpty(etContactPhone));
        map.put("position", getTrimmedTextOrEmpty(etStand));
        map.put("scope", invitation.getScope());
        map.put("skinType", invitation.getSkinType());
        // The picture list is sent as a single value joined with a comma separator.
        map.put("pics", CollectionUtils.join(invitation.getPics(), ","));
        // The request is queued rather than run here, and the call is handed to addCall after the
        // callback is attached.
        Call<CommonResult> call = config.updateInvite(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onFinish() {
                // Hides the progress indicator shown at the start of saveInvitation.
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(CommonResult result) {
                showToast("修改成功");
                // The caller sees RESULT_OK only after a successful save; backing out through
                // img_back finishes without setting a result.
                setResult(RESULT_OK);
                finish();
            }
        });
        addCall(call);
    }

    @OnClick({R.id.img_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_save:
                // Fields are checked top to bottom, and only the first one found empty gets a
                // message and focus. The request is sent only when all four are filled.
                if (getTrimmedTextOrEmpty(etCompanyName).length() == 0) {
                    showToast("请输入公司名称");
                    etCompanyName.requestFocus();
                } else if (getTrimmedTextOrEmpty(etContactName).length() == 0) {
                    showToast("请输入联系人");
                    etContactName.requestFocus();
                } else if (getTrimmedTextOrEmpty(etContactPhone).length() == 0) {
                    showToast("请输入手机号");
                    etContactPhone.requestFocus();
                } else if (getTrimmedTextOrEmpty(etStand).length() == 0) {
                    showToast("请输入展位信息");
                    etStand.requestFocus();
                } else {
                    saveInvitation();
                }
                break;
        }
    }
}
