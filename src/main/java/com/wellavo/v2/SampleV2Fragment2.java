/*
 * Shows a company's samples in a paged grid with swipe refresh and sorting, and lets the user pick
 * samples into a server-side basket. Two request paths fill the same adapter: the plain listing
 * built from keyword, tag and picture filters, and the advanced search built from parameters
 * returned by another screen. The shared fields pageNo, orderType, hasSearchParams and searchMap
 * decide which path a load-more or a sort re-runs. EventBus sample events keep the loaded rows in
 * step with edits and deletions made on other screens. Permission and company settings arrive
 * asynchronously and switch the add button and image search on or off.
 */
package com.wellavo.v2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.SampleSelectAdapter;
import com.wellavo.event.SampleEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.listener.DoneCallback;
import com.wellavo.interfacetool.listener.ReloadCallback;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.interfacetool.window.SampleFilterPopup;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.main.ScanActivity;
import com.wellavo.model.CompanySettings;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SelectResult;
import com.wellavo.model.Tags;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.BasketActivity;
import com.wellavo.v3.SampleAdd2Activity;
import com.wellavo.v3.SampleDetailActivity;
import com.wellavo.v3.SearchImgResultActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.model.FunctionOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SampleV2Fragment2 extends BaseFragment {
    /**
     * Request code for the scanner; its result opens the scanned sample's detail screen.
     */
    private static final int REQUEST_SCAN = 1;
    /**
     * Result code from the advanced search screen that makes toggleFilter run again instead of
     * applying a search.
     */
    private static final int RESULT_FILTER_RESET=17;
    private static final int ORDER_NONE = 0;
    /**
     * Base sort codes: sortBy sends the base value for ascending and the base plus one for
     * descending. The time column uses the literal 1 as its base.
     */
    private static final int ORDER_ID_SORT_TYPE=5;
    private static final int ORDER_WIDTH_SORT_TYPE=7;
    private static final int ORDER_WEIGHT_SORT_TYPE=9;
    /**
     * Drawable level set on the filter icon while the popup is shown; the popup's dismiss listener
     * puts it back to 0.
     */
    private static final int FILTER_LEVEL_OPEN=1;
    @BindView(R.id.srl_sample)
    SwipeRefreshLayout srlSample;
    @BindView(R.id.rv_sample)
    RecyclerView rvSample;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_width)
    TextView tvOrderWidth;
    @BindView(R.id.tv_order_weight)
    TextView tvOrderWeight;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_basket_num)
    TextView tvBasketNum;
    @BindView(R.id.rl_basket)
    RelativeLayout rlBasket;
    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    @BindView(R.id.ib_add_sample)
    ImageButton ibAddSample;
    @BindView(R.id.ib_transform)
    ImageButton ib_Transform;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.rl_toolbar)
    PercentRelativeLayout rlToolbar;


    /**
     * Popup holding the keyword box, tag list, picture filter and commit button. It is built once
     * in initSampleList.
     */
    private SampleFilterPopup filterWindow;
    private SampleV2AdvSearchActivity advSearchActivity;

    /**
     * Keyword field owned by the popup; its text becomes searchKey when the popup is committed.
     */
    private EditText searchEditText;
    private SampleSelectAdapter sampleAdapter;


    /**
     * Removable chips shown as adapter headers for the active keyword and picture filter. Clicking
     * a chip clears that filter.
     */
    private View keywordHeader;
    private View imageFilterHeader;
    private TextView keywordHeaderText;
    private TextView imageFilterHeaderText;

    /**
     * By sortBy's encoding, 2 is the time base 1 plus one, so the first list is ordered by time,
     * descending.
     */
    private int orderType = 2;//defaultOrderType
    /**
     * One-based page index. Each new query or sort resets it to 1, and each load-more increments
     * it before the request is built.
     */
    private int pageNo = 1;
    /**
     * Large page size, so most lists arrive in a single page and loadMoreEnd follows at once.
     */
    private int pageSize = 999;
    private int searchType = 0;
    /**
     * -1 means no picture filter, and loadSamples then omits the parameter. 0 and other values are
     * sent as given.
     */
    private int havePics = -1;

    /**
     * Both are sent by loadSamples. tagIds is a comma-joined id list, and the empty string means
     * no tag filter.
     */
    private String searchKey = "";
    private String tagIds = "";
    private boolean searchFlagPending = false;
    private boolean canViewSecret = false;
    private boolean canAddUpdate = false;

    /**
     * Set once the end-of-list footer has been added, so one instance of the fragment adds it at
     * most once.
     */
    private boolean showEndHint = true;

    private com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback imagePickerCallback;

    /**
     * Parsed from the advanced search result. While it is nonzero, onResume skips refreshSamples,
     * so the search results survive the return from that screen. refreshSamples sets it back to 0.
     */
    private int searchFlag = 0;
    /**
     * Set from company settings; only the value 1 lets the popup's picture search open the image
     * picker.
     */
    private int imageSearchEnabled = 0;
    /**
     * Advanced search criteria kept after searchSamples, so sorting and load-more can repeat the
     * same search with searchSamplesOrdered.
     */
    private Map<String, Object> searchMap = new HashMap<>();
    /**
     * True while advanced search results are shown. It routes sort and load-more to
     * searchSamplesOrdered instead of loadSamples.
     */
    private boolean hasSearchParams = false;
    private final int REQUEST_FILTER = 2;

    /**
     * Stores both permission flags in the arguments, so they survive re-creation of the fragment.
     */
    static SampleV2Fragment2 newInstance(boolean canAddUpdate, boolean canViewSecret) {
        SampleV2Fragment2 fragment = new SampleV2Fragment2();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canAddUpdate", canAddUpdate);
        bundle.putBoolean("canViewSecret", canViewSecret);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The flag is read here on every view creation, including the detach and attach done by
        // the layout toggle.
        if (getArguments() != null) {
            canViewSecret = getArguments().getBoolean("canViewSecret", false);
        }
        // Order matters: initSampleList must build the adapter and popup before loadSamples or any
        // callback touches them.
        loadUserAuthority();
        initSampleList();
        loadSamples();
        // The guard prevents a second registration when the view is rebuilt, because onDestroy is
        // the only place that unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the selected samples for the checkboxes and the basket badge. It
        // also resets all filters unless an advanced search result is on screen.
        loadInitialSamples();
        loadBasketCount();
        // Android delivers onActivityResult before onResume, so a search result has already set
        // searchFlag by the time this check runs.
        if (searchFlag == 0) {
            refreshSamples();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Select mode does not outlast leaving the screen; a return starts in normal click mode.
        setSelectMode(false);
    }




    /**
     * Fetches the user's rights, then shows or hides the add button. Company settings are
     * requested only after this call succeeds.
     */
    private void loadUserAuthority() {
        Call<UserAuthority> call = getApiService().getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority result) {
                // Only the key "sample_add_update" is used, and a haveRight of 1 grants it. If the
                // key is absent, canAddUpdate keeps its prior value.
                for (UserAuthority.UserAuthorityItemsBean itemsBean : result.getUserAuthorityItems()) {
                    switch (itemsBean.getKey()) {
                        case "sample_add_update":
                            canAddUpdate = itemsBean.getHaveRight() == 1;
                            break;

                    }
                }
                updateBasketVisibility();
                loadCompanySettings();
            }
        });
        addRequest(call);
    }

    private void loadCompanySettings() {
        Call<CompanySettings> call = getApiService().getCompanySettings(companyId);
        call.enqueue(new ResultCallback<CompanySettings>() {
            @Override
            public void onSuccess(CompanySettings result) {
                // Keeps the image-search switch that the popup's picture search listener checks.
                imageSearchEnabled = result.getImageSearch();
            }
        });
        addRequest(call);
    }

    @OnClick({R.id.ib_add_sample, R.id.ib_basket, R.id.tv_order_time, R.id.tv_order_width
            , R.id.tv_order_weight, R.id.tv_order_id,R.id.img_scan,R.id.img_filter,R.id.ib_transform})
    public void onViewClicked(View view) {
        // One handler for the toolbar and floating buttons. The add and basket screens each
        // receive the company in a new bundle.
        switch (view.getId()) {
            case R.id.ib_add_sample:
                Bundle bundle = new Bundle();
                bundle.putLong("COMPANY_ID", companyId);
                bundle.putBoolean("IS_ADD", true);
                bundle.putBoolean("CAN_VIEW_SECRET", canViewSecret);
                navigateTo(SampleAdd2Activity.class, bundle);
                break;
            case R.id.ib_basket:
                bundle = new Bundle();
                bundle.putLong("COMPANY_ID", companyId);
                bundle.putString("COMPANY_NAME", companyName);
                navigateTo(BasketActivity.class, bundle);
                break;
            case R.id.tv_order_time:
                // A sort tap is ignored while select mode is on, because sortBy returns early.
                sortBy(1, view);
                break;
            case R.id.tv_order_width:
                sortBy(ORDER_WIDTH_SORT_TYPE, view);
                break;
            case R.id.tv_order_weight:
                sortBy(ORDER_WEIGHT_SORT_TYPE, view);
                break;
            case R.id.tv_order_id:
                sortBy(ORDER_ID_SORT_TYPE, view);
                break;
            case R.id.img_scan:
                // The "source" extra of 1 goes to the scanner; its result comes back through
                // onActivityResult with REQUEST_SCAN.
                Intent scanIntent = new Intent(getContext(), ScanActivity.class);
                bundle = new Bundle();
                bundle.putInt("source", 1);
                scanIntent.putExtras(bundle);
                startActivityForResult(scanIntent, REQUEST_SCAN);
                break;
            case R.id.img_filter:
                toggleFilter();
                break;
            case R.id.ib_transform:
                // Flips the grid between two and three columns. Any stored value other than 2
                // becomes 2.
                if(AppPreferences.getIntOrDefaultTwo("transformType") ==2){
                    AppPreferences.put("transformType",3);
                }else {
                    AppPreferences.put("transformType",2);
                }
                // The fragment's view is built again (detach, then attach), so onViewCreated
                // reloads the grid with the new count; canViewSecret stays in its arguments and
                // canAddUpdate comes again from the authority request.
                getFragmentManager().beginTransaction().detach(this).attach(this).commit();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each request code has its own result handling; any other code is ignored.
        switch (requestCode) {
            case REQUEST_SCAN:
                // sampleId defaults to 0 if the scanner returned none.
                if (resultCode == Activity.RESULT_OK) {
                    long sampleId = data.getLongExtra("sampleId", 0);
                    String key = data.getStringExtra("publicKey");
                    Bundle bundle = new Bundle();
                    bundle.putLong("sampleId", sampleId);
                    bundle.putString("publicKey", key);
                    bundle.putString("companyName", companyName);
                    bundle.putLong("companyId", companyId);
                    bundle.putBoolean("isFromScan", true);
                    navigateTo(SampleDetailActivity.class, bundle);
                }
                break;
            case REQUEST_FILTER:
                // -1 is Activity.RESULT_OK. Here the search screen returns its criteria as strings
                // plus a picture filter, which defaults to 0 when absent.
                if(resultCode==-1){
                    hasSearchParams=true;
                    ArrayList<String> arrayList=data.getStringArrayListExtra("searchParams");
                    int picFilterType=data.getIntExtra("havePics",0);
                    String flag =data.getStringExtra("flag");
                    // The "flag" extra must hold an integer string. A nonzero value keeps the
                    // search results through the following onResume.
                    searchFlag =Integer.parseInt(flag);
                    searchSamples(arrayList, picFilterType);

                }else if(resultCode == RESULT_FILTER_RESET){
                    toggleFilter();
                }
                break;

            default:
                break;
        }
    }


    private void initSampleList() {
        tvHead.setText(companyName);
        // The same stored preference gives both the adapter's mode and the grid's span count, so
        // the layout and the item views agree on the column count.
        sampleAdapter = new SampleSelectAdapter(getContext(), new ArrayList<SamplesV3.SamplesBean>(),AppPreferences.getIntOrDefaultTwo("transformType"));
        rvSample.setLayoutManager(new GridLayoutManager(getContext(),AppPreferences.getIntOrDefaultTwo("transformType")));
        initHeaderViews();
        // The empty view is set up once here; later the response handlers re-attach emptyView when
        // a result is empty.
        showEmptyView(rvSample, "暂无相关样品!");
        sampleAdapter.openLoadAnimation(2);
        // Load-more follows the current mode: with advanced search it repeats searchMap with the
        // current order, and otherwise it repeats the plain listing with the current fields.
        sampleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                if (hasSearchParams) {
                    searchSamplesOrdered();
                } else {
                    loadSamples();
                }
            }
        }, rvSample);
        sampleAdapter.setOnSelectListener(new com.wellavo.interfacetool.listener.ResultCallback<SamplesV3.SamplesBean>() {
            @Override
            public void onStatus(boolean status) {

            }

            @Override
            public void onResult(boolean status, int code, SamplesV3.SamplesBean result) {
                // Each selection change is sent at once to the server basket; the badge count
                // shown comes from the server's reply.
                updateBasketCount(result.getSampleId(), status);
            }

            @Override
            public void onStatusCode(boolean status, int code) {

            }
        });
        sampleAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press toggles select mode in both directions. Sorting is ignored while
                // select mode is on. Leaving it consumes the event, so no detail opens.
                sampleAdapter.setSelectable(!sampleAdapter.isSelectable());
                return !sampleAdapter.isSelectable();
            }
        });

        sampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In select mode a tap toggles the item's basket state. Otherwise it opens the
                // detail screen for that sample, with its topType.
                if (sampleAdapter.isSelectable()) {
                    sampleAdapter.toggleSelection(position,companyId);
                } else {
                    SamplesV3.SamplesBean sample = sampleAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("companyName", companyName);
                    bundle.putLong("companyId", companyId);
                    bundle.putLong("sampleId", sample.getSampleId());
                    bundle.putInt("topType", sample.getTopType());
                    navigateTo(SampleDetailActivity.class, bundle);
                }
            }
        });

        // Headers stay visible when the empty view shows, so the filter chips can still be cleared
        // from an empty result.
        sampleAdapter.setHeaderAndEmpty(true);
        rvSample.setAdapter(sampleAdapter);
        srlSample.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshSamples();
            }
        });
        advSearchActivity =new SampleV2AdvSearchActivity();
        advSearchActivity.setSearchListener(new DoneCallback() {
            @Override
            public void onDone() {
                toggleFilter();
            }
        });

        // The popup is anchored to the toolbar, and its listeners are wired once for the life of
        // the view.
        filterWindow =new SampleFilterPopup(getActivity(), rlToolbar);
        searchEditText = filterWindow.getSearchEdit();
        filterWindow.setOnMoreSearchListener(new DoneCallback() {
            @Override
            public void onDone() {
                toggleFilter();
            }
        });
        filterWindow.setOnPicSearchListener(new ReloadCallback() {
            @Override
            public void onReload() {
                // Picture search requires imageSearchEnabled to be exactly 1. Otherwise an alert
                // is shown and the picker is not opened.
                if(imageSearchEnabled!=1){
                    showAlert("请联系销售人员开通此功能", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
                    return;}
                openImagePicker();
            }
        });
        filterWindow.setOnCommitListener(new Callback() {
            @Override
            public void call() {
                // Committing the popup always leaves advanced search mode and reloads the first
                // page with the popup's keyword, tags and picture filter.
                pageNo=1;
                hasSearchParams=false;
                searchKey = searchEditText.getText().toString();
                // For selected tags with ids 3 and 5, the builder first holds "3,5," and removing
                // the last comma gives "3,5".
                if (filterWindow.getSelectedTags().size() > 0) {
                    StringBuilder builder=new StringBuilder();
                    for(SampleDetailV3.SampleBean.TagsBean key: filterWindow.getSelectedTags()){
                        builder.append(key.getTagId());
                        builder.append(",");
                    }
                    builder.deleteCharAt(builder.lastIndexOf(","));
                    tagIds =builder.toString();
                }else {
                    tagIds = "";
                }
                havePics = filterWindow.getCheckedState();
                // The keyword chip goes at header position 0 and is added only when it is not
                // already attached, so repeated commits update its text instead of stacking
                // copies.
                if (!TextUtils.isEmpty(searchKey)) {
                    if (keywordHeader.getParent() == null) {
                        sampleAdapter.addHeaderView(keywordHeader, 0);
                    }
                    keywordHeaderText.setText(searchKey);
                }else{
                    sampleAdapter.removeHeaderView(keywordHeader);
                }

                if (havePics != -1) {
                    if (imageFilterHeader.getParent() == null) {
                        // The picture chip is appended after any headers present, so it sits after
                        // the keyword chip when both are shown.
                        int position = sampleAdapter.getHeaderLayout() != null ? sampleAdapter.getHeaderLayout().getChildCount() : 0;
                        sampleAdapter.addHeaderView(imageFilterHeader, position);
                    }
                    // A value of 0 shows one label, and any other non-negative value shows the
                    // other.
                    imageFilterHeaderText.setText(havePics == 0 ? "无图" : "有图");
                }else{
                    sampleAdapter.removeHeaderView(imageFilterHeader);
                }
                // The header changes happen before the request, and the request reads the new
                // searchKey, tagIds and havePics.
                loadSamples();
            }
        });
        filterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imgFilter.getDrawable().setLevel(0);
            }
        });
    searchEditText=filterWindow.getSearchEdit();

        // Only the single-media callback acts. It sends the picked file path to the image search
        // result screen.
        imagePickerCallback = new com.luck.picture.lib.model.PictureConfig.OnSelectResultCallback() {
            @Override
            public void onSelectSuccess(List<LocalMedia> medias) {

            }

            @Override
            public void onSelectSuccess(LocalMedia media) {
                Bundle bundle=new Bundle();
                bundle.putString("imgUrl",media.getPath());
                navigateTo(SearchImgResultActivity.class,bundle);
            }
        };
    }

    /**
     * Does nothing until initSampleList has created the callback. The picker is limited to one
     * item, and its result arrives in imagePickerCallback.
     */
    private void openImagePicker(){
        if (imagePickerCallback == null)
            return;
        FunctionOptions options = new FunctionOptions.Builder()
                .setType(1)
                .setMaxSelectNum(Math.min(1, 1))
                .setSelectMode(2)
                .b(true)
                .f(true)
                .e(3)
                .setSelectMedia(new ArrayList())
                .j(true)
                .k(false)
                .u(1)
                .c(0)
                .a(true)
                .create();

        com.luck.picture.lib.model.PictureConfig.getInstance()
                .init(options)
                .openPhoto(getActivity(), imagePickerCallback);
    }

    /**
     * The "AdvSrarch" preference chooses between the full advanced search screen, whose result
     * comes back as REQUEST_FILTER, and the inline popup.
     */
    private void toggleFilter() {
        if(AppPreferences.getBoolean("AdvSrarch")){
            Bundle bundle = new Bundle();
            bundle.putLong("COMPANY_ID", companyId);
            bundle.putBoolean("IS_ADD", true);
            bundle.putBoolean("CAN_VIEW_SECRET", canViewSecret);
            navigateForResult(SampleV2AdvSearchActivity.class,bundle, REQUEST_FILTER);
        }else {
            // Tags load lazily, the first time the popup opens with an empty tag list. The popup
            // still opens at once, and tags fill in when the request returns.
            if(filterWindow.getAllTags().size()==0){
                loadTags();
            }
            imgFilter.getDrawable().setLevel(FILTER_LEVEL_OPEN);
            filterWindow.show();
        }
    }

    private void loadTags() {
        Call<Tags> call = getApiService().getTagList(companyId, 999, "");
        call.enqueue(new ResultCallback<Tags>() {
            @Override
            public void onSuccess(Tags result) {
               // Tags are shown with an empty set, so none start selected.
               filterWindow.showTags(result.getTags(),new HashSet());
            }
        });
        addRequest(call);
    }

    private void updateBasketVisibility() {
        // Returns early when the add button already has the target visibility, so margins and the
        // layout icon are only set when the permission changes what is shown.
        if (ibAddSample.getVisibility() == (canAddUpdate ? View.VISIBLE : View.GONE)) {
            return;
        }
        ibAddSample.setVisibility(canAddUpdate ? View.VISIBLE : View.GONE);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) rlBasket.getLayoutParams();
        // The basket and layout buttons move up to make room when the add button is shown (84 and
        // 140 dp) and drop when it is hidden (24 and 80 dp).
        params.bottomMargin = DisplayUtils.dpToPx(canAddUpdate ? 84.0F : 24.0F);
        rlBasket.setLayoutParams(params);

        CoordinatorLayout.LayoutParams params2 = (CoordinatorLayout.LayoutParams) ib_Transform.getLayoutParams();
        params2.bottomMargin = DisplayUtils.dpToPx(canAddUpdate ? 140.0F : 80.0F);
        ib_Transform.setLayoutParams(params2);
        // The layout button's icon follows the stored column count: 2 gives the two-line icon, and
        // anything else gives the three-line icon.
        if(AppPreferences.getIntOrDefaultTwo("transformType") ==2){
            ib_Transform.setBackgroundResource(R.drawable.two_lines);
        }else {
            ib_Transform.setBackgroundResource(R.drawable.three_lines);
        }

    }

    private void initHeaderViews(){
        LayoutInflater inflater=LayoutInflater.from(getContext());
        // Both chips come from the same layout inflated twice, so each has its own tv_content
        // label.
        keywordHeader=inflater.inflate(R.layout.header_sample_v3,rvSample,false);
        imageFilterHeader=inflater.inflate(R.layout.header_sample_v3,rvSample,false);

        keywordHeaderText=ButterKnife.findById(keywordHeader,R.id.tv_content);
        imageFilterHeaderText=ButterKnife.findById(imageFilterHeader,R.id.tv_content);
        // Removing the keyword chip clears only the keyword. Tags and the picture filter stay, and
        // the plain listing reloads with them.
        keywordHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sampleAdapter.removeHeaderView(v);
                searchKey="";
                hasSearchParams=false;
                loadSamples();
            }
        });
        // Removing the picture chip sets havePics to -1, so the next listing omits the picture
        // parameter.
        imageFilterHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sampleAdapter.removeHeaderView(v);
                havePics=-1;
                hasSearchParams=false;
                loadSamples();
            }
        });

    }



    /**
     * Runs an advanced search. It does nothing without a company id, and it shows the refresh
     * spinner only for the first page.
     */
    private void searchSamples(ArrayList<String> searchParams,int picNum){
        if(companyId==0){return;}
        if (pageNo == 1) {
            srlSample.setRefreshing(true);
        }
        Map<String,Object> map=new HashMap<>();
        searchMap.clear();
        for(int i=0;i<searchParams.size();i++){
            String key= searchParams.get(i);
            // Each entry must hold the separator "-0-". The part before it is the key and the part
            // after it is the value. A key seen again overwrites the earlier one.
            String[] keys=key.split("-0-");
            searchMap.put(keys[0],keys[1]);
        }
        // -1 means no picture criterion; any other value is added to searchMap.
        if(picNum!=-1){
            searchMap.put("havePics",picNum);
        }
        map.put("companyId",companyId);
        map.put("searchMap", searchMap);
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);

        Call<SamplesV3> call=getApiService().searchSamples(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 result) {
                // When both the adapter and the response are empty, only the empty view is set and
                // paging is not touched. The same shape repeats in the other two list requests.
                if (sampleAdapter.getData().size() == 0 && (result.getSamples() == null || result.getSamples().size() == 0)) {
                    sampleAdapter.setEmptyView(emptyView);
                    return;
                }
                if (pageNo == 1) {
                    sampleAdapter.setNewData(result.getSamples());
                } else {
                    sampleAdapter.addData((Collection) result.getSamples());
                }
                if (sampleAdapter.getData().size() == 0) {
                    sampleAdapter.setEmptyView(emptyView);
                }
                // With pageSize 999, a result of one page gives pageNo 1 >= 1, so load-more ends
                // after the first response.
                if (pageNo >= result.getPageCount()) {
                    sampleAdapter.loadMoreEnd(true);
                }
                if (pageNo == 1) {
                    rvSample.scrollToPosition(0);
                }

            }
            @Override
            public void onFinish() {
                // This runs whether the request succeeded or failed. It skips all view work once
                // the activity is gone, and otherwise it stops the spinner and releases the
                // load-more state for later pages.
                super.onFinish();
                if (!isActivityAlive())
                    return;
                srlSample.setRefreshing(false);
                if (pageNo > 1) {
                    sampleAdapter.loadMoreComplete();
                }
            }
        });
        addRequest(call);
    }

    private void refreshSamples() {
        // The fields are cleared before loadSamples because the request map is built from them at
        // call time. Headers are removed afterwards, which is safe because the request is
        // asynchronous.
        pageNo = 1;
        searchKey = "";
        tagIds = "";
        havePics = -1;
        hasSearchParams=false;
        setSelectMode(false);
        loadSamples();
        srlSample.setRefreshing(true);
        sampleAdapter.removeAllHeaderView();
        searchFlag = 0;
    }

    /**
     * Null-safe, because onPause can run before initSampleList has created the adapter.
     */
    public void setSelectMode(boolean b){
        if(sampleAdapter ==null)return;
        sampleAdapter.setSelectable(b);
    }

    /**
     * Reports false when the adapter does not exist yet.
     */
    public boolean isSelectMode(){
        if(sampleAdapter !=null &&sampleAdapter.isSelectable()){
            return true;
        }
        return false;
    }

    /**
     * Handled on the main thread, because each case changes the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SampleEvent event) {
        int position;
       switch (event.getType()) {
            case REFRESH:
                refreshSamples();
                break;
            case DELETE:
                // Events with sample id 0 are ignored. For a delete, only the first row with a
                // matching id is removed.
                if (event.getSampleId() != 0) {
                    position = -1;
                    for (int i = 0; i < sampleAdapter.getData().size(); i++) {
                        SamplesV3.SamplesBean map = sampleAdapter.getData().get(i);
                        if (map.getSampleId() == event.getSampleId()) {
                            position = i;
                            break;
                        }
                    }
                    if (position > -1) {
                        sampleAdapter.remove(position);
                    } else {
                        // When the sample is not loaded, a full redraw runs instead of a removal.
                        sampleAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case MODIFY:
                // For a modify, changed attributes are merged into the loaded row and its picture
                // key is replaced, even with null, and then only that row is redrawn.
                if (event.getSampleId() != 0) {
                    Map<Long, String> attrMap = event.getAttrMap();
                    String picKey = event.getPicKey();
                    position = -1;
                    SamplesV3.SamplesBean toModify = null;
                    for (int i = 0; i < sampleAdapter.getData().size(); i++) {
                        SamplesV3.SamplesBean map = sampleAdapter.getData().get(i);
                        if (map.getSampleId() == event.getSampleId()) {
                            toModify = sampleAdapter.getItem(i);
                            position = i;
                            break;
                        }
                    }
                    if (position > -1 && toModify != null) {
                        if (attrMap != null) {
                            toModify.getAttributes().putAll(attrMap);
                        }
                        toModify.setSamplePicKey(picKey);
                        sampleAdapter.notifyItemChanged(position);
                    } else {
                        sampleAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The counterpart of the guarded register in onViewCreated; events stop only when the
        // fragment is destroyed, not when its view is.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sample_v2;
    }



    private static final int ORDER_ASC = 1;
    private static final int ORDER_DESC = -1;
    /**
     * Repeating a tap on the same column flips the direction, and a new column starts ascending.
     * From time ascending (1), tapping time gives 1-1=0, so orderType becomes 2, descending.
     * Tapping weight after that gives 2-9=-7, so orderType becomes 9, ascending.
     */
    private void sortBy(int value, View v) {
        if(sampleAdapter.isSelectable())
        {return;}
        int direction = 0;
        // type is 0 only when the column is currently descending-ready (orderType equals its
        // base), so each column alternates between base and base plus one.
        int type = orderType - value;
        if (type == 0) {
            orderType = value + 1;
            direction = ORDER_DESC;
        } else {
            if (type == 1) {
                orderType = value;
            } else {
                orderType = value;
            }
            direction = ORDER_ASC;
        }
        // Every column icon is reset first, so only the tapped column shows a direction arrow.
        resetOrderIcons();
        Drawable drawable = getOrderDrawable(direction);
        ((TextView) v).setCompoundDrawables(null, null, drawable, null);
        pageNo = 1;
        if (hasSearchParams) {
            searchSamplesOrdered();
        } else {
            loadSamples();
        }
    }

    private void resetOrderIcons() {
        // The neutral icon is the same for all four columns.
        Drawable drawable = getOrderDrawable(ORDER_NONE);
        tvOrderTime.setCompoundDrawables(null, null, drawable, null);
        tvOrderWidth.setCompoundDrawables(null, null, drawable, null);
        tvOrderWeight.setCompoundDrawables(null, null, drawable, null);
        tvOrderId.setCompoundDrawables(null, null, drawable, null);
    }

    private Drawable getOrderDrawable(int level) {
        Drawable drawable = null;
        switch (level) {
            case ORDER_ASC:
                drawable = ResourceUtils.getDrawable(R.drawable.order_asc);
                break;
            case ORDER_DESC:
                drawable = ResourceUtils.getDrawable(R.drawable.order_desc);
                break;
            case ORDER_NONE:
                drawable = ResourceUtils.getDrawable(R.drawable.order_none);
                break;
            default:
                drawable = ResourceUtils.getDrawable(R.drawable.order_none);
        }
        // Compound drawables need explicit bounds, so the drawable's minimum size is used.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Repeats the last advanced search with the current page and orderType. It reuses searchMap as
     * searchSamples left it.
     */
    private void searchSamplesOrdered(){
        Map<String,Object> map=new HashMap<>();
        map.put("companyId",companyId);
        map.put("searchMap", searchMap);
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        map.put("orderByType",orderType);

        Call<SamplesV3> call=getApiService().searchSamples(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 result) {
                if (sampleAdapter.getData().size() == 0 && (result.getSamples() == null || result.getSamples().size() == 0)) {
                    sampleAdapter.setEmptyView(emptyView);
                    return;
                }
                if (pageNo == 1) {
                    sampleAdapter.setNewData(result.getSamples());
                } else {
                    sampleAdapter.addData((Collection) result.getSamples());
                }
                if (sampleAdapter.getData().size() == 0) {
                    sampleAdapter.setEmptyView(emptyView);
                }
                if (pageNo >= result.getPageCount()) {
                    sampleAdapter.loadMoreEnd(true);
                }
                if (pageNo == 1) {
                    rvSample.scrollToPosition(0);
                }

            }
            @Override
            public void onFinish() {
                super.onFinish();
                if (!isActivityAlive())
                    return;
                srlSample.setRefreshing(false);
                if (pageNo > 1) {
                    sampleAdapter.loadMoreComplete();
                }
            }
        });
        addRequest(call);
    }

    /**
     * Plain listing for the current company. It does nothing while companyId is 0, and it shows
     * the spinner only for the first page.
     */
    private void loadSamples() {
        if (companyId == 0)
            return;
        if (pageNo == 1) {
            srlSample.setRefreshing(true);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("tagIds", tagIds);
        // The picture filter is sent only for 0 or above. Tags, keyword, search type and order are
        // always sent, so empty strings mean no tag or keyword filter.
        if (havePics >= 0) {
            map.put("havePics", havePics);
        }
        map.put("searchType", searchType);
        map.put("key", searchKey);
        map.put("orderByType", orderType);
        map.put("pageNo", pageNo);
        map.put("pageSize",pageSize );
        Call<SamplesV3> call = getApiService().listSamplesV3(map);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 result) {
                // If the adapter already holds rows and page 1 comes back empty, setNewData clears
                // them and the following size check shows the empty view.
                if (sampleAdapter.getData().size() == 0 && (result.getSamples() == null || result.getSamples().size() == 0)) {
                    sampleAdapter.setEmptyView(emptyView);
                    return;
                }
                if (pageNo == 1) {
                    sampleAdapter.setNewData(result.getSamples());
                } else {
                    sampleAdapter.addData((Collection) result.getSamples());
                }
                if (sampleAdapter.getData().size() == 0) {
                    sampleAdapter.setEmptyView(emptyView);
                }
                if (pageNo >= result.getPageCount()) {
                    sampleAdapter.loadMoreEnd(true);
                }
                if (pageNo == 1) {
                    rvSample.scrollToPosition(0);
                }
                // The end-of-list footer is added once, after the first successful load that gets
                // past the empty check.
                if(showEndHint) {
                    LinearLayout.LayoutParams params;
                    // The width matches the parent, and the height is 60 pixels, not dp.
                    params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 60
                    );
                    TextView textView = new TextView(getContext());
                    textView.setLayoutParams(params);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    textView.setText("列表已经到底~");
                    sampleAdapter.addFooterView(textView);
                    showEndHint = false;
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!isActivityAlive())
                    return;
                srlSample.setRefreshing(false);
                if (pageNo > 1) {
                    sampleAdapter.loadMoreComplete();
                }
            }
        });
        addRequest(call);
    }

    private void loadInitialSamples() {
        if (companyId == 0)
            return;
        // Loads the samples already in the basket so the adapter can mark them as selected.
        Call<SamplesV3> call = getApiService().getSelects(companyId);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 result) {
                sampleAdapter.setSelectedSamples(result.getSamples());
            }
        });
        addRequest(call);
    }

    /**
     * Adds a sample to the basket when status is true and removes it otherwise. The one id is sent
     * as a string in "sampleIds".
     */
    private void updateBasketCount(long sampleId, boolean status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("sampleIds", String.valueOf(sampleId));
        Call<SelectResult> call;
        if (status) {
            call = getApiService().addSelects(CommonUtils.toJsonRequestBody(map));
        } else {
            call = getApiService().deleteSelects(CommonUtils.toJsonRequestBody(map));
        }
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult data) {
                // Counts above 99 are capped in the badge, so 120 shows "99+". A count of 0 hides
                // the badge.
                tvBasketNum.setText(data.getNum() > 99 ? "99+" : String.valueOf(data.getNum()));
                tvBasketNum.setVisibility(data.getNum() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        addRequest(call);
    }

    private void loadBasketCount() {
        if (companyId == 0)
            return;
        // Reads the basket count on each resume, so the badge picks up changes made on other
        // screens.
        Call<SelectResult> call = getApiService().getSelectsCount(companyId);
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult data) {
                tvBasketNum.setText(data.getNum() > 99 ? "99+" : String.valueOf(data.getNum()));
                tvBasketNum.setVisibility(data.getNum() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        addRequest(call);
    }

}
