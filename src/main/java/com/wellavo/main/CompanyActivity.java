/*
 * Lists the user's companies, lets the user pick one as the recent or default company, and offers
 * a per-row popup to edit, delete or manage members. loadCompanies fills CompanyAdapter from the
 * server, filters the rows and then calls updateFooterVisibility. The same reload runs on
 * pull-to-refresh and on a REFRESH CompanyEvent from EventBus. Row picks and some deletions write
 * AppPreferences and set companyChanged, which restartIfCompanyChanged reads when the screen is
 * left. The popup's listeners act on companyId, companyName and canInvite, which the row's
 * ll_company_set click copies from that row before the popup is shown.
 */
package com.wellavo.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.CompanyAdapter;
import com.wellavo.event.CompanyEvent;
import com.wellavo.function.AppManager;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.model.CommonResult;
import com.wellavo.model.Companys;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.v2.MainV2Activity;
import com.wellavo.v3.CompanyMemberActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class CompanyActivity extends BaseActivity {

    /**
     * COMPANY_NAME and COMPANY_ID carry the picked row back in the result Intent, used only when
     * the screen was started with FROM_MAIN set to true.
     */
    public static final String COMPANY_NAME = "COMPANY_NAME";
    public static final String COMPANY_ID = "COMPANY_ID";
    public static final String FROM_MAIN = "FROM_MAIN";

    @BindView(R.id.rv_company)
    RecyclerView rvCompany;
    @BindView(R.id.srl_company)
    SwipeRefreshLayout srlCompany;
    @BindView(R.id.tv_head)
    TextView tvHead;
    View footerView;
    DimBackgroundPopupWindow companySetPopup;
    CompanyAdapter adapter;
    LinearLayout menuLayout;
    LinearLayout editLayout;
    LinearLayout deleteLayout;
    LinearLayout memberLayout;
    TextView memberDivider;
    TextView editDivider;
    /**
     * companyId, companyName and canInvite describe the row whose popup was opened last; the popup
     * listeners read them at click time, so they must be set before the popup is shown.
     */
    long companyId = 0;
    String companyName;
    int clickedPosition = 0;
    /**
     * Set by a row pick or by deleting the stored default or recent company, and never reset to
     * false in this class.
     */
    boolean companyChanged = false;
    boolean canInvite = false;
    boolean fromMain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromMain = getIntent().getBooleanExtra(FROM_MAIN, false);
        initViews();
        loadCompanies();
        // Registered after the first load is queued; onDestroy unregisters it before calling
        // super.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CompanyEvent event) {
        // Only REFRESH events with isNeedRefresh() true reload the list; other types do nothing
        // here. CompanyAddActivity posts such an event after a create or a modify succeeds.
        switch (event.getType()) {
            case REFRESH:
                if (event.isNeedRefresh()) loadCompanies();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company;
    }

    private void initViews() {
        // Nothing is set up when isActive() is false.
        if (!isActive()) return;
        tvHead.setText("我的样品间");
        // The inSelectColors and outSelectColors preferences are reset each time this screen is
        // built.
        AppPreferences.put("inSelectColors", (Object) "");
        AppPreferences.put("outSelectColors", (Object) "");
        rvCompany.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompanyAdapter(this, new ArrayList<Companys.CompanyBean>());
        rvCompany.setHasFixedSize(true);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read through the activity's adapter field, since the listener's own
                // adapter parameter shadows that name.
                final Companys.CompanyBean company = CompanyActivity.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_company_set:
                        if (!isActive()) return;
                        companyId = company.getCompanyId();
                        companyName = company.getName();
                        clickedPosition = position;
                        // canInvite is true only when payStatus is exactly 1; the member screen
                        // receives it as an extra.
                        canInvite = company.getPayStatus() == 1;
                        // The x offset moves the popup left from the control's left edge. Example:
                        // screen width 1080, row right edge 1080 and control width 100 give -(0 +
                        // 50 - 6) = -44 px; y is raised by 10 dp.
                        companySetPopup.showAsDropDown(view, -(DisplayUtils.getScreenWidth() - ((LinearLayout) view.getParent()).getRight() + view.getWidth() / 2 - 6),
                                -DisplayUtils.dpToPx(10.0F));
                        // The menu is resized after it is shown: updatePopupMenu sets item
                        // visibility and then calls companySetPopup.update with the new height.
                        updatePopupMenu(company.getCompanyInfoAuthority(), company.getDeleteAuthority(), company.getCompanyUserAuthority());
                        break;
                    case R.id.ll_default:
                        // Tapping this control on the row that is already default does nothing;
                        // otherwise setDefaultCompany is sent only after the confirm dialog is
                        // accepted.
                        if (!company.isDefault()) {
                            CompanyActivity.this.showConfirmDialog(getString(R.string.set_as_default_company), new SweetAlertDialog.OnSweetClickListener() {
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
                Companys.CompanyBean company = CompanyActivity.this.adapter.getData().get(position);
                AppPreferences.put("mRecentCompanyId", Long.valueOf(company.getCompanyId()));
                AppPreferences.put("mRecentCompanyName", (Object) company.getName());
                // Picking any row, even the current one, sets companyChanged, so restartIfCompanyChanged will
                // restart the main screen.
                companyChanged = true;
                // With FROM_MAIN the caller gets the pick as a result and nothing is restarted
                // here. Otherwise restartIfCompanyChanged runs right away.
                if (fromMain) {
                    Intent data = new Intent();
                    data.putExtra(COMPANY_NAME, company.getName());
                    data.putExtra(COMPANY_ID, company.getCompanyId());
                    setResult(Activity.RESULT_OK, data);
                    finish();
                } else {
                    restartIfCompanyChanged();
                }
            }
        });
        // The footer is inflated once here but is attached only by updateFooterVisibility, after
        // the list has loaded.
        if (footerView == null) {
            initFooterView();
        }
        rvCompany.setAdapter(adapter);
        setupCompanyPopup();
        srlCompany.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCompanies();
            }
        });
        // Pull-to-refresh stays disabled until the first load's onFinish enables it, so a swipe
        // cannot start a second load before the first one ends.
        srlCompany.setEnabled(false);
    }

    /**
     * With companyChanged set, shows a toast, calls AppManager.finishAll and then opens the v3
     * MainActivity when AppContext.isFakeV3() is true, otherwise MainV2Activity. With
     * companyChanged false it does nothing.
     */
    void restartIfCompanyChanged() {
        if (companyChanged) {
            showToast("切换样品间中,请稍等...");
            AppManager.finishAll();
            if (AppContext.isFakeV3()) {
                openActivity(com.wellavo.v3.MainActivity.class);
            } else {
                openActivity(MainV2Activity.class);
            }
        }
    }

    private void setupCompanyPopup() {
        // Created at 76 x 117 dp, the size for all three items; updatePopupMenu shrinks it to
        // match each row's permissions.
        companySetPopup = new DimBackgroundPopupWindow(this, R.layout.sample_company_set,
                DisplayUtils.dpToPx(76.0F), DisplayUtils.dpToPx(117.0F));
        View contentView = companySetPopup.getContentView();
        editLayout = (LinearLayout) ButterKnife.findById(contentView, R.id.ll_edit);
        deleteLayout = (LinearLayout) ButterKnife.findById(contentView, R.id.ll_delete);
        memberLayout = (LinearLayout) ButterKnife.findById(contentView, R.id.ll_member);
        menuLayout = (LinearLayout) ButterKnife.findById(contentView, R.id.ll_menu);
        memberDivider = (TextView) ButterKnife.findById(contentView, R.id.tv_member_divider);
        editDivider = (TextView) ButterKnife.findById(contentView, R.id.tv_edit_divider);

        // isAdd false together with a non-zero companyId makes CompanyAddActivity load that
        // company's detail and open in edit mode.
        editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAdd", false);
                bundle.putLong("companyId", companyId);
                bundle.putString("companyName", companyName);
                openActivity(CompanyAddActivity.class, bundle);
                companySetPopup.dismiss();
            }
        });
        // deleteCompany reads companyId when the dialog is confirmed, not when this item was
        // tapped; the popup is dismissed straight away.
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompanyActivity.this.showConfirmDialog("确定要删除该样品间?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        deleteCompany(companyId);
                    }
                });
                companySetPopup.dismiss();
            }
        });
        memberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putLong("companyId", companyId);
                bundle.putString("companyName", companyName);
                bundle.putBoolean("canInvite", canInvite);

                openActivity(CompanyMemberActivity.class, bundle);
                companySetPopup.dismiss();
            }
        });

    }

    /**
     * Each flag shows its item only when it equals 1, and the height follows the sum: 1 gives 53
     * dp, 2 gives 85 dp, 3 gives 117 dp. A sum of 0 matches no case and keeps the previous height.
     * Example: info 1, delete 0, member 1 sum to 2, giving 85 dp with both dividers visible.
     */
    void updatePopupMenu(int info, int delete, int member) {
        editLayout.setVisibility(info == 1 ? View.VISIBLE : View.GONE);
        deleteLayout.setVisibility(delete == 1 ? View.VISIBLE : View.GONE);
        memberLayout.setVisibility(member == 1 ? View.VISIBLE : View.GONE);
        // Both dividers are made visible first, so a divider hidden for an earlier single-item row
        // does not carry over.
        editDivider.setVisibility(View.VISIBLE);
        memberDivider.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) menuLayout.getLayoutParams();
        switch (info + delete + member) {
            case 1:
                params.height = DisplayUtils.dpToPx(53.0F);
                // With a single item, the divider tied to edit or to member is hidden when that
                // item is the one shown; with delete alone, both stay visible.
                editDivider.setVisibility(info == 1 ? View.GONE : View.VISIBLE);
                memberDivider.setVisibility(member == 1 ? View.GONE : View.VISIBLE);
                break;
            case 2:
                params.height = DisplayUtils.dpToPx(85.0F);
                break;
            case 3:
                params.height = DisplayUtils.dpToPx(117.0F);
                break;
        }
        menuLayout.setLayoutParams(params);
        // The popup window is resized to the menu's new height, as its size was fixed when it was
        // created.
        companySetPopup.update(DisplayUtils.dpToPx(76.0F), params.height);
    }

    private void initFooterView() {
        if (!isActive()) return;
        if (footerView == null) {
            // The footer's add control opens CompanyAddActivity with no extras, so isAdd defaults
            // to true there.
            footerView = LayoutInflater.from(this).inflate(R.layout.company_footer, rvCompany, false);
            ButterKnife.findById(footerView, R.id.ll_company_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openActivity(CompanyAddActivity.class);
                }
            });
        }
    }

    void loadCompanies() {
        // The spinner is forced on only while the list is empty; a pull-to-refresh shows its own
        // spinner.
        if (adapter.getData().size() == 0) srlCompany.setRefreshing(true);
        Call<Companys> call = config.listCompanies();
        call.enqueue(new ResultCallback<Companys>() {
            @Override
            public void onSuccess(Companys result) {
                //只保留 roleId 为 1 或 payStatus 不为 2 的样品间
                List<Companys.CompanyBean> companies = new ArrayList<>();
                for (Companys.CompanyBean bean : result.getCompanys()) {
                    // Example: a row with roleId 2 and payStatus 2 is dropped, while a row with
                    // roleId 1 and payStatus 2 is kept.
                    if (bean.getRoleId() == 1 || (bean.getRoleId() != 1 && bean.getPayStatus() != 2)) {
                        companies.add(bean);
                    }
                }
                // Replaces the whole list, and the footer check then counts the new rows.
                adapter.setNewData(companies);
                updateFooterVisibility();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Guarded by isActive, so a response that arrives after the screen has ended
                // leaves the views alone.
                if (isActive()) {
                    srlCompany.setRefreshing(false);
                    srlCompany.setEnabled(true);
                }
            }
        });
        addCall(call);
    }

    /**
     * Sends {"companyId": id} as JSON through updateAccountSettings. Only onSuccess is handled
     * here: it marks the row as default in the adapter and stores the default id and name in the
     * preferences.
     */
    void setDefaultCompany(final long companyId, final String companyName) {
        Map<String, Long> params = new HashMap<>();
        params.put("companyId", companyId);
        Call<CommonResult> call = config.updateAccountSettings(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                adapter.setDefaultCompany(companyId);
                AppPreferences.put("mDefaultCompanyId", Long.valueOf(companyId));
                AppPreferences.put("mDefaultCompanyName", (Object) companyName);
            }
        });
        addCall(call);
    }

    void deleteCompany(final long companyId) {
        Call<CommonResult> call = config.deleteCompany(companyId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                showToast("删除成功");
                // The deleted company's row is looked up by id, as the list may have been reloaded
                // or another row's popup opened since. Example: deleting row 2 of a 3-row list
                // leaves size 2, so adapter.notifyItemChanged(1) is also called.
                int position = -1;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getCompanyId() == companyId) {
                        position = i;
                        break;
                    }
                }
                if (position >= 0) {
                    adapter.remove(position);
                    if (position == adapter.getData().size()) {
                        adapter.notifyItemChanged(position - 1);
                    }
                }
                // These fallbacks stay 0 and empty when the list is now empty; otherwise the first
                // remaining row supplies both. Example: deleting the stored default X from [X, Y]
                // makes Y the default.
                long defaultCompanyId = 0, recentCompanyId = 0;
                String defaultCompanyName = "", recentCompanyName = "";
                if (adapter.getData().size() != 0) {
                    defaultCompanyId = adapter.getData().get(0).getCompanyId();
                    defaultCompanyName = adapter.getData().get(0).getName();
                    recentCompanyId = adapter.getData().get(0).getCompanyId();
                    recentCompanyName = adapter.getData().get(0).getName();
                }
                // Only the preference that matched the deleted id is replaced, and each match sets
                // companyChanged, so leaving the screen restarts the main screen.
                if (companyId == AppPreferences.getLong("mDefaultCompanyId")) {
                    companyChanged = true;
                    AppPreferences.put("mDefaultCompanyId", Long.valueOf(defaultCompanyId));
                    AppPreferences.put("mDefaultCompanyName", (Object) defaultCompanyName);
                }
                if (companyId == AppPreferences.getLong("mRecentCompanyId")) {
                    companyChanged = true;
                    AppPreferences.put("mRecentCompanyId", Long.valueOf(recentCompanyId));
                    AppPreferences.put("mRecentCompanyName", (Object) recentCompanyName);
                }
                // Deleting a row with roleId 1 can bring the count below 5, which brings the add
                // footer back.
                updateFooterVisibility();
            }
        });
        addCall(call);
    }

    /**
     * Counts only rows with roleId 1. Below 5, footerView goes to adapter.addFooterView when adapter.getFooterLayoutCount() is 0.
     * At 5 or more, adapter.removeAllFooterView() runs when adapter.getFooterLayoutCount() is 1.
     */
    void updateFooterVisibility() {
        int companyCount = 0;
        for (Companys.CompanyBean bean : adapter.getData()) {
            companyCount = bean.getRoleId() == 1 ? companyCount + 1 : companyCount;
        }
        final int finalCompanyCount = companyCount;
        // The footer change is posted to run later on the UI thread, and both checks read
        // getFooterLayoutCount() when it runs, so repeated calls add the footer only once.
        // Example: 4 rows with roleId 1 show the footer, and a fifth removes it.
        rvCompany.post(new Runnable() {
            @Override
            public void run() {
                if (adapter.getFooterLayoutCount() == 0 && finalCompanyCount < 5)
                    adapter.addFooterView(footerView);
                if (adapter.getFooterLayoutCount() == 1 && finalCompanyCount >= 5)
                    adapter.removeAllFooterView();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // restartIfCompanyChanged runs before super, while this activity is still unfinished.
        restartIfCompanyChanged();
        super.onBackPressed();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        // Unlike onBackPressed, this calls finish() before restartIfCompanyChanged.
        finish();
        restartIfCompanyChanged();
    }
}
