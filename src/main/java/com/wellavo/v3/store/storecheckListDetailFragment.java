/*
 * Shows a paged list of stock-check records in a RecyclerView. Records load only when the "show"
 * argument is true; otherwise a no-permission empty view appears. Filters and the page number live
 * in fields shared by three entry points, each of which then calls loadData: pull-to-refresh
 * resets them, a broadcast with action upDataStoreCheckList replaces some of them, and load-more
 * advances the page. loadData sends the current fields, and its callback either replaces or
 * appends adapter data and marks the end of paging. The receiver registered in onViewCreated is
 * removed in onDestroyView.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.adapter.StoreCheckAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.StoreCheck;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class storecheckListDetailFragment extends BaseFragment {

    @BindView(R.id.rv_store_list)
    RecyclerView rvStoreList;
    @BindView(R.id.sfl_store_list)
    SwipeRefreshLayout sflStoreList;

    StoreCheckAdapter adapter;
    /**
     * Page currently requested; 1 means the next response replaces the list rather than appending
     * to it.
     */
    int pageNo = 1;
    private int pageSize = 200;
    /**
     * Becomes false once the end-of-list footer is added and is never set back, so that footer is
     * added at most once in this fragment's life.
     */
    private boolean showEndFooter = true;
    private boolean showList = false;
    private long companyId;
    /**
     * 0 means no warehouse filter; loadData sends an empty string in that case.
     */
    private long warehouseId;
    private String storeCheckNo = "";
    private String startTime = "";
    private String endTime = "";
    private String itemNo = "";
    private String colorName = "";
    private String dyelot = "";
    private StoreCheckReceiver receiver;

    /**
     * Stores storeId under "status" and the permission flag under "show"; onViewCreated reads
     * "show" into showList.
     */
    protected static storecheckListDetailFragment newInstance(int storeId, boolean show) {

        storecheckListDetailFragment fragment = new storecheckListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", storeId);
        bundle.putBoolean("show", show);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((View) view.findViewById(R.id.img_back).getParent()).setVisibility(View.GONE); // 标题栏归同用此布局的 ListDetailActivity,作为页面时不显示
        companyId = AppPreferences.getLong("mRecentCompanyId");
        showList = getArguments().getBoolean("show");
        // Registration errors are printed and ignored, so the list still works without broadcast
        // updates.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("upDataStoreCheckList");
            receiver = new StoreCheckReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initViews();
    }


    /**
     * Needs companyId and showList set first, since the initial loadData reads both.
     */
    private void initViews() {
        // 初始化adapter并设置空布局
        adapter = new StoreCheckAdapter(new ArrayList<StoreCheck.StoreCheckBean>());
        rvStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvStoreList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // 启动详情页面
                Bundle bundle = new Bundle();
                // Passes the clicked row's id and lossNum to StorecheckDetailActivity. Position i
                // indexes adapter.getData(), which holds every loaded page.
                bundle.putLong("id", adapter.getData().get(i)
                        .getStoreCheckId());
                bundle.putString("lossNum", adapter.getData().get(i)
                        .getLossNum());
                navigateTo(StorecheckDetailActivity.class, bundle);
            }

        });
        adapter.openLoadAnimation(2);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page counter advances before loadData reads it, so the first load-more after
                // page 1 asks for page 2.
                pageNo++;
                if (showList)
                    loadData();
            }
        }, rvStoreList);

        sflStoreList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });

        if (showList) {
            showEmptyView(rvStoreList, "暂无盘点单信息,请前往PC端新增。");
            loadData();
        } else {
            // Without permission no request runs, so the empty view is set here instead of in the
            // load callback.
            showEmptyView(rvStoreList, "您没有此权限,请联系所有者开通此功能");
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Puts each filter back to its default so the next request is unfiltered, and restarts at page
     * 1 so the response replaces the list.
     */
    void refreshList() {
        storeCheckNo = "";
        startTime = "";
        endTime = "";
        itemNo = "";
        dyelot = "";
        colorName = "";
        warehouseId = 0;
        pageNo = 1;
        if (showList)
            loadData();
        // Without permission no request runs, so the spinner is switched off here.
        sflStoreList.setRefreshing(showList);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), receiver);
    }

    /* 加载盘点单列表 */
    void loadData() {
        // 11 is only an initial capacity hint; seven keys are put.
        Map<String, Object> params = new HashMap<>(11);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Unset filters are sent as empty strings: a warehouseId of 0, and a start or end time
        // equal to the placeholder text 请选择.
        if (warehouseId == 0) {
            params.put("warehouseId", "");
        } else {
            params.put("warehouseId", warehouseId);
        }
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
        params.put("StoreCheckNo", storeCheckNo);
        params.put("companyId", companyId);
        Call<StoreCheck> call = getApiService().listStoreChecks(params);
        call.enqueue(new ResultCallback<StoreCheck>() {
            @Override
            public void onSuccess(StoreCheck normal) {
                // Page 1 replaces the list; later pages are appended.
                if (pageNo == 1) {
                    adapter.setNewData(normal.getDataResult());
                } else {
                    adapter.addData(normal.getDataResult());
                }
                adapter.loadMoreComplete();
                // When the current page reaches the server's page count, for example page 3 of 3,
                // further load-more calls stop and the load-more view is hidden.
                if (pageNo >= normal.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                // Shows the prepared empty view only when no rows have been loaded across all
                // pages.
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
                // 显示列表底
                if (showEndFooter && pageNo >= normal.getPageCount()) {
                    // The height of 60 is in pixels, since LayoutParams takes raw pixel values.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 60);
                    TextView footView = new TextView(getContext());
                    footView.setLayoutParams(layoutParams);
                    footView.setGravity(Gravity.CENTER);
                    footView.setText("列表已经到底~");
                    adapter.addFooterView(footView);
                    showEndFooter = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                try {
                    sflStoreList.setRefreshing(false);
                } catch (Exception e) {

                }
            }
        });
        addRequest(call);
    }

    /**
     * An inner class, so it can write the fragment's filter fields. A missing warehouseId extra
     * reads as 0, meaning no warehouse filter, and pageNo 1 makes the response replace the list.
     */
    class StoreCheckReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Resets only some filters; item number, colour and dyelot stay as they were.
            pageNo = 1;
            storeCheckNo = intent.getStringExtra("StoreCheckNo");
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            warehouseId = intent.getLongExtra("warehouseId", 0);
            if (showList)
                loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }
}
