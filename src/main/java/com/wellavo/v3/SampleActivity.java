/*
 * Shows one company's samples in a two-column paged grid, with sort buttons, a keyword and picture
 * filter popup, a scan button and a basket of selected samples. Every list change resets or
 * advances pageNo and then calls loadSamples, which sends the current filters, sort and page to
 * the server and either replaces or appends adapter data. Each resume reloads the user's
 * permissions, the pinned selections and the basket count. A long press puts the adapter into
 * select mode, where taps add samples to the basket or remove them. Sample events posted on the
 * EventBus refresh the list, remove an item or patch an item in place.
 */
package com.wellavo.v3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellavo.adapter.SampleSelectAdapter;
import com.wellavo.event.SampleEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.network.ResultCallback;
import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.window.SampleFilterV3Popup;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.main.ScanActivity;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SelectResult;
import com.wellavo.model.UserAuthority;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.network.RetrofitClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SampleActivity extends BaseActivity {
    //排序按钮
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_width)
    TextView tvOrderWidth;
    @BindView(R.id.tv_order_weight)
    TextView tvOrderWeight;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;

    private static final int ORDER_NONE = 0;
    private static final int ORDER_DEFAULT_ASC = 1;
    private static final int ORDER_DESC = -1;
    private static final int ORDER_ASC = 1;

    private static final int ORDER_TIME = 1;
    private static final int ORDER_ID = 5;
    private static final int ORDER_WIDTH = 7;
    private static final int ORDER_WEIGHT = 9;

    @BindView(R.id.rl_basket)
    RelativeLayout rlBasket;
    //数量
    @BindView(R.id.tv_basket_num)
    TextView tvBasketNum;
    @BindView(R.id.srl_sample)
    SwipeRefreshLayout srlSample;
    @BindView(R.id.rv_sample)
    RecyclerView rvSample;
    //筛选按钮
    @BindView(R.id.img_1)
    ImageView img1;
    //扫描按钮
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.ib_add_sample)
    ImageButton ibAddSample;

    SampleSelectAdapter adapter;
    View picHeader;
    View searchHeader;
    TextView searchTextView;
    TextView picTextView;
    SampleFilterV3Popup filterPopup;

    //排序类型：字段值为升序，加1为降序
    private int orderType = ORDER_TIME + ORDER_DEFAULT_ASC;
    int pageNo = 1;
    private int loadSeq;
    private int pageSize = 20;
    private int searchType = 0;
    //-1不限，0无图，1有图
    int havePics = -1;
    String keyword = "";
    EditText searchEdit;
    String companyName;
    long companyId;

    boolean canAddUpdate = false;
    boolean canShare = false;
    boolean canViewSecret = false;
    boolean canDelete = false;
    boolean canViewRecord = false;

    /**
     * One handler for all toolbar, sort and floating buttons. Request code 1 for the scanner must
     * match the check in onActivityResult.
     */
    @OnClick({R.id.ib_add_sample, R.id.ib_basket, R.id.tv_order_time, R.id.tv_order_width, R.id.tv_order_weight, R.id.tv_order_id, R.id.img_back, R.id.img_1, R.id.img_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_1:
                // Level 1 marks the filter icon as active while the popup is open; the popup's
                // dismiss listener sets it back to 0.
                img1.getDrawable().setLevel(1);
                filterPopup.show();
                break;
            case R.id.img_2:
                // The scanner opens only in normal mode with the filter popup closed. Otherwise
                // the tap only leaves select mode, so the same icon also cancels a selection.
                if (!isSelectMode() && !filterPopup.isShowing()) {
                    startActivityForResult(new Intent(this, ScanActivity.class), 1);
                } else {
                    setEditMode(false);
                }
                break;
            case R.id.img_back:
                if (isSelectMode()) {
                    setEditMode(false);
                } else {
                    finish();
                }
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
            case R.id.ib_basket:
                Bundle bundleBB = new Bundle();
                bundleBB.putLong("COMPANY_ID", companyId);
                bundleBB.putString("COMPANY_NAME", companyName);
                openActivity(BasketActivity.class, bundleBB);
                break;
            case R.id.ib_add_sample:
                Bundle bundle = new Bundle();
                bundle.putLong("COMPANY_ID", companyId);
                bundle.putBoolean("IS_ADD", true);
                bundle.putBoolean("CAN_VIEW_SECRET", canViewSecret);
                openActivity(SampleAdd2Activity.class, bundle);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sample;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives company id 0, which is then sent as-is in every request.
        companyId = getIntent().getLongExtra("COMPANY_ID", 0L);
        companyName = getIntent().getStringExtra("COMPANY_NAME");
        setupHeader();
        // The first page loads before the EventBus registration, so events posted before
        // registration are not received.
        loadSamples();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent can put the already open screen straight into select mode; a missing flag
        // turns select mode off.
        setEditMode(intent.getBooleanExtra("intoSelectMode", false));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Select mode never survives leaving the screen.
        setEditMode(false);
    }

    /**
     * Runs on the main thread, so the adapter can be changed directly. A sample id of 0 in DELETE
     * or MODIFY events is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SampleEvent event) {
        int position = -1;
        switch (event.getType()) {
            case REFRESH:
                refreshList();
                break;
            case DELETE:
                if (event.getSampleId() != 0) {
                    // Linear search by sample id; only the first match is used.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).getSampleId() == event.getSampleId()) {
                            position = i;
                            break;
                        }
                    }
                    if (position > -1) {
                        adapter.remove(position);
                    } else {
                        // The id is not in the loaded pages, so the whole list is only redrawn.
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case MODIFY:
                if (event.getSampleId() != 0) {
                    Map<Long, String> attributes = event.getAttributes();
                    String newSamplePick = event.getSamplePicKey();
                    SamplesV3.SamplesBean normalSample = null;
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).getSampleId() == event.getSampleId()) {
                            position = i;
                            normalSample = adapter.getItem(position);
                            break;
                        }
                    }
                    if (position > -1 && normalSample != null) {
                        if (attributes != null) {
                            // putAll merges the changed attributes: existing keys are overwritten
                            // and other keys are kept. A null map leaves the attributes as they
                            // are.
                            normalSample.getAttributes().putAll(attributes);
                        }
                        // An empty picture key keeps the current picture.
                        if (!TextUtils.isEmpty(newSamplePick)) {
                            normalSample.setSamplePicKey(newSamplePick);
                        }
                        adapter.notifyItemChanged(position);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so permissions, pinned selections and the basket count are up to
        // date after returning from the detail, add or basket screens.
        loadAuthority();
        loadPinnedSamples();
        loadBasketCount();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the scanner started with request code 1 opens the scanned
        // sample's detail screen with isFromScan set.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //扫码返回
            long sampleId = data.getLongExtra("sampleId", 0);
            String publicKey = data.getStringExtra("publicKey");
            Bundle bundle = new Bundle();
            bundle.putLong("sampleId", sampleId);
            bundle.putString("publicKey", publicKey);
            bundle.putString("companyName", companyName);
            bundle.putLong("companyId", companyId);
            bundle.putBoolean("isFromScan", true);
            openActivity(SampleDetailActivity.class, bundle);
        }

    }

    /**
     * Each known key sets its flag to true only when haveRight is 1. Unknown keys are ignored, and
     * keys missing from the response keep their earlier value. The add button is updated after all
     * items are applied.
     */
    void applyAuthority(UserAuthority authority) {
        for (UserAuthority.UserAuthorityItemsBean itemsBean : authority.getUserAuthorityItems()) {
            switch (itemsBean.getKey()) {
                case "sample_add_update":
                    //样品编辑权限
                    canAddUpdate = itemsBean.getHaveRight() == 1;
                    break;
                case "sample_share":
                    //样品分享权限
                    canShare = itemsBean.getHaveRight() == 1;
                    break;
                case "company_screat_view":
                    //查看保密信息权限
                    canViewSecret = itemsBean.getHaveRight() == 1;
                    break;
                case "sample_delete":
                    //样品删除权限
                    canDelete = itemsBean.getHaveRight() == 1;
                    break;
                case "biz_opp_view":
                    //查看商机权限
                    canViewRecord = itemsBean.getHaveRight() == 1;
                    break;
            }
        }
        updateAddButton();
    }

    private void setupHeader() {
        img1.setImageResource(R.drawable.level_sample_filter);
        img2.setImageResource(R.drawable.sample_scan);
        img1.setVisibility(View.VISIBLE);
        img2.setVisibility(View.VISIBLE);
        tvHead.setText("样品管理");
        // The adapter's argument 2 and the grid's span count are both 2.
        adapter = new SampleSelectAdapter(this, new ArrayList<>(), 2);
        rvSample.setLayoutManager(new GridLayoutManager(this, 2));
        initHeaders();
        showEmptyView(rvSample, "暂无相关样品!");
        adapter.openLoadAnimation(2);
        // Each load-more request moves to the next page. onFinish in loadSamples steps pageNo back
        // if that page fails.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                loadSamples();
            }
        }, rvSample);
        adapter.setOnSelectListener(new com.wellavo.interfacetool.listener.ResultCallback<SamplesV3.SamplesBean>() {
            @Override
            public void onStatus(boolean status) {
            }

            @Override
            public void onStatusCode(boolean status, int code) {
            }

            @Override
            public void onResult(boolean status, int id, SamplesV3.SamplesBean data) {
                // status true adds the sample to the server-side basket and false removes it.
                updateBasket(data.getSampleId(), status);
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int pos) {
                //进入批量选择模式
                SampleActivity.this.adapter.setSelectable(!SampleActivity.this.adapter.isSelectable());
                return !SampleActivity.this.adapter.isSelectable();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In select mode a tap toggles the item's selection instead of opening its detail
                // screen with the current permission flags.
                if (SampleActivity.this.adapter.isSelectable()) {
                    SampleActivity.this.adapter.toggleSelection(position, companyId);
                } else {
                    SamplesV3.SamplesBean normalSample = SampleActivity.this.adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("companyName", companyName);
                    bundle.putString("samplePicKey", normalSample.getSamplePicKey());
                    bundle.putLong("companyId", companyId);
                    bundle.putLong("sampleId", normalSample.getSampleId());
                    bundle.putBoolean("canAddUpdate", canAddUpdate);
                    bundle.putBoolean("canShare", canShare);
                    bundle.putBoolean("canViewSecret", canViewSecret);
                    bundle.putBoolean("canDelete", canDelete);
                    bundle.putBoolean("canViewRecord", canViewRecord);
                    openActivity(SampleDetailActivity.class, bundle);
                }
            }
        });
        adapter.setHeaderAndEmpty(true);

        rvSample.setAdapter(adapter);
        srlSample.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });

        filterPopup = new SampleFilterV3Popup(this, rlToolbar);
        searchEdit = filterPopup.getSearchEdit();
        filterPopup.setOnCommitListener(new Callback() {
            @Override
            public void call() {
                keyword = searchEdit.getText().toString();
                // -1 means any, 0 without pictures, 1 with pictures.
                havePics = filterPopup.getCheckedState();

                if (!TextUtils.isEmpty(keyword)) {
                    // A header with no parent is not attached yet. The search chip always goes
                    // first, at index 0.
                    if (searchHeader.getParent() == null) {
                        adapter.addHeaderView(searchHeader, 0);
                    }
                    searchTextView.setText(keyword);
                } else {
                    adapter.removeHeaderView(searchHeader);
                }
                if (havePics != -1) {
                    if (picHeader.getParent() == null) {
                        // The picture chip is appended after the headers already present, so it
                        // follows the search chip. Example: with the search chip shown, cont is 1.
                        int cont = adapter.getHeaderLayout() != null ? adapter.getHeaderLayout().getChildCount() : 0;
                        adapter.addHeaderView(picHeader, cont);
                    }
                    picTextView.setText(havePics == 0 ? "无图" : "有图");
                } else {
                    adapter.removeHeaderView(picHeader);
                }

                // Any filter change starts again from page 1, so loadSamples replaces the list
                // instead of appending to it.
                pageNo = 1;
                loadSamples();
            }
        });
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img1.getDrawable().setLevel(0);
            }
        });

        searchEdit = filterPopup.getSearchEdit();
    }

    private void updateAddButton() {
        // Returns early when the button already matches the permission, so the layout is not
        // changed again on every resume.
        if (ibAddSample.getVisibility() == (canAddUpdate ? View.VISIBLE : View.GONE)) {
            return;
        }
        ibAddSample.setVisibility(canAddUpdate ? View.VISIBLE : View.GONE);
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) rlBasket.getLayoutParams();
        // The basket's bottom margin moves with the add button: 84dp while the button is shown,
        // 24dp while it is gone.
        layoutParams.bottomMargin = DisplayUtils.dpToPx(canAddUpdate ? 84.0f : 24.0f);
        rlBasket.setLayoutParams(layoutParams);
    }

    private void initHeaders() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Both chips inflate the same layout as separate instances; each one keeps its own
        // tv_content text.
        searchHeader = inflater.inflate(R.layout.header_sample_v3, rvSample, false);
        picHeader = inflater.inflate(R.layout.header_sample_v3, rvSample, false);
        searchTextView = (TextView) ButterKnife.findById(searchHeader, R.id.tv_content);
        picTextView = (TextView) ButterKnife.findById(picHeader, R.id.tv_content);
        // Tapping the keyword chip removes it, clears the keyword in the field and in the popup's
        // edit box, and reloads from page 1.
        searchHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.removeHeaderView(view);
                keyword = "";
                searchEdit.setText("");
                pageNo = 1;
                loadSamples();
            }
        });
        // Tapping the picture chip removes it, sets the filter back to any (-1), syncs the popup,
        // and reloads from page 1.
        picHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.removeHeaderView(view);
                havePics = -1;
                filterPopup.setCheckedState(havePics);
                pageNo = 1;
                loadSamples();
            }
        });
    }

    /**
     * Pull-to-refresh and REFRESH events clear the keyword, picture filter, chips and select mode,
     * reload permissions and load page 1. The sort order (orderType) is kept.
     */
    void refreshList() {
        pageNo = 1;
        havePics = -1;
        keyword = "";
        searchEdit.setText("");
        filterPopup.reset();
        loadAuthority();
        setEditMode(false);
        loadSamples();
        srlSample.setRefreshing(true);
        adapter.removeAllHeaderView();
    }

    public void setEditMode(boolean edit) {
        // Lifecycle callbacks and onNewIntent can call this; it does nothing while the adapter
        // does not exist.
        if (adapter == null) {
            return;
        }
        adapter.setSelectable(edit);
    }

    public boolean isSelectMode() {
        return adapter != null && adapter.isSelectable();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves select mode and only closes the screen on a second press.
        if (adapter != null && adapter.isSelectable()) {
            adapter.setSelectable(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * orderType holds the field code for ascending and code + 1 for descending. The codes 1, 5, 7
     * and 9 differ by at least 2, so code + 1 never equals another field's code. Example: the
     * start value is 2 (time descending). Tapping time gives a difference of 1, so it becomes 1
     * with the ascending icon. A second tap gives a difference of 0, so it becomes 2 with the
     * descending icon. Tapping width from any other field gives 7, ascending. Sorting is ignored
     * in select mode.
     */
    private void sortBy(int orderBy, View view) {
        if (adapter.isSelectable()) {
            return;
        }
        int order;
        if (orderType - orderBy == ORDER_NONE) {
            orderType = orderBy + ORDER_DEFAULT_ASC;
            order = ORDER_DESC;
        } else if (orderType - orderBy == ORDER_DEFAULT_ASC) {
            orderType = orderBy;
            order = ORDER_ASC;
        } else {
            orderType = orderBy;
            order = ORDER_ASC;
        }
        // All four buttons are cleared to the neutral icon first, so only the tapped button shows
        // a direction.
        resetOrderIcons();
        Drawable drawable = createOrderDrawable(order);
        TextView orderTextView = (TextView) view;
        orderTextView.setCompoundDrawables(null, null, drawable, null);
        pageNo = 1;
        loadSamples();
    }

    private void resetOrderIcons() {
        Drawable drawable = createOrderDrawable(ORDER_NONE);
        tvOrderTime.setCompoundDrawables(null, null, drawable, null);
        tvOrderWidth.setCompoundDrawables(null, null, drawable, null);
        tvOrderWeight.setCompoundDrawables(null, null, drawable, null);
        tvOrderId.setCompoundDrawables(null, null, drawable, null);
    }

    private Drawable createOrderDrawable(int order) {
        Drawable drawable;
        switch (order) {
            // ORDER_ASC has the same value as ORDER_DEFAULT_ASC, so it matches this case.
            case ORDER_DEFAULT_ASC:
                drawable = ResourceUtils.getDrawable(R.drawable.order_asc);
                break;
            case ORDER_NONE:
                drawable = ResourceUtils.getDrawable(R.drawable.order_none);
                break;
            case ORDER_DESC:
                drawable = ResourceUtils.getDrawable(R.drawable.order_desc);
                break;
            default:
                drawable = ResourceUtils.getDrawable(R.drawable.order_none);

        }
        // setCompoundDrawables needs bounds set, or the icon is not drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    void loadSamples() {
        // The refresh spinner shows only for a first-page load; later pages use the adapter's
        // load-more footer.
        if (pageNo == 1) {
            srlSample.setRefreshing(true);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // havePics is sent only as 0 or 1; the any value -1 is left out of the request.
        if (havePics >= 0) {
            params.put("havePics", havePics);
        }
        params.put("searchType", searchType);
        params.put("key", keyword);
        params.put("orderByType", orderType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Each request gets a new number. A response whose seq no longer equals loadSeq came from
        // an older request and is dropped. This keeps a slow response from mixing into a newer
        // filter or sort result.
        final int seq = ++loadSeq;
        Call<SamplesV3> call = RetrofitClient.apiService.listSamplesV3(params);
        call.enqueue(new ResultCallback<SamplesV3>() {
            boolean loaded;

            @Override
            public void onSuccess(SamplesV3 result) {
                loaded = true;
                // Only the most recent request may change the list.
                if (seq != loadSeq) {
                    return;
                }
                // An empty list with no results just shows the empty view and returns before the
                // page-count check.
                if (adapter.getData().size() == 0 && (result.getSamples() == null || result.getSamples().size() == 0)) {
                    adapter.setEmptyView(emptyView);
                    return;
                }
                // This reads pageNo as it is now. Page 1 replaces the data; later pages are
                // appended.
                if (pageNo == 1) {
                    adapter.setNewData(result.getSamples());
                } else {
                    adapter.addData(result.getSamples());
                }
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
                // On the last page or beyond, the load-more footer is ended, so no further pages
                // are requested.
                if (pageNo >= result.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                if (pageNo == 1) {
                    rvSample.scrollToPosition(0);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Views are touched only while the screen is still active, since this can run
                // after the screen closes.
                if (isActive()) {
                    srlSample.setRefreshing(false);
                    if (pageNo > 1) {
                        adapter.loadMoreComplete();
                    }
                }
                // A next page that did not load is requested again on the next scroll to the end.
                if (!loaded && seq == loadSeq && pageNo > 1) {
                    pageNo--;
                }
            }
        });
        addCall(call);
    }

    //加载已选样品
    private void loadPinnedSamples() {
        Call<SamplesV3> call = RetrofitClient.apiService.getSelects(companyId);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 result) {
                // Gives the adapter the samples already in the basket so that it can mark them as
                // selected.
                adapter.setSelectedSamples(result.getSamples());
            }
        });
        addCall(call);
    }

    //选中样品
    void updateBasket(long sampleId, boolean isCheck) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // The server takes the ids as a string; here it always holds a single id.
        params.put("sampleIds", String.valueOf(sampleId));
        Call<SelectResult> call = isCheck ? RetrofitClient.apiService.addSelects(CommonUtils.toJsonRequestBody(params))
                : RetrofitClient.apiService.deleteSelects(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult result) {
                // The reply holds the new basket total. Over 99 shows "99+", and 0 hides the
                // badge.
                tvBasketNum.setText(result.getNum() > 99 ? "99+" : String.valueOf(result.getNum()));
                tvBasketNum.setVisibility(result.getNum() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        addCall(call);
    }

    //获取已选样品数量
    private void loadBasketCount() {
        Call<SelectResult> call = RetrofitClient.apiService.getSelectsCount(companyId);
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult result) {
                // Same badge rule as updateBasket, filled from the count request.
                tvBasketNum.setText(result.getNum() > 99 ? "99+" : String.valueOf(result.getNum()));
                tvBasketNum.setVisibility(result.getNum() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        addCall(call);
    }

    //获取权限
    private void loadAuthority() {
        Call<UserAuthority> call = RetrofitClient.apiService.getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority result) {
                applyAuthority(result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs whether the request succeeded or failed, so the progress indicator is
                // dismissed either way.
                dismissProgress();
            }
        });
        addCall(call);
    }
}
