/*
 * Shows a paged list of process transfer orders for one company, filtered by fields that either
 * come from a broadcast or are reset by pull-to-refresh. onViewCreated reads the arguments stored
 * by newInstance, registers FilterReceiver, builds the list in initViews and then calls refresh.
 * refresh, the load-more listener and FilterReceiver all change the shared query fields and
 * pageNo, then call loadData, which sends them to listProcessTransfers; its callback replaces or
 * appends rows depending on pageNo. The receiver registered in onViewCreated is released in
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

import com.wellavo.adapter.ProcessTransferAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.productionProcessTransferList;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class productionProcessTransferListDetailFragment extends BaseFragment {

    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;
    ProcessTransferAdapter adapter;
    /**
     * The page requested by loadData, read again by its callback once the response arrives;
     * refresh and FilterReceiver set it to 1 and load-more raises it.
     */
    int pageNo = 1;
    private int pageSize = 200;
    private int status = 0;
    // 查询参数
    private String orderNo = "";
    private String startDate = "";
    private String endDate = "";
    /**
     * Taken from preferences in onViewCreated and sent with every request; neither refresh nor the
     * receiver changes it.
     */
    private long companyId;
    private long customerId;    //客户Id,全部为空
    private long processorId;    //加工商Id,全部为空
    private long processId;    //工艺Id,全部为空
    private long processOrderId;    //加工单Id
    private long managerId;    //经理Id,全部为空
    private long sellOrderId;    //销售订单表ID,全部为空
    /**
     * Stays true until the first successful response adds the end-of-list footer, so that footer
     * is added at most once per fragment instance.
     */
    private boolean showFooter = true;

    /**
     * Stores status and processOrderId in the fragment arguments, which onViewCreated reads back;
     * as arguments they are kept when the system re-creates the fragment.
     */
    protected static productionProcessTransferListDetailFragment newInstance(int status, long processOrderId) {
        productionProcessTransferListDetailFragment fragment = new productionProcessTransferListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putLong("processOrderId", processOrderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private FilterReceiver filterReceiver;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_instruct_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        companyId = AppPreferences.getLong("mRecentCompanyId");
        Bundle bundle = getArguments();
        // Without a processOrderId argument this is 0, which loadData sends as an empty
        // processOrderId.
        processOrderId = bundle.getLong("processOrderId");
        status = bundle.getInt("status");
        // A failed registration is only printed, so initViews and refresh still run and the list
        // loads without broadcast filtering.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataTransferList");
            filterReceiver = new FilterReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), filterReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initViews must run before refresh, because refresh and loadData use the swipe layout and
        // the adapter that initViews sets up.
        initViews();
        refresh();
    }

    /**
     * Creates the adapter, click, load-more and pull-to-refresh handlers.
     */
    private void initViews() {
        adapter = new ProcessTransferAdapter(new ArrayList<productionProcessTransferList.ProcessTransferListBean>());
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        showEmptyView(rvProductionInstructList, "暂无工序转移单信息,请前往PC端新增。");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current rows, so the id passed on is that of the
                // tapped order.
                bundle.putLong("orderId", adapter.getData().get(position).getOrderId());
                navigateTo(productionProcessTransferDetailActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised here, and refresh sets it back to 1.
                pageNo++;
                loadData();
            }
        }, rvProductionInstructList);
        sflProductionInstructList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Clears every filter back to its blank value and reloads page 1, showing the spinner that
     * loadData's onFinish turns off.
     */
    void refresh() {
        orderNo = "";
        startDate = "";
        endDate = "";
        customerId = 0;
        processorId = 0;
        processId = 0;
        // With status 6 the order id from the arguments is dropped too, so the list is no longer
        // limited to one order; any other status keeps it.
        if (status == 6) {
            processOrderId = 0;
        }
        managerId = 0;
        sellOrderId = 0;
        pageNo = 1;
        loadData();
        sflProductionInstructList.setRefreshing(true);
    }

    /**
     * Handles the "upDataTransferList" broadcast: each filter is overwritten from the intent, with
     * 0 for a missing id, so a broadcast that omits a field clears it rather than keeping the old
     * value.
     */
    class FilterReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            orderNo = intent.getStringExtra("orderNo");
            startDate = intent.getStringExtra("startTime");
            endDate = intent.getStringExtra("endTime");

            //客户Id,全部为空
            customerId = intent.getLongExtra("customerId", 0);
            //加工商ID,全部为空
            processorId = intent.getLongExtra("processorId", 0);
            //工艺Id,全部为空
            processId = intent.getLongExtra("processId", 0);
            //加工单Id
            processOrderId = intent.getLongExtra("processOrderId", 0);
            //经理Id,全部为空
            managerId = intent.getLongExtra("managerId", 0);
            //销售订单表ID,全部为空
            sellOrderId = intent.getLongExtra("sellOrderId", 0);

            // Reloads from page 1 with the new filter values.
            pageNo = 1;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated, so each created view adds and removes one
        // receiver.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), filterReceiver);
    }

    /**
     * Always adds the key: 0, the value meaning no filter, is sent as an empty string and other
     * ids as numbers; for example customerId 0 gives "" and customerId 42 gives 42.
     */
    private void putIfNonZero(Map<String, Object> map, String key, long value) {
        if (value == 0) {
            map.put(key + "", "");
        } else {
            map.put(key + "", value);
        }
    }

    void loadData() {
        Map<String, Object> map = new HashMap<>(11);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The fixed text compared here is replaced by an empty string, so an unset date is sent as
        // no date; any other value, including the empty one left by refresh, is sent as is.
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
        map.put("orderNo", orderNo);
        map.put("companyId", companyId);

        putIfNonZero(map, "customerId", customerId);
        putIfNonZero(map, "processorId", processorId);
        putIfNonZero(map, "processId", processId);
        putIfNonZero(map, "processOrderId", processOrderId);
        putIfNonZero(map, "managerId", managerId);
        putIfNonZero(map, "sellOrderId", sellOrderId);

        // The request runs asynchronously, and the callback reads pageNo and the adapter as they
        // are when the response arrives.
        Call<productionProcessTransferList> call = getApiService().listProcessTransfers(map);
        call.enqueue(new ResultCallback<productionProcessTransferList>() {
            @Override
            public void onSuccess(productionProcessTransferList productionProcessTransferList) {
                // Page 1 replaces the adapter data; the rows of later pages are appended here.
                if (pageNo == 1) {
                    adapter.setNewData(productionProcessTransferList.getDataResult());
                } else {
                    adapter.addData(productionProcessTransferList.getDataResult());
                }
                adapter.loadMoreComplete();
                // When the page just loaded is the last one, load-more is ended; for example
                // pageNo 3 with pageCount 3 stops further onLoadMoreRequested calls.
                if (pageNo >= productionProcessTransferList.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                // Checked on the adapter's full data, not just this page, so only an entirely
                // empty list gets emptyView.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
                if (showFooter) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView textView = new TextView(getContext());
                    textView.setLayoutParams(params);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    textView.setText("列表已经到底~");
                    adapter.addFooterView(textView);
                    showFooter = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after the request ends, stopping the spinner set by refresh or by
                // pull-to-refresh.
                sflProductionInstructList.setRefreshing(false);
            }
        });
        addRequest(call);
    }

}
