/*
 * Shows receivable statistics grouped by salesman in a paged list, with date-range and keyword
 * filters. Once the view exists, initViews sets up the date dialog and the list adapter, and
 * loadData then requests the first page. The filter state lives in fields (searchKey, startDate,
 * endDate, pageNo) that onViewClicked, the date listener and the load-more listener change and
 * loadData reads. Picking a date only records it, and it reaches the server on the next search or
 * page load. Each response fills the four money summaries and either replaces or extends the list,
 * depending on the page number.
 */
package com.wellavo.v3.reportForm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.adapter.ReceivableStatisticsAdapter;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.receivableStatisticsSalesman;
import com.wellavo.network.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public class receivableSalesmanFragment extends BaseFragment {

    /**
     * Creates the fragment with no arguments; all of its state is set up in onViewCreated.
     */
    protected static receivableSalesmanFragment newInstance() {
        receivableSalesmanFragment fragment = new receivableSalesmanFragment();
        return fragment;
    }

    @BindView(R.id.tv_money) TextView tvMoney;
    @BindView(R.id.tv_sale_num) TextView tvSaleNum;
    @BindView(R.id.tv_client_num) TextView tvClientNum;
    @BindView(R.id.tv_single_num) TextView tvSingleNum;
    @BindView(R.id.tv_start_time) TextView tvStartTime;
    @BindView(R.id.tv_end_time) TextView tvEndTime;
    @BindView(R.id.ed_edit) EditText edEdit;
    @BindView(R.id.tv_goods) TextView tvGoods;
    @BindView(R.id.tv_packageUnit) TextView tvPackageUnit;
    @BindView(R.id.rv_receivable_list) RecyclerView rvReceivableList;

    private DatePickerDialog dateDialog;//日期选择器
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final int TIME_START = 1;
    private static final int TIME_END = 2;
    /**
     * Written by the start and end time taps and read by the date listener to pick the target;
     * e.g. tapping tv_end_time sets TIME_END, so the next picked date goes to endDate and
     * tvEndTime.
     */
    private int timeField = TIME_START;       //当前选中开始时间还是结束时间

    /**
     * Kept as yyyy-MM-dd strings, or empty when unset, and sent as orderDateStart and
     * orderDateEnd.
     */
    private String startDate = "";
    private String endDate = "";
    private Calendar calendar = Calendar.getInstance();

    private String searchKey = ""; //搜索关键字
    /**
     * Page counter starting at 1; page 1 replaces the list and any higher page appends to it.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    private ReceivableStatisticsAdapter adapter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because the response handler in loadData writes to the adapter
        // it creates.
        initViews();
        loadData();
    }

    private void initViews(){

        // Both column headers of the shared layout are relabelled for the salesman view.
        tvGoods.setText("业务员");
        tvPackageUnit.setText("业务员");

        //实例化日期选择对话框
        dateDialog = new DatePickerDialog(getContext());
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh Calendar keeps the current time of day; only the year, the zero-based
                // month and the day are replaced before formatting.
                Calendar instance = Calendar.getInstance();
                instance.set(Calendar.YEAR, year);
                instance.set(Calendar.MONTH, month);
                instance.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeStamp = instance.getTimeInMillis();
                String date = dateFormat.format(new Date(timeStamp));
                if (timeField == TIME_START) {
                    tvStartTime.setText(date);
                    startDate = date;
                } else {
                    tvEndTime.setText(date);
                    endDate = date;
                }
            }
        });

        adapter = new ReceivableStatisticsAdapter(new ArrayList<>());
        rvReceivableList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rvReceivableList);
        adapter.openLoadAnimation(2);
        // When the list nears its end the adapter asks for more, and the page number is advanced
        // first so loadData requests the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                loadData();
            }
        }, rvReceivableList);
    }

    /**
     * Clears both the stored filters and their on-screen text; callers also reset pageNo before
     * reloading.
     */
    private void resetFilters() {
        searchKey = "";
        startDate = "";
        endDate = "";
        edEdit.setText("");
        tvStartTime.setText("请选择");
        tvEndTime.setText("请选择");
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("key", searchKey);
        map.put("orderDateStart", startDate);
        map.put("orderDateEnd", endDate);

        // Captures the page this request is for, so that a late response can be recognised.
        final int requestPage = pageNo;
        Call<receivableStatisticsSalesman> call = getApiService().getReceivableSellerStatistics(map);
        call.enqueue(new ResultCallback<receivableStatisticsSalesman>() {
            @Override
            public void onSuccess(final receivableStatisticsSalesman response) {
                // Drops a response whose page no longer matches. For example, page 3 is in flight
                // when a search resets pageNo to 1; the page-3 result arrives with requestPage 3 ≠
                // 1 and is ignored rather than appended to the new results.
                if (requestPage != pageNo) {
                    return;
                }
                // Each amount goes through its string form into a BigDecimal, the same conversion
                // the balance sum below uses, so the displayed parts and the total are built from
                // the same digits.
                tvMoney.setText("￥" + new BigDecimal(response.getReceivableAmountBefore()+""));
                tvSaleNum.setText("￥" + new BigDecimal(response.getReceivableAmountCurrent()+""));
                tvClientNum.setText("￥" + new BigDecimal(response.getReceiptAmountCurrent()+""));
                // Balance = prior receivable + current receivable − current receipts − uncounted
                // amount, e.g. 100 + 50 − 30 − 5 = 115, summed as BigDecimals so cents stay exact.
                tvSingleNum.setText("￥" + new BigDecimal(response.getReceivableAmountBefore()+"").add(new BigDecimal(response.getReceivableAmountCurrent()+""))
                        .subtract(new BigDecimal(response.getReceiptAmountCurrent()+"")).subtract(new BigDecimal(response.getNoCountAmountCurrent()+"")));
                // The first page replaces the list; later pages first end the adapter's loading
                // state and then append.
                if (pageNo == 1) {
                    adapter.setNewData(response.getItems());
                } else {
                    adapter.loadMoreComplete();
                    adapter.addData(response.getItems());
                }
                // Load-more is switched off once the current page reaches the server's page count;
                // e.g. with pageCount 3, the response for page 3 stops further requests.
                if (pageNo >= response.getPageCount()) {
                    adapter.loadMoreEnd(true);
                }
            }
        });
        addRequest(call);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search, R.id.tv_reset})
    public void onViewClicked(View view) {
        // Start and end taps only choose the field and open the dialog; search and reset both
        // restart from page 1, so the list is replaced, not appended.
        switch (view.getId()) {
            case R.id.tv_start_time:        //开始时间
                timeField = TIME_START;
                dateDialog.show();
                break;
            case R.id.tv_end_time:          //结束时间
                timeField = TIME_END;
                dateDialog.show();
                break;
            case R.id.tv_search:            //搜索
                // The keyword is read only here, so text typed without pressing search is not sent
                // by a load-more request.
                searchKey = edEdit.getText().toString();
                pageNo = 1;
                loadData();
                break;
            case R.id.tv_reset:             //重置
                resetFilters();
                pageNo = 1;
                loadData();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_from_receivable_list;
    }
}
