/*
 * Shows one company's samples in a paged two-column grid that can be sorted, searched and filtered
 * by picture state. It adds or removes samples from a basket while select mode is on, and opens
 * the add, scan, basket and detail screens. The fields pageNo, orderByType, searchKey and
 * havePicsFilter hold the query. Each sort, filter or refresh resets pageNo to 1 and calls
 * loadSamples, which replaces the list for page 1 and appends for later pages. SampleEvents
 * received between onViewCreated and onDestroyView remove or patch single items. Visibility
 * changes reload the basket badge or leave select mode.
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
import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.window.SampleFilterV3Popup;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.main.ScanActivity;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.BasketActivity;
import com.wellavo.v3.SampleAdd2Activity;
import com.wellavo.v3.SampleDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 样品库列表Fragment
 */

public class SampleV2Fragment extends BaseFragment {

    /**
     * Arrow states passed to getOrderDrawable; toggleOrder only ever produces SORT_ASC or
     * SORT_DESC, and SORT_NONE is used by resetOrderIcons.
     */
    private final static int SORT_NONE = 0;
    private final static int SORT_ASC = 1;
    private final static int SORT_DESC = -1;

    /**
     * Each sort field uses two request codes, key and key+1, as toggleOrder shows. The keys 1, 5,
     * 7 and 9 are spaced so that key+1 never equals another field's key.
     */
    private final static int ORDER_ID_KEY = 5; //样品编号排序
    private final static int ORDER_WIDTH_KEY = 7; //白样宽度排序
    private final static int ORDER_WEIGHT_KEY = 9; //白样克重排序

    private final static int ORDER_TIME_KEY = 1; //导入日期排序
    /**
     * Matched in onActivityResult to recognise the result coming back from ScanActivity.
     */
    private final static int REQUEST_CODE_SCAN = 1; // 1：扫描结果

    @BindView(R.id.rl_toolbar) PercentRelativeLayout rlToolbar;
    @BindView(R.id.img_filter) ImageView imgFilter;
    @BindView(R.id.srl_sample) SwipeRefreshLayout srlSample;
    @BindView(R.id.rv_sample) RecyclerView rvSample;
    @BindView(R.id.rl_basket) RelativeLayout rlBasket;
    @BindView(R.id.ib_add_sample) ImageButton ibAddSample;
    @BindView(R.id.tv_head) AutoFitTextView tvHead;
    @BindView(R.id.tv_order_time) TextView tvOrderTime;
    @BindView(R.id.tv_order_width) TextView tvOrderWidth;
    @BindView(R.id.tv_order_weight) TextView tvOrderWeight;
    @BindView(R.id.tv_order_id) TextView tvOrderId;
    @BindView(R.id.tv_basket_num) TextView tvBasketNum;

    SampleFilterV3Popup filterWindow; //筛选窗
    SampleSelectAdapter sampleAdapter; //产品适配器
    EditText searchEditText; //搜索关键词输入框
    TextView searchHeaderText; //当前搜索关键词显示框
    TextView filterHeaderText; //当前筛选关键词显示框
    View searchHeaderView; //当前搜索关键词Header
    View filterHeaderView; //当前筛选关键词Header

    /**
     * Starts at ORDER_TIME_KEY + 1, which is the state toggleOrder reaches after a second tap on
     * the date column. A first tap on the date column therefore gives state 2 - 1 = 1 and switches
     * to ascending code 1.
     */
    private int orderByType = 2; //排序方式
    /**
     * Shared by load-more, every filter and sort change, and the loadSamples callbacks, which
     * compare it with the page that was requested.
     */
    int pageNo = 1; //当前页数
    private int pageSize = 20; //每次请求加载的个数
    /**
     * Sent with every list request; nothing in this class changes it from 0.
     */
    private int searchType = 0; //搜索类型
    /**
     * -1 means no picture filter, and then no havePics parameter is sent. The filter header shows
     * its no-picture label for 0 and its with-picture label for any other value.
     */
    int havePicsFilter = -1; //是否显示无图
    String searchKey = ""; //搜索关键词

    private boolean canAddUpdate = false; //是否有添加修改的权限
    private boolean canViewSecret = false; //是否有查看样品保密信息的权限

    @OnClick({R.id.ib_add_sample, R.id.ib_basket, R.id.tv_order_id, R.id.tv_order_weight, R.id.tv_order_width,
            R.id.tv_order_time, R.id.img_filter, R.id.img_scan})
    public void onViewClicked(View view) {
        // Sorting goes through toggleOrder, which ignores taps while select mode is on. The other
        // buttons work in any mode.
        switch (view.getId()) {
            case R.id.ib_add_sample://添加样品按钮
                Bundle bundle = new Bundle();
                bundle.putLong("COMPANY_ID", companyId);
                bundle.putBoolean("IS_ADD", true);
                bundle.putBoolean("CAN_VIEW_SECRET", canViewSecret);
                navigateTo(SampleAdd2Activity.class, bundle);
                break;
            case R.id.img_scan://扫一扫按钮
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), REQUEST_CODE_SCAN);
                break;
            case R.id.tv_order_id://样品编号排序
                toggleOrder(ORDER_ID_KEY, view);
                break;
            case R.id.tv_order_weight://白样克重排序
                toggleOrder(ORDER_WEIGHT_KEY, view);
                break;
            case R.id.tv_order_width://白样宽度排序
                toggleOrder(ORDER_WIDTH_KEY, view);
                break;
            case R.id.tv_order_time://导入日期排序
                toggleOrder(ORDER_TIME_KEY, view);
                break;
            case R.id.ib_basket: //样品筐按钮
                Bundle basketBundle = new Bundle();
                basketBundle.putLong("COMPANY_ID", companyId);
                basketBundle.putString("COMPANY_NAME", companyName);
                navigateTo(BasketActivity.class, basketBundle);
                break;
            case R.id.img_filter://筛选按钮
                // Raises the filter icon's drawable level while the popup is open; the dismiss
                // listener set in initViews puts it back to 0.
                imgFilter.getDrawable().setLevel(1);
                filterWindow.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan opens the detail screen. A missing sampleId extra becomes 0.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            long sampleId = data.getLongExtra("sampleId", 0L);
            String samplePicKey = data.getStringExtra("publicKey");

            Bundle bundle = new Bundle();
            bundle.putLong("sampleId", sampleId);
            bundle.putString("publicKey", samplePicKey);
            bundle.putString("companyName", companyName);
            bundle.putLong("companyId", companyId);
            bundle.putBoolean("isFromScan", true);
            navigateTo(SampleDetailActivity.class, bundle);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run first because loadSamples and onEvent use sampleAdapter and
        // srlSample. Registering with EventBus last means events arrive only after the adapter
        // exists.
        initViews();

        updateAddButton();

        loadSamples();

        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sample_v2;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        // The keys must match those written by newInstance.
        canAddUpdate = bundle.getBoolean("canAddUpdate");
        canViewSecret = bundle.getBoolean("canViewSecret");
    }

    /**
     * 静态方法创建自己的Fragment实例
     */
    static SampleV2Fragment newInstance(boolean canAddUpdate, boolean canViewSecret) {
        SampleV2Fragment fragment = new SampleV2Fragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("canAddUpdate", canAddUpdate);
        bundle.putBoolean("canViewSecret", canViewSecret);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 为true时加载样品和样品筐数量，否则退出选择模式
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // isAdded() is checked first, so the work below happens only in the state isAdded() checks for.
        if (!isAdded()) {
            return;
        }

        if (isVisibleToUser) {
            // Refreshes the basket badge each time the page becomes visible. Hiding the page drops
            // select mode so that no selection carries over.
            loadSampleSummary();
            loadBasketCount();
        } else {
            setSelectMode(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // On onResume(), the data is loaded only when both isAdded() and getUserVisibleHint() hold.
        if (isAdded() && getUserVisibleHint()) {
            loadSampleSummary();
            loadBasketCount();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause() always leaves select mode.
        setSelectMode(false);
    }

    /**
     * 接收样品刷新、删除与修改事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SampleEvent event) {
        switch (event.getType()) {
            case REFRESH:
                refreshData();
                break;
            case DELETE:
                // A sampleId of 0 is ignored for both DELETE and MODIFY.
                if (event.getSampleId() != 0) {

                    //用id定位将要删除的具体位置
                    int position = -1;
                    // Linear search for the first item with the event's id. If it is not on a
                    // loaded page, the whole list is only redrawn.
                    for (int i = 0; i < sampleAdapter.getData().size(); i++) {
                        if (sampleAdapter.getData().get(i).getSampleId() == event.getSampleId()) {
                            position = i;
                            break;
                        }
                    }

                    //根据条件判断进行删除元素或者刷新数据
                    if (position > -1) {
                        sampleAdapter.remove(position);
                    } else {
                        sampleAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case MODIFY:
                if (event.getSampleId() != 0) {
                    Map<Long, String> attrs = event.getAttributes();
                    String samplePicKey = event.getSamplePicKey();

                    //用id定位将要修改的具体位置
                    int position = -1;
                    SamplesV3.SamplesBean sampleBean = null;
                    for (int i = 0; i < sampleAdapter.getData().size(); i++) {
                        if (sampleAdapter.getData().get(i).getSampleId() == event.getSampleId()) {
                            position = i;
                            sampleBean = sampleAdapter.getItem(position);
                            break;
                        }
                    }

                    //根据条件判断进行更改数据或者刷新数据
                    if (position > -1 && sampleBean != null) {
                        if (attrs != null) {
                            // Merges the changed attributes into the item's existing map; keys not
                            // in the event keep their old values.
                            sampleBean.getAttributes().putAll(attrs);
                        }

                        // Replaces the picture key with whatever the event carries, even when
                        // attrs is null.
                        sampleBean.setSamplePicKey(samplePicKey);

                        sampleAdapter.notifyItemChanged(position);
                    } else {
                        sampleAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters from EventBus before the parent's onDestroyView(), balancing the register made in
        // onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        //设置标题
        tvHead.setText(companyName);

        //设置RecyclerView和适配器
        sampleAdapter = new SampleSelectAdapter(getActivity(), new ArrayList<SamplesV3.SamplesBean>(), 2);
        // Two columns per row.
        rvSample.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        // Headers must exist before the filter commit listener and refreshData add or remove them.
        createHeaders();

        showEmptyView(rvSample, "暂无相关样品!");

        sampleAdapter.openLoadAnimation(2);
        sampleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before loading, so loadSamples appends instead of replacing.
                // For example, with pageSize 20 the third load-more call asks for page 4, which
                // holds items 61 to 80.
                pageNo += 1;
                loadSamples();
            }
        }, rvSample);

        //选中状态变化时加入或移出样品筐
        sampleAdapter.setOnSelectListener(new com.wellavo.interfacetool.listener.ResultCallback<SamplesV3.SamplesBean>() {
            @Override
            public void onStatus(boolean isSuccessful) {

            }

            @Override
            public void onResult(boolean isSuccessful, int statusCode, SamplesV3.SamplesBean data) {
                // isSuccessful carries the new selected state of the tapped sample: true adds it
                // to the basket, false removes it.
                updateBasketCount(data.getSampleId(), isSuccessful);
            }

            @Override
            public void onStatusCode(boolean isSuccessful, int statusCode) {

            }
        });

        sampleAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press switches select mode on or off. Leaving it consumes the event, so
                // no tap follows to open the detail; entering lets the tap select the item.
                sampleAdapter.setSelectable(!sampleAdapter.isSelectable());
                return !sampleAdapter.isSelectable();
            }
        });

        sampleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (sampleAdapter.isSelectable()) {
                    // In select mode a tap toggles the item's selection; the select listener above
                    // then updates the basket on the server.
                    sampleAdapter.toggleSelection(position, companyId);
                } else {
                    SamplesV3.SamplesBean sampleBean = sampleAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("companyName", companyName);
                    bundle.putLong("companyId", companyId);
                    bundle.putLong("sampleId", sampleBean.getSampleId());
                    navigateTo(SampleDetailActivity.class, bundle);
                }
            }
        });

        sampleAdapter.setHeaderAndEmpty(true);

        rvSample.setAdapter(sampleAdapter);

        srlSample.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        //创建popupwindow
        filterWindow = new SampleFilterV3Popup(getActivity(), rlToolbar);

        searchEditText = filterWindow.getSearchEdit();

        //筛选窗提交监听器
        //这里考虑到用户可能一次过滤既可能对关键词的过滤，也可能是对有图或无图的过滤，又或者两者都有
        //在提交这两个过滤事件中一次处理，通知服务器，并且显示对应过滤信息，方便用户得出当前过滤状态
        //这里的处理考虑显示信息头部的两个信息框
        filterWindow.setOnCommitListener(new Callback() {
            @Override
            public void call() {
                searchKey = searchEditText.getText().toString();
                havePicsFilter = filterWindow.getCheckedState();

                //判断是否关键词为空和无图为无
                //为空时删除头部信息框
                //有值时添加到头部信息框
                if (!TextUtils.isEmpty(searchKey)) {
                    // Checking the parent keeps the same header view from being added twice, which
                    // Android rejects for a view that already has a parent.
                    if (searchHeaderView.getParent() == null) {
                        // Index 0 keeps the search header first; the filter header below is
                        // appended after whatever headers already exist.
                        sampleAdapter.addHeaderView(searchHeaderView, 0);
                    }
                    searchHeaderText.setText(searchKey);
                } else {
                    sampleAdapter.removeHeaderView(searchHeaderView);
                }

                if (havePicsFilter != -1) {
                    if (filterHeaderView.getParent() == null) {
                        // Appends after the current header children, so with the search header
                        // present the filter header lands at index 1.
                        int position = sampleAdapter.getHeaderLayout() != null ? sampleAdapter.getHeaderLayout().getChildCount() : 0;
                        sampleAdapter.addHeaderView(filterHeaderView, position);
                    }
                    filterHeaderText.setText(havePicsFilter == 0 ? "无图" : "有图");
                } else {
                    sampleAdapter.removeHeaderView(filterHeaderView);
                }

                //清空当前搜索页数
                //加载最新数据
                pageNo = 1;
                loadSamples();
            }
        });

        filterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imgFilter.getDrawable().setLevel(0);
            }
        });

        searchEditText = filterWindow.getSearchEdit();
    }

    /**
     * 更新添加按钮的状态(权限存在时显示)
     */
    private void updateAddButton() {
        //更新添加样品按钮
        if (ibAddSample.getVisibility() == (canAddUpdate ? View.VISIBLE : View.GONE)) {
            return;
        }
        ibAddSample.setVisibility(canAddUpdate ? View.VISIBLE : View.GONE);

        //添加更新权限需要更改样品筐按钮marginBottom的值
        CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams) rlBasket.getLayoutParams();
        p.bottomMargin = DisplayUtils.dpToPx(canAddUpdate ? 84.0F : 24.0F);
        rlBasket.setLayoutParams(p);
    }

    /**
     * 创建头部View
     */
    private void createHeaders() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        // Both headers use the same layout and differ only in their click handlers. Passing
        // rvSample with attachToRoot false gives them layout params without attaching them.
        searchHeaderView = inflater.inflate(R.layout.header_sample_v3, rvSample, false);
        filterHeaderView = inflater.inflate(R.layout.header_sample_v3, rvSample, false);

        searchHeaderText = ButterKnife.findById(searchHeaderView, R.id.tv_content);
        filterHeaderText = ButterKnife.findById(filterHeaderView, R.id.tv_content);

        searchHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //删除以便重新搜索
                // Tapping a header clears that filter and reloads from page 1. The search header
                // also empties the edit box so that the next commit does not bring the keyword
                // back.
                sampleAdapter.removeHeaderView(v);
                searchKey = "";
                searchEditText.setText("");
                pageNo = 1;
                loadSamples();
            }
        });

        filterHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //删除以便重新过滤
                sampleAdapter.removeHeaderView(v);
                havePicsFilter = -1;
                // Keeps the popup's radio state in line with the cleared filter.
                filterWindow.setCheckedState(havePicsFilter);
                pageNo = 1;
                loadSamples();
            }
        });
    }

    /**
     * 刷新数据
     */
    void refreshData() {
        // Clears every filter, the popup and both headers, and leaves select mode before loading
        // page 1. The reload therefore runs with an unfiltered query in the current sort order.
        pageNo = 1;

        //清空选择条件
        havePicsFilter = -1;
        searchKey = "";
        //清空搜索和过滤编辑器上次的内容
        searchEditText.setText("");
        filterWindow.reset();
        sampleAdapter.removeHeaderView(searchHeaderView);
        sampleAdapter.removeHeaderView(filterHeaderView);

        setSelectMode(false);

        loadSamples();

        //手动更新，提醒用户更新了
        srlSample.setRefreshing(true);

        //重置选择
        sampleAdapter.removeAllHeaderView();
    }

    /**
     * 设置选择模式
     *
     * @param selectable 是否可以选择
     */
    public void setSelectMode(boolean selectable) {
        // Can be called from setUserVisibleHint or onPause before initViews has created the
        // adapter.
        if (sampleAdapter == null) {
            return;
        }

        //设置编辑模式
        sampleAdapter.setSelectable(selectable);
    }

    /**
     * 是否撤销此次选择
     */
    public boolean isSelectMode() {
        return sampleAdapter != null && sampleAdapter.isSelectable();
    }

    /**
     * 对样品进行排序
     *
     * @param key 排序字段
     */
    private void toggleOrder(int key, View view) {

        // Sorting is disabled while items are being selected.
        if (sampleAdapter.isSelectable()) {
            return;
        }

        //首先判断当前是否是改变顺序状态
        //以及判断是否是同一个方向
        int state = orderByType - key; //排序状态值
        int order; //箭头方向

        if (state == 0) {
            order = SORT_DESC; //逆序状态
            orderByType = key + SORT_ASC;
        } else {
            if (state == SORT_ASC) {
                order = SORT_ASC; //顺序状态
                orderByType = key;
            } else {
                order = SORT_ASC;
                orderByType = key;
            }
        }

        //设置标识箭头显示
        resetOrderIcons();
        Drawable drawable = getOrderDrawable(order);
        ((TextView) view).setCompoundDrawables(null, null, drawable, null);

        //切换排序方式后加载数据
        pageNo = 1;
        loadSamples();
    }

    /**
     * 对箭头图标集体重置
     */
    private void resetOrderIcons() {
        Drawable drawable = getOrderDrawable(SORT_NONE);
        tvOrderTime.setCompoundDrawables(null, null, drawable, null);
        tvOrderWidth.setCompoundDrawables(null, null, drawable, null);
        tvOrderWeight.setCompoundDrawables(null, null, drawable, null);
        tvOrderId.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 获得一个排序方式Drawable
     */
    private Drawable getOrderDrawable(int order) {
        Drawable drawable;
        switch (order) {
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
        // setCompoundDrawables draws nothing without bounds, so the intrinsic minimum size is
        // applied here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * 加载样品信息
     */
    void loadSamples() {
        // With no company selected, no request is made and the spinner is not started.
        if (companyId == 0) {
            return;
        }

        if (pageNo == 1) {
            srlSample.setRefreshing(true);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        if (havePicsFilter >= 0) {
            params.put("havePics", havePicsFilter);
        }
        params.put("searchType", searchType);
        params.put("key", searchKey);
        params.put("orderByType", orderByType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Remembers which page this request was for. A reply is discarded if pageNo has moved
        // since then, for example when a filter reset it to 1 while page 3 was loading.
        final int requestPageNo = pageNo;
        final Call<SamplesV3> call = getApiService().listSamplesV3(params);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 samplesParent) {
                if (requestPageNo != pageNo) {
                    return;
                }

                // With nothing shown yet and nothing returned, only the empty view is set and the
                // list is left unchanged.
                if (sampleAdapter.getData().size() == 0 && (samplesParent.getSamples()
                        == null || samplesParent.getSamples().size() == 0)) {
                    sampleAdapter.setEmptyView(emptyView);
                    return;
                }

                // Page 1 replaces the whole list, which also drops items from an earlier query;
                // later pages append.
                if (pageNo == 1) {
                    sampleAdapter.setNewData(samplesParent.getSamples());
                } else {
                    sampleAdapter.addData((Collection<SamplesV3.SamplesBean>) samplesParent.getSamples());
                }

                //如果为空就需要填充为空View
                if (sampleAdapter.getData().size() == 0) {
                    sampleAdapter.setEmptyView(emptyView);
                }

                //已到最后一页时，结束加载更多
                if (pageNo >= samplesParent.getPageCount()) {
                    sampleAdapter.loadMoreEnd(true);
                }

                //回到顶部显示
                if (pageNo == 1) {
                    rvSample.scrollToPosition(0);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Skips touching views once the hosting activity is gone.
                if (!isActivityAlive()) {
                    return;
                }

                //用于刷新活动图标的消失
                srlSample.setRefreshing(false);

                //如果不在第一页，停止加载更多活动
                if (pageNo > 1) {
                    sampleAdapter.loadMoreComplete();
                }
            }
        });
        addRequest(call);
    }

    /**
     * 加载样品数据并更新适配器
     */
    private void loadSampleSummary() {
        if (companyId == 0) {
            return;
        }

        Call<SamplesV3> call = getApiService().getSelects(companyId);
        call.enqueue(new ResultCallback<SamplesV3>() {
            @Override
            public void onSuccess(SamplesV3 samplesSummary) {
                // Appends the returned samples to whatever the adapter already holds rather than
                // replacing it.
                sampleAdapter.addData(samplesSummary.getSamples());
            }
        });
        addRequest(call);
    }

    /**
     * 将单个样品加入或移出样品筐，并更新样品筐的数量
     */
    void updateBasketCount(long sampleId, boolean isAdd) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        //样品id列表
        params.put("sampleIds", String.valueOf(sampleId));
        //对应id列表添加状态
        Call<SelectResult> call;
        if (isAdd) {
            call = getApiService().addSelects(CommonUtils.toJsonRequestBody(params));
        } else {
            call = getApiService().deleteSelects(CommonUtils.toJsonRequestBody(params));
        }

        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult selectResult) {
                // The badge caps at "99+": a count of 150 shows "99+", and a count of 0 hides the
                // badge entirely. loadBasketCount formats the badge the same way.
                tvBasketNum.setText(selectResult.getNum() > 99 ? "99+" : String.valueOf(selectResult.getNum()));
                tvBasketNum.setVisibility(selectResult.getNum() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        addRequest(call);
    }

    /**
     * 加载样品筐的数量
     */
    private void loadBasketCount() {
        // Same company guard as the other loaders. Unlike loadSamples, this call does not touch
        // the spinner.
        if (companyId == 0) {
            return;
        }

        Call<SelectResult> call = getApiService().getSelectsCount(companyId);
        call.enqueue(new ResultCallback<SelectResult>() {
            @Override
            public void onSuccess(SelectResult selectResult) {
                tvBasketNum.setText(selectResult.getNum() > 99 ? "99+" : String.valueOf(selectResult.getNum()));
                tvBasketNum.setVisibility(selectResult.getNum() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        addRequest(call);
    }
}
