/*
 * Lets a company member invite someone by picking a user group and a member role, then sharing an
 * invitation through WeChat. onCreate reads the company id and name from the intent and sets up
 * the share popup and WeChat helper. It then starts two network loads; their callbacks fill the
 * group and role lists, preselect the first entry of each and refresh the invite button label.
 * Tapping the group or role field opens a wheel picker over the loaded list, and tapping invite
 * shows the share popup, whose choice triggers sendInvite. sendInvite asks the server for an
 * invitation code for the current picks and hands it to the WeChat helper for sharing.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.function.WeChatShareHelper;
import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.window.SharePopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.InviteResult;
import com.wellavo.model.UserGroup;
import com.wellavo.model.UserRole;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 公司邀请函
 */
public class CompanyInviteActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.btn_invite)
    Button btnInvite;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Read from the intent in onCreate. It defaults to 0 when the extra is absent and is sent with
     * every request on this screen.
     */
    long companyId;
    String companyName;
    private SharePopupWindow sharePopup;
    WeChatShareHelper shareHelper;
    /**
     * Filled only by the load callbacks and read by index in the picker, so the picker's positions
     * map directly onto these lists.
     */
    List<UserRole.RoleBean> roles = new ArrayList<>();
    List<UserGroup.GroupBean> groups = new ArrayList<>();

    /**
     * Null until a load preselects an entry or the user picks one; sendInvite and
     * updateInviteButton skip whichever is null.
     */
    UserRole.RoleBean selectedRole;
    UserGroup.GroupBean selectedGroup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyId = getIntent().getLongExtra("companyId", 0);
        companyName = getIntent().getStringExtra("companyName");
        // initViews must run before any click can reach onViewClicked, because the invite button
        // calls sharePopup.show() and the share callbacks use shareHelper.
        initViews();
        loadRoles();
        loadGroups();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company_invite;
    }

    @OnClick({R.id.img_back, R.id.btn_cancel, R.id.tv_group, R.id.tv_role, R.id.btn_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.tv_group:
            case R.id.tv_role:
                showPicker(view);
                break;
            case R.id.btn_invite:
                // The popup only shows the share targets; the invite request itself starts in the
                // popup's listener.
                sharePopup.show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The helper is created in initViews, so it can be null only if creation failed before
        // that point.
        if (shareHelper != null) {
            shareHelper.release();
        }
        super.onDestroy();
    }

    // 初始化标题与分享
    private void initViews() {
        tvHead.setText("公司成员");
        // Only the mini-program target is offered, so the popup shows a single choice.
        SharePopupWindow.ShareType[] shareTypes = new SharePopupWindow.ShareType[]{
                SharePopupWindow.ShareType.SHARE_WX_MICRO
        };
        sharePopup = new SharePopupWindow(this, llRoot, shareTypes);
        sharePopup.setOnShareListener(new SharePopupWindow.OnShareListener() {
            @Override
            public void onShare(SharePopupWindow.ShareType type) {
                // The share type decides the mini flag passed to sendInvite: true for the
                // mini-program share, false for a single WeChat share.
                switch (type) {
                    case SHARE_WX_SINGLE:
                        sendInvite(false);
                        break;
                    case SHARE_WX_MICRO:
                        sendInvite(true);
                        break;
                }
            }
        });
        shareHelper = new WeChatShareHelper(this);
        shareHelper.setShareListener(new WeChatShareHelper.ShareListener() {
            @Override
            public void onShareDone() {
                showToast("分享成功");
            }
        });
    }

    // 显示选择器
    private void showPicker(final View view) {
        String[] pickerNames;
        // Names are copied from the list that matches the tapped field, so index i of the wheel is
        // entry i of groups or roles.
        if (view.getId() == R.id.tv_group) {
            pickerNames = new String[groups.size()];
            for (int i = 0, size = groups.size(); i < size; i++) {
                pickerNames[i] = groups.get(i).getName();
            }
        } else {
            pickerNames = new String[roles.size()];
            for (int i = 0, size = roles.size(); i < size; i++) {
                pickerNames[i] = roles.get(i).getName();
            }
        }
        // With nothing loaded, or an empty result, no dialog opens and the tap is ignored.
        if (pickerNames.length == 0) {
            return;
        }
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(pickerNames, ResourceUtils.getString(R.string.common_cancel), "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String s, int i) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String s, int i) {
                wheelDialog.dismiss();
            }

            @Override
            public void onConfirm(String s, int index) {
                wheelDialog.dismiss();
                // The captured view tells which list the confirmed index belongs to. The label and
                // the selection change together, then the button text is rebuilt.
                if (view.getId() == R.id.tv_group) {
                    selectedGroup = groups.get(index);
                    tvGroup.setText(selectedGroup.getName());
                } else {
                    selectedRole = roles.get(index);
                    tvRole.setText(selectedRole.getName());
                }
                updateInviteButton();
            }

            @Override
            public void onValueChanged(String s, int i) {
            }
        });
        wheelDialog.show(getSupportFragmentManager(), "");
    }

    // 按所选用户组和角色更新邀请按钮文字
    void updateInviteButton() {
        // Builds the label from the picks. Group Sales and role Staff give "Sales Staff" inside
        // the company_invite_format string, a single pick gives that name alone, and no pick falls
        // back to company_invite_default.
        String name = "";
        if (selectedGroup != null) {
            name += selectedGroup.getName();
        }
        if (selectedRole != null) {
            name += (name.length() == 0 ? "" : " ") + selectedRole.getName();
        }
        btnInvite.setText(TextUtils.isEmpty(name) ? getString(R.string.company_invite_default)
                : ResourceUtils.getString(R.string.company_invite_format, new Object[]{name}));
    }

    // 加载成员角色
    private void loadRoles() {
        Call<UserRole> roleCall = config.getCompanyRoles(companyId);
        roleCall.enqueue(new ResultCallback<UserRole>() {
            @Override
            public void onSuccess(UserRole result) {
                // With fewer than two roles the field is disabled: its drawables are cleared,
                // clicks are turned off and selectedRole stays null, so invites then carry no
                // roleId.
                if (result.getRoles().size() < 2) {
                    tvRole.setCompoundDrawables(null, null, null, null);
                    tvRole.setClickable(false);
                    tvRole.setText("暂无成员角色");
                } else {
                    roles.clear();
                    for (UserRole.RoleBean roleBean : result.getRoles()) {
                        // Role id 1 is left out of the choices; for roles with ids 1, 2 and 3 the
                        // list becomes 2 and 3, and role 2 is preselected.
                        if (roleBean.getId() != 1) {
                            roles.add(roleBean);
                        }
                    }
                    if (roles.size() > 0) {
                        selectedRole = roles.get(0);
                        tvRole.setText(selectedRole.getName());
                        tvRole.setClickable(true);
                    } else {
                        tvRole.setText("暂无成员角色");
                    }
                    updateInviteButton();
                }
            }
        });
        addCall(roleCall);
    }

    // 加载用户组
    private void loadGroups() {
        Call<UserGroup> memberCall = config.getCompanyUserGroups(companyId);
        memberCall.enqueue(new ResultCallback<UserGroup>() {
            @Override
            public void onSuccess(UserGroup result) {
                // Unlike roles, every group returned is offered; an empty result disables the
                // field and leaves selectedGroup null.
                groups.clear();
                groups.addAll(result.getGroups());
                if (result.getGroups().size() > 0) {
                    selectedGroup = groups.get(0);
                    tvGroup.setText(selectedGroup.getName());
                    tvGroup.setClickable(true);
                } else {
                    tvGroup.setCompoundDrawables(null, null, null, null);
                    tvGroup.setClickable(false);
                    tvGroup.setText("暂无用户组");
                }
                updateInviteButton();
            }
        });
        addCall(memberCall);
    }

    void sendInvite(final boolean mini) {
        // Only the picks that are set go into the request, so an unset group or role is simply
        // absent from the parameters.
        Map<String, Object> params = new HashMap<>();
        if (selectedRole != null) {
            params.put("roleId", selectedRole.getId());
        }
        if (selectedGroup != null) {
            params.put("groupId", selectedGroup.getGroupId());
        }
        Call<InviteResult> inviteCall = config.getCompanyInviteByParams(companyId, params);
        inviteCall.enqueue(new ResultCallback<InviteResult>() {
            @Override
            public void onSuccess(InviteResult result) {
                // The mini flag captured when sendInvite was called picks the WeChat share form
                // for the returned invitation code.
                shareHelper.shareInvite(companyName, result.getInvitationCode(), mini);
            }
        });
        addCall(inviteCall);
    }

}
