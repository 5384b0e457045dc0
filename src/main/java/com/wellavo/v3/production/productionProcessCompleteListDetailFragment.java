/*
 * Shows a paged list of process completion records, fetched from the API with a set of filter
 * parameters, in a RecyclerView with swipe-to-refresh and load-more. onViewCreated reads the
 * arguments, registers a receiver for the "upDataCompleteList" broadcast, builds the adapter and
 * issues the first load. Every load goes through loadOrders. A filter broadcast or a swipe refresh
 * resets pageNo to 1 before loading, so the list is replaced; load-more increments pageNo, so
 * results are appended. Tapping a row opens the detail activity with that row's orderId.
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

import com.wellavo.adapter.ProcessCompleteAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.productionProcessCompleteList;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class productionProcessCompleteListDetailFragment extends BaseFragment{
    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;
    ProcessCompleteAdapter adapter;
    int pageNo = 1;
    private int pageSize = 200;
    private int status = 0;
    private String orderNo="";
    private String startDate="";
    private String endDate="";
    private long companyId;
    private long customerId;
    private long processorId;
    private long processId;
    private long processOrderId;
    private long managerId;
    private long sellOrderId;
    private boolean showFooter = true;

    private UpdateReceiver receiver;
    /**
     * The arguments are read back in onViewCreated. With status 4, a swipe refresh also clears
     * processOrderId; with any other status, the order passed here stays as a fixed filter.
     */
    protected static productionProcessCompleteListDetailFragment newInstance(int status,long processOrderId) {
        productionProcessCompleteListDetailFragment fragment = new productionProcessCompleteListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putLong("processOrderId", processOrderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The company id is sent on every request as is, not through putOptionalLong, so it is
        // never blanked.
        companyId = AppPreferences.getLong("mRecentCompanyId");
        Bundle bundle = getArguments();
        processOrderId = bundle.getLong("processOrderId");
        status = bundle.getInt("status");
        try {
            /**
             * 广播刷新数据
             */
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataCompleteList");
            receiver = new UpdateReceiver();
            // The registration is paired with the unregister in onDestroyView, which ties filter
            // updates to the view's lifetime.
            BroadcastHelper.getInstance().registerReceiver(getActivity(), receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This builds the adapter, empty view and listeners; it must run before
        // loadOrders, which writes into the adapter.
        initViews();
        loadOrders();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews() {
        adapter = new ProcessCompleteAdapter(new ArrayList<productionProcessCompleteList.ProcessCompleteListBean>());
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        showEmptyView(rvProductionInstructList, "暂无工序完工单信息,请前往PC端新增。");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // This reads from the fragment's adapter field, which is the same adapter that
                // reports the click, at the tapped position.
                bundle.putLong("orderId", productionProcessCompleteListDetailFragment.this.adapter.getData().get(position).getOrderId());
                navigateTo(productionProcessCompleteDetailActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before the request because onSuccess reads it to choose
                // between appending and replacing.
                pageNo++;
                loadOrders();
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
     * This clears every filter that UpdateReceiver can set, except that processOrderId is kept
     * unless status is 4. It also turns on the refresh spinner, which onFinish turns off.
     */
    void resetFilters() {
        orderNo="";
        startDate="";
        endDate = "";
        customerId=0;
        processorId =0;
        processId=0;
        if (status==4){
            processOrderId = 0;
        }
        managerId = 0;
        sellOrderId = 0;
        pageNo = 1;
        loadOrders();
        sflProductionInstructList.setRefreshing(true);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), receiver);
    }
    /**
     * A value of 0 means "no filter" and is sent as an empty string rather than left out, so every
     * key is always present. For example, customerId 0 gives "customerId": "", and 57 gives
     * "customerId": 57.
     */
    private void putOptionalLong(Map<String, Object> params, String key, long value) {
        if (value == 0) {
            params.put("" + key, "");
        } else {
            params.put("" + key, value);
        }
    }
    void loadOrders() {
        // The capacity of 12 matches the twelve keys put below.
        Map<String, Object> params = new HashMap<>(12);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // A date that still holds the placeholder text 请选择 is sent as empty. Any other value,
        // including "", is sent unchanged.
        if (startDate.equals("请选择")){params.put("orderDateStart", "");}else{params.put("orderDateStart", startDate);}
        if (endDate.equals("请选择")){params.put("orderDateEnd", "");}else{params.put("orderDateEnd", endDate);}
        params.put("orderNo", orderNo);
        params.put("companyId", companyId);
        putOptionalLong(params, "customerId", customerId);
        putOptionalLong(params, "processorId", processorId);
        putOptionalLong(params, "processId", processId);
        putOptionalLong(params, "processOrderId", processOrderId);
        putOptionalLong(params, "managerId", managerId);
        putOptionalLong(params, "sellOrderId", sellOrderId);
        Call<productionProcessCompleteList> call = getApiService().listProcessCompletes(params);
        call.enqueue(new ResultCallback<productionProcessCompleteList>() {
            @Override
            public void onSuccess(productionProcessCompleteList incomingInstructList) {
                // Only page 1 replaces the list; later pages' data is appended to it.
                if (pageNo == 1) {
                    adapter.setNewData(incomingInstructList.getDataResult());
                } else {
                    adapter.addData(incomingInstructList.getDataResult());
                }
                adapter.loadMoreComplete();
                // For example, with pageCount 3 load-more stays enabled after pages 1 and 2. Once
                // pageNo reaches 3, loadMoreEnd stops further page requests.
                if (pageNo >= incomingInstructList.getPageCount())
                adapter.loadMoreEnd(true);
                // The emptyView field is re-attached whenever the accumulated list, not just this
                // page, has no rows.
                if (adapter.getData().size()==0){
                    adapter.setEmptyView(emptyView);
                }
                // showFooter becomes false after the first successful load, so the footer text is
                // added once for the fragment's life, even across refreshes and filter changes.
                if (showFooter) {
                    //列表底部
                    LinearLayout.LayoutParams mLayoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView textView = new TextView(getContext());
                    textView.setLayoutParams(mLayoutParams1);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText("列表已经到底~");
                    adapter.addFooterView(textView);
                    showFooter = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This clears the spinner that resetFilters or the swipe gesture turned on.
                sflProductionInstructList.setRefreshing(false);
            }
        });
        addRequest(call);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_instruct_list;
    }
    class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing long extra defaults to 0, which putOptionalLong sends as empty. Unlike
            // resetFilters, processOrderId is replaced here whatever the status.
            orderNo=intent.getStringExtra("orderNo");
            startDate=intent.getStringExtra("startTime");
            endDate=intent.getStringExtra("endTime");
            customerId=intent.getLongExtra("customerId",0);
            processorId=intent.getLongExtra("processorId",0);
            processId=intent.getLongExtra("processId",0);
            processOrderId=intent.getLongExtra("processOrderId",0);
            managerId=intent.getLongExtra("managerId",0);
            sellOrderId=intent.getLongExtra("sellOrderId",0);
            // Going back to page 1 makes onSuccess replace the list instead of appending the
            // filtered results to the old rows.
            pageNo = 1;
            loadOrders();
        }
    }

}
