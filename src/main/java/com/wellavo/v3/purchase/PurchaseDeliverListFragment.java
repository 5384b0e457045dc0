/*
 * Shows a paged list of purchase deliveries for the company id saved in preferences. onViewCreated
 * registers DeliverListReceiver and calls loadUserAuthority; when that request succeeds it calls
 * setupAdapter, which wires item clicks, load-more and swipe refresh and, only when the "show"
 * argument is true, calls loadData. The filter fields are shared state: the receiver fills them
 * from a broadcast, refresh clears them, and loadData reads them together with pageNo to build
 * each request. Tapping a row opens the detail screen with that row's stock id, status and
 * per-unit quantities.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.adapter.PurchaseDeliverListAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.PurchaseDeliverList;
import com.wellavo.model.UserAuthority;
import com.wellavo.utils.AppPreferences;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 采购发货列表
 */
 public class PurchaseDeliverListFragment extends BaseFragment {
    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    @BindView(R.id.sfl_sale_list)
    SwipeRefreshLayout sflSaleList;
    /**
     * Starts at 1. Load-more raises it, and both refresh and the receiver set it back to 1, which
     * also makes loadData replace the list instead of appending to it.
     */
    int pageNo = 1;
    /**
     * Each request asks for up to 200 rows per page.
     */
    private int pageSize = 200;
    PurchaseDeliverListAdapter adapter;
    private DeliverListReceiver receiver;
    private String stockNo = "";
    private String stockDateStart = "";
    private String stockDateEnd = "";
    private String status = "";
    private String type = "";
    /**
     * Set from the "purchase_stock_view_amount" authority item before the adapter is built, then
     * passed to the adapter and to the detail screen.
     */
    boolean purchaseStockViewAmount = false;
    /**
     * A supplier, purchaser or warehouse id of 0 means no filter, because loadData leaves out any
     * of these that is 0.
     */
    private long checkinId, companyId, supplierId, purchaserId, warehouseId;
    /**
     * Lets the end-of-list footer be added only once, after the first successful load, so later
     * pages do not stack more footers.
     */
    private boolean footerPending = true;
    /**
     * Read from the arguments. When false, no list request is ever sent, and the no-permission
     * empty view is shown instead.
     */
    private boolean show = false;

    /**
     * Puts the values in the fragment's arguments Bundle so they are still there when the
     * framework recreates the fragment.
     */
    protected static PurchaseDeliverListFragment newInstance(int status, long checkinId, boolean show) {
        PurchaseDeliverListFragment fragment = new PurchaseDeliverListFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putLong("checkinId", checkinId);
        args.putBoolean("show", show);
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
        checkinId = getArguments().getLong("checkinId", 0);
        show = getArguments().getBoolean("show");
        // The company id for every request comes from the "mRecentCompanyId" preference, not from
        // the arguments.
        companyId = AppPreferences.getLong("mRecentCompanyId");
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("upDataPurchaseDeliverList");
            receiver = new DeliverListReceiver();
            // The receiver is registered on every view creation and unregistered in onDestroyView(). If
            // registration throws, receiver may still be non-null, but it is never registered.
            com.wellavo.v3.BroadcastHelper.getInstance().registerReceiver(getActivity(), receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Swipe refresh and load-more are wired only in setupAdapter, which runs from this call's
        // onSuccess. If onSuccess is never reached, no adapter is attached and nothing is listed.
        loadUserAuthority();
    }

    private void loadUserAuthority() {
        Call<UserAuthority> call = getApiService().getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority userAuthority) {
                // Only the "purchase_stock_view_amount" key is read. A haveRight of 1 grants it
                // and any other value clears it. If the key appears more than once, the last entry
                // wins.
                for (UserAuthority.UserAuthorityItemsBean bean : userAuthority.getUserAuthorityItems()) {
                    switch (bean.getKey()) {
                        case "purchase_stock_view_amount":
                            purchaseStockViewAmount = bean.getHaveRight() == 1;
                            break;
                    }
                }
                setupAdapter();
            }
        });
        addRequest(call);
    }

    void setupAdapter() {
        // The adapter starts with an empty list that loadData fills later.
        adapter = new PurchaseDeliverListAdapter(new ArrayList<PurchaseDeliverList.PurchaseDeliverListBean>(), purchaseStockViewAmount);
        rvSaleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvSaleList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The arrays are sized to the row's number of stock-number units.
                String[] stockNumUnit = new String[PurchaseDeliverListFragment.this.adapter.getData().get(position).getStockNum().size()];
                double[] stockNumArr = new double[stockNumUnit.length];
                for (int i = 0; i < PurchaseDeliverListFragment.this.adapter.getData().get(position).getStockNum().size(); i++) {
                    stockNumUnit[i] = PurchaseDeliverListFragment.this.adapter.getData().get(position).getStockNum().get(i).getUnit();
                    stockNumArr[i] = PurchaseDeliverListFragment.this.adapter.getData().get(position).getStockNum().get(i).getValue();
                }
                Bundle mBundle = new Bundle();
                mBundle.putLong("stockId", PurchaseDeliverListFragment.this.adapter.getData().get(position).getStockId());
                mBundle.putBoolean("purchaseStockViewAmount", purchaseStockViewAmount);
                mBundle.putDoubleArray("Num", stockNumArr);
                mBundle.putStringArray("NumUnit", stockNumUnit);
                mBundle.putInt("status", PurchaseDeliverListFragment.this.adapter.getData().get(position).getStatus());
                navigateTo(PurchaseDeliverDetailActivity.class, mBundle);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number goes up before the request, so loadData asks for the next page
                // and its onSuccess appends the rows.
                pageNo++;
                if (show)
                    loadData();
            }
        }, rvSaleList);
        sflSaleList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // With permission, the no-orders text is prepared, but loadData attaches it only when a
        // reply leaves the list empty. Without permission, the no-permission text is attached at
        // once.
        if (show) {
            showEmptyView(rvSaleList, "暂无订单信息,请前往PC端新增。");
            loadData();
        } else {
            showEmptyView(rvSaleList, "您没有此权限,请联系所有者开通此功能");
            adapter.setEmptyView(emptyView);
        }
    }


    /**
     * Clears every filter sent by the broadcast, then reloads from page 1.
     */
    void refresh() {
        pageNo = 1;
        stockNo = "";
        stockDateStart = "";
        stockDateEnd = "";
        status = "";
        supplierId = 0;
        purchaserId = 0;
        warehouseId = 0;
        if (show) loadData();
        // Shows the refresh spinner; the onFinish callback of loadData's request hides it again.
        sflSaleList.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated, so every new view registers a fresh receiver.
        com.wellavo.v3.BroadcastHelper.getInstance().unregisterReceiver(getActivity(), receiver);
    }

    void loadData() {
        // Holds the query parameters for one page request.
        Map<String, Object> dataMap = new HashMap<>(10);
        dataMap.put("pageNo", pageNo);
        dataMap.put("pageSize", pageSize);
        dataMap.put("companyId", companyId);
        // The stock number and date strings are always sent, even when empty, unlike the ids.
        dataMap.put("stockNo", stockNo);
        dataMap.put("stockDateStart", stockDateStart);
        dataMap.put("stockDateEnd", stockDateEnd);
        if (supplierId != 0)
            dataMap.put("supplierId", supplierId);
        if (purchaserId != 0)
            dataMap.put("purchaserId", purchaserId);
        if (warehouseId != 0)
            dataMap.put("warehouseId", warehouseId);
        // An empty status sends no status filter. A status ending with "未进货" sends 0, and any
        // other non-empty status sends 1; for example "已进货" sends 1.
        if (!status.equals("")) {
            if (status.endsWith("未进货")) {
                dataMap.put("status", 0);
            } else {
                dataMap.put("status", 1);
            }
        }
        Call<PurchaseDeliverList> call = getApiService().listPurchaseDelivers(dataMap);
        call.enqueue(new ResultCallback<PurchaseDeliverList>() {
            @Override
            public void onSuccess(PurchaseDeliverList purchaseDeliverList) {
                // Page 1 replaces the list; a later page is added at its end.
                if (pageNo == 1)
                    adapter.setNewData(purchaseDeliverList.getStockOrders());
                else
                    adapter.addData(purchaseDeliverList.getStockOrders());
                adapter.loadMoreComplete();
                // Stops load-more once the current page reaches the page count. For example, with
                // a page count of 3, the reply for page 3 ends paging; a single-page result ends
                // it after page 1.
                if (pageNo >= purchaseDeliverList.getPageCount())
                    adapter.loadMoreEnd(true);
                // The empty view is attached only when the adapter holds no rows after this reply.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
                if (footerPending) {
                    // The footer is full width and 60 pixels tall, with its text centred.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 60);
                    TextView tv = new TextView(getContext());
                    tv.setLayoutParams(params);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText("列表已经到底~");
                    adapter.addFooterView(tv);
                    footerPending = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after the reply and hides the spinner started by refresh or a swipe.
                sflSaleList.setRefreshing(false);
            }
        });
        addRequest(call);
    }


    /**
     * Replaces every filter with the broadcast's extras and reloads from page 1. Missing id extras
     * become 0, which loadData treats as no filter.
     */
    class DeliverListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            pageNo = 1;
            stockNo = intent.getStringExtra("stockNo");
            stockDateStart = intent.getStringExtra("stockDateStart");
            stockDateEnd = intent.getStringExtra("stockDateEnd");
            status = intent.getStringExtra("status");
            type = intent.getStringExtra("type");
            supplierId = intent.getLongExtra("supplierId", 0);
            purchaserId = intent.getLongExtra("purchaserId", 0);
            warehouseId = intent.getLongExtra("warehouseId", 0);
            if (show)
                loadData();
        }
    }
}
