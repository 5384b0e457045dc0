/*
 * Shows a paged list of receipts for the recent company and opens ReceiptDetailActivity for a
 * tapped row. Loading goes through loadReceipts, which sends pageNo, pageSize and the current
 * filter fields. Pull-to-refresh clears the filters, the load-more listener advances pageNo, and a
 * broadcast receiver replaces the filters from intent extras; each then reloads. These paths share
 * pageNo and the filter fields, and each sends a request only when the showList permission flag
 * from the arguments is set.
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

import com.wellavo.adapter.ReceiptListAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ReceiptList;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 收款单列表
 */
public class ReceiptListFragment extends BaseFragment {

    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    @BindView(R.id.sfl_sale_list)
    SwipeRefreshLayout sflSaleList;
    ReceiptListAdapter adapter;
    /**
     * Page 1 replaces the adapter data in loadReceipts and any higher page is appended, so every
     * path that starts a fresh query first resets this to 1.
     */
    int pageNo = 1;
    private int pageSize = 200;
    private String orderNo = "";
    private String orderDateStart = "";
    private String orderDateEnd = "";

    private String customerName = "";
    private String sellerName = "";
    private String remarkKeyword = "";
    private long customerId;
    private long sellerId;
    /**
     * Starts true and is cleared once the end-of-list footer is added, so the footer is added only
     * once per fragment instance.
     */
    private boolean showFooter = true;
    private long checkinId;
    private long companyId;
    private ListUpdateReceiver listReceiver;
    private boolean showList = false;

    /**
     * 装载fragment
     *
     * @param tag         状态
     * @param canCreatePO 是否有权限查看列表
     */
    protected static ReceiptListFragment newInstance(int tag, long checkinId, boolean canCreatePO) {
        ReceiptListFragment f = new ReceiptListFragment();
        Bundle b = new Bundle();
        b.putInt("status", tag);
        b.putLong("checkinId", checkinId);
        b.putBoolean("show", canCreatePO);
        // Passes the bundle in as the fragment's arguments, which onViewCreated reads back through
        // getArguments().
        f.setArguments(b);
        return f;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        checkinId = getArguments().getLong("checkinId", 0);
        // Read once here; every request in loadReceipts sends this company id.
        companyId = AppPreferences.getLong("mRecentCompanyId");
        showList = getArguments().getBoolean("show");
        // Registration failures are printed and swallowed so the list is still set up below.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("upDataReceiptList");
            listReceiver = new ReceiptListFragment.ListUpdateReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), listReceiver, filter);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        initViews();
    }


    private void initViews() {
        adapter = new ReceiptListAdapter(new ArrayList<ReceiptList.ReceiptListBean>(), checkinId);
        rvSaleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvSaleList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Bundle b = new Bundle();
                // The row's order id is sent under the "orderId" key that ReceiptDetailActivity
                // reads.
                b.putLong("orderId", adapter.getData().get(i).getOrderId());
                navigateTo(ReceiptDetailActivity.class, b);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request so loadReceipts asks for the following page;
                // without permission the counter still moves but nothing is sent.
                pageNo++;
                if (showList) {
                    loadReceipts();
                }
            }
        }, rvSaleList);
        sflSaleList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        /**
         * 流程
         * 1.判断权限
         *  有-发请求
         *  无-空布局
         */
        if (showList) {
            // With permission, the empty view is attached only later, in onSuccess, when the
            // loaded list turns out to be empty.
            showEmptyView(rvSaleList, "暂无收款单信息,请前往PC端新增。");
            loadReceipts();
        }
        //没有权限
        else {
            showEmptyView(rvSaleList, "您没有此权限,请联系所有者开通此功能");
            // No request will ever fill the list here, so the empty view is attached at once.
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * 刷新列表
     */
    void refresh() {
        // Clears the filters that ListUpdateReceiver may have set, so a pull-down always returns
        // to the unfiltered first page.
        pageNo = 1;
        orderNo = "";
        orderDateStart = "";
        orderDateEnd = "";
        customerId = 0;
        sellerId = 0;
        if (showList) {
            loadReceipts();
        }
        // Shows the spinner only when a request is sent; without permission it is turned off.
        sflSaleList.setRefreshing(showList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, which runs again whenever the view is
        // recreated.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), listReceiver);
    }



    void loadReceipts() {
        Map<String, Object> map = new HashMap<>(11);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("companyId", companyId);
        map.put("orderNo", orderNo);
        map.put("orderDateStart", orderDateStart);
        map.put("orderDateEnd", orderDateEnd);
        // A zero id means no filter, so customerId and sellerId are sent only when non-zero. The
        // order number and date range are always sent, even when empty.
        if (customerId != 0) {
            map.put("customerId", customerId);
        }
        if (sellerId != 0) {
            map.put("sellerId", sellerId);
        }
        Call<ReceiptList> call = getApiService().listReceipts(map);
        call.enqueue(new ResultCallback<ReceiptList>() {
            @Override
            public void onSuccess(ReceiptList data) {

                // Page 1 replaces the list; later pages append the rows from the response.
                if (pageNo == 1) {
                    adapter.setNewData(data.getReceiptOrders());
                } else {
                    adapter.addData(data.getReceiptOrders());
                }
                adapter.loadMoreComplete();
                // Marks the end once the current page reaches the server's page count, for example
                // pageNo 3 with pageCount 3. Passing true hides the adapter's own end view, which
                // leaves the custom footer below as the end marker.
                if (pageNo >= data.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
                if (showFooter) {
                    // The footer is 60 pixels tall, since LayoutParams sizes are in pixels, and it
                    // spans the list width.
                    LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            60);
                    TextView t = new TextView(getContext());
                    t.setLayoutParams(l);
                    t.setGravity(Gravity.CENTER);
                    t.setText("列表已经到底~");
                    adapter.addFooterView(t);
                    showFooter = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Turns off the spinner that refresh or the swipe gesture turned on.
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
     * 更新列表
     */
    class ListUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Filters come from the broadcast's extras. An absent string extra becomes null, and
            // an absent id becomes 0, which loadReceipts then leaves out of the request.
            pageNo = 1;
            orderNo = intent.getStringExtra("orderNo");
            orderDateStart = intent.getStringExtra("orderDateStart");
            orderDateEnd = intent.getStringExtra("orderDateEnd");
            customerId = intent.getLongExtra("customerId", 0);
            sellerId = intent.getLongExtra("sellerId", 0);
            if (showList) {
                loadReceipts();
            }
        }
    }
}
