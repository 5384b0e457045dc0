/*
 * Shows a company's business opportunities as a paged, pull-to-refresh list with a filter popup,
 * an add button and a detail screen per item. onViewCreated reads the company id and permission
 * flags from the fragment arguments, builds the list and the filter, loads the first page and
 * subscribes to opportunity events. pageNo and queryParams are shared by every load:
 * pull-to-refresh, a REFRESH event and a filter commit set pageNo back to 1, load-more increments
 * it, and loadData sends both with each request. A page-1 response replaces the list and later
 * pages are appended. A MODIFY event swaps one loaded item in place.
 */
package com.wellavo.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.OpportunityAdapter;
import com.wellavo.event.OpportunityEvent;
import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.window.OpportunityFilterPopupWindow;
import com.wellavo.model.Opportunities;
import com.wellavo.network.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class OpportunityFragment extends BaseFragment {

    @BindView(R.id.rv_opportunity)
    RecyclerView rvOpportunity;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.rl_toolbar)
    PercentRelativeLayout rlToolbar;
    @BindView(R.id.srl_opportunity)
    SwipeRefreshLayout srlOpportunity;

    OpportunityAdapter adapter;

    /**
     * Read from the arguments; getLong yields 0 when the key is absent.
     */
    long companyId;
    //筛选条件框
    OpportunityFilterPopupWindow filterWindow;
    //有此页面添加、修改权限的用户才能进行添加、修改机会的操作
    boolean canAddUpdate = false;
    boolean canCompanyUpdateDelete = false;
    boolean canUpdateDelete = false;

    /**
     * Page numbers start at 1; page 1 replaces the list contents and any higher page appends to
     * them.
     */
    int pageNo = 1;
    private int pageSize = 10;
    /**
     * Extra filter fields sent with every list request; only a filter commit and resetAndReload
     * change them.
     */
    Map<String, Object> queryParams = new HashMap<>();

    /**
     * Request code that ties the contact search activity's result back to onActivityResult.
     */
    public static final int REQUEST_CONTACT_SEARCH = 100;

    /**
     * Puts the four values in the fragment arguments, which onViewCreated reads back under the
     * same keys.
     */
    protected static OpportunityFragment newInstance(boolean canAddUpdate, boolean canUpdateDelete, boolean canCompanyUpdateDelete, long companyId) {
        OpportunityFragment opportunityFragment = new OpportunityFragment();
        Bundle args = new Bundle();
        args.putLong("companyId", companyId);
        args.putBoolean("canAddUpdate", canAddUpdate);
        args.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
        args.putBoolean("canUpdateDelete", canUpdateDelete);
        opportunityFragment.setArguments(args);
        return opportunityFragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Expects the arguments set by newInstance; the flags are later forwarded to the detail
        // and add screens.
        canAddUpdate = getArguments().getBoolean("canAddUpdate");
        canUpdateDelete = getArguments().getBoolean("canUpdateDelete");
        canCompanyUpdateDelete = getArguments().getBoolean("canCompanyUpdateDelete");
        companyId = getArguments().getLong("companyId");
        // Order matters: loadData and its callback use the adapter and the refresh layout from
        // initList, and resetAndReload needs the filterWindow from initFilter.
        initList();
        initFilter();
        loadData();
        // Registration here is paired with unregistration in onDestroyView(); a missing pair would leave this
        // fragment receiving events after it is gone.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpportunityEvent event) {
        switch (event.getType()) {
            // A refresh request discards both the current page position and every active filter,
            // not just the list data.
            case REFRESH:
                resetAndReload();
                break;
            case MODIFY:
                if (event.getOpportunity() == null) {
                    return;
                }
                // Linear search by bizOppId over the loaded items; for example, if id 42 sits at
                // position 3, index becomes 3, that entry is replaced and only row 3 is redrawn.
                // An opportunity that is not loaded here leaves index at -1 and the event is
                // ignored.
                int index = -1;
                //判断 机会是否在当前列表 有则刷新 否则不刷新
                for (Opportunities.BizOppsBean opportunity : adapter.getData()) {
                    if (opportunity.getBizOppId() == event.getOpportunity().getBizOppId()) {
                        index = adapter.getData().indexOf(opportunity);
                        break;
                    }
                }
                if (index < 0) {
                    return;
                }
                adapter.getData().set(index, event.getOpportunity());
                adapter.notifyItemChanged(index);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts a fresh query: page 1, filter params and popup state cleared,
     * then a reload.
     */
    void resetAndReload() {
        pageNo = 1;
        queryParams.clear();
        // Resetting the popup as well keeps its visible selections in line with the now empty
        // queryParams.
        filterWindow.resetFilters();
        loadData();
    }

    private void initList() {
        srlOpportunity.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetAndReload();
            }
        });
        rvOpportunity.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view prepared here is attached later by onSuccess, only when the first page
        // comes back empty.
        showEmptyView(rvOpportunity, "暂无相关商机");
        adapter = new OpportunityAdapter(getActivity(), new ArrayList<Opportunities.BizOppsBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets the tapped item plus the same company id and permission
                // flags this fragment received.
                bundle.putParcelable("opportunity", (Parcelable) OpportunityFragment.this.adapter.getItem(position));
                bundle.putBoolean("canAddUpdate", canAddUpdate);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                bundle.putLong("companyId", companyId);
                navigateTo(OpportunityDetailActivity.class, bundle);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before loading so loadData requests the next page, and since
                // it is above 1 the response is appended; after page 1, this requests page 2.
                pageNo++;
                loadData();
            }
        }, rvOpportunity);
        rvOpportunity.setAdapter(adapter);

        // The add button is made visible only for users with add/update permission.
        if (canAddUpdate) {
            imgAdd.setVisibility(View.VISIBLE);
        }
    }

    private void initFilter() {
        filterWindow = new OpportunityFilterPopupWindow(getActivity(), rlToolbar);
        filterWindow.setCommitListener(new Callback() {
            @Override
            public void call() {
                // A commit copies the popup state into queryParams. Status is sent only when a
                // position is checked (index 0 or higher) and the contact only when its id is
                // nonzero; otherwise each key is removed so an earlier filter does not linger.
                // pageNo then returns to 1 so the filtered results replace the list.
                queryParams.put("startTime", filterWindow.getStartDate());
                queryParams.put("endTime", filterWindow.getEndDate());
                if (filterWindow.getCheckedPosition() >= 0) {
                    queryParams.put("bizOppStatus", filterWindow.getCheckedPosition());
                } else {
                    queryParams.remove("bizOppStatus");
                }
                if (filterWindow.getSelectedId() != 0) {
                    queryParams.put("contactUserIds", filterWindow.getSelectedId());
                } else {
                    queryParams.remove("contactUserIds");
                }
                pageNo = 1;
                loadData();
            }
        });
        filterWindow.setOnSearchListener(new OpportunityFilterPopupWindow.OnSearchListener() {
            @Override
            public void onSearch() {
                Intent intent = new Intent(getActivity(), OpportunityContactSearchActivity.class);
                intent.putExtra("companyId", companyId);
                startActivityForResult(intent, REQUEST_CONTACT_SEARCH);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search changes nothing; a missing contactUserId becomes 0, which a later
        // commit treats as no contact filter.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CONTACT_SEARCH:
                    filterWindow.setKeyword(data.getLongExtra("contactUserId", 0), data.getStringExtra("contactUserName"));
                    break;
            }
        }
    }

    void loadData() {
        Call<Opportunities> call = getApiService().listOpportunities(companyId, pageNo, pageSize, queryParams);
        // The pull-to-refresh spinner is shown only for first-page loads, not for load-more pages.
        if (pageNo == 1) {
            srlOpportunity.setRefreshing(true);
        }
        call.enqueue(new ResultCallback<Opportunities>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish can arrive after the fragment has left its activity, so the refresh
                // layout is touched only while still attached.
                if (isAttachedToActivity()) {
                    srlOpportunity.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(Opportunities response) {
                // pageNo is read when the response arrives, not when the request was made.
                if (pageNo == 1) {
                    adapter.setNewData(response.getBizOpps());
                    // An empty or missing first page shows the "no opportunities" empty view.
                    if (response.getBizOpps() == null || response.getBizOpps().size() == 0) {
                        adapter.setEmptyView(emptyView);
                    }
                } else {
                    adapter.loadMoreComplete();
                    adapter.addData(response.getBizOpps());
                }
                // Once the current page reaches the server's page count, load-more is switched
                // off; with a pageCount of 3, the response for page 3 ends paging.
                if (pageNo >= response.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
            }
        });
        addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opportunity;
    }

    @OnClick({R.id.img_add, R.id.img_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                Bundle bundle = new Bundle();
                // isAdd marks the opportunity screen as opened for creating a new item, together
                // with the company id and delete/update flags.
                bundle.putBoolean("isAdd", true);
                bundle.putLong("companyId", companyId);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                bundle.putBoolean("canUpdateDelete", canUpdateDelete);
                navigateTo(OpportunityAddActivity.class, bundle);
                break;
            case R.id.img_filter:
                filterWindow.show();
                break;
        }
    }
}
