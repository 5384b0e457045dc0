/*
 * Shows a company's members, fetched by company id, either as a phone list to browse or, when
 * opened with fromSelect, as a picker that hands the chosen members back to the caller. onCreate
 * copies the intent extras into fields and initView shows the buttons for that mode. onResume then
 * calls loadMembers, whose response is grouped by role and passed to initAdapter. Taps go through
 * onClick, and an invite goes from the share popup through sendInvite to the WeChat helper.
 */
package com.wellavo.main;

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
import com.wellavo.function.WeChatShareHelper;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.SharePopupWindow;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.InviteResult;
import com.wellavo.model.Participants;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 描述: 成员列表
 */
public class PhoneMemberActivity extends BaseActivity {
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
     * Role names in order of first appearance; the list is not cleared between loads, and the
     * contains() check keeps out duplicates.
     */
    List<String> roleNames = new ArrayList<>();
    /**
     * Latest server response, kept whole so search can reuse it; null until the first load
     * succeeds.
     */
    CompanyUsers companyUsersResult;
    /**
     * Role-grouped list that backs the adapter, so adapter positions index straight into it, which
     * the call dialog relies on.
     */
    List<CompanyUsers.CompanyUserBean> members;
    CompanyUserAdapter adapter;
    private long companyId;
    /**
     * Participants picked earlier, passed in only in select mode; those with changeable 0 become
     * locked selections.
     */
    private ArrayList<Participants.ParticipantBean> selectedParticipants = new ArrayList<>();
    private boolean canInvite = false;
    /**
     * The popup and shareHelper are built only when canInvite is true, and both the ll_add tap and
     * sendInvite rely on that flag.
     */
    private SharePopupWindow sharePopupWindow;
    WeChatShareHelper shareHelper;
    String companyName;
    private boolean canAddUpdate = false;
    private boolean canDelete = false;
    boolean fromSelect = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.phone_member;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras fall back to 0 and false, so with no flags the screen is a read-only list
        // with search.
        companyId = getIntent().getLongExtra("companyId", 0);
        String name = getIntent().getStringExtra("companyName");
        // An empty or missing name falls back to the stored mRecentCompanyName, which later goes
        // into the invite text.
        companyName = TextUtils.isEmpty(name) ? AppPreferences.getString("mRecentCompanyName") : name;
        canInvite = getIntent().getBooleanExtra("canInvite", false);
        canAddUpdate = getIntent().getBooleanExtra("canAddUpdate", false);
        canDelete = getIntent().getBooleanExtra("canDelete", false);
        fromSelect = getIntent().getBooleanExtra("fromSelect", false);
        if (fromSelect) {
            selectedParticipants = (ArrayList<Participants.ParticipantBean>) getIntent().getSerializableExtra("selectedParticipants");
        }
        initView();
    }

    @Override protected void onDestroy() {
        // The helper is released before super.onDestroy(), and only when canInvite created it.
        if (shareHelper != null) shareHelper.release();
        super.onDestroy();
    }

    @Override protected void onResume() {
        super.onResume();
        // In select mode the members load once, so the picks made are kept.
        if (!fromSelect || adapter == null) {
            loadMembers();
        }
    }

    /**
     * Runs once from onCreate after the flags are read, so the visible buttons match the mode for
     * the life of the screen.
     */
    private void initView() {
        if (canInvite) {
            llAdd.setVisibility(View.VISIBLE);
            // Only the moments target is offered here; each share type maps to the boolean that
            // sendInvite passes on.
            sharePopupWindow = new SharePopupWindow(this, llRoot, new SharePopupWindow.ShareType[]{SharePopupWindow.ShareType.SHARE_WX_MICRO});
            sharePopupWindow.setOnShareListener(new SharePopupWindow.OnShareListener() {
                @Override public void onShare(SharePopupWindow.ShareType type) {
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
                @Override public void onShareDone() {
                    showToast("分享成功");
                }
            });

        }
        if(fromSelect) {
            imgDone.setVisibility(View.VISIBLE);
            imgSelectAll.setVisibility(View.VISIBLE);
            tvSelectAll.setVisibility(View.VISIBLE);
        } else {
            imgSearch.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_back, R.id.img_search, R.id.img_select_all, R.id.tv_select_all, R.id.ll_add, R.id.img_done})
    @Override public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_search:
                // Search needs loaded data, so it is refused until a response with at least one
                // user has arrived.
                if (companyUsersResult == null || companyUsersResult.getCompanyUsers().size() == 0) {
                    showToast("你还没有公司成员");
                    return;
                }
                // The search screen gets the whole response and the permission flags, so it can
                // filter without fetching again.
                bundle = new Bundle();
                bundle.putInt("intentPos", 1);
                bundle.putSerializable("ser_getUsers", companyUsersResult);
                bundle.putLong("companyId", companyId);
                bundle.putBoolean("canAddUpdate", canAddUpdate);
                bundle.putBoolean("canDelete", canDelete);
                openActivity(PhoneSearchActivity.class, bundle);
                break;
            case R.id.ll_add:
                sharePopupWindow.show();
                break;
            case R.id.img_done:
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                // If no load has finished yet, the adapter is null and an empty list is returned
                // instead of the selection.
                mBundle.putSerializable("selectedMembers", adapter == null ? new ArrayList<CompanyUsers.CompanyUserBean>() : adapter.getSelectedUsers());
                intent.putExtras(mBundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_select_all:
            case R.id.img_select_all:
                if (adapter != null) {
                    // Acts as a toggle: with 5 rows and 5 selected, only locked picks stay
                    // selected; with 5 rows and 3 selected, every row is selected.
                    if (adapter.getData().size() == adapter.getSelectedUsers().size()) {
                        adapter.retainLockedSelections();
                    } else
                        adapter.selectAll();
                }
                break;

        }
    }

    /**
     * Called after every successful load; it turns selectedParticipants into id lists and builds a
     * new adapter over members.
     */
    void initAdapter() {
        rvMember.setLayoutManager(new LinearLayoutManager(this));
        List<Long> lockedIds = new ArrayList<>();
        List<Long> selectedUserIds = new ArrayList<>();
        for (Participants.ParticipantBean bean : selectedParticipants) {
            // A participant with changeable 0 is locked, and every participant, locked or not,
            // starts selected.
            if (bean.getChangeable() == 0) {
                lockedIds.add(bean.getUserId());
            }
            selectedUserIds.add(bean.getUserId());
        }
        adapter = new CompanyUserAdapter(this, members, lockedIds, selectedUserIds, true, fromSelect);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In browse mode a row tap does nothing; only taps on the mobile field act,
                // through the child listener below.
                if (fromSelect)
                    PhoneMemberActivity.this.adapter.toggleSelection(position);
            }
        });
        rvMember.setAdapter(adapter);
        if (!fromSelect)
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    final int id = view.getId();
                    if (id == R.id.tv_mobile) {
                        PhoneMemberActivity.this.showConfirmDialog("是否呼叫该成员?", new SweetAlertDialog.OnSweetClickListener() {
                            @Override public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // position indexes members because the adapter was built from that
                                // same list.
                                startActivity(IntentUtils.getCallIntent(PhoneMemberActivity.this.members.get(position).getMobile()));
                            }
                        });
                    }
                }
            });

    }

    private void loadMembers() {
        // Sends 1, 50 and an empty string; the callback runs only on success, so on failure the
        // list stays as it was.
        Call<CompanyUsers> call = apiService.searchCompanyUsers(companyId, 1, 50, "");
        call.enqueue(new ResultCallback<CompanyUsers>() {
            @Override public void onSuccess(CompanyUsers result) {
                companyUsersResult = result;

                List<CompanyUsers.CompanyUserBean> users = result.getCompanyUsers();
                members = new ArrayList<CompanyUsers.CompanyUserBean>();
                for (int i = 0; i < users.size(); i++) {
                    // First pass collects each distinct non-null role name; users whose role name
                    // is null never match a role below and are left out.
                    if (users.get(i).getRoleName() != null && !roleNames.contains(users.get(i).getRoleName())) {
                        roleNames.add(users.get(i).getRoleName());
                    }
                }
                // group members by role, in order of first appearance
                for (int i = 0; i < roleNames.size(); i++) {
                    // Example: users A admin, B staff, C admin give roleNames admin, staff and
                    // members A, C, B.
                    for (int j = 0; j < users.size(); j++) {
                        if (roleNames.get(i).equals(result.getCompanyUsers().get(j).getRoleName())) {
                            members.add(users.get(j));
                        }
                    }
                }
                // A new adapter replaces the old one on each load, and the selection it held is
                // dropped with it.
                initAdapter();
            }
        });
        addCall(call);
    }

    void sendInvite(final boolean moments) {
        Call<InviteResult> call = apiService.getCompanyInvite(companyId);
        call.enqueue(new ResultCallback<InviteResult>() {
            @Override public void onSuccess(InviteResult result) {
                // A new invitation code is fetched on each share; moments chooses the WeChat
                // target in the helper.
                shareHelper.shareInvite(companyName, result.getInvitationCode(), moments);
            }
        });
        addCall(call);
    }

}
