/*
 * Lists the most recent company's contracts in pages of up to 200, with pull-to-refresh, load-more
 * and filters returned by ContractSearchActivity. The paging and filter fields are shared state:
 * the refresh listener, onActivityResult and the load-more listener each change them and then call
 * loadContracts, which builds the query from them. The response handler checks that the page it
 * asked for is still current, replaces or appends the adapter data, and ends load-more on a short
 * page. If a later page is not accepted, onFinish steps pageNo back. Tapping a row opens
 * ContractDetailActivity with that row's id.
 */
package com.wellavo.v3.contractAndInstruction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ContractAdapter;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.Contract;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 合同列表
 */
public class ContractListActivity extends BaseActivity {

    @BindView(R.id.sfl_contract_list)
    SwipeRefreshLayout sflContractList;
    @BindView(R.id.rv_contract_list)
    RecyclerView rvContractList;
    @BindView(R.id.tv_head)
    TextView tvHead;
    private ContractAdapter contractAdapter;

    private long companyId;
    /**
     * 1-based page sent to the server; page 1 replaces the list and higher pages are appended.
     */
    private int pageNo = 1;
    private int pageSize = 200;
    /**
     * Filter values sent with every request. Empty strings are sent as they are, while a date
     * equal to the placeholder text is left out and an empty status adds no status field.
     */
    private String orderNo = "";
    private String orderDateStart = "";
    private String orderDateEnd = "";
    private String orderStatus = "";
    private String customer = "";
    /**
     * True until the first accepted response, which adds the end-of-list footer and then clears
     * it, so the footer is added once.
     */
    private boolean footerAdded = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_contract_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        tvHead.setText("合同");

        companyId = AppPreferences.getLong("mRecentCompanyId");
        contractAdapter = new ContractAdapter(new ArrayList<Contract.ContractBean>());
        rvContractList.setLayoutManager(new LinearLayoutManager(getSelf()));
        contractAdapter.bindToRecyclerView(rvContractList);
        contractAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id comes from the adapter's current data at the tapped position, which holds
                // the last accepted page 1 plus any appended pages.
                bundle.putLong("contractId", contractAdapter.getData().get(position).getId());
                openActivity(ContractDetailActivity.class, bundle);
            }
        });
        // Sets the adapter's preload count to 2, so more rows are requested before the last row is
        // reached.
        contractAdapter.setPreLoadNumber(2);
        contractAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before the request; onFinish steps it back if that page is
                // not accepted, so the next load-more asks for it again.
                pageNo++;
                loadContracts();
            }
        }, rvContractList);
        sflContractList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetFilters();
            }
        });

        // Passes the list and the empty message to the base activity; the response handler sets
        // emptyView on the adapter when an accepted response leaves the list empty.
        showEmptyView(rvContractList, "暂无订单信息,请前往PC端新增。");
        loadContracts();
    }

    /**
     * Pull-to-refresh clears every filter and reloads from page 1.
     */
    private void resetFilters() {
        pageNo = 1;
        orderNo = "";
        orderDateStart = "";
        orderDateEnd = "";
        orderStatus = "";
        customer = "";
        loadContracts();
        // Loading starts first and the spinner is shown after; onFinish of that same request hides
        // it.
        sflContractList.setRefreshing(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches openActivityForResult in onClick, and the extra keys match those
        // ContractSearchActivity puts on commit.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // New filters change the result set, so paging restarts at page 1 and the list is
            // replaced rather than appended.
            pageNo = 1;
            orderNo = data.getStringExtra("orderNo");
            orderDateStart = data.getStringExtra("orderDateStart");
            orderDateEnd = data.getStringExtra("orderDateEnd");
            orderStatus = data.getStringExtra("status");
            customer = data.getStringExtra("customer");
            loadContracts();
        }
    }

    /**
     * Builds the query from paging and filter fields and sends it.
     */
    private void loadContracts() {
        Map<String, Object> fields = new HashMap<>(10);
        fields.put("pageNo", pageNo);
        fields.put("pageSize", pageSize);
        fields.put("companyId", companyId);
        fields.put("orderNo", orderNo);

        // Each date is sent only when its text differs from the placeholder string, so a date that
        // was never chosen adds no key.
        if (!orderDateStart.equals("请选择")) {
            fields.put("orderDateStart", orderDateStart);
        }
        if (!orderDateEnd.equals("请选择")) {
            fields.put("orderDateEnd", orderDateEnd);
        }
        fields.put("customer", customer);

        // Status is chosen by suffix: text with the first suffix sends 0, text with the second
        // sends 1, and any other non-empty text sends 2.
        if (!orderStatus.equals("")) {
            if (orderStatus.endsWith("已完工")) {
                fields.put("status", 0);
            } else if (orderStatus.endsWith("未完工")) {
                fields.put("status", 1);
            } else {
                fields.put("status", 2);
            }
        }

        // requestPage records which page this request is for. loaded is a one-element array
        // because the anonymous callback can use only effectively final locals, yet it must record
        // acceptance for onFinish.
        final int requestPage = pageNo;
        final boolean[] loaded = {false};
        Call<Contract> call = config.listContracts(fields);
        call.enqueue(new ResultCallback<Contract>() {
            @Override
            public void onSuccess(Contract contract) {
                // A response for a page other than the current one is out of date and ignored.
                if (requestPage != pageNo) {
                    // For example, load-more raises pageNo to 2 and then pull-to-refresh resets it
                    // to 1; when the page-2 response arrives, 2 != 1 and the response is dropped.
                    return;
                }
                loaded[0] = true;
                // Page 1 replaces the list; a later page is added at its end.
                if (pageNo == 1) {
                    contractAdapter.setNewData(contract.getContracts());
                } else {
                    contractAdapter.addData(contract.getContracts());
                }
                contractAdapter.loadMoreComplete();
                // Compares the count of items returned with the page size; a page shorter than
                // pageSize ends loading.
                if (contract.getContracts().size() < pageSize) {
                    // For example, 150 items on page 1 are fewer than 200, so the adapter is told
                    // no more pages follow.
                    contractAdapter.loadMoreEnd(true);
                }
                if (contractAdapter.getData().size() == 0) {
                    contractAdapter.setEmptyView(emptyView);
                }
                if (footerAdded) {
                    // Builds a centered text row 60 pixels high and adds it as the adapter footer.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 60);
                    TextView textView = new TextView(getSelf());
                    textView.setLayoutParams(lp);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText("列表已经到底~");
                    contractAdapter.addFooterView(textView);
                    footerAdded = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The spinner is turned off here rather than in onSuccess, so it also stops for a
                // response that onSuccess drops as out of date.
                sflContractList.setRefreshing(false);
                // Steps back only for a later page that this callback did not accept and that is
                // still current. If page 3 was not accepted, pageNo goes from 3 to 2 and the next
                // load-more asks for 3 again. A stale request or page 1 leaves pageNo alone.
                if (!loaded[0] && requestPage > 1 && requestPage == pageNo) {
                    pageNo--;
                    contractAdapter.loadMoreComplete();
                }
            }
        });
        addCall(call);
    }

    @Override
    @OnClick({R.id.img_back, R.id.img_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_filter:
                openActivityForResult(ContractSearchActivity.class, 0);
                break;
        }
    }

}
