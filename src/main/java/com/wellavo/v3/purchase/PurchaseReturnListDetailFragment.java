/*
 * Shows a paged list of purchase return orders for the company id stored in preferences. After the
 * view is created, it registers a receiver for filter broadcasts and fetches the user's authority
 * list. Only when that request succeeds does setupList build the adapter, so the amount-visibility
 * right is known before any row is drawn. Initial load, paging, pull-to-refresh and the receiver
 * all set pageNo and the filter fields, then call loadPurchaseReturns. A page-1 response replaces
 * the rows and later pages append. Return-order requests are sent only when the show argument is
 * true.
 */
package com.wellavo.v3.purchase;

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

import com.wellavo.adapter.PurchaseReturnListAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.PurchaseReturnList;
import com.wellavo.model.UserAuthority;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Describe:采购退货
 */

public class PurchaseReturnListDetailFragment extends BaseFragment {


    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    @BindView(R.id.sfl_sale_list)
    SwipeRefreshLayout sflSaleList;

    /**
     * Packs the three arguments that onViewCreated reads back under the same keys. show decides
     * whether this fragment loads orders or shows the no-permission message.
     */
    protected static PurchaseReturnListDetailFragment newInstance(int status, long checkinId, boolean show) {
        PurchaseReturnListDetailFragment mFragment = new PurchaseReturnListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putLong("checkinId", checkinId);
        bundle.putBoolean("show", show);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    PurchaseReturnListAdapter adapter;

    /**
     * One-based page to request next. Refresh and filter broadcasts reset it to 1, so the next
     * response replaces the list instead of appending to it.
     */
    int pageNo = 1;
    /**
     * Each request asks for up to 200 orders.
     */
    private int pageSize = 200;

    //============= 筛选条件 =============
    private String returnNo = "";//采购退货单单号
    private String returnDateStart = "";//开始时间
    private String returnDateEnd = "";//截止时间
    /**
     * A zero id means no filter, because loadPurchaseReturns leaves zero ids out of the request.
     */
    private long supplierId;//供应商
    private long purchaserId;//采购员
    private long warehouseId;//仓库
    boolean purchaseReturnViewAmount = false;//采购退货权限

    private long companyId;
    private int status;
    private long checkinId;

    /**
     * Cleared after the first successful load adds the end-of-list footer, so the footer is added
     * at most once per fragment instance.
     */
    private boolean showFooter = true; //是否显示footerview

    private boolean showOrders = false;

    /**
     * 广播,用于刷新采购退货单列表
     */
    private RefreshReceiver refreshReceiver;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments default to 0 or false. getArguments() itself must be non-null, which
        // newInstance ensures.
        status = getArguments().getInt("status", 0);
        checkinId = getArguments().getLong("checkinId", 0L);
        showOrders = getArguments().getBoolean("show");
        companyId = AppPreferences.getLong("mRecentCompanyId");
        // A registration failure is only printed. The list still loads, but filter broadcasts then
        // change nothing.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("upDataPurchaseReturnList");
            refreshReceiver = new RefreshReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), refreshReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadAuthority();
    }

    private void loadAuthority() {
        Call<UserAuthority> call = getApiService().getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority userAuthority) {
                // Scans every authority item, and only the purchase_return_view_amount key
                // matters. A haveRight of 1 grants the right, any other value denies it, and an
                // absent key leaves it false.
                for (UserAuthority.UserAuthorityItemsBean announcementsBeanX : userAuthority.getUserAuthorityItems()) {
                    switch (announcementsBeanX.getKey()) {
                        case "purchase_return_view_amount":
                            purchaseReturnViewAmount = announcementsBeanX.getHaveRight() == 1;
                            break;
                    }
                }
                // setupList runs only from this success callback, so the adapter and list exist
                // only after the authority request succeeds.
                setupList();
            }
        });
        addRequest(call);
    }

    /**
     * Swipe-to-refresh clears the order number, dates and supplier and goes back to page 1.
     * purchaserId and warehouseId keep their values.
     */
    void resetFilters() {
        pageNo = 1;
        returnNo = "";
        returnDateStart = "";
        returnDateEnd = "";
        supplierId = 0;
        if (showOrders) loadPurchaseReturns();
        sflSaleList.setRefreshing(true);
    }

    void setupList() {
        // The boolean is passed by value, so a later change to purchaseReturnViewAmount does not
        // reach this adapter.
        adapter = new PurchaseReturnListAdapter(new ArrayList<>(), purchaseReturnViewAmount);
        rvSaleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvSaleList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Sized to the order's number of return quantities.
                String[] NumUnit = new String[adapter.getData().get(position).getReturnNum().size()];
                // Num and NumUnit are parallel arrays. For an order returning 5 boxes and 2
                // pieces, Num is {5, 2} and NumUnit holds the two units in the same order.
                double[] Num = new double[NumUnit.length];
                for (int i = 0; i < adapter.getData().get(position).getReturnNum().size(); i++) {
                    NumUnit[i] = adapter.getData().get(position).getReturnNum().get(i).getUnit();
                    Num[i] = adapter.getData().get(position).getReturnNum().get(i).getValue();
                }
                Bundle bundle = new Bundle();
                // The detail screen receives the order id, the same view-amount right the list
                // uses, and the quantity arrays.
                bundle.putLong("returnId", adapter.getData().get(position).getReturnId());
                bundle.putBoolean("purchaseReturnViewAmount", purchaseReturnViewAmount);
                bundle.putDoubleArray("Num", Num);
                bundle.putStringArray("NumUnit", NumUnit);
                navigateTo(PurchaseReturnDetailActivity.class, bundle);
            }
        });
        // Requests the next page when the list is scrolled to within two items of its end.
        adapter.setPreLoadNumber(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before loading, so the response is appended because pageNo is
                // above 1.
                pageNo++;
                if (showOrders) loadPurchaseReturns();
            }
        }, rvSaleList);
        sflSaleList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetFilters();
            }
        });
        // With show false nothing is requested, so the no-permission empty view is attached right
        // away. With show true, the empty view is attached only after a load returns no orders.
        if (showOrders) {
            showEmptyView(rvSaleList, "暂无订单信息,请前往PC端新增。");
            loadPurchaseReturns();
        } else {
            showEmptyView(rvSaleList, "您没有此权限,请联系所有者开通此功能");
            adapter.setEmptyView(emptyView);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so broadcasts stop reaching this fragment
        // once its view is gone.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), refreshReceiver);
    }

    /**
     * 加载采购退货单
     */
    void loadPurchaseReturns() {
        // Zero ids are left out. The order number and dates are always sent, as empty strings when
        // no filter is set.
        Map<String, Object> map = new HashMap<>(3);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("companyId", companyId);
        map.put("returnNo", returnNo);
        map.put("returnDateStart", returnDateStart);
        map.put("returnDateEnd", returnDateEnd);
        if (supplierId != 0) map.put("supplierId", supplierId);
        if (warehouseId != 0) map.put("warehouseId", warehouseId);
        if (purchaserId != 0) map.put("purchaserId", purchaserId);
        Call<PurchaseReturnList> call = getApiService().listPurchaseReturns(map);
        call.enqueue(new ResultCallback<PurchaseReturnList>() {
            @Override
            public void onSuccess(PurchaseReturnList purchaseReturnList) {
                // Page 1 replaces the list; a later page is added at its end.
                if (pageNo == 1) {
                    adapter.setNewData(purchaseReturnList.getReturnOrders());
                } else {
                    adapter.addData(purchaseReturnList.getReturnOrders());
                }
                adapter.loadMoreComplete();
                // When the page just loaded is the last one, for example pageNo 3 with a pageCount
                // of 3, paging ends and no further load-more requests fire.
                if (pageNo >= purchaseReturnList.getPageCount()) adapter.loadMoreEnd(true);
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
                // Adds a fixed 60-pixel, centred end-of-list text under the rows, once per
                // instance.
                if (showFooter) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView textView = new TextView(getContext());
                    textView.setLayoutParams(params);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText("列表已经到底~");
                    adapter.addFooterView(textView);
                    showFooter = false;
                }
            }

            @Override
            public void onFinish() {
                // Turns off the spinner that resetFilters turned on.
                super.onFinish();
                sflSaleList.setRefreshing(false);
            }

        });
        addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_list;
    }

    class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast restarts at page 1 and replaces every filter. An absent string extra
            // becomes null, and an absent id becomes 0, which drops that id from the request.
            pageNo = 1;
            returnNo = intent.getStringExtra("returnNo");
            returnDateStart = intent.getStringExtra("returnDateStart");
            returnDateEnd = intent.getStringExtra("returnDateEnd");
            supplierId = intent.getLongExtra("supplierId", 0);
            purchaserId = intent.getLongExtra("purchaserId", 0);
            warehouseId = intent.getLongExtra("warehouseId", 0);
            if (showOrders) loadPurchaseReturns();
        }
    }
}
