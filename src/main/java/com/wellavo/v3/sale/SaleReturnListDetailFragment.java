/*
 * Shows a paged list of sale returns and opens a detail screen for a tapped row. onViewCreated
 * reads the fragment arguments and the current company id and registers a receiver for
 * "upDataSaleReturnList" broadcasts. It then fetches the user's authority, and that callback sets
 * the amount-viewing flag and calls initList. initList builds the adapter and wires taps,
 * load-more and pull-to-refresh, then either loads the first page or shows a no-permission empty
 * view. Pull-to-refresh, load-more and the receiver all change the shared page number and filter
 * fields before calling loadSaleReturns. That method needs the adapter created in initList.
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

import com.wellavo.adapter.SaleReturnAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.SaleReturnList;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 销售单出退货
 */

public class SaleReturnListDetailFragment extends BaseFragment {
    /**
     * Registered in onViewCreated and unregistered in onDestroyView(); stays null if registration throws.
     */
    private SaleReturnReceiver receiver;
    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    @BindView(R.id.sfl_sale_list)
    SwipeRefreshLayout sflSaleList;
    SaleReturnAdapter adapter;
    private String returnNo = "";
    private String returnDateEnd = "";
    private String returnDateStart = "";
    /**
     * One-based page counter. Load-more increases it, and refresh and the receiver set it back to
     * 1.
     */
    int pageNo = 1;
    /**
     * Each request asks for up to 200 rows.
     */
    private int pageSize = 200;
    private long companyId;
    private int status = 0;
    /**
     * A zero id means no filter, because loadSaleReturns only sends ids that are nonzero.
     */
    private long customerId, sellerId, warehouseId, checkinId;
    /**
     * Filled from the authority reply before initList runs. It is given both to the adapter and to
     * the detail screen.
     */
    boolean sellReturnViewAmount = false;
    /**
     * Cleared after the end-of-list footer is added, so that footer appears at most once per
     * fragment instance.
     */
    private boolean showEndFooter = true;
    /**
     * Read from the "show" argument; every list load is gated on it.
     */
    private boolean hasPermission = false;
    /**
     * The position is stored under "status", the id under "checkinId" and the flag under "show";
     * onViewCreated reads them back under the same keys.
     */
    protected static SaleReturnListDetailFragment newInstance(int position, long id, boolean show) {
        SaleReturnListDetailFragment result = new SaleReturnListDetailFragment();
        Bundle args = new Bundle();
        args.putInt("status", position);
        args.putLong("checkinId", id);
        args.putBoolean("show", show);
        result.setArguments(args);
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the argument bundle set by newInstance; getArguments() would be null otherwise.
        status = getArguments().getInt("status", 0);
        checkinId = getArguments().getLong("checkinId", 0);
        hasPermission = getArguments().getBoolean("show");
        companyId = AppPreferences.getLong("mRecentCompanyId");
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataSaleReturnList");
            receiver = new SaleReturnReceiver();
            // If registration throws, the exception is printed and setup continues without
            // broadcast-driven reloads.
            BroadcastHelper.getInstance().registerReceiver(getActivity(), receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadUserAuthority();
    }

    private void loadUserAuthority() {
        final Call<UserAuthority> call = getApiService().getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority authority) {
                // Only the "sell_return_view_amount" key is read and all other keys are ignored.
                // If it is missing, amounts stay hidden (false).
                for (UserAuthority.UserAuthorityItemsBean itemsBean : authority.getUserAuthorityItems()) {
                    switch (itemsBean.getKey()) {
                        case "sell_return_view_amount":  //金额查看权限
                            sellReturnViewAmount = itemsBean.getHaveRight() == 1;
                            break;
                    }
                }
                // The list is built only here, so the adapter is created with the final amount
                // flag.
                initList();
            }
        });
        addRequest(call);
    }


    /**
     * Resets the text, date, customer and seller filters and goes back to page 1; warehouseId is
     * kept as it is.
     */
    void onRefresh() {
        pageNo = 1;
        returnNo = "";
        returnDateStart = "";
        returnDateEnd = "";
        customerId = 0;
        sellerId = 0;
        if (hasPermission) {
            loadSaleReturns();
            // Shows the spinner; the load's onFinish turns it off again.
            sflSaleList.setRefreshing(true);
        } else {
            // Without permission no load runs whose onFinish would turn the spinner off.
            sflSaleList.setRefreshing(false);
        }
    }

    void initList() {
        // The adapter starts empty. The amount flag is fixed when it is built, so a later change
        // to sellReturnViewAmount does not reach it.
        adapter = new SaleReturnAdapter(new ArrayList<>(), sellReturnViewAmount);
        rvSaleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvSaleList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // One slot per return quantity.
                String[] NumUnit = new String[adapter.getData().get(position).getReturnNum().size()];
                double[] Num = new double[NumUnit.length];
                // Copies each return quantity into two parallel arrays. For example, two entries
                // (unit "box", 3.0) and (unit "kg", 1.5) give NumUnit ["box","kg"] and Num
                // [3.0,1.5].
                for (int j = 0; j < adapter.getData().get(position).getReturnNum().size(); j++) {
                    NumUnit[j] = adapter.getData().get(position).getReturnNum().get(j).getUnit();
                    Num[j] = adapter.getData().get(position).getReturnNum().get(j).getValue();
                }
                Bundle bundle = new Bundle();
                // The detail screen receives the return id, the amount flag and the quantity
                // arrays under these keys.
                bundle.putLong("returnId", adapter.getData().get(position).getReturnId());
        		bundle.putBoolean("sellReturnViewAmount", sellReturnViewAmount);
                bundle.putDoubleArray("Num", Num);
                bundle.putStringArray("NumUnit", NumUnit);
                navigateTo(SaleReturnDetailActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before loading, and loadSaleReturns reads it to pick the page.
                // Without permission it still advances but nothing is fetched.
                pageNo++;
                if (hasPermission) {
                    loadSaleReturns();
                }
            }
        }, rvSaleList);
        //下拉刷新
        sflSaleList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Calls the fragment's own onRefresh, not the listener method of the same name.
                SaleReturnListDetailFragment.this.onRefresh();
            }
        });
        if (hasPermission) {
            // Prepares the empty-list message first, so it can be shown if the first page comes
            // back empty.
            showEmptyView(rvSaleList, "暂无订单信息,请前往PC端新增。");
            loadSaleReturns();
        } else {
            showEmptyView(rvSaleList, "您没有此权限,请联系所有者开通此功能");
            // Attached at once because no load will run to attach it later.
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onViewCreated.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), receiver);
    }

    //获取销售列表数据
    void loadSaleReturns() {
        // The text and date filters are always sent, even when empty. The id filters are added
        // only when nonzero.
        Map<String, Object> params = new HashMap<>(3);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("companyId", companyId);
        params.put("returnNo", returnNo);
        params.put("returnDateStart", returnDateStart);
        params.put("returnDateEnd", returnDateEnd);
        if (customerId != 0) {
            params.put("customerId", customerId);
        }
        if (sellerId != 0) {
            params.put("sellerId", sellerId);
        }
        if (warehouseId != 0) {
            params.put("warehouseId", warehouseId);
        }

        Call<SaleReturnList> call = getApiService().listSaleReturns(params);
        // Remembers the page this request was for, so the reply can be matched against the page
        // current when it arrives.
        final int requestPage = pageNo;
        call.enqueue(new ResultCallback<SaleReturnList>() {
            @Override
            public void onSuccess(SaleReturnList saleReturnList) {
                // Drops replies for a page that is no longer current. For example, if a refresh
                // resets pageNo to 1 while page 3 is in flight, the page-3 reply is discarded
                // instead of being appended.
                if (requestPage != pageNo) {
                    return;
                }
                // Page 1 replaces the list; a later page is added at its end.
                if (pageNo == 1) {
                    adapter.setNewData(saleReturnList.getSellOrderReturns());
                } else {
                    adapter.addData(saleReturnList.getSellOrderReturns());
                }
                adapter.loadMoreComplete();
                // With pageCount 3, page 3 ends loading. Passing true hides the adapter's own end
                // view, and the footer below marks the end instead.
                if (pageNo >= saleReturnList.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                // An empty result, on any page, shows the prepared empty view.
                if (adapter.getData().size() == 0)
                    adapter.setEmptyView(emptyView);
                if (showEndFooter && pageNo >= saleReturnList.getPageCount()) {
                    // The footer row is 60 pixels high and spans the full width.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView textView = new TextView(getContext());
                    textView.setLayoutParams(layoutParams);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText("列表已经到底~");
                    adapter.addFooterView(textView);
                    showEndFooter = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the pull-to-refresh spinner once the call finishes.
                sflSaleList.setRefreshing(false);
            }
        });
        addRequest(call);
    }

    /**
     * Applies filters sent by broadcast and reloads from page 1. A missing string extra becomes
     * null, and a missing id becomes 0, which means no filter. warehouseId is changed only here.
     */
    class SaleReturnReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageNo = 1;
            returnNo = intent.getStringExtra("returnNo");
            returnDateStart = intent.getStringExtra("returnDateStart");
            returnDateEnd = intent.getStringExtra("returnDateEnd");
            customerId = intent.getLongExtra("customerId", 0);
            sellerId = intent.getLongExtra("sellerId", 0);
            warehouseId = intent.getLongExtra("warehouseId", 0);
            if (hasPermission) {
                loadSaleReturns();
            }
        }
    }
}
