/*
 * Shows a paged, filterable list of business opportunities for the current company as a fragment
 * created through newInstance with three permission flags. The flags come back in onInitArguments,
 * setupList and initFilter prepare the adapter and filter popup in onViewCreated, and
 * loadOpportunities is the single fetch path, sharing the page counter and queryParams with
 * refresh, load-more, filter commits and EventBus REFRESH events. Loading starts when the fragment
 * becomes visible to the user, page 1 replies replace the data and later pages append. MODIFY
 * events patch one row, and the contact search for the filter returns through onActivityResult.
 */
package com.wellavo.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.OpportunityAdapter;
import com.wellavo.event.OpportunityEvent;
import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.window.OpportunityFilterPopupWindow;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.OpportunityAddActivity;
import com.wellavo.main.OpportunityContactSearchActivity;
import com.wellavo.main.OpportunityDetailActivity;
import com.wellavo.main.R;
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

public class OpportunityV2Fragment extends BaseFragment {

    /**
     * Request code for the contact search opened from the filter popup; onActivityResult checks
     * for it.
     */
    public static final int REQUEST_CONTACT = 100;


    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.rl_toolbar)
    PercentRelativeLayout rlToolbar;
    @BindView(R.id.rv_opportunity)
    RecyclerView rvOpportunity;
    @BindView(R.id.srl_opportunity)
    SwipeRefreshLayout srlOpportunity;
    OpportunityAdapter adapter;
    OpportunityFilterPopupWindow filterWindow;
    /**
     * Taken from the arguments; it decides whether the add button shows and is forwarded to the
     * detail screen.
     */
    boolean canAddUpdate = false;
    boolean canCompanyUpdateDelete = false;
    private boolean canViewOpp = false;
    /**
     * 1-based page of the latest request; load-more raises it, refresh, filter commit and
     * visibility reset it to 1, and a failed later page lowers it again.
     */
    int page = 1;
    private int pageSize = 10;
    Map<String, Object> queryParams = new HashMap<>();

    /**
     * The bundle keys here must match the ones onInitArguments reads back.
     */
    static OpportunityV2Fragment newInstance(boolean canViewOpp, boolean canAddUpdate, boolean canCompanyUpdateDelete) {
        OpportunityV2Fragment fragment = new OpportunityV2Fragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("canViewOpp", canViewOpp);
        bundle.putBoolean("canAddUpdate", canAddUpdate);
        bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onInitArguments(Bundle savedInstanceState) {
        super.onInitArguments(savedInstanceState);
        canViewOpp = savedInstanceState.getBoolean("canViewOpp");
        canAddUpdate = savedInstanceState.getBoolean("canAddUpdate");
        canCompanyUpdateDelete = savedInstanceState.getBoolean("canCompanyUpdateDelete");
    }

    /**
     * Only add and filter are handled here.
     */
    @OnClick({R.id.img_add, R.id.img_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                Bundle args = new Bundle();
                args.putBoolean("isAdd", true);
                // companyId is the same company used for the list request, so a new opportunity is
                // created under the listed company; canUpdateDelete is always passed as true.
                args.putLong("companyId", companyId);
                args.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                args.putBoolean("canUpdateDelete", true);
                navigateTo(OpportunityAddActivity.class, args);
                break;
            case R.id.img_filter:
                // Raises the filter icon's drawable level to 1 while the popup is open; the
                // dismiss listener resets it to 0.
                imgFilter.getDrawable().setLevel(1);
                filterWindow.show();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opportunity_v2;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupList and initFilter must run before register and any load, because onEvent, refresh
        // and loadOpportunities use adapter and filterWindow; updateEmptyView reads flags already
        // set by onInitArguments.
        setupList();
        initFilter();
        updateEmptyView();
        // Paired with the unregister in onDestroyView(); registering the same subscriber twice makes EventBus
        // throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the fragment becomes visible and isAdded() holds, so hidden pages in a pager
        // do not fetch.
        if (isAdded() && isVisibleToUser) {
            page = 1;
            loadOpportunities();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpportunityEvent event) {
        switch (event.getType()) {
            case REFRESH:
                refresh();
                break;
            case MODIFY:
                if (event.getOpportunity() == null) return;
                int position = -1;
                for (Opportunities.BizOppsBean bizOppsBean : adapter.getData()) {
                    if (bizOppsBean.getBizOppId() == event.getOpportunity().getBizOppId()) {
                        position = adapter.getData().indexOf(bizOppsBean);
                        break;
                    }
                }
                if (position < 0) return;
                adapter.getData().set(position, event.getOpportunity());
                adapter.notifyItemChanged(position);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void setupList() {
        // Pull-to-refresh goes through refresh(), so it also drops every active filter.
        srlOpportunity.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        rvOpportunity.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OpportunityAdapter(getActivity(), new ArrayList<Opportunities.BizOppsBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle args = new Bundle();
                // The detail screen gets the canAddUpdate argument directly; no authority lookup
                // happens in this class.
                args.putParcelable("opportunity", OpportunityV2Fragment.this.adapter.getItem(position));
                args.putBoolean("canAddUpdate", canAddUpdate);
                args.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                args.putBoolean("canUpdateDelete", true);
                args.putLong("companyId", companyId);
                navigateTo(OpportunityDetailActivity.class, args);
            }
        });
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page advances before the request; if that page fails, onFinish moves it back so
                // the next load-more asks for it again.
                page += 1;
                loadOpportunities();
            }
        }, rvOpportunity);
        rvOpportunity.setAdapter(adapter);

    }

    private void initFilter() {
        filterWindow = new OpportunityFilterPopupWindow(getActivity(), rlToolbar);
        // Dates are always sent; status is the 0-based checked position plus 1 (position 0 sends
        // 1, -1 removes it), and a contact id of 0 removes the contact key. Then the list reloads
        // from page 1.
        filterWindow.setCommitListener(new Callback() {
            @Override
            public void call() {
                queryParams.put("startTime", filterWindow.getStartDate());
                queryParams.put("endTime", filterWindow.getEndDate());
                if (filterWindow.getCheckedPosition() >= 0) {
                    queryParams.put("bizOppStatus", filterWindow.getCheckedPosition() + 1);
                } else {
                    queryParams.remove("bizOppStatus");
                }
                if (filterWindow.getSelectedId() != 0) {
                    queryParams.put("contactUserIds", filterWindow.getSelectedId());
                } else {
                    queryParams.remove("contactUserIds");
                }

                page = 1;
                loadOpportunities();
            }
        });
        filterWindow.setOnSearchListener(new OpportunityFilterPopupWindow.OnSearchListener() {
            @Override
            public void onSearch() {
                Intent intent = new Intent(getActivity(), OpportunityContactSearchActivity.class);
                intent.putExtra("companyId", companyId);
                // Started from the fragment, so the result is delivered to this fragment's
                // onActivityResult.
                startActivityForResult(intent, REQUEST_CONTACT);
            }
        });
        filterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imgFilter.getDrawable().setLevel(0);
            }
        });
    }

    private void updateEmptyView() {
        // The message depends only on canViewOpp; the add button follows canAddUpdate and does not
        // change after onViewCreated.
        String emptyText = canViewOpp ? "暂无相关商机" : "您没有权限查看商机,请联系公司管理员";
        showEmptyView(rvOpportunity, emptyText);
        imgAdd.setVisibility(canAddUpdate ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the contact search is used; a missing contactUserId extra
        // arrives as 0, which the commit listener treats as no contact.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CONTACT) {
                filterWindow.setKeyword(data.getLongExtra("contactUserId", 0),
                        data.getStringExtra("contactUserName"));
            }

        }
    }

    /**
     * Clears every query key and resets the popup, so the reload is unfiltered.
     */
    void refresh() {
        page = 1;
        queryParams.clear();
        filterWindow.resetFilters();
        loadOpportunities();
    }

    void loadOpportunities() {
        // Without a company id no request is sent.
        if (companyId == 0) return;
        Call<Opportunities> opportunitiesCall = getApiService().listOpportunities(companyId
                , page, pageSize, queryParams);
        // Captured so the callbacks can detect that page moved while the request was in flight; a
        // page-3 reply arriving after a refresh has set page to 1 is dropped and causes no
        // rollback.
        final int requestPage = page;
        if (page == 1) {
            // Only first-page loads show the pull-to-refresh spinner.
            srlOpportunity.setRefreshing(true);
        }
        opportunitiesCall.enqueue(new ResultCallback<Opportunities>() {
            // Set when onSuccess runs, even for a dropped reply, so onFinish rolls back only when
            // no successful reply came.
            private boolean loaded;

            @Override
            public void onFinish() {
                super.onFinish();
                // A next page that did not load is given back, so the next load-more asks again.
                if (!loaded && requestPage > 1 && requestPage == page) {
                    page--;
                    // Guarded by isActivityAlive so nothing touches views after the host activity
                    // has gone away.
                    if (isActivityAlive()) adapter.loadMoreComplete();
                }
                if (isActivityAlive()) {
                    srlOpportunity.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(Opportunities opportunities) {
                loaded = true;
                // A reply for a page other than the current one is discarded so it cannot
                // overwrite newer data.
                if (requestPage != page) return;
                if (page == 1) {
                    // Page 1 replaces all rows; an empty or null result then attaches emptyView
                    // after detaching it from any earlier parent.
                    adapter.setNewData(opportunities.getBizOpps());
                    //检查是否要为空
                    if (opportunities.getBizOpps() == null || opportunities.getBizOpps().size() == 0) {
                        //avoid java.lang.IllegalStateException: The specified child already has a parent.
                        if (emptyView.getParent() != null) {
                            ((ViewGroup) emptyView.getParent()).removeAllViews();
                        }
                        adapter.setEmptyView(emptyView);
                    }
                    rvOpportunity.scrollToPosition(0);
                } else {
                    // Clears the load-more state before appending the new rows.
                    adapter.loadMoreComplete();
                    adapter.addData(opportunities.getBizOpps());
                }
                // Once the current page reaches the server's page count no further pages are
                // requested; with a count of 3 the page-3 reply ends it, and no end-of-list footer
                // is added here.
                if (page >= opportunities.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
            }
        });
        addRequest(opportunitiesCall);

    }
}
