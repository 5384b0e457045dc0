/*
 * Hosts the main tabbed screen for one company and decides which tabs it shows and what each may
 * do. It picks the saved recent company, then the saved default company, and otherwise the first
 * usable company from the server. It then chains network loads: loadCompanyDetail, then
 * loadUserAuthority, then loadCompanyScreats, which builds the tabs and hides the progress dialog.
 * Attributes and settings are cached in Realm alongside. The permission booleans are shared state
 * written by these callbacks and read when setupTabs creates the fragments, and the back key
 * leaves select or edit modes before offering to exit.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.transition.TransitionManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.event.LogoutEvent;
import com.wellavo.event.RefreshEvent;
import com.wellavo.function.AppManager;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.model.Attributes;
import com.wellavo.model.ShopDetail;
import com.wellavo.model.CompanyScreats;
import com.wellavo.model.CompanySettings;
import com.wellavo.model.Companys;
import com.wellavo.model.CustomAttributeBean;
import com.wellavo.model.PlatformInfo;
import com.wellavo.model.SelectResult;
import com.wellavo.model.UserAuthority;
import com.wellavo.model.WaterMarkerParamsBean;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.utils.ToastUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * describe  首页
 */

public class MainActivity extends BaseActivity {

    private SampleListFragment sampleListFragment;
    private PhoneBookFragment phoneBookFragment;
    BasketFragment basketFragment;
    private OpportunityFragment opportunityFragment;
    private PersonalFragment personalFragment;

    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    @BindView(R.id.tl_bottom)
    TabLayout tlBottom;
    /**
     * Found inside the basket tab's custom view by createTabView; it stays null until setupTabs
     * has run, and refreshBasketBadge does nothing while it is null.
     */
    TextView basketNumView;

    private LayoutInflater inflater;
    /**
     * Indexed by tab kind (0 sample through 4 personal), not by page position, so index 3 stays
     * reserved for opportunities even when that tab is left out; tabTitles uses the same order.
     */
    private int[] tabIconIds = {R.drawable.selector_tab_sample,
            R.drawable.selector_tab_contacts, R.drawable.selector_tab_basket, R.drawable.selector_tab_opportunity, R.drawable.selector_tab_personal};
    private String[] tabTitles = {"样品", "联系人", "样品篮", "商机", "我的"};
    /**
     * Page order of the pager; the back-key handler indexes this list by the current page.
     */
    private List<Fragment> fragments = new ArrayList<>();

    boolean showProtectedPic = false;// 保密图片显示
    boolean showSupplierInfo = false;// 供应商信息显示
    boolean canAddSample = false;// 添加样品权限
    boolean canShareSample = false;// 分享样品权限
    boolean canViewCompanySecret = false;// 查看保密信息
    boolean canDeleteSample = false;// 删除样品
    /**
     * Passed only to BasketFragment.
     */
    boolean canPublishSample = false;
    boolean canManageCompanyUser = false;
    /**
     * Set when the company's pay status is 1.
     */
    boolean isTrialPeriod = false;

    boolean hasContactParticipant = false;
    boolean canEditContactCompany = false;// 添加/编辑公司权限

    boolean canViewOpportunity = false;// 是否有商机功能权限
    boolean canAddOpportunity = false;// 是否可以编辑商机

    /**
     * 0 means no company has been chosen yet; refreshBasketBadge skips its request in that case.
     */
    long companyId = 0L;
    String recentCompanyName2;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any load starts, so logout and refresh events reach this activity for
        // its whole life.
        EventBus.getDefault().register(this);

        logCaller();
        // Dismissed only at the end of loadCompanyScreats, after the tabs are built.
        showProgress("加载中...");
        if (AppPreferences.getLong("mRecentCompanyId") != 0L) {// 有最后公司
            companyId = AppPreferences.getLong("mRecentCompanyId");
            recentCompanyName2 = AppPreferences.getString("mRecentCompanyName");
        } else if (AppPreferences.getLong("mDefaultCompanyId") != 0L) {// 没最后公司,但有默认公司
            companyId = AppPreferences.getLong("mDefaultCompanyId");
            recentCompanyName2 = AppPreferences.getString("mDefaultCompanyName");

            // The default company is saved as the recent one, so the next launch takes the first
            // branch.
            AppPreferences.put("mRecentCompanyId", companyId);
            AppPreferences.put("mRecentCompanyName", recentCompanyName2);
        } else {// 两项都没有,重新获取公司列表  若为空则创建,若不为空显示第一个
            // Asynchronous: companyId is still 0 below, so loadCompanyDetail is skipped here and
            // loadCompanies calls it itself once a company is chosen.
            loadCompanies();
        }
        // Must be assigned before the loadAttributes and loadCompanySettings callbacks use realm.
        realm = Realm.getDefaultInstance();
        loadPlatformInfo();// 是否绑定微信等
        if (companyId != 0L) {
            loadCompanyDetail();// 查询公司详情
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Does nothing until a company is known and the tabs exist.
        refreshBasketBadge();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        // Clears the stored user, closes every activity through AppManager, then shows the login
        // screen.
        AppPreferences.clearUserData();
        AppManager.finishAll();
        openActivity(LoginActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        refreshBasketBadge();
    }


    /**
     * Reads the permission flags at call time, so it must run only after loadUserAuthority and
     * loadCompanyScreats have filled them; each fragment gets its values when it is created.
     */
    void setupTabs() {
        sampleListFragment = SampleListFragment.newInstance(
                companyId, recentCompanyName2, canAddSample,
                canShareSample, canDeleteSample, canViewCompanySecret,
                showProtectedPic, showSupplierInfo);
        phoneBookFragment = PhoneBookFragment.newInstance(
                companyId, recentCompanyName2,
                hasContactParticipant, canEditContactCompany);
        basketFragment = BasketFragment.newInstance(companyId, recentCompanyName2,
                canAddSample, canShareSample, canPublishSample, canDeleteSample, canViewCompanySecret,
                showProtectedPic, showSupplierInfo);
        opportunityFragment = OpportunityFragment.newInstance(
                canAddOpportunity,hasContactParticipant,canEditContactCompany,companyId);

        personalFragment = PersonalFragment.newInstance();

        fragments.add(sampleListFragment);
        fragments.add(phoneBookFragment);
        fragments.add(basketFragment);

        // The opportunity tab exists only with the biz_opp_view right, so the pager has either 4
        // or 5 pages.
        if (canViewOpportunity) {
            fragments.add(opportunityFragment);
        }
        fragments.add(personalFragment);

        // A limit equal to the page count keeps every fragment alive while pages are swiped.
        vpFragment.setOffscreenPageLimit(fragments.size());
        vpFragment.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments));
        //绑定ViewPager和TabLayout
        tlBottom.setupWithViewPager(vpFragment);
        inflater = LayoutInflater.from(this);

        // The view is chosen by fragment type rather than by page index: without the opportunity
        // tab, page 3 is PersonalFragment and still gets createTabView(4), the "我的" icon and
        // title.
        for (int i = 0; i < tlBottom.getTabCount(); i++) {
            View tabView = null;
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SampleListFragment) {
                tabView = createTabView(0);
            } else if (fragment instanceof PhoneBookFragment) {
                tabView = createTabView(1);
            } else if (fragment instanceof BasketFragment) {
                tabView = createTabView(2);
            } else if (fragment instanceof OpportunityFragment) {
                tabView = createTabView(3);
            } else if (fragment instanceof PersonalFragment) {
                tabView = createTabView(4);
            }

            if (tabView != null && tlBottom.getTabAt(i) != null) {
                tlBottom.getTabAt(i).setCustomView(tabView);
            }
        }
    }

    /**
     * Moving to page 0 also puts the sample list into select mode.
     */
    protected void setCurrentPage(int page) {
        if (page <= vpFragment.getChildCount()) {
            vpFragment.setCurrentItem(page);
            if (page == 0)
                sampleListFragment.setSelectMode(true);
        }
    }


    private View createTabView(int position) {
        // Inflated without a parent because TabLayout attaches it as the tab's custom view.
        View tabView = inflater.inflate(R.layout.tab_content, null);
        ImageView img = (ImageView) tabView.findViewById(R.id.img_tab);
        TextView title = (TextView) tabView.findViewById(R.id.tv_tab);

        img.setImageDrawable(ResourceUtils.getDrawable(tabIconIds[position]));
        title.setText(tabTitles[position]);
//        获取样品篮中的badge
        if (position == 2) {
            // Keeps the badge view so refreshBasketBadge and getBasketBadgeText can update or read
            // it later.
            basketNumView = ButterKnife.findById(tabView, R.id.tv_basket_num);
        }
        return tabView;
    }


    /**
     * Rights whose keys are not in the switch leave their flags at the default false. On success
     * it starts three loads that run independently of each other.
     */
    void loadUserAuthority() {
        Call<UserAuthority> call = config.getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority userAuthority) {
                // Each right key sets its flag from haveRight == 1.
                for (UserAuthority.UserAuthorityItemsBean authority : userAuthority.getUserAuthorityItems()) {
                    switch (authority.getKey()) {
                        case "sample_add_update":
                            canAddSample = authority.getHaveRight() == 1;
                            break;
                        case "sample_public":
                            canPublishSample = authority.getHaveRight() == 1;
                            break;
                        case "sample_share":
                            canShareSample = authority.getHaveRight() == 1;
                            break;
                        case "company_screat_view":
                            canViewCompanySecret = authority.getHaveRight() == 1;
                            break;
                        case "sample_delete":
                            canDeleteSample = authority.getHaveRight() == 1;
                            break;
                        case "company_user":
                            canManageCompanyUser = authority.getHaveRight() == 1;
                            break;
                        case "contact_user_participant":
                            hasContactParticipant = authority.getHaveRight() == 1;
                            break;
                        case "contact_company_update_delete":
                            canEditContactCompany = authority.getHaveRight() == 1;
                            break;
                        case "biz_opp_view":
                            canViewOpportunity = authority.getHaveRight() == 1;
                            break;
                        case "biz_opp_add_update":
                            canAddOpportunity = authority.getHaveRight() == 1;
                            break;
                    }
                }
                // Needs canViewCompanySecret, which the loop above has just set, to decide whether
                // secret fields are shown.
                loadCompanyScreats();
                loadAttributes();// 加载自定义属性
                loadCompanySettings();//公司设置
            }

        });
        addCall(call);

    }

    /**
     * Stores the English name, then branches on pay status: 0 continues normally, 1 marks the
     * trial period and continues, 2 sends the user to the company screen and closes this one. Any
     * other value starts no further load.
     */
    void loadCompanyDetail() {
        Call<ShopDetail> call = config.getCompanyDetail(companyId);
        call.enqueue(new ResultCallback<ShopDetail>() {
            @Override
            public void onSuccess(ShopDetail detail) {
                AppPreferences.put("mRecentCompanyNameEn", detail.getCompany().getNameEn());
                switch (detail.getCompany().getPayStatus()) {
                    case 0:
                        loadUserAuthority();
                        break;
                    case 1:
                        isTrialPeriod = true;
                        loadUserAuthority();
                        break;
                    case 2:
                        ToastUtils.showShort("公司已逾期,请通知管理员续费。");
                        openActivity(CompanyActivity.class);
                        finish();
                        break;
                }
            }
        });
        addCall(call);
    }

    /**
     * Keeps companies where the user has role 1 whatever their payment state, and other companies
     * only if their pay status is not 2. For example, an overdue company with role 2 is skipped
     * while an overdue one with role 1 is kept.
     */
    private void loadCompanies() {
        Call<Companys> call = config.listCompanies();
        call.enqueue(new ResultCallback<Companys>() {
            @Override
            public void onSuccess(Companys companys) {

                List<Companys.CompanyBean> companyBeen = new ArrayList<>();
                for (Companys.CompanyBean company : companys.getCompanys()) {
                    if (company.getRoleId() == 1) {
                        companyBeen.add(company);
                    } else if (company.getRoleId() != 1) {
                        if (company.getPayStatus() != 2)
                            // 未逾期
                            companyBeen.add(company);
                    }
                }
                // The first kept company in server order becomes the current and recent company.
                if (companyBeen.size() > 0) {// 有公司
                    companyId = companyBeen.get(0).getCompanyId();
                    recentCompanyName2 = companyBeen.get(0).getName();

                    AppPreferences.put("mRecentCompanyId", companyId);
                    AppPreferences.put("mRecentCompanyName", companyBeen.get(0).getName());
                    loadCompanyDetail();// 查询公司详情
                } else {
                    // With no usable company, the user can only create one or log out.
                    showConfirmDialog("您还没有公司,是否创建?", "创建", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            openActivity(CompanyAddActivity.class);
                            finish();
                        }
                    }, "退出登录", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            AppPreferences.clearUserData();
                            AppManager.finishAll();
                            openActivity(LoginActivity.class);
                        }
                    });
                }
            }
        });
        addCall(call);
    }

    void loadCompanyScreats() {
        Call<CompanyScreats> call = config.getCompanyScreats(companyId);
        call.enqueue(new ResultCallback<CompanyScreats>() {
            @Override
            public void onSuccess(CompanyScreats companyScreats) {
                for (CompanyScreats.ScreatsBean screats : companyScreats.getScreats()) {
                    switch (screats.getKey()) {
                        case "supplierInfo":
                            // isSelected 0 shows supplier info to everyone; 1 shows it only with
                            // the company_screat_view right; any other value hides it. The same
                            // rule is used for protected pictures below.
                            showSupplierInfo = screats.getIsSelected() == 0 || (screats.getIsSelected() == 1 && canViewCompanySecret);
                            break;
                        case "protectedPic":
                            showProtectedPic = screats.getIsSelected() == 0 || (screats.getIsSelected() == 1 && canViewCompanySecret);
                            break;
                    }
                }
                // Last step of the chain: the tabs are built only here, once the rights and
                // secrecy settings are known.
                setupTabs();
                dismissProgress();
            }
        });
        addCall(call);
    }


    void loadAttributes() {
        Call<Attributes> call = config.getCompanyAttributes(companyId);
        call.enqueue(new ResultCallback<Attributes>() {
            @Override
            public void onSuccess(final Attributes attributes) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Delete and copy run in one transaction, so the cache is replaced as a
                        // whole and never holds old and new attributes mixed.
                        realm.where(CustomAttributeBean.class).findAll().deleteAllFromRealm();//删除所有
                        realm.copyToRealm((Iterable) attributes.getCustomAttributes());
                    }
                });
            }
        });
        addCall(call);
    }

    void loadCompanySettings() {
        Call<CompanySettings> call = config.getCompanySettings(companyId);
        call.enqueue(new ResultCallback<CompanySettings>() {
            @Override
            public void onSuccess(final CompanySettings settings) {
                // Stored as a boolean: a server value of 1 turns the watermark on and anything
                // else turns it off.
                AppPreferences.put("mWaterMarker", settings.getWaterMarker() == 1);
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // As with attributes, the watermark parameters are replaced as a whole
                        // inside one transaction.
                        realm.where(WaterMarkerParamsBean.class).findAll().deleteAllFromRealm();//删除所有
                        realm.copyToRealm((Iterable) settings.getWaterMarkerParams());
                    }
                });
            }
        });
        addCall(call);
    }


    private void refreshBasketBadge() {
        // Skips the request before a company is chosen or before the basket tab view exists.
        if (companyId==0L||basketNumView == null)
            return;
        Call<SelectResult> call = config.getSelectsCount(companyId);
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult result) {
                // A count of 150 shows "99+", 42 shows "42", and 0 or less hides the badge.
                if (result.getNum() > 0) {
                    ViewGroup rootView = (ViewGroup) basketNumView.getParent();
                    // Animates the badge appearing or changing inside its tab view.
                    TransitionManager.beginDelayedTransition(rootView);
                    basketNumView.setText(result.getNum() > 99 ? "99+" : ("" + result.getNum()));
                    basketNumView.setVisibility(View.VISIBLE);
                } else {
                    basketNumView.setVisibility(View.GONE);
                }
                // The basket fragment gets the raw count, not the "99+" capped text.
                if (basketFragment != null)
                    basketFragment.setTitleCount(result.getNum());
            }
        });
        addCall(call);
    }

    /**
     * Returns an empty string before the tabs are built; once the badge is hidden, its last text
     * is still returned.
     */
    public String getBasketBadgeText() {
        if (basketNumView == null)
            return "";
        else
            return basketNumView.getText().toString();
    }

    private void logCaller() {
    }

    //    加载绑定平台 能判断是否微信绑定过了
    private void loadPlatformInfo() {
        Call<PlatformInfo> call = config.getPlatformInfo();
        call.enqueue(new ResultCallback<PlatformInfo>() {
            @Override
            public void onSuccess(PlatformInfo platformInfo) {
                // A null or empty platform list leaves the saved binding preferences unchanged.
                if (platformInfo.getPlatform() != null && platformInfo.getPlatform().size() > 0) {
                    for (PlatformInfo.PlatformBean platform : platformInfo.getPlatform()) {
                        switch (platform.getPlatType()) {
                            case 1:// 微信账户
                                // Only a bound account of type 1 writes preferences; an unbound
                                // one does not reset values saved earlier.
                                if (platform.getIsBind() == 1) {
                                    AppPreferences.put("mIsWXBound", true);
                                    AppPreferences.put("mWXUserName", platform.getAccount());
                                }
                                break;
                        }
                    }
                }
            }
        });
        addCall(call);
    }


    /******************
     *
     * 退出程序
     *
     * **************************
     */
    void exitApp() {
        // Finishes every activity first, then ends the process.
        AppManager.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A repeat count of 0 reacts only to the first press, not to repeats while the key is
        // held.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (vpFragment != null && vpFragment.getAdapter() != null && ((TabPagerAdapter) vpFragment.getAdapter()).getFragments() != null) {

                // The adapter's list is indexed by the current page. This works because the same
                // list built in setupTabs backs the adapter.
                Fragment mfragment = (Fragment) ((TabPagerAdapter) vpFragment.getAdapter()).getFragments().get(vpFragment.getCurrentItem());
                // A null fragment is handed back to the default back handling.
                if (mfragment == null) {
                    return super.onKeyDown(keyCode, event);
                }
                // The page's fragment is the same instance as the field, so the field is used to
                // reach its mode methods.
                if (mfragment instanceof SampleListFragment) {
                    if (sampleListFragment.isSelectMode()) {
                        sampleListFragment.setSelectMode(false);
                        return true;
                    }
                } else if (mfragment instanceof BasketFragment) {
                    if (basketFragment.isEditMode()) {
                        basketFragment.exitEditMode();
                        return true;
                    }
                }
            }

            // Reached when no select or edit mode needed leaving, or before the pager has an
            // adapter; returning true stops the default back handling from closing the activity.
            showConfirmDialog("是否退出程序?", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    exitApp();
                }
            });

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
