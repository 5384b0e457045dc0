/*
 * Shows a paged list of store-cut records for the company stored under mRecentCompanyId, with a
 * title, back and filter buttons, row clicks, load-more and pull-to-refresh. Seven filter fields
 * are shared state: the search result in onActivityResult, the broadcast receiver and resetFilter
 * each overwrite them and then call loadData. loadData sends all seven, plus paging and the
 * company id, to getStoreCutList. StorecutListLoadCallback handles the response.
 */
package com.wellavo.v3.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.StorecutAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.Storecut;
import com.wellavo.utils.AppPreferences;
import com.wellavo.network.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class storecutListDetailActivity extends BaseActivity {
    private long companyId;

    @BindView(R.id.rv_store_list)
    RecyclerView rvStoreList;

    @BindView(R.id.sfl_store_list)
    SwipeRefreshLayout sflStoreList;

    @BindView(R.id.tv_head)
    TextView tvHead;

    StorecutAdapter adapter;
    private String colorName = "";
    private String dyelot = "";
    private String endTime = "";
    private String itemNo = "";
    private StoreCutActivityReceiver receiver;
    private String startTime = "";
    private String storeCutNo = "";
    private long warehouseId;

    /**
     * Replaces all seven filters from the intent before reloading. A missing warehouseId extra
     * becomes 0, meaning no warehouse filter, and a missing string extra is stored as null.
     */
    class StoreCutActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            storecutListDetailActivity.this.storeCutNo = intent.getStringExtra("storeCutNo");
            storecutListDetailActivity.this.startTime = intent.getStringExtra("startTime");
            storecutListDetailActivity.this.endTime = intent.getStringExtra("endTime");
            storecutListDetailActivity.this.itemNo = intent.getStringExtra("itemNo");
            storecutListDetailActivity.this.colorName = intent.getStringExtra("colorName");
            storecutListDetailActivity.this.dyelot = intent.getStringExtra("dyelot");
            storecutListDetailActivity.this.warehouseId = intent.getLongExtra("warehouseId", 0);
            storecutListDetailActivity.this.loadData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once, before the first load; every later request reuses this company id.
        this.companyId = AppPreferences.getLong("mRecentCompanyId");
        initViews();
        loadData();
    }

    private void initViews() {
        this.tvHead.setText("开剪单");
        this.adapter = new StorecutAdapter(new ArrayList<>());
        this.rvStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter.bindToRecyclerView(this.rvStoreList);
        showEmptyView(this.rvStoreList, "暂无开剪单信息,请前往PC端新增。");
        this.adapter.setOnItemClickListener(new StorecutDetailItemClickListener(this));
        this.adapter.openLoadAnimation(2);
        this.adapter.setOnLoadMoreListener(new StorecutDetailLoadMoreListener(this), this.rvStoreList);
        this.sflStoreList.setOnRefreshListener(new StorecutDetailRefreshListener(this));
    }

    /**
     * Resets every filter to its initial value, with warehouseId 0, then reloads and shows the
     * spinner. The enqueue has already returned, so the spinner stays on while the request is
     * pending.
     */
    final void resetFilter() {
        this.storeCutNo = "";
        this.startTime = "";
        this.endTime = "";
        this.itemNo = "";
        this.colorName = "";
        this.dyelot = "";
        this.warehouseId = 0;
        this.pageNo = 1;
        loadData();
        this.sflStoreList.setRefreshing(true);
    }

    /**
     * img_back finishes the screen, and img_filter opens StorecutListSearchActivity with request
     * code 1, which onActivityResult checks for. tv_head is bound here but falls into the default
     * branch, so a tap on the title does nothing.
     */
    @OnClick({R.id.img_back, R.id.img_filter, R.id.tv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                return;
            case R.id.img_filter:
                startActivityForResultTo(StorecutListSearchActivity.class, 1);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with RESULT_OK updates the filters. A cancelled search keeps the
        // current filters and list. All seven values are taken from the result, so any extra that
        // is absent is overwritten as well.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.storeCutNo = data.getStringExtra("storeCutNo");
            this.startTime = data.getStringExtra("startTime");
            this.endTime = data.getStringExtra("endTime");
            this.itemNo = data.getStringExtra("itemNo");
            this.colorName = data.getStringExtra("colorName");
            this.dyelot = data.getStringExtra("dyelot");
            this.warehouseId = data.getLongExtra("warehouseId", 0);
            this.pageNo = 1;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * pageNo is package-private, so classes in this package that hold the activity can move it
     * before calling loadData. Each request asks for 200 rows.
     */
    int pageNo = 1;
    private int pageSize = 200;

    final void loadData() {
        // Ten keys are always put; the capacity of 11 only presizes the map.
        Map<String, Object> options = new HashMap<>(11);
        options.put("pageNo", this.pageNo);
        options.put("pageSize", this.pageSize);
        // A warehouseId of 0 means no warehouse was chosen, and it is sent as an empty string
        // instead of the number 0.
        if (this.warehouseId == 0) {
            options.put("warehouseId", "");
        } else {
            options.put("warehouseId", this.warehouseId);
        }
        // "请选择" is the placeholder shown when no date was picked
        if (this.startTime.equals("请选择")) {
            options.put("startTime", "");
        } else {
            options.put("startTime", this.startTime);
        }
        if (this.endTime.equals("请选择")) {
            options.put("endTime", "");
        } else {
            options.put("endTime", this.endTime);
        }
        // The text filters are sent as they are, so an empty string from resetFilter goes out as
        // an empty value rather than being left out.
        options.put("colorName", this.colorName);
        options.put("storeCutNo", this.storeCutNo);
        options.put("itemNo", this.itemNo);
        options.put("dyelot", this.dyelot);
        options.put("companyId", this.companyId);
        // enqueue is asynchronous, so loadData returns before any rows arrive.
        // StorecutListLoadCallback receives the response, and the call is also handed to
        // addRequest.
        Call<Storecut> call = RetrofitClient.apiService.listStoreCuts(options);
        call.enqueue(new StorecutListLoadCallback(this));
        addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }
}
