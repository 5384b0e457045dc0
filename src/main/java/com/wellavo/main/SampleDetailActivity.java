/*
 * Shows one sample's details in a tabbed pager and offers edit, share and delete actions from a
 * bottom menu. onCreate reads the sample id, a publicKey and permission flags from the intent; a
 * publicKey is first resolved to a sample id, and then loadSampleDetail fetches the detail. On the
 * normal path the pager and menu are built up front from the intent flags. On the scan path the
 * first detail response supplies the company id, after which loadAuthority, setupMoreMenu,
 * loadScreatSettings, setupViewPager and bindSampleDetail run in that order. A REFRESH event for
 * the same sample reloads the detail, and the reload posts a MODIFY event.
 */
package com.wellavo.main;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.TabPagerAdapter;
import com.wellavo.event.SampleEvent;
import com.wellavo.event.SampleEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.function.WeChatShareHelper;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.DimBackgroundPopupWindow;
import com.wellavo.interfacetool.window.SharePopupWindow;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CompanyScreats;
import com.wellavo.model.CustomAttributeBean;
import com.wellavo.model.PublicSample;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.ShareResult;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ClipboardUtils;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Permission and visibility flags start from intent extras and, on the scan path, are overwritten
 * by server responses before the pager and menu are built.
 */
public class SampleDetailActivity extends BaseActivity {
    @BindView(R.id.rl_root)
    LinearLayout llRoot;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tabL_detail)
    TabLayout tabLDetail;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;
    @BindView(R.id.srl_detail)
    SwipeRefreshLayout srlDetail;

    /**
     * Stays 0 until the intent or the publicKey lookup supplies it; REFRESH events are matched
     * against it.
     */
    long sampleId;
    private String publicKey;
    long companyId;
    String companyName;
    boolean isFromScan;//是否通过扫一扫跳转
    /**
     * Each flag is true only when the intent says so or, after loadAuthority, when the matching
     * permission has haveRight equal to 1.
     */
    boolean canAddUpdate, canShare, canViewScreat, canDelete;
    boolean showInnerPic, showSupplier;
    /**
     * Set once the permission response arrives, so that later detail reloads on the scan path bind
     * directly instead of requesting permissions again.
     */
    boolean authorityLoaded;//扫一扫方式标记权限是否已经加载

    /**
     * Set by reloadDetail and cleared after the next successful load, so only reloads triggered by
     * events announce a MODIFY event.
     */
    boolean needRefresh;//是否需要刷新数据

    /**
     * Both popups are created together in setupMoreMenu and stay null until it runs.
     */
    DimBackgroundPopupWindow moreMenuWindow;
    SharePopupWindow sharePopupWindow;
    private SampleDetailBasicFragment basicFragment;
    private SampleDetailSupplierFragment supplierFragment;
    private SampleDetailRemarkFragment remarkFragment;
    /**
     * Each list is filled at most once and keeps its order aligned with the titles array of the
     * same variant.
     */
    private List<Fragment> fragmentsWithSupplier = new ArrayList<>();
    private List<Fragment> fragmentsWithoutSupplier = new ArrayList<>();
    private String[] titlesWithSupplier = {"基本信息", "供应商信息", "备注信息"};
    private String[] titlesWithoutSupplier = {"基本信息", "备注信息"};

    SampleDetail sampleDetail;
    WeChatShareHelper shareHelper;

    @Override
    protected int getLayoutResId() {
        return R.layout.sample_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing numeric extras default to 0, which sends control to the publicKey branch below.
        sampleId = getIntent().getLongExtra("sampleId", 0);
        publicKey = getIntent().getStringExtra("publicKey");
        companyId = getIntent().getLongExtra("companyId", 0);
        companyName = getIntent().getStringExtra("companyName");
        isFromScan = getIntent().getBooleanExtra("isFromScan", false);
        canAddUpdate = getIntent().getBooleanExtra("canAddUpdate", false);
        canShare = getIntent().getBooleanExtra("canShare", false);
        canViewScreat = getIntent().getBooleanExtra("canViewScreat", false);
        canDelete = getIntent().getBooleanExtra("canDelete", false);
        showInnerPic = getIntent().getBooleanExtra("showInnerPic", false);
        showSupplier = getIntent().getBooleanExtra("showSupplier", false);

        // The Realm instance is read later by bindSampleDetail to classify custom attributes.
        realm = Realm.getDefaultInstance();

        initViews();

        // A positive sample id takes priority; with no id and an empty or null publicKey the
        // screen closes before it registers for events.
        if (sampleId > 0) {//根据样品Id获取样品详情
            loadSampleDetail();
        } else {
            if (!TextUtils.isEmpty(publicKey)) {//根据publicKey获取样品
                loadPublicSample();
            } else {
                showToast("数据错误");
                finish();
                return;
            }
        }

        // Registration happens after the early return, so an activity that finished for bad input
        // never subscribes.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Skipping super leaves the bundle empty, so the framework saves no view or fragment state and
     * a recreated screen starts again from the intent extras.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (shareHelper != null) {
            shareHelper.release();
        }
    }

    /**
     * 收到刷新事件时重新加载样品详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SampleEvent event) {
        // Only REFRESH is handled; every other event type is ignored.
        switch (event.getType()) {
            case REFRESH:
                if (event.getSampleId() == sampleId) {//样品变化需要刷新
                    // This sets needRefresh and reloads the detail.
                    reloadDetail();
                }
                break;
        }
    }

    /**
     * 点击事件
     */
    @Override
    @OnClick({R.id.img_back, R.id.img_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                // The keyboard is hidden first so that it does not cover the bottom popup.
                KeyboardUtils.hideKeyboard(this);
                // moreMenuWindow is only built by setupMoreMenu, so on the scan path it stays
                // null until permissions have loaded.
                moreMenuWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        // The more button stays hidden until updateMoreVisibility runs after a successful load.
        imgMore.setVisibility(View.INVISIBLE);
        // On the scan path the permission flags are not known yet, so the menu is built later from
        // loadAuthority.
        if (!isFromScan) {//如果通过扫一扫跳转的，数据需要异步回来后才能UI初始化
            setupMoreMenu();
        }
    }

    /**
     * 更多菜单和分享初始化
     */
    void setupMoreMenu() {
        // The popup spans the full screen width and sizes its height to its content, sliding in
        // from the bottom.
        moreMenuWindow = new DimBackgroundPopupWindow(this, R.layout.sample_detail_more_menu, DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = moreMenuWindow.getContentView();
        moreMenuWindow.setAnimationStyle(R.style.anim_popup_window_bottom);

        RelativeLayout rlEdit = ButterKnife.findById(contentView, R.id.rl_edit);
        rlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit is ignored until a detail has loaded, because the edit screen receives the
                // loaded SampleDetail object.
                if (sampleDetail == null) {
                    return;
                }

                moreMenuWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("isAdd", false);
                bundle.putLong("companyId", companyId);
                bundle.putLong("sampleId", sampleId);
                bundle.putSerializable("sampleDetail", sampleDetail);
                bundle.putBoolean("showInnerPic", showInnerPic);
                bundle.putBoolean("showSupplier", showSupplier);
                openActivity(SampleAddActivity.class, bundle);
            }
        });

        RelativeLayout rlShare = ButterKnife.findById(contentView, R.id.rl_share);
        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuWindow.dismiss();
                sharePopupWindow.show();
            }
        });

        RelativeLayout rlDelete = ButterKnife.findById(contentView, R.id.rl_delete);
        rlDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuWindow.dismiss();
                showConfirmDialog("确定要删除该样品?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        deleteSample();
                    }
                });
            }
        });

        RelativeLayout rlCancel = ButterKnife.findById(contentView, R.id.rl_cancel);
        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreMenuWindow.dismiss();
            }
        });

        // Rows are hidden with GONE, so a missing permission removes the row from the menu layout.
        rlEdit.setVisibility(canAddUpdate ? View.VISIBLE : View.GONE);
        rlShare.setVisibility(canShare ? View.VISIBLE : View.GONE);
        rlDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);

        // The order of this array is the order of the share options shown in the popup.
        SharePopupWindow.ShareType[] typeArray = {SharePopupWindow.ShareType.SHARE_COPY_LINK, SharePopupWindow.ShareType.SHARE_WX_SINGLE,
                SharePopupWindow.ShareType.SHARE_WX_CIRCLE, SharePopupWindow.ShareType.SHARE_WX_MICRO};
        sharePopupWindow = new SharePopupWindow(this, llRoot, typeArray);
        sharePopupWindow.setOnShareListener(new SharePopupWindow.OnShareListener() {
            @Override
            public void onShare(SharePopupWindow.ShareType shareType) {
                // The first argument becomes shareSample's shareType and the second its isCopy
                // flag; copy link passes 3, which shareSample treats as a clipboard copy instead
                // of a WeChat share.
                switch (shareType) {
                    case SHARE_WX_SINGLE:
                        shareSample(0, false);
                        break;
                    case SHARE_WX_CIRCLE:
                        shareSample(1, false);
                        break;
                    case SHARE_WX_MICRO:
                        shareSample(0, true);
                        break;
                    case SHARE_COPY_LINK:
                        shareSample(3, true);
                        break;
                }
            }
        });

        // The helper is released in onDestroy, and it shows a toast when a WeChat share completes.
        shareHelper = new WeChatShareHelper(this).setShareListener(new WeChatShareHelper.ShareListener() {
            @Override
            public void onShareDone() {
                showToast("分享成功!");
            }
        });
    }


    /**
     * ViewPager初始化
     */
    void setupViewPager() {
        //基本信息页面
        if (!isFromScan) {
            // On the normal path the fragment gets the intent flags at creation; on the scan path
            // it gets only the company id and receives the flags later through setSample.
            basicFragment = SampleDetailBasicFragment.newInstance(companyId, showInnerPic, canAddUpdate);
        } else {// 扫一扫跳转
            basicFragment = SampleDetailBasicFragment.newInstance(companyId);
        }
        //备注页面
        remarkFragment = SampleDetailRemarkFragment.newInstance(sampleId);

        // showSupplier picks both the fragment list and the title array, so the tab count is three
        // or two.
        if (showSupplier) {//有供应商信息
            //供应商信息页面
            supplierFragment = SampleDetailSupplierFragment.newInstance();

            // The size check stops a second setupViewPager call from appending the same pages
            // again.
            if (fragmentsWithSupplier.size() == 0) {
                fragmentsWithSupplier.add(basicFragment);
                fragmentsWithSupplier.add(supplierFragment);
                fragmentsWithSupplier.add(remarkFragment);
            }

            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),
                    fragmentsWithSupplier, titlesWithSupplier);
            vpDetail.setAdapter(adapter);
            // The limit equals the page count, so every tab stays alive and can be bound even when
            // it is not visible.
            vpDetail.setOffscreenPageLimit(3);
        } else {//无供应商信息

            if (fragmentsWithoutSupplier.size() == 0) {
                fragmentsWithoutSupplier.add(basicFragment);
                fragmentsWithoutSupplier.add(remarkFragment);
            }

            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),
                    fragmentsWithoutSupplier, titlesWithoutSupplier);
            vpDetail.setAdapter(adapter);
            vpDetail.setOffscreenPageLimit(2);
        }

        // Any swipe between tabs hides the keyboard.
        vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                KeyboardUtils.hideKeyboard(SampleDetailActivity.this);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab labels come from the adapter's titles, so this call runs after setAdapter.
        tabLDetail.setupWithViewPager(vpDetail);
    }

    /**
     * 更多菜单显示 逻辑
     */
    void updateMoreVisibility() {
        // The button shows when at least one of share, edit or delete is allowed.
        if (canShare || canAddUpdate || canDelete) { //分享 修改 删除权限都没有 更多菜单（“三个点”）就不显示
            imgMore.setVisibility(View.VISIBLE);
        } else {
            imgMore.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 删除样品
     */
    void deleteSample() {
        // The request body is built from an empty map, so only the sample id in the path
        // identifies the sample.
        Map<String, Object> map = new HashMap<>();
        Call<CommonResult> call = config.deleteSample(sampleId, CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                showToast("删除成功\n被删除的样品将在回收站保留一段时间");
                // The DELETE event carries the id so that other screens can drop this sample
                // before this screen closes.
                EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.DELETE, true, sampleId));
                finish();
            }
        });

        addCall(call);
    }

    /**
     * 根据publicKey加载样品
     */
    private void loadPublicSample() {
        Map<String, Object> map = new HashMap<>();
        map.put("publicKey", publicKey);
        Call<PublicSample> call = config.getPublicSampleDetail(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<PublicSample>() {
            @Override
            public void onBusinessError(String type, String error, PublicSample data) {
                // Error type "400" means the key matched no sample, and the screen closes; other
                // errors fall back to the base callback handling.
                if (type.equals("400")) {
                    showToast(companyName + "不存在该样品!");
                    finish();
                } else {
                    super.onBusinessError(type, error, data);
                }
            }

            @Override
            public void onSuccess(PublicSample result) {
                // The resolved id replaces the 0 from the intent before the detail request that
                // uses it.
                sampleId = result.getSample().getSampleId();

                loadSampleDetail();
            }
        });

        addCall(call);
    }

    /**
     * 获取样品详情
     */
    void loadSampleDetail() {
        // The pager is built only once and never here on the scan path, where loadScreatSettings
        // builds it after the company settings arrive.
        if (vpDetail.getAdapter() == null && !isFromScan) {//没有初始化过ViewPager 且不是扫一扫，则进行初始化
            setupViewPager();
        }

        // The spinner runs for each request, and onFinish stops it and disables pull-to-refresh,
        // so later reloads come only from events.
        srlDetail.setRefreshing(true);

        Call<SampleDetail> call = config.getSampleDetail(sampleId);
        call.enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // The views are updated only while isActive() is true, because the response may
                // arrive after the screen has closed.
                if (isActive()) {
                    srlDetail.setRefreshing(false);
                    srlDetail.setEnabled(false);
                }
            }

            @Override
            public void onBusinessError(String type, String error, SampleDetail data) {
                if (type.equals("400")) {
                    showToast(companyName + "不存在该样品!");
                    finish();
                } else {
                    super.onBusinessError(type, error, data);
                }
            }

            @Override
            public void onSuccess(final SampleDetail result) {
                sampleDetail = result;

                // A response whose sample is null closes the screen before any field is read from
                // it.
                if (sampleDetail.getSample() == null) {//样品不存在
                    showToast("样品不存在!");
                    finish();
                    return;
                }

                // The company id and name come from the response, which is how the scan path
                // learns the company for the permission request.
                companyId = sampleDetail.getSample().getCompanyId();
                companyName = sampleDetail.getSample().getCompanyName();
                tvHead.setText(companyName);

                // The MODIFY event carries the first picture key so that listeners can update
                // their thumbnail.
                if (needRefresh) {
                    EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, sampleId, getFirstPicKey()));
                }
                needRefresh = false;

                // Only the first scan load branches to permissions, because binding then waits
                // until the pager exists; later reloads bind directly.
                if (isFromScan && !authorityLoaded) {//扫一扫方式需要加载权限 (扫一扫无法预先知道企业ID 因此此时才加载)
                    loadAuthority();
                } else {
                    updateMoreVisibility();

                    bindSampleDetail(result);
                }
            }
        });

        addCall(call);
    }

    /**
     * 获取第一张图片Key
     */
    String getFirstPicKey() {
        // Returns the key of the first picture in the first group whose roleType is below 2 and
        // that has at least one picture, or an empty string if there is none. For groups with
        // roleType 2 [X], 0 [A, B] and 1 [C], the result is A.
        Boolean needBreak = false;
        String firstPicKey = "";
        for (SampleDetailV3.SampleBean.PicsBean item : sampleDetail.getSample().getPics()) {
            // needBreak becomes true only once a picture is taken, so a qualifying group with no
            // pictures does not stop the search.
            if (item.getRoleType() < 2 && !needBreak) {
                for (SampleDetailV3.SampleBean.PicsBean.PicBean pic : item.getPic()) {
                    firstPicKey = pic.getSampleDocKey();
                    needBreak = true;
                    break;
                }
            }
        }

        return firstPicKey;
    }

    /**
     * 绑定当前样品详细属性
     */
    void bindSampleDetail(SampleDetail result) {
        //基本信息展示
        basicFragment.setSample(result, showInnerPic, canAddUpdate);

        if (supplierFragment != null) {
            //供应商信息展示
            supplierFragment.updateSupplierInfo(result);
        }

        //根据属性类型进行分类
        List<SampleDetailV3.SampleBean.AttributesBean> baseAttributes = new ArrayList<>();
        List<SampleDetailV3.SampleBean.AttributesBean> suppierAttributes = new ArrayList<>();

        // Each attribute goes to the basic tab when a stored custom attribute with the same id has
        // scope 1, and to the supplier tab when it has scope 2; attributes with no such match are
        // shown in neither tab.
        for (SampleDetailV3.SampleBean.AttributesBean item : result.getSample().getAttributes()) {
            // The colon is appended on the attribute object itself, so its display label ends with
            // a colon.
            item.setPrettyName(item.getPrettyName() + ":");

            // The stored attributes are scanned until a match with scope 1 or 2 is found; a match
            // with any other scope keeps the scan going.
            for (CustomAttributeBean customAttr : realm.where(CustomAttributeBean.class).findAll()) {
                if (customAttr.getAttributeId() == item.getAttributeId()) {
                    if (customAttr.getScope() == 1) {
                        baseAttributes.add(item);
                        break;
                    }
                    if (customAttr.getScope() == 2) {
                        suppierAttributes.add(item);
                        break;
                    }
                }
            }
        }

        // 基本信息 添加自定义属性
        basicFragment.showAttributes(baseAttributes);

        if (supplierFragment != null) {
            //供应商信息 添加自定义属性
            supplierFragment.showAttributes(suppierAttributes);
        }
    }

    /**
     * 加载权限
     */
    void loadAuthority() {
        // The four permission keys are sent as one comma-separated string, and each key is read
        // back from the response by name below.
        Call<UserAuthority> call = config.getUserAuthority(companyId,
                "sample_add_update" + "," + "sample_share" + "," + "company_screat_view" + "," + "sample_delete");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority result) {
                authorityLoaded = true;

                // A key that is missing from the response leaves its flag at the intent value, and
                // any haveRight other than 1 counts as no permission.
                for (UserAuthority.UserAuthorityItemsBean item : result.getUserAuthorityItems()) {
                    switch (item.getKey()) {
                        case "sample_add_update":
                            canAddUpdate = (item.getHaveRight() == 1);
                            break;
                        case "sample_share":
                            canShare = (item.getHaveRight() == 1);
                            break;
                        case "company_screat_view":
                            canViewScreat = (item.getHaveRight() == 1);
                            break;
                        case "sample_delete":
                            canDelete = (item.getHaveRight() == 1);
                            break;
                    }
                }

                // The menu button visibility follows the flags set just above.
                updateMoreVisibility();

                loadScreatSettings();

                // The menu is built after the flags are final, so its row visibility matches the
                // loaded permissions.
                setupMoreMenu();
            }
        });

        addCall(call);
    }

    /**
     * 获取企业的设置
     */
    void loadScreatSettings() {
        Call<CompanyScreats> call = config.getCompanyScreats(companyId);
        call.enqueue(new ResultCallback<CompanyScreats>() {
            @Override
            public void onSuccess(final CompanyScreats result) {
                for (CompanyScreats.ScreatsBean item : result.getScreats()) {
                    switch (item.getKey()) {
                        case "protectedPic":
                            // isSelected 0 shows the content to everyone and 1 shows it only when
                            // canViewScreat is set; any other value hides it, and a missing key
                            // keeps the intent value.
                            showInnerPic = (item.getIsSelected() == 0) || (item.getIsSelected() == 1 && canViewScreat);
                            break;
                        case "supplierInfo":
                            showSupplier = (item.getIsSelected() == 0) || (item.getIsSelected() == 1 && canViewScreat);
                            break;
                    }
                }

                // The pager is built only now, because showSupplier decides whether it has two or
                // three tabs.
                setupViewPager();

                bindSampleDetail(sampleDetail);
            }
        });

        addCall(call);
    }

    /**
     * 分享样品
     */
    void shareSample(final int shareType, final boolean isCopy) {
        Map<String, Object> map = new HashMap<>();
        Call<ShareResult> call = config.shareSample(sampleId, CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<ShareResult>() {
            @Override
            public void onSuccess(ShareResult result) {
                // shareType 3 is the copy-link option: it puts a link built from the returned
                // share key on the clipboard, and every other type hands off to the WeChat helper.
                if (shareType == 3) {
                    ClipboardUtils.copyToClipboard("样品分享链接", WeChatShareHelper.buildShareUrl(1, result.getShareKey(), companyName));
                    showToast("复制成功");
                } else {
                    // The description joins item number, name, composition, width and weight from
                    // the loaded detail.
                    String sampleInfo =
                            "编号:" + sampleDetail.getSample().getItemNo() + "," +
                                    "品名:" + sampleDetail.getSample().getName() + "," +
                                    "成分:" + sampleDetail.getSample().getComponent() + "," +
                                    "门幅:" + sampleDetail.getSample().getWidth() + "," +
                                    "克重:" + sampleDetail.getSample().getWeight() +
                                    "【示例应用】";
                    shareHelper.shareWithScene(1, result.getShareKey(), companyName,
                            companyName + "推荐新样" + "----" + sampleDetail.getSample().getItemNo(),
                            sampleInfo, shareType, isCopy);
                }
            }
        });
        addCall(call);
    }

    /**
     * Subscribers also call this method, which marks the next successful load to post a MODIFY
     * event.
     */
    public void reloadDetail() {
        needRefresh = true;

        loadSampleDetail();
    }
}
