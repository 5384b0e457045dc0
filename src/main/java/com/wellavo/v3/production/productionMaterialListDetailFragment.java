/*
 * Shows a paged, pull-to-refresh list of production material orders for the current company,
 * filtered by the status and process order id passed in through the fragment arguments.
 * onViewCreated reads the arguments, registers a receiver for the "upDataMaterialList" broadcast,
 * builds the list and calls refresh. refresh clears the search filters and loads page 1. The
 * receiver copies new filter values from the broadcast and reloads page 1. Scrolling to the end
 * raises pageNo and loads the next page. All of these paths share the filter fields and pageNo,
 * which loadData reads when it builds each request.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.wellavo.adapter.ProductionMaterialAdapter;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.ProductionMaterialList;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class productionMaterialListDetailFragment extends BaseFragment{
    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;
    ProductionMaterialAdapter adapter;
    /**
     * Current page number. While it is 1, a response replaces the list; higher values make the
     * response append to it.
     */
    int pageNo = 1;
    /**
     * Each request asks for up to 200 rows.
     */
    private int pageSize = 200;
    private long companyId;
    /**
     * The string filters start empty rather than null so that loadData can call equals on them.
     */
    private String orderNo = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * Id filters use 0 for "no filter"; putParam turns 0 into an empty value.
     */
    private long processId;
    private long warehouseId;
    private long processOrderId = 0;
    /**
     * status comes from the arguments; a status of 3 makes refresh drop the process order filter.
     */
    private int status = 0;

    private MaterialListReceiver receiver;
    /**
     * Makes sure the end-of-list footer is added only once for each fragment instance.
     */
    private boolean showFooter = true;

    /**
     * Stores status and processOrderId in the argument Bundle, which onViewCreated reads back; the
     * Bundle is kept when the fragment is recreated.
     */
    protected static productionMaterialListDetailFragment newInstance(int status,long processOrderId){
        productionMaterialListDetailFragment fragment=new productionMaterialListDetailFragment();
        Bundle args=new Bundle();
        args.putInt("status",status);
        args.putLong("processOrderId",processOrderId);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_instruct_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The company id is sent with every list request.
        companyId = AppPreferences.getLong("mRecentCompanyId");

        Bundle args = getArguments();
        // The arguments are expected to come from newInstance.
        processOrderId = args.getLong("processOrderId");
        status = args.getInt("status");
        // A failed registration only prints a stack trace, so the list still loads without search
        // updates.
        try{
            IntentFilter filter=new IntentFilter();
            filter.addAction("upDataMaterialList");
            receiver=new MaterialListReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(),receiver, filter);
        }catch (Exception e){
            e.printStackTrace();
        }

        // initView must run before refresh, because refresh and the load callbacks use the adapter
        // and the refresh layout that it sets up.
        initView();
        refresh();
    }

    private void initView() {
        adapter=new ProductionMaterialAdapter(new ArrayList());
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        // Installs the empty view that onSuccess later reuses when a load returns no rows.
        showEmptyView(rvProductionInstructList,"暂无投坯单信息,请前往PC端新增。");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle args = new Bundle();
                // Takes the orderId of the tapped row from the adapter's current data and passes
                // it to the detail activity under the key "orderId".
                args.putLong("orderId",
                        productionMaterialListDetailFragment.this.adapter.getData().get(position).getOrderId());
                navigateTo(productionMaterialDetailActivity.class,args);
            }
        });

        adapter.openLoadAnimation(2);
        // pageNo is raised before loadData runs. After page 1 has loaded, scrolling down requests
        // page 2, and onSuccess appends those rows.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener(){
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                loadData();
            }
        }, this.rvProductionInstructList);

        // Pull-to-refresh runs the same refresh as the first load, so it also clears any search
        // filters.
        sflProductionInstructList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Clears every search filter and goes back to page 1. The processOrderId from the arguments is
     * kept unless status is 3. The spinner is then hidden again in onFinish.
     */
    void refresh() {
        orderNo="";
        startTime="";
        endTime="";
        processId=0;
        warehouseId=0;
        if(status==3){
            processOrderId=0;
        }
        pageNo=1;
        loadData();
        //网络刷新使用刷新圈圈
        sflProductionInstructList.setRefreshing(true);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver from the same activity it was registered with.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(),receiver);
    }
    /**
     * Replaces all six filters with the broadcast extras; a missing long extra becomes 0, which
     * means no filter.
     */
    class MaterialListReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            orderNo=intent.getStringExtra("orderNo");
            startTime=intent.getStringExtra("startTime");
            endTime=intent.getStringExtra("endTime");
            processId=intent.getLongExtra("processId",0);
            warehouseId=intent.getLongExtra("warehouseId",0);
            processOrderId=intent.getLongExtra("processOrderId",0);
            // pageNo is reset here, so a search issued after scrolling requests page 1.
            pageNo=1;
            loadData();
        }
    }
    /**
     * Puts an id into the query map, writing an empty value for 0 (for example, warehouseId 0
     * becomes "") and the number itself otherwise.
     */
    private void putParam(Map<String, Object> params, String key, long value) {
        // a zero id is sent as an empty value
        if (value == 0) {
            params.put("" + key, "");
        } else {
            params.put("" + key, value);
        }
    }
    /**
     * Builds the query map from the current page and filter fields, enqueues the request through
     * getApiService and registers the call with addRequest. pageNo is read again inside the
     * callback, so that callback decides between replacing and appending.
     */
    void loadData() {
        Map<String,Object> params=new HashMap(11);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        putParam(params, "processId", processId);
        putParam(params, "warehouseId", warehouseId);
        putParam(params, "processOrderId", processOrderId);
        // The literal "请选择", which the search screen also uses as its date hint, is sent as an
        // empty date.
        if(startTime.equals("请选择")){
            params.put("orderDateStart", "");
        }else{
            params.put("orderDateStart", startTime);
        }

        if(endTime.equals("请选择")){
            params.put("orderDateEnd", "");
        }else{
            params.put("orderDateEnd", endTime);
        }
        params.put("orderNo", orderNo);
        params.put("companyId", companyId);
        Call<ProductionMaterialList> call= getApiService().listProductionMaterials(params);
        call.enqueue(new ResultCallback<ProductionMaterialList>() {
            @Override
            public void onSuccess(ProductionMaterialList productionMaterialList) {
                // Only page 1 replaces the adapter data; later pages add their rows in this
                // callback.
                if(pageNo==1){
                   adapter.setNewData(productionMaterialList.getDataResult());
                }else{
                   adapter.addData(productionMaterialList.getDataResult());
                }
                adapter.loadMoreComplete();
                // When pageNo reaches the page count reported by the server, loading more stops.
                // For example, with pageCount 3, the response for page 3 calls loadMoreEnd(true).
                if(pageNo>=productionMaterialList.getPageCount()){
                    adapter.loadMoreEnd(true);
                }
                // The check runs on the merged adapter data, so the empty view appears only when
                // no rows exist at all.
                if(adapter.getData().size() == 0){
                    adapter.setEmptyView(emptyView);
                }
                // The footer is added after the first successful load, and showFooter then blocks
                // it from being added again.
                if(showFooter){
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,60);
                    TextView tv = new TextView(getContext());
                    tv.setLayoutParams(lp);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText("列表已经到底~");
                    adapter.addFooterView(tv);
                    showFooter=false;
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                sflProductionInstructList.setRefreshing(false);
            }
        });
        addRequest(call);

    }
}
