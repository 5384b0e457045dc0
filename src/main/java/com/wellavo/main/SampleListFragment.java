/*
 * Shows one company's samples in a two-column paged grid with server-side sorting and filtering,
 * and a select mode for adding samples to a basket. The request query is built by loadSamples from
 * shared fields: page number, sort code, keyword, tag ids and picture filter. Sorting, filter
 * commit, pull-to-refresh, load-more and resetFilters each change those fields and then call
 * loadSamples. Select mode lives in the adapter's edit mode, and the adapter's selection listener
 * switches the bottom bar, the add button and swipe refresh. SampleEvents from EventBus patch,
 * remove or fully reload the list.
 */
package com.wellavo.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.SampleAdapter;
import com.wellavo.event.RefreshEvent;
import com.wellavo.event.SampleEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.window.SampleFilterPopup;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.SampleDetailV3;
import com.wellavo.model.SampleModifyRequest;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SelectResult;
import com.wellavo.model.Tags;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Permission and display flags come from the arguments set by newInstance and are passed on to the
 * detail and add screens.
 */
public class SampleListFragment extends BaseFragment {
    //订单类型
    private static final int ORDER_TIME = 1;
    private static final int ORDER_ASC = 1;
    /**
     * Each sortable column sends its own code for ascending order and that code plus one for
     * descending: time 1/2, id 5/6, width 7/8, weight 9/10; sortBy flips between the two.
     */
    private static final int ORDER_ID = 5;
    private static final int ORDER_WIDTH = 7;
    private static final int ORDER_WEIGHT = 9;

    private static final int SORT_ASC = 1;    //正序
    private static final int SORT_NONE = 0;//无序
    private static final int SORT_DESC = -1;  //逆序

    @BindView(R.id.cl_root)
    CoordinatorLayout clRoot;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_width)
    TextView tvOrderWidth;
    @BindView(R.id.tv_order_weight)
    TextView tvOrderWeight;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.rl_toolbar)
    PercentRelativeLayout rlToolbar;
    @BindView(R.id.rv_sample)
    RecyclerView rvSample;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.srl_sample)
    SwipeRefreshLayout srlSample;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.fab_add_sample)
    FloatingActionButton fabAddSample;

    /**
     * Belongs to the filter popup and is assigned in setupViews from filterWindow.getSearchEdit();
     * it is read only when a filter is committed or reset.
     */
    EditText searchEdit;
    View emptyView3;

    SampleFilterPopup filterWindow;

    //参数
    long companyId;
    String companyName;
    /**
     * Starts at 6, the descending code of the id column, so the first tap on the id header sends 5
     * (ascending), while the first tap on any other header also gives ascending.
     */
    private int orderType = 6;
    /**
     * One-based page index; load-more increments it before loading, and a filter, sort or refresh
     * sets it back to 1 so the next response replaces the list instead of appending.
     */
    int pageNo = 1;
    /**
     * Incremented by every loadSamples call; each request captures its own value, so a response
     * counts only when no newer request was started after it.
     */
    private int loadSeq;
    private int pageSize = 20;
    private int searchType = 0;
    /**
     * -1 means no picture filter, and the key is then left out of the request; values of 0 and
     * above come from the filter popup's checked state.
     */
    int havePics = -1;
    String keyword = "";
    /**
     * Comma-separated tag ids from the filter popup, for example "3,8"; empty means no tag filter.
     */
    String tagIds = "";

    SampleAdapter adapter;

    boolean canAddUpdate = false;
    boolean canShare = false;
    boolean canViewScreat = false;
    boolean canDelete = false;
    boolean showInnerPic = false;
    boolean showSupplier = false;

    /**
     * All eight values are stored under string keys that onViewCreated reads back, so a key
     * renamed here must also be renamed there.
     */
    protected static SampleListFragment newInstance(long companyId, String companyName, boolean canAddUpdate,
                                                    boolean canShare, boolean canDelete, boolean canViewScreat,
                                                    boolean showInnerPic, boolean showSupplier) {
        SampleListFragment fragment = new SampleListFragment();
        Bundle b = new Bundle();
        b.putLong("companyId", companyId);
        b.putString("companyName", companyName);
        b.putBoolean("canAddUpdate", canAddUpdate);
        b.putBoolean("canShare", canShare);
        b.putBoolean("canDelete", canDelete);
        b.putBoolean("canViewScreat", canViewScreat);
        b.putBoolean("showInnerPic", showInnerPic);
        b.putBoolean("showSupplier", showSupplier);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here so SampleEvent reaches onEvent on the main thread. It is unregistered in
        // onDestroyView.
        EventBus.getDefault().register(this);
        // Arguments are read before setupViews because setupViews uses companyName and
        // canAddUpdate, and its first loadSamples uses companyId.
        canAddUpdate = getArguments().getBoolean("canAddUpdate");
        canShare = getArguments().getBoolean("canShare");
        canViewScreat = getArguments().getBoolean("canViewScreat");
        canDelete = getArguments().getBoolean("canDelete");
        showInnerPic = getArguments().getBoolean("showInnerPic");
        showSupplier = getArguments().getBoolean("showSupplier");
        companyId = getArguments().getLong("companyId");
        companyName = getArguments().getString("companyName");
        setupViews();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // isAdded guards against calls made before the fragment is attached; when the user pages
        // away, select mode is dropped so it does not persist while the page is hidden.
        if (isAdded() && !visible) {
            if (isSelectMode()) {
                setSelectMode(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SampleEvent event) {
        switch (event.getType()) {
            case REFRESH:
                // A reload request clears all filters and select mode, then fetches page 1, but it
                // keeps the current sort order.
                resetFilters();
                break;
            case DELETE:
                // The sample is looked up by id, not by position. If it is not on the loaded
                // pages, the adapter is only told to redraw; an event with id 0 is ignored.
                int pos = -1;
                if (event.getSampleId() != 0) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).getSampleId() == event.getSampleId()) {
                            pos = i;
                            break;
                        }
                    }
                    if (pos > -1) {
                        adapter.remove(pos);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case MODIFY:
                // A change event with neither new fields nor a new picture key has nothing to
                // apply.
                if (event.getRequest() == null && event.getPicKey() == null)
                    return;
                if (event.getSampleId() != 0) {
                    //获取更新的属性值
                    SampleModifyRequest request = event.getRequest();
                    String picKey = event.getPicKey();
                    SamplesV3.SamplesBean bean = null;
                    int i;
                    for (i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).getSampleId() == event.getSampleId()) {
                            bean = adapter.getItem(i);
                            break;
                        }
                    }
                    if (i > -1 && bean != null) {
                        // Only name, component, weight and width are copied into the list item,
                        // since those are the fields the request carries; the picture key is
                        // applied only when it is non-empty.
                        if (request != null) {
                            bean.setName(request.getName());
                            bean.setComponent(request.getComponent());
                            bean.setWeight(request.getWeight());
                            bean.setWidth(request.getWidth());
                        }
                        if (!TextUtils.isEmpty(picKey)) {
                            bean.setSamplePicKey(picKey);
                        }
                        // A single-item refresh keeps the scroll position; a sample that is not
                        // loaded falls back to a full redraw.
                        adapter.notifyItemChanged(i);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    private void setupViews() {
        rvSample.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The view returned by showEmptyView is kept and set as the adapter's empty view whenever
        // a load leaves the list empty.
        emptyView3 = showEmptyView(rvSample, "暂无相关样品!");
        adapter = new SampleAdapter(getActivity(), new ArrayList<SamplesV3.SamplesBean>(), false);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press outside select mode enters it and selects the pressed item;
                // returning false inside select mode lets the click handler toggle the item
                // instead.
                if (!SampleListFragment.this.adapter.getEditMode()) {
                    setSelectMode(true);
                    SampleListFragment.this.adapter.toggleSelection(position);
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SamplesV3.SamplesBean bean = SampleListFragment.this.adapter.getData().get(position);
                // In select mode a tap toggles the item. Otherwise it opens the detail screen and
                // passes along the same permission flags this fragment received.
                if (SampleListFragment.this.adapter.getEditMode()) {
                    SampleListFragment.this.adapter.toggleSelection(position);
                } else {
                    Bundle b = new Bundle();
                    b.putString("companyName", companyName);
                    b.putLong("companyId", companyId);
                    b.putLong("sampleId", bean.getSampleId());
                    b.putBoolean("canAddUpdate", canAddUpdate);
                    b.putBoolean("canShare", canShare);
                    b.putBoolean("canViewScreat", canViewScreat);
                    b.putBoolean("canDelete", canDelete);
                    b.putBoolean("showInnerPic", showInnerPic);
                    b.putBoolean("showSupplier", showSupplier);
                    navigateTo(SampleDetailActivity.class, b);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SamplesV3.SamplesBean b = SampleListFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.img_edit:
                        // Editing is blocked while selecting, so the edit icon does nothing in
                        // select mode; the sample's own companyId is passed, not the fragment's.
                        if (SampleListFragment.this.adapter.getEditMode())
                            return;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("isAdd", false);
                        bundle.putLong("companyId", b.getCompanyId());
                        bundle.putLong("sampleId", b.getSampleId());
                        bundle.putBoolean("showInnerPic", showInnerPic);
                        bundle.putBoolean("showSupplier", showSupplier);
                        navigateTo(SampleAddActivity.class, bundle);
                        break;
                }
            }
        });
        adapter.setSelectionListener(new com.wellavo.interfacetool.listener.ResultCallback<SamplesV3.SamplesBean>() {
            @Override
            public void onStatus(boolean result) {
                // onStatus reports entering (true) or leaving (false) select mode. While
                // selecting, swipe refresh is disabled, the add button is hidden and the list gets
                // a 48dp bottom margin so the bottom bar does not cover its last row.
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) srlSample.getLayoutParams();
                if (result) {
                    srlSample.setEnabled(false);
                    fabAddSample.hide();
                    llBottom.setVisibility(View.VISIBLE);
                    layoutParams.bottomMargin = DisplayUtils.dpToPx(48.0F);
                } else {
                    srlSample.setEnabled(true);
                    // The add button returns only for users with add/update permission, matching
                    // the rule used on scroll and reset.
                    if (canAddUpdate)
                        fabAddSample.show();
                    llBottom.setVisibility(View.GONE);
                    layoutParams.bottomMargin = 0;
                }
                srlSample.setLayoutParams(layoutParams);
            }

            @Override
            public void onResult(boolean result, int all, SamplesV3.SamplesBean data) {
                // all is the number of selected items, so the select-all box stays checked only
                // while every loaded item is selected; for example 20 of 20 checks it and 19 of 20
                // clears it.
                cbSelectAll.setChecked(all == adapter.getData().size());
                if (all == 0) {
                    btnSelect.setText("加入样品篮");
                    btnSelect.setEnabled(false);
                } else {
                    btnSelect.setText("加入样品篮(" + all + ")");
                    btnSelect.setEnabled(true);
                }
            }

            @Override
            public void onStatusCode(boolean result, int code) {
                // Here the code value is shown as the selected count, and the button is disabled
                // when result is false.
                if (result) {
                    btnSelect.setText("加入样品篮(" + code + ")");
                    btnSelect.setEnabled(true);
                } else {
                    btnSelect.setText("加入样品篮");
                    btnSelect.setEnabled(false);
                }
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before loading; if the load fails, onFinish steps it
                // back so the same page is requested on the next scroll to the end.
                pageNo++;
                loadSamples();
            }
        }, rvSample);
        rvSample.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The 10px threshold on dy keeps small scroll jitter from toggling the add button;
                // scrolling down hides it, and scrolling up shows it only outside select mode and
                // only for users with add/update permission.
                if (dy > 10 && fabAddSample.isShown()) {
                    fabAddSample.hide();
                } else if (dy < -10 && !fabAddSample.isShown() && !adapter.getEditMode() && canAddUpdate) {
                    fabAddSample.show();
                }
            }
        });
        // Zero change and add durations make in-place item updates and appended pages appear at
        // once rather than fading in.
        rvSample.getItemAnimator().setChangeDuration(0L);
        rvSample.getItemAnimator().setAddDuration(0L);
        rvSample.setAdapter(adapter);

        tvHead.setText(companyName);

        filterWindow = new SampleFilterPopup(getActivity(), rlToolbar);
        filterWindow.setOnCommitListener(new Callback() {
            @Override
            public void call() {
                // A commit reads the search text and the selected tags, joins tag ids with commas
                // and drops the trailing one (tags 3 and 8 give "3,8"), then reloads from page 1.
                keyword = searchEdit.getText().toString();
                //加载标签
                if (filterWindow.getSelectedTags().size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (SampleDetailV3.SampleBean.TagsBean p : filterWindow.getSelectedTags()) {
                        sb.append(p.getTagId()).append(",");
                    }
                    sb.deleteCharAt(sb.lastIndexOf(","));
                    tagIds = sb.toString();
                } else {
                    tagIds = "";
                }
                havePics = filterWindow.getCheckedState();
                pageNo = 1;
                loadSamples();
            }
        });
        filterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The filter icon's drawable level is 1 while the popup is open (set in
                // onViewClicked) and returns to 0 when it closes.
                imgFilter.getDrawable().setLevel(0);
            }
        });
        // Must be assigned before any refresh or filter commit, because resetFilters and the
        // commit callback both use searchEdit.
        searchEdit = filterWindow.getSearchEdit();
        srlSample.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetFilters();
            }
        });
        if (canAddUpdate)
            fabAddSample.show();
        // The first load runs once the views and adapter are ready; the refresh spinner shows
        // because pageNo is 1.
        loadSamples();
    }

    //再次点击同一列时切换为逆序
    private void sortBy(int type, View view) {
        // Sorting is ignored in select mode, since reloading would replace the items being
        // selected.
        if (adapter.getEditMode())
            return;
        int sortState;
        // If the column's ascending code is active, the tap switches to descending (type + 1). If
        // its descending code is active, or another column is active, it switches to ascending.
        // For example, width goes 7, 8, 7; tapping time from 6 gives 1.
        if (orderType - type == 0) {
            sortState = SORT_DESC;
            orderType = type + 1;
        } else if (orderType - type == 1) {
            sortState = SORT_ASC;
            orderType = type;
        } else {
            sortState = SORT_ASC;
            orderType = type;
        }
        // All headers are reset to the neutral icon first, so only the tapped column shows an
        // arrow.
        resetOrderDrawables();
        Drawable drawable = getOrderDrawable(sortState);
        ((TextView) view).setCompoundDrawables(null, null, drawable, null);
        pageNo = 1;
        loadSamples();
    }

    private Drawable getOrderDrawable(int sortType) {
        Drawable drawable;
        switch (sortType) {
            case SORT_DESC:
                drawable = ResourceUtils.getDrawable(R.drawable.order_desc);
                break;
            case SORT_NONE:
                drawable = ResourceUtils.getDrawable(R.drawable.order_none);
                break;
            case SORT_ASC:
                drawable = ResourceUtils.getDrawable(R.drawable.order_asc);
                break;
            default:
                drawable = ResourceUtils.getDrawable(R.drawable.order_none);
                break;
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so they are set here
        // to its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    private void resetOrderDrawables() {
        Drawable drawable = getOrderDrawable(SORT_NONE);
        tvOrderTime.setCompoundDrawables(null, null, drawable, null);
        tvOrderWidth.setCompoundDrawables(null, null, drawable, null);
        tvOrderWeight.setCompoundDrawables(null, null, drawable, null);
        tvOrderId.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * The popup and search box are cleared along with the fields, so the next filter commit does
     * not bring back the old keyword or tags.
     */
    void resetFilters() {
        if (canAddUpdate)
            fabAddSample.show();
        pageNo = 1;
        havePics = -1;
        keyword = "";
        tagIds = "";
        searchEdit.setText("");
        filterWindow.reset();
        setSelectMode(false);
        loadSamples();
    }

    void loadSamples() {
        // Only a first-page load shows the pull-to-refresh spinner; later pages use the adapter's
        // load-more footer.
        if (pageNo == 1)
            srlSample.setRefreshing(true); //刷新第一页时显示等待动画
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("tagIds", tagIds);

        if (havePics >= 0)
            map.put("havePics", havePics);
        map.put("searchType", searchType);
        map.put("key", keyword);
        map.put("orderByType", orderType);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // seq identifies this request, and both callbacks compare it with loadSeq to see whether a
        // newer load has started since.
        final int seq = ++loadSeq;
        Call<SamplesV3> call = getApiService().listSamples(map);
        call.enqueue(new ResultCallback<SamplesV3>() {
            boolean loaded;

            @Override
            public void onSuccess(SamplesV3 data) {
                // loaded is set before the stale check, so a stale response also counts as loaded
                // and onFinish will not step the page back for it.
                loaded = true;
                // Only the most recent request may change the list.
                if (seq != loadSeq)
                    return;
                // If nothing is loaded yet and the server returns no samples, only the empty view
                // is shown; if earlier data exists, a page-1 reload replaces it below and may
                // still end up empty.
                if (adapter.getData().size() == 0 && (data.getSamples() == null || data.getSamples().size() == 0)) {
                    adapter.setEmptyView(emptyView3);
                    return;
                }
                cbSelectAll.setChecked(false);
                // Page 1 replaces the whole list, which also clears any selection; later pages
                // append.
                if (pageNo == 1)
                    adapter.setNewData(data.getSamples());
                else
                    adapter.addData(data.getSamples());
                if (adapter.getData().size() == 0)
                    adapter.setEmptyView(emptyView3);
                // Once the loaded page reaches the server's page count, the footer shows no more
                // data and load-more stops until the next page-1 load.
                if (pageNo >= data.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Views are touched only while the host activity is alive, because the callback
                // can arrive after the screen closes. Swipe refresh is enabled again only outside
                // select mode.
                if (isActivityAlive()) {
                    srlSample.setRefreshing(false);
                    srlSample.setEnabled(!adapter.getEditMode());
                    if (pageNo > 1) {
                        adapter.loadMoreComplete();
                    }
                }
                // A next page that did not load is requested again on the next scroll to the end.
                if (!loaded && seq == loadSeq && pageNo > 1)
                    pageNo--;
            }
        });
        addRequest(call);
    }

    private void loadTags() {
        // Up to 999 tags are fetched once, the first time the filter opens with no tags; the popup
        // starts with none selected.
        Call<Tags> tagsCall = getApiService().getTagList(companyId, 999, "");
        tagsCall.enqueue(new ResultCallback<Tags>() {
            @Override
            public void onSuccess(Tags data) {
                filterWindow.showTags(data.getTags(), new HashSet<>());
            }
        });
        addRequest(tagsCall);
    }

    /**
     * 加入样品篮
     */
    private void addSamplesToBasket() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        StringBuilder sb = new StringBuilder();
        // Called only after btn_select confirms at least one item is selected, so there is always
        // a trailing comma to remove from the id list.
        for (SamplesV3.SamplesBean p : adapter.getSelectedItems()) {
            sb.append(p.getSampleId()).append(",");
        }
        params.put("sampleIds", sb.deleteCharAt(sb.lastIndexOf(",")).toString());
        Call<SelectResult> call = getApiService().addSelects(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult data) {
                // On success, select mode ends and a RefreshEvent is posted so other subscribers
                // can update their basket data.
                showToast("成功加入样品篮!");
                setSelectMode(false);
                EventBus.getDefault().post(new RefreshEvent());
            }
        });
        addRequest(call);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the scan launch in onViewClicked; the scanned sample opens in the
        // detail screen with isFromScan set.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            long sampleId = data.getLongExtra("sampleId", 0);
            String publicKey = data.getStringExtra("publicKey");
            //跳转至详细页面
            Bundle bundle = new Bundle();
            bundle.putLong("sampleId", sampleId);
            bundle.putString("publicKey", publicKey);
            bundle.putString("companyName", companyName);
            bundle.putLong("companyId", companyId);
            bundle.putBoolean("isFromScan", true);
            navigateTo(SampleDetailActivity.class, bundle);
        }
    }

    public boolean isSelectMode() {
        if (adapter != null && adapter.getEditMode())
            return true;
        else
            return false;
    }

    //设置为编辑(true)/正常查看(false)样品列表模式
    public void setSelectMode(boolean select) {
        // Calls that arrive before setupViews creates the adapter do nothing.
        if (adapter == null)
            return;
        adapter.setEditMode(select); //设置为编辑本页的标志
        // Leaving select mode resets the basket button to its disabled default label, because the
        // selection listener is not relied on for that here. Entering leaves it as the listener
        // sets it.
        if (!select) {
            btnSelect.setText("加入样品篮");
            btnSelect.setEnabled(false);
        }
        cbSelectAll.setChecked(false);
    }


    @OnClick({R.id.tv_select_all, R.id.cb_select_all, R.id.btn_select, R.id.img_scan, R.id.tv_exit_mode, R.id.tv_order_time, R.id.tv_order_width, R.id.tv_order_weight, R.id.tv_order_id, R.id.ll_select_all, R.id.fab_add_sample, R.id.img_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_add_sample:
                Bundle bundle = new Bundle();
                bundle.putLong("companyId", companyId);
                bundle.putBoolean("isAdd", true);
                bundle.putBoolean("showInnerPic", showInnerPic);
                bundle.putBoolean("showSupplier", showSupplier);
                navigateTo(SampleAddActivity.class, bundle);
                break;
            case R.id.img_filter:
                // The filter does not open during select mode. Tags are loaded only the first time
                // the popup has none.
                if (adapter.getEditMode())
                    return;
                //加载所有标签
                if (filterWindow.getAllTags().size() == 0)
                    loadTags();
                imgFilter.getDrawable().setLevel(1);
                filterWindow.show();
                break;
            case R.id.tv_order_id:
                sortBy(ORDER_ID, view);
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
            // The row and label clicks toggle the checkbox by hand, whereas a click on the
            // checkbox itself has already toggled it, so that case only applies its state.
            case R.id.ll_select_all:
            case R.id.tv_select_all:
                cbSelectAll.toggle();
                adapter.selectAll(cbSelectAll.isChecked());
                break;
            case R.id.cb_select_all:
                adapter.selectAll(cbSelectAll.isChecked());
                break;
            case R.id.btn_select:
                // Sending with no selection is blocked with a message instead of a request.
                if (adapter.getSelectedItems().size() == 0) {
                    showToast("请选择一些样品");
                    return;
                }
                addSamplesToBasket();
                break;
            case R.id.img_scan:
                // While selecting or while the filter is open, the scan icon leaves select mode
                // instead of starting a scan.
                if (isSelectMode() || filterWindow.isShowing()) {
                    setSelectMode(false);
                    return;
                }
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_exit_mode:
                if (isSelectMode() || (filterWindow.isShowing())) {
                    setSelectMode(false);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sample_list;
    }
}
