/*
 * Shows a paged list of production instructions in a swipe-to-refresh RecyclerView, with filters
 * that can be changed from outside by a broadcast. When the view is created it reads the company
 * id, registers InstructUpdateReceiver for the "upDataOutsourceList" action and asks for the
 * user's rights; only once that succeeds are the adapter and listeners built and page one
 * requested. The receiver, pull-to-refresh and load-more all share the filter fields and pageNo,
 * and each then calls loadInstructList. That method turns the fields into one query map and either
 * replaces or appends the adapter data, depending on pageNo.
 */
package com.wellavo.v3.production;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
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

/**
 * 委外加工列表
 */
public class productionOutsourceListDetailFragment extends BaseFragment {


    /**
     * Filled in by the matching _ViewBinding class from the layout ids, and set back to null when
     * that binding is unbound.
     */
    @BindView(R.id.rv_production_instruct_list)
    RecyclerView rvProductionInstructList;
    @BindView(R.id.sfl_production_instruct_list)
    SwipeRefreshLayout sflProductionInstructList;
    /**
     * pageNo is the 1-based page to request next: load-more raises it by one, and the receiver and
     * resetFilters put it back to 1. Each request asks for up to 200 rows.
     */
    int pageNo = 1, pageSize = 200;
    /**
     * An empty string means no filter for that field. productionStatus is only ever set to "未发放"
     * here and in resetFilters, so every request sends productionStatus 0.
     */
    private String instructOrderNo = "", orderDateStart = "", orderDateEnd = "",
            itemNo = "", sellOrderNo = "", productionStatus = "未发放";
    /**
     * A customerId or managerId of 0 means no filter and is sent as an empty string. companyId
     * comes from preferences and is sent with both requests.
     */
    private long customerId, managerId, companyId;

    /**
     * Both rights stay false unless the authority response grants them, and they are read only
     * once, when setupList builds the adapter.
     */
    private boolean canContactCustomer = false;
    private boolean canViewInstruct = false;
    ProductionInstructOutsourceAdapter adapter;
    private InstructUpdateReceiver updateReceiver;
    /**
     * Set true by a broadcast and false by resetFilters; it only picks which onSuccess branch
     * handles the response.
     */
    private boolean filtered = false;
    /**
     * Holds a fresh copy of the most recent unfiltered page, not of the whole list.
     */
    private List<ProductionInstructList.ProductionInstructListBean> productionInstructs;
    /**
     * Cleared after the first successful response, so the end footer is added once for each
     * fragment instance, even across refreshes.
     */
    private boolean showEndFooter = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_outsource_list;
    }

    @Override
    public void onViewCreated(View view, @NonNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before any request is made, since both the authority call and the list query send
        // it.
        companyId = AppPreferences.getLong("mRecentCompanyId");


        try {
            IntentFilter intent_filter = new IntentFilter();
            intent_filter.addAction("upDataOutsourceList");
            updateReceiver = new InstructUpdateReceiver();
            // Failures while registering are only printed, so updateReceiver may then be null when
            // onDestroyView unregisters it.
            BroadcastHelper.getInstance().registerReceiver(getActivity(), updateReceiver, intent_filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This starts the authority request; the list is built only after it
        // succeeds.
        loadUserAuthority();


    }

    private void loadUserAuthority() {
        Call<UserAuthority> userAuthorityCall = getApiService().getUserAuthority(companyId, "");
        userAuthorityCall.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority dataResult) {
                // Only two keys are recognised and any others are skipped. A right counts as
                // granted only when getHaveRight is exactly 1, and if a key appears twice the
                // later entry wins.
                List<UserAuthority.UserAuthorityItemsBean> userAuthorityItems = dataResult.getUserAuthorityItems();
                for (UserAuthority.UserAuthorityItemsBean userAuthorityItem : userAuthorityItems) {
                    switch (userAuthorityItem.getKey()) {//联系客户【contact_customer】，查看生产指示单【production_instruct_view】
                        case "contact_customer":
                            canContactCustomer = userAuthorityItem.getHaveRight() == 1;
                            break;
                        case "production_instruct_view":
                            canViewInstruct = userAuthorityItem.getHaveRight() == 1;
                            break;
                    }
                }

                // The adapter and every listener exist only from this point on, so nothing can be
                // loaded, refreshed or paged before the rights are known.
                setupList();
                loadInstructList();

            }
        });
        addRequest(userAuthorityCall);
    }

    private void setupList() {

        // The rights are fixed when the adapter is built; a later authority change would not reach
        // it.
        adapter = new ProductionInstructOutsourceAdapter(new ArrayList<>(), canContactCustomer, canViewInstruct);
        rvProductionInstructList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvProductionInstructList);
        showEmptyView(rvProductionInstructList, "暂无生产指示单信息,请前往PC端新增。");

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, and the tapped row's orderNo is
                // passed to productionOutsourceListActivity.
                bundle.putString("orderNo", adapter.getData().get(position).getOrderNo());
                navigateTo(productionOutsourceListActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(2);
        // Load-more raises pageNo before the request, so the callback sees the new page number and
        // appends instead of replacing.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                pageNo++;
                loadInstructList();

            }
        }, rvProductionInstructList);
        sflProductionInstructList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears every filter and restarts at page one.
                resetFilters();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BroadcastHelper.getInstance().unregisterReceiver(getActivity(), updateReceiver);
    }

    /**
     * 如果id为0，则替换为空字符串
     */
    private void putIdOrEmpty(Map<String, Object> params, String key, long id) {
        if (id == 0) {
            params.put("" + key, "");
        } else {
            params.put("" + key, id);
        }
    }

    /**
     * Copies the filter extras into the fields and reloads from page one. Missing long extras
     * default to 0, which means no filter.
     */
    class InstructUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // productionStatus is not touched here, so a filtered query keeps the current status.
            filtered = true;
            pageNo = 1;
            instructOrderNo = intent.getStringExtra("instructOrderNo");
            orderDateStart = intent.getStringExtra("startTime");
            orderDateEnd = intent.getStringExtra("endTime");
            itemNo = intent.getStringExtra("itemNo");
            sellOrderNo = intent.getStringExtra("sellOrderNo");
            customerId = intent.getLongExtra("customerId", 0);
            managerId = intent.getLongExtra("managerId", 0);
            // adapter is null until the authority call has succeeded. An earlier broadcast only
            // stores the filters, and the first loadInstructList then uses them.
            if (adapter != null) {
                loadInstructList();
            }
        }
    }

    /**
     * Puts the given status into the arguments under "status"; this class itself never reads it
     * back.
     */
    protected static productionOutsourceListDetailFragment newInstance(
            int status) {
        productionOutsourceListDetailFragment fragment = new productionOutsourceListDetailFragment();
        Bundle args = new Bundle();
        args.putInt("status",
                status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on pull-to-refresh: every filter goes back to its default and page one is reloaded with
     * the "未发放" status.
     */
    void resetFilters() {
        filtered = false;
        pageNo = 1;
        itemNo = "";
        orderDateStart = "";
        orderDateEnd = "";
        instructOrderNo = "";
        sellOrderNo = "";
        productionStatus = "未发放";
        customerId = 0;
        managerId = 0;
        loadInstructList();
        // The request has only been enqueued at this point, so the spinner is turned on here and
        // turned off later in onFinish.
        sflProductionInstructList.setRefreshing(true);
    }

    void loadInstructList() {

        // The map gets one entry per query field, 11 when productionStatus matches one of the
        // cases.
        Map<String, Object> params = new HashMap<>(11);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Does the same as putIdOrEmpty, written out in full: for example, customerId 0 is sent as
        // "" and 57 is sent as 57.
        if (customerId == 0)
            params.put("customerId", "");
        else params.put("customerId", customerId);
        if (managerId == 0)
            params.put("managerId", "");
        else params.put("managerId", managerId);
        // The placeholder text "请选择" counts as no date and is sent as an empty string; any other
        // value is sent as it is.
        if (orderDateStart.equals("请选择"))
            params.put("orderDateStart", "");
        else params.put("orderDateStart", orderDateStart);
        if (orderDateEnd.equals("请选择"))
            params.put("orderDateEnd", "");
        else params.put("orderDateEnd", orderDateEnd);

        params.put("instructOrderNo", instructOrderNo);
        params.put("sellOrderNo", sellOrderNo);

        params.put("itemNo", itemNo);
        params.put("companyId", companyId);

        //生产状态：未发放：0 已发放：1 生产中：2，已完工：3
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
        Call<ProductionInstructList> fundPlanCall = getApiService().listProductionInstructs(params);
        fundPlanCall.enqueue(new ResultCallback<ProductionInstructList>() {

            @Override
            public void onSuccess(ProductionInstructList dataResult) {
                // Unfiltered results copy the page into a new list; pages after the first are
                // appended to the adapter.
                if (!filtered) {
                    productionInstructs = new ArrayList<>();
                    for (int i = 0; i < dataResult.getDataResult().size(); i++) {
                        productionInstructs.add(dataResult.getDataResult().get(i));
                    }
                    // Page 1 replaces the adapter data and later pages are appended, so a filter
                    // change or refresh that resets pageNo to 1 clears the old rows.
                    if (pageNo == 1) {
                        adapter.setNewData(productionInstructs);
                    } else {
                        adapter.addData(productionInstructs);
                    }

                    adapter.loadMoreComplete();
                    // For example, with a pageCount of 3 the request for page 3 ends load-more, so
                    // no page 4 is ever asked for.
                    if (pageNo >= dataResult.getPageCount())//是否还有下一页数据，有为false：表示还要加载，没有为true：表示不在加载了
                        adapter.loadMoreEnd(true);
                    // The empty view is shown only when the adapter holds no rows at all after
                    // this page has been merged.
                    if (adapter.getData().size() == 0)
                        adapter.setEmptyView(emptyView);
                } else {
                    // The response list goes straight to the adapter here, without the copy made
                    // in the unfiltered branch.
                    if (pageNo == 1) {
                        adapter.setNewData(dataResult.getDataResult());
                    } else {
                        adapter.addData(dataResult.getDataResult());
                    }

                    adapter.loadMoreComplete();
                    if (pageNo >= dataResult.getPageCount())//是否还有下一页数据，有为false：表示还要加载，没有为true：表示不在加载了
                        adapter.loadMoreEnd(true);
                    if (adapter.getData().size() == 0)
                        adapter.setEmptyView(emptyView);
                }

                if (showEndFooter) {
                    // The 60 in LayoutParams is a height in pixels.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            60);
                    TextView footView = new TextView(getContext());
                    footView.setLayoutParams(params);
                    footView.setGravity(Gravity.CENTER);
                    footView.setText("列表已经到底~");
                    adapter.addFooterView(footView);
                    showEndFooter = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the spinner, whether it was started by resetFilters or by the pull
                // gesture.
                sflProductionInstructList.setRefreshing(false);
            }
        });

        addRequest(fundPlanCall);


    }
}
