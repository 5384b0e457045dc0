/*
 * Lists the outsourced processing orders that belong to one instruction number, which is given
 * through newInstance, and leaves out rows whose status is 3. onViewCreated reads the company id
 * and that number, registers UnfinishedUpdateReceiver for "upDataOutsourceList", builds the
 * adapter and then loads page one. The receiver, pull-to-refresh and load-more change the shared
 * filter fields and pageNo before calling loadOutsourceList. That method builds the query, drops
 * finished rows from the response, and then replaces or appends the adapter data.
 */
package com.wellavo.v3.production;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.wellavo.adapter.ProductionOutsourceActiveAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ProductionOutsourcelList;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 委外加工列表-未完成
 */
public class productionOutsourceListDetailUnfinishedFragment extends BaseFragment {
    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;
    /**
     * pageNo is the 1-based page to request next; load-more raises it by one, and the receiver and
     * resetFilters put it back to 1.
     */
    int pageNo = 1, pageSize = 200;
    /**
     * These filters come from the broadcast, and an empty string means no filter.
     */
    private String processOrderNo = "", orderDateStart = "", orderDateEnd = "",
            itemNo = "";
    /**
     * Read from the arguments once in onViewCreated and sent with every request. Neither the
     * receiver nor resetFilters changes it.
     */
    private String instructOrderNo = "";
    /**
     * An id of 0 means no filter, and putIdOrEmpty sends it as an empty string.
     */
    private long customerId, processorId, processId, managerId, companyId;
    ProductionOutsourceActiveAdapter adapter;
    private UnfinishedUpdateReceiver updateReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_outsource_list;
    }

    /**
     * instructNo is stored under the "instructOrderNo" key that onViewCreated reads back; status
     * is stored under "status".
     */
    protected static productionOutsourceListDetailUnfinishedFragment newInstance(
            int status, String instructNo) {
        productionOutsourceListDetailUnfinishedFragment fragment = new productionOutsourceListDetailUnfinishedFragment();
        Bundle args = new Bundle();
        args.putInt("status",
                status);
        args.putString("instructOrderNo", instructNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @NonNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        companyId = AppPreferences.getLong("mRecentCompanyId");
        instructOrderNo = getArguments().getString("instructOrderNo");
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataOutsourceList");
            updateReceiver = new UnfinishedUpdateReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), updateReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This builds the adapter, so it must run before loadOutsourceList uses
        // it.
        initViews();
        // Runs straight after initViews, so the first page always loads with empty filters and the
        // argument's instruction number.
        loadOutsourceList();

    }

    private void initViews() {
        adapter = new ProductionOutsourceActiveAdapter(new ArrayList<>());
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        showEmptyView(rvProductionInstructList, "暂无委外加工单信息,请前往PC端新增。");

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's orderId and processName are passed on to
                // productionOutsourceListDetailActivity.
                bundle.putLong("orderId", adapter.getData().get(position).getOrderId());
                bundle.putString("processName", adapter.getData().get(position).getProcessName());
                navigateTo(productionOutsourceListDetailActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                pageNo++;
                loadOutsourceList();

            }
        }, rvProductionInstructList);

        sflProductionInstructList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetFilters();
            }
        });

    }

    /**
     * Keeps instructOrderNo; the broadcast-set filters are cleared and pageNo goes back to 1.
     */
    private void resetFilters() {
        pageNo = 1;
        processOrderNo = "";
        orderDateStart = "";
        orderDateEnd = "";
        customerId = 0;
        processorId = 0;
        processId = 0;
        managerId = 0;
        itemNo = "";
        loadOutsourceList();
        sflProductionInstructList.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), updateReceiver);
    }

    /**
     * 如果id为0，则替换为空字符串
     */
    private void putIdOrEmpty(Map<String, Object> params, String key, long id) {
        if (id == 0) {
            params.put("" + key, "");
        } else {
            params.put("" + key, id);
        }
    }

    /**
     * Listens for the same action as productionOutsourceListDetailFragment. It also reads
     * processOrderNo, processorId and processId, does not read sellOrderNo, and reloads without
     * checking the adapter, which initViews has already built.
     */
    class UnfinishedUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            processOrderNo = intent.getStringExtra("processOrderNo");
            orderDateStart = intent.getStringExtra("startTime");
            orderDateEnd = intent.getStringExtra("endTime");
            customerId = intent.getLongExtra("customerId", 0);
            processorId = intent.getLongExtra("processorId", 0);
            processId = intent.getLongExtra("processId", 0);
            managerId = intent.getLongExtra("managerId", 0);
            itemNo = intent.getStringExtra("itemNo");
            pageNo = 1;
            loadOutsourceList();
        }
    }

    private void loadOutsourceList() {

        Map<String, Object> params = new HashMap<>(11);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        // For example, processorId 0 is sent as "" and processorId 15 is sent as 15.
        putIdOrEmpty(params, "customerId", customerId);
        putIdOrEmpty(params, "processorId", processorId);
        putIdOrEmpty(params, "processId", processId);
        putIdOrEmpty(params, "managerId", managerId);

        // The placeholder text "请选择" counts as no date and is sent as an empty string.
        if (orderDateStart.equals("请选择"))
            params.put("orderDateStart", "");
        else params.put("orderDateStart", orderDateStart);
        if (orderDateEnd.equals("请选择"))
            params.put("orderDateEnd", "");
        else params.put("orderDateEnd", orderDateEnd);

        params.put("processOrderNo", processOrderNo);
        params.put("instructOrderNo", instructOrderNo);
        params.put("itemNo", itemNo);
        params.put("companyId", companyId);
        // No status filter is sent, so finished rows come back from the server and are removed in
        // onSuccess.
        params.put("productionStatus", "");

        Call<ProductionOutsourcelList> fundPlanCall = getApiService().listOutsourceProcesses(params);
        fundPlanCall.enqueue(new ResultCallback<ProductionOutsourcelList>() {

            @Override
            public void onSuccess(ProductionOutsourcelList dataResult) {
                new ProductionOutsourcelList();
                // Rows with status 3 are removed from every page; i is moved back after each
                // removal so the next row is not skipped.
                for (int i = 0; i < dataResult.getDataResult().size(); i++) {
                    // For example, statuses [3, 3, 1]: at i=0 the first row is removed and i goes
                    // back to 0, the second is removed the same way, and only the row with status
                    // 1 is left.
                    if (dataResult.getDataResult().get(i).getProductionStatus() == 3) {
                        dataResult.getDataResult().remove(i);
                        i--;
                    }
                }
                // The removal happens after paging, so a page can show fewer than 200 rows, or
                // none at all, even while later pages still exist.
                if (pageNo == 1) {
                    adapter.setNewData(dataResult.getDataResult());
                } else {
                    adapter.addData(dataResult.getDataResult());
                }
                adapter.loadMoreComplete();
                // pageCount counts server pages before the removal, so load-more keeps going until
                // the last server page even if pages show up empty.
                if (pageNo >= dataResult.getPageCount())//是否还有下一页数据，有为false：表示还要加载，没有为true：表示不在加载了
                    adapter.loadMoreEnd(true);
                // The empty view appears only when nothing is left in the adapter after finished
                // rows have been removed.
                if (adapter.getData().size() == 0)
                    adapter.setEmptyView(emptyView);

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the spinner, whether it was started by resetFilters or by the pull
                // gesture.
                sflProductionInstructList.setRefreshing(false);
            }
        });

        addRequest(fundPlanCall);


    }
}
