/*
 * Shows a paged list of store orders, fetched from listProductionStores with type fixed at 1, in a
 * RecyclerView with pull-to-refresh. onViewCreated registers a broadcast receiver for filter
 * updates, then builds the adapter and requests the first page directly, with no permission
 * lookup. The filter fields are shared: StoreListReceiver writes them, resetFilters clears them,
 * and loadStores reads them into request parameters. Rows are shown as the server returns them,
 * with page 1 replacing the list and later pages appended.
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
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.productionProcessStoreList;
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
 * 生产委外--缴库  的fragment
 */

public class productionOutsourceStoreListDetailFragment extends BaseFragment {

    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;

    private StoreListReceiver receiver;

    /**
     * Created in setupAdapter, which runs before the first load, so loadStores' callback can use
     * it.
     */
    ProcessStoreAdapter adapter;

    /**
     * 1-based page being requested. The load-more listener raises it, and both resetFilters and
     * the receiver set it back to 1.
     */
    int pageNo = 1;
    private int pageSize = 200;
    private String orderNo = "";    //单号
    private String orderDateStart = "";     //下单日期起
    private String orderDateEnd = "";       //下单日期止
    private String itemNo = "";             //产品编号

    /**
     * Zero means "no filter": putOptionalId then sends an empty string for the ID.
     */
    private long processOrderId;                //加工委外编号
    private long warehouseId;                   //仓库编号
    private long processorId;                 //加工商编号

    private long companyId;                 //当前公司

    /**
     * Cleared after the first successful load, so each fragment instance adds the end-of-list
     * footer only once.
     */
    private boolean showFooter = true;

    protected static productionOutsourceStoreListDetailFragment newInstance(int status) {
        productionOutsourceStoreListDetailFragment fragment = new productionOutsourceStoreListDetailFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_instruct_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once per view creation and sent as companyId with every list request.
        companyId = AppPreferences.getLong("mRecentCompanyId");
        // 过滤广播
        try {
            IntentFilter intentFilter = new IntentFilter();
            // Listens for its own action, separate from the production list's action, so each list
            // only reacts to its own filter broadcasts.
            intentFilter.addAction("upDataOutsourceStoreList");
            receiver = new StoreListReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter must exist before loadStores, because its callback writes into the adapter.
        setupAdapter();
        loadStores();
    }

    private void setupAdapter() {
        List<productionProcessStoreList.ProcessStoreListBean> beanList = new ArrayList<>();
        adapter = new ProcessStoreAdapter(beanList);
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        showEmptyView(rvProductionInstructList, "暂无缴库单信息,请前往PC端新增。");
        //绑定点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the store-order detail screen with the tapped row's orderId as a long.
                bundle.putLong("orderId", adapter.getData().get(position).getOrderId());
                navigateTo(productionProcessStoreDetailActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raises the page before loading, so onSuccess appends the new page rather than
                // replacing the list.
                pageNo++;
                loadStores();
            }
        }, rvProductionInstructList);

        sflProductionInstructList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the filters and returns to the first page, replacing the data.
                resetFilters();
            }
        });
    }

    /**
     * Clears every filter and starts again from page 1.
     */
    void resetFilters() {
        orderNo = "";    //单号
        orderDateStart = "";     //下单日期起
        orderDateEnd = "";       //下单日期止
        itemNo = "";             //产品编号

        processOrderId = 0;                //加工委外编号
        warehouseId = 0;                   //仓库编号
        processorId = 0;  //加工商编号

        pageNo = 1;
        loadStores();
        // The spinner is turned off again in onFinish.
        sflProductionInstructList.setRefreshing(true);    //预先加载动画设置为true
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), receiver);
    }

    /**
     * 根据是否为零判断是否传递 真实的编号 还是为空
     */
    private void putOptionalId(Map<String, Object> params, String paramName, long value) {
        // For example, processorId 0 is sent as "" and 17 is sent as 17.
        if (value == 0) params.put(paramName + "", "");
        else params.put(paramName + "", value);
    }

    void loadStores() {
        Map<String, Object> params = new HashMap<>(11);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Every request sends type 1, whatever filters are set.
        params.put("type", 1);
        // The literal "请选择" stands for "no date chosen" and is sent as empty; any other value is
        // passed through.
        if (orderDateStart.equals("请选择"))
            params.put("orderDateStart", "");
        else
            params.put("orderDateStart", orderDateStart);
        if (orderDateEnd.equals("请选择"))
            params.put("orderDateEnd", "");
        else
            params.put("orderDateEnd", orderDateEnd);
        params.put("orderNo", orderNo);
        params.put("itemNo", itemNo);
        params.put("companyId", companyId);

        // Adds the three ID filters, turning zero into an empty string.
        putOptionalId(params, "processorId", processorId);
        putOptionalId(params, "warehouseId", warehouseId);
        putOptionalId(params, "processOrderId", processOrderId);

        Call<productionProcessStoreList> call = getApiService().listProductionStores(params);
        call.enqueue(new ResultCallback<productionProcessStoreList>() {
            @Override
            public void onSuccess(productionProcessStoreList result) {
                // Page 1 replaces the adapter data; later pages are appended.
                if (pageNo == 1) {
                    adapter.setNewData(result.getDataResult());
                } else {
                    adapter.addData(result.getDataResult());
                }
                adapter.loadMoreComplete();
                // Stops further load-more requests once the current page reaches the server's page
                // count.
                if (pageNo >= result.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                // Sets the empty view when no rows remain after the update, such as when page 1
                // comes back empty.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }

                // Adds a centered, 60-pixel-high "end of list" TextView once, after the first
                // successful response.
                if (showFooter) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView tv = new TextView(getContext());
                    tv.setLayoutParams(layoutParams);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText("列表已经到底~");
                    adapter.addFooterView(tv);
                    showFooter = false;
                }

            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the refresh spinner shown by resetFilters or by the pull gesture.
                sflProductionInstructList.setRefreshing(false);
            }
        });
        addRequest(call);
    }

    /**
     * 广播 接收器
     */
    class StoreListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // pageNo is reset here, so a filter applied after paging starts from the first page.
            pageNo = 1;
            orderNo = intent.getStringExtra("orderNo");
            orderDateStart = intent.getStringExtra("startTime");
            orderDateEnd = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            // ID extras that are missing default to 0, so that filter is sent as empty.
            processOrderId = intent.getLongExtra("processOrderId", 0);
            warehouseId = intent.getLongExtra("warehouseId", 0);
            processorId = intent.getLongExtra("processorId", 0);
            // Reloads with the new filters straight away.
            loadStores();
        }
    }
}
