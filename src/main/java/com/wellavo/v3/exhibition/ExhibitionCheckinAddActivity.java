/*
 * Form screen for creating, editing or deleting one exhibition registration on the server.
 * onCreate reads the optional checkinDetail extra. Without it the screen runs in add mode and
 * starts with the signed-in user as the only member; with it the screen runs in edit mode and
 * fillForm loads the stored exhibition, stand and participants. The members list is shared by the
 * adapter, the picker result handler and the save methods, all of which change it in place.
 * Exhibition and member choices come back through onActivityResult. Save and delete each enqueue a
 * JSON request; on success they post an ActionEvent and finish.
 */
package com.wellavo.v3.exhibition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ExhibitionMemberAdapter;
import com.wellavo.event.ActionEvent;
import com.wellavo.event.EventType;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.PhoneMemberActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.ExhibitionCheckinAddResult;
import com.wellavo.model.ExhibitionCheckinDetail;
import com.wellavo.model.Participants;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.CollectionUtils;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 功能：展会登记编辑
 */

public class ExhibitionCheckinAddActivity extends BaseActivity {
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.et_stand)
    EditText etStand;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.rb_spectator)
    RadioButton rbSpectator;
    @BindView(R.id.rb_exhibitor)
    RadioButton rbExhibitor;

    /**
     * Request codes let onActivityResult tell the exhibition picker (100) apart from the member
     * picker (102).
     */
    private static final int REQUEST_EXHIBITION = 100;
    private static final int REQUEST_MEMBERS = 102;

    /** 专业版or商用版 */
    private boolean canAddMembers = false;
    /** 新增or编辑 */
    private boolean isAdd = true;
    /** 当前登记 */
    private ExhibitionCheckinDetail.ExpoRegisterBean checkinDetail;

    private ExhibitionMemberAdapter memberAdapter;
    /**
     * Backing list of memberAdapter, so every in-place change must be followed by
     * notifyDataSetChanged for the chips to update; holds the signed-in user first after a pick.
     */
    private List<CompanyUsers.CompanyUserBean> members = new ArrayList<>();
    /**
     * Built from the stored user ID and name when the activity object is constructed, before
     * onCreate runs; used to keep the signed-in user in the member list.
     */
    private CompanyUsers.CompanyUserBean currentUser = new CompanyUsers.CompanyUserBean(AppPreferences.getLong("mUserId"), AppPreferences.getString("mUserName"));
    /**
     * 0 means no exhibition has been chosen yet, which the save button rejects.
     */
    private long expoId;
    private String exhibitionName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exhibition_checkin_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to add mode, and the null check below forces add mode whenever no registration
        // was passed, even if the caller sent isAdd=false.
        isAdd = getIntent().getBooleanExtra("isAdd", true);
        checkinDetail = getIntent().getParcelableExtra("checkinDetail");
        // In add mode, multiple members are allowed only when the stored pay status equals 1; in
        // edit mode the registration's own company pay flag decides.
        if (checkinDetail == null) {
            isAdd = true;
            // 是否专业版or商用版
            canAddMembers = AppPreferences.getInt("mCurrentPayStatus") == 1;
        } else {
            // Edit mode takes the exhibition and company from the stored registration, so the save
            // validation below passes without the user picking them again.
            expoId = checkinDetail.getExpo().getExpoId();
            exhibitionName = checkinDetail.getExpo().getExpoName();
            recentCompanyId = checkinDetail.getCompanyId();
            canAddMembers = checkinDetail.getCompanyPay() == 1;
        }
        // initViews must run before fillForm, because it creates memberAdapter, which
        // fillForm then refreshes.
        initViews();

        // Edit mode only; add mode keeps the single current-user entry added by initViews.
        if (!isAdd) {
            fillForm();
        }
    }

    /**
     * Sets the texts that differ between add and edit mode and attaches the adapter to the members
     * list; it must run before any code that notifies memberAdapter.
     */
    private void initViews() {
        tvHead.setText(isAdd ? "添加展会登记" : "设置展会登记");
        if (isAdd) {
            // A new registration starts with the signed-in user; in edit mode the stored
            // participants are added by fillForm instead.
            members.add(currentUser);
        }
        rvMember.setLayoutManager(new FlexboxLayoutManager(this));
        memberAdapter = new ExhibitionMemberAdapter(members);
        rvMember.setAdapter(memberAdapter);
        btnSave.setText(isAdd ? "新增展会登记" : "保存");

        tvDelete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (!isAdd) {
            // Removing the drawable hints that the exhibition cannot be switched when editing,
            // matching the early return in the tv_switch click case.
            tvSwitch.setCompoundDrawables(null, null, null, null);
        }
        // recentCompanyName and recentCompanyId are inherited state; this screen only displays the
        // name and never changes it.
        tvCompany.setText(recentCompanyName);
    }

    /**
     * Copies the stored exhibition name, stand and participants into the views; each participant
     * becomes a CompanyUserBean with the same ID and name.
     */
    private void fillForm() {
        tvSwitch.setText(exhibitionName);
        etStand.setText(checkinDetail.getPosition());
        for (ExhibitionCheckinDetail.ExpoRegisterBean.ParticipantsBean participant : checkinDetail.getParticipants()) {
            members.add(new CompanyUsers.CompanyUserBean(participant.getUserId(), participant.getUserName()));
        }
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * Single click handler for back, exhibition switch, save, add-member and delete; the checks in
     * each case decide whether the action proceeds.
     */
    @OnClick({R.id.img_back, R.id.tv_switch, R.id.btn_save, R.id.img_add, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:// 返回
                finish();
                break;
            case R.id.tv_switch:// 切换展会
                // The exhibition of an existing registration is fixed, so the picker opens only in
                // add mode.
                if (!isAdd) {
                    return;
                }
                Intent switchIntent = new Intent(this, ExhibitionListActivity.class);
                Bundle switchBundle = new Bundle();
                // The current expoId (0 if none) is passed so the picker can mark the chosen
                // exhibition.
                switchBundle.putLong("selectedId", expoId);
                switchIntent.putExtras(switchBundle);
                startActivityForResult(switchIntent, REQUEST_EXHIBITION);
                break;
            case R.id.img_add:// 添加与会者，多个
                // A company is required because the member picker lists that company's users, and
                // only paid companies may add more than one participant.
                if (recentCompanyId == 0) {
                    showToast("请选择参展样品间");
                    return;
                }
                if (!canAddMembers) {
                    showToast("开通样品通付费版可以添加多个参与者");
                    return;
                }

                // Converts the current members into the picker's ParticipantBean format so the
                // picker opens with them preselected.
                ArrayList<Participants.ParticipantBean> participantBeans = new ArrayList<>();
                for (CompanyUsers.CompanyUserBean user : members) {
                    // Each bean starts changeable (1); the registration's creator and the
                    // signed-in user are set to 0 below so the picker will not let them be
                    // removed.
                    Participants.ParticipantBean bean = new Participants.ParticipantBean(user.getUserId(), user.getName(), 1);
                    participantBeans.add(bean);
                    // 不可取消，1-0
                    if ((null != checkinDetail && user.getUserId() == checkinDetail.getCreatorId()) || user.getUserId() == AppPreferences.getLong("mUserId")) {
                        bean.setChangeable(0);
                    }
                }
                Intent intent2 = new Intent(this, PhoneMemberActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("fromSelect", true);
                bundle2.putLong("companyId", recentCompanyId);
                bundle2.putSerializable("selectedParticipants", participantBeans);
                intent2.putExtras(bundle2);
                startActivityForResult(intent2, REQUEST_MEMBERS);
                break;
            case R.id.btn_save:// 保存
                // Checks run in order (exhibition, then company, then a non-blank stand), and only
                // the first failing one shows its toast.
                if (expoId == 0) {
                    showToast("请选择展会");
                    return;
                } else if (recentCompanyId == 0) {
                    showToast("请选择参展样品间");
                    return;
                } else if (getTrimmedTextOrEmpty(etStand).length() == 0) {
                    showToast("请输入展会信息");
                    return;
                }

                if (isAdd) {
                    createCheckin();
                } else {
                    updateCheckin();
                }
                break;
            case R.id.tv_delete:// 删除
                // There is nothing to delete on a new registration, and deleteCheckin needs
                // checkinDetail for the register ID.
                if (isAdd || null == checkinDetail) {
                    return;
                }
                showConfirmDialog("是否删除该展会登记?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        deleteCheckin();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the form unchanged.
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {
                case REQUEST_EXHIBITION:// 展会
                    tvSwitch.setText(data.getStringExtra("exhibitionName"));
                    // A missing ID falls back to 0, which the save validation then rejects.
                    expoId = data.getLongExtra("exhibitionId", 0);
                    break;
                case REQUEST_MEMBERS:// 选择参与者
                    // The picker's selection replaces the member list completely.
                    ArrayList<CompanyUsers.CompanyUserBean> selected = (ArrayList<CompanyUsers.CompanyUserBean>) data.getSerializableExtra("selectedMembers");
                    members.clear();
                    members.addAll(selected);
                    // 自己在最前面
                    for (CompanyUsers.CompanyUserBean user : selected) {
                        // Moves the signed-in user to the front: for a pick of [A, Me, B], Me is
                        // at index 1, so it is swapped with index 0 to give [Me, A, B].
                        if (user.getUserId() == AppPreferences.getLong("mUserId") && members.indexOf(user) != 0) {
                            Collections.swap(members, 0, members.indexOf(user));
                            break;
                        }
                    }
                    // 添加自己
                    if (!containsMember(currentUser.getUserId())) {
                        // If the user deselected themselves, they are put back at the front, so
                        // [A, B] becomes [Me, A, B].
                        members.add(0, currentUser);
                    }
                    memberAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /** 是否已有用户 */
    private boolean containsMember(long userId) {
        // Linear scan comparing user IDs only, so two beans with the same ID count as the same
        // member.
        for (CompanyUsers.CompanyUserBean user : members) {
            if (user.getUserId() == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0-观众 1-参展
     *
     * @return 参展关系
     */
    public int getParticipationType() {
        // Spectator gives 0 and exhibitor gives 1; with neither button checked the result is also
        // 1.
        if (rbSpectator.isChecked()) {
            return 0;
        } else if (rbExhibitor.isChecked()) {
            return 1;
        } else {
            return 1;
        }
    }

    /** 创建展会登记 */
    private void createCheckin() {
        //必须排除创建者
        List<CompanyUsers.CompanyUserBean> participants = new ArrayList<>(members);
        // Works on a copy so the on-screen list keeps the signed-in user, who registers as creator
        // and is left out of participantIds.
        for (CompanyUsers.CompanyUserBean bean : participants) {
            if (bean.getUserId() == AppPreferences.getLong("mUserId")) {
                participants.remove(bean);
                // Leaving the loop right after the removal avoids a
                // ConcurrentModificationException on the next iteration; only the first matching
                // entry is removed.
                break;
            }
        }
        showProgress("添加展会登记中...");
        Map<String, Object> map = new HashMap<>(5);
        map.put("expoId", expoId);
        // New registrations are always sent as exhibitor (1); the radio buttons are read only when
        // updating.
        map.put("roleType", 1);// 默认参展
        map.put("companyId", recentCompanyId);
        // The remaining members are joined with commas into one string field.
        map.put("participantIds", CollectionUtils.join(participants, ","));
        map.put("position", getTrimmedTextOrEmpty(etStand));
        Call<ExhibitionCheckinAddResult> call = config.registerExhibition(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<ExhibitionCheckinAddResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(ExhibitionCheckinAddResult data) {
                showToast("添加成功");
                // Carries the new register ID so subscribers such as ExhibitionCheckinListActivity
                // can react; that list closes itself on CREATE.
                EventBus.getDefault().post(new ActionEvent(EventType.CREATE, data.getExpoRegisterId()));
                finish();
            }
        });
        // Hands the call to the base activity along with the others it keeps.
        addCall(call);
    }

    /** 修改展会登记 */
    private void updateCheckin() {
        // 参与者不能包含创建者
        for (CompanyUsers.CompanyUserBean bean : members) {
            // Removes the registration's creator, not the signed-in user, because on update the
            // creator is implied by the stored registration; the break after removing avoids a
            // ConcurrentModificationException.
            if (bean.getUserId() == checkinDetail.getCreatorId()) {
                members.remove(bean);
                break;
            }
        }
        // The company comes from the stored registration rather than recentCompanyId, so an edit
        // keeps the original company.
        Map<String, Object> map = new HashMap<>(6);
        map.put("expoRegisterId", checkinDetail.getExpoRegisterId());
        map.put("expoId", expoId);
        map.put("roleType", getParticipationType());
        map.put("companyId", checkinDetail.getCompanyId());
        map.put("participantIds", CollectionUtils.join(members, ","));
        map.put("position", getTrimmedTextOrEmpty(etStand));
        showProgress("修改中...");
        Call<ExhibitionCheckinAddResult> call = config.updateExhibitionRegister(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<ExhibitionCheckinAddResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(ExhibitionCheckinAddResult data) {
                EventBus.getDefault().post(new ActionEvent(EventType.UPDATE, data.getExpoRegisterId()));
                showToast("修改成功");
                finish();
            }
        });
        addCall(call);
    }


    /** 删除展会登记 */
    void deleteCheckin() {
        // Deletes by register ID alone; checkinDetail is non-null here because the delete click
        // case returns early otherwise.
        showProgress("删除中...");
        Map<String, Object> map = new HashMap<>(1);
        map.put("expoRegisterId", checkinDetail.getExpoRegisterId());
        Call<CommonResult> call = config.deleteExhibitionRegister(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgress();
            }

            @Override
            public void onSuccess(CommonResult data) {
                showToast("删除成功");
                // The delete event carries -1 instead of a register ID.
                EventBus.getDefault().post(new ActionEvent(EventType.DELETE, -1L));
                finish();
            }
        });
        addCall(call);
    }

}
