/*
 * Shows a paged, filterable list of business opportunities for the current company inside an
 * activity. Permission flags arrive as intent extras in onCreate, and an authority request decides
 * whether the add button shows. All fetching goes through loadOpportunities, which is triggered by
 * onResume, pull-to-refresh, load-more, filter commits and REFRESH events, and all of these share
 * the page counter and queryParams map. A reply for page 1 replaces the adapter data, later pages
 * append, and a reply whose page no longer matches the current one is dropped. MODIFY events patch
 * a single row in place, and the filter popup's contact search returns through onActivityResult.
 */
package com.wellavo.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.OpportunityAdapter;
import com.wellavo.event.OpportunityEvent;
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class OpportunityV2Activity extends BaseActivity{

    /**
     * Request code for the contact search opened from the filter popup; onActivityResult checks
     * for it before handing the picked contact to filterWindow.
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

    /**
     * Created in setupList before any load or event can reach it; its data list is what MODIFY
     * events search and patch.
     */
    OpportunityAdapter adapter;
    /**
     * Created in setupFilterWindow during onCreate; refresh and onActivityResult assume it exists.
     */
    OpportunityFilterPopupWindow filterWindow;
    private boolean canAddUpdate = false;
    /**
     * Read from the intent and passed unchanged to both the add and detail screens.
     */
    boolean canCompanyUpdateDelete = false;
    private boolean canViewOpp = false;
    /**
     * Set only by the "biz_opp_add_update" authority item; it decides whether the add button shows
     * and is what the detail screen receives as canAddUpdate.
     */
    boolean hasAddUpdateRight = false;
    /**
     * Starts true and is cleared once the last page has loaded, so the "end of list" footer is
     * added once per activity instance.
     */
    private boolean showEndFooter = true;
    /**
     * 1-based page of the latest list request; load-more raises it, refresh, filter commit and
     * onResume reset it to 1, and a failed later page lowers it again in onFinish.
     */
    int page = 1;
    private int pageSize = 10;
    /**
     * Extra filter keys sent with every list request; the filter commit fills or removes keys one
     * by one, while refresh empties it entirely.
     */
    Map<String, Object> queryParams = new HashMap<>();

    @OnClick({R.id.img_back, R.id.img_add, R.id.img_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_add:
                Bundle args = new Bundle();
                args.putBoolean("isAdd", true);
                // recentCompanyId is also the company used for the authority and list requests, so
                // the new opportunity is created under the listed company; canUpdateDelete is
                // passed as true in every case.
                args.putLong("companyId", recentCompanyId);
                args.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                args.putBoolean("canUpdateDelete", true);
                openActivity(OpportunityAddActivity.class, args);
                break;
            case R.id.img_filter:
                // Raises the filter icon's drawable level to 1 while the popup is open; the
                // dismiss listener set in setupFilterWindow puts it back to 0.
                imgFilter.getDrawable().setLevel(1);
                filterWindow.show();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_opportunity_v2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before updateEmptyView, which picks its message from canViewOpp.
        canViewOpp = getIntent().getBooleanExtra("canViewOpp", false);
        canAddUpdate = getIntent().getBooleanExtra("canAddUpdate", false);
        canCompanyUpdateDelete = getIntent().getBooleanExtra("canCompanyUpdateDelete", false);

        setupList();
        // At this point hasAddUpdateRight is still false, so the add button starts hidden until
        // loadUserAuthority answers.
        updateEmptyView();

        loadUserAuthority();
        setupFilterWindow();
        // Registered last, after adapter and filterWindow exist, because onEvent uses both;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }



    /**
     * Asks for the user's authorities in recentCompanyId and looks only for "biz_opp_add_update";
     * a haveRight of 1 grants it, any other value revokes it, and an absent key leaves the flag
     * false. updateEmptyView then shows or hides the add button accordingly.
     */
    private void loadUserAuthority() {
        Call<UserAuthority> userAuthorityCall = config.getUserAuthority(recentCompanyId, "");
        userAuthorityCall.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority data) {
                for (UserAuthority.UserAuthorityItemsBean item : data.getUserAuthorityItems()) {
                    switch (item.getKey()) {
                        case "biz_opp_add_update":
                            hasAddUpdateRight = item.getHaveRight() == 1;
                            break;
                    }
                }
                updateEmptyView();
            }
        });
        addCall(userAuthorityCall);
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
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from the first page with the filters set, so edits
        // made in the add or detail screens appear and a contact picked for the filter stays.
        page = 1;
        loadOpportunities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        rvOpportunity.setLayoutManager(new LinearLayoutManager(getSelf()));
        adapter = new OpportunityAdapter(getSelf(), new ArrayList<Opportunities.BizOppsBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle args = new Bundle();
                // The detail screen gets hasAddUpdateRight from the authority lookup, not the
                // canAddUpdate extra this activity was started with.
                args.putParcelable("opportunity", OpportunityV2Activity.this.adapter.getItem(position));
                args.putBoolean("canAddUpdate", hasAddUpdateRight);
                args.putBoolean("canCompanyUpdateDelete", canCompanyUpdateDelete);
                args.putBoolean("canUpdateDelete", true);
                args.putLong("companyId", recentCompanyId);
                openActivity(OpportunityDetailActivity.class, args);
            }
        });
        adapter.openLoadAnimation(2);
        // The listener is attached to rvOpportunity so the adapter can request the next page when
        // the list nears its end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page advances before the request; page 1 responses replace data, later ones
                // append. A failed request gives the page back (see loadOpportunities).
                page += 1;
                loadOpportunities();
            }
        }, rvOpportunity);
        rvOpportunity.setAdapter(adapter);

    }

    private void setupFilterWindow() {
        filterWindow = new OpportunityFilterPopupWindow(this, rlToolbar);
        // On commit the popup's dates are always sent; status and contact are sent only when set
        // and otherwise removed, so a cleared choice does not linger from an earlier commit.
        filterWindow.setCommitListener(new Callback() {
            @Override
            public void call() {
                queryParams.put("startTime", filterWindow.getStartDate());
                queryParams.put("endTime", filterWindow.getEndDate());
                if (filterWindow.getCheckedPosition() >= 0) {
                    // The checked position is 0-based and the status code is position + 1, so
                    // position 0 sends status 1 and position 2 sends status 3; -1 means nothing
                    // checked.
                    queryParams.put("bizOppStatus", filterWindow.getCheckedPosition() + 1);
                } else {
                    queryParams.remove("bizOppStatus");
                }
                if (filterWindow.getSelectedId() != 0) {
                    // A selected id of 0 means no contact, so the key is removed rather than sent
                    // as 0.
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
                Intent intent = new Intent(getSelf(), OpportunityContactSearchActivity.class);
                intent.putExtra("companyId", recentCompanyId);
                // The result comes back in onActivityResult under REQUEST_CONTACT.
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

    void updateEmptyView() {
        // The message depends only on canViewOpp, and showEmptyView attaches it to rvOpportunity;
        // this is called in onCreate and again after the authority reply, so the add button
        // follows the latest hasAddUpdateRight.
        String emptyText = canViewOpp ? "暂无相关商机" : "您没有权限查看商机,请联系公司管理员";
        showEmptyView(rvOpportunity, emptyText);
        imgAdd.setVisibility(hasAddUpdateRight ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the contact search is used; a missing contactUserId extra
        // arrives as 0, the value the commit listener treats as no contact.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CONTACT) {
                filterWindow.setKeyword(data.getLongExtra("contactUserId", 0),
                        data.getStringExtra("contactUserName"));
            }

        }
    }

    /**
     * Unlike a filter commit, this clears every query key and resets the popup, so the reload is
     * unfiltered.
     */
    void refresh() {
        page = 1;
        queryParams.clear();
        filterWindow.resetFilters();
        loadOpportunities();
    }

    void loadOpportunities() {
        // Without a company id no request is sent and the list stays as it is.
        if (recentCompanyId == 0) return;
        Call<Opportunities> opportunitiesCall = config.listOpportunities(recentCompanyId
                , page, pageSize, queryParams);
        // Captured so the callbacks can tell whether page changed meanwhile. Example: load-more
        // sets page to 3, then a pull-to-refresh sets it to 1 before the reply; the page-3 reply
        // sees 3 != 1 and is dropped, and onFinish does not roll page back.
        final int requestPage = page;
        if (page == 1) {
            // Only first-page loads show the pull-to-refresh spinner; later pages rely on the
            // adapter's load-more footer.
            srlOpportunity.setRefreshing(true);
        }
        opportunitiesCall.enqueue(new ResultCallback<Opportunities>() {
            // Set as soon as onSuccess runs, even if that reply is then dropped, so onFinish rolls
            // back only when no successful reply came.
            private boolean loaded;

            @Override
            public void onFinish() {
                super.onFinish();
                // A next page that did not load is given back, so the next load-more asks again.
                if (!loaded && requestPage > 1 && requestPage == page) {
                    page--;
                    // Each UI call here is guarded by isActive so nothing touches views after the
                    // screen has gone away.
                    if (isActive()) adapter.loadMoreComplete();
                }
                if (isActive()) {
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
                    // Page 1 replaces everything, which is how refresh, filter commits and
                    // onResume drop earlier rows.
                    adapter.setNewData(opportunities.getBizOpps());
                    //检查是否要为空
                    if (opportunities.getBizOpps() == null || opportunities.getBizOpps().size() == 0) {
                        //avoid java.lang.IllegalStateException: The specified child already has a parent.
                        if (emptyView.getParent() != null) {
                            ((ViewGroup) emptyView.getParent()).removeAllViews();
                        }
                        adapter.setEmptyView(emptyView);
                    }
                    // After the list is replaced it is scrolled back to the top.
                    rvOpportunity.scrollToPosition(0);
                } else {
                    // Clears the adapter's loading state before the new rows are appended to the
                    // end of the list.
                    adapter.loadMoreComplete();
                    adapter.addData(opportunities.getBizOpps());
                }
                // Ends load-more once the current page reaches the server's page count; with a
                // count of 3 the reply for page 3 ends it, and an empty result with a count of 0
                // ends it on page 1.
                if (page >= opportunities.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
                // The flag is never set back to true, so even after refresh or a filter change the
                // footer is added only the first time the last page is reached.
                if (showEndFooter && page >= opportunities.getPageCount()) {
                    // A fixed height of 60, which LayoutParams takes as pixels, centering the
                    // end-of-list text across the full width.
                    LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView txtFooter = new TextView(getSelf());
                    txtFooter.setLayoutParams(footerParams);
                    txtFooter.setGravity(Gravity.CENTER);
                    txtFooter.setText("列表已经到底~");

                    adapter.addFooterView(txtFooter);
                    showEndFooter = false;//只显示一次,所以在显示后设置为false
                }
            }
        });
        addCall(opportunitiesCall);

    }
}
