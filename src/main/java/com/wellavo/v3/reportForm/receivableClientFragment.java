/*
 * Shows receivable statistics grouped by customer: four amount summaries and a paged list in a
 * RecyclerView, filtered by keyword and an order-date range. Date picks and typed keywords only
 * change the stored filter fields; the next request, started by search, reset, the first view
 * creation or a load-more, sends all of them together. The shared pageNo decides whether a
 * response replaces the list (page 1) or is appended to it. Each response is matched against the
 * page it asked for, so a reply that arrives after pageNo has moved on is dropped.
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

import com.wellavo.adapter.ReceivableAdapter;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.receivableStatisticsCustomer;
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

/**
 * @Describe  按客户统计应收的fragment
 */

public class receivableClientFragment extends BaseFragment {

    /**
     * Values for pickingTarget, which tells the shared date dialog's listener whether the chosen
     * date fills the start field or the end field.
     */
    private final static int TYPE_START = 1;
    private final static int TYPE_END = 2;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_client_num)
    TextView tvClientNum;
    @BindView(R.id.tv_single_num)
    TextView tvSingleNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ed_edit)
    EditText edEdit;
    @BindView(R.id.rv_receivable_list)
    RecyclerView rvReceivableList;

    private DatePickerDialog dateDialog;

    /**
     * Picked dates are formatted once here. The same yyyy-MM-dd text is shown in the view and sent
     * as orderDateStart or orderDateEnd.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private int pickingTarget = TYPE_START;
    /**
     * An empty string means no date has been chosen, and it is sent to the server unchanged in
     * that case.
     */
    private String startDate = "", endDate = "";
    private Calendar calendar = Calendar.getInstance();
    private ReceivableAdapter adapter;
    /**
     * Holds the keyword captured at the last search, not the live text in edEdit, so load-more
     * pages keep using the filter the current list was built with.
     */
    private String keyword = "";
    /**
     * 1-based page counter. Load-more advances it, search and reset set it back to 1, and the
     * success callback reads it to decide between replacing the list and appending to it.
     */
    private int pageNo = 1, pageSize = 20;



    protected static receivableClientFragment newInstance(){
        return new receivableClientFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_from_receivable_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before the first load because the success callback writes into the
        // adapter that initViews creates.
        initViews();
        loadReceivableList();
    }

    private void initViews(){
        dateDialog = new DatePickerDialog(getContext());
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The calendar starts at the current moment and only year, month and day are
                // replaced. DatePicker months are 0-based like Calendar.MONTH, so no offset is
                // needed. Only the date part is formatted.
                Calendar chooseCalendar = Calendar.getInstance();
                chooseCalendar.set(Calendar.YEAR, year);
                chooseCalendar.set(Calendar.MONTH, month);
                chooseCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                long dateInMillis = chooseCalendar.getTimeInMillis();
                String date = dateFormat.format(new Date(dateInMillis));
                if (pickingTarget == TYPE_START) {
                    tvStartTime.setText(date);
                    startDate = date;
                } else {
                    tvEndTime.setText(date);
                    endDate = date;
                }
            }
        });
        //应收列表
        adapter = new ReceivableAdapter(new ArrayList<>());
        rvReceivableList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binding the adapter to the RecyclerView lets it drive the load-more footer that calls
        // back into onLoadMoreRequested.
        adapter.bindToRecyclerView(rvReceivableList);
        adapter.openLoadAnimation(2);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is advanced before the request so it asks for the next page. With pageNo
                // above 1, the callback appends the rows instead of replacing them.
                pageNo++;
                loadReceivableList();
            }
        },rvReceivableList);
    }

    /**
     * Clears only the filter state and its fields and starts no request. Both callers set pageNo
     * to 1 and reload afterwards.
     */
    private void resetFilters() {
        keyword = "";
        startDate = "";
        endDate = "";
        edEdit.setText("");
        tvStartTime.setText("请选择");
        tvEndTime.setText("请选择");
    }

    /**
     * @Describe  回显按客户统计列表
     */
    private void loadReceivableList() {
        // Every request carries the full filter set, including empty strings for unset dates and
        // keyword, together with the current page and size.
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put("companyId", companyId);
        objectMap.put("pageNo", pageNo);
        objectMap.put("pageSize", pageSize);
        objectMap.put("key", keyword);
        objectMap.put("orderDateStart", startDate);
        objectMap.put("orderDateEnd", endDate);
        Call<receivableStatisticsCustomer> call = getApiService().getReceivableCustomerStatistics(objectMap);
        // Captures the page this request asked for so the callback can tell whether pageNo changed
        // while the call was in flight.
        final int requestPage = pageNo;
        call.enqueue(new ResultCallback<receivableStatisticsCustomer>() {
            @Override
            public void onSuccess(receivableStatisticsCustomer result) {
                // Example: load-more moves pageNo to 3, then a search sets it to 1 before page 3
                // answers. Page 3's reply sees requestPage 3 ≠ pageNo 1 and is ignored, so its
                // rows never enter the new list.
                if (requestPage != pageNo) {
                    return;
                }
                // Each amount is turned into a BigDecimal from its string form, so the digits
                // shown are the ones that text holds.
                tvMoney.setText("￥" + new BigDecimal(result.getReceivableAmountBefore() + ""));
                tvSaleNum.setText("￥" + new BigDecimal(result.getReceivableAmountCurrent() + ""));
                tvClientNum.setText("￥" + new BigDecimal(result.getReceiptAmountCurrent() + ""));
                // Balance = earlier receivable + current receivable − current receipts − current
                // no-count amount. For example 100 + 50 − 30 − 5 gives ￥115.
                tvSingleNum.setText("￥" + new BigDecimal(result.getReceivableAmountBefore() + "").add(new BigDecimal(result.getReceivableAmountCurrent() + ""))
                        .subtract(new BigDecimal(result.getReceiptAmountCurrent() + "")).subtract(new BigDecimal(result.getNoCountAmountCurrent() + "")));
                // Page 1 replaces the adapter's data. Any later page first clears the loading
                // state and then appends its items.
                if (pageNo == 1){
                    adapter.setNewData(result.getItems());
                }else{
                    adapter.loadMoreComplete();
                    adapter.addData(result.getItems());
                }
                // Once the last page is reached, pageNo ≥ pageCount. That result goes to
                // adapter.loadMoreEnd(true).
                if (pageNo >=  result.getPageCount()){
                    adapter.loadMoreEnd(true);
                }
            }
        });
        addRequest(call);
    }

    /**
     * Date clicks set pickingTarget before showing the shared dialog. Picking a date does not
     * reload anything. Search reads the typed keyword, and both search and reset restart from page
     * 1.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                pickingTarget = TYPE_START;
                dateDialog.show();
                break;
            case R.id.tv_end_time:
                pickingTarget = TYPE_END;
                dateDialog.show();
                break;
            case R.id.tv_search:
                keyword = edEdit.getText().toString();
                pageNo = 1;
                loadReceivableList();
                break;
            case R.id.tv_reset:
                resetFilters();
                pageNo = 1;
                loadReceivableList();
                break;
        }
    }
}
