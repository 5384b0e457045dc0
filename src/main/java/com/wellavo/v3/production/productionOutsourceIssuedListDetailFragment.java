/*
 * Shows one page-by-page list of outsource production instructs for the current company, inside a
 * pull-to-refresh list. When the view is created, the fragment registers a filter broadcast
 * receiver and fetches the user's permissions. Only after the permissions arrive does it build the
 * adapter and request the first page, because the adapter's constructor takes the two permission
 * flags. Later loads come from three places: load-more raises pageNo, pull-to-refresh resets every
 * filter, and the broadcast replaces the filters. All of them share the filter fields and call
 * loadInstructList.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.adapter.ProductionInstructOutsourceAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ProductionInstructList;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Holds the current query state in its fields. loadInstructList turns those fields into request
 * parameters each time it runs.
 */
public class productionOutsourceIssuedListDetailFragment extends BaseFragment {
    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;


    /**
     * One-based page index. It goes back to 1 on refresh and on each new filter, and rises by one
     * for each load-more.
     */
    private int pageNo = 1;
    /**
     * Rows asked for per request; the server's page count is worked out from this size.
     */
    private int pageSize = 200;
    private String instructOrderNo = "";
    private String orderDateStart = "";
    private String orderDateEnd = "";
    private String itemNo = "";
    /**
     * Status label that the switch in loadInstructList turns into a numeric code. This default
     * maps to 1.
     */
    private String productionStatus = "已发放";//默认
    private String sellOrderNo = "";
    private long customerId;
    private long managerId;
    private long companyId;
    /**
     * Permission flags are filled from the authority response and passed to the adapter once, when
     * it is built. Changes after setupAdapter do not reach the adapter.
     */
    private boolean canContactCustomer = false;
    private boolean canViewInstruct = false;
    private List<ProductionInstructList.ProductionInstructListBean> productionInstructs;
    /**
     * False means the unfiltered view, where rows with status 0 or 3 are removed on the client.
     * True means the rows are shown exactly as the server returns them.
     */
    private boolean filterApplied = false;
    private ProductionInstructOutsourceAdapter adapter;
    /**
     * Guards the end-of-list footer so it is added only once, on the first successful load.
     */
    private boolean showEndFooter = true;
    private FilterReceiver filterReceiver;

    /**
     * Stores the status number under "status" in the fragment arguments so it survives fragment
     * recreation.
     */
    protected static productionOutsourceIssuedListDetailFragment newInstance(int status) {
        productionOutsourceIssuedListDetailFragment fragment = new productionOutsourceIssuedListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_outsource_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Company id read from preferences; every permission and list request is scoped to it.
        companyId = AppPreferences.getLong("mRecentCompanyId");
        try {//筛选的广播

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataOutsourceList");
            filterReceiver = new FilterReceiver();
            // Registration errors are only printed, so a failure here leaves the list working
            // without filter broadcasts.
            BroadcastHelper.getInstance().registerReceiver(getActivity(), filterReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts the chain permissions, then adapter, then first page; no list request is made
        // before this response.
        loadUserAuthority();
    }

    /**
     * Reads each authority item by key. Only "contact_customer" and "production_instruct_view" are
     * used; other keys fall through the switch, and only a haveRight value of 1 grants access.
     */
    private void loadUserAuthority() {
        Call<UserAuthority> userAuthority = getApiService().getUserAuthority(companyId, "");
        userAuthority.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority response) {
                for (UserAuthority.UserAuthorityItemsBean userRole : response.getUserAuthorityItems()) {
                    switch (userRole.getKey()) {
                        case "contact_customer":
                            if (userRole.getHaveRight() == 1) {
                                canContactCustomer = true;
                            } else {
                                canContactCustomer = false;
                            }
                            break;
                        case "production_instruct_view":
                            if (userRole.getHaveRight() == 1) {
                                canViewInstruct = true;
                            } else {
                                canViewInstruct = false;
                            }
                            break;
                    }
                }

                // The adapter is built here, not in onViewCreated, so it gets the permission flags
                // that were just read.
                setupAdapter();
                loadInstructList();
            }
        });
        // Registers the call with the base fragment, which keeps track of the request.
        addRequest(userAuthority);

    }

    private void setupAdapter() {
        adapter = new ProductionInstructOutsourceAdapter(new ArrayList<ProductionInstructList.ProductionInstructListBean>(), canContactCustomer, canViewInstruct);
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        // Empty-state view shown when the list has no rows.
        showEmptyView(rvProductionInstructList, "暂无生产指示单信息,请前往PC端新增。");

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//打开委外加工单页面
                Bundle bundle = new Bundle();
                // Uses the fragment's adapter field; inside this callback the name adapter refers
                // to the listener's parameter.
                bundle.putString("orderNo", productionOutsourceIssuedListDetailFragment.this.adapter.getData().get(position).getOrderNo());
                navigateTo(productionOutsourceListActivity.class, bundle);
            }
        });

        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raises the page before loading, so loadInstructList appends the rows with
                // addData instead of replacing them.
                pageNo++;//设置页面
                loadInstructList();

            }
        }, rvProductionInstructList);//设置加载更多监听器

        sflProductionInstructList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops every filter rather than just reloading the current query.
                resetFilters();
            }
        });
    }


    /**
     * Puts every query field back to its default and reloads page 1 in the unfiltered mode. As a
     * result, status 0 and 3 rows are hidden again.
     */
    private void resetFilters() {
        filterApplied = false;
        pageNo = 1;
        itemNo = "";
        orderDateStart = "";
        orderDateEnd = "";
        instructOrderNo = "";
        sellOrderNo = "";
        productionStatus = "已发放";
        customerId = 0L;
        managerId = 0L;
        loadInstructList();
        // enqueue in loadInstructList returns at once, so the spinner still shows here until
        // onFinish hides it.
        sflProductionInstructList.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters with the activity it was registered on, so no broadcast reaches the fragment
        // after its view is gone.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), filterReceiver);
    }

    /**
     * Writes an empty string for zero and the value otherwise, matching the inline customerId and
     * managerId handling in loadInstructList. key + "" leaves the key unchanged.
     */
    private void putIfNonZero(Map<String, Object> map, String key, long value) {
        if (value == 0) {
            map.put(key + "", "");
        } else {
            map.put(key + "", value);
        }
    }


    /**
     * Builds the request map from the current fields and sends it asynchronously. A zero id is
     * sent as an empty string, and a date equal to "请选择" is sent as an empty string.
     */
    private void loadInstructList() {//生产指示单信息
        Map<String, Object> map = new HashMap<String, Object>(11);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // An id of 0 means no filter was chosen.
        if (customerId == 0) {
            map.put("customerId", "");
        } else {
            map.put("customerId", customerId);
        }

        if (this.managerId == 0) {
            map.put("managerId", "");
        } else {
            map.put("managerId", this.managerId);
        }

        // The date picker's unchosen text is swapped for an empty value before sending.
        if (orderDateStart.equals("请选择")) {
            map.put("orderDateStart", "");
        } else {
            map.put("orderDateStart", orderDateStart);

        }
        if (orderDateEnd.equals("请选择")) {
            map.put("orderDateEnd", "");
        } else {
            map.put("orderDateEnd", orderDateEnd);
        }

        map.put("instructOrderNo", instructOrderNo);
        map.put("sellOrderNo", sellOrderNo);
        map.put("itemNo", itemNo);
        map.put("companyId", companyId);
        //状态筛选,0=未发放，1=已发放，2=生产中，3=已完工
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
            // An empty label sends an empty status. A label matching no case adds no
            // productionStatus key at all.
            case "":
                map.put("productionStatus", "");
                break;
        }
        Call<ProductionInstructList> call = getApiService().listProductionInstructs(map);
        call.enqueue(new ResultCallback<ProductionInstructList>() {
            @Override
            public void onSuccess(ProductionInstructList response) {
                // Example: if the server returns statuses [1, 0, 2, 3], only the rows with 1 and 2
                // are kept, so a page can hold fewer rows than pageSize.
                if (!filterApplied) {//未筛选时过滤掉未发放和已完工
                    productionInstructs = new ArrayList<ProductionInstructList.ProductionInstructListBean>();
                    for (int i = 0; i < response.getDataResult().size(); i++) {
                        if (response.getDataResult().get(i).getProductionStatus() != 0 && response.getDataResult().get(i).getProductionStatus() != 3) {
                            productionInstructs.add(response.getDataResult().get(i));
                        }
                    }
                    // Page 1 replaces the list and later pages append to it. Example: with
                    // pageCount 3, load-more stops once the third page arrives.
                    if (pageNo == 1) {
                        adapter.setNewData(productionInstructs);
                    } else {
                        adapter.addData(productionInstructs);
                    }
                    adapter.loadMoreComplete();
                    // Both branches compare pageNo with the server's page count.
                    if (pageNo >= response.getPageCount()) {
                        adapter.loadMoreEnd(true);
                    }
                    // If every row was dropped, or none came back, the empty view is set again.
                    if (adapter.getData().size() == 0) {
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    {
                        // Filtered results skip the client-side status filter; the paging rules
                        // are the same as in the other branch.
                        if (pageNo == 1) {
                            adapter.setNewData(response.getDataResult());
                        } else {
                            adapter.addData(response.getDataResult());
                        }
                        adapter.loadMoreComplete();
                        if (pageNo >= response.getPageCount()) {
                            adapter.loadMoreEnd(true);
                        }
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(emptyView);
                        }
                    }
                }

                // The footer is added after the first successful load and then stays for the life
                // of this adapter.
                if (showEndFooter) {//底部提示只添加一次
                    LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 60);
                    TextView endFooter = new TextView(getContext());
                    endFooter.setLayoutParams(LayoutParams);
                    endFooter.setGravity(Gravity.CENTER);
                    endFooter.setText("列表已经到底~");
                    adapter.addFooterView(endFooter);
                    showEndFooter = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the pull-to-refresh indicator when the request finishes.
                sflProductionInstructList.setRefreshing(false);
            }
        });
        addRequest(call);
    }

    /**
     * Applies the filters sent on the "upDataOutsourceList" action and turns on filtered mode. The
     * extras replace the text, date and id fields, and productionStatus keeps its current value.
     */
    class FilterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            filterApplied = true;
            pageNo = 1;
            instructOrderNo = intent.getStringExtra("instructOrderNo");
            orderDateStart = intent.getStringExtra("startTime");
            orderDateEnd = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            sellOrderNo = intent.getStringExtra("sellOrderNo");
            customerId = intent.getLongExtra("customerId", 0);
            managerId = intent.getLongExtra("managerId", 0);
            // A broadcast that arrives before the permissions response has no adapter to fill. In
            // that case it only stores the filters, and the first loadInstructList after setup
            // uses them.
            if (adapter != null) {
                loadInstructList();
            }
        }
    }
}
