/*
 * Shows a paged list of production store orders in a RecyclerView and opens
 * productionProcessStoreDetailActivity for a tapped row. Filters live in fields, and loadData
 * turns them and the current page into one request map; its callback replaces the adapter's list
 * on page 1 and appends to it otherwise. Three paths reload from page 1: the first load in
 * onViewCreated, pull-to-refresh (which also clears every filter), and a local "upDataStoreList"
 * broadcast whose extras become the new filters. Scrolling to the end increments pageNo and loads
 * the next page. The broadcast receiver is registered in onViewCreated and unregistered in
 * onDestroyView.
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

import com.wellavo.adapter.ProcessStoreAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.productionProcessStoreList;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 缴库单列表
 */

public class productionProcessStoreListDetailFragment extends BaseFragment {

    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;
    /**
     * Page 1 is special in loadData: on page 1 the response data replaces the adapter's list, later pages are appended.
     */
    int pageNo =1; //页码
    /**
     * Each request asks for up to 200 rows per page.
     */
    private int pageSize =200;  //一页多少条目
    ProcessStoreAdapter adapter;
    private String orderNo ="";
    private String startDate ="";
    private String endDate ="";
    private String itemNo ="";
    /**
     * For these three id filters, 0 means no filter, and putIdFilter sends it as an empty string.
     */
    private long processOrderId;  //加工单Id
    private long processorId;  //加工商
    private long warehouseId;  //仓库
    private long companyId;
    /**
     * Starts true so the first successful response adds the end-of-list footer, then becomes false
     * so later loads never add a second one.
     */
    private boolean showEndFooter = true;   //控制加载到底的显示
    private StoreListReceiver receiver;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_instruct_list;
    }


    /**
     * Stores the given int in the fragment's arguments under the key "status".
     */
    protected static productionProcessStoreListDetailFragment newInstance(int ststus) {
        productionProcessStoreListDetailFragment vf=new productionProcessStoreListDetailFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("status",ststus);
        vf.setArguments(bundle);
        return vf;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The company id is read from preferences key "mRecentCompanyId" each time the view is
        // created and is sent with every request.
        companyId = AppPreferences.getLong("mRecentCompanyId");
        //注册广播
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("upDataStoreList");
            receiver = new StoreListReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initViews();
        loadData();
    }

    private void initViews() {
        // The adapter starts with an empty list and is filled by the first response.
        adapter = new ProcessStoreAdapter(new ArrayList<>());
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        showEmptyView(rvProductionInstructList, "暂无缴库单信息,请前往PC端新增。");
        /**
         * 点击事件
         */
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                Bundle bundle=new Bundle();
                // Passes the tapped row's order id under "orderId" to the detail screen.
                bundle.putLong("orderId",adapter.getData().get(position).getOrderId());
                navigateTo(productionProcessStoreDetailActivity.class,bundle);
            }
        });

        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(
            new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // pageNo is incremented before loading so the request asks for the next page;
                    // onSuccess then appends the rows because pageNo is no longer 1.
                    pageNo++;
                    loadData();
                }
            }, rvProductionInstructList);
        sflProductionInstructList.setOnRefreshListener(
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    resetAndRefresh();
                }
            });
    }

    /**
     * Clears every filter, so a pull-to-refresh always shows the unfiltered first page.
     */
    void resetAndRefresh() {
        orderNo="";
        startDate ="";
        endDate ="";
        itemNo ="";
        processOrderId = 0;
        warehouseId = 0;
        processorId = 0;
        pageNo = 1;
        loadData();
        // loadData only enqueues the request, so the spinner set here stays on until the
        // callback's onFinish turns it off.
        sflProductionInstructList.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so the receiver does not outlive the
        // fragment's view.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(),receiver); //解除注册广播
    }

    class StoreListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every filter is replaced from the extras; a missing id extra reads as 0, which
            // putIdFilter sends as an empty value.
            orderNo = intent.getStringExtra("orderNo");
            startDate = intent.getStringExtra("startTime");
            endDate = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            processOrderId = intent.getLongExtra("processOrderId",0);
            warehouseId = intent.getLongExtra("warehouseId",0);
            processorId = intent.getLongExtra("processorId",0);
            // Page 1 makes onSuccess replace the list rather than append to it.
            pageNo = 1;
            loadData();
        }
    }

    /**
     * Example: warehouseId 0 puts "warehouseId" mapped to "", while warehouseId 42 puts
     * "warehouseId" mapped to 42.
     */
    private void putIdFilter(Map<String, Object> filterMap, String key, long id) {
        if (id == 0) {
            filterMap.put("" + key, "");
        } else {
            filterMap.put("" + key, id);
        }
    }


    void loadData() {
        // The initial capacity of 11 matches the eleven keys put below.
        Map<String, Object> map = new HashMap<>(11);
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        map.put("type",0);
        //时间选择器
        if (startDate.equals("请选择")) {
            map.put("orderDateStart","");
        } else {
            map.put("orderDateStart",startDate);
        }
        if (endDate.equals("请选择")) {
            map.put("orderDateEnd","");
        } else {
            map.put("orderDateEnd",endDate);
        }
        //缴库单号
        map.put("orderNo",orderNo);
        //货号
        map.put("itemNo",itemNo);
        map.put("companyId",companyId);
        //加工商
        putIdFilter(map, "processorId", processorId);
        //仓库
        putIdFilter(map, "warehouseId", warehouseId);
        //加工单号
        putIdFilter(map, "processOrderId", processOrderId);

        Call<productionProcessStoreList> call = getApiService().listProductionStores(map);
        call.enqueue(new ResultCallback<productionProcessStoreList>() {
            @Override
            public void onSuccess(productionProcessStoreList data) {
                if (pageNo == 1) {
                    adapter.setNewData(data.getDataResult());
                } else {
                    adapter.addData(data.getDataResult());
                }
                adapter.loadMoreComplete();
                // Example: with pageCount 3, loading page 3 gives 3 >= 3, so loadMoreEnd tells the
                // adapter that no further pages exist and onLoadMoreRequested stops firing.
                if (pageNo >= data.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                // If the list is empty after the replace or append, the inherited emptyView is
                // shown.
                if (adapter.getData().size() == 0){
                    adapter.setEmptyView(emptyView);
                }

                if (showEndFooter) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView endFooter = new TextView(getContext());
                    endFooter.setLayoutParams(layoutParams);
                    endFooter.setGravity(Gravity.CENTER);
                    endFooter.setText("列表已经到底~");
                    adapter.addFooterView(endFooter);
                    showEndFooter = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the pull-to-refresh spinner, whether the user or resetAndRefresh started
                // it.
                sflProductionInstructList.setRefreshing(false);
            }
        });
        addRequest(call);

    }

}
