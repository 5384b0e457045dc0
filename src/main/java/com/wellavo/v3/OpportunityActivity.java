/*
 * Shows a company's business opportunities as a paged, pull-to-refresh list whose contents and
 * toolbar buttons depend on permissions read from the server. Each resume and each reset first
 * calls loadAuthority. Its success sets the three permission flags and, only when viewing is
 * allowed, calls loadOpportunities. That method pages through results using pageNumber and the
 * shared queryParams map, which the filter popup fills. Item taps, the add button and contact
 * search pass companyId and the flags to other screens. EventBus events either trigger a full
 * reset or replace one edited item in place.
 */
package com.wellavo.v3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.OpportunityAdapter;
import com.wellavo.event.OpportunityEvent;
import com.wellavo.interfacetool.AutoFitTextView;
import com.wellavo.interfacetool.Callback;
import com.wellavo.interfacetool.window.OpportunityFilterPopupWindow;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.OpportunityAddActivity;
import com.wellavo.main.OpportunityContactSearchActivity;
import com.wellavo.main.OpportunityDetailActivity;
import com.wellavo.main.R;
import com.wellavo.model.Opportunities;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.network.RetrofitClient;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class OpportunityActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    AutoFitTextView tvHead;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.rv_opportunity)
    RecyclerView rvOpportunity;
    @BindView(R.id.srl_opportunity)
    SwipeRefreshLayout srlOpportunity;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;

    /**
     * Permission flags start false and change only in applyPermissions; a key absent from the
     * server reply leaves its flag at whatever value it already had.
     */
    boolean canAddUpdate = false;
    boolean canCompanyUpdateDelete = false;
    boolean canView = false;

    /**
     * Read from the COMPANY_ID extra, 0 when absent, and sent with every list, permission and
     * contact-search request.
     */
    long companyId;
    /**
     * 1-based page for the next list request: 1 replaces the list, anything higher appends.
     * onResume, resetAndReload and a filter commit set it back to 1.
     */
    int pageNumber = 1;
    private int pageSize = 10;
    /**
     * Filters sent with every list request. The filter commit callback fills it and only
     * resetAndReload empties it, so filters survive the reload that each onResume starts.
     */
    Map<String, Object> queryParams = new HashMap<>();
    OpportunityAdapter adapter;
    OpportunityFilterPopupWindow filterWindow;
    /**
     * Matched in onActivityResult to route the chosen contact back into the filter window.
     */
    public static final int REQUEST_CONTACT_SEARCH = 100;

    @OnClick({R.id.img_back, R.id.img_2, R.id.img_1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_1:
                filterWindow.show();
                break;
            case R.id.img_2:
                // Opens the add screen with isAdd true. canUpdateDelete is passed as true whatever
                // the permissions, while the company flag comes from the server.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAdd", true);
                bundle.putLong("companyId", companyId);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                bundle.putBoolean("canUpdateDelete", true);
                openActivity(OpportunityAddActivity.class, bundle);
                break;
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_opportunity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyId = getIntent().getLongExtra("COMPANY_ID", 0);
        setupList();
        setupFilterWindow();
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Page 1 makes the reload started through loadAuthority replace the list rather than
        // append. Filters already in queryParams are kept.
        pageNumber = 1;
        loadAuthority();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpportunityEvent event) {
        switch (event.getType()) {
            // REFRESH discards the filters as well as reloading.
            case REFRESH:
                resetAndReload();
                break;
            case MODIFY:
                // MODIFY finds the first loaded item with the same bizOppId, swaps in the event's
                // copy and redraws just that row; an id not in the loaded pages is ignored. For
                // example, with ids [7, 9, 12] loaded, an event for id 9 gives position 1.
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
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop once the screen is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears the request-side filters and the popup's own state together so the two stay in step.
     * It then reloads through loadAuthority, so permissions are read again before any list
     * request.
     */
    void resetAndReload() {
        pageNumber = 1;
        queryParams.clear();
        filterWindow.resetFilters();
        loadAuthority();
    }

    /**
     * Only three keys are read and any other key is ignored; haveRight 1 grants the right, and any
     * other value revokes it.
     */
    void applyPermissions(UserAuthority authority) {
        for (UserAuthority.UserAuthorityItemsBean item : authority.getUserAuthorityItems()) {
            switch (item.getKey()) {
                case "biz_opp_add_update":
                    canAddUpdate = (item.getHaveRight() == 1);
                    break;
                case "contact_company_update_delete":
                    canCompanyUpdateDelete = (item.getHaveRight() == 1);
                    break;
                case "biz_opp_view":
                    canView = (item.getHaveRight() == 1);
                    break;
            }
        }
    }

    private void setupList() {
        srlOpportunity.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetAndReload();
            }
        });
        rvOpportunity.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OpportunityAdapter(this, new ArrayList<Opportunities.BizOppsBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The tapped item goes to the detail screen as a Parcelable along with the current
                // flags; canUpdateDelete is again always true.
                Parcelable bizOpps = (Parcelable) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("opportunity", bizOpps);
                bundle.putBoolean("canAddUpdate", canAddUpdate);
                bundle.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                bundle.putBoolean("canUpdateDelete", true);
                bundle.putLong("companyId", companyId);
                openActivity(OpportunityDetailActivity.class, bundle);
            }
        });
        // Asks for the next page when two items remain before the end of the list.
        adapter.setPreLoadNumber(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, and loadOpportunities appends whenever
                // pageNumber is above 1.
                pageNumber++;
                loadOpportunities();
            }
        }, rvOpportunity);
        rvOpportunity.setAdapter(adapter);
        tvHead.setText("商机");
    }

    private void setupFilterWindow() {
        filterWindow = new OpportunityFilterPopupWindow(this, rlToolbar);
        filterWindow.setCommitListener(new Callback() {
            @Override
            public void call() {
                // Both dates are written on every commit, whatever the window returns.
                queryParams.put("startTime", filterWindow.getStartDate());
                queryParams.put("endTime", filterWindow.getEndDate());
                // The checked status position is 0-based and the server value 1-based: position 0
                // sends bizOppStatus 1 and position 2 sends 3. A negative position means no
                // status, so the key is removed.
                if (filterWindow.getCheckedPosition() >= 0) {
                    queryParams.put("bizOppStatus", filterWindow.getCheckedPosition() + 1);
                } else {
                    queryParams.remove("bizOppStatus");
                }
                // A selected contact id of 0 means no contact, so the key is removed rather than
                // sent as 0.
                if (filterWindow.getSelectedId() != 0) {
                    queryParams.put("contactUserIds", filterWindow.getSelectedId());
                } else {
                    queryParams.remove("contactUserIds");
                }
                // Filtering restarts at page 1 so the result replaces the list. It calls
                // loadOpportunities directly, without reading permissions again.
                pageNumber = 1;
                loadOpportunities();
            }
        });
        filterWindow.setOnSearchListener(new OpportunityFilterPopupWindow.OnSearchListener() {
            @Override
            public void onSearch() {
                // The search screen gets the same companyId, and its result returns through
                // onActivityResult under REQUEST_CONTACT_SEARCH.
                Intent intent = new Intent(OpportunityActivity.this, OpportunityContactSearchActivity.class);
                intent.putExtra("companyId", companyId);
                startActivityForResult(intent, REQUEST_CONTACT_SEARCH);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the contact search is used; its id (0 if missing) and name
        // are handed to the filter window.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CONTACT_SEARCH) {
            filterWindow.setKeyword(data.getLongExtra("contactUserId", 0), data.getStringExtra("contactUserName"));
        }
    }

    void loadOpportunities() {
        // Built from the current page and filter map. The refresh spinner is shown only for
        // first-page loads, because later pages use the adapter's load-more state.
        Call<Opportunities> call = RetrofitClient.apiService.listOpportunities(companyId, pageNumber, pageSize, queryParams);
        if (pageNumber == 1) {
            srlOpportunity.setRefreshing(true);
        }
        call.enqueue(new ResultCallback<Opportunities>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // The spinner is stopped on every outcome, but only while isActive reports true.
                if (isActive()) {
                    srlOpportunity.setRefreshing(false);
                }
            }

            @Override
            public void onSuccess(Opportunities o) {
                // Page 1 replaces the data, shows the empty view when nothing came back and
                // scrolls to the top. Later pages end the load-more state and then append.
                if (pageNumber == 1) {
                    adapter.setNewData(o.getBizOpps());
                    if (o.getBizOpps() == null || o.getBizOpps().size() == 0) {
                        adapter.setEmptyView(emptyView);
                    }
                    rvOpportunity.scrollToPosition(0);
                } else {
                    adapter.loadMoreComplete();
                    adapter.addData(o.getBizOpps());
                }
                // Once the page reaches the server's page count, load-more is ended so no further
                // page requests fire. With pageCount 3 loading stops after page 3; with pageCount
                // 0 it stops after page 1.
                if (pageNumber >= o.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
            }
        });
        addCall(call);
    }

    private void loadAuthority() {
        Call<UserAuthority> call = RetrofitClient.apiService.getUserAuthority(companyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs whether the permission request succeeds or fails.
                dismissProgress();
            }

            @Override
            public void onSuccess(UserAuthority authority) {
                applyPermissions(authority);
                // The empty-view text is chosen before any data loads: a no-results message when
                // viewing is allowed, and an ask-the-admin message otherwise.
                showEmptyView(rvOpportunity, canView ? "暂无相关商机" : "您没有权限查看商机,请联系公司管理员");
                // Only with view permission is the list fetched and the search button shown; the
                // add button also needs canAddUpdate.
                if (canView) {
                    loadOpportunities();
                    img1.setImageResource(R.drawable.phone_search);
                    img2.setImageResource(R.drawable.phone_add);
                    img1.setVisibility(View.VISIBLE);
                    if (canAddUpdate) {
                        img2.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Without view permission the list is emptied and pull-to-refresh disabled
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    adapter.setEmptyView(emptyView);
                    srlOpportunity.setEnabled(false);
                }
            }
        });
        addCall(call);
    }
}
