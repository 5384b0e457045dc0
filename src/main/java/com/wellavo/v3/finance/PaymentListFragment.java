/*
 * Shows a paged list of payment orders for the company stored under the recent-company preference,
 * fetched from the API with filters kept in fields. The list is filled from page 1 when the view
 * is created and grows page by page as the load-more callback fires. Swipe-to-refresh resets it,
 * and an "upDataPaymentList" broadcast reaching UpdateReceiver refilters it. Every path ends in
 * loadData, and no request is sent unless the "show" argument is true; otherwise a no-permission
 * empty view is shown. The receiver is registered in onViewCreated and unregistered in
 * onDestroyView, and tapping a row opens PaymentDetailActivity with its orderId.
 */
package com.wellavo.v3.finance;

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

import com.wellavo.adapter.ReceiptPayAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ReceiptPayList;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class PaymentListFragment extends BaseFragment {
    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    @BindView(R.id.sfl_sale_list)
    SwipeRefreshLayout sflSaleList;
    /**
     * Starts empty and is filled only through loadData's callback; item clicks index into its
     * data.
     */
    ReceiptPayAdapter orderAdapter;
    /**
     * One-based page index, and 1 is the only value that replaces the adapter contents. The
     * load-more callback increments it, and a refresh or a new filter sets it back to 1.
     */
    int pageNo = 1;
    /**
     * Rows per request; the server's page count, not this size, decides when load-more stops.
     */
    private int pageSize = 200;
    /**
     * Zero in sellerId or customerId means no filter, as loadData sends them only when nonzero.
     */
    private long companyId, sellerId, customerId;
    private String orderNo = "", orderDateStart = "", orderDateEnd = "";
    /**
     * footerShown flips to false once the end-of-list footer is added; showFlag mirrors the show
     * argument and gates every request.
     */
    private boolean footerShown = true,showFlag = false;


    private UpdateReceiver updateReceiver;

    /**
     * Only show is read back, in onViewCreated, so creating the fragment without these arguments
     * makes getArguments return null there.
     */
    protected static PaymentListFragment newInstance(int status,boolean show) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putBoolean("show",show);
        PaymentListFragment fragment = new PaymentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        companyId = AppPreferences.getLong("mRecentCompanyId");
        showFlag = getArguments().getBoolean("show");
        // A registration failure is only logged, leaving the list without broadcast-driven
        // filtering.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataPaymentList");
            updateReceiver = new UpdateReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), updateReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This builds the adapter, the listeners and the first load.
        initViews();
    }

    private void initViews() {
        // The empty text set here is replaced by one of the two branches at the end of this
        // method.
        orderAdapter = new ReceiptPayAdapter(new ArrayList<>());
        rvSaleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter.bindToRecyclerView(rvSaleList);
        showEmptyView(rvSaleList, "暂无付款单信息,请前往PC端新增。");
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle_productdetail = new Bundle();
                ReceiptPayList.ReceiptPayListBean item = orderAdapter.getData().get(position);
                bundle_productdetail.putLong("orderId", item.getOrderId());
                navigateTo(PaymentDetailActivity.class, bundle_productdetail);
            }
        });
        orderAdapter.openLoadAnimation(2);
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page still advances when showFlag is false, but no request follows.
                pageNo += 1;
                if(showFlag){
                    loadData();
                }
            }
        }, rvSaleList);

        sflSaleList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetSearch();
            }
        });

        // Without permission no request runs, so emptyView is attached here rather than in
        // onSuccess.
        if (showFlag)
        {
            showEmptyView(rvSaleList, "暂无收款单信息,请前往PC端新增。");
            loadData();
        }else {
            showEmptyView(rvSaleList, "您没有此权限,请联系所有者开通此功能");
            orderAdapter.setEmptyView(emptyView);
        }
    }

    void resetSearch() {
        orderNo = "";
        orderDateStart = "";
        orderDateEnd = "";
        customerId = 0;
        sellerId = 0;
        pageNo = 1;
        if(showFlag){
            loadData();
        }
        // The spinner stays on only when a request runs, since onFinish then turns it off.
        sflSaleList.setRefreshing(showFlag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), updateReceiver);
    }

    void loadData() {
        // buyerId is put as an empty string first and overwritten with sellerId when that is
        // nonzero, while supplierId is left out when customerId is 0.
        Map<String, Object> map = new HashMap<>(11);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("companyId", companyId);
        map.put("orderNo", orderNo);

        map.put("orderDateStart", orderDateStart);
        map.put("orderDateEnd", orderDateEnd);
        map.put("orderByType", 6);
        map.put("buyerId","");
        if (customerId != 0) {
            map.put("supplierId", customerId);
        }
        if (sellerId != 0) {
            map.put("buyerId", sellerId);
        }
        Call<ReceiptPayList> call = getApiService().listPayments(map);
        call.enqueue(new ResultCallback<ReceiptPayList>() {
            @Override
            public void onSuccess(ReceiptPayList saleLists) {
                // Only page 1 replaces the list. On later pages the response data is appended.
                if (pageNo == 1) {
                    orderAdapter.setNewData(saleLists.getPayOrders());
                } else {
                    orderAdapter.addData(saleLists.getPayOrders());
                }
                orderAdapter.loadMoreComplete();
                // With pageCount 3, pages 1 and 2 leave load-more on and page 3 ends it; a
                // pageCount of 0 ends it at page 1.
                if (pageNo >= saleLists.getPageCount()) {
                    orderAdapter.loadMoreEnd(true);
                }
                // Checked after the data is set or added, so an empty first page shows emptyView
                // while an empty later page keeps the earlier rows.
                if (orderAdapter.getData().size() == 0) {
                    orderAdapter.setEmptyView(emptyView);
                }
                // Added on the first successful response only, so the footer stays through later
                // refreshes and filter changes.
                if (footerShown) {
                    // The width matches the parent, and the height is 60 pixels.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 60);
                    TextView tv = new TextView(getContext());
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText("列表已经到底~");
                    orderAdapter.addFooterView(tv);
                    footerShown = false;
                }
            }

            @Override
            public void onFinish() {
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

    /**
     * Takes filters from the broadcast extras and reloads from page 1; a missing string extra
     * becomes null, and missing ids fall back to 0, meaning no filter.
     */
    class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            orderNo = intent.getStringExtra("orderNo");
            orderDateStart = intent.getStringExtra("orderDateStart");
            orderDateEnd = intent.getStringExtra("orderDateEnd");
            customerId = intent.getLongExtra("customerId", 0);
            sellerId = intent.getLongExtra("sellerId", 0);
            pageNo = 1;
            if(showFlag){
                loadData();
            }
        }
    }
}
