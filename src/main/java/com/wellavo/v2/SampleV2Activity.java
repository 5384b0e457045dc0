/*
 * Shows a company's samples in a paged, sortable grid. The user can filter or search them by
 * keyword, tags, pictures or an advanced form, and add samples to a basket or remove them. Three
 * request builders fill the list, and the searching flag picks among them: loadSamples serves the
 * plain list, searchSamples serves advanced-search results, and loadSortedSamples re-sorts or
 * pages those results. Each builder replaces the list on page 1 and appends on later pages. Shared
 * fields such as pageNo, keyword, tagIds, havePicsFilter, orderByType, userId and searchMap carry
 * the current query between calls, so the paths that change sort, scope or filters from the popup
 * reset pageNo to 1 before loading. For two specific company ids, department and user pickers
 * scope the list, and sample events from EventBus update the list in place.
 */
package com.wellavo.v2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.support.design.widget.CoordinatorLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.SampleSelectAdapter;
import com.wellavo.adapter.TypedItemAdapter;
import com.wellavo.event.SampleEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.listener.DoneCallback;
import com.wellavo.interfacetool.listener.ReloadCallback;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.SampleFilterPopup;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.main.ScanActivity;
import com.wellavo.model.CompanySettings;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SelectResult;
import com.wellavo.model.Tags;
import com.wellavo.model.UserAuthority;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.UserGroup;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.BasketActivity;
import com.wellavo.v3.SampleAdd2Activity;
import com.wellavo.v3.SampleDetailActivity;
import com.wellavo.v3.SearchImgResultActivity;
import com.wellavo.network.RetrofitClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.FunctionOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Uses the inherited recentCompanyId, recentCompanyName, emptyView and helpers such as
 * openActivity, openActivityForResult, addCall and showToast. A recentCompanyId of 0 makes the
 * list, top-sample and count loaders return without sending a request.
 */
public class SampleV2Activity extends BaseActivity {
    /**
     * Lists the users of the chosen department. Each button's id is its index in companyUsers, and
     * the check listener relies on that.
     */
    @BindView(R.id.rg_radio_other)
    RadioGroup rgRadioOther;
    /**
     * Lists the visible departments plus the user's own entry. Each button's id is its index in
     * groups.
     */
    @BindView(R.id.rg_radio_my)
    RadioGroup rgRadioMy;
    /**
     * Both picker rows are made visible in onCreate only for the two company ids handled there.
     */
    @BindView(R.id.ll_my_sample_room)
    LinearLayout llMySampleRoom;
    @BindView(R.id.ll_other_sample_room)
    LinearLayout llOtherSampleRoom;
    /**
     * Sort keys passed to sortBy: time 1, id 5, width 7, weight 9. orderByType holds a key for
     * ascending order and key + 1 for descending, so the initial value 2 is time descending.
     */
    private static final int ORDER_TIME = 1;
    /**
     * Request code for the scanner screen, matched in onActivityResult. It shares the value 1 with
     * ORDER_TIME, but the two are used in unrelated places.
     */
    private static final int REQUEST_SCAN = 1;
    private static final int ORDER_ID = 1 * 5;
    private static final int ORDER_WIDTH = 1 * 7;
    private static final int ORDER_WEIGHT = 1 * 9;
    /**
     * Icon flags for orderIcon: 1 picks the ascending arrow and 0 picks no arrow. sortBy also
     * passes -1 for the descending arrow.
     */
    private static final int ICON_ASC = 1;
    private static final int ICON_NONE = 0;

    /**
     * Result codes from the advanced search screen. RESULT_DONE carries search parameters;
     * RESULT_FILTER asks to reopen the filter.
     */
    private static final int RESULT_DONE = Activity.RESULT_OK;
    private static final int RESULT_FILTER = 17;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.rl_basket)
    RelativeLayout rlBasket;
    @BindView(R.id.rl_toolbar)
    PercentRelativeLayout rlToolbar;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_width)
    TextView tvOrderWidth;
    @BindView(R.id.tv_order_weight)
    TextView tvOrderWeight;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    @BindView(R.id.rv_sample)
    RecyclerView rvSample;
    @BindView(R.id.tv_basket_num)
    TextView tvBasketNum;
    @BindView(R.id.srl_sample)
    SwipeRefreshLayout srlSample;
    @BindView(R.id.ib_transform)
    ImageButton ib_Transform;
    @BindView(R.id.ib_add_sample)
    ImageButton ibAddSample;
    /**
     * Current sort code, sent with every plain list request and every sorted search request.
     */
    private int orderByType = 2;
    /**
     * 1-based page of the current query. The load-more listener increments it before each further
     * request, and page 1 replaces the list instead of appending.
     */
    int pageNo = 1;
    /**
     * With 999 items per page, any result of up to 999 samples arrives in a single page.
     */
    private int pageSize = 999;
    private int searchType = 0;
    /**
     * -1 means no picture filter. 0 and 1 are sent as havePics, and the header shows its
     * no-picture text for 0 and its has-picture text for any other value.
     */
    int havePicsFilter = -1;
    String keyword = "";
    /**
     * Comma-separated tag ids, e.g. "3,8". A value may arrive preset through the launching intent.
     */
    String tagIds = "";
    /**
     * Department and user scope. userId goes with every plain list request; groupIds goes to the
     * add and detail screens. For the own entry the radio listener sets userId and clears
     * groupIds, and for a department it does the reverse.
     */
    private String groupIds = "";
    private String userId = "";
    SampleSelectAdapter sampleAdapter;
    /**
     * canAddUpdate comes from the authority request and decides whether the add button shows.
     * canViewSecret is read from the intent and passed on to the add, search and restarted
     * screens.
     */
    private boolean canAddUpdateIntent = false;
    private boolean canViewSecret = false;
    boolean canAddUpdate = false;
    /**
     * Lets the end-of-list footer be added only once for the life of this activity.
     */
    private boolean showEndHint = true;
    /**
     * Set from the advanced search result and cleared by reloadSamples.
     */
    private int flag = 0;
    /**
     * Type of the chosen department, forwarded to the add and detail screens.
     */
    private int sampleType = 0;
    /**
     * Removable list headers that show the active keyword and picture filter. Tapping one clears
     * that filter and reloads.
     */
    View keywordHeader, imageHeader;
    TextView keywordText, imageText;
    /**
     * Becomes 1 when the company settings allow picture search. It stays 0 until the settings
     * load, and that happens only after the authority request succeeds.
     */
    private int imageSearchEnabled = 0;
    /**
     * Criteria of the last advanced search. searchSamples rebuilds it, and loadSortedSamples
     * reuses it for sorting and paging.
     */
    private Map<String, Object> searchMap = new HashMap<>();

    private SampleV2AdvSearchActivity advSearch;
    SampleFilterPopup filterWindow;
    /**
     * True while advanced-search results are shown. It routes sorting and load-more to
     * loadSortedSamples instead of loadSamples.
     */
    boolean searching = false;
    EditText searchInput;

    /**
     * Request codes for the advanced search and detail screens, and the result codes those screens
     * may return.
     */
    private final int requestAdvSearch = 2;
    private final int requestDetail = 20;
    private final int resultRefresh = 21;
    private final int resultNoPermission = 22;

    private TypedItemAdapter<UserGroup.GroupBean> groupAdapter;
    private TypedItemAdapter<CompanyUsers.CompanyUserBean> companyUserAdapter;
    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback pictureCallback;

    /**
     * selectDepartment is true while a department, not a single user, scopes the list. isManager
     * decides whether adding is allowed for the two special company ids.
     */
    private boolean selectDepartment = true;
    private int isManager = 0;
    /**
     * Backing lists for the two radio groups, indexed by radio button id.
     */
    private List<UserGroup.GroupBean> groups = new ArrayList<>();
    private List<CompanyUsers.CompanyUserBean> companyUsers = new ArrayList<>();


    /**
     * Dispatches toolbar and floating button taps. Each sort label passes its own key to sortBy,
     * together with the tapped view so its arrow icon can be set.
     */
    @OnClick({R.id.img_back, R.id.ib_basket, R.id.img_scan, R.id.ib_transform, R.id.tv_order_time, R.id
            .tv_order_id, R.id.tv_order_width, R.id.tv_order_weight, R.id.img_filter, R.id.ib_add_sample})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ib_basket:
                Bundle bundle = new Bundle();
                bundle.putLong("COMPANY_ID", recentCompanyId);
                bundle.putString("COMPANY_NAME", recentCompanyName);
                openActivity(BasketActivity.class, bundle);
                break;
            case R.id.img_scan:
                Intent intent = new Intent(getSelf(), ScanActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("source", 1);
                intent.putExtras(bundle2);
                startActivityForResult(intent, REQUEST_SCAN);
                break;
            case R.id.ib_transform:
                // Switches the stored grid column count between 2 and 3, then restarts the screen.
                // initViews reads the span count and adapter layout from this preference.
                if (AppPreferences.getIntOrDefaultTwo("transformType") == 2) {
                    AppPreferences.put("transformType", 3);
                } else {
                    AppPreferences.put("transformType", 2);
                }
                finish();
                Intent i = new Intent();
                i.putExtra("canAddUpdate", canAddUpdate);
                i.putExtra("canViewSecret", canViewSecret);
                i.setClass(getSelf(), SampleV2Activity.class);
                startActivity(i);
                break;
            case R.id.tv_order_time:
                sortBy(ORDER_TIME, view);
                break;
            case R.id.tv_order_width:
                sortBy(ORDER_WIDTH, view);
                break;
            case R.id.tv_order_weight:
                sortBy(ORDER_WEIGHT, view);
                break;
            case R.id.tv_order_id:
                sortBy(ORDER_ID, view);
                break;
            case R.id.img_filter:
                toggleFilter();
                break;
            case R.id.ib_add_sample:
                Bundle bundle1 = new Bundle();
                bundle1.putLong("COMPANY_ID", recentCompanyId);
                bundle1.putBoolean("IS_ADD", true);
                bundle1.putBoolean("CAN_VIEW_SECRET", canViewSecret);
                bundle1.putBoolean("SELECT_DEPARTMENT",selectDepartment);
                bundle1.putString("groupIds",groupIds);
                bundle1.putInt("type",sampleType);
                // For these two company ids only department managers may add samples; everyone
                // else gets a toast instead.
                if (recentCompanyId == 8563||recentCompanyId == 36323){
                    if (isManager == 1){
                        openActivity(SampleAdd2Activity.class, bundle1);
                    }else{
                        showToast("您不是该部门管理员");
                    }
                }else{
                    openActivity(SampleAdd2Activity.class, bundle1);
                }
                break;
        }
    }

    /**
     * Handles returns from the advanced search, detail and scan screens. Extras are read only on
     * RESULT_DONE, so data must be present for that code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case requestAdvSearch:
                if (resultCode == RESULT_DONE) {
                    // Entering search mode makes later sorting and paging reuse searchMap. The
                    // flag extra must be a string parseable as an integer.
                    searching = true;
                    ArrayList<String> params = data.getStringArrayListExtra("searchParams");
                    int havePics = data.getIntExtra("havePics", 0);
                    this.flag = Integer.parseInt(data.getStringExtra("flag"));
                    searchSamples(params, havePics);
                } else if (resultCode == RESULT_FILTER) {
                    toggleFilter();
                } else if (resultCode == resultNoPermission) {
                    if (imageSearchEnabled == 1) {
                        openPicker();
                    } else {
                        showConfirmDialog("请联系销售人员开通此功能", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        });
                    }
                }
                break;
            case requestDetail:
                if (resultCode == resultRefresh) {
                    reloadSamples();
                }
                break;
            case REQUEST_SCAN:
                if (resultCode == RESULT_DONE) {
                    // A scanned sample opens its detail screen marked as coming from a scan. A
                    // missing sampleId extra reads as 0.
                    long sampleId = data.getLongExtra("sampleId", 0);
                    String publicKey = data.getStringExtra("publicKey");
                    Bundle bundle = new Bundle();
                    bundle.putLong("sampleId", sampleId);
                    bundle.putString("publicKey", publicKey);
                    bundle.putString("companyName", recentCompanyName);
                    bundle.putLong("companyId", recentCompanyId);
                    bundle.putBoolean("isFromScan", true);
                    openActivity(SampleDetailActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sample_v2;
    }

    /**
     * Reads the launch extras and lays out the screen for the company. It then requests the user's
     * rights, builds the views and registers for sample events, which onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canAddUpdateIntent = getIntent().getBooleanExtra("canAddUpdate", false);
        canViewSecret = getIntent().getBooleanExtra("canViewSecret", false);
        if (getIntent().getStringExtra("tagIds") != null) {
            tagIds = getIntent().getStringExtra("tagIds");
        }
        // For these two company ids the pickers are shown, and samples load once the groups
        // arrive. For any other company the order bar and list move up to 50 and 91 dp and the
        // plain list loads at once.
        if (recentCompanyId == 8563 || recentCompanyId == 36323){
            llOtherSampleRoom.setVisibility(View.VISIBLE);
            llMySampleRoom.setVisibility(View.VISIBLE);
            loadGroups();
        }else{
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) llOrder.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dpToPx(50);
            llOrder.setLayoutParams(layoutParams);
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) srlSample.getLayoutParams();
            params.topMargin = DisplayUtils.dpToPx(91);
            srlSample.setLayoutParams(params);
            loadSamples();
        }
        loadUserAuthority();
        initViews();
        EventBus.getDefault().register(this);
    }

    /**
     * Refreshes the basket selections and the badge count each time the screen returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadTopSamples();
        loadBasketCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        setSelectMode(false);
    }

    /**
     * Reads only the sample_add_update right; other keys are ignored. Company settings are
     * requested only after this succeeds, so picture search stays off if this call fails.
     */
    private void loadUserAuthority() {
        Call<UserAuthority> call = RetrofitClient.apiService.getUserAuthority(recentCompanyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority userAuthority) {
                for (UserAuthority.UserAuthorityItemsBean item : userAuthority.getUserAuthorityItems()) {
                    switch (item.getKey()) {
                        case "sample_add_update":
                            canAddUpdate = item.getHaveRight() == 1;
                            break;
                        default:
                            break;
                    }
                }
                refreshAddButton();
                loadCompanySettings();
            }
        });
        addCall(call);
    }

    private void loadCompanySettings() {
        Call<CompanySettings> call = RetrofitClient.apiService.getCompanySettings(recentCompanyId);
        call.enqueue(new ResultCallback<CompanySettings>() {
            @Override
            public void onSuccess(CompanySettings companySettings) {
                imageSearchEnabled = companySettings.getImageSearch();
            }
        });
        addCall(call);
    }

    /**
     * Runs on the main thread. DELETE removes the item with the matching id, MODIFY merges
     * attributes and replaces the picture key, and REFRESH reloads everything. Events with sample
     * id 0 are ignored, and when no item matches, the list is just redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SampleEvent event) {
        switch (event.getType()) {
            case DELETE:
                if (event.getSampleId() != 0) {
                    int index = -1;
                    for (int i = 0; i < sampleAdapter.getData().size(); i++) {
                        if (sampleAdapter.getData().get(i).getSampleId() == event.getSampleId()) {
                            index = i;
                            break;
                        }
                    }
                    if (index > -1) {
                        sampleAdapter.remove(index);
                    } else {
                        sampleAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case REFRESH:
                reloadSamples();
                break;
            case MODIFY:
                if (event.getSampleId() != 0) {
                    Map<Long, String> attributes = event.getAttributes();
                    String samplePublicKey = event.getSamplePicKey();
                    SamplesV3.SamplesBean sample = null;
                    int index2 = -1;
                    for (int i = 0; i < sampleAdapter.getData().size(); i++) {
                        if (sampleAdapter.getData().get(i).getSampleId() == event.getSampleId()) {
                            sample = sampleAdapter.getItem(i);
                            index2 = i;
                            break;
                        }
                    }
                    if (index2 > -1 && sample != null) {
                        if (attributes != null) {
                            // putAll overwrites attributes that share a key and keeps the rest.
                            sample.getAttributes().putAll(attributes);
                        }
                        sample.setSamplePicKey(samplePublicKey);
                        sampleAdapter.notifyItemChanged(index2);
                    } else {
                        sampleAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the adapter, filter headers and listeners, and wires the filter popup, picture picker
     * and department pickers. The list callbacks use sampleAdapter and these headers.
     */
    private void initViews() {
        tvHead.setText(recentCompanyName);
        // The stored transformType serves as both the adapter's layout mode and the grid span
        // count.
        sampleAdapter = new SampleSelectAdapter(getSelf(), new ArrayList<SamplesV3.SamplesBean>(), AppPreferences
                .getIntOrDefaultTwo("transformType"));
        rvSample.setLayoutManager(new GridLayoutManager(getSelf(), AppPreferences.getIntOrDefaultTwo("transformType")));
        initHeaders();
        showEmptyView(rvSample, "暂无相关样品!");
        sampleAdapter.setLayoutType(2);

        sampleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increments the page before loading. searching decides whether the next page
                // continues the advanced search or the plain list.
                pageNo++;
                if (searching) {
                    SampleV2Activity.this.loadSortedSamples();
                } else {
                    SampleV2Activity.this.loadSamples();
                }
            }
        }, rvSample);

        sampleAdapter.setOnSelectListener(new com.wellavo.interfacetool.listener.ResultCallback<SamplesV3.SamplesBean>() {
            @Override
            public void onStatus(boolean flag) {

            }

            @Override
            public void onResult(boolean flag, int index, SamplesV3.SamplesBean sample) {
                updateBasket(sample.getSampleId(), flag);
            }

            @Override
            public void onStatusCode(boolean flag, int responseCode) {

            }
        });

        sampleAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press toggles select mode for the whole list. Entering it lets the click
                // listener also receive the event; leaving it consumes the event, so no detail opens.
                sampleAdapter.setSelectable(!sampleAdapter.isSelectable());
                return !sampleAdapter.isSelectable();
            }
        });

        sampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In select mode a tap toggles the item's selection. Otherwise it opens the detail
                // screen, and a refresh result from there reloads the list.
                if (sampleAdapter.isSelectable()) {
                    sampleAdapter.toggleSelection(position, recentCompanyId);
                } else {
                    SamplesV3.SamplesBean sample = sampleAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("companyName", recentCompanyName);
                    bundle.putLong("companyId", recentCompanyId);
                    bundle.putInt("isManager",isManager);
                    bundle.putInt("type",sampleType);
                    bundle.putBoolean("SELECT_DEPARTMENT",selectDepartment);
                    bundle.putLong("sampleId", sample.getSampleId());
                    bundle.putInt("topType", sample.getTopType());
                    bundle.putString("samplePicKey", sample.getSamplePicKey());
                    bundle.putString("groupIds",groupIds);
                    bundle.putInt("type",sampleType);
                    openActivityForResult(SampleDetailActivity.class, bundle, requestDetail);
                }
            }
        });
        // Lets the headers stay visible together with the empty view, so active filter headers
        // remain when nothing matches.
        sampleAdapter.setHeaderAndEmpty(true);
        rvSample.setAdapter(sampleAdapter);
        // Swipe refresh drops every filter and search state, through reloadSamples.
        srlSample.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                SampleV2Activity.this.reloadSamples();
            }
        });
        advSearch = new SampleV2AdvSearchActivity();
        // Its done listener reopens the filter through toggleFilter.
        advSearch.setSearchListener(new DoneCallback() {
            @Override
            public void onDone() {
                SampleV2Activity.this.toggleFilter();
            }
        });
        // The popup is anchored to the toolbar. Its more-search button goes through toggleFilter,
        // and its picture button opens the picker only when picture search is enabled.
        filterWindow = new SampleFilterPopup(getSelf(), rlToolbar);
        searchInput = filterWindow.getSearchEdit();
        filterWindow.setOnMoreSearchListener(new DoneCallback() {
            @Override
            public void onDone() {
                SampleV2Activity.this.toggleFilter();
            }
        });
        filterWindow.setOnPicSearchListener(new ReloadCallback() {
            @Override
            public void onReload() {
                if (imageSearchEnabled == 1) {
                    openPicker();
                } else {
                    showConfirmDialog("请联系销售人员开通此功能", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
                }
            }
        });
        filterWindow.setOnCommitListener(new Callback() {
            @Override
            public void call() {
                // Reads the keyword, tags and picture state from the popup. Selected tags are
                // joined with commas and the trailing comma removed, so tags 3 and 8 give "3,8".
                keyword = searchInput.getText().toString();
                if (filterWindow.getSelectedTags().size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (SampleDetailV3.SampleBean.TagsBean tag : filterWindow.getSelectedTags()) {
                        sb.append(tag.getTagId()).append(",");
                    }
                    sb.deleteCharAt(sb.lastIndexOf(","));
                    tagIds = sb.toString();
                } else {
                    tagIds = "";
                }
                havePicsFilter = filterWindow.getCheckedState();
                if (!TextUtils.isEmpty(keyword)) {
                    // The keyword header is inserted at index 0, and only when not already
                    // attached, as on the picture header path.
                    if (keywordHeader.getParent() == null) {
                        sampleAdapter.addHeaderView(keywordHeader, 0);
                    }
                    keywordText.setText(keyword);
                } else {
                    sampleAdapter.removeHeaderView(keywordHeader);
                }
                // The picture header goes after any headers already present, so with the keyword
                // header showing it lands at index 1.
                if (havePicsFilter != -1) {
                    if (imageHeader.getParent() == null) {
                        int size = sampleAdapter.getHeaderLayout() != null ? sampleAdapter.getHeaderLayout().getChildCount() : 0;
                        sampleAdapter.addHeaderView(imageHeader, size);
                    }
                    imageText.setText(havePicsFilter == 0 ? "无图" : "有图");
                } else {
                    sampleAdapter.removeHeaderView(imageHeader);
                }
                // A filter change restarts at page 1 so the response replaces the list instead of
                // appending to it, and leaves advanced-search mode, so sorting and load-more use it.
                pageNo = 1;
                searching = false;
                SampleV2Activity.this.loadSamples();
            }
        });
        filterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The filter icon is set to level 1 while the popup shows; dismissing the popup
                // resets it to 0.
                imgFilter.getDrawable().setLevel(0);
            }
        });
        searchInput = filterWindow.getSearchEdit();

        pictureCallback = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> selectList) {

            }

            @Override
            public void onSelectSuccess(LocalMedia cameraMedia) {
                Bundle bundle = new Bundle();
                bundle.putString("imgUrl", cameraMedia.getPath());
                openActivity(SearchImgResultActivity.class, bundle);
            }
        };
        groupAdapter = new TypedItemAdapter<UserGroup.GroupBean>(R.layout.sample_filter_item, groups) {
            @Override
            protected void convert(BaseViewHolder helper, UserGroup.GroupBean item) {
                helper.setText(R.id.rb_item, item.getName());
            }
        };
        // checkedId indexes groups because loadGroups gives each button its index as its id. The
        // own entry scopes the list to the user and sets isManager to 1. A department sets
        // groupIds, the manager flag and the type, and lists its users only when the user manages
        // it.
        rgRadioMy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Drops the previous department's users and leaves select mode before switching
                // scope.
                companyUsers.clear();
                sampleAdapter.setSelectable(false);
                if(groups.get(checkedId).isMy()){
                    userId = groups.get(checkedId).getGroupId()+"";
                    groupIds = "";
                    isManager = 1;
                    selectDepartment = false;
                }else{
                    userId = "";
                    groupIds = groups.get(checkedId).getGroupId()+"";
                    isManager = groups.get(checkedId).getIsManager();
                    sampleType = groups.get(checkedId).getType();
                    for (CompanyUsers.CompanyUserBean user: groups.get(checkedId).getCompanyUsers()) {
                        if(groups.get(checkedId).getIsManager() != 0){
                            companyUsers.add(user);
                        }
                    }
                    selectDepartment = true;
                }
                // Restarts at page 1 for the new scope. It then rebuilds the user buttons with ids
                // 0 to n-1 matching companyUsers, which the other group's listener relies on.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,70);
                pageNo = 1;
                loadSamples();
                params.setMargins(6,6,6,6);
                rgRadioOther.removeAllViews();
                for (int i = 0; i < companyUsers.size(); i++) {
                    RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.radio_item,null);
                    rb.setId(i);
                    rb.setHeight(70);
                    rb.setText(companyUsers.get(i).getName());
                    rgRadioOther.addView(rb,params);
                }
            }
        });

        companyUserAdapter = new TypedItemAdapter<CompanyUsers.CompanyUserBean>(R.layout.sample_filter_item, companyUsers) {
            @Override
            protected void convert(BaseViewHolder helper, CompanyUsers.CompanyUserBean item) {
                helper.setText(R.id.rb_item, item.getName());
            }
        };

        // Scopes the list to the chosen user, whose index in companyUsers is checkedId, and
        // restarts at page 1.
        rgRadioOther.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                sampleAdapter.setSelectable(false);
                userId =companyUsers.get(checkedId).getUserId()+"";
                pageNo = 1;
                loadSamples();
                selectDepartment = false;
            }
        });
    }

    /**
     * Keeps only viewable groups, but takes groupIds from the group with code "01" whether or not
     * it is viewable. An own entry built from the stored user id and name is always appended last,
     * so groups holds at least one entry.
     */
    private void loadGroups() {
        Call<UserGroup> call = RetrofitClient.apiService.getCompanyUserGroups(recentCompanyId);
        call.enqueue(new ResultCallback<UserGroup>() {
            @Override
            public void onSuccess(UserGroup userGroup) {
                groups.clear();
                for (UserGroup.GroupBean item: userGroup.getGroups()) {
                    if (item.getIsViewable() != 0){
                        groups.add(item);
                    }
                    if (item.getCode().equals("01")){
                        groupIds = item.getGroupId()+"";
                    }
                }
                UserGroup.GroupBean myGroup = new UserGroup.GroupBean(Parcel.obtain());
                myGroup.setGroupId(AppPreferences.getLong("mUserId"));
                myGroup.setName(AppPreferences.getString("mUserName"));
                myGroup.setIsManager(0);
                myGroup.setMy(true);
                groups.add(myGroup);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,70);
                params.setMargins(6,6,6,6);
                // Button ids equal list indexes. check(0) selects the first entry and runs the
                // listener, which sets the scope and loads samples.
                for (int i = 0; i <groups.size(); i++) {
                    RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.radio_item,null);
                    rb.setId(i);
                    rb.setHeight(70);
                    rb.setText(groups.get(i).getName());
                    rgRadioMy.addView(rb,params);
                }
                rgRadioMy.check(0);
                loadSamples();
            }
        });
        addCall(call);
    }

    /**
     * Opens the photo picker for one image, the smaller of maxNum and spanCount, both 1. Does
     * nothing until initViews has created pictureCallback.
     */
    private void openPicker() {
        if (pictureCallback != null) {
            int maxNum = 1, spanCount = 1;
            FunctionOptions options = new FunctionOptions.Builder()
                    .setType(1)
                    .setMaxSelectNum(Math.min(maxNum, spanCount))
                    .setSelectMode(2)
                    .b(true)
                    .f(true)
                    .e(3)
                    .setSelectMedia(new ArrayList<LocalMedia>())
                    .j(true)
                    .k(false)
                    .u(1)
                    .c(0)
                    .a(true)
                    .create();
            com.luck.picture.lib.model.PictureConfig.getInstance().init(options).openPhoto(getSelf(), pictureCallback);
        }
    }

    /**
     * A stored preference chooses between the full advanced search screen and the popup. Tags are
     * fetched only while the popup holds none, so they load once.
     */
    void toggleFilter() {
        if (AppPreferences.getBoolean("AdvSrarch")) {
            Bundle bundle = new Bundle();
            bundle.putLong("COMPANY_ID", recentCompanyId);
            bundle.putBoolean("IS_ADD", true);
            bundle.putBoolean("CAN_VIEW_SECRET", canViewSecret);
            openActivityForResult(SampleV2AdvSearchActivity.class, bundle, requestAdvSearch);
        } else {
            if (filterWindow.getAllTags().size() == 0) {
                loadTags();
            }
            imgFilter.getDrawable().setLevel(1);
            filterWindow.show();
        }
    }

    /**
     * Requests up to 999 tags and shows them with none preselected.
     */
    private void loadTags() {
        Call<Tags> call = RetrofitClient.apiService.getTagList(recentCompanyId, 999, "");
        call.enqueue(new ResultCallback<Tags>() {
            @Override
            public void onSuccess(Tags tags) {
                filterWindow.showTags(tags.getTags(), new HashSet());
            }
        });
        addCall(call);
    }

    /**
     * Returns early when the visibility already matches. Otherwise it shows or hides the add
     * button and moves the basket and layout buttons to 84 and 140 dp, or to 24 and 80 dp, keeping
     * them stacked above it.
     */
    void refreshAddButton() {
        if (ibAddSample.getVisibility() == (canAddUpdate ? View.VISIBLE : View.GONE)) {
            return;
        }
        ibAddSample.setVisibility(canAddUpdate ? View.VISIBLE : View.GONE);

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) rlBasket.getLayoutParams();
        layoutParams.bottomMargin = DisplayUtils.dpToPx(canAddUpdate ? 84 : 24);
        rlBasket.setLayoutParams(layoutParams);

        CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams) ib_Transform.getLayoutParams();
        layoutParams2.bottomMargin = DisplayUtils.dpToPx(canAddUpdate ? 140 : 80);
        ib_Transform.setLayoutParams(layoutParams2);

        // The layout button's icon reflects the current column count, 2 or otherwise.
        if (AppPreferences.getIntOrDefaultTwo("transformType") == 2) {
            ib_Transform.setBackgroundResource(R.drawable.two_lines);
        } else {
            ib_Transform.setBackgroundResource(R.drawable.three_lines);
        }
    }

    /**
     * Both headers come from the same layout, inflated without being attached, so the adapter can
     * add and remove them later.
     */
    private void initHeaders() {
        LayoutInflater inflater = LayoutInflater.from(getSelf());
        keywordHeader = inflater.inflate(R.layout.header_sample_v3, rvSample, false);
        imageHeader = inflater.inflate(R.layout.header_sample_v3, rvSample, false);
        keywordText = (TextView) ButterKnife.findById(keywordHeader, R.id.tv_content);
        imageText = (TextView) ButterKnife.findById(imageHeader, R.id.tv_content);
        keywordHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the tapped header, clears only its own filter, and leaves search mode
                // before reloading the plain list.
                sampleAdapter.removeHeaderView(v);
                keyword = "";
                searching = false;
                SampleV2Activity.this.loadSamples();
            }
        });
        imageHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sampleAdapter.removeHeaderView(v);
                havePicsFilter = -1;
                searching = false;
                SampleV2Activity.this.loadSamples();
            }
        });
    }

    /**
     * Rebuilds searchMap from "name-0-value" strings: "color-0-red" gives key color and value red,
     * and "a-0-b-0-c" keeps only a and b. Each entry needs the separator, or reading the second
     * part throws. A havePics of -1 leaves the picture criterion out.
     */
    private void searchSamples(ArrayList<String> params, int havePics) {
        if (recentCompanyId == 0) return;
        if (pageNo == 1) srlSample.setRefreshing(true);
        Map<String, Object> advancedMap = new HashMap<>();
        searchMap.clear();
        for (int i = 0; i < params.size(); i++) {
            String[] nameValue = params.get(i).split("-0-");
            searchMap.put(nameValue[0], nameValue[1]);
        }
        if (havePics != -1) {
            searchMap.put("havePics", havePics);
        }
        // The request sends no orderByType; loadSortedSamples adds one when these results are
        // sorted.
        advancedMap.put("companyId", recentCompanyId);
        advancedMap.put("searchMap", searchMap);
        advancedMap.put("pageNo", pageNo);
        advancedMap.put("pageSize", pageSize);
        Call<SamplesV3> call = RetrofitClient.apiService.searchSamples(CommonUtils.toJsonRequestBody(advancedMap));
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 samplesV3) {
                // Shows the empty view only when nothing is loaded and the response is empty.
                // Otherwise page 1 replaces the list and later pages append.
                if (sampleAdapter.getData().size() == 0 && (samplesV3.getSamples() == null || samplesV3.getSamples()
                        .size() == 0)) {
                    sampleAdapter.setEmptyView(emptyView);
                } else {
                    if (pageNo == 1) {
                        sampleAdapter.setNewData(samplesV3.getSamples());
                    } else {
                        sampleAdapter.addData(samplesV3.getSamples());
                    }
                    if (sampleAdapter.getData().size() == 0) {
                        sampleAdapter.setEmptyView(emptyView);
                    }
                    // Once the current page reaches the page count, load-more stops. For example,
                    // a pageCount of 1 ends it after the first response.
                    if (pageNo >= samplesV3.getPageCount()) {
                        sampleAdapter.loadMoreEnd(true);
                    }
                    if (pageNo == 1) {
                        rvSample.scrollToPosition(0);

                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Skipped once the activity is no longer active, so no views are touched after it
                // closes. loadMoreComplete only ends a paging request.
                if (isActive()) {
                    srlSample.setRefreshing(false);
                    if (pageNo > 1) {
                        sampleAdapter.loadMoreComplete();
                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * Drops every filter, header and search state and restarts the plain list at page 1. Swipe
     * refresh, the REFRESH event and the detail screen's refresh result all call it.
     */
    void reloadSamples() {
        pageNo = 1;
        havePicsFilter = -1;
        keyword = "";
        tagIds = "";
        searching = false;
        setSelectMode(false);
        sampleAdapter.removeHeaderView(keywordHeader);
        sampleAdapter.removeHeaderView(imageHeader);
        SampleV2Activity.this.loadSamples();
        srlSample.setRefreshing(true);
        sampleAdapter.clearData();
        flag = 0;
    }

    /**
     * The null check covers calls made before initViews has built the adapter.
     */
    public void setSelectMode(boolean flag) {
        if (sampleAdapter == null) return;
        sampleAdapter.setSelectable(flag);
    }

    public boolean isSelectMode() {
        return sampleAdapter != null && sampleAdapter.isSelectable();
    }

    /**
     * Ignored in select mode. From the initial code 2, a tap on time (key 1) gives 2-1=1, so
     * ascending with code 1. A second tap gives 0, so descending with code 2. A tap on width (7)
     * then gives -5, so ascending width with code 7.
     */
    private void sortBy(int type, View v) {
        if (sampleAdapter.isSelectable()) return;
        int flag = 1;
        if (orderByType - type == 0) {//desc
            flag = -1;
            orderByType = type + 1;
        } else if (orderByType - type == 1) {//asc
            flag = 1;
            orderByType = type;
        } else {//default
            flag = 1;
            orderByType = type;
        }
        // All arrows are cleared before the tapped label gets its new one, so only one label shows
        // a direction.
        resetSortIcons();
        Drawable drawable = orderIcon(flag);
        TextView textView = (TextView) v;
        textView.setCompoundDrawables(null, null, drawable, null);
        pageNo = 1;
        if (searching) {
            loadSortedSamples();
        } else {
            loadSamples();
        }
    }

    private void resetSortIcons() {
        Drawable drawable = orderIcon(ICON_NONE);
        tvOrderTime.setCompoundDrawables(null, null, drawable, null);
        tvOrderWidth.setCompoundDrawables(null, null, drawable, null);
        tvOrderWeight.setCompoundDrawables(null, null, drawable, null);
        tvOrderId.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Maps -1, 0 and 1 to the descending, none and ascending icons, and any other value to none.
     * Bounds are set because setCompoundDrawables draws with the bounds the drawable already has.
     */
    private Drawable orderIcon(int flag) {
        Drawable drawable;
        switch (flag) {
            case -1:
                drawable = ResourceUtils.getDrawable(R.drawable.order_desc);
                break;
            case 0:
                drawable = ResourceUtils.getDrawable(R.drawable.order_none);
                break;
            case 1:
                drawable = ResourceUtils.getDrawable(R.drawable.order_asc);
                break;
            default:
                drawable = ResourceUtils.getDrawable(R.drawable.order_none);
                break;
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Repeats the last advanced search with the current sort code and page, reusing searchMap as
     * searchSamples left it.
     */
    private void loadSortedSamples() {
        Map<String, Object> advancedMap = new HashMap<>();
        advancedMap.put("companyId", recentCompanyId);
        advancedMap.put("searchMap", searchMap);
        advancedMap.put("pageNo", pageNo);
        advancedMap.put("pageSize", pageSize);
        advancedMap.put("orderByType", orderByType);
        Call<SamplesV3> call = RetrofitClient.apiService.searchSamples(CommonUtils.toJsonRequestBody(advancedMap));
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 samplesV3) {
                if (sampleAdapter.getData().size() == 0 && (samplesV3.getSamples() == null || samplesV3.getSamples()
                        .size() == 0)) {
                    sampleAdapter.setEmptyView(emptyView);
                } else {
                    if (pageNo == 1) {
                        sampleAdapter.setNewData(samplesV3.getSamples());
                    } else {
                        sampleAdapter.addData(samplesV3.getSamples());
                    }
                    if (sampleAdapter.getData().size() == 0) {
                        sampleAdapter.setEmptyView(emptyView);
                    }
                    if (pageNo >= samplesV3.getPageCount()) {
                        sampleAdapter.loadMoreEnd(true);
                    }
                    if (pageNo == 1) {
                        rvSample.scrollToPosition(0);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isActive()) {
                    srlSample.setRefreshing(false);
                    if (pageNo > 1) {
                        sampleAdapter.loadMoreComplete();
                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * Builds the plain list query from the shared filter fields. havePics is sent only when the
     * filter is 0 or more, and nature is fixed at 0.
     */
    void loadSamples() {
        if (recentCompanyId == 0) return;
        if (pageNo == 1) {
            srlSample.setRefreshing(true);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", recentCompanyId);
        params.put("tagIds", tagIds);
        if (havePicsFilter >= 0) {
            params.put("havePics", havePicsFilter);
        }
        params.put("searchType", searchType);
        params.put("nature", 0);
        params.put("key", keyword);
        params.put("orderByType", orderByType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("userId",userId);
        Call<SamplesV3> call = RetrofitClient.apiService.listSamplesV3(params);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 samplesV3) {
                if (sampleAdapter.getData().size() == 0 && (samplesV3.getSamples() == null || samplesV3.getSamples()
                        .size() == 0)) {
                    sampleAdapter.setEmptyView(emptyView);
                } else {
                    if (pageNo == 1) {
                        sampleAdapter.setNewData(samplesV3.getSamples());
                    } else {
                        sampleAdapter.addData(samplesV3.getSamples());
                    }
                    if (sampleAdapter.getData().size() == 0) {
                        sampleAdapter.setEmptyView(emptyView);
                    }
                    if (pageNo >= samplesV3.getPageCount()) {
                        sampleAdapter.loadMoreEnd(true);
                    }
                    if (pageNo == 1) {
                        rvSample.scrollToPosition(0);
                    }
                    // The end-of-list footer is attached on the first non-empty response and kept
                    // from then on.
                    if (showEndHint) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 60);
                        TextView footerView = new TextView(getSelf());
                        footerView.setLayoutParams(params);
                        footerView.setGravity(Gravity.CENTER);
                        footerView.setText("列表已经到底~");
                        sampleAdapter.addFooterView(footerView);
                        showEndHint = false;
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (isActive()) {
                    srlSample.setRefreshing(false);
                    if (pageNo > 1) {
                        sampleAdapter.loadMoreComplete();
                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * Passes the samples already in the basket to the adapter as its selected set.
     */
    private void loadTopSamples() {
        if (recentCompanyId == 0) return;
        Call<SamplesV3> call = RetrofitClient.apiService.getSelects(recentCompanyId);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 samplesV3) {
                sampleAdapter.setSelectedSamples(samplesV3.getSamples());
            }
        });
        addCall(call);
    }

    /**
     * Adds or removes one sample by id and shows the new basket total returned by the server.
     */
    void updateBasket(long sampleId, boolean selected) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", recentCompanyId);
        params.put("sampleIds", String.valueOf(sampleId));
        Call<SelectResult> call;
        if (selected) {
            call = RetrofitClient.apiService.addSelects(CommonUtils.toJsonRequestBody(params));
        } else {
            call = RetrofitClient.apiService.deleteSelects(CommonUtils.toJsonRequestBody(params));
        }
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult selectResult) {
                // Totals above 99 show as "99+", so 120 reads "99+". A total of 0 hides the badge.
                tvBasketNum.setText(selectResult.getNum() > 99 ? "99+" : String.valueOf(selectResult.getNum()));
                tvBasketNum.setVisibility(selectResult.getNum() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        addCall(call);
    }

    /**
     * Uses the same badge rule as updateBasket, fed by the count request.
     */
    private void loadBasketCount() {
        if (recentCompanyId == 0) return;
        Call<SelectResult> call = RetrofitClient.apiService.getSelectsCount(recentCompanyId);
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult selectResult) {
                tvBasketNum.setText(selectResult.getNum() > 99 ? "99+" : String.valueOf(selectResult.getNum()));
                tvBasketNum.setVisibility(selectResult.getNum() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        addCall(call);
    }

}
