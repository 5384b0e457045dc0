/*
 * Shows a paged list of purchase orders for the most recent company, fetched from the API with a
 * set of filter fields and refreshed by a pull-down, by scrolling to the end or by an
 * "upDataPurchaseList" broadcast. onViewCreated reads the arguments, registers UpdateReceiver and
 * calls initViews, which builds the adapter and makes the first request only when the show flag is
 * set. Each refresh path writes the shared page number and filter fields and then calls
 * loadOrders. The callback of loadOrders either replaces or appends adapter data, depending on
 * that page number. Tapping a row opens PurchaseDetailActivity with the order id and its
 * quantities.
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

import com.wellavo.adapter.PurchaseListAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.PurchaseList;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class PurchaseListDetailFragment extends BaseFragment {
    /**
     * Builds a fragment whose arguments carry the status, the stock-area id under the key
     * "checkinId" and the show flag; onViewCreated reads back the id and the flag.
     */
    protected static PurchaseListDetailFragment newInstance(int status, long stockAreaId, boolean show) {
        PurchaseListDetailFragment fragment = new PurchaseListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putLong("checkinId", stockAreaId);
        bundle.putBoolean("show", show);
        fragment.setArguments(bundle);
        return fragment;
    }


    @BindView(R.id.rv_sale_list)
    RecyclerView rvSaleList;
    @BindView(R.id.sfl_sale_list)
    SwipeRefreshLayout sflSaleList;
    private UpdateReceiver receiver;

    PurchaseListAdapter adapter;
    /**
     * Page asked for by the next loadOrders call; page 1 makes the response replace the list, and
     * both resetAndRefresh and UpdateReceiver set it back to 1.
     */
    int pageNo = 1;
    private int pageSize = 200;
    /**
     * Stays true until the first successful load adds the end-of-list footer, so that footer is
     * added once per fragment instance.
     */
    private boolean footerShown = true;
    private long companyId;
    private long checkinId;
    /**
     * When false, no request is sent from this fragment, because every loadOrders call is guarded
     * by this flag, and the list shows the no-permission message instead.
     */
    private boolean show = false;   //判断是否显示列表数据
    //筛选条件
    private String orderNo = "";            // 单号
    private String orderDateStart = "";   //  开始时间
    private String orderDateEnd = "";         //结束日期
    /**
     * Holds the status text picked on the search screen; loadOrders turns it into 0 or 1 and sends
     * no status key when it is empty.
     */
    private String status = "";                // 状态
    private String type = "";               // 类型
    /**
     * Holds the closed-flag text; loadOrders sends 1 or 0 from it, or no key when it is empty.
     */
    private String isClosed = "";           //标记
    /**
     * Zero means no supplier filter, and loadOrders sends the id only when it is non-zero;
     * purchaserId follows the same rule.
     */
    private long supplierId;                    //供应商ID
    private long purchaserId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_list;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read before initViews builds the adapter, since the adapter is
        // created with checkinId.
        checkinId = getArguments().getLong("checkinId", 0);
        show = getArguments().getBoolean("show");
        // The company id sent with every list request comes from the saved preference, not from
        // the fragment arguments.
        companyId = AppPreferences.getLong("mRecentCompanyId");

        // A registration failure is only logged, and initViews still runs afterwards.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataPurchaseList");
            receiver = new UpdateReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sets up the adapter, listeners and first load.
        initViews();
    }

    private void initViews() {
        // The adapter starts with an empty list that loadOrders fills.
        adapter = new PurchaseListAdapter(new ArrayList<PurchaseList.PurchaseListBean>(), checkinId);
        rvSaleList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvSaleList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sized to the order's number of purchase-number entries.
                String[] Unit = new String[PurchaseListDetailFragment.this.adapter.getData().get(position).getPurchaseNum().size()];
                // Num is parallel to Unit: index i of both comes from the same purchase-number
                // entry, so entries (box, 2) and (piece, 5) give Unit {box, piece} and Num {2.0,
                // 5.0}.
                double[] Num = new double[Unit.length];
                for (int i = 0; i < PurchaseListDetailFragment.this.adapter.getData().get(position).getPurchaseNum().size(); i++) {
                    Unit[i] = PurchaseListDetailFragment.this.adapter.getData().get(position).getPurchaseNum().get(i).getUnit();
                    Num[i] = PurchaseListDetailFragment.this.adapter.getData().get(position).getPurchaseNum().get(i).getValue();
                }
                Bundle bundle = new Bundle();
                bundle.putLong("orderId", PurchaseListDetailFragment.this.adapter.getData().get(position).getOrderId());//订单详情ID
                bundle.putDoubleArray("Num", Num);
                bundle.putStringArray("NumUnit", Unit);
                navigateTo(PurchaseDetailActivity.class, bundle);
            }
        });

        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested by bumping pageNo before loadOrders reads it.
                pageNo++;
                //如果开关打开，即有权限时，才可享受上拉加载数据
                if (show) {
                    loadOrders();
                }
            }
        }, rvSaleList);

        // A pull-down clears the filters and reloads from page 1 through resetAndRefresh.
        sflSaleList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetAndRefresh();
            }
        });

        // With permission, the empty view is attached later by onSuccess, and only when the result
        // is empty; without permission it is attached at once and no request is made.
        if (show) {
            showEmptyView(rvSaleList, "暂无订单信息,请前往PC端新增。");
            loadOrders();
        } else {
            showEmptyView(rvSaleList, "您没有此权限,请联系所有者开通此功能");
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Clears every filter except type, then reloads from page 1.
     */
    void resetAndRefresh() {
        pageNo = 1;
        orderNo = "";
        orderDateStart = "";
        orderDateEnd = "";
        status = "";
        isClosed = "";
        supplierId = 0;
        purchaserId = 0;
        if (show) {
            loadOrders();
        }
        // Shows the spinner for the refresh started above; the request's onFinish hides it again.
        sflSaleList.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver that onViewCreated registered, so registration and release
        // follow the view's lifecycle.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), receiver);
    }

    /**
     * 采购单列表加载
     */
    void loadOrders() {
        // Builds the query from the current page and filter fields: the text filters are always
        // sent, as empty strings when unset, while the ids and the two flags are added only when
        // set.
        Map<String, Object> map = new HashMap<>(11);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("companyId", companyId);
        map.put("orderNo", orderNo);
        map.put("orderDateStart", orderDateStart);
        map.put("orderDateEnd", orderDateEnd);
            // A zero id means no filter, so the key is left out of the request.
            if (supplierId != 0) {
                map.put("supplierId", supplierId);
            }
            if (purchaserId != 0) {
                map.put("purchaserId", purchaserId);
            }
        //如果是未进货，我们就传0，否则传1
        if (!status.equals("")) {
            if (status.endsWith("未进货")) {
                map.put("status", 0);
            } else {
                map.put("status", 1);
            }
        }

        // The closed flag is handled the other way round: text ending in "已关闭" sends 1, other
        // non-empty text such as "未关闭" sends 0, and empty text sends nothing.
        if (!isClosed.equals("")) {
            if (isClosed.endsWith("已关闭")) {
                map.put("isClosed", 1);
            } else {
                map.put("isClosed", 0);
            }
        }
        Call<PurchaseList> call = getApiService().listPurchases(map);
        call.enqueue(new ResultCallback<PurchaseList>() {
            @Override
            public void onSuccess(PurchaseList data) {
                // Page 1 replaces the list; a later page is added at its end.
                if (pageNo == 1) {
                    adapter.setNewData(data.getPurchaseOrders());
                } else {
                    adapter.addData(data.getPurchaseOrders());
                }
                adapter.loadMoreComplete();
                // Once the page just loaded reaches the server's page count, loading on scroll is
                // switched off; with a page count of 3, loading page 3 ends it while page 2 does
                // not.
                if (pageNo >= data.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                // Attaches the empty message only when the adapter still holds no rows after this
                // page.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
                // Adds a 60-pixel centred end-of-list footer after the first successful load,
                // whether or not more pages remain.
                if (footerShown) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            60);
                    TextView tv = new TextView(getContext());
                    tv.setLayoutParams(params);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText("列表已经到底~");
                    adapter.addFooterView(tv);
                    footerShown = false;
                }
            }

            // Clears the swipe spinner that resetAndRefresh or the pull gesture turned on.
            @Override
            public void onFinish() {
                super.onFinish();
                sflSaleList.setRefreshing(false);
            }
        });
        addRequest(call);
    }

    /**
     * Receives filter values broadcast with the "upDataPurchaseList" action, replaces every filter
     * field including type, and reloads from page 1 when show is set; it reads the same keys that
     * PurchaseListSearchActivity writes into its result intent.
     */
    class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageNo = 1;
            orderNo = intent.getStringExtra("orderNo");
            orderDateStart = intent.getStringExtra("orderDateStart");
            orderDateEnd = intent.getStringExtra("orderDateEnd");
            status = intent.getStringExtra("status");
            type = intent.getStringExtra("type");
            isClosed = intent.getStringExtra("isClosed");
            // Absent ids default to 0, which loadOrders treats as no filter.
            supplierId = intent.getLongExtra("supplierId",0);
            purchaserId = intent.getLongExtra("purchaserId",0);
            if (show) {
                loadOrders();
            }
        }
    }
}
