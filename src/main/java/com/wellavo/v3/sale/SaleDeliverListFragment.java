/*
 * Shows a paged list of sale deliveries and opens the detail screen for a tapped row. On view
 * creation it reads its arguments, registers a receiver for filter broadcasts and requests the
 * user's rights. Only when that request succeeds does setupList build the adapter with the amount
 * flag and start the first load. loadDeliverList turns pageNo and the filter fields into request
 * parameters; refresh, load-more and the receiver each change those fields first, then call it.
 * Every load is gated on showFlag; without it the list shows a no-permission empty view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.adapter.SaleDeliverListAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.SaleDeliverList;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class SaleDeliverListFragment extends BaseFragment {
    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    @BindView(R.id.sfl_sale_list)
    SwipeRefreshLayout sflSaleList;

    SaleDeliverListAdapter adapter;
    
    private DeliverListReceiver deliverReceiver;

    /**
     * Page to request next, starting at 1; shared by refresh, load-more and the receiver, and
     * compared by each response to drop answers for a page that is no longer current.
     */
    int pageNo = 1;
    private int pageSize = 200;
    private long companyId;
    /**
     * The text filters start empty and are always sent, even when empty; the id filters below are
     * sent only when nonzero.
     */
    private String deliverNo = "";
    private String deliverDateStart = "";
    private String deliverDateEnd = "";
    private String statusFilter = "";
    private String typeFilter = "";
    private long customerId;
    private long sellerId;
    private long warehouseId;

    private long checkinId;
    /**
     * True until the end-of-list footer has been added; nothing sets it back, so the footer is
     * added at most once per fragment instance.
     */
    private boolean endNoteShown = true;
    /**
     * Set from the user's rights before setupList runs, then handed to the adapter and passed to
     * the detail screen in its bundle.
     */
    boolean sellDeliverViewAmount = false;
    private boolean showFlag = false;

    /**
     * Packs the arguments into the fragment's bundle so they survive recreation; onViewCreated
     * reads checkinId and show back from it.
     */
    protected static SaleDeliverListFragment newInstance(int orderType, long checkinId, boolean showFlag) {
        SaleDeliverListFragment saleDeliverListFragment = new SaleDeliverListFragment();
        Bundle b = new Bundle();
        b.putInt("status", orderType);
        b.putLong("checkinId", checkinId);
        b.putBoolean("show", showFlag);
        saleDeliverListFragment.setArguments(b);
        return saleDeliverListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // checkinId defaults to 0 when absent, and show defaults to false, which leaves the list
        // in its no-permission state.
        checkinId = getArguments().getLong("checkinId", 0L);
        showFlag = getArguments().getBoolean("show");
        companyId = AppPreferences.getLong("mRecentCompanyId");

        // A registration failure is only logged, so the list still loads but does not react to
        // filter broadcasts.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataSaleDeliverList");
            deliverReceiver = new DeliverListReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), deliverReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This starts the rights request; setupList runs only after it succeeds,
        // so the adapter stays null until then.
        loadUserAuthority();

    }

    /**
     * Requests the rights for the current company; only the sell_deliver_view_amount entry is
     * read, with a right of 1 meaning granted and any other value not.
     */
    private void loadUserAuthority() {
        Call<UserAuthority> call = getApiService().getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority result) {
                // If the key appears more than once the last entry wins; if it is absent the flag
                // keeps its false default.
                for(UserAuthority.UserAuthorityItemsBean item: result.getUserAuthorityItems()){
                    String key = item.getKey();
                    switch (key){
                        case "sell_deliver_view_amount":
                            sellDeliverViewAmount = item.getHaveRight() == 1;
                            break;
                    }
                }
                // Called after the loop so the adapter is created with the final amount flag.
                setupList();
            }
        });
        addRequest(call);
    }

    /**
     * Creates the adapter over an empty list, attaches it and its listeners, then either loads
     * page 1 or shows the no-permission text, depending on showFlag.
     */
    void setupList() {
        adapter = new SaleDeliverListAdapter(new ArrayList<SaleDeliverList.SaleDeliverListBean>(),sellDeliverViewAmount);
        rvSaleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvSaleList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The arrays hold one entry per quantity unit.
                String[] Num = new String[adapter.getData().get(position).getDeliverNum().size()];
                // Num[i] and value[i] come from the same entry, e.g. entries (m, 12.5) and (kg,
                // 3.0) give Num = {m, kg} and value = {12.5, 3.0}.
                double[] value = new double[Num.length];
                for (int i = 0; i < adapter.getData().get(position).getDeliverNum().size(); i++) {
                    Num[i] = adapter.getData().get(position).getDeliverNum().get(i).getUnit();
                    value[i] = adapter.getData().get(position).getDeliverNum().get(i).getValue();
                }

                Bundle bundle = new Bundle();
                bundle.putLong("deliverId", adapter.getData().get(position).getDeliverId());
                bundle.putBoolean("sellDeliverViewAmount", sellDeliverViewAmount);
                // The bundle keys cross the variable names: the numbers go under Num and the unit
                // strings under NumUnit.
                bundle.putDoubleArray("Num", value);
                bundle.putStringArray("NumUnit", Num);
                navigateTo(SaleDeliverDetailActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request so loadDeliverList asks for the following page and
                // its response is appended rather than replacing the list.
                pageNo++;
                if (showFlag) {
                    loadDeliverList();
                }
            }
        }, rvSaleList);
        sflSaleList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the text, status, type, customer and seller filters and restarts at page
                // 1; warehouseId is not cleared here.
                resetFilters();
            }
        });
        if (showFlag) {
            // The empty view is prepared before the request so that a response with no rows can
            // attach it.
            showEmptyView(rvSaleList, "暂无订单信息,请前往PC端新增。");
            loadDeliverList();
        } else {
            showEmptyView(rvSaleList, "您没有此权限,请联系所有者开通此功能");
            // Without the right no request is made, so the empty view is attached here directly.
            adapter.setEmptyView(emptyView);
        }
    }

    void resetFilters() {
        pageNo = 1;
        deliverNo = "";
        deliverDateStart = "";
        deliverDateEnd = "";
        statusFilter = "";
        typeFilter = "";
        customerId = 0L;
        sellerId = 0L;
        if (showFlag) {
            loadDeliverList();
        }
        // The spinner stays on only while a request runs; loadDeliverList's onFinish turns it off.
        sflSaleList.setRefreshing(showFlag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered with the same activity used at registration, so broadcasts no longer change
        // the filter fields after the views are destroyed.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), deliverReceiver);
    }

    void loadDeliverList() {
        Map<String, Object> params = new HashMap<>(10);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("companyId", companyId);
        params.put("deliverNo", deliverNo);
        params.put("deliverDateStart", deliverDateStart);
        params.put("deliverDateEnd", deliverDateEnd);
        // Zero means no filter, so these ids are left out of the request entirely.
        if(customerId != 0L){
            params.put("customerId", customerId);
        }
        if(sellerId != 0L){
            params.put("sellerId", sellerId);
        }
        if(warehouseId != 0L){
            params.put("warehouseId", warehouseId);
        }
        // The status filter arrives as display text: text ending in 未发货 sends status 0, and any
        // other non-empty text sends 1.
        if (!statusFilter.equals("")) {
            if (statusFilter.endsWith("未发货")) {
                params.put("status", 0);
            } else {
                params.put("status", 1);
            }
        }
        if (!typeFilter.equals("")) {
            // Likewise, a type ending in 剪样 sends type 0, and any other non-empty type sends 1.
            if (typeFilter.endsWith("剪样")) {
                params.put("type", 0);
            } else {
                params.put("type", 1);
            }
        }
        Call<SaleDeliverList> call = getApiService().listSaleDelivers(params);
        // Captured so the callback can compare the page it asked for with pageNo when the answer
        // arrives.
        final int requestPage = pageNo;

        call.enqueue(new ResultCallback<SaleDeliverList>() {
            @Override
            public void onSuccess(SaleDeliverList result) {
                // Drops a late answer, e.g. page 2 is in flight and a refresh sets pageNo to 1, so
                // that page 2's rows are not appended to the new list.
                if (requestPage != pageNo) {
                    return;
                }
                // Page 1 replaces the list; a later page is added at its end.
                if (requestPage == 1) {
                    adapter.setNewData(result.getSellOrderDelivers());
                } else {
                    adapter.addData(result.getSellOrderDelivers());
                }
                adapter.loadMoreComplete();
                // Reaching the last page, e.g. requestPage 3 with pageCount 3, stops further
                // load-more calls; passing true hides the adapter's own end view.
                if (requestPage >= result.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                // The empty view is attached only when the list is still empty after this page has
                // been applied.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }

                // the end-of-list footer is added only once
                if (endNoteShown == true && requestPage >= result.getPageCount()) {
                    LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 60);
                    TextView endNote = new TextView(getContext());
                    endNote.setLayoutParams(layout);
                    endNote.setGravity(Gravity.CENTER);
                    endNote.setText("列表已经到底~");
                    adapter.addFooterView(endNote);
                    endNoteShown = false;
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

    /**
     * Handles the upDataSaleDeliverList action by replacing every filter, warehouse included, with
     * the intent's extras and restarting at page 1; a missing string extra sets its field to null,
     * and a missing id becomes 0.
     */
    class DeliverListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageNo = 1;
            deliverNo = intent.getStringExtra("deliverNo");
            deliverDateStart = intent.getStringExtra("deliverDateStart");
            deliverDateEnd = intent.getStringExtra("deliverDateEnd");
            statusFilter = intent.getStringExtra("status");
            typeFilter = intent.getStringExtra("type");
            customerId = intent.getLongExtra("customerId", 0L);
            sellerId = intent.getLongExtra("sellerId", 0L);
            warehouseId = intent.getLongExtra("warehouseId", 0L);
            if (showFlag) {
                loadDeliverList();
            }
        }
    }
}
