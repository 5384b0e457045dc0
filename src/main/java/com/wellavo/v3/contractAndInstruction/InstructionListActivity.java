/*
 * Lists instructions page by page for the company id saved in preferences, with pull-to-refresh,
 * load-more and a filter screen. Filter values live in the activity's string fields.
 * loadInstructions turns them and pageNo into one JSON body, and on success either replaces or
 * extends the adapter data depending on the page. Pull-to-refresh clears the filters, the filter
 * screen sets them from its result, and load-more only advances pageNo; each path then calls
 * loadInstructions. Tapping a row opens InstructionDetailActivity with that row's order id.
 */
package com.wellavo.v3.contractAndInstruction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.InstructionAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.Instruction;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class InstructionListActivity extends BaseActivity {
    @BindView(R.id.rv_contract_list)
    RecyclerView rvContractList;
    @BindView(R.id.sfl_contract_list)
    SwipeRefreshLayout sflContractList;
    @BindView(R.id.tv_head)
    TextView tvHead;
    private InstructionAdapter orderAdapter;
    /**
     * Starts at 1; reset to 1 by refresh and by a new filter result, and raised by one for each
     * load-more.
     */
    private int pageNo = 1;
    /**
     * Also the threshold for ending load-more: a page shorter than this is treated as the last
     * one.
     */
    private int pageSize = 200;

    /**
     * Holds the company id from preferences, which is sent as companyId.
     */
    private long contractId;
    /**
     * True until the first successful response adds the end-of-list footer.
     */
    private boolean showEndHint = true;
    /**
     * Filter fields start empty; onActivityResult overwrites them with the filter screen's extras.
     */
    private String orderNo = "";
    private String orderDateStart = "";
    private String orderDateEnd = "";
    private String orderType = "";
    private String productionStatus = "";
    private String contractNo = "";
    private String customer = "";
    private String supplier = "";
    private String merchandiser = "";
    private String orderNum = "";
    private String goodType = "";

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
        tvHead.setText("指示单");
        contractId = AppPreferences.getLong("mRecentCompanyId");
        orderAdapter = new InstructionAdapter(new ArrayList<Instruction.InstructionBean>());
        rvContractList.setLayoutManager(new LinearLayoutManager(getSelf()));
        orderAdapter.bindToRecyclerView(rvContractList);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle args = new Bundle();
                // The detail screen reads this key back with getLongExtra.
                args.putLong("contractId", orderAdapter.getData().get(position).getOrderId());
                openActivity(InstructionDetailActivity.class, args);
            }
        });
        orderAdapter.openLoadAnimation(2);
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so the response is appended rather than
                // replacing the list.
                pageNo++;
                loadInstructions();
            }
        }, rvContractList);
        sflContractList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetFilters();
            }
        });

        showEmptyView(rvContractList, "暂无订单信息,请前往PC端新增。");
        loadInstructions();
    }

    /**
     * Pull to refresh clears every filter and reloads from page 1.
     */
    private void resetFilters() {
        pageNo = 1;
        // 初始化筛选条件
        orderNo = "";
        orderDateStart = "";
        orderDateEnd = "";
        orderType = "";
        productionStatus = "";
        contractNo = "";
        customer = "";
        supplier = "";
        merchandiser = "";
        orderNum = "";
        goodType = "";

        loadInstructions();
        // The request is asynchronous, so the spinner turned on here is turned off later by
        // onFinish in loadInstructions.
        sflContractList.setRefreshing(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one used when the filter screen is opened from onClick.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            pageNo = 1;
            orderNo = data.getStringExtra("orderNo");

            orderDateStart = data.getStringExtra("orderDateStart");
            orderDateEnd = data.getStringExtra("orderDateEnd");
            orderType = data.getStringExtra("type");
            productionStatus = data.getStringExtra("orderStatus");
            contractNo = data.getStringExtra("contractNo");
            customer = data.getStringExtra("customer");
            supplier = data.getStringExtra("supplier");
            merchandiser = data.getStringExtra("merchandiser");
            orderNum = data.getStringExtra("orderNum");
            goodType = data.getStringExtra("goodType");

            loadInstructions();
        }
    }

    private void loadInstructions() {
        Map<String, Object> hashMap = new HashMap<>(10);
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.clear();
        hashMap.put("pageNo", pageNo);
        hashMap.put("pageSize", pageSize);
        hashMap.put("companyId", contractId);
        hashMap.put("orderNo", orderNo);
        // A date equal to the text "请选择" is left out of the body; any other value, empty included,
        // is sent.
        if (!orderDateStart.equals("请选择")) {
            hashMap.put("orderDateStart", orderDateStart);
        }
        if (!orderDateEnd.equals("请选择")) {
            hashMap.put("orderDateEnd", orderDateEnd);
        }
        hashMap.put("type", orderType);

        // The searched value of each listed attribute (contract number, customer, dye works,
        // merchandiser, order number, goods type); an empty value searches nothing.
        queryMap.put("1", contractNo);
        queryMap.put("2", customer);
        queryMap.put("3", supplier);
        queryMap.put("5", merchandiser);
        queryMap.put("10", orderNum);
        queryMap.put("178", goodType);
        hashMap.put("attributeMap", queryMap);


        // An empty status is not sent at all. Text ending in "已完工" sends 1 and any other text
        // sends 0, so "已完工" gives 1 and "未完工" gives 0.
        if (!productionStatus.equals("")) {
            if (productionStatus.endsWith("已完工")) {
                hashMap.put("productionStatus", 1);
            } else {
                hashMap.put("productionStatus", 0);
            }
        }

        // The whole map, with attributeMap nested inside it, becomes a JSON request body.
        Call<Instruction> call = config.listOrdersTemplates(CommonUtils.toJsonRequestBody(hashMap));
        call.enqueue(new ResultCallback<Instruction>() {
            @Override
            public void onSuccess(Instruction data) {
                // Page 1 replaces the list; a later page is added at its end.
                if (pageNo == 1) {
                    orderAdapter.setNewData(data.getOrders());
                } else {
                    orderAdapter.addData(data.getOrders());
                }
                // Lets the adapter accept the next load-more request.
                orderAdapter.loadMoreComplete();

                // Compares the number of rows returned against the page size. For example, page
                // 1 with 30 rows ends loading, while page 1 with 200 rows does not.
                if (data.getOrders().size() < pageSize) {
                    orderAdapter.loadMoreEnd(true);
                }

                // Checks the total adapter data, so an empty later page does not show the empty
                // view over earlier rows.
                if (orderAdapter.getData().size() == 0) {
                    orderAdapter.setEmptyView(emptyView);
                }

                // The footer is added only once; without the flag, each response would stack
                // another copy.
                if (showEndHint) {
                    // The height of 60 is in pixels.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 60);
                    TextView endHint = new TextView(getSelf());
                    endHint.setLayoutParams(param);
                    endHint.setGravity(Gravity.CENTER);
                    endHint.setText("列表已经到底~");
                    orderAdapter.addFooterView(endHint);

                    showEndHint = false;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                sflContractList.setRefreshing(false);
            }
        });
        addCall(call);
    }


    @Override
    @OnClick({R.id.img_back, R.id.img_filter})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_filter:
                // The result arrives in onActivityResult with request code 0.
                openActivityForResult(InstructionSearchActivity.class, 0);
                break;
        }
    }
}
