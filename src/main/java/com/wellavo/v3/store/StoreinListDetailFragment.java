/*
 * Lists finished-goods store-in records page by page, with filters supplied by broadcast.
 * onViewCreated hides the back bar, reads the company id and permission flag, registers a receiver
 * for "upDataStoreInList", and builds the list. loadStoreInList sends the current page, filters
 * and company id: page 1 replaces the rows, later pages are appended, and an end footer is added
 * once. Pull-to-refresh, load-more and the receiver all change pageNo or the filters before
 * calling loadStoreInList, and each request runs only when hasPermission is set. Tapping a row
 * opens StoreinDetailActivity with that row's id and its package and quantity strings.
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

import com.wellavo.adapter.StoreinListAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.StoreinList;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 成品入库详情
 */
public class StoreinListDetailFragment extends BaseFragment {

    @BindView(R.id.rv_store_list)
    RecyclerView rvStoreList;
    @BindView(R.id.sfl_store_list)
    SwipeRefreshLayout sflStoreList;

    /**
     * pageNo is 1-based. Only page 1 replaces the adapter data; load-more increments it, and a
     * refresh or a new filter sets it back to 1.
     */
    int pageNo = 1;
    /**
     * Number of rows requested per page.
     */
    private int pageSize = 200;
    /**
     * Stays true until a successful load of the last page adds the end-of-list footer, so the
     * footer is added only once.
     */
    private boolean footerPending = true;
    StoreinListAdapter adapter;
    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so it lives as long as the
     * fragment's view.
     */
    private StoreInUpdateReceiver receiver;
    /**
     * Taken from the "show" argument; it gates every request and picks the empty-view text.
     */
    private boolean hasPermission = false;

    /**
     * Filter fields start empty, refresh clears them, and the receiver overwrites them from
     * broadcast extras.
     */
    private String storeInNo = "";
    private String startTime = "";
    private String endTime = "";
    private String itemNo = "";
    private String dyelot = "";
    private String colorName = "";
    private long companyId;
    /**
     * 0 means no warehouse filter and is sent as an empty string.
     */
    private long warehouseId;


    /**
     * The "show" flag becomes hasPermission in onViewCreated.
     */
    protected static StoreinListDetailFragment newInstance(int status, boolean show) {
        StoreinListDetailFragment fragment = new StoreinListDetailFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putBoolean("show", show);
        fragment.setArguments(args);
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
        companyId = AppPreferences.getLong("mRecentCompanyId");
        // getArguments is non-null only when the fragment was built through newInstance.
        hasPermission = getArguments().getBoolean("show");

        // A failed registration is printed and skipped, so the list is still built without filter
        // updates.
        try {
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction("upDataStoreInList");
            receiver = new StoreInUpdateReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), receiver, mFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initViews();
    }

    /**
     * 逻辑处理
     */
    private void initViews() {
        adapter = new StoreinListAdapter(new ArrayList<>());
        rvStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvStoreList);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putLong("storeInId", adapter.getData().get(i).getStoreInId());
            bundle.putString("packageNum", adapter.getData().get(i).getPackageNum());
            bundle.putString("quantity", adapter.getData().get(i).getQuantity());
            navigateTo(StoreinDetailActivity.class,bundle);
        });
        adapter.openLoadAnimation(2);
        // pageNo grows before the permission check, so without permission it still counts up while
        // nothing is loaded.
        adapter.setOnLoadMoreListener((BaseQuickAdapter.RequestLoadMoreListener) () -> {
            pageNo++;
            if (hasPermission) loadStoreInList();
        }, rvStoreList);
        sflStoreList.setOnRefreshListener(this::refresh);

        // With permission, the empty view is attached only after a load returns no rows; without
        // permission, it is attached at once because no request will ever run.
        if (hasPermission) {
            showEmptyView(rvStoreList, "暂无成品入库单信息,请前往PC端新增。");
            loadStoreInList();
        } else {
            showEmptyView(rvStoreList, "您没有此权限,请联系所有者开通此功能");
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Resets every filter to its empty value and pageNo to 1, then reloads from page 1.
     */
    void refresh() {
        pageNo = 1;
        itemNo = "";
        startTime = "";
        endTime = "";
        storeInNo = "";
        colorName = "";
        dyelot = "";
        warehouseId = 0L;
        if (hasPermission) loadStoreInList();
        // The spinner is turned off in onFinish; without permission no request runs, so it is
        // turned off here.
        sflStoreList.setRefreshing(hasPermission);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), receiver);
    }

    /**
     * 网络请求
     */
    void loadStoreInList() {
        // Sized for the eleven keys put below.
        Map<String, Object> params = new HashMap<>(11);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        if(warehouseId == 0L){
            params.put("warehouseId", "");
        }else {
            params.put("warehouseId", warehouseId);
        }
        params.put("colorName", colorName);
        params.put("itemNo", itemNo);
        // "请选择" is treated as no date and sent empty. startTime and endTime must be non-null here,
        // since a broadcast lacking these extras sets them to null.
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

        Call<StoreinList> call = getApiService().listStoreIns(params);
        call.enqueue(new ResultCallback<StoreinList>() {
            @Override
            public void onSuccess(StoreinList data) {
                // Page 1 replaces the adapter data; later pages are appended.
                if (pageNo == 1) adapter.setNewData(data.getDataResult());
                else {
                    adapter.addData(data.getDataResult());
                }
                // For example, with pageCount 3, pages 1 and 2 leave load-more open and page 3
                // ends it. A pageCount of 0 ends it on page 1.
                adapter.loadMoreComplete();
                if (pageNo >= data.getPageCount()) adapter.loadMoreEnd(true);
                // 加载后无数据
                if (adapter.getData().size() == 0) adapter.setEmptyView(emptyView);
                // The footer height is 60 pixels, because layout params take raw pixel sizes.
                if (footerPending && pageNo >= data.getPageCount()) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            60);
                    TextView footView = new TextView(getContext());
                    footView.setLayoutParams(params);
                    footView.setGravity(Gravity.CENTER);
                    footView.setText("列表已经到底~");
                    adapter.addFooterView(footView);
                    footerPending = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the spinner for both refresh and load-more requests.
                sflStoreList.setRefreshing(false);
            }
        });
        addRequest(call);
    }

    class StoreInUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver writes the fragment's filter fields directly, so the next load-more
            // also uses the new filters.
            itemNo = intent.getStringExtra("itemNo");
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            storeInNo = intent.getStringExtra("storeInNo");
            colorName = intent.getStringExtra("colorName");
            dyelot = intent.getStringExtra("dyelot");
            // pageNo is reset on a new filter, so results start from page 1.
            pageNo = 1;
            // A missing "warehouseId" extra gives 0, which loadStoreInList sends as no warehouse
            // filter.
            warehouseId = intent.getLongExtra("warehouseId",0L);
            if (hasPermission) loadStoreInList();
        }
    }
}
