/*
 * Shows one sample's detail screen, reached either with a sample id or with only a public key that
 * is first resolved to an id by loadPublicSample. onCreate reads the intent extras and starts the
 * shop load, which may start LogoLoadThread to fill sampleBitmap for share thumbnails. It then
 * loads the detail. A successful first detail load chains loadUserAuthority, whose flags decide
 * the bottom buttons, the tabs built once by setupViewPager, and the more-menu items. A REFRESH
 * SampleEvent for this sample runs reloadDetail, which reloads with pendingModify set, posts
 * MODIFY and pushes the new sample into the basic tab without rebuilding anything. Every request
 * is handed to addCall, and the callbacks share sampleDetail, companyId and the permission flags.
 */
package com.wellavo.v3;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.CompanyShop;
import com.wellavo.model.PublicSample;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SelectResult;
import com.wellavo.model.ShareResult;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.BitmapUtils;
import com.wellavo.utils.ClipboardUtils;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.KeyboardUtils;
import com.wellavo.v3.print.PrinterPreviewActivity;
import com.bumptech.glide.Glide;

import io.realm.Realm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * config, realm, addCall, showToast, openActivity and launchActivity are not declared in this
 * class, so they are inherited from BaseActivity or its ancestors.
 */
public class SampleDetailActivity extends BaseActivity {
    private static final int OPTION_ONE = 0x01;
    /**
     * Ordered by how easily a change would break things: reloadDetail
     * sets pendingModify and reloads the detail. While pendingModify is true, a second REFRESH
     * event is ignored until that reload finishes.
     */
    private static final int OPTION_TWO = 0x02;
    private static final int OPTION_THREE = 0x03;
    private static final int OPTION_FOUR = 0x04;
    private static final int OPTION_FIVE = 0x05;
    /**
     * Static, so one helper instance is created when the class loads and is shared by every
     * SampleDetailActivity.
     */
    private static HPRTPrinterHelper printerHelper = new HPRTPrinterHelper();
    @BindView(R.id.cl_root)
    CoordinatorLayout clRoot;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.srl_detail)
    SwipeRefreshLayout srlDetail;
    @BindView(R.id.tabL_detail)
    TabLayout tabLDetail;
    @BindView(R.id.vp_detail)
    ViewPager vpDetail;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.tv_basket_num)
    TextView tvBasketNum;
    /**
     * Null until setupMoreMenu first runs; on the scan path that is only after the authority load,
     * which is why onClick checks it before showing.
     */
    DimBackgroundPopupWindow moreMenuWindow;
    /**
     * Created once in setupMoreMenu. The menu's share item calls show() without a null check
     * because the popup is built later in the same method, before any menu click can happen.
     */
    SharePopupWindow sharePopup;
    /**
     * Also built once in setupMoreMenu and released in onDestroy; it stays null if the menu was
     * never built.
     */
    WeChatShareHelper shareHelper;
    /**
     * Kept after setupViewPager so that a MODIFY reload can hand it the fresh sample.
     */
    SampleDetailBasicFragment basicFragment;
    private SampleDetailRemarkFragment remarkFragment;
    private SampleColorAddFragment colorAddFragment;
    private BigGoodsInventoryInfoFragment bigGoodsFragment;
    private SampleInventoryInfoFragment inventoryFragment;
    private SampleDetailRecordFragment sampleRecordFragment;
    /**
     * Both record tabs use the same fragment class; the last argument (2 for sampleRecordFragment,
     * 1 for this one) tells them apart.
     */
    private SampleDetailRecordFragment quoteRecordFragment;
    /**
     * 0 when the intent has no id; loadPublicSample then replaces it with the id found for
     * publicKey.
     */
    long sampleId;
    private String publicKey, groupIds;
    private int topType;
    /**
     * 0 when the intent has none; loadSampleDetail then adopts the sample's own company id.
     */
    long companyId;
    /**
     * Set only when the shop has at least one logo; the first logo's key is used.
     */
    String shopLogoPicKey;
    String companyName;
    private long userId;
    SampleDetailV3 sampleDetail;
    /**
     * Written on the LogoLoadThread background thread and read as the share thumbnail. It stays
     * null until that load finishes, and for good if the load throws.
     */
    Bitmap sampleBitmap;
    private String samplePicKey;
    /**
     * Passed to setResult both on back and after a successful toggleTop.
     */
    private final int resultCode = 21;
    /**
     * Filled once by setupViewPager; its non-zero size is the guard that stops later authority
     * loads from adding the tabs again.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Seven titles, one more than tabTitles, for the big-goods tab that setupViewPager inserts
     * third only when hasStoreRight is true.
     */
    private String[] tabTitlesWithBigGoods = {"样品信息", "样品颜色", "大货库存", "样品库存", "备注信息", "报价记录", "寄样记录"};

    private String[] tabTitles = {"样品信息", "样品颜色", "样品库存", "备注信息", "报价记录", "寄样记录"};
    /**
     * Decides whether deleteSample sends groupId or userId. onCreate always overwrites this
     * initial true, and the intent default is false.
     */
    private boolean selectDepartment = true;
    private String extraText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A value of 0 here sends onCreate down the publicKey path below.
        sampleId = getIntent().getLongExtra("sampleId", 0);
        topType = getIntent().getIntExtra("topType", 0);
        isManager = getIntent().getIntExtra("isManager", 0);
        sampleType = getIntent().getIntExtra("type", 0);
        publicKey = getIntent().getStringExtra("publicKey");
        groupIds = getIntent().getStringExtra("groupIds");
        samplePicKey = getIntent().getStringExtra("samplePicKey");
        companyId = getIntent().getLongExtra("companyId", 0);
        companyName = getIntent().getStringExtra("companyName");
        isFromScan = getIntent().getBooleanExtra("isFromScan", false);

        canAddUpdate = getIntent().getBooleanExtra("canAddUpdate", false);
        canShare = getIntent().getBooleanExtra("canShare", false);
        canViewSecret = getIntent().getBooleanExtra("canViewSecret", false);
        canDelete = getIntent().getBooleanExtra("canDelete", false);
        canViewRecord = getIntent().getBooleanExtra("canViewRecord", false);
        // With no SELECT_DEPARTMENT extra this becomes false, so the field's true initializer
        // never takes effect.
        selectDepartment = getIntent().getBooleanExtra("SELECT_DEPARTMENT", false);

        // This holds the result of Realm.getDefaultInstance() in the inherited realm field.
        realm = Realm.getDefaultInstance();

        // When true, deleteSample attaches a group or user scope to its request body.
        sampleFilter = AppPreferences.getBoolean("mSampleFilter");
        userId = AppPreferences.getLong("mUserId", 0);
        // Runs with the intent's companyId, which may still be 0, because the sample's company is
        // only adopted after the detail arrives.
        loadCompanyShop();
        setupMoreMenuUnlessScanned();
        // A positive id loads the detail at once. Otherwise a public key is required, and a
        // missing one ends the screen.
        if (sampleId > 0) {
            loadSampleDetail();
        } else {
            if (TextUtils.isEmpty(publicKey)) {
                showToast("数据错误");
                finish();
                // Returning here skips the EventBus registration at the end, so this instance
                // never receives SampleEvents.
                return;
            } else {
                loadPublicSample();
            }
        }

        // Registered last, after the first requests are queued; onEvent is then delivered on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // authLoaded is false on the first resume, so authority is re-fetched only on later
        // resumes, for example after returning from the edit screen. The basket badge is refreshed
        // on every resume.
        if (authLoaded) {
            loadUserAuthority();
        }
        refreshBasketCount();
    }

    private boolean sampleFilter = false;
    /**
     * Copied from the intent's "type" extra and forwarded to SampleAdd2Activity by the menu's edit
     * and copy items for the two listed companies.
     */
    private int sampleType = 0;
    private int isManager;
    /**
     * The can* flags start from intent extras and are then overwritten by loadUserAuthority for
     * every key that the response contains.
     */
    boolean canAddUpdate;
    boolean canShare;
    boolean canViewSecret;
    boolean canDelete;
    /**
     * Only loadUserAuthority sets it; until then it is false.
     */
    private boolean hasStoreRight;
    boolean canViewRecord;

    @Override
    protected void onDestroy() {
        // shareHelper may be null here, as on the scan path when authority never loaded.
        if (shareHelper != null) {
            shareHelper.release();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set true at the end of the first successful authority load. onResume reads it, so a reload
     * there can rely on sampleDetail being present.
     */
    boolean authLoaded = false;

    /**
     * Glide's get() blocks, so the load runs on its own thread. It fetches samplePicKey
     * center-cropped to 150×150, and any exception is swallowed, leaving sampleBitmap unchanged.
     */
    public class LogoLoadThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                sampleBitmap = Glide.with(getSelf())
                        .load(samplePicKey)
                        .asBitmap()
                        .centerCrop()
                        .into(150, 150)
                        .get();
                //压缩图片
                compressBitmap(sampleBitmap);
            } catch (Exception e) {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SampleEvent event) {
        switch (event.getType()) {
            case REFRESH:
                if (event.getSampleId() == sampleId) {
                    reloadDetail();
                }
                break;
        }
    }

    private void loadCompanyShop() {
        Call<CompanyShop> call = config.getCompanyShop(companyId);
        call.enqueue(new ResultCallback<CompanyShop>() {
            @Override
            public void onSuccess(CompanyShop companyShop) {
                // The logo thread starts only when the shop has at least one logo entry.
                if (companyShop.getCompanyShop().getShopLogo().size() > 0) {
                    shopLogoPicKey = companyShop.getCompanyShop().getShopLogo().get(0).getPicKey();
                    new LogoLoadThread().start();
                }
            }
        });
        addCall(call);
    }


    /**
     * From a scan, the menu is not built here; it is built only after the authority load. Until
     * then, moreMenuWindow and sharePopup stay null, and tapping img_more or btn_share does
     * nothing.
     */
    private void setupMoreMenuUnlessScanned() {
        if (!isFromScan) {
            setupMoreMenu();
        }
    }

    /**
     * 初始化popup menu
     */
    void setupMoreMenu() {
        if (moreMenuWindow == null) {
            moreMenuWindow = new DimBackgroundPopupWindow(this, R.layout.pw_sample_detail_more_v2,
                    DisplayUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View contentView = moreMenuWindow.getContentView();
        moreMenuWindow.setAnimationStyle(R.style.anim_popup_window_bottom);
        LinearLayout layoutIntoBasket = ButterKnife.findById(contentView, R.id.ll_into_basket);
        LinearLayout layoutShare = ButterKnife.findById(contentView, R.id.ll_share);
        LinearLayout layoutPrintLabel = ButterKnife.findById(contentView, R.id.ll_print_label);
        LinearLayout layoutEdit = ButterKnife.findById(contentView, R.id.ll_edit);
        LinearLayout layoutCopy = ButterKnife.findById(contentView, R.id.ll_copy);
        LinearLayout layoutDelete = ButterKnife.findById(contentView, R.id.ll_delete);
        LinearLayout layoutTop = ButterKnife.findById(contentView, R.id.ll_top);
        TextView tvTop = ButterKnife.findById(contentView, R.id.tv_top);

        TextView tvCancel = ButterKnife.findById(contentView, R.id.tv_cancel);

        // topType 1 means the sample is already pinned, so the item offers to unpin; any other
        // value offers to pin. toggleTop uses the same rule.
        if (topType == 1) {
            tvTop.setText("取消置顶");
        } else {
            tvTop.setText("置顶");
        }

        layoutIntoBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sampleDetail != null) {
                    // Only a sample from the current companyId can go into the basket. On a
                    // mismatch the listener returns before dismiss, so the menu stays open behind
                    // the toast.
                    if (sampleDetail.getSample().getCompanyId() != companyId) {
                        showToast("该样品非本样品间样品,请切换样品间至" + sampleDetail.getSample().getCompanyName());
                        return;
                    }
                    addToBasket();
                }
                moreMenuWindow.dismiss();
            }
        });

        layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sampleDetail != null) {
                    sharePopup.show();
                }
                moreMenuWindow.dismiss();
            }
        });
        layoutPrintLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sampleDetail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SAMPLE_DETAIL", sampleDetail.getSample());
                    bundle.putString("companyName", companyName);
                    bundle.putLong("sampleId", sampleId);
                    openActivity(PrinterPreviewActivity.class, bundle);
                }
                moreMenuWindow.dismiss();
            }
        });

        layoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For these two company ids the edit item also requires isManager to be non-zero,
                // and it forwards department, group and type extras; other companies get the
                // shorter bundle below.
                if (companyId == 8563L || companyId == 36323L) {
                    if (isManager == 0) {
                        showToast("您不是该部门管理员");
                        return;
                    }
                    if (sampleDetail != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("SAMPLE_DETAIL", sampleDetail.getSample());
                        bundle.putBoolean("CAN_VIEW_SECRET", canViewSecret);
                        bundle.putBoolean("IS_ADD", false);
                        bundle.putBoolean("SELECT_DEPARTMENT", selectDepartment);
                        bundle.putString("groupIds", groupIds);
                        bundle.putInt("type", sampleType);
                        bundle.putInt("topType", topType);
                        bundle.putString("groupIds", groupIds);

                        // Copy differs from edit only in passing IS_ADD true with the same sample
                        // parcel.
                        openActivity(SampleAdd2Activity.class, bundle);
                    }
                } else {
                    if (sampleDetail != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("SAMPLE_DETAIL", sampleDetail.getSample());
                        bundle.putBoolean("CAN_VIEW_SECRET", canViewSecret);
                        bundle.putBoolean("IS_ADD", false);
                        bundle.putInt("topType", topType);
                        openActivity(SampleAdd2Activity.class, bundle);
                    }
                }
                moreMenuWindow.dismiss();
            }
        });


        layoutCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (companyId == 8563L || companyId == 36323L) {
                    if (isManager == 0) {
                        showToast("您不是该部门管理员");
                        return;
                    }
                    if (sampleDetail != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("SAMPLE_DETAIL", sampleDetail.getSample());
                        bundle.putBoolean("CAN_VIEW_SECRET", canViewSecret);
                        bundle.putBoolean("IS_ADD", true);
                        bundle.putBoolean("SELECT_DEPARTMENT", selectDepartment);
                        bundle.putString("groupIds", groupIds);
                        bundle.putInt("type", sampleType);
                        openActivity(SampleAdd2Activity.class, bundle);
                    }
                } else {
                    if (sampleDetail != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("SAMPLE_DETAIL", sampleDetail.getSample());
                        bundle.putBoolean("CAN_VIEW_SECRET", canViewSecret);
                        bundle.putBoolean("IS_ADD", true);
                        bundle.putBoolean("SELECT_DEPARTMENT", selectDepartment);
                        bundle.putString("groupIds", groupIds);
                        openActivity(SampleAdd2Activity.class, bundle);
                    }
                }
                moreMenuWindow.dismiss();
            }
        });

        layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu closes first; deletion waits for the confirm dialog's positive button.
                moreMenuWindow.dismiss();
                showConfirmDialog("确定要删除该样品?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        deleteSample();
                    }
                });
            }
        });

        // toggleTop finishes the screen on success, so there is no need to update topType or the
        // label here.
        layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreMenuWindow.dismiss();
                toggleTop();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moreMenuWindow.dismiss();
            }
        });

        // Edit and copy share the canAddUpdate flag, and the pin, basket and print items are
        // always shown.
        layoutEdit.setVisibility(canAddUpdate ? View.VISIBLE : View.GONE);
        layoutShare.setVisibility(canShare ? View.VISIBLE : View.GONE);
        layoutCopy.setVisibility(canAddUpdate ? View.VISIBLE : View.GONE);
        layoutDelete.setVisibility(canDelete ? View.VISIBLE : View.GONE);

        if (sharePopup == null) {
            SharePopupWindow.ShareType[] types = {SharePopupWindow.ShareType.SHARE_COPY_LINK, SharePopupWindow.ShareType.SHARE_WX_SINGLE, SharePopupWindow.ShareType.SHARE_WX_CIRCLE, SharePopupWindow.ShareType.SHARE_WX_MICRO};
            sharePopup = new SharePopupWindow(this, clRoot, types);
            sharePopup.setOnShareListener(new SharePopupWindow.OnShareListener() {
                @Override
                public void onShare(SharePopupWindow.ShareType type) {
                    // Maps each share choice to shareSample(shareType, onlyShareSMI): single chat
                    // (0, false), moments (1, false), mini program (0, true) and copy link (3,
                    // true). Type 3 is checked first in shareSample, so its boolean is never read.
                    switch (type) {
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
        }
        if (shareHelper == null) {
            shareHelper = new WeChatShareHelper(this)
                    .setShareListener(new WeChatShareHelper.ShareListener() {
                        @Override
                        public void onShareDone() {
                            showToast("分享成功!");
                        }
                    });
        }
    }

    /**
     * 初始化ViewPager
     */
    void setupViewPager() {
        // Tabs are built once, so a later authority load that changes hasStoreRight or
        // canViewRecord does not change them.
        if (fragments.size() > 0) return;
        basicFragment = SampleDetailBasicFragment.newInstance(canViewSecret, canAddUpdate, sampleDetail.getSample());
        // Both inventory fragments are always created, but the big-goods one is added to the list
        // only with hasStoreRight.
        bigGoodsFragment = BigGoodsInventoryInfoFragment.newInstance(sampleId);
        inventoryFragment = SampleInventoryInfoFragment.newInstance(sampleId);
        remarkFragment = SampleDetailRemarkFragment.newInstance(sampleId);
        colorAddFragment = SampleColorAddFragment.newInstance(sampleId);
        fragments.add(basicFragment);
        fragments.add(colorAddFragment);
        if (hasStoreRight) {
            fragments.add(bigGoodsFragment);
        }
        fragments.add(inventoryFragment);
        fragments.add(remarkFragment);

        // Both record tabs depend on a single flag. The order of fragments here fixes the tab
        // order: basic, colors, optional big goods, inventory, remarks, then the two records.
        if (canViewRecord) {
            sampleRecordFragment = SampleDetailRecordFragment.newInstance(companyId, sampleId, 2);
            quoteRecordFragment = SampleDetailRecordFragment.newInstance(companyId, sampleId, 1);
            fragments.add(sampleRecordFragment);
            fragments.add(quoteRecordFragment);

            // Keeps every page alive; with store rights and records, for example, seven fragments
            // give a limit of 7. Without records the ViewPager keeps its default limit.
            vpDetail.setOffscreenPageLimit(fragments.size());
        }

        TabPagerAdapter pagerAdapter;
        //有大货库存权限才显示大货库存
        if (hasStoreRight) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitlesWithBigGoods);
        } else {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        }
        vpDetail.setAdapter(pagerAdapter);
        vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires on every scroll step, so a keyboard opened on one page closes as soon as
                // the user swipes.
                KeyboardUtils.hideKeyboard(SampleDetailActivity.this);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLDetail.setupWithViewPager(vpDetail);

        // The bottom bar is hidden once the tabs exist.
        llBottom.setVisibility(View.GONE);
    }

    void updateButtonVisibility() {
        btnShare.setVisibility(canShare ? View.VISIBLE : View.GONE);
        btnEdit.setVisibility(canAddUpdate ? View.VISIBLE : View.GONE);
    }

    void deleteSample() {
        // With sampleFilter off, the body is sent as an empty JSON object; with it on, exactly one
        // of groupId or userId is added, depending on selectDepartment.
        Map<String, Object> params = new HashMap<>();
        if (sampleFilter) {
            if (selectDepartment) {
                params.put("groupId", groupIds);
            } else {
                params.put("userId", userId);
            }
        }
        Call<CommonResult> call = config.deleteSample(sampleId, CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult commonResult) {
                showToast("删除成功\n被删除的样品将在回收站保留一段时间");
                // Other screens learn of the deletion through the DELETE event before this one
                // finishes.
                EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.DELETE, true, sampleId));
                finish();
            }
        });
        addCall(call);
    }


    private void toggleTop() {
        Map<String, Object> params = new HashMap<>();

        // Sends the opposite state: 1 becomes 0, and any other value, including 0, becomes 1.
        if (topType == 1) {
            params.put("topType", 0);
        } else {
            params.put("topType", 1);
        }
        Call<CommonResult> call = config.updateSampleTopType(sampleId, CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult commonResult) {
                showToast("设置成功");
                // The screen closes instead of refreshing, and the caller receives result code 21.
                SampleDetailActivity.this.setResult(resultCode);
                finish();
            }
        });
        addCall(call);
    }

    private void loadPublicSample() {
        Map<String, Object> params = new HashMap<>();
        params.put("publicKey", publicKey);
        Call<PublicSample> call = config.getPublicSampleDetail(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<PublicSample>() {
            @Override
            public void onBusinessError(String code, String message, PublicSample data) {
                // Business code "400" means no sample was found for the key, so the screen closes;
                // other codes go to the default handling.
                if (code.equals("400")) {
                    showToast(companyName + "不存在该样品!");
                    finish();
                } else {
                    super.onBusinessError(code, message, data);
                }
            }

            @Override
            public void onSuccess(PublicSample publicSample) {
                // Once the key is resolved, the normal detail load runs with the found id, and
                // companyId is still the intent's value, possibly 0.
                sampleId = publicSample.getSample().getSampleId();
                loadSampleDetail();
            }
        });
        addCall(call);
    }

    void loadSampleDetail() {
        // Captures the flag when the request starts, so the callback still knows whether this load
        // came from reloadDetail.
        final boolean modify = pendingModify;
        srlDetail.setRefreshing(true);
        Call<SampleDetailV3> call = config.getSampleDetailV3(sampleId);
        call.enqueue(new ResultCallback<SampleDetailV3>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Only the reload that set the flag clears it, on success or failure, so
                // reloadDetail can run again afterwards.
                if (modify) {
                    pendingModify = false;
                }
                // Views are touched only while the activity is active. Turning refresh off after
                // every load leaves the swipe layout as a loading indicator only, with
                // pull-to-refresh disabled.
                if (isActive()) {
                    srlDetail.setRefreshing(false);
                    srlDetail.setEnabled(false);
                }
            }

            @Override
            public void onBusinessError(String code, String message, SampleDetailV3 data) {
                // Same "400" handling as loadPublicSample.
                if (code.equals("400")) {
                    showToast(companyName + "不存在该样品!");
                    finish();
                } else {
                    super.onBusinessError(code, message, data);
                }
            }

            @Override
            public void onSuccess(SampleDetailV3 sampleDetail) {
                // The field is assigned before the null-sample check, so on that path it holds a
                // detail without a sample until finish takes effect.
                SampleDetailActivity.this.sampleDetail = sampleDetail;
                if (sampleDetail.getSample() == null) {
                    showToast("样品不存在!");
                    finish();
                    return;
                }
                // The sample must belong to the current companyId. While companyId is 0 the check is
                // skipped, so the fallback below can take the sample's own company id.
                if (companyId != 0 && SampleDetailActivity.this.sampleDetail.getSample().getCompanyId() != companyId) {
                    showToast("该样品非本样品间样品,请切换样品间至" + SampleDetailActivity.this.sampleDetail.getSample().getCompanyName());
                    finish();
                    return;
                }
                // Drops attributes with empty values in place, so the basic tab and shareSample
                // see only filled ones; in shareSample a dropped attribute leaves its text empty.
                Iterator<SampleDetailV3.SampleBean.AttributesBean> iterator = SampleDetailActivity.this.sampleDetail.getSample().getAttributes().iterator();
                while (iterator.hasNext()) {
                    if (TextUtils.isEmpty(iterator.next().getValue())) {
                        iterator.remove();
                    }
                }
                // This adopts the sample's company when none was passed.
                if (companyId == 0) {
                    companyId = SampleDetailActivity.this.sampleDetail.getSample().getCompanyId();
                }
                if (TextUtils.isEmpty(companyName)) {
                    companyName = SampleDetailActivity.this.sampleDetail.getSample().getCompanyName();
                }
                tvHead.setText(companyName);
                // A reload started by reloadDetail posts MODIFY with the first document key and
                // pushes the new sample into the basic tab. It skips loadUserAuthority, so the
                // tabs and menus are not rebuilt.
                if (modify) {
                    EventBus.getDefault().post(new SampleEvent(SampleEvent.Type.MODIFY, true, sampleId, getFirstSampleDocKey()));
                    //重置状态
                    pendingModify = false;
                    if (basicFragment != null) {
                        basicFragment.setSample(sampleDetail.getSample());
                    }
                } else {
                    // A scanned sample shows its own company name in the heading, even when a
                    // companyName was passed in.
                    if (isFromScan) {
                        tvHead.setText(SampleDetailActivity.this.sampleDetail.getSample().getCompanyName());
                    }
                    // Only a normal load chains the authority request; a MODIFY reload stops
                    // before it.
                    loadUserAuthority();
                }
            }
        });
        addCall(call);
    }

    /**
     * Picture groups that are null or have roleType 2 or higher are skipped, and the first
     * remaining group with at least one picture supplies its first doc key. For example, with
     * groups (roleType 2, has pics), (0, empty) and (1, has pics), the key comes from the third
     * group. The result is "" when no group qualifies.
     */
    String getFirstSampleDocKey() {
        for (SampleDetailV3.SampleBean.PicsBean picsBean : sampleDetail.getSample().getPics()) {
            if (picsBean == null || picsBean.getRoleType() >= 2) {
                continue;
            }
            if (picsBean.getPic().size() > 0) {
                return picsBean.getPic().get(0).getSampleDocKey();
            }
        }
        return "";
    }

    void shareSample(final int shareType, final boolean onlyShareSMI) {
        Map<String, Object> params = new HashMap<>();
        // The body is always an empty map; the server's share key is what both branches below use.
        Call<ShareResult> call = config.shareSample(sampleId, CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<ShareResult>() {
            @Override
            public void onSuccess(ShareResult shareResult) {
                if (shareType == 3) {
                    // The link is built from the share key and the company name; nothing is sent
                    // to WeChat here.
                    ClipboardUtils.copyToClipboard("样品分享链接", WeChatShareHelper.buildShareUrl(1, shareResult.getShareKey(), companyName));
                    showToast("复制成功");
                } else {
                    //分享
                    String sampleNo = "";
                    String sampleName = "";
                    String ingredient = "";
                    String doorWidth = "";
                    String grams = "";
                    String desc;
                    // Attribute ids 1 through 5 fill sampleNo, sampleName, ingredient, doorWidth
                    // and grams; other ids are ignored, and a later duplicate id overwrites an
                    // earlier one.
                    for (SampleDetailV3.SampleBean.AttributesBean attribute : sampleDetail.getSample().getAttributes()) {
                        long attributeId = attribute.getAttributeId();
                        String value = attribute.getValue();
                        if (attributeId == 1L) {
                            sampleNo = value;
                        } else if (attributeId == 2L) {
                            sampleName = value;
                        } else if (attributeId == 3L) {
                            ingredient = value;
                        } else if (attributeId == 4L) {
                            doorWidth = value;
                        } else if (attributeId == 5L) {
                            grams = value;
                        }
                    }
                    desc = "编号:" + sampleNo + " 品名:" + sampleName + " 成分:" + ingredient + " 门幅:" + doorWidth + " 克重:" + grams;

                    // Only the mini-program choice (type 0 with onlyShareSMI) uses the default
                    // bitmap. Single chat and moments use sampleBitmap, which is null if the logo
                    // thread has not finished or has failed.
                    if (shareType == 0) {
                        if (!onlyShareSMI) {
                            shareHelper.shareWithSceneThumb(1, shareResult.getShareKey(), sampleDetail.getSample().getCompanyName(), sampleDetail.getSample().getCompanyName() + "推荐新样----" + sampleNo, desc, sampleBitmap, shareType, onlyShareSMI);

                        } else {
                            shareHelper.shareMiniProgramCardThumb(1, shareResult.getShareKey(), sampleDetail.getSample().getCompanyName(), sampleDetail.getSample().getCompanyName() + "推荐新样----" + sampleNo, desc, BitmapUtils.getDefaultBitmap(getSelf()));
                        }
                    } else {
                        shareHelper.shareWithSceneThumb(1, shareResult.getShareKey(), sampleDetail.getSample().getCompanyName(), sampleDetail.getSample().getCompanyName() + "推荐新样----" + sampleNo, desc, sampleBitmap, shareType, onlyShareSMI);
                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * Encodes the image as JPEG at quality 100. While the bytes exceed 1000 KB by integer division
     * (that is, 1,025,024 bytes or more), it re-encodes at 90, then 80, and so on. It then decodes
     * the last encoding into a new Bitmap. For example, 1,500 KB at 100 and 900 KB at 90 stops
     * after one retry and decodes the quality-90 bytes.
     */
    public static Bitmap compressBitmap(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        while (baos.toByteArray().length / 1024 > 1000) {        // 循环判断如果压缩后图片是否大于1000kb,大于继续压缩
            baos.reset();        // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);        // 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;        // 每次都减少10
        }

        // 把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // 把ByteArrayInputStream数据生成图片
        return BitmapFactory.decodeStream(isBm, null, null);
    }


    /**
     * True from reloadDetail until the load it started finishes.
     */
    boolean pendingModify = false;

    /**
     * Only one reload can run at a time. The flag is cleared when that reload in
     * loadSampleDetail finishes, whether it succeeds or fails.
     */
    public void reloadDetail() {
        if (pendingModify) return;
        pendingModify = true;
        loadSampleDetail();
    }

    /**
     * Copied from the intent. It delays building the more menu until authority loads and makes the
     * heading show the sample's company.
     */
    boolean isFromScan = false;

    @Override
    @OnClick({R.id.img_back, R.id.img_more, R.id.btn_share, R.id.btn_edit, R.id.btn_into_basket, R.id.ib_goto_home, R.id.ib_basket})
    public void onClick(View v) {
        switch (v.getId()) {
            //分享
            case R.id.btn_share:
                //样品信息加载完成才可以分享
                if (sampleDetail != null && sharePopup != null) {
                    sharePopup.show();
                }
                break;
            case R.id.img_more:
                KeyboardUtils.hideKeyboard(this);
                if (moreMenuWindow != null) {
                    moreMenuWindow.showAtLocation(clRoot, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.ib_goto_home: {
                launchActivity(MainActivity.class);
            }
            break;
            case R.id.btn_into_basket: {
                //样品信息加载完成才可以加入购物篮
                if (sampleDetail != null) {
                    // Same company check as the menu's basket item; a mismatch returns and shows
                    // the toast instead.
                    if (sampleDetail.getSample().getCompanyId() != companyId) {
                        showToast("该样品非本样品间样品,请切换样品间至" + sampleDetail.getSample().getCompanyName());
                        return;
                    }
                    addToBasket();
                }
            }
            break;
            case R.id.ib_basket: {
                // Only companyId and companyName are passed, but the basket opens only after the
                // detail has loaded.
                if (sampleDetail != null) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("COMPANY_ID", companyId);
                    bundle.putString("COMPANY_NAME", companyName);
                    openActivity(BasketActivity.class, bundle);
                }
            }
            break;
            case R.id.img_back:
                // Back always reports result code 21 before finishing.
                setResult(resultCode);
                finish();
                break;
            case R.id.btn_edit:
                //修改样品
                if (sampleDetail != null) {
                    // This bundle has neither the manager check for the two listed company ids nor
                    // the groupIds and type extras that the menu's edit item adds.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SAMPLE_DETAIL", sampleDetail.getSample());
                    bundle.putBoolean("CAN_VIEW_SECRET", canViewSecret);
                    bundle.putBoolean("IS_ADD", false);
                    bundle.putBoolean("SELECT_DEPARTMENT", selectDepartment);
                    openActivity(SampleAdd2Activity.class, bundle);
                }
                break;
        }
    }


    void loadUserAuthority() {

        // Uses the sample's own company id. After the check in loadSampleDetail this equals
        // companyId, either by matching it or by having been adopted.
        Call<UserAuthority> call = config.getUserAuthority(sampleDetail.getSample().getCompanyId(), "");

        call.enqueue(new ResultCallback<UserAuthority>() {

            @Override

            public void onSuccess(UserAuthority userAuthority) {

                // Keys not in the switch are ignored, and a flag whose key is absent keeps its
                // earlier value, from the intent or a previous load.
                for (UserAuthority.UserAuthorityItemsBean item : userAuthority.getUserAuthorityItems()) {

                    switch (item.getKey()) {

                        case "store"://查看大货库存

                            hasStoreRight = (item.getHaveRight() == 1);

                            break;
                        case "sample_add_update"://修改样品

                            canAddUpdate = (item.getHaveRight() == 1);

                            break;
                        case "biz_opp_view"://查看报价记录、寄样记录

                            canViewRecord = (item.getHaveRight() == 1);

                            break;

                        case "sample_delete": //删除样品

                            canDelete = (item.getHaveRight() == 1);

                            break;
                        case "sample_share": //分享样品

                            canShare = (item.getHaveRight() == 1);

                            break;
                        case "company_screat_view":

                            canViewSecret = (item.getHaveRight() == 1);

                            break;

                    }

                }
                // Buttons and menu visibility follow the new flags on every load, but
                // setupViewPager builds the tabs only the first time.
                updateButtonVisibility();
                setupViewPager();
                setupMoreMenu();

                authLoaded = true;

            }

        });

        addCall(call);

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    void addToBasket() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // The single id is sent as a string in sampleIds.
        params.put("sampleIds", String.valueOf(sampleId));
        Call<SelectResult> call = config.addSelects(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult selectResult) {
                showToast("添加成功");
                if (tvBasketNum != null) {
                    // The badge shows "99+" above 99 (for example, 120 becomes "99+") and hides at
                    // 0.
                    tvBasketNum.setText(selectResult.getNum() > 99 ? "99+" : String.valueOf(selectResult.getNum()));
                    tvBasketNum.setVisibility(selectResult.getNum() == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
        addCall(call);
    }

    private void refreshBasketCount() {
        // On the first resume companyId may still be 0 if no extra was passed, because adoption
        // from the sample happens later in loadSampleDetail.
        Call<SelectResult> call = config.getSelectsCount(companyId);
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult selectResult) {
                if (tvBasketNum != null) {
                    tvBasketNum.setText(selectResult.getNum() > 99 ? "99+" : String.valueOf(selectResult.getNum()));
                    tvBasketNum.setVisibility(selectResult.getNum() == 0 ? View.GONE : View.VISIBLE);
                }
            }
        });
        addCall(call);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample_detail;
    }
}
