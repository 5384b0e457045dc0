/*
 * Activity form of the transfer-order list, reading filters from a search screen instead of from a
 * broadcast. onCreate reads the company id, sets the header text, builds the adapter and
 * listeners, and loads the first page. The filter icon opens StoredumpListSearchActivity with
 * request code 1. When it returns RESULT_OK, its extras replace the filter fields and the list
 * reloads. loadData turns the filter fields into the request map, mapping unset warehouses and
 * placeholder times to empty strings, and enqueues the call on StoreApi.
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

import com.wellavo.adapter.StoredumpAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.Storedump;
import com.wellavo.utils.AppPreferences;
import com.wellavo.network.RetrofitClient;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class storedumpListDetailActivity extends BaseActivity {

    @BindView(R.id.rv_store_list)
    RecyclerView rvStoreList;
    @BindView(R.id.sfl_store_list)
    SwipeRefreshLayout sflStoreList;

    @BindView(R.id.tv_head)
    TextView tvHead;

    /**
     * Package-private so the listener and callback classes built with this activity, in the same
     * package, can reach them.
     */
    StoredumpAdapter adapter;
    int pageNo = 1;
    private int pageSize = 200;//一次加载200行 之后可显示更多

    private String startTime = "";
    private String endTime = "";
    private String itemNo = "";//货号
    private String dyelot = "";//缸号
    private String storeDumpNo = "";//调拨单编号
    private String colorName = "";//颜色

    /**
     * 0 is the "no warehouse" value for both warehouse fields and is sent as an empty string by
     * loadData.
     */
    private long dumpinWarehouseId;//调入仓库Id
    private long dumpoutWarehouseId;//调出仓库Id

    private long companyId;//公司Id

    private UpdateReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before loadData, because every request includes companyId.
        companyId = AppPreferences.getLong("mRecentCompanyId");

        // The list and its listeners are configured before the first page is requested.
        initViews();
        loadData();
    }


    /**
     * Sets the header text, then builds the adapter, layout manager, empty view, item click,
     * load-more and pull-to-refresh listeners, each listener receiving this activity.
     */
    private void initViews() {
        tvHead.setText("调拨单");
        adapter = new StoredumpAdapter(new ArrayList<>());
        rvStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvStoreList);
        this.showEmptyView(rvStoreList, "暂无调拨单信息,请前往PC端新增。");//自定义空视图
        adapter.setOnItemClickListener(new StoredumpListItemClickListener(this));
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new StoredumpListLoadMoreListener(this), this.rvStoreList);
        sflStoreList.setOnRefreshListener(new StoredumpListRefreshListener(this));
    }

    /**
     * Clears all filters, with 0 for both warehouses, and pageNo, then reloads. The spinner is
     * started explicitly because no swipe triggered this.
     */
    final void resetFilters() {//重置过滤条件
        pageNo = 1;
        storeDumpNo = "";
        startTime = "";
        endTime = "";
        itemNo = "";
        colorName = "";
        dyelot = "";
        dumpinWarehouseId = 0;
        dumpoutWarehouseId = 0;
        this.loadData();
        sflStoreList.setRefreshing(true);//重置时刷新
    }

    /**
     * All three views share this handler, and it branches on the view id. The back icon closes the
     * activity, and the filter icon opens the search screen under request code 1.
     */
    @OnClick({R.id.img_back, R.id.img_filter, R.id.tv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_head:
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_filter:
                // Request code 1 must match the case in onActivityResult; otherwise the search
                // result would be ignored.
                startActivityForResultTo(StoredumpListSearchActivity.class, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://接收查询结果并刷新列表
                // Only a RESULT_OK return applies filters. A cancelled search leaves the current
                // filters and list unchanged. A missing warehouse extra becomes 0, meaning no
                // filter.
                if (resultCode == RESULT_OK) {
                    storeDumpNo = data.getStringExtra("storeDumpNo");
                    startTime = data.getStringExtra("startTime");
                    endTime = data.getStringExtra("endTime");
                    itemNo = data.getStringExtra("itemNo");
                    colorName = data.getStringExtra("colorName");
                    dyelot = data.getStringExtra("dyelot");
                    dumpinWarehouseId = data.getLongExtra("dumpinWarehouseId", 0);
                    dumpoutWarehouseId = data.getLongExtra("dumpoutWarehouseId", 0);
                    pageNo = 1;
                    loadData();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copies the transfer-order filters from a broadcast's extras and reloads, in the same way as
     * onActivityResult. No registration of this receiver happens in this activity.
     */
    class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            storeDumpNo = intent.getStringExtra("storeDumpNo");//调拨单号
            startTime = intent.getStringExtra("startTime");//开始时间
            endTime = intent.getStringExtra("endTime");//结束时间
            itemNo = intent.getStringExtra("itemNo");//货号
            colorName = intent.getStringExtra("colorName");//颜色
            dyelot = intent.getStringExtra("dyelot");//缸号
            dumpinWarehouseId = intent.getLongExtra("dumpinWarehouseId", 0);//调入仓库
            dumpoutWarehouseId = intent.getLongExtra("dumpoutWarehouseId", 0);//调出仓库
            loadData();
        }
    }

    final void loadData() {
        // Eleven keys are added. A capacity of 11 gives 16 slots with a resize threshold of 12, so
        // no rehash happens while the map is filled.
        Map<String, Object> params = new HashMap<>(11);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if (dumpinWarehouseId == 0) {
            params.put("dumpinWarehouseId", "");
        } else {
            params.put("dumpinWarehouseId", dumpinWarehouseId);
        }
        if (dumpoutWarehouseId == 0) {
            params.put("dumpoutWarehouseId", "");
        } else {
            params.put("dumpoutWarehouseId", dumpoutWarehouseId);
        }
        // The "请选择" placeholder means no time was picked; an empty string is sent in its place.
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
        params.put("storeDumpNo", storeDumpNo);//调拨单号
        params.put("itemNo", itemNo);//货号
        params.put("dyelot", dyelot);//缸号
        params.put("companyId", companyId);//公司id
        // The list is requested through StoreApi, not getApi(). StoredumpListLoadCallback handles
        // the asynchronous result, and addRequest hands the call to the base class.
        final Call<Storedump> call = RetrofitClient.apiService.listStoreDumps(params);
        call.enqueue(new StoredumpListLoadCallback(this));
        this.addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }
}
