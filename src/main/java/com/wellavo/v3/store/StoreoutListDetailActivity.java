/*
 * Shows outbound-stock records for the company last used, with pull-to-refresh, load-more and item
 * clicks handled by separate listener objects. Filters come back from StoreoutListSearchActivity
 * through onActivityResult and are copied into fields. loadData builds the request parameters from
 * those fields and enqueues the call with StoreoutDetailCallback. resetFilter clears every filter
 * and reloads.
 */
package com.wellavo.v3.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.StoreOutAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.StoreoutList;
import com.wellavo.utils.AppPreferences;
import com.wellavo.network.RetrofitClient;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StoreoutListDetailActivity extends BaseActivity {

    @BindView(R.id.rv_store_list)
    RecyclerView rvStoreList;
    @BindView(R.id.sfl_store_list)
    SwipeRefreshLayout sflStoreList;
    @BindView(R.id.tv_head)
    TextView tvHead;

    /**
     * Read once in onCreate, before the first load uses it.
     */
    private long companyId;
    StoreOutAdapter adapter;
    int pageNo = 1;
    /**
     * Each request asks for up to 200 rows; pageNo starts at 1.
     */
    private int pageSize = 200;
     private String storeOutNo = "";
    private String startTime = "";
    private String endTime = "";
    private long warehouseId;
    private long pendingId;
    private String itemNo = "";

    private String dyelot = "";
    private String colorName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyId = AppPreferences.getLong("mRecentCompanyId");
        initViews();
        // The first load runs after initViews, so the adapter and refresh layout exist before any
        // response arrives.
        loadData();
    }

    private void initViews() {
        tvHead.setText("出库单");
        adapter = new StoreOutAdapter(new ArrayList<>());
        rvStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvStoreList);
        showEmptyView(rvStoreList, "暂无出库单信息");
        adapter.setOnItemClickListener(new StoreoutDetailItemClickListener(this));
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new StoreoutDetailLoadMoreListener(this), rvStoreList);
        sflStoreList.setOnRefreshListener(new StoreoutDetailRefreshListener(this));
    }

    /**
     * Clears every filter and reloads with the refresh spinner shown. warehouseId 0 is the "no
     * warehouse" value that loadData checks for.
     */
    final void resetFilter() {
        pageNo = 1;
        storeOutNo = "";
        startTime = "";
        endTime = "";
        itemNo = "";
        colorName = "";
        dyelot = "";
        warehouseId = 0;
        loadData();
        sflStoreList.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.img_back, R.id.img_filter, R.id.tv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_filter:
                // Request code 1 is the code onActivityResult matches.
                startActivityForResultTo(StoreoutListSearchActivity.class, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 replaces the filters; a cancelled search keeps the
        // current ones.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            storeOutNo = data.getStringExtra("storeOutNo");
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            itemNo = data.getStringExtra("itemNo");
            colorName = data.getStringExtra("colorName");
            dyelot = data.getStringExtra("dyelot");
            // A missing or null warehouseId extra gives 0, which loadData sends as no warehouse.
            warehouseId = data.getLongExtra("warehouseId", 0);
            pageNo = 1;
            loadData();
        }
    }

    final void loadData() {
        // With a capacity of 11 the table size rounds to 16 and the resize threshold is 12, so the
        // 11 entries below fit without a resize.
        Map<String, Object> params = new HashMap<>(11);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // For example, warehouseId 0 sends warehouseId "", while 12 sends 12.
        if (warehouseId == 0) {
            params.put("warehouseId", "");
        } else {
            params.put("warehouseId", warehouseId);
        }
        // A date still equal to the placeholder "请选择" is sent as an empty string instead of the
        // placeholder text.
        if (startTime.equals("请选择")) {
            params.put("startTime", "");
        } else {
            params.put("startTime", startTime);
        }
        if (endTime.equals("请选择")) {
            params.put("endTime", "");
        } else {
            params.put("endTime", endTime);
        }
        params.put("colorName", colorName);
        params.put("storeOutNo", storeOutNo);
        params.put("itemNo", itemNo);
        params.put("dyelot", dyelot);
        params.put("type", 3);
        params.put("companyId", companyId);

        Call<StoreoutList> outList;
        outList = RetrofitClient.apiService.listStoreOuts(params);

        Log.e("params", "" + params);
        outList.enqueue(new StoreoutDetailCallback(this));

        // The call is handed to addRequest after it is enqueued.
        addRequest(outList);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }


}
