/*
 * Lists the user's companies and pending invitations in a recycler view, and lets the user pick,
 * add, edit, delete or make default a company, or answer an invitation. onCreate builds the
 * adapter and popup menu in initViews, then loadCompanies fetches the list and rebuilds the rows,
 * sorted by type. Row taps store the chosen company in AppPreferences and either return it to the
 * caller or switch pages through restartIfCompanyChanged. The popup menu acts on the company held
 * in the selected* fields. Delete, default and invitation calls update the adapter and cached
 * preferences when they succeed.
 */
package com.wellavo.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.CompanyMultiAdapter;
import com.wellavo.event.CompanyEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.CompanyAddActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.Companys;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.v2.SampleV2Activity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Company selection page.
 */
public class CompanyActivity extends BaseActivity {

    /**
     * Intent keys: the two FROM_ flags are read in onCreate, and the other three carry the chosen
     * company back in the result intent.
     */
    public static final String EXTRA_FROM_MAIN = "FROM_MAIN";
    public static final String EXTRA_FROM_EXHIBITION = "FROM_EXHIBITION";
    public static final String EXTRA_COMPANY_ID = "COMPANY_ID";
    public static final String EXTRA_COMPANY_NAME = "COMPANY_NAME";
    public static final String EXTRA_PAID_USER = "PAID_USER";

    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.srl_company)
    SwipeRefreshLayout srlCompany;
    @BindView(R.id.tv_head)
    TextView tvHead;

    /**
     * Company whose settings menu was opened last; the edit, delete and member menu actions read
     * this and selectedCompanyName rather than the row.
     */
    long selectedCompanyId = 0;
    String selectedCompanyName;
    /**
     * Adapter position of the row whose menu was last opened.
     */
    int selectedPosition = 0;
    CompanyMultiAdapter adapter;

    // Whether the selected company changed.
    boolean companyChanged = false;
    // Whether the selected company has pay status 1.
    boolean canInvite = false;
    /**
     * Built once in setupCompanyMenu and reused for every row; updateMenuVisibility resizes it
     * before each showing.
     */
    DimBackgroundPopupWindow menuWindow;

    LinearLayout menuLayout, editLayout, deleteLayout, memberLayout;
    TextView memberDivider, editDivider;

    // Whether the activity was opened with FROM_MAIN.
    boolean fromMain = false;
    // Whether switching company for the exhibition selection flow.
    boolean fromExhibition = false;

    /**
     * initViews must run before loadCompanies, because it creates the adapter that loadCompanies
     * reads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags default to false, which leads to the switch-and-restart path on selection
        // instead of returning a result.
        fromMain = getIntent().getBooleanExtra(EXTRA_FROM_MAIN, false);
        fromExhibition = getIntent().getBooleanExtra(EXTRA_FROM_EXHIBITION, false);

        initViews();
        loadCompanies();

        // Registered after the first load has been started; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CompanyEvent event) {
        // Only REFRESH events that ask for a refresh reload the list; any other type is ignored.
        switch (event.getType()) {
            case REFRESH:
                if (event.shouldRefresh()) {
                    loadCompanies();
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company;
    }

    private void initViews() {
        // Returns before anything is built when the activity is not active, leaving adapter null
        // for the loadCompanies call that follows.
        if (!isActive()) {
            return;
        }
        tvHead.setText("我的样品间");
        // Clears two cached colour-selection preference strings each time the page is built.
        AppPreferences.put("inSelectColors", "");
        AppPreferences.put("outSelectColors", "");
        rvCompany.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and gets the cached default company id, or -1 when none is
        // stored, so it can mark the default row.
        adapter = new CompanyMultiAdapter(new ArrayList<Companys.CompanyBean>(), AppPreferences.getLong("mDefaultCompanyId", -1), !fromExhibition);
        rvCompany.setHasFixedSize(true);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final Companys.CompanyBean company = CompanyActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_company_set:
                        if (isActive()) {
                            selectedCompanyId = company.getCompanyId();
                            selectedCompanyName = company.getName();
                            selectedPosition = position;
                            canInvite = company.getPayStatus() == 1;
                            // The x offset shifts the popup left from the tapped icon: with a 1080
                            // px screen, a parent ending at 1080 px and a 100 px icon it is -(0 +
                            // 50 - 6) = -44 px. The y offset lifts it by 10 dp.
                            menuWindow.showAsDropDown(view, -(DisplayUtils.getScreenWidth() - ((LinearLayout) view.getParent()).getRight() + view.getWidth() / 2 - 6), -DisplayUtils.dpToPx(10));
                            updateMenuVisibility(company.getCompanyInfoAuthority(), company.getDeleteAuthority(), company.getCompanyUserAuthority());
                        }
                        break;
                    case R.id.ll_default:
                        if (!company.isDefault()) {
                            showConfirmDialog(getString(R.string.set_as_default_company), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    setDefaultCompany(company.getCompanyId(), company.getName());
                                }
                            });
                        }
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reset on every row tap, including taps on the add row.
                AppPreferences.put("updateRoom", false);
                final Companys.CompanyBean company = CompanyActivity.this.adapter.getData().get(position);
                // View type -1 is the add-company row; types 0 and 1 are company rows, and any
                // other type, such as invitation rows, does nothing on a plain tap.
                switch (CompanyActivity.this.adapter.getItemViewType(position)) {
                    case -1: // add-company item
                        openActivity(CompanyAddActivity.class);
                        break;
                    case 0:
                    case 1:
                        // Cached before branching, so the recent company is stored whether the
                        // choice is returned to the caller or switches the page.
                        AppPreferences.put("mRecentCompanyId", company.getCompanyId());
                        AppPreferences.put("mRecentCompanyName", company.getName());
                        companyChanged = true;
                        // The main and exhibition flows return the choice to the caller. Otherwise
                        // restartIfCompanyChanged opens the sample page.
                        if (fromMain || fromExhibition) {
                            // Return the selected company to the caller.
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra(EXTRA_COMPANY_NAME, company.getName());
                            resultIntent.putExtra(EXTRA_COMPANY_ID, company.getCompanyId());
                            // A pay status of 1 is sent as the paid-user flag.
                            resultIntent.putExtra(EXTRA_PAID_USER, company.getPayStatus() == 1);
                            setResult(RESULT_OK, resultIntent);
                            finish();
                        } else {
                            restartIfCompanyChanged();
                        }
                        break;
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final Companys.CompanyBean company = CompanyActivity.this.adapter.getData().get(position);
                // Type -2 rows answer the invitation with 1 for accept or 0 for refuse; type 0
                // rows open the settings menu or ask to make the company default.
                switch (CompanyActivity.this.adapter.getItemViewType(position)) {
                    case -2: // invitation item
                        switch (view.getId()) {
                            case R.id.tv_confirm:
                                respondInvitation(company.getInvitationCode(), 1, company.getCompanyName());
                                break;
                            case R.id.tv_refuse:
                                respondInvitation(company.getInvitationCode(), 0, company.getCompanyName());
                                break;
                        }
                        break;
                    case 0:
                        switch (view.getId()) {
                            case R.id.ll_company_set:
                                // Returns from the whole handler, so no menu is shown once the
                                // activity is inactive.
                                if (!isActive()) return;
                                selectedCompanyId = company.getCompanyId();
                                selectedCompanyName = company.getName();
                                selectedPosition = position;
                                canInvite = company.getPayStatus() == 1 ? true : false;
                                menuWindow.showAsDropDown(view, -(DisplayUtils.getScreenWidth() - ((LinearLayout) view.getParent()).getRight() + view.getWidth() / 2 - 6),
                                        -DisplayUtils.dpToPx(10));
                                updateMenuVisibility(company.getCompanyInfoAuthority(), company.getDeleteAuthority(), company.getCompanyUserAuthority());
                                break;
                            case R.id.ll_default:
                                // Rows already marked default ask nothing.
                                if (!company.isDefault()) {
                                    showConfirmDialog(getString(R.string.set_as_default_company), new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            setDefaultCompany(company.getCompanyId(), company.getName());
                                        }
                                    });
                                }
                                break;
                        }
                        break;
                }
            }
        });

        rvCompany.setAdapter(adapter);
        setupCompanyMenu();
        srlCompany.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCompanies();
            }
        });
        // Pull-to-refresh stays off until the first loadCompanies call finishes and enables it in
        // onFinish.
        srlCompany.setEnabled(false);
    }

    void restartIfCompanyChanged() {
        // Does nothing unless a company was picked or a default or recent company was deleted on
        // this page.
        if (companyChanged) {
            showToast("切换样品间中,请稍等...");
            // Broadcast that the data url changed.
            Intent intent = new Intent();
            intent.setAction("upDataUrl");
            // Sends the "upDataUrl" action before this page closes, then opens SampleV2Activity.
            BroadcastHelper.getInstance().sendBroadcast(CompanyActivity.this, intent);
            finish();
            if (AppContext.isFakeV3()) {
                openActivity(SampleV2Activity.class);
            } else {
                openActivity(SampleV2Activity.class);
            }
        }
    }

    private void setupCompanyMenu() {
        View contentView = null;
        // The popup is 76 dp wide and starts at 117 dp, the height for all three menu items.
        menuWindow = new DimBackgroundPopupWindow(this, R.layout.sample_company_set, DisplayUtils.dpToPx(76), DisplayUtils.dpToPx(117));
        contentView = menuWindow.getContentView();
        editLayout = ButterKnife.findById(contentView, R.id.ll_edit);
        deleteLayout = ButterKnife.findById(contentView, R.id.ll_delete);
        memberLayout = ButterKnife.findById(contentView, R.id.ll_member);
        menuLayout = ButterKnife.findById(contentView, R.id.ll_menu);
        memberDivider = ButterKnife.findById(contentView, R.id.tv_member_divider);
        editDivider = ButterKnife.findById(contentView, R.id.tv_edit_divider);

        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAdd", false);
                bundle.putLong("companyId", selectedCompanyId);
                bundle.putString("companyName", selectedCompanyName);
                openActivity(CompanyAddActivity.class, bundle);
                menuWindow.dismiss();
            }
        });

        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog("确定要删除该样品间?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Deletes the company stored when the menu was opened, not the row under
                        // the dialog.
                        deleteCompany(selectedCompanyId);
                    }
                });
                menuWindow.dismiss();
            }
        });

        memberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putLong("companyId", selectedCompanyId);
                bundle.putString("companyName", selectedCompanyName);
                bundle.putBoolean("canInvite", canInvite);
                openActivity(CompanyMemberActivity.class, bundle);
                menuWindow.dismiss();
            }
        });
    }

    /**
     * Each authority value of 1 shows its item, and any other value hides it. Both dividers are
     * reset to visible before the height is chosen.
     */
    void updateMenuVisibility(int companyAuthority, int deleteAuthority, int inviteAuthority) {
        editLayout.setVisibility(companyAuthority == 1 ? View.VISIBLE : View.GONE);
        deleteLayout.setVisibility(deleteAuthority == 1 ? View.VISIBLE : View.GONE);
        memberLayout.setVisibility(inviteAuthority == 1 ? View.VISIBLE : View.GONE);
        editDivider.setVisibility(View.VISIBLE);
        memberDivider.setVisibility(View.VISIBLE);
        // Adjust popup height to the number of visible items.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) menuLayout.getLayoutParams();
        // The sum sets the height when each authority is 0 or 1: three items take 117 dp, two take
        // 85 dp (edit and delete give 1 + 1 + 0 = 2), one takes 53 dp. A sum of 0 or another value
        // keeps the height left by the previous call.
        switch (companyAuthority + deleteAuthority + inviteAuthority) {
            case 3:
                params.height = DisplayUtils.dpToPx(117);
                break;
            case 2:
                params.height = DisplayUtils.dpToPx(85);
                break;
            case 1:
                params.height = DisplayUtils.dpToPx(53);
                // With only one item shown, the divider next to that item is hidden so no line
                // sits under it alone.
                editDivider.setVisibility(companyAuthority == 1 ? View.GONE : View.VISIBLE);
                memberDivider.setVisibility(inviteAuthority == 1 ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
        menuLayout.setLayoutParams(params);

        // Resizes the popup that is already showing to the new height at the same 76 dp width.
        menuWindow.update(DisplayUtils.dpToPx(76), params.height);
    }

    /**
     * Keeps the add row in step with the count of role-1 companies: it is removed when there are
     * five or more and it exists, added when there are fewer than five and it is missing, and left
     * alone in the other two cases.
     */
    void refreshAddItem() {
        boolean isFull = false;
        boolean exist = false;
        int selfCompanyCount = 0;
        for (Companys.CompanyBean company : adapter.getData()) {
            if (company.getRoleId() == 1) {
                selfCompanyCount++;
            }
            if (company.getType() == -1) {  // Whether the add item already exists.
                exist = true;
            }
        }
        if (selfCompanyCount >= 5 && exist) {
            isFull = true;
        } else if (selfCompanyCount < 5 && !exist) {
            isFull = false;
        } else {
            return;
        }
        if (isFull) {
            Iterator<Companys.CompanyBean> iterator = adapter.getData().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getType() == -1) {
                    iterator.remove();
                }
            }
        } else {
            // The add row has type -1, and the descending-type sort places it after the company
            // rows and before the invitation rows.
            adapter.getData().add(new Companys.CompanyBean(-1));
            Collections.sort(adapter.getData(), new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareByType((Companys.CompanyBean) o1, (Companys.CompanyBean) o2);
                }

                public int compareByType(Companys.CompanyBean first, Companys.CompanyBean second) {
                    // Sorts by type from high to low: types [0, -2, 1, -1] become [1, 0, -1, -2].
                    // Collections.sort is stable, so rows of equal type keep their order.
                    return second.getType() - first.getType();
                }
            });
            adapter.notifyDataSetChanged();
        }
    }

    void loadCompanies() {
        // The spinner shows only on a first or empty load; reloads into a filled list run without
        // it.
        if (adapter.getData().size() == 0) {
            srlCompany.setRefreshing(true);
        }
        final Call<Companys> call = config.listCompanies();
        call.enqueue(new ResultCallback<Companys>() {
            @Override
            public void onSuccess(Companys companys) {
                List<Companys.CompanyBean> items = new ArrayList();
                int selfCompanyCount = 0;
                for (Companys.CompanyBean company : companys.getCompanys()) {
                    // In the exhibition flow, type 1 companies are left out entirely and are not
                    // counted toward the limit of five.
                    if (fromExhibition && company.getType() == 1) {
                        continue;
                    }
                    if (company.getRoleId() == 1) {
                        selfCompanyCount++;
                    }
                    // Role-1 companies are always kept; other companies are kept unless their pay
                    // status is 2.
                    if (company.getRoleId() == 1 || company.getPayStatus() != 2) {
                        items.add(company);
                    }
                }
                for (Companys.CompanyBean company : companys.getInviteCompanys()) {
                    // Invitations are given type -2 so the sort groups them at the end and the
                    // click handlers treat them as invitation rows.
                    company.setType(-2);
                    items.add(company);
                }
                // The add row appears only while fewer than five role-1 companies are listed, the
                // same limit refreshAddItem enforces.
                if (selfCompanyCount < 5) {
                    items.add(new Companys.CompanyBean(-1));
                }
                Collections.sort(items, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return compareByType((Companys.CompanyBean) o1, (Companys.CompanyBean) o2);
                    }

                    public int compareByType(Companys.CompanyBean first, Companys.CompanyBean second) {
                        return second.getType() - first.getType();
                    }
                });
                // Replaces the whole adapter list with the new rows, discarding any earlier add
                // row or local removals.
                adapter.setNewData(items);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so pull-to-refresh is enabled after the first
                // attempt even when the request failed.
                if (isActive()) {
                    srlCompany.setRefreshing(false);
                    srlCompany.setEnabled(true);
                }
            }
        });
        addCall(call);
    }

    // Set the given company as the default one.
    void setDefaultCompany(final long companyId, final String companyName) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("companyId", companyId);
        final Call<CommonResult> call = config.updateAccountSettings(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult res) {
                adapter.setDefaultCompany(companyId);
                AppPreferences.put("mDefaultCompanyId", companyId);
                AppPreferences.put("mDefaultCompanyName", companyName);
            }
        });
        addCall(call);
    }

    void deleteCompany(final long companyId) {
        final Call<CommonResult> call = config.deleteCompany(companyId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult res) {
                showToast("删除成功");
                // Looks up the deleted company's row by id, as the list may have been reloaded or
                // another row's menu opened since.
                int position = -1;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    Companys.CompanyBean item = adapter.getData().get(i);
                    if (item.getType() >= 0 && item.getCompanyId() == companyId) {
                        position = i;
                        break;
                    }
                }
                // When the removed row was the last one, the row that is now last is redrawn. For
                // example, removing index 4 of five rows leaves size 4, so row 3 is notified.
                if (position >= 0) {
                    adapter.remove(position);
                    if (position == adapter.getData().size()) {
                        adapter.notifyItemChanged(position - 1);
                    }
                }

                String recentCompanyName = "";
                long recentCompanyId = 0;
                // The first remaining row becomes the new default or recent company; when no rows
                // are left, id 0 and an empty name are stored.
                if (adapter.getData().size() != 0) {
                    recentCompanyId = adapter.getData().get(0).getCompanyId();
                    recentCompanyName = adapter.getData().get(0).getName();
                }

                // Update cached default company info if needed.
                if (companyId == AppPreferences.getLong("mDefaultCompanyId")) {
                    // Deleting the default or recent company marks a change, so leaving the page
                    // runs the switch in restartIfCompanyChanged.
                    companyChanged = true;
                    AppPreferences.put("mDefaultCompanyId", recentCompanyId);
                    AppPreferences.put("mDefaultCompanyName", recentCompanyName);
                }

                // Update cached recent company info if needed.
                if (companyId == AppPreferences.getLong("mRecentCompanyId")) {
                    companyChanged = true;
                    AppPreferences.put("mRecentCompanyId", recentCompanyId);
                    AppPreferences.put("mRecentCompanyName", recentCompanyName);
                }

                // Deleting a role-1 company may drop the count below five, so the add row may need
                // to come back.
                refreshAddItem();
            }
        });
        addCall(call);
    }

    // Confirm (1) or refuse (0) member invitation.
    void respondInvitation(final String invitationCode, final int isAgree, final String companyName) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("invitationCode", invitationCode);
        params.put("isAgree", isAgree);
        // The progress dialog is dismissed in onSuccess, and the reloaded list then drops or moves
        // the answered invitation.
        showProgress("请稍等...");
        final Call<CommonResult> call = config.handleInvitation(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult res) {
                dismissProgress();
                // The toast wording changes with isAgree and names the company.
                showToast("您已" + (isAgree == 0 ? "拒绝" : "") + "加入" + companyName);
                loadCompanies();
            }
        });
        addCall(call);
    }

    @Override
    public void onBackPressed() {
        // restartIfCompanyChanged may finish the page and open another before the default back handling runs.
        restartIfCompanyChanged();
        // When no company changed, this just runs the normal back handling.
        super.onBackPressed();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Finishes first; restartIfCompanyChanged then may send the broadcast and open the sample
        // page.
        finish();
        restartIfCompanyChanged();
    }
}
