/*
 * Shows a company's store-cut records as a paged list that can be filtered by broadcast and reset
 * by pull-to-refresh. onViewCreated reads the company id and the show flag, registers
 * StorecutListReceiver for the "upDataStoreCutList" action, then calls initViews to wire the
 * adapter, item clicks, load-more and refresh. The first load, load-more, refresh and a received
 * broadcast all fetch rows through loadData, which builds the query from the shared filter fields
 * and pageNo. Its callback uses pageNo to decide whether rows replace or extend the list. No
 * request is sent while showFlag is false.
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

import com.wellavo.adapter.StorecutAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.Storecut;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class storecutListDetailFragment extends BaseFragment {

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
     * Page size sent with every request; the end of the list is detected from the response's
     * pageCount, not from how many rows came back.
     */
    private int pageSize = 200;
    StorecutAdapter adapter;
    /**
     * Starts true and is cleared once the end-of-list footer is added; nothing sets it back, so
     * later refreshes keep that single footer rather than adding another.
     */
    private boolean endFooterAdded = true;
    private StorecutListReceiver receiver;
    private boolean showFlag = false;

    /**
     * Filter values read by loadData; StorecutListReceiver overwrites them from a broadcast and
     * resetFilters clears them to empty strings, with warehouseId going to 0.
     */
    private String storeCutNo = "";
    private String startTime = "";
    private String endTime = "";
    private String itemNo = "";
    private String dyelot = "";
    private long warehouseId;
    private String colorName="";


    /**
     * 获取fragment实例
     *
     * @param show 区分是否可查看
     */
    protected static storecutListDetailFragment newInstance(int status,boolean show) {
        // Both values travel in the arguments Bundle; onViewCreated reads the show value back with
        // the literal key "show", which equals ARG_PARAM2.
        storecutListDetailFragment fragment = new storecutListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PARAM1, status);
        bundle.putBoolean(ARG_PARAM2,show);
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

        // The company id is read from stored preferences each time the view is created and sent
        // with every request as companyId.
        companyId = AppPreferences.getLong("mRecentCompanyId");
        // Must be read before initViews runs, because initViews decides between loading and
        // the no-permission message from this flag.
        showFlag=getArguments().getBoolean("show");

        // A failure here is only printed, so initViews still runs and the list loads, but no
        // broadcast filters can arrive.
        try {
            //创建意图过滤器
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataStoreCutList");
            receiver= new StorecutListReceiver();
            //注册广播
            BroadcastHelper.getInstance().registerReceiver(getActivity(),receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initViews();
    }

    private void initViews() {
        // The adapter starts with an empty list; rows are only added through setNewData or addData
        // in loadData's callback.
        adapter = new StorecutAdapter(new ArrayList<Storecut.StorecutBean>());
        rvStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvStoreList);
        //点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The listener's own parameter shadows the field, so the fragment's adapter is
                // named explicitly; the tapped row's id goes to StorecutDetailActivity under the
                // key "id".
                bundle.putLong("id", storecutListDetailFragment.this.adapter.getData().get(position).getId());
                navigateTo(StorecutDetailActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before loadData reads it, and any value above 1 makes the
                // callback append the new rows.
                pageNo++;
                if (showFlag){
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
        if (showFlag){
            showEmptyView(rvStoreList, "\u6682\u65e0\u5f00\u526a\u5355\u4fe1\u606f,\u8bf7\u524d\u5f80PC\u7aef\u65b0\u589e\u3002");
            loadData();
        }else {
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
        storeCutNo="";
        startTime = "";
        endTime = "";
        itemNo = "";
        colorName="";
        dyelot = "";
        warehouseId = 0L;
        pageNo = 1;
        if (showFlag){
            loadData();
        }
        // The spinner is switched on after loadData is called; the callback's onFinish switches it
        // off again. When no request is sent, the spinner is switched off here.
        sflStoreList.setRefreshing(showFlag);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver that onViewCreated registered, so filter broadcasts stop
        // reaching the fragment after its views are gone.
        super.onDestroyView();
        //取消注册广播
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(),receiver);
    }

    /**
     * 加载数据
     */
    void loadData() {
        // Ten keys are put; an initial capacity of 11 rounds up to a table of 16 with a resize
        // threshold of 12, so the map never grows.
        Map<String, Object> map = new HashMap<String, Object>(11);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // A warehouseId of 0 means no warehouse filter and is sent as an empty string instead of
        // 0; 0 is also the receiver's default when the extra is missing.
        if (warehouseId == 0) {
            map.put("warehouseId", "");
        } else {
            map.put("warehouseId", warehouseId);
        }
        // A startTime or endTime equal to this fixed string is sent as empty, while any other
        // value, including an empty one, is sent unchanged.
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
        map.put("storeCutNo", storeCutNo);
        map.put("itemNo", itemNo);
        map.put("dyelot", dyelot);
        map.put("companyId", companyId);

        Call<Storecut> call= getApiService().listStoreCuts(map);
        // The call runs asynchronously, so onSuccess reads pageNo when the response arrives, not
        // when the request was made.
        call.enqueue(new ResultCallback<Storecut>() {
            @Override
            public void onSuccess(Storecut storecut) {
                // Rows from the response replace the adapter's rows when pageNo is 1 and are
                // appended otherwise.
                if (pageNo == 1) {
                    adapter.setNewData(storecut.getDataResult());
                } else {
                    adapter.addData(storecut.getDataResult());
                }
                adapter.loadMoreComplete();
                // Example with pageCount 3: the responses for pages 1 and 2 leave load-more
                // active, and the response for page 3 meets pageNo >= 3, which ends load-more and
                // adds the footer.
                if (pageNo >= storecut.getPageCount()) adapter.loadMoreEnd(true);
                // After a page-1 response with no rows, setNewData has already emptied the list,
                // so only then is the prepared empty view attached.
                if (adapter.getData().size()==0) adapter.setEmptyView(emptyView);
                // Adds a 60-pixel, full-width, centred footer text once, when the last page has
                // loaded.
                if (endFooterAdded && pageNo >= storecut.getPageCount()) {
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
                sflStoreList.setRefreshing(false);
            }
        });
        addRequest(call);
    }
    /**
     * 广播接收
     */
    class StorecutListReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each filter is overwritten from the intent's extras rather than merged, so a filter
            // left out of the broadcast loses its earlier value.
            storeCutNo=intent.getStringExtra("storeCutNo");
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            colorName = intent.getStringExtra("colorName");
            dyelot = intent.getStringExtra("dyelot");
            warehouseId=intent.getLongExtra("warehouseId",0L);
            // pageNo 1 makes the filtered result replace the rows already shown instead of being
            // appended to them.
            pageNo = 1;
            if (showFlag){
                loadData();
            }
        }
    }
}
