/*
 * Shows a company's store-dump records as a paged list that can be filtered by broadcast and reset
 * by pull-to-refresh. onViewCreated reads the company id and the show flag, registers
 * StoredumpListReceiver for "upDataStoreDumpList", then calls initViews to wire the adapter, item
 * clicks, load-more and refresh. The first load, load-more, refresh and a received broadcast all
 * fetch rows through loadData, which builds an eleven-key query from the shared filters and
 * pageNo. No request is sent while showFlag is false. Tapping a row opens StoredumpDetailActivity
 * with three of that row's values.
 */
package com.wellavo.v3.store;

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

import com.wellavo.adapter.StoredumpAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.Storedump;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class storedumpListDetailFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "status";
    private static final String ARG_PARAM2 = "show";
    private long companyId;
    @BindView(R.id.rv_store_list)
    RecyclerView rvStoreList;
    @BindView(R.id.sfl_store_list)
    SwipeRefreshLayout sflStoreList;
    /**
     * One-based page index shared by loadData and its callback; resetFilters and the receiver set
     * it back to 1, and each load-more request raises it by one.
     */
    int pageNo = 1;
    /**
     * Page size sent with every request; the last page is detected by comparing pageNo with the
     * response's pageCount.
     */
    private int pageSize = 200;
    StoredumpAdapter adapter;
    /**
     * Starts true and is cleared once the end-of-list footer is added; nothing sets it back, so
     * refreshes keep the one footer instead of adding another.
     */
    private boolean endFooterAdded = true;
    private StoredumpListReceiver receiver;
    private boolean showFlag = false;
    /**
     * Filter values read by loadData; StoredumpListReceiver overwrites them from a broadcast and
     * resetFilters clears them, with both warehouse ids going to 0.
     */
    private String startTime = "";
    private String endTime = "";
    private String itemNo = "";
    private String dyelot = "";
    private long dumpinWarehouseId;
    private long dumpoutWarehouseId;
    private String storeDumpNo="";
    private String colorName = "";

    /**
     * 获取fragment实例
     *
     * @param show 区分是否可查看
     */
    protected static storedumpListDetailFragment newInstance(int status, boolean show) {
        // Both values travel in the arguments Bundle; onViewCreated reads the show value back with
        // the literal key "show", which equals ARG_PARAM2.
        storedumpListDetailFragment fragment = new storedumpListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM1, status);
        bundle.putBoolean(ARG_PARAM2, show);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((View) view.findViewById(R.id.img_back).getParent()).setVisibility(View.GONE); // 标题栏归同用此布局的 ListDetailActivity,作为页面时不显示

        // The company id comes from stored preferences each time the view is created and is sent
        // with every request.
        companyId = AppPreferences.getLong("mRecentCompanyId");
        // Must be read before initViews, which decides between loading and the no-permission
        // message from this flag.
        showFlag = getArguments().getBoolean("show");

        // A failure here is only printed, so initViews still runs and the list loads, but no
        // broadcast filters can arrive.
        try {
            //创建意图过滤器
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataStoreDumpList");
            receiver = new StoredumpListReceiver();
            //注册广播
            BroadcastHelper.getInstance().registerReceiver(getActivity(),receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initViews();
    }

    @Override
    public void onDestroyView() {
        // The receiver registered in onViewCreated is unregistered here, so broadcasts stop
        // reaching the fragment once its views are gone.
        super.onDestroyView();
        //取消注册广播
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(),receiver);
    }

    private void initViews() {
        // The adapter starts with an empty list; rows are only added in loadData's callback.
        adapter = new StoredumpAdapter(new ArrayList<Storedump.StoredumpBean>());
        rvStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvStoreList);
        //点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The listener's parameter shadows the field, so the fragment's adapter is named
                // explicitly; the row's id, packageNum and quantity are all passed to the detail
                // screen.
                bundle.putLong("id", storedumpListDetailFragment.this.adapter.getData().get(position).getId());
                bundle.putString("packageNum",storedumpListDetailFragment.this.adapter.getData().get(position).getPackageNum());
                bundle.putString("quantity",storedumpListDetailFragment.this.adapter.getData().get(position).getQuantity());
                navigateTo(StoredumpDetailActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before loadData reads it, and any value above 1 makes the
                // callback append rows.
                pageNo++;
                if (showFlag) {
                    loadData();
                }
            }
        }, rvStoreList);
        //刷新
        sflStoreList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新列表
                resetFilters();
            }
        });

        // With permission, the empty-view text is prepared and the first page is requested; the
        // adapter only receives that view in onSuccess when the list comes back empty. Without
        // permission, the no-permission view is attached at once and nothing loads.
        if (showFlag) {
            showEmptyView(rvStoreList, "\u6682\u65e0\u8c03\u62e8\u5355\u4fe1\u606f,\u8bf7\u524d\u5f80PC\u7aef\u65b0\u589e\u3002");
            loadData();
        } else {
            showEmptyView(rvStoreList, "\u60a8\u6ca1\u6709\u6b64\u6743\u9650,\u8bf7\u8054\u7cfb\u6240\u6709\u8005\u5f00\u901a\u6b64\u529f\u80fd");
            adapter.setEmptyView(emptyView);
        }
    }


    /**
     * 重置所有过滤条件
     */
    void resetFilters() {
        // Runs on pull-to-refresh; clearing every filter and setting pageNo to 1 makes the next
        // response replace the whole list.
        storeDumpNo="";
        startTime = "";
        endTime = "";
        itemNo = "";
        colorName = "";
        dyelot = "";
        dumpinWarehouseId = 0L;
        dumpoutWarehouseId = 0L;
        pageNo = 1;
        if (showFlag) {
            loadData();
        }
        // The spinner is switched on after loadData is called; onFinish switches it off again.
        // When no request is sent, it stays off.
        sflStoreList.setRefreshing(showFlag);
    }

    /**
     * 加载数据
     */
    void loadData() {
        // Eleven keys are put; a capacity of 11 rounds up to a table of 16 with a threshold of 12,
        // so all eleven fit without a resize.
        Map<String, Object> map = new HashMap<String, Object>(11);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // Each warehouse id of 0 means no filter on that side and is sent as an empty string;
        // either id can be set without the other.
        if (dumpinWarehouseId == 0) {
            map.put("dumpinWarehouseId", "");
        } else {
            map.put("dumpinWarehouseId", dumpinWarehouseId);
        }
        if (dumpoutWarehouseId==0){
            map.put("dumpoutWarehouseId", "");
        }else {
            map.put("dumpoutWarehouseId", dumpoutWarehouseId);
        }
        // A startTime or endTime equal to this fixed string is sent as empty, while any other
        // value is sent unchanged.
        if (startTime.equals("\u8bf7\u9009\u62e9")) {
            map.put("startTime", "");
        } else {
            map.put("startTime", startTime);
        }
        if (endTime.equals("\u8bf7\u9009\u62e9")) {
            map.put("endTime", "");
        } else {
            map.put("endTime", endTime);
        }
        map.put("colorName", colorName);
        map.put("storeDumpNo", storeDumpNo);
        map.put("itemNo", itemNo);
        map.put("dyelot", dyelot);
        map.put("companyId", companyId);

        Call<Storedump> call = getApiService().listStoreDumps(map);
        // The call runs asynchronously, so the callback reads pageNo when the response arrives,
        // not when the request was made.
        call.enqueue(new ResultCallback<Storedump>() {
            @Override
            public void onSuccess(Storedump storedump) {
                // Rows from the response replace the adapter's data when pageNo is 1 and are appended otherwise.
                if (pageNo == 1) {
                    adapter.setNewData(storedump.getDataResult());
                } else {
                    adapter.addData(storedump.getDataResult());
                }
                adapter.loadMoreComplete();
                // Example with pageCount 2: the page-1 response leaves load-more active, and the
                // page-2 response meets pageNo >= 2, which ends load-more and adds the footer.
                if (pageNo >= storedump.getPageCount()) adapter.loadMoreEnd(true);
                // After a page-1 response with no rows, setNewData has already emptied the list,
                // so the prepared empty view is attached then.
                if (adapter.getData().size()==0) adapter.setEmptyView(emptyView);
                // The footer is added once, on the first successful response for the last page.
                if (endFooterAdded && pageNo >= storedump.getPageCount()) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), 60);
                    TextView tv = new TextView(getContext());
                    tv.setLayoutParams(params);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText("\u5217\u8868\u5df2\u7ecf\u5230\u5e95~");
                    adapter.addFooterView(tv);
                    endFooterAdded = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Turns off the spinner that resetFilters switched on.
                sflStoreList.setRefreshing(false);
            }
        });
        addRequest(call);
    }

    /**
     * 广播接收
     */
    class StoredumpListReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each filter is overwritten from the intent's extras rather than merged, so one left
            // out of the broadcast loses its earlier value; missing warehouse ids default to 0,
            // meaning no filter.
            storeDumpNo=intent.getStringExtra("storeDumpNo");
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            colorName = intent.getStringExtra("colorName");
            dyelot = intent.getStringExtra("dyelot");
            dumpinWarehouseId = intent.getLongExtra("dumpinWarehouseId", 0L);
            dumpoutWarehouseId = intent.getLongExtra("dumpoutWarehouseId", 0L);
            // pageNo 1 makes the filtered result replace the rows already shown.
            pageNo = 1;
            if (showFlag) {
                loadData();
            }
        }
    }

}
