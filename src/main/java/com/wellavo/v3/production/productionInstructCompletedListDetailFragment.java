/*
 * Lists production instructions in the completed state page by page, with swipe to refresh, load
 * more on scroll and filters pushed in by broadcast. On view creation it reads the current company
 * id, registers a receiver for the "upDataProductionInstructList" action and fetches the user's
 * rights. Only when that rights request succeeds does it build the list adapter and load the first
 * page. The paging, filter and permission fields are shared by the load, refresh, receiver and
 * click paths, and every reload except load more sets pageNo back to 1.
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

public class productionInstructCompletedListDetailFragment extends BaseFragment {
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;
    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;

    private ProductionInstructListAdapter adapter;
    /**
     * Page number sent to the server; 1 makes the result replace the list, and any higher value
     * appends to it.
     */
    private int pageNo = 1;
    private int pageSize = 200;
    private String instructOrderNo = "";
    private String startDate = "";
    private String endDate = "";
    private String itemNo = "";
    /**
     * resetFilters restores this same value and the receiver never changes it, so every request
     * carries productionStatus 3.
     */
    private String orderStatus = "已完工";
    private String sellOrderNo = "";

    /**
     * Both rights stay false until the rights request says otherwise; they are fixed into the
     * adapter when it is built and copied into each detail-screen bundle.
     */
    private boolean contactCustomer = false;
    private boolean productionInstructView = false;

    private long companyId;
    private long customerId;
    private long managerId;

    private ListUpdateReceiver updateReceiver;
    /**
     * Set to false after the first footer is added, so each fragment instance gets one end-of-list
     * footer.
     */
    private boolean showFooter = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_outsource_list;
    }

    protected static productionInstructCompletedListDetailFragment newInstance(int position) {

        productionInstructCompletedListDetailFragment fragment = new productionInstructCompletedListDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        companyId = AppPreferences.getLong("mRecentCompanyId");
        // Registration errors are printed and skipped, so the rights request below still runs.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("upDataProductionInstructList");
            updateReceiver = new ListUpdateReceiver();
            BroadcastHelper.getInstance().registerReceiver(getActivity(), updateReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
        loadUserAuthority();
    }

    private void loadUserAuthority() {
        Call<UserAuthority> call = getApiService().getUserAuthority(companyId,"");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority UserAuthority) {
                // Only the two keys below are read; other keys are ignored, and a key missing from
                // the response leaves its flag false.
                for (UserAuthority.UserAuthorityItemsBean model : UserAuthority.getUserAuthorityItems()) {
                    switch (model.getKey()) {
                        case "production_instruct_view": //生产指示单查看
                            productionInstructView = model.getHaveRight() == 1;
                            break;
                        case "contact_customer": //解锁联系方式
                            contactCustomer = model.getHaveRight() == 1;
                            break;
                    }
                }
                // The adapter is created here, and loadData uses it in its own callback, so
                // setupRecyclerView must come first.
                setupRecyclerView();
                loadData();
            }
        });
        addRequest(call);
    }

    private void setupRecyclerView() {
        adapter = new ProductionInstructListAdapter(new ArrayList<ProductionInstructList.ProductionInstructListBean>(), contactCustomer, productionInstructView);
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        showEmptyView(rvProductionInstructList, "暂无生产指示单信息,请前往PC端新增。");
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The order id comes from the fragment's adapter field at the clicked position,
                // not from the callback's adapter parameter.
                bundle.putLong("orderId", productionInstructCompletedListDetailFragment.this.adapter.getData().get(position).getOrderId());
                bundle.putBoolean("contactCustomer", contactCustomer);
                bundle.putBoolean("productionInstructView", productionInstructView);
                navigateTo(productionInstructListDetailActivity.class, bundle);

            }

        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo advances before the request, so the success callback appends rather than
                // replaces.
                pageNo++;
                loadData();
            }

        }, rvProductionInstructList);
        sflProductionInstructList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetFilters();
            }

        });
    }

    /**
     * Clears every filter back to its start value and reloads page 1; the spinner is turned off
     * again in the load callback's onFinish.
     */
    private void resetFilters() {
        itemNo = "";
        startDate = "";
        endDate = "";
        instructOrderNo = "";
        sellOrderNo = "";
        orderStatus = "已完工";
        customerId = 0;
        managerId = 0;
        pageNo = 1;
        loadData();
        sflProductionInstructList.setRefreshing(true);// 刷新操作
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated, so a rebuilt view registers afresh.
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), updateReceiver);
    }

    private void loadData() {

        // Eleven keys are put below: ten fixed ones plus productionStatus.
        Map<String, Object> params = new HashMap<>(11);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        // A zero id, which is also the receiver's default when the extra is absent, is sent as an
        // empty string instead of 0.
        if (customerId == 0){
            params.put("customerId","");
        }else {
            params.put("customerId",customerId);
        }
        if (managerId == 0){
            params.put("managerId","");
        }else {
            params.put("managerId",managerId);
        }
        // A date still holding the text 请选择 is sent as an empty string; any other value, including
        // the starting "", is sent as it is.
        if (startDate.equals("请选择")){
            params.put("orderDateStart","");
        }else {
            params.put("orderDateStart",startDate);
        }
        if (endDate.equals("请选择")){
            params.put("orderDateEnd","");
        }else {
            params.put("orderDateEnd",endDate);
        }
        params.put("instructOrderNo", instructOrderNo);
        params.put("sellOrderNo", sellOrderNo);
        params.put("itemNo", itemNo);
        params.put("companyId", companyId);
        // A status outside these four adds no productionStatus key.
        switch (orderStatus) {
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
        }
        Call<ProductionInstructList> call = getApiService().listProductionInstructs(params);
        call.enqueue(new ResultCallback<ProductionInstructList>() {
            @Override
            public void onSuccess(ProductionInstructList productionInstructList) {
                if (pageNo == 1) {
                    adapter.setNewData(productionInstructList.getDataResult());
                } else {
                    adapter.addData(productionInstructList.getDataResult());
                }
                adapter.loadMoreComplete();
                // Example: with pageCount 3, pages 1 and 2 leave load more open and page 3 ends
                // it; a pageCount of 0 ends it already on page 1.
                if (pageNo >= productionInstructList.getPageCount()) {
                    adapter.loadMoreEnd(true);

                }
                if (adapter.getData().size() == 0){
                    adapter.setEmptyView(emptyView);
                }
                if (showFooter) {
                    // The height of 60 is in pixels, since LayoutParams takes raw pixel sizes.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 60);
                    TextView footer = new TextView(getContext());
                    footer.setLayoutParams(params);
                    footer.setGravity(Gravity.CENTER);
                    footer.setText("列表已经到底~");
                    adapter.addFooterView(footer);
                    showFooter = false;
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

    /**
     * Receives filter broadcasts for the registered action and reloads from page 1 with the new
     * filters.
     */
    class ListUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every filter except orderStatus is overwritten from the intent; missing ids fall
            // back to 0.
            instructOrderNo = intent.getStringExtra("instructOrderNo");
            startDate = intent.getStringExtra("startTime");
            endDate = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            sellOrderNo = intent.getStringExtra("sellOrderNo");
            customerId = intent.getLongExtra("customerId", 0);
            managerId = intent.getLongExtra("managerId", 0);
            pageNo = 1;
            loadData();
        }
    }
}
