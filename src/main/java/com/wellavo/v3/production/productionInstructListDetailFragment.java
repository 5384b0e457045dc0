/*
 * Shows a paged, pull-to-refresh list of production instruct orders for the company stored under
 * mRecentCompanyId. On view creation it registers a broadcast receiver for search filters, then
 * fetches the user's authority flags. Only after that request succeeds does it build the adapter
 * with those flags and request page 1. The filter fields, pageNo and the adapter are shared state:
 * refresh, the receiver and load-more each change them and then call loadInstructList, whose
 * result replaces the list for page 1 or is appended to it otherwise. The receiver registered in
 * onViewCreated is released in onDestroyView.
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
 * <pre>
 *     desc   : 生产指示单fragment
 * </pre>
 */
public class productionInstructListDetailFragment extends BaseFragment{
    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;

    /**
     * Current page, starting at 1. Load-more increments it, while refresh and filter broadcasts
     * set it back to 1.
     */
    int pageNo = 1;
    /**
     * Page size sent with every list request.
     */
    private int pageSize = 200;
    private InstructUpdateReceiver receiver;
    ProductionInstructListAdapter adapter;
    private String instructOrderNo = "";
    private String startDate = "";
    private String endDate = "";
    private String itemNo = "";
    /**
     * Status label that loadInstructList turns into a numeric code; the labels match statusOptions
     * in the search activity.
     */
    private String productionStatus = "未发放";
    /**
     * A customer or manager id of 0 means no filter, and loadInstructList sends it as an empty
     * string.
     */
    private long customerId;
    private long managerId;
    private long companyId;
    private String sellOrderNo = "";
    /**
     * Authority flags set by loadUserAuthority and passed to both the adapter and the detail
     * screen. They stay false when their key is absent from the response.
     */
    boolean contactCustomer = false;
    private boolean productionInstructView = false;

    /**
     * Guards the end-of-list footer so it is added only after the first successful load, not once
     * per page.
     */
    private boolean showEndHint = true;

    /**
     * Builds the fragment with the given status stored in its arguments under the key status.
     */
    protected static productionInstructListDetailFragment newInstance(int status) {
        productionInstructListDetailFragment fragment = new productionInstructListDetailFragment();
        Bundle args = new Bundle();
        args.putInt("status",status);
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
        // companyId must be read before loadUserAuthority, because the authority request and every list
        // request send it.
        this.companyId = AppPreferences.getLong("mRecentCompanyId");
        // A registration failure is only printed, so the list still loads without filter
        // broadcasts.
        try{
            IntentFilter filter = new IntentFilter();
            filter.addAction("upDataProductionInstructList");
            receiver = new InstructUpdateReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), receiver , filter);    //注册广播,及注册更新接口
        }catch (Exception e){
            e.printStackTrace();
        }
        loadUserAuthority();
    }

    private void loadUserAuthority() {
        Call<UserAuthority> call = getApiService().getUserAuthority(companyId,"");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority result) {
                // Keys other than the two matched here are ignored, and a flag is true only when
                // haveRight equals 1.
                for (UserAuthority.UserAuthorityItemsBean itemsBean : result.getUserAuthorityItems()) {
                    switch (itemsBean.getKey()) {
                        case "contact_customer":
                            contactCustomer = itemsBean.getHaveRight() == 1;
                            break;
                        case "production_instruct_view":
                            productionInstructView = itemsBean.getHaveRight() == 1;
                            break;
                    }
                }
                // The adapter is built here rather than in onViewCreated because its constructor
                // takes the authority flags. If this request fails, neither the adapter nor the
                // refresh listener is set up.
                initList();
                loadInstructList();
            }
        });
        addRequest(call);
    }

    /**
     * Creates the adapter with an empty list, binds it to the RecyclerView, and wires item click,
     * load-more and pull-to-refresh. It runs once per successful authority response.
     */
    void initList() {
        adapter = new ProductionInstructListAdapter(new ArrayList<>(),contactCustomer,productionInstructView);
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        showEmptyView(rvProductionInstructList,"暂无生产指示单信息,请前往PC端新增。");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the order from the fragment's adapter field by the clicked position and
                // forwards both authority flags to the detail activity.
                bundle.putLong("orderId",productionInstructListDetailFragment.this.adapter.getData().get(position).getOrderId());
                bundle.putBoolean("contactCustomer",contactCustomer);
                bundle.putBoolean("productionInstructView",productionInstructView);
                navigateTo(productionInstructListDetailActivity.class,bundle);
            }
        });

        adapter.openLoadAnimation(2);
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A refresh or a broadcast resets pageNo to 1, so its result replaces the data via
                // setNewData.
                pageNo ++;
                loadInstructList();
            }
        },rvProductionInstructList);
        //下拉刷新
        sflProductionInstructList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops every search filter instead of just reloading the current
                // query.
                resetFilters();
            }
        });
    }
    /**
     * Restores the default filters, returns to page 1 and reloads. The status goes back to the
     * first label, which loadInstructList sends as code 0.
     */
    void resetFilters() {
        itemNo = "";
        startDate = "";
        endDate = "";
        instructOrderNo = "";
        sellOrderNo = "";
        // 搜索时的状态默认都是"未发放"
        productionStatus = "未发放";
        customerId = (long) 0;
        managerId = (long) 0;
        pageNo = 1;

        loadInstructList();
        // Shows the refresh spinner even when the reset was not started by a swipe; onFinish of
        // the list request hides it again.
        sflProductionInstructList.setRefreshing(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated so the receiver does not outlive the view.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(),receiver);    //取消接收广播
    }

    /**
     * Builds the query map from the current filter fields and page, sends it, and merges the
     * returned page into the adapter. The map holds at most eleven keys, and the status key is
     * left out when productionStatus matches none of the four labels.
     */
    void loadInstructList(){
        Map<String,Object> map = new HashMap<>(11);
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        if (customerId == 0){
            map.put("customerId","");
        }else {
            map.put("customerId",customerId);
        }
        if (managerId == 0){
            map.put("managerId","");
        }else {
            map.put("managerId",managerId);
        }
        // A date equal to the placeholder label is treated as unset and sent empty.
        if (startDate.equals("请选择")){
            map.put("orderDateStart","");
        }else {
            map.put("orderDateStart",startDate);
        }
        if (endDate.equals("请选择")) {
            map.put("orderDateEnd","");
        }else {
            map.put("orderDateEnd",endDate);
        }
        map.put("instructOrderNo",instructOrderNo);
        map.put("sellOrderNo",sellOrderNo);
        map.put("itemNo",itemNo);
        map.put("companyId",companyId);
        // Labels map to codes 0 to 3 in the order of statusOptions in the search activity; for
        // example, the reset default maps to 0.
        switch (productionStatus){
            case "未发放" :
                map.put("productionStatus",0);
                break;
            case "已发放" :
                map.put("productionStatus",1);
                break;
            case "生产中" :
                map.put("productionStatus",2);
                break;
            case "已完工" :
                map.put("productionStatus",3);
                break;
        }
        Call<ProductionInstructList> call = getApiService().listProductionInstructs(map);
        call.enqueue(new ResultCallback<ProductionInstructList>() {
                    @Override
                    public void onSuccess(ProductionInstructList result) {
                        // Page 1 replaces the data; later pages are appended.
                        if (pageNo == 1){
                            adapter.setNewData(result.getDataResult());
                        }else {
                            adapter.addData(result.getDataResult());
                        }
                        adapter.loadMoreComplete();
                        // Stops further load-more once the last page is reached. For example, with
                        // pageCount 3 the response for page 3 ends paging.
                        if (pageNo >= result.getPageCount()){
                            adapter.loadMoreEnd(true);
                        }
                        // When the list holds no rows, shows the empty view kept by the base
                        // fragment.
                        if (adapter.getData().size() == 0) adapter.setEmptyView(emptyView);

                        if (showEndHint){
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
                            TextView tv = new TextView(productionInstructListDetailFragment.this.getContext());
                            tv.setLayoutParams(params);
                            tv.setGravity(Gravity.CENTER);
                            tv.setText("列表已经到底~");
                            adapter.addFooterView(tv);
                            showEndHint = false;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides the spinner once the request finishes, including the one started
                        // by a reset.
                        sflProductionInstructList.setRefreshing(false);
                    }
                });

        addRequest(call);
    }

    //=============接收广播
    class InstructUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Copies the filters carried by the broadcast and reloads from page 1 so the result
            // replaces the list. The status filter keeps its current value.
            instructOrderNo = intent.getStringExtra("instructOrderNo");
            startDate = intent.getStringExtra("startTime");
            endDate = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            sellOrderNo = intent.getStringExtra("sellOrderNo");
            // An id absent from the intent reads as 0, which loadInstructList sends as no filter.
            customerId = intent.getLongExtra("customerId",0);
            managerId = intent.getLongExtra("managerId",0);
            pageNo = 1;

            loadInstructList();
        }
    }
}
