/*
 * Shows a paged list of outsourced production instructions in a RecyclerView, with pull-to-refresh
 * and filters sent by broadcast. onViewCreated registers the filter receiver and then requests the
 * user's authorities. Only when that response arrives are the adapter built and the first page
 * requested, so the adapter stays null until then. The filter fields are shared: the receiver
 * writes them, resetFilters clears them, and loadInstructs reads them into request parameters.
 * Without an active filter, loadInstructs drops rows whose production status is 0 or 3 before
 * showing them. With a filter active, rows are shown as returned.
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

import com.wellavo.adapter.ProductionInstructOutsourceAdapter;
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
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class productionOutsourceProductionListDetailFragment extends BaseFragment {


    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;

    private ProductionInstructOutsourceAdapter adapter;

    /**
     * pageNo is 1-based and is the page currently being requested. The load-more listener raises
     * it, and resetFilters and the receiver set it back to 1. pageSize is sent unchanged with
     * every request.
     */
    private int pageNo = 1;
    private int pageSize = 200;

    private String instructOrderNo = "";    //指示单号
    private String orderDateStart = "";     //下单日期起
    private String orderDateEnd = "";       //下单日期止
    private String itemNo = "";             //产品编号
    /**
     * loadInstructs maps this label to a numeric code. Only the initializer and resetFilters
     * assign it, so the receiver never changes it.
     */
    private String productionStatus = "生产中";    //生产状态 0未发放 1已发放 2生产中 3已完工
    private String sellOrderNo = "";        //销售单号

    /**
     * A value of 0 means "no filter" and is sent as an empty string. companyId is instead read
     * from preferences and always sent as a number.
     */
    private long customerId;                //客户编号
    private long managerId;              //跟单员
    private long companyId;                 //当前公司

    /**
     * Both flags are set once from the authority response, before the adapter is built, and are
     * passed to the adapter's constructor.
     */
    private boolean canContactCustomer = false;
    private boolean canViewInstruct = false;

    /**
     * Chooses the branch in loadInstructs' onSuccess: false filters out status 0 and 3 rows, while
     * true shows the server rows unchanged.
     */
    private boolean filterActive = false;

    private ProductionListReceiver receiver;

    /**
     * Set to false once the footer is added, so each fragment instance gets the end-of-list footer
     * only once.
     */
    private boolean showFooter = true;

    private List<ProductionInstructList.ProductionInstructListBean> instructBeans;

    /**
     * Creates the fragment and stores the given status in its arguments under the key "status".
     */
    protected static productionOutsourceProductionListDetailFragment newInstance(int status) {
        productionOutsourceProductionListDetailFragment fragment = new productionOutsourceProductionListDetailFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_outsource_list;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once per view creation and used both in the authority request and in every list
        // request.
        companyId = AppPreferences.getLong("mRecentCompanyId");
        // 过滤广播
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataOutsourceList");
            receiver = new ProductionListReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadAuthority();
    }


    //获取权限
    private void loadAuthority() {
        // The response callback drives the rest of setup: it sets the permission flags, builds the
        // adapter and loads the first page.
        Call<UserAuthority> call = getApiService().getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority result) {
                //单个权限判断
                for (UserAuthority.UserAuthorityItemsBean auth : result.getUserAuthorityItems()) {
                    switch (auth.getKey()) {
                        case "contact_customer":
                            canContactCustomer = auth.getHaveRight() == 1;
                            break;
                        case "production_instruct_view":
                            canViewInstruct = auth.getHaveRight() == 1;
                            break;
                    }
                }
                // The adapter is built here rather than in onViewCreated because its constructor
                // needs both permission flags.
                setupAdapter();
                loadInstructs();
            }
        });
        addRequest(call);
    }





    private void setupAdapter() {
        List<ProductionInstructList.ProductionInstructListBean> beanList = new ArrayList<>();
        adapter = new ProductionInstructOutsourceAdapter(beanList, canContactCustomer, canViewInstruct);
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        showEmptyView(rvProductionInstructList, "暂无生产指示单信息,请前往PC端新增。");

        //绑定点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped row's order number to the outsourced-production list screen
                // under the key "orderNo".
                bundle.putString("orderNo", adapter.getData().get(position).getOrderNo());
                navigateTo(productionOutsourceListActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment happens before loading, so onSuccess sees pageNo above 1 and
                // appends the rows instead of replacing them.
                pageNo++;
                loadInstructs();
            }
        }, rvProductionInstructList);

        sflProductionInstructList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears every filter and the filterActive flag, and resetFilters
                // also resets pageNo to 1.
                resetFilters();
            }
        });
    }

    /**
     * Restores every filter field to its initial value, including productionStatus. It then
     * reloads page 1 and shows the refresh spinner.
     */
    private void resetFilters() {
        filterActive = false;
        pageNo = 1;
        instructOrderNo = "";    //指示单号
        orderDateStart = "";     //下单日期起
        orderDateEnd = "";       //下单日期止
        itemNo = "";             //产品编号
        productionStatus = "生产中";    //生产状态 0未发放 1已发放 2生产中 3已完工
        sellOrderNo = "";        //销售单号

        customerId = 0;                //客户编号
        managerId = 0;              //跟单员
        loadInstructs();
        // The spinner is cleared again in the request's onFinish.
        sflProductionInstructList.setRefreshing(true);    //预先加载动画设置为true
    }


    /**
     * 广播接收器
     */
    class ProductionListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Setting filterActive makes later results skip the status 0 and 3 removal.
            filterActive = true;
            pageNo = 1;
            instructOrderNo = intent.getStringExtra("instructOrderNo");
            orderDateStart = intent.getStringExtra("startTime");
            orderDateEnd = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            sellOrderNo = intent.getStringExtra("sellOrderNo");
            // Missing ID extras default to 0, which loadInstructs sends as an empty string.
            customerId = intent.getLongExtra("customerId", 0);
            managerId = intent.getLongExtra("managerId", 0);
            // The receiver is registered before the authority response creates the adapter, so a
            // filter broadcast that arrives earlier only updates the fields.
            if (adapter != null) loadInstructs();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onViewCreated, using the same helper and activity.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), receiver);
    }

    /**
     * 根据是否为零判断是否传递 真实的编号 还是为空
     */
    private void putOptionalId(Map<String, Object> params, String paramName, long value) {
        // Zero becomes an empty string and any other value is stored as a number: for example, 42
        // is sent as 42 and 0 as "".
        if (value == 0) params.put(paramName + "", "");
        else params.put(paramName + "", value);
    }


    private void loadInstructs() {
        Map<String, Object> params = new HashMap<>(11);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Applies the same zero-to-empty rule inline for customerId and managerId.
        if (customerId == 0) {
            params.put("customerId", "");
        } else {
            params.put("customerId", customerId);
        }

        if (managerId == 0) {
            params.put("managerId", "");
        } else {
            params.put("managerId", managerId);
        }


        // The literal "请选择" is treated as "no date chosen" and is sent as an empty string; any
        // other value, including "", is sent as is.
        if (orderDateStart.equals("请选择"))
            params.put("orderDateStart", "");
        else
            params.put("orderDateStart", orderDateStart);

        if (orderDateEnd.equals("请选择"))
            params.put("orderDateEnd", "");
        else
            params.put("orderDateEnd", orderDateEnd);

        params.put("instructOrderNo", instructOrderNo);
        params.put("sellOrderNo", sellOrderNo);
        params.put("itemNo", itemNo);
        params.put("companyId", companyId);

        // Maps the status label to a code: "未发放" becomes 0, "已发放" 1, "生产中" 2 and "已完工" 3, while ""
        // sends an empty string. Any other label leaves the key out. With the default "生产中", the
        // request sends 2.
        switch (productionStatus) {
            case "未发放":
                params.put("productionStatus", 0);
                break;
            case "已发放":
                params.put("productionStatus", 1);
                break;
            case "生产中":
                params.put("productionStatus", 2);
                break;
            case "已完工":
                params.put("productionStatus", 3);
                break;
            case "":
                params.put("productionStatus", "");
                break;
        }
        Call<ProductionInstructList> call = getApiService().listProductionInstructs(params);
        call.enqueue(new ResultCallback<ProductionInstructList>() {
            @Override
            public void onSuccess(ProductionInstructList result) {
                // Builds a new list that keeps only rows whose status is neither 0 nor 3. For
                // example, a page with rows of status 0, 1, 2 and 3 adds just the two middle rows.
                if (!filterActive) {
                    instructBeans = new ArrayList<>();
                    for (int i = 0; i < result.getDataResult().size(); i++) {
                        if (result.getDataResult().get(i).getProductionStatus() == 0 || result.getDataResult().get(i).getProductionStatus() == 3) {
                        } else {
                            instructBeans.add(result.getDataResult().get(i));
                        }
                    }
                    // The first page replaces the data; later pages are appended in
                    // either branch.
                    if (pageNo == 1) {
                        adapter.setNewData(instructBeans);
                    } else {
                        adapter.addData(instructBeans);
                    }
                    adapter.loadMoreComplete();
                    // Compares the page number with the server's page count.
                    if (pageNo >= result.getPageCount()) {
                        adapter.loadMoreEnd(true);
                    }
                    // This runs after the data update, so it only sees an empty adapter when no
                    // rows are shown at all, not when just this page is empty.
                    if (adapter.getData().size() == 0) {
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    // With a filter active, the server's rows are used unchanged, but the same
                    // replace, append and end-of-list handling applies.
                    if (pageNo == 1) {
                        adapter.setNewData(result.getDataResult());
                    } else {
                        adapter.addData(result.getDataResult());
                    }
                    adapter.loadMoreComplete();
                    if (pageNo >= result.getPageCount()) {
                        adapter.loadMoreEnd(true);
                    }
                    if (adapter.getData().size() == 0) {
                        adapter.setEmptyView(emptyView);
                    }
                }

                // The footer is a 60-pixel-high centered TextView added after the first successful
                // load.
                if (showFooter) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView tv = new TextView(getContext());
                    tv.setLayoutParams(layoutParams);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText("列表已经到底~");
                    adapter.addFooterView(tv);
                    showFooter = false;
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Clears the spinner started by resetFilters or by the pull gesture.
                sflProductionInstructList.setRefreshing(false);
            }
        });
        addRequest(call);
    }


}
