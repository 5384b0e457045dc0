/*
 * Shows a paged, pull-to-refresh list of production instruct orders for the company id read from
 * preferences, narrowed by filter values that arrive by broadcast. When the view is created, it
 * registers a receiver for the "upDataProductionInstructList" action and requests the user's
 * permissions. The adapter and list are set up, and the first page loaded, only after that request
 * succeeds, because the adapter needs the two permission flags. loadData builds a request from the
 * filter fields and pageNo: page 1 replaces the rows and later pages are appended. The receiver,
 * pull-to-refresh and load-more each reset or advance pageNo before calling loadData.
 */
package com.wellavo.v3.production;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.adapter.ProductionInstructListAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ProductionInstructList;
import com.wellavo.model.UserAuthority;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class productionInstructProductionListDetailFragment extends BaseFragment {

    /**
     * These views are set by the binding class and hold a value only between binding and unbind.
     */
    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;

    private ProductionInstructListAdapter adapter;
    private long companyId;
    /**
     * Pages start at 1, and loadData replaces rather than appends only when this is 1.
     */
    private int pageNo = 1;
    /**
     * Rows asked for per request; with 200 a list needs more than one page only past 200 orders.
     */
    private int pageSize = 200;

    /**
     * Filter values go into the request map as they are, so an empty string is sent as an empty
     * parameter.
     */
    private String instructOrderNo = "";
    private String startDate = "";
    private String endDate = "";
    private String itemNo = "";
    /**
     * Default status text; loadData maps it to code 2.
     */
    private String productionStatus = "生产中";
    private String sellOrderNo = "";
    /**
     * An id of 0 means no filter, and loadData sends an empty string in its place.
     */
    private long customerId;
    private long managerId;

    /**
     * Set from the permission response and passed both to the adapter and to the details screen;
     * each stays false when its key is not in the response.
     */
    private boolean contactCustomer = false;
    private boolean productionInstructView = false;

    private SearchFilterReceiver filterReceiver;
    /**
     * Cleared after the end-of-list footer is added, so each fragment instance adds it once.
     */
    private boolean showEndFooter = true;

    /**
     * The status value goes into the arguments bundle, which the framework keeps when it recreates
     * the fragment.
     */
    protected static productionInstructProductionListDetailFragment newInstance(int status) {
        productionInstructProductionListDetailFragment productionInstructListFragment = new productionInstructProductionListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        productionInstructListFragment.setArguments(bundle);
        return productionInstructListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_outsource_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        companyId = AppPreferences.getLong("mRecentCompanyId");
//获取赛选的 筛选条件
        try {
            // If registration throws, the error is only printed: filters will not arrive, but the
            // list still loads.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataProductionInstructList");
            filterReceiver = new SearchFilterReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), filterReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // List setup waits for this request because the adapter takes the permission flags in its
        // constructor.
        loadUserAuthority();
    }

    private void loadUserAuthority() {
        Call<UserAuthority> call = getApiService().getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority result) {
                // Only two keys are read and the rest are ignored; a right value of 1 grants the
                // permission and any other value denies it.
                for (UserAuthority.UserAuthorityItemsBean bean : result.getUserAuthorityItems()) {
                    String key = bean.getKey();
                    switch (key) {
                        case "contact_customer":
                            contactCustomer = bean.getHaveRight() == 1;
                            break;
                        case "production_instruct_view":
                            productionInstructView = bean.getHaveRight() == 1;
                            break;
                    }
                }
                // setupList must come before loadData, because the response handler in loadData
                // uses the adapter.
                setupList();
                loadData();
            }
        });
        addRequest(call);
    }

    private void setupList() {
        // The adapter starts empty and keeps the permission flags it was given here; later changes
        // to the fields do not reach it.
        adapter = new ProductionInstructListAdapter(new ArrayList<ProductionInstructList.ProductionInstructListBean>(), contactCustomer, productionInstructView);
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        showEmptyView(rvProductionInstructList, "暂无生产指示单信息,请前往PC端新增。");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked row's orderId and both permission flags go to the details activity.
                bundle.putLong("orderId", productionInstructProductionListDetailFragment.this.adapter.getData().get(position).getOrderId());
                bundle.putBoolean("contactCustomer", contactCustomer);
                bundle.putBoolean("productionInstructView", productionInstructView);
                navigateTo(productionInstructListDetailActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page numbers only go up here; a filter change or a refresh sets pageNo back to 1.
                pageNo++;
                // Advances to the next page; the response is appended because pageNo is no longer
                // 1.
                loadData();
            }
        }, rvProductionInstructList);
        sflProductionInstructList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears every filter as well as reloading, so the user goes back
                // to the default list.
                resetFilters();
            }
        });
    }

    /**
     * 重置筛选项
     */
    private void resetFilters() {
        // The reset values match the field initializers, including the default status and ids of
        // 0.
        itemNo = "";
        startDate = "";
        endDate = "";
        instructOrderNo = "";
        sellOrderNo = "";
        productionStatus = "生产中";
        customerId = 0;
        managerId = 0;
        pageNo = 1;
        loadData();
        // The spinner is turned on here so a refresh started from code also shows it; onFinish
        // turns it off.
        sflProductionInstructList.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver with the same helper and activity used in onViewCreated, so
        // broadcasts stop reaching this fragment once its views are gone.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), filterReceiver);
    }

    private void loadData() {
        // Capacity 11 matches the number of keys put below.
        Map<String, Object> map = new HashMap<>(11);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // For example, a customerId of 0 is sent as "", and any other id is sent as the number.
        if (customerId == 0) {
            map.put("customerId", "");
        } else {
            map.put("customerId", customerId);
        }
        if (managerId == 0) {
            map.put("managerId", "");
        } else {
            map.put("managerId", managerId);
        }
        // The picker's unselected placeholder text is treated as no date.
        if (startDate.equals("请选择")) {
            map.put("orderDateStart", "");
        } else {
            map.put("orderDateStart", startDate);
        }
        if (endDate.equals("请选择")) {
            map.put("orderDateEnd", "");
        } else {
            map.put("orderDateEnd", endDate);
        }
        map.put("instructOrderNo", instructOrderNo);
        map.put("sellOrderNo", sellOrderNo);
        map.put("itemNo", itemNo);
        map.put("companyId", companyId);
        // Status text maps to a code: 未发放 0, 已发放 1, 生产中 2, 已完工 3; any other text leaves
        // productionStatus out of the request.
        switch (productionStatus) {
            case "未发放":
                map.put("productionStatus", 0);
                break;
            case "已发放":
                map.put("productionStatus", 1);
                break;
            case "生产中":
                map.put("productionStatus", 2);
                break;
            case "已完工":
                map.put("productionStatus", 3);
                break;
        }
        Call<ProductionInstructList> call = getApiService().listProductionInstructs(map);
        call.enqueue(new ResultCallback<ProductionInstructList>() {
            @Override
            public void onSuccess(ProductionInstructList result) {
                //第一页时替换列表数据
                if (pageNo == 1) {
                    // Later pages are appended to the rows already shown.
                    adapter.setNewData(result.getDataResult());
                } else {
                    // Appends the new rows to the ones already shown.
                    adapter.addData(result.getDataResult());
                }
                // Ends the current load-more state so the next scroll to the bottom can request
                // another page.
                adapter.loadMoreComplete();
                //已到最后一页时结束加载更多
                if (pageNo >= result.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                //数据为空时显示 emptyview
                if (adapter.getData().size() == 0) {
                    // When no rows remain, the empty view from the base fragment is attached
                    // again.
                    adapter.setEmptyView(emptyView);
                }
                //只添加一次提示列表到底的 footer view
                if (showEndFooter) {
                    // The layout params take a height in pixels, so the footer is 60 px tall at
                    // every screen density.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView footer = new TextView(getContext());
                    footer.setLayoutParams(params);
                    footer.setGravity(Gravity.CENTER);
                    footer.setText("列表已经到底~");
                    adapter.addFooterView(footer);
                    showEndFooter = false;
                }
            }

            @Override
            public void onFinish() {
                // Stops the spinner that was started by the swipe gesture or by resetFilters.
                super.onFinish();
                //刷新完毕后，停止刷新动画展示
                sflProductionInstructList.setRefreshing(false);
            }
        });
        addRequest(call);
    }

    /**
     * An inner class, so onReceive writes straight into the fragment's filter fields.
     */
    class SearchFilterReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each filter is overwritten from the intent, and productionStatus keeps its current
            // value; a missing string extra gives null, and a missing id gives 0.
            instructOrderNo = intent.getStringExtra("instructOrderNo");
            startDate = intent.getStringExtra("startTime");
            endDate = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            sellOrderNo = intent.getStringExtra("sellOrderNo");
            customerId = intent.getLongExtra("customerId", 0);
            managerId = intent.getLongExtra("managerId", 0);
            // New filters restart at page 1, so the response replaces the rows shown.
            pageNo = 1;
            loadData();
        }
    }
}
