/*
 * Shows a paged list of production instruction orders for the current company, filtered by status
 * and several search fields. onViewCreated reads the company id, registers a receiver for the
 * "upDataProductionInstructList" action and starts the permission request. When that request
 * succeeds, its callback sets two permission flags, builds the adapter with them and requests the
 * first page. The filter fields are shared state. Pull-to-refresh, the broadcast receiver and
 * load-more each change them or pageNo, then call loadInstructList. That method turns the fields
 * into one request map; page 1 replaces the rows and later pages append to them.
 */
package com.wellavo.v3.production;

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

import com.wellavo.adapter.ProductionInstructListAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ProductionInstructList;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 已发送 碎片
 */
public class productionInstructIssuedListDetailFragment extends BaseFragment {
    /**
     * A 1-based page index sent with each request. The success callback treats 1 as "replace the
     * rows" and anything higher as "append".
     */
    private int pageNo = 1;
    private int pageSize = 200;
    /**
     * Read from preferences in onViewCreated, before any request. It is sent as a parameter of
     * both the permission call and the list call.
     */
    private long companyId;
    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;
    /**
     * Zero means "no customer filter", and so does zero for managerId below. loadInstructList
     * sends an empty string in place of a zero id.
     */
    private long customerId;
    private long managerId;
    private ProductionInstructListAdapter listAdapter;
    private UpdateReceiver receiver;

    private String instructOrderNo = "";
    private String startTime = "";
    private String endTime = "";   //结束时间
    private String itemNo = "";
    /**
     * Turned into a numeric code in loadInstructList, where this default value maps to 1. A string
     * that matches no case leaves the productionStatus key out of the request.
     */
    private String productionStatus = "已发放";       //选择的生产状态
    private String sellOrderNo = "";        //销售单号
    private boolean contactCustomer = false;  //是否拥有查看联系方式权限
    private boolean productionInstructView = false;  //是否拥有生产指示单权限
    /**
     * Makes sure the end-of-list footer is added only once per fragment instance, on the first
     * successful load.
     */
    private boolean needFooter = true;

    protected static productionInstructIssuedListDetailFragment newInstance(int status) {
        productionInstructIssuedListDetailFragment pfd = new productionInstructIssuedListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        pfd.setArguments(bundle);
        return pfd;
    }

    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be set before loadAuthority runs, because both requests carry it.
        companyId = AppPreferences.getLong("mRecentCompanyId");       //获取当前公司Id

        try {
            final IntentFilter filter = new IntentFilter();
            filter.addAction("upDataProductionInstructList");
            receiver = new UpdateReceiver();
            // Registered against the activity and removed in onDestroyView with the same activity,
            // so each view's lifetime has one registration. If registration throws, the error is
            // only printed and the permission load still runs.
            BroadcastHelper.getInstance().registerReceiver(getActivity(), receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The list is not built here. loadAuthority builds it once permissions are known, because
        // the adapter takes them in its constructor.
        loadAuthority();

    }

    //用户权限控制
    private void loadAuthority() {
        Call<UserAuthority> call = getApiService().getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority data) {
                // Only two keys are read and other keys are ignored. A flag that the response
                // omits keeps its initial false.
                for(UserAuthority.UserAuthorityItemsBean bean : data.getUserAuthorityItems()){
                    switch (bean.getKey()){
                        case "contact_customer":        //是否拥有查看联系方式
                            contactCustomer = (bean.getHaveRight() == 1);
                            break;
                        case "production_instruct_view":      //是否拥有查看生产指示单权限
                            productionInstructView = (bean.getHaveRight() == 1);
                            break;
                    }
                }
                // initList must run before loadInstructList, because the load callback writes to
                // listAdapter.
                initList();
                loadInstructList();
            }
        });
        addRequest(call);
    }

    private void initList() {
        listAdapter = new ProductionInstructListAdapter(new ArrayList<ProductionInstructList.ProductionInstructListBean>(), contactCustomer, productionInstructView);
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter.bindToRecyclerView(rvProductionInstructList);
        showEmptyView(rvProductionInstructList, "暂无生产指示单信息,请前往PC端新增。");
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, which holds the rows of every
                // page loaded so far.
                bundle.putLong("orderId", listAdapter.getData().get(position).getOrderId());
                // The two permission flags travel with orderId, so the detail screen gets the same
                // access as this list.
                bundle.putBoolean("contactCustomer", contactCustomer);
                bundle.putBoolean("productionInstructView", productionInstructView);
                navigateTo(productionInstructListDetailActivity.class, bundle);
            }
        });
        // Asks BaseQuickAdapter to request more rows when the list is scrolled to within two items
        // of its end.
        listAdapter.setPreLoadNumber(2);
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo grows with every load-more request; refreshes and broadcasts set it back
                // to 1.
                pageNo++;
                loadInstructList();
            }
        }, rvProductionInstructList);
        sflProductionInstructList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears every filter and reloads page 1. It does not repeat the
                // current query.
                resetFilters();
            }
        });
    }

    //重置筛选条件
    private void resetFilters() {
        itemNo = "";        //成品编号
        startTime = "";         //开始时间
        endTime = "";        //结束时间
        instructOrderNo = "";         //保存一开始输入的厂内单号
        sellOrderNo = "";        //保存销售单号
        productionStatus = "已发放";      //生产状态重置为已发放
        customerId = 0L;         //客户id重置为0
        managerId = 0L;         //跟单人id重置为0
        // Resetting to 1 makes the success callback replace the adapter's rows rather than append
        // to them.
        pageNo = 1;
        loadInstructList();
        // The spinner is switched on here and switched off in the request's onFinish.
        sflProductionInstructList.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), receiver);
    }

    private void loadInstructList() {
        Map<String, Object> map = new HashMap<>(11);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // A zero id is sent as an empty string. Any other id is sent as a number.
        if (customerId == 0) {
            map.put("customerId", "");
        } else {
            map.put("customerId", customerId);
        }
        if (managerId == 0) {
            map.put("managerId", "");
        } else {
            map.put("managerId", managerId);
        }
        // Only this literal placeholder is sent as an empty date. Any other value, including the
        // empty string left by a reset, goes out unchanged.
        if (startTime.equals("请选择")) {
            map.put("orderDateStart", "");
        } else {
            map.put("orderDateStart", startTime);
        }
        if (endTime.equals("请选择")) {
            map.put("orderDateEnd", "");
        } else {
            map.put("orderDateEnd", endTime);
        }
        map.put("instructOrderNo", instructOrderNo);
        map.put("sellOrderNo", sellOrderNo);
        map.put("itemNo",itemNo);
        map.put("companyId", companyId);        //公司ID

        // For example, the default status yields productionStatus 1 and the next status in the
        // switch yields 2. An unknown string adds no status key at all.
        switch (productionStatus) {
            case "未发放":
                map.put("productionStatus", 0);
                break;
            case "已发放":
                map.put("productionStatus", 1);
                break;
            case "生产中":
                map.put("productionStatus", 2);
                break;
            case "已完工":
                map.put("productionStatus", 3);
                break;
            default:
                break;
        }
        Call<ProductionInstructList> call = getApiService().listProductionInstructs(map);
        call.enqueue(new ResultCallback<ProductionInstructList>() {
            @Override
            public void onSuccess(ProductionInstructList data) {
                // Page 1 replaces the list; later pages append their rows.
                if (pageNo == 1) {
                    listAdapter.setNewData(data.getDataResult());
                } else {
                    listAdapter.addData(data.getDataResult());
                }
                listAdapter.loadMoreComplete();
                // Example: with a pageCount of 3, pages 1 and 2 leave load-more open, and on page
                // 3 the check 3 >= 3 ends it. A pageCount of 0 ends load-more after page 1.
                if (pageNo >= data.getPageCount()) {
                    listAdapter.loadMoreEnd(true);
                }
                // The size counts the rows from every page loaded so far, so the empty view
                // appears only when nothing at all was returned.
                if (listAdapter.getData().size() == 0) {
                    listAdapter.setEmptyView(emptyView);
                }
                if (needFooter) {
                    // The height of 60 is in pixels. The footer is attached after the first
                    // successful load, whatever the page count.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView textView = new TextView(getContext());
                    textView.setLayoutParams(params);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText("列表已经到底~");
                    listAdapter.addFooterView(textView);
                    needFooter = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs once the request ends, so the spinner is hidden after both
                // refreshes and broadcast reloads.
                sflProductionInstructList.setRefreshing(false);
            }
        });
        addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_outsource_list;
    }

    //接收广播
    class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extras overwrite the filters; a missing string extra yields null, which then
            // fails on startTime.equals or endTime.equals in loadInstructList. productionStatus
            // is left untouched and pageNo goes back to 1.
            instructOrderNo = intent.getStringExtra("instructOrderNo");
            startTime = intent.getStringExtra("startTime");
            endTime = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            sellOrderNo = intent.getStringExtra("sellOrderNo");
            // A missing id extra defaults to 0, which loadInstructList sends as an empty filter.
            customerId = intent.getLongExtra("customerId", 0);
            managerId = intent.getLongExtra("managerId", 0);
            pageNo = 1;
            loadInstructList();
        }
    }
}
