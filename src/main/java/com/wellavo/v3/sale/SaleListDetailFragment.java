/*
 * Shows one tab of paged sale orders. onViewCreated reads the arguments, registers a receiver for
 * filter broadcasts and builds the adapter; loadSaleList then sends the current filter fields and
 * page number to the API. Swipe-to-refresh clears the filters, the receiver replaces them from its
 * intent, and load-more increases pageNo; each of these then calls loadSaleList, but only when the
 * show argument is true. A reply is applied only if pageNo still equals the page it asked for:
 * page 1 replaces the data and later pages append to it. The receiver is unregistered in
 * onDestroyView.
 */
package com.wellavo.v3.sale;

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

import com.wellavo.adapter.SaleListAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.SaleList;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 销售单列表
 */

public class SaleListDetailFragment extends BaseFragment {

  @BindView(R.id.rv_sale_list)
  RecyclerView rvSaleList;
  @BindView(R.id.sfl_sale_list)
  SwipeRefreshLayout sflSaleList;
  SaleListAdapter saleAdapter;
  private long companyId;

  private SaleListFilterReceiver filterReceiver;
  /**
   * This page counter starts at 1 and is shared by load-more, refresh and the filter receiver. Any
   * change to it makes replies still in flight for other pages be ignored.
   */
  int pageNo = 1;
  private int pageSize= 200;
  /**
   * Set to false once the end-of-list footer is added, and nothing sets it back. As a result, at
   * most one footer is added for the life of this fragment object.
   */
  private boolean showEndFooter = true;
  // 搜索条件
  private String orderNo = "";
  private String orderDateStart = "";
  private String orderDateEnd = "";
  /**
   * An empty string means no filter. loadSaleList calls equals on this field and the next one, so
   * neither may be null when it runs.
   */
  private String orderStatus = "";
  private String orderType = "";
  private String isClosed = "";
  /**
   * Zero means no filter. loadSaleList leaves these keys out of the request when the value is 0.
   */
  private long customerId;
  private long sellerId;
  private long checkinId;
  private boolean showList = false; // 是否显示销售单列表

  public static SaleListDetailFragment newInstance(int index, long checkinId, boolean show) {
    Bundle args = new Bundle();
    args.putInt("status", index);
    args.putLong("checkinId", checkinId);
    args.putBoolean("show", show);
    SaleListDetailFragment fragment = new SaleListDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_sale_list;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Defaults to 0 when the argument is absent. The value is only passed on to the adapter.
    checkinId = getArguments().getLong("checkinId", 0L);
    showList = getArguments().getBoolean("show");
    companyId = AppPreferences.getLong("mRecentCompanyId");
    try {
      IntentFilter itFilter = new IntentFilter();
      itFilter.addAction("upDataSaleList");
      filterReceiver = new SaleListFilterReceiver();
      // A failed registration is printed and ignored. The list still loads, but filter broadcasts
      // will not reach it.
      BroadcastHelper.getInstance().registerReceiver(getActivity(), filterReceiver, itFilter);
    } catch (Exception e) {
      e.printStackTrace();
    }
    initViews();
  }

  private void initViews() {
    saleAdapter = new SaleListAdapter(new ArrayList<>(), checkinId);
    rvSaleList.setLayoutManager(new LinearLayoutManager(getActivity()));
    saleAdapter.bindToRecyclerView(rvSaleList);
    saleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both arrays hold one entry per sell-number entry.
        int sellNumSize = saleAdapter.getData().get(position).getSellNum().size();
        String[] sellNumUnit = new String[sellNumSize];
        double[] sellNumCount = new double[sellNumSize];
        // Each entry's unit and value are written at the same index, so Num[i] is counted in
        // NumUnit[i]. For example, entries (m, 12.5) and (kg, 3) give Num {12.5, 3} and NumUnit
        // {m, kg}.
        for (int i = 0; i < saleAdapter.getData().get(position).getSellNum().size(); i++) {
          sellNumUnit[i] = saleAdapter.getData().get(position).getSellNum().get(i).getUnit();
          double unitNum = saleAdapter.getData().get(position).getSellNum().get(i).getValue();
          sellNumCount[i] = unitNum;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", saleAdapter.getData().get(position).getOrderId());
        bundle.putDoubleArray("Num", sellNumCount);
        bundle.putStringArray("NumUnit", sellNumUnit);
        navigateTo(SaleDetailActivity.class, bundle);
      }
    });
    saleAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
    saleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // pageNo advances even when showList is false and no request is sent. The next refresh or
        // filter broadcast resets it to 1.
        pageNo++;
        if (showList) {
          loadSaleList();
        }
      }
    }, rvSaleList);

    sflSaleList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // A refresh drops every filter instead of reloading with the current ones.
        resetFilters();
      }
    });

    // 加载数据
    if (showList) {
      // When the list is shown, the adapter gets the empty view only in onSuccess, after a reply
      // leaves the data empty. Without showList it is attached at once and no request is ever
      // made.
      showEmptyView(rvSaleList, "\u6682\u65e0\u8ba2\u5355\u4fe1\u606f,\u8bf7\u524d\u5f80PC\u7aef\u65b0\u589e\u3002");
      loadSaleList();
    } else {
      showEmptyView(rvSaleList, "\u60a8\u6ca1\u6709\u6b64\u6743\u9650,\u8bf7\u8054\u7cfb\u6240\u6709\u8005\u5f00\u901a\u6b64\u529f\u80fd");
      saleAdapter.setEmptyView(emptyView);
    }
  }

  /**
   * Clears every filter and reloads from page 1.
   */
  void resetFilters() {
    pageNo = 1;
    orderNo = "";
    orderDateStart = "";
    orderDateEnd = "";
    orderStatus = "";
    orderType = "";
    isClosed = "";
    customerId = 0;
    sellerId = 0;
    if (showList) {
      loadSaleList();
    }
    // The spinner stays on only when a request is sent, and onFinish of that request turns it off.
    sflSaleList.setRefreshing(showList);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the registration in onViewCreated, so broadcasts stop reaching a fragment whose
    // views are gone.
    BroadcastHelper.getInstance().unregisterReceiver(getActivity(), filterReceiver);
  }

  private void saveDefaultCheckIn(long checkIn) {
    AppPreferences.put("mDefaultCheckIn", checkIn);
    getActivity().finish();
  }

  /**
   * 请求销售单列表
   */
  void loadSaleList() {
    // customerId and sellerId are added only when nonzero. status, type and isClosed are added
    // only when their text is not empty, and they are sent as numeric codes.
    Map<String, Object> map = new HashMap<>(11);
    map.put("pageNo", pageNo);
    map.put("pageSize", pageSize);
    map.put("companyId", companyId);
    map.put("orderNo", orderNo);
    map.put("orderDateStart", orderDateStart);
    map.put("orderDateEnd", orderDateEnd);
    if (customerId != 0) {
      map.put("customerId", customerId);
    }
    if (sellerId != 0) {
      map.put("sellerId", sellerId);
    }
    // status 如果是未发货结果是0
    if (!orderStatus.equals("")) {
      // A text ending with the first entry of the search screen's status options sends status 0.
      // Any other non-empty text sends 1.
      if (orderStatus.endsWith("\u672a\u53d1\u8d27")) {
        map.put("status", 0);
      } else {
        map.put("status", 1);
      }
    }
    // type 剪样是0
    if (!orderType.equals("")) {
      // A text ending with the first entry of the search screen's type options sends type 0. Any
      // other non-empty text sends 1.
      if (orderType.endsWith("\u526a\u6837")) {
        map.put("type", 0);
      } else {
        map.put("type", 1);
      }
    }

    if (!isClosed.equals("")) {
      // This mapping runs the other way: a text ending with the first close-status option sends
      // isClosed 1, and any other non-empty text sends 0.
      if (isClosed.endsWith("\u5df2\u5173\u95ed")) {
        map.put("isClosed", 1);
      } else {
        map.put("isClosed", 0);
      }
    }
    // 加入队列中
    Call<SaleList> call = getApiService().listSales(map);
    // Captures the page so that a stale reply is dropped. For example, load-more asks for page 3
    // and then a refresh resets pageNo to 1; when page 3's reply arrives, 3 does not equal 1, so
    // it is ignored.
    final int requestPage = pageNo;
    call.enqueue(new ResultCallback<SaleList>() {
      @Override
      public void onSuccess(SaleList saleList) {
        if (requestPage != pageNo) {
          return;
        }
        // Page 1 replaces the list; a later page is added at its end.
        if (pageNo == 1) { // 第一页时替换列表数据
          saleAdapter.setNewData(saleList.getSellOrders());
        } else {
          saleAdapter.addData(saleList.getSellOrders());
        }
        saleAdapter.loadMoreComplete();
        // For example, with pageCount 2 a reply for page 2 disables further load-more. At pageSize
        // 200 this caps the list at 400 rows.
        if (pageNo >= saleList.getPageCount()) {
          saleAdapter.loadMoreEnd(true);
        }
        if (saleAdapter.getData().size() == 0) {
          saleAdapter.setEmptyView(emptyView);
        }
        if (showEndFooter && pageNo >= saleList.getPageCount()) {
          // The footer is 60 pixels tall and spans the list width. It is added below the items and
          // stays there through later page-1 reloads.
          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
          TextView tvFooter = new TextView(SaleListDetailFragment.this.getContext());
          tvFooter.setLayoutParams(params);
          tvFooter.setGravity(Gravity.CENTER);
          tvFooter.setText("\u5217\u8868\u5df2\u7ecf\u5230\u5e95~");
          saleAdapter.addFooterView(tvFooter);
          showEndFooter = false;
        }
      }

      @Override
      public void onFinish() {
        super.onFinish();
        // Turns off the spinner that resetFilters left on while its request was pending.
        sflSaleList.setRefreshing(false);
      }
    });
    addRequest(call);
  }

  /**
   * 销售单过滤广播
   */
  class SaleListFilterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      // Resetting to page 1 before applying the new filters makes the reply replace the list
      // rather than append to it.
      pageNo = 1;
      orderNo = intent.getStringExtra("orderNo");
      orderDateStart = intent.getStringExtra("orderDateStart");
      orderDateEnd = intent.getStringExtra("orderDateEnd");
      orderStatus = intent.getStringExtra("status");
      orderType = intent.getStringExtra("type");
      isClosed = intent.getStringExtra("isClosed");
      // A missing id extra gives 0, which loadSaleList treats as no filter.
      customerId = intent.getLongExtra("customerId", 0);
      sellerId = intent.getLongExtra("sellerId", 0);
      // 更新列表数据
      if (showList) {
        loadSaleList();
      }
    }
  }
}
