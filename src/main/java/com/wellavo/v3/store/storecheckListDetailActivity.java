/*
 * Shows a paged list of store-check records for the company id stored under mRecentCompanyId, with
 * a title, back and filter buttons, and pull-to-refresh. The filter values are kept in fields that
 * onActivityResult, the receiver and resetFilter overwrite before each calls loadData. loadData
 * turns them into a query map and enqueues getStoreCheckList, and StoreCheckDetailCallback handles
 * the response. The load-more and refresh listeners are given this activity, so they can reach
 * pageNo and loadData.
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

import com.wellavo.adapter.StoreCheckAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.StoreCheck;
import com.wellavo.utils.AppPreferences;
import com.wellavo.network.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class storecheckListDetailActivity extends BaseActivity {
    private long companyId;

    @BindView(R.id.rv_store_list)
    RecyclerView rvStoreList;

    @BindView(R.id.sfl_store_list)
    SwipeRefreshLayout sflStoreList;

    @BindView(R.id.tv_head)
    TextView tvHead;

    private String StoreCheckNo = "";
    StoreCheckAdapter adapter;
    private String colorName = "";
    private String dyelot = "";
    private String endTime = "";
    private String itemNo = "";
    private StoreCheckActivityReceiver receiver;
    private String startTime = "";
    private long warehouseId;

    /**
     * Copies the order number, date range and warehouse from the intent and reloads; itemNo,
     * colorName and dyelot keep their values. A missing warehouseId extra becomes 0, which means
     * no warehouse filter.
     */
    class StoreCheckActivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            storecheckListDetailActivity.this.StoreCheckNo = intent.getStringExtra("StoreCheckNo");
            storecheckListDetailActivity.this.startTime = intent.getStringExtra("startTime");
            storecheckListDetailActivity.this.endTime = intent.getStringExtra("endTime");
            storecheckListDetailActivity.this.warehouseId = intent.getLongExtra("warehouseId", 0);
            storecheckListDetailActivity.this.loadData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The company id is read only here, before the first load, so every request from this
        // screen sends the same company.
        this.companyId = AppPreferences.getLong("mRecentCompanyId");
        initViews();
        loadData();
    }

    private void initViews() {
        this.tvHead.setText("盘点单");
        this.adapter = new StoreCheckAdapter(new ArrayList<>());
        this.rvStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter.bindToRecyclerView(this.rvStoreList);
        showEmptyView(this.rvStoreList, "暂无盘点单信息,请前往PC端新增。");
        this.adapter.openLoadAnimation(2);
        this.adapter.setOnLoadMoreListener(new StoreCheckDetailLoadMoreListener(this), this.rvStoreList);
        this.sflStoreList.setOnRefreshListener(new StoreCheckDetailRefreshListener(this));
    }

    /**
     * Sets every filter back to its initial value, including warehouseId 0, then reloads and shows
     * the spinner. enqueue returns at once, so the spinner is on while the request is still
     * pending.
     */
    final void resetFilter() {
        this.StoreCheckNo = "";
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
     * img_filter opens the search screen with request code 1, the code onActivityResult checks
     * for. tv_head is bound to this method but falls into the default branch, so a tap on the
     * title does nothing.
     */
    @OnClick({R.id.img_back, R.id.img_filter, R.id.tv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                return;
            case R.id.img_filter:
                startActivityForResultTo(StorecheckListSearchActivity.class, 1);
                return;
            default:
                return;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filters are replaced only for request 1 with RESULT_OK. A cancelled search leaves
        // the current filters and the list as they were. A missing warehouseId extra becomes 0,
        // meaning no warehouse.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            this.StoreCheckNo = data.getStringExtra("StoreCheckNo");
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
     * pageNo is package-private, so classes in this package that hold the activity can change it
     * before calling loadData. Each request asks for a page of 200 rows.
     */
    int pageNo = 1;
    private int pageSize = 200;

    final void loadData() {
        // Builds the request from the current filter fields; the capacity of 11 only presizes the
        // map.
        Map<String, Object> options = new HashMap<>(11);
        options.put("pageNo", this.pageNo);
        options.put("pageSize", this.pageSize);
        // warehouseId 0 means no warehouse was chosen, and it is sent as an empty string rather
        // than as 0.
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
        options.put("StoreCheckNo", this.StoreCheckNo);
        options.put("companyId", this.companyId);
        // enqueue is asynchronous, so loadData returns before any rows arrive and
        // StoreCheckDetailCallback gets the response later. The call is also passed to addRequest.
        Call<StoreCheck> call = RetrofitClient.apiService.listStoreChecks(options);
        call.enqueue(new StoreCheckDetailCallback(this));
        addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }
}
