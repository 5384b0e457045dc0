/*
 * Lists finished-goods stock-in orders for the most recent company, with pull-to-refresh and paged
 * loading. loadData builds the query from the filter fields and queues it for
 * StoreinListDetailCallback. Separate listener classes handle item taps, load-more and refresh.
 * The filter screen opened by img_filter returns its choices through onActivityResult, which
 * overwrites the filters and reloads.
 */
package com.wellavo.v3.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.StoreInAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.StoreinList;
import com.wellavo.utils.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 成品入库单列表
 */
public class StoreinListDetailActivity extends BaseActivity {

    @BindView(R.id.rv_store_list)
    RecyclerView rvStoreList;
    @BindView(R.id.sfl_store_list)
    SwipeRefreshLayout sflStoreList;
    @BindView(R.id.tv_head)
    TextView tvHead;

    StoreInAdapter listAdapter;

    /**
     * Page sent by loadData. It is package-private, unlike the other query fields, so other
     * classes in this package can read or change it.
     */
    int pageNo = 1;
    private int pageSize = 200;
    private String storeInNo = "";
    private String startTime = "";
    private String endTime = "";
    private String itemNo = "";
    private String dyelot = "";
    private String colorName = "";
    /**
     * 0 means no warehouse filter; loadData then sends an empty string instead of an id.
     */
    private long warehouseId;
    private long companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be read before loadData, which sends companyId with every request.
        companyId = AppPreferences.getLong("mRecentCompanyId");
        initView();
        loadData();
    }

    private void initView() {
        listAdapter = new StoreInAdapter(new ArrayList<>());
        rvStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter.bindToRecyclerView(rvStoreList);
        showEmptyView(rvStoreList, "暂无成品入库单信息,请前往PC端新增。");
        listAdapter.setOnItemClickListener(new StoreinListDetailItemClickListener(this));
        listAdapter.openLoadAnimation(2);
        listAdapter.setOnLoadMoreListener(new StoreinListDetailLoadMoreListener(this), rvStoreList);
        sflStoreList.setOnRefreshListener(new StoreinListDetailRefreshListener(this));
    }

    /**
     * Puts every filter and pageNo back to its initial value, reloads, and turns the refresh
     * indicator on itself.
     */
    final void resetFilters() {
        pageNo = 1;
        itemNo = "";
        startTime = "";
        endTime = "";
        storeInNo = "";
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
                // Request code 1 is what onActivityResult checks to recognise the filter screen's
                // answer.
                startActivityForResultTo(StoreinListSearchActivity.class, 1);
                break;
            case R.id.tv_head:
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code, or a cancelled search, keeps the current filters. The search screen has
        // to return startTime and endTime, because loadData calls equals on them.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            itemNo = data.getStringExtra("itemNo");
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            storeInNo = data.getStringExtra("storeInNo");
            colorName = data.getStringExtra("colorName");
            dyelot = data.getStringExtra("dyelot");
            warehouseId = data.getLongExtra("warehouseId", 0);  //仓库Id
            pageNo = 1;
            loadData();
        }
    }

    final void loadData() {
        // The capacity of 11 matches the eleven keys put below, so the map never resizes while it
        // is filled.
        Map<String, Object> params = new HashMap<>(11);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (warehouseId == 0) {
            params.put("warehouseId", "");
        } else {
            params.put("warehouseId", warehouseId);
        }
        params.put("colorName", colorName);
        params.put("itemNo", itemNo);
        // 未选择日期时传空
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
        params.put("dyelot", dyelot);
        params.put("storeInNo", storeInNo);
        params.put("type", 0);
        params.put("companyId", companyId);
        Call<StoreinList> call = config.listStoreIns(params);
        // The call runs asynchronously and is passed to BaseActivity's addRequest.
        call.enqueue(new StoreinListDetailCallback(this));
        addRequest(call);
    }
}
