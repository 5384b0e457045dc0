/*
 * Lists a company's members sorted by role, in one of two modes chosen by the fromSelect extra. In
 * browse mode the user can search members, invite new ones when allowed, and call a member after
 * confirming. In select mode, tapping a member toggles its selection, and the done button returns
 * the picks as the activity result. Intent extras also carry the company id and name and the
 * permission flags, which decide the visible buttons and are passed on to the search and invite
 * screens. Each member load fetches from the server, groups the users by role name and builds a
 * new adapter with the previous participants preselected.
 */
package com.wellavo.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.CompanyUserAdapter;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.PhoneSearchActivity;
import com.wellavo.main.R;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.Participants;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CompanyMemberActivity extends BaseActivity {

    @BindView(R.id.rv_member)
    RecyclerView rvMember;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.img_done)
    ImageView imgDone;
    @BindView(R.id.img_select_all)
    ImageView imgSelectAll;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.img_search)
    ImageView imgSearch;

    /**
     * Role names in first-seen order. The list is never cleared, so names from earlier loads stay
     * and set the grouping order.
     */
    List<String> roleNames = new ArrayList<>();// 所有角色
    CompanyUsers companyUsers;
    /**
     * Rebuilt by every load; the adapter shows this list, and the call action reads from it by
     * position.
     */
    List<CompanyUsers.CompanyUserBean> members; // 按角色排序后的所有成员
    CompanyUserAdapter adapter;
    /**
     * In select mode this holds the participants chosen earlier, used to preselect members and to
     * lock the unchangeable ones.
     */
    private ArrayList<Participants.ParticipantBean> selectedParticipants = new ArrayList<>();// 上次选择的参与人
    private boolean canInvite = false;
    private boolean canAddUpdate = false;
    private boolean canDelete = false;
    boolean fromSelect = false;
    private long companyId;
    private String companyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyId = getIntent().getLongExtra("companyId", 0);
        String cname = getIntent().getStringExtra("companyName");
        // When the intent has no company name, the last stored company name is used instead.
        companyName = TextUtils.isEmpty(cname) ? AppPreferences.getString("mRecentCompanyName") : cname;
        canInvite = getIntent().getBooleanExtra("canInvite", false);
        canAddUpdate = getIntent().getBooleanExtra("canAddUpdate", false);
        canDelete = getIntent().getBooleanExtra("canDelete", false);
        fromSelect = getIntent().getBooleanExtra("fromSelect", false);
        if (fromSelect) {
            selectedParticipants = (ArrayList<Participants.ParticipantBean>) getIntent().getSerializableExtra("selectedParticipants");
        }
        setupButtons();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.phone_member;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Members reload on every resume, so changes made on the invite or search screens show up;
        // each load builds a new adapter. In select mode they load once, so the picks made are kept.
        if (!fromSelect || adapter == null) {
            loadMembers();
        }
    }

    // 根据入口和权限显示按钮
    private void setupButtons() {
        if (canInvite) {
            llAdd.setVisibility(View.VISIBLE);
        }
        if (fromSelect) {
            imgDone.setVisibility(View.VISIBLE);
            imgSelectAll.setVisibility(View.VISIBLE);
            tvSelectAll.setVisibility(View.VISIBLE);
        } else {
            imgSearch.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_back, R.id.img_done, R.id.img_select_all, R.id.tv_select_all, R.id.img_search, R.id.ll_add})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_done:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Before any load has built the adapter, done returns an empty list rather than
                // failing.
                ArrayList<CompanyUsers.CompanyUserBean> users = adapter == null ? new ArrayList<CompanyUsers.CompanyUserBean>()
                        : adapter.getSelectedUsers();
                bundle.putSerializable("selectedMembers", users);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_select_all:
            case R.id.img_select_all:
                if (adapter != null) {
                    // When every user of the list is already selected, the button acts as a
                    // deselect that keeps only the locked picks; otherwise it selects all.
                    if (adapter.getData().size() == adapter.getSelectedUsers().size()) {
                        adapter.retainLockedSelections();
                    } else {
                        adapter.selectAll();
                    }
                }
                break;
            case R.id.img_search:
                // Search opens only once members are loaded and non-empty; it receives the whole
                // loaded result and the edit and delete permissions.
                if (companyUsers != null && companyUsers.getCompanyUsers().size() != 0) {
                    Bundle phoneBundle = new Bundle();
                    phoneBundle.putInt("intentPos", 1);
                    phoneBundle.putSerializable("ser_getUsers", companyUsers);
                    phoneBundle.putLong("companyId", companyId);
                    phoneBundle.putBoolean("canAddUpdate", canAddUpdate);
                    phoneBundle.putBoolean("canDelete", canDelete);
                    openActivity(PhoneSearchActivity.class, phoneBundle);
                } else {
                    showToast("你还没有公司成员");
                }
                break;
            case R.id.ll_add:
                Bundle inviteBundle = new Bundle();
                inviteBundle.putLong("companyId", companyId);
                inviteBundle.putString("companyName", companyName);
                openActivity(CompanyInviteActivity.class, inviteBundle);
                break;
        }
    }

    // 初始化视图
    void setupMemberList() {
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        List<Long> disabledIds = new ArrayList<>();
        List<Long> selectedIds = new ArrayList<>();
        // Each earlier participant is preselected, and one with changeable 0 is also locked:
        // participants A with 0 and B with 1 give disabled ids [A] and selected ids [A, B].
        for (Participants.ParticipantBean participant : selectedParticipants) {
            if (participant.getChangeable() == 0) {
                disabledIds.add(participant.getUserId());
            }
            selectedIds.add(participant.getUserId());
        }
        // A fresh adapter replaces any earlier one each time members load.
        adapter = new CompanyUserAdapter(this, members, disabledIds, selectedIds, true, fromSelect);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Row taps only change selection in select mode; in browse mode they do nothing.
                if (fromSelect) {
                    adapter.toggleSelection(position);
                }
            }
        });
        rvMember.setAdapter(adapter);
        // Only browse mode gets the tap on a member's phone number, which asks for confirmation
        // before starting a call.
        if (!fromSelect) {
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
                    if (view.getId() == R.id.tv_mobile) {
                        showConfirmDialog("是否呼叫该成员?", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // The position indexes members, which matches the adapter's rows
                                // because the adapter was built from the same list.
                                startActivity(IntentUtils.getCallIntent(members.get(position).getMobile()));
                            }
                        });
                    }
                }
            });
        }
    }


    private void loadMembers() {
        // Requests page 1 with a size argument of 50 and an empty search string, and keeps only
        // that one page.
        Call<CompanyUsers> call = config.searchCompanyUsers(companyId, 1, 50, "");
        call.enqueue(new ResultCallback<CompanyUsers>() {
            @Override
            public void onSuccess(CompanyUsers result) {
                companyUsers = result;
                List<CompanyUsers.CompanyUserBean> beans = result.getCompanyUsers();
                members = new ArrayList<>();
                //判断有多少个角色，roleNames
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).getRoleName() != null && !roleNames.contains(beans.get(i).getRoleName())) {
                        roleNames.add(beans.get(i).getRoleName());
                    }
                }
                // Users are appended role by role in roleNames order: users a Admin, b Staff, c
                // Admin give roleNames [Admin, Staff] and members [a, c, b].
                for (int i = 0; i < roleNames.size(); i++) {
                    for (int j = 0; j < beans.size(); j++) {
                        if (roleNames.get(i).equals(result.getCompanyUsers().get(j).getRoleName())) {
                            members.add(beans.get(j));
                        }
                    }
                }
                // The list is built only after the data arrives, so adapter stays null until the
                // first load succeeds.
                setupMemberList();
            }
        });
        addCall(call);
    }

}
