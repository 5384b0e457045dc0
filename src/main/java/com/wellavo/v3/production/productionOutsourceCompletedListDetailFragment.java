/*
 * Shows a paged, scrollable list of production instructs fetched from the API, with
 * pull-to-refresh and load-more. Loading is chained: the user's permissions are fetched first,
 * then the adapter is built with two permission flags, and only then is page 1 requested. A
 * broadcast receiver, the refresh handler and the load-more handler all write the same filter and
 * page fields that loadInstructList reads to build each request. Filter broadcasts restart at page
 * 1 with the sent conditions, and a swipe to refresh restores the defaults.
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
 * Each response either replaces the adapter's rows (page 1) or appends to them (later pages).
 */
public class productionOutsourceCompletedListDetailFragment extends BaseFragment {
    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;
    /**
     * Built only after the permission request succeeds and is null until then, which the receiver
     * checks before loading.
     */
    private ProductionInstructOutsourceAdapter adapter;
    private OutsourceListReceiver receiver;
    /**
     * One-based page index. Load-more increments it before requesting; refresh and filter
     * broadcasts reset it to 1.
     */
    private int pageNo = 1;
    /**
     * Rows asked for per request; the server's page count, not this value, decides when loading
     * stops.
     */
    private int pageSize = 200;
    /**
     * companyId comes from preferences. For customerId and managerId, 0 means no filter and is
     * sent as an empty string.
     */
    private long companyId, managerId, customerId;
    /**
     * Filter values sent with every request, where an empty string means no filter.
     * productionStatus is never set to anything but its default label, so every request sends that
     * label's code, 3.
     */
    private String instructOrderNo = "", startDate = "", endDate = "", itemNo = "", productionStatus = "已完工", sellOrderNo = "";
    /**
     * The permission flags stay false until the permission response sets them, and are then fixed
     * into the adapter.
     */
    private boolean isFiltering = false, contactCustomerRight = false, instructViewRight = false;
    /**
     * Rebuilt on each unfiltered response, so it holds only the latest page, not the whole list.
     */
    private List<ProductionInstructList.ProductionInstructListBean> orderList;
    /**
     * True until the first successful response adds the footer, so the footer is added once per
     * fragment.
     */
    private boolean showFooter = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_outsource_list;
    }

    /**
     * Stores the given status in the arguments bundle under "status".
     */
    protected static productionOutsourceCompletedListDetailFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        productionOutsourceCompletedListDetailFragment fragment = new productionOutsourceCompletedListDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before any request, since both the permission and the list requests send it.
        companyId = AppPreferences.getLong("mRecentCompanyId");
        // Registration errors are printed and swallowed, so the list still loads even if filter
        // broadcasts will not arrive.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataOutsourceList");
            receiver = new OutsourceListReceiver();
            // Paired with the unregister call in onDestroyView.
            BroadcastHelper.getInstance().registerReceiver(getActivity(), receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts the chain: permissions, then the adapter, then page 1.
        loadUserAuthority();
    }

    private void loadUserAuthority() {
        Call<UserAuthority> call = getApiService().getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority userAuthority) {
                // Only two keys are read; others are ignored, and a missing key leaves its flag
                // false. Only a getHaveRight value of 1 grants the right.
                for (UserAuthority.UserAuthorityItemsBean userAuthorityItemsBean : userAuthority.getUserAuthorityItems()) {
                    switch (userAuthorityItemsBean.getKey()) {
                        case "contact_customer":
                            contactCustomerRight = userAuthorityItemsBean.getHaveRight() == 1;
                            break;
                        case "production_instruct_view":
                            instructViewRight = userAuthorityItemsBean.getHaveRight() == 1;
                            break;
                    }
                }
                // The adapter needs both flags in its constructor, so it is built here; a failed
                // permission request leaves the list unbuilt and unloaded.
                setupAdapter();
                loadInstructList();
            }
        });
        addRequest(call);
    }

    private void setupAdapter() {
        // Starts empty; the first response fills it with setNewData.
        adapter = new ProductionInstructOutsourceAdapter(new ArrayList<ProductionInstructList.ProductionInstructListBean>(), contactCustomerRight, instructViewRight);
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        showEmptyView(rvProductionInstructList, "暂无生产指示单信息,请前往PC端新增。");

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The listener's adapter parameter hides the field, so the field is reached
                // through the outer instance. The clicked row's orderNo is passed to the next
                // screen.
                bundle.putString("orderNo", productionOutsourceCompletedListDetailFragment.this.adapter.getData().get(position).getOrderNo());
                navigateTo(productionOutsourceListActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advance before requesting: with page 1 shown, this requests page 2, which the
                // response appends.
                pageNo++;
                loadInstructList();
            }
        }, rvProductionInstructList);
        sflProductionInstructList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh discards any broadcast filters and reloads page 1.
                resetFilters();
            }
        });
    }

    /**
     * Restores the defaults that the fields start with, so the next request is unfiltered.
     */
    private void resetFilters() {
        isFiltering = false;
        pageNo = 1;
        itemNo = "";
        startDate = "";
        endDate = "";
        instructOrderNo = "";
        sellOrderNo = "";
        productionStatus = "已完工";
        customerId = 0;
        managerId = 0;
        loadInstructList();
        // The spinner is turned on here and turned off again in the request's onFinish.
        sflProductionInstructList.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops broadcasts from reloading into this fragment's views after they are gone.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), receiver);
    }

    private void putParam(Map<String, Object> map, String name, long param) {
        if (param == 0) {
            map.put(name + "", "");
        } else {
            map.put(name + "", param);
        }
    }

    private void loadInstructList() {
        Map<String, Object> map = new HashMap<>(11);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // An id of 0 is sent as an empty string rather than as the number 0.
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
        // Only the placeholder label is sent as empty; any other value, including an empty string,
        // is sent as is.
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
        // map the status label to the status code expected by the server
        switch (productionStatus) {
            // A label that matches none of these cases leaves productionStatus out of the map
            // entirely.
            case "":
                map.put("productionStatus", "");
                break;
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
            public void onSuccess(ProductionInstructList productionInstructList) {
                // In either mode page 1 replaces the list and later pages are appended.
                if (!isFiltering) {
                    orderList = new ArrayList<>();
                    // Copies this page's rows into a fresh list before handing it to the adapter.
                    for (int i = 0; i < productionInstructList.getDataResult().size(); i++) {
                        orderList.add(productionInstructList.getDataResult().get(i));
                    }
                    if (pageNo == 1) {
                        adapter.setNewData(orderList);
                    } else {
                        adapter.addData(orderList);
                    }
                    // Ends the loading state so that scrolling can trigger the next page.
                    adapter.loadMoreComplete();
                    // The end of the list comes from the server's page count.
                    if (pageNo >= productionInstructList.getPageCount()) {
                        // For example, pageCount 3 stops load-more after the page-3 response;
                        // pageCount 1 stops it after the first page.
                        adapter.loadMoreEnd(true);
                    }
                    // The empty view appears only when the adapter holds no rows at all after this
                    // response.
                    if (adapter.getData().size() == 0) {
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    // The filtered branch hands the response list straight to the adapter instead
                    // of copying it; otherwise it matches the branch above.
                    if (pageNo == 1) {
                        adapter.setNewData(productionInstructList.getDataResult());
                    } else {
                        adapter.addData(productionInstructList.getDataResult());
                    }
                    adapter.loadMoreComplete();
                    if (pageNo >= productionInstructList.getPageCount()) {
                        adapter.loadMoreEnd(true);
                    }
                    if (adapter.getData().size() == 0) {
                        adapter.setEmptyView(emptyView);
                    }
                }
                // Neither refresh nor a filter broadcast sets showFooter back, so later pages keep
                // the first footer and never add another.
                if (showFooter) {
                    // The 60 is a height in pixels, because LayoutParams sizes are not scaled by
                    // screen density.
                    LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView footerView = new TextView(getContext());
                    footerView.setLayoutParams(footerParams);
                    footerView.setGravity(Gravity.CENTER);
                    footerView.setText("列表已经到底~");
                    adapter.addFooterView(footerView);
                    showFooter = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Turns off the spinner that a swipe or resetFilters turned on.
                sflProductionInstructList.setRefreshing(false);
            }
        });
        addRequest(call);
    }

    // applies the search conditions sent by the search screen and reloads the list
    class OutsourceListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sets filtering mode and restarts at page 1. A missing id extra becomes 0, which is
            // then sent as no filter.
            isFiltering = true;
            pageNo = 1;
            instructOrderNo = intent.getStringExtra("instructOrderNo");
            startDate = intent.getStringExtra("startTime");
            endDate = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            sellOrderNo = intent.getStringExtra("sellOrderNo");
            customerId = intent.getLongExtra("customerId", 0);
            managerId = intent.getLongExtra("managerId", 0);
            // A broadcast that arrives before permissions load only updates the fields; the first
            // load after setupAdapter then uses them.
            if (adapter != null) {
                loadInstructList();
            }
        }
    }
}
