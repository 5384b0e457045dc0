/*
 * Shows a paged list of stock-out records for the current company in a RecyclerView, with
 * pull-to-refresh, load-more, and a tap that opens a record's detail screen. Filter values live in
 * fields. A broadcast receiver registered in onViewCreated overwrites them and reloads page 1,
 * pull-to-refresh clears them and reloads page 1, and load-more advances pageNo. loadData builds
 * the request from pageNo and those fields, then replaces the adapter's data on page 1 or appends
 * to it on later pages. When the "show" argument is false, every request is skipped and only the
 * no-permission empty view is attached.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.adapter.StoreoutListAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.StoreoutList;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class StoreoutListDetailFragment extends BaseFragment {

    @BindView(R.id.rv_store_list)
    RecyclerView rvStoreList;
    @BindView(R.id.sfl_store_list)
    SwipeRefreshLayout sflStoreList;

    StoreoutListAdapter adapter;
    /**
     * The page being requested. On page 1 the response replaces the list; later pages are
     * appended.
     */
    int pageNo = 1;
    private int pageSize = 200;
    /**
     * True until the end-of-list footer has been added once.
     */
    private boolean isFirstLoad = true;
    private long companyId;

    /**
     * Read from the "show" argument. While false, no list request is sent.
     */
    private boolean hasPermission = false;
    private StoreoutFilterReceiver filterReceiver;
    private long pendingId;
    private String storeOutNo = "";
    private String startTime = "";
    private String endTime = "";
    private String itemNo = "";
    /**
     * 0 means no warehouse filter, and loadData sends it as an empty string.
     */
    private long warehouseId;
    private String dyelot = "";
    private String colorName = "";

    /**
     * Packs the arguments the fragment reads later; onViewCreated reads "show" into hasPermission
     * before initViews uses it.
     */
    protected static StoreoutListDetailFragment newInstance(int status, boolean hasPermission) {
        StoreoutListDetailFragment storeListFragment = new StoreoutListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putBoolean("show", hasPermission);
        storeListFragment.setArguments(bundle);
        return storeListFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((View) view.findViewById(R.id.img_back).getParent()).setVisibility(View.GONE); // 标题栏归同用此布局的 ListDetailActivity,作为页面时不显示
        companyId = AppPreferences.getLong("mRecentCompanyId");
        hasPermission = getArguments().getBoolean("show");

        // A registration failure is only printed, so the list still loads but does not react to
        // filter broadcasts.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("upDataStoreOutList");
            filterReceiver = new StoreoutFilterReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), filterReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }


        initViews();
    }


    private void initViews() {
        adapter = new StoreoutListAdapter(new ArrayList<StoreoutList.StoreoutListBean>());
        rvStoreList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvStoreList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads id, quantity and packageNum from the tapped row of the adapter's current
                // data and passes them to the detail screen.
                bundle.putLong("id", StoreoutListDetailFragment.this.adapter.getData().get(position).getId());
                bundle.putString("quantity", StoreoutListDetailFragment.this.adapter.getData().get(position).getQuantity());
                bundle.putString("packageNum", StoreoutListDetailFragment.this.adapter.getData().get(position).getPackageNum());
                navigateTo(StoreOutDetailActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced even without permission, but no request follows it then.
                pageNo++;
                if (hasPermission) {
                    loadData();
                }
            }
        }, rvStoreList);
        sflStoreList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetAndRefresh();
            }
        });
        // showEmptyView prepares emptyView with the message. With permission, loadData attaches it
        // when no rows arrive; without permission it is attached right here because no request
        // will run.
        if (hasPermission) {
            showEmptyView(rvStoreList, "暂无出库单信息,请前往PC端新增。");
            loadData();
        } else {
            showEmptyView(rvStoreList, "您没有此权限,请联系所有者开通此功能");
            adapter.setEmptyView(emptyView);
        }
    }


    /**
     * Pull-to-refresh clears every filter and requests the first page again.
     */
    void resetAndRefresh() {
        pageNo = 1;
        storeOutNo = "";
        startTime = "";
        endTime = "";
        itemNo = "";
        colorName = "";
        dyelot = "";
        warehouseId = 0;
        if (hasPermission) {
            loadData();
        }
        // onFinish turns the spinner off; without permission no request runs, so it stays off.
        sflStoreList.setRefreshing(hasPermission);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver registered in onViewCreated so filter broadcasts no longer
        // trigger loads after the views are gone.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), filterReceiver);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_list;
    }

    void loadData() {
        // Exactly 11 parameters go into this map on every call.
        Map<String, Object> parmas = new HashMap<>(11);
        parmas.put("pageNo", pageNo);
        parmas.put("pageSize", pageSize);
        // An id of 0 is sent as an empty string rather than the number 0.
        if (warehouseId == 0) {
            parmas.put("warehouseId", "");
        } else {
            parmas.put("warehouseId", warehouseId);
        }
        // The placeholder text "请选择" counts as no date and is sent empty. Any other value,
        // including an empty string, is sent as is.
        if (startTime.equals("请选择")) {
            parmas.put("startTime", "");
        } else {
            parmas.put("startTime", startTime);
        }
        if (endTime.equals("请选择")) {
            parmas.put("endTime", "");
        } else {
            parmas.put("endTime", endTime);
        }
        parmas.put("colorName", colorName);
        parmas.put("storeOutNo", storeOutNo);
        parmas.put("itemNo", itemNo);
        parmas.put("dyelot", dyelot);
        // type is fixed at 3 in every request, and companyId is the value read from preferences in
        // onViewCreated.
        parmas.put("type", 3);
        parmas.put("companyId", companyId);
        Call<StoreoutList> call = getApiService().listStoreOuts(parmas);
        Log.e("params", parmas + "");
        call.enqueue(new ResultCallback<StoreoutList>() {
            @Override
            public void onSuccess(StoreoutList response) {
                // 根据返回的结果来展示数据
                if (pageNo == 1) {
                    adapter.setNewData(response.getDataResult());
                } else {
                    adapter.addData(response.getDataResult());
                }
                // loadMoreComplete clears the loading state first, and loadMoreEnd may then close
                // load-more for good.
                adapter.loadMoreComplete();
                // For example, with a page count of 3, pages 1 and 2 leave load-more active and
                // page 3 ends it; a count of 0 ends it already on page 1.
                if (pageNo >= response.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                // 当完成以后没有任何数据时，应展示占位图
                if (adapter.getData().size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
                // The footer is added once per fragment instance, when the last page has loaded,
                // so refreshes do not stack duplicate footers.
                if (isFirstLoad && pageNo >= response.getPageCount()) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView text = new TextView(getContext());
                    text.setLayoutParams(params);
                    text.setGravity(Gravity.CENTER);
                    text.setText("列表已经到底~");
                    adapter.addFooterView(text);
                    isFirstLoad = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Turns off the spinner that resetAndRefresh switched on.
                sflStoreList.setRefreshing(false);
            }
        });
        addRequest(call);
    }

    /**
     * Takes every filter from an "upDataStoreOutList" broadcast, replacing all previous values,
     * and restarts from page 1. A missing warehouse id becomes 0.
     */
    class StoreoutFilterReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            storeOutNo = intent.getStringExtra("storeOutNo");
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            colorName = intent.getStringExtra("colorName");
            dyelot = intent.getStringExtra("dyelot");
            warehouseId = intent.getLongExtra("warehouseId", 0);
            // Resetting pageNo makes the response replace the list instead of appending to it.
            pageNo = 1;
            // 只有存在权限的时候，才可以刷新
            if (hasPermission) {
                loadData();
            }
        }
    }
}
