/*
 * Shows a paged list of outsourced processing orders for one instruct order number, loaded from
 * the API with filter values held in fields. onViewCreated reads the company id and order number,
 * registers a receiver for filter broadcasts, builds the adapter and issues the first request. The
 * receiver, pull-to-refresh and load-more each change the filter or page fields and then call
 * loadData. loadData builds the request map from the current fields, and its callback replaces or
 * appends rows depending on pageNo. Tapping a row opens the detail activity with that row's order
 * id and process name.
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
import android.view.View;

import butterknife.BindView;

import com.wellavo.adapter.ProductionOutsourceListAdapter;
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

public class productionOutsourceListDetailFinishedFragment extends BaseFragment {


  @BindView(R.id.rv_production_instruct_list)
  RecyclerView rvProductionInstructList;
  @BindView(R.id.sfl_production_instruct_list)
  SwipeRefreshLayout sflProductionInstructList;

  private ProductionOutsourceListAdapter adapter;
  private OutsourceListReceiver updateReceiver;
  /**
   * One-based page index; when a response arrives, 1 means it replaces the list and higher values
   * mean it is appended.
   */
  private int pageNo = 1;
  private int pageSize = 200;
  /**
   * For the four filter ids below, zero means no filter, and putIdOrEmpty sends an empty string in
   * that case.
   */
  private long companyId;
  private long customerId;
  private long processorId;
  private long processId;
  private long managerId;

  //筛选的内容
  private String processOrderNo = "";
  private String startDate = "";
  private String endDate = "";
  private String itemNo = "";
  /**
   * Set from the arguments in onViewCreated and changed by neither the receiver nor resetFilters,
   * so every request stays within this order number.
   */
  private String instructOrderNo = "";

  /**
   * Initial status label; loadData maps this label to code 3 in the request.
   */
  private String productionStatus = "已完工";//生产状态

  /**
   * The values go into the fragment's arguments Bundle, which Android keeps across fragment
   * re-creation; onViewCreated reads instructOrderNo back from it.
   */
  protected static productionOutsourceListDetailFinishedFragment newInstance(int status, String instructOrderNo) {
    productionOutsourceListDetailFinishedFragment fragment = new productionOutsourceListDetailFinishedFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("status", status);
    bundle.putString("instructOrderNo", instructOrderNo);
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
    companyId = AppPreferences.getLong("mRecentCompanyId");
    instructOrderNo = getArguments().getString("instructOrderNo");
    //动态注册筛选广播
    try {
      IntentFilter intentFilter = new IntentFilter();
      intentFilter.addAction("upDataOutsourceList");
      updateReceiver = new OutsourceListReceiver();
      BroadcastHelper.getInstance().registerReceiver(getActivity(), updateReceiver, intentFilter);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // This builds the adapter and listeners; it must run before loadData, whose
    // callback uses the adapter.
    initViews();
    loadData();
  }

  private void initViews() {
    // Starts empty; rows arrive only through loadData's callback.
    adapter = new ProductionOutsourceListAdapter(new ArrayList<ProductionOutsourcelList.ProductionOutsourcelListBean>());
    rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter.bindToRecyclerView(rvProductionInstructList);
    showEmptyView(rvProductionInstructList, "暂无委外加工单信息,请前往PC端新增。");
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Reads the adapter's current data at the tapped position, so the row reflects whichever
        // page last replaced or extended the list.
        bundle.putLong("orderId", adapter.getData().get(position).getOrderId());
        bundle.putString("processName", adapter.getData().get(position).getProcessName());
        navigateTo(productionOutsourceListDetailActivity.class, bundle);
      }
    });
    // Passes 2 to the adapter's openLoadAnimation; its meaning is defined by the adapter library.
    adapter.openLoadAnimation(2);
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // Increments the page before loading; onSuccess below appends pages after the first.
        ++pageNo;
        loadData();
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
   * Pull-to-refresh clears the filters, restores the finished status this fragment starts with,
   * and returns to the first page.
   */
  private void resetFilters() {
    pageNo = 1;
    processOrderNo = "";
    startDate = "";
    endDate = "";
    customerId = 0;
    processorId = 0;
    processId = 0;
    managerId = 0;
    itemNo = "";
    productionStatus = "已完工";
    // The request is started before the spinner is shown; onFinish in loadData's callback turns it
    // off again.
    loadData();
    sflProductionInstructList.setRefreshing(true);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the registration in onViewCreated, so each new view registers a fresh receiver
    // and the old one stops receiving.
    BroadcastHelper.getInstance().unregisterReceiver(getActivity(), updateReceiver);
  }

  class OutsourceListReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // Replaces every filter with the broadcast extras; a missing long extra becomes 0, which
      // loadData treats as no filter.
      processOrderNo = intent.getStringExtra("processOrderNo");
      startDate = intent.getStringExtra("startTime");
      endDate = intent.getStringExtra("endTime");
      customerId = intent.getLongExtra("customerId", 0);
      processorId = intent.getLongExtra("processorId", 0);
      processId = intent.getLongExtra("processId", 0);
      managerId = intent.getLongExtra("managerId", 0);
      itemNo = intent.getStringExtra("itemNo");
      productionStatus = intent.getStringExtra("productionStatus");
      // Restarts at page 1 so the response replaces the list instead of appending to it.
      pageNo = 1;
      loadData();
    }

  }


  /**
   * Example: a customerId of 0 puts "" under customerId, while 42 puts the long 42, so the server
   * gets an empty value instead of zero.
   */
  private void putIdOrEmpty(Map<String, Object> params, String key, long value) {
    if (value == 0) {
      params.put(key + "", "");
    } else {
      params.put(key + "", value);
    }
  }

  /**
   * 加载数据
   */

  private void loadData() {
    Map<String, Object> params = new HashMap<>(11);
    params.put("pageNo", pageNo);
    params.put("pageSize", pageSize);
    putIdOrEmpty(params, "customerId", customerId);
    putIdOrEmpty(params, "processorId", processorId);
    putIdOrEmpty(params, "processId", processId);
    putIdOrEmpty(params, "managerId", managerId);
    // The literal label '请选择' is sent as an empty string, and any other value, such as an actual
    // date, is passed through unchanged; the end date below follows the same rule.
    if (startDate.equals("请选择")) {
      params.put("orderDateStart", "");
    } else {
      params.put("orderDateStart", startDate);
    }
    if (endDate.equals("请选择")) {
      params.put("orderDateEnd", "");
    } else {
      params.put("orderDateEnd", endDate);
    }
    params.put("processOrderNo", processOrderNo);
    params.put("instructOrderNo", instructOrderNo);
    params.put("itemNo", itemNo);
    params.put("companyId", companyId);
    // Four status labels map to codes 0 to 3; any other label adds no productionStatus key, so
    // that request carries no status filter.
    switch (productionStatus) {
      case "未发放":
        params.put("productionStatus", 0);
        break;
      case "已发放":
        params.put("productionStatus", 1);
        break;
      case "生产中":
        params.put("productionStatus", 2);
        break;
      case "已完工":
        params.put("productionStatus", 3);
        break;
    }
    // The request runs asynchronously, and the callback reads pageNo when the response arrives, so
    // the replace-or-append choice uses its value at that time.
    Call<ProductionOutsourcelList> call = getApiService().listOutsourceProcesses(params);
    call.enqueue(new ResultCallback<ProductionOutsourcelList>() {
      @Override
      public void onSuccess(ProductionOutsourcelList result) {
        // The first page replaces the list; results for later pages are appended.
        if (pageNo == 1) {
          adapter.setNewData(result.getDataResult());
        } else {
          adapter.addData(result.getDataResult());
        }
        adapter.loadMoreComplete();
        // Example: with a pageCount of 3, the response for page 3 calls loadMoreEnd(true), which
        // ends loading more with the footer hidden, so no fourth page is requested.
        if (pageNo >= result.getPageCount()) {
          adapter.loadMoreEnd(true);
        }
        //加载空布局
        if (adapter.getData().size() == 0) {
          // Runs only when the list holds no rows after this response, counting rows kept from
          // earlier pages.
          adapter.setEmptyView(emptyView);
        }
      }

      @Override
      public void onFinish() {
        super.onFinish();
        // Ends the refresh spinner started by a swipe or by resetFilters once the callback
        // finishes.
        sflProductionInstructList.setRefreshing(false);
      }
    });
    addRequest(call);
  }
}
