/*
 * Runs the main screen: five bottom tabs over a view pager whose pages are built only after the
 * user's rights arrive from the server. onCreate picks the current company from preferences
 * (recent id, else default id, else the first usable company from the server list). With a company
 * known, it loads company details and then user rights. The first successful rights load builds
 * the pages and tab views. Later loads, on every onResume and on each "upDataUrl" broadcast, only
 * refresh the adapter and rebuild the tab views. Separately, it checks for an app update and
 * installs the downloaded APK when its package matches this app. A LogoutEvent clears user data
 * and returns to login.
 */
package com.wellavo.v2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.transition.TransitionManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.event.LogoutEvent;
import com.wellavo.function.AppManager;
import com.wellavo.interfacetool.NoScrollViewPager;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.CompanyActivity;
import com.wellavo.main.CompanyAddActivity;
import com.wellavo.main.LoginActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.ShopDetail;
import com.wellavo.model.Companys;
import com.wellavo.model.UpdateResult;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.AppUtils;
import com.wellavo.utils.DownloadUtils;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.utils.ToastUtils;
import com.wellavo.v3.BroadcastHelper;
import com.wellavo.v3.addressBook.AddressBookFragment;
import com.wellavo.v3.showroom.exhibitionRoomFragment;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainV2Activity extends BaseActivity {

    @BindView(R.id.vp_fragment)
    NoScrollViewPager vpFragment;
    @BindView(R.id.tl_bottom)
    TabLayout tlBottom;
    // 底部分页的图标
    private int[] tabIcons = new int[]{
            R.drawable.selector_tab_sample,
            R.drawable.selector_tab_statement,
            R.drawable.selector_tab_exhibition_room,
            R.drawable.selector_tab_scan,
            R.drawable.selector_tab_personal};
    private LayoutInflater inflater;
    /**
     * Titles share positions with tabIcons: createTabView(i) reads both arrays at the same i, so
     * the two must keep the same length and order as the pages added in initFragments.
     */
    private String[] tabTitles = {"首页", "报表", "展厅", "扫码", "我的"};
    private List<Fragment> fragments = new ArrayList<>();
    private homePageFragment homeFragment;
    private reportFormsFragment reportFragment;
    private ScanWarehouseFragment scanWarehouseFragment;
    private ContactV2Fragment contactFragment;
    private exhibitionRoomFragment exhibitionFragment;
    private AddressBookFragment addressBookFragment;
    private OpportunityV2Fragment opportunityFragment;
    private PersonalV2Fragment personalFragment;
    private UpdateReceiver updateReceiver;
    /**
     * The right flags start false and are changed only in loadUserAuthority; a key absent from a
     * response leaves the flag as it was.
     */
    boolean sampleAddRight = false;
    boolean bizOppViewRight = false;
    boolean bizOppAddRight = false;
    boolean companyScreatRight = false;
    boolean contactEditRight = false;
    /**
     * Set on the first LogoutEvent and never reset, so later events on this instance do nothing.
     */
    private boolean loggingOut = false;
    /**
     * Never reset, so it counts download attempts over the whole life of this activity, across
     * every downloadApk call.
     */
    private int downloadRetryCount = 0;
    /**
     * Tells loadUserAuthority whether to build the pages for the first time or only refresh them.
     */
    boolean initialized = false;
    /**
     * 0 means no company is chosen yet; rights and detail requests are skipped while it stays 0.
     */
    long companyId = 0;
    String companyName;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        cancelCalls();
        showProgress("加载中...");
        // A stored recent id wins over the default id; a default id is copied into the recent keys
        // so the next start takes the first branch.
        if (AppPreferences.getLong("mRecentCompanyId") != 0) {
            companyId = AppPreferences.getLong("mRecentCompanyId");
            companyName = AppPreferences.getString("mRecentCompanyName");
        } else if (AppPreferences.getLong("mDefaultCompanyId") != 0) {
            companyId = AppPreferences.getLong("mDefaultCompanyId");
            companyName = AppPreferences.getString("mDefaultCompanyName");
            AppPreferences.put("mRecentCompanyId", companyId);
            AppPreferences.put("mRecentCompanyName", companyName);
        } else {
            // The list request is asynchronous, so companyId is still 0 at the check below; the
            // callback itself starts the detail and rights loads.
            loadRecentCompany();
        }
        realm = Realm.getDefaultInstance();
        if (companyId != 0) {
            loadCompanyDetail();
            loadUserAuthority();
        }

        // If registering fails, the error is only printed and the screen works without broadcast
        // refreshes.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataUrl");
            updateReceiver = new UpdateReceiver();
            BroadcastHelper.getInstance().registerReceiver(getSelf(), updateReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkUpdate();
    }

    /**
     * EventBus LogoutEvent的回调方法
     *
     * @param event LogoutEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        if (!loggingOut) {
            loggingOut = true;
            AppPreferences.clearUserData();
            AppManager.finishAll();
            openActivity(LoginActivity.class);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so a second rights request can be in flight with the
        // first; whichever succeeds while initialized is still false builds the tabs.
        if (companyId != 0) {
            loadUserAuthority();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        BroadcastHelper.getInstance().unregisterReceiver(getSelf(), updateReceiver);
    }

    /**
     * 加载Fragments
     */
    void initFragments() {
        contactFragment = ContactV2Fragment.newInstance();
        exhibitionFragment = exhibitionRoomFragment.newInstance();
        // Receives the right flags as they stand at this moment; later rights refreshes do not
        // rebuild it.
        opportunityFragment = OpportunityV2Fragment.newInstance(bizOppAddRight, contactEditRight, bizOppViewRight);
        homeFragment = homePageFragment.newInstance(true);
        reportFragment = reportFormsFragment.newInstance(true);
        scanWarehouseFragment = ScanWarehouseFragment.newInstance(true);
        personalFragment = PersonalV2Fragment.newInstance();
        // The order of these adds is the tab order, and it must match the icon and title indexes 0
        // to 4.
        fragments.add(homeFragment);
        fragments.add(reportFragment);
        fragments.add(exhibitionFragment);
        fragments.add(scanWarehouseFragment);
        fragments.add(personalFragment);
        // A limit equal to the page count keeps all five pages alive when switching tabs.
        vpFragment.setOffscreenPageLimit(fragments.size());
        vpFragment.setAdapter(new TabPagerAdapter<>(getSupportFragmentManager(), fragments));
        // Swiping is off, so pages change only through tabClickListener.
        vpFragment.setScroll(false);
        // Creates one tab per adapter page; the custom views below can only be attached after
        // this.
        tlBottom.setupWithViewPager(vpFragment);
        inflater = LayoutInflater.from(this);
        setupTabViews();
        // Set last, so a rights refresh arriving later takes the refresh path instead of adding
        // the pages again.
        initialized = true;
    }
    /**
     * 为底部的每个Tab设置自定义视图和点击事件
     */
    private void setupTabViews() {
        // Taking the smaller count keeps getTabAt(i) and fragments.get(i) within range if the two
        // ever differ.
        int count = Math.min(tlBottom.getTabCount(), fragments.size());
        for (int i = 0; i < count; i++) {
            View tabMenuView = null;
            Fragment fragment = fragments.get(i);
            // The icon and title index comes from the fragment's type rather than its position, so
            // a page of another type gets no custom view.
            if (fragment instanceof homePageFragment) {
                tabMenuView = createTabView(0);
            } else if (fragment instanceof reportFormsFragment) {
                tabMenuView = createTabView(1);
            } else if (fragment instanceof exhibitionRoomFragment) {
                tabMenuView = createTabView(2);
            } else if (fragment instanceof ScanWarehouseFragment) {
                tabMenuView = createTabView(3);
            } else if (fragment instanceof PersonalV2Fragment) {
                tabMenuView = createTabView(4);
            }
            // The tag stores the page position that tabClickListener reads back to switch pages.
            if (tabMenuView != null && tlBottom.getTabAt(i) != null) {
                tlBottom.getTabAt(i).setCustomView(tabMenuView);
                View tabView = tlBottom.getTabAt(i).getCustomView();
                tabView.setTag(i);
                tabView.setOnClickListener(tabClickListener);
            }
        }
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        Call<UpdateResult> call = config.getAppVersion();
        call.enqueue(new ResultCallback<UpdateResult>() {
            @Override
            public void onSuccess(final UpdateResult response) {
                // A value of 1 means a newer version exists; any other value leaves the app as it
                // is.
                if (response.getHasNewVersion() == 1) {
                    downloadApk(response.getDownloadUrl());
                }
            }

            @Override
            public void onBusinessError(String errorCode, String errorMessage, UpdateResult response) {
            }
        });
        addCall(call);
    }

    /**
     * 下载最新的APK
     */
    private void downloadApk(final String url) {
        // A file of another app is fetched again at most three more times, as the other update
        // downloads do, then reported.
        if (downloadRetryCount > 3) {
            showToast("下载地址有误!");
            return;
        }
        downloadRetryCount++;
        Call<ResponseBody> call = config.fetchRawUrl(url);
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Every attempt writes to the same path under the app's external files
                    // directory, so a new download replaces the previous one.
                    final String savePath = getApplicationContext().getExternalFilesDir(null)
                            + File.separator + "download" + File.separator + "wellavo.apk";
                    DownloadUtils.downloadFile(response.body(), savePath, new DownloadUtils.DownloadCallback() {
                        @Override
                        public void onComplete() {
                            dismissProgress();
                            // A file whose package name differs from this app's is not installed;
                            // the same url is fetched again until the retry count above stops it.
                            if (AppUtils.getApkPackageName(savePath)
                                    .equals(AppUtils.getPackageName())) {
                                AppUtils.installApk(savePath);
                            } else {
                                downloadApk(url);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
        addCall(call);
    }

    /**
     * TabMenu的点击事件
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the int position set in setupTabViews.
            int currentTab = (int) v.getTag();
            // Opening the last tab clears the first-run flag, so later createTabView calls hide
            // its "1" badge.
            if (currentTab == 4) {
                AppPreferences.put("firstMainPre", false);
            }
            vpFragment.setCurrentItem(currentTab, true);
        }
    };
    /**
     * Reassigned by every createTabView call, so it ends up holding the badge view of the last tab
     * built.
     */
    TextView tvBasketNum;

    private View createTabView(int index) {
        View tabItemView = inflater.inflate(R.layout.tab_content, null);
        tvBasketNum = ButterKnife.findById(tabItemView, R.id.tv_basket_num);
        ImageView imgTab = (ImageView) tabItemView.findViewById(R.id.img_tab);
        TextView txtTab = (TextView) tabItemView.findViewById(R.id.tv_tab);
        imgTab.setImageDrawable(ResourceUtils.getDrawable(tabIcons[index]));
        txtTab.setText(tabTitles[index]);
        // Only the last tab shows the badge, and only until firstMainPre has been set to false;
        // every other case hides it.
        if (index == 4 && AppPreferences.getBoolean("firstMainPre", true)) {
            ViewGroup parent = (ViewGroup) tvBasketNum.getParent();
            TransitionManager.beginDelayedTransition(parent);
            tvBasketNum.setText("1");
            tvBasketNum.setVisibility(View.VISIBLE);
        } else {
            tvBasketNum.setVisibility(View.GONE);
        }
        return tabItemView;
    }

    @Override
    public void onBackPressed() {
        // Back does not close just this screen; confirming the dialog exits the whole app.
        showConfirmDialog("是否退出程序?", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                AppContext.exitApp();
            }
        });
    }

    private void loadRecentCompany() {
        final Call<Companys> call = config.listCompanies();
        call.enqueue(new ResultCallback<Companys>() {
            @Override
            public void onSuccess(Companys response) {
                List<Companys.CompanyBean> companys = new ArrayList<>();
                for (Companys.CompanyBean cb : response.getCompanys()) {
                    // A company is kept when roleId is 1 or payStatus is not 2. For example,
                    // roleId 2 with payStatus 2 is dropped, while roleId 1 with payStatus 2 is
                    // kept.
                    if (cb.getRoleId() == 1 || cb.getPayStatus() != 2) {
                        companys.add(cb);
                    }
                }
                if (companys.size() > 0) {
                    // The first kept company in server order becomes the current one and is saved
                    // as the recent company.
                    companyId = companys.get(0).getCompanyId();
                    companyName = companys.get(0).getName();
                    AppPreferences.put("mRecentCompanyId", companyId);
                    AppPreferences.put("mRecentCompanyName", companyName);
                    loadCompanyDetail();
                    loadUserAuthority();
                } else {
                    // No company: the tabs still load, with the rights of company id 0 (none).
                    loadUserAuthority();
                    // Creating a company opens the add screen and closes this one; the other
                    // choice clears user data and returns to login.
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

    /**
     * 检查公司数据
     */
    void loadCompanyDetail() {
        Call<ShopDetail> call = config.getCompanyDetail(companyId);
        call.enqueue(new ResultCallback<ShopDetail>() {
            @Override
            public void onSuccess(ShopDetail response) {
                AppPreferences.put("mRecentCompanyNameEn", response.getCompany().getNameEn());
                AppPreferences.put("mCurrentPayStatus", response.getCompany().getPayStatus());
                // Stores whether the company's modules include "sampleFilter", so the stored flag
                // always matches the latest detail response.
                if (response.getCompany().getModules().contains("sampleFilter")) {
                    AppPreferences.put("mSampleFilter", true);
                } else {
                    AppPreferences.put("mSampleFilter", false);
                }
                // Only payStatus 2 triggers the overdue request.
                if (response.getCompany().getPayStatus() == 2) {
                    checkPaymentOverdue();
                }
            }
        });
        addCall(call);
    }

    /**
     * 检查下是否有逾期提示
     */
    void checkPaymentOverdue() {
        final Call<CommonResult> call = config.checkCompanyOverdue(companyId);
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onBusinessError(String errorCode, String errorMessage, CommonResult response) {
                // Error code "400" means the company is blocked: the user is sent to the company
                // screen and this screen closes.
                if (errorCode.equals("400")) {
                    ToastUtils.showShort("公司已逾期,请通知管理员续费。");
                    openActivity(CompanyActivity.class);
                    finish();
                }
            }

            @Override
            public void onSuccess(CommonResult response) {
                // A successful response still means the company is overdue; it only shows a
                // reminder and keeps the user here.
                ToastUtils.showShort("公司已逾期,为了保证您的正常使用,请及时续费。");
            }
        });
        addCall(call);
    }

    /**
     * 加载用户权限
     */
    void loadUserAuthority() {
        Call<UserAuthority> call = config.getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority response) {
                boolean oldBizOppViewRight = bizOppViewRight;
                boolean oldSampleAddRight = sampleAddRight;
                boolean oldBizOppAddRight = bizOppAddRight;
                boolean oldCompanyScreatRight = companyScreatRight;
                boolean oldContactEditRight = contactEditRight;
                // Each known key sets its flag to whether haveRight equals 1. For example,
                // "biz_opp_view" with haveRight 0 turns bizOppViewRight off; unknown keys are
                // ignored.
                for (UserAuthority.UserAuthorityItemsBean ua : response.getUserAuthorityItems()) {
                    switch (ua.getKey()) {
                        case "biz_opp_view":
                            bizOppViewRight = ua.getHaveRight() == 1;
                            break;
                        case "sample_add_update":
                            sampleAddRight = ua.getHaveRight() == 1;
                            break;
                        case "biz_opp_add_update":
                            bizOppAddRight = ua.getHaveRight() == 1;
                            break;
                        case "company_screat_view":
                            companyScreatRight = ua.getHaveRight() == 1;
                            break;
                        case "contact_company_update_delete":
                            contactEditRight = ua.getHaveRight() == 1;
                            break;
                    }
                }
                // The loading dialog from onCreate is dismissed only here, after the first
                // successful rights load.
                if (!initialized) {
                    initFragments();
                    dismissProgress();
                } else {
                    vpFragment.getAdapter().notifyDataSetChanged();
                    setupTabViews();
                }
            }
        });
        addCall(call);
    }

    class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes the pages and rebuilds every custom tab view, which also re-reads the
            // badge flag.
            vpFragment.getAdapter().notifyDataSetChanged();
            setupTabViews();
        }
    }

    private void cancelCalls() {
    }
}
