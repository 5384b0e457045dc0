/*
 * Shows a per-salesman receivables balance report. It requests the data once the view exists and
 * again on each search or reset. On success it fills three header amounts and rebuilds a table of
 * rows for each seller. The filters live in keyword and endDate: the date dialog writes endDate
 * and the end-date label, the search button copies the text field into keyword, and reset clears
 * both. Every load sends whatever the filters hold at that moment, so picking a date only takes
 * effect on the next search.
 */
package com.wellavo.v3.reportForm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.receivableRemainSeller;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public class balanceSalesmanFragment extends BaseFragment {

    /**
     * Bound fields are package-private, not private, because the binding class in this package
     * assigns them directly.
     */
    @BindView(R.id.ed_edit)
    EditText edEdit;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_client_num)
    TextView tvClientNum;
    @BindView(R.id.table_content)
    TableLayout tlTableContent;
    @BindView(R.id.tv_packageUnit)
    TextView tvPackageUnit;
    @BindView(R.id.tv_goods)
    TextView tvGoods;


    /**
     * The fixed pattern and locale give year-month-day strings with zero-padded month and day,
     * whatever the device locale is.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private DatePickerDialog datePickerDialog;
    private static final int TYPE_START = 1;
    private static final int TYPE_END = 2;
    /**
     * Tells the shared dialog callback which filter a picked date belongs to; onViewClicked
     * switches it to TYPE_END just before the dialog is shown.
     */
    private int dateType = TYPE_START;
    private String startDate = "";
    /**
     * Sent as orderDateEnd on every load; an empty string means no end date has been picked since
     * start or since the last reset.
     */
    private String endDate = "";
    private Calendar calendar = Calendar.getInstance();
    /**
     * Sent as key; it changes only when search or reset is pressed, never while the user types.
     */
    private String keyword = "";

    /**
     * Creates the page with no arguments bundle; all filter state starts empty in the fields.
     */
    protected static balanceSalesmanFragment newInstance() {
        balanceSalesmanFragment fragmentSale = new balanceSalesmanFragment();
        return fragmentSale;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_from_balance_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog and header labels are set up before the first load, so the table appears
        // without any user input and with empty filters.
        initDatePicker();
        loadData();
    }

    /**
     * Besides building the dialog, this sets both column header views to the same salesman label.
     */
    private void initDatePicker() {
        tvGoods.setText("业务员");
        tvPackageUnit.setText("业务员");
        //初始化时间选择器
        datePickerDialog = new DatePickerDialog(getActivity());
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh Calendar holds the current time of day, but the date-only pattern drops
                // it, so only the picked year, month and day reach the string.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeInMillis = calendar.getTimeInMillis();
                String time = dateFormat.format(new Date(timeInMillis));
                // Neither branch reloads; the stored value is only sent when search or reset next
                // calls loadData.
                if (dateType == TYPE_START) {
                    startDate = time;
                } else {
                    tvEndTime.setText(time);
                    endDate = time;
                }
            }
        });
    }


    /**
     * All three views share this one handler and are told apart by view id.
     */
    @OnClick({R.id.tv_end_time, R.id.tv_search, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Filters are cleared before the reload, so the new request goes out with empty
                // key and orderDateEnd.
                resetFilter();
                loadData();
                break;
            case R.id.tv_search:
                // The text field is read only here, so edits not followed by a search are never
                // sent.
                keyword = edEdit.getText().toString();
                loadData();
                break;
            case R.id.tv_end_time:
                // dateType must be set before show so the callback routes the picked date to the
                // end filter and its label.
                dateType = TYPE_END;
                datePickerDialog.show();
                break;
        }
    }


    /**
     * Does not reload by itself; the caller runs loadData afterwards.
     */
    private void resetFilter() {
        keyword = "";
        endDate = "";
        edEdit.setText("");
        tvEndTime.setText("请选择");
    }

    /**
     * Builds the query from the current filter fields, enqueues it, and on success replaces the
     * header amounts and the whole table.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // Fixed to page 1 with a page size of 999, so the report is fetched in one request with no
        // paging.
        params.put("pageNo", 1);
        params.put("pageSize", 999);
        params.put("key", keyword);
        params.put("orderDateEnd", endDate);
        Call<receivableRemainSeller> call = getApiService().getReceivableRemainSeller(params);
        call.enqueue(new ResultCallback<receivableRemainSeller>() {
            @Override
            public void onSuccess(receivableRemainSeller data) {
                // Each header amount is built as a BigDecimal from the value's string form; the
                // third is receivable minus receipt, so receivable 500 and receipt 320 show a
                // balance of 180.
                tvMoney.setText("￥" + new BigDecimal("" + data.getReceivableAmount()));
                tvSaleNum.setText("￥" + new BigDecimal("" + data.getReceiptAmount()));
                tvClientNum.setText("￥" + new BigDecimal("" + data.getReceivableAmount()).subtract(new BigDecimal("" + data.getReceiptAmount())));
                // Clearing first makes each load replace the table instead of appending to it.
                tlTableContent.removeAllViews();

                // Each seller emits items.size() + 2 rows: one per item, a total row, then a
                // spacer. With 2 items, i = 0 and 1 are item rows, i = 2 is the total row and i =
                // 3 is the spacer, four rows in all.
                for (int a = 0; a < data.getReceivableSellers().size(); a++) {
                    // Running totals reset per seller and grow while the item rows are built, so
                    // they are complete when the total row reads them.
                    double orderTotalAmount = 0;
                    double recedpitAmountTotal = 0;
                    double recedpit = 0;
                    for (int i = 0; i < data.getReceivableSellers().get(a).getItems().size() + 2; i++) {
                        if (i < data.getReceivableSellers().get(a).getItems().size() + 1) {
                            //数据行
                            TableRow tableRow = new TableRow(getActivity());
                            receivableRemainSeller.receivableRemainSellersBean composition = null;
                            receivableRemainSeller.receivableRemainSellersBean.itemBean listsIteme = null;
                            // On the total row composition and listsIteme stay null; each column
                            // checks for the total row before touching them.
                            if (i < data.getReceivableSellers().get(a).getItems().size()) {
                                composition = data.getReceivableSellers().get(a);
                                listsIteme = data.getReceivableSellers().get(a).getItems().get(i);
                            }
                            // Five columns: seller name, document type, receivable amount,
                            // received amount and outstanding amount.
                            for (int j = 0; j < 5; j++) {
                                TextView textView = new TextView(getActivity());
                                //表格一行参数
                                TableRow.LayoutParams params = new TableRow.LayoutParams();
                                //每个textView的参数
                                switch (j) {
                                    case 0:
                                        // The total row puts a fixed label in the name column
                                        // instead of a seller name.
                                        if (i == data.getReceivableSellers().get(a).getItems().size()) {
                                            textView.setText("合计");
                                        } else {
                                            textView.setText(composition.getSellerName());
                                        }
                                        params.weight = 0.8f;
                                        break;
                                    case 1:

                                        if (i == data.getReceivableSellers().get(a).getItems().size()) {
                                            textView.setText("");
                                        } else {
                                            // Types 0 and 1 each get their own label; any other
                                            // value falls through to the third label.
                                            if (listsIteme.getType() == 0) {
                                                textView.setText("应收初始单");
                                            } else if (listsIteme.getType() == 1) {
                                                textView.setText("销货单");
                                            } else {
                                                textView.setText("退货单");
                                            }
                                        }

                                        params.weight = 1;
                                        break;
                                    case 2:
                                        if (i == data.getReceivableSellers().get(a).getItems().size()) {
                                            // Amounts are printed with two decimals, so a value of
                                            // 150 shows as 150.00.
                                            textView.setText("￥" + String.format("%.2f", new BigDecimal("" + orderTotalAmount)));
                                        } else {
                                            textView.setText("￥" + String.format("%.2f", new BigDecimal("" + listsIteme.getReceivableAmount())));
                                            // Each amount is added after its own cell is printed;
                                            // items of 100 and 50 make the total row show 150.00.
                                            orderTotalAmount += listsIteme.getReceivableAmount();
                                        }
                                        params.weight = 1;
                                        textView.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                        break;
                                    case 3:
                                        if (i == data.getReceivableSellers().get(a).getItems().size()) {
                                            textView.setText("￥" + String.format("%.2f", new BigDecimal("" + recedpitAmountTotal)));
                                        } else {
                                            textView.setText("￥" + String.format("%.2f", new BigDecimal("" + listsIteme.getReceiptAmount())));
                                            // Received amounts accumulate the same way; items with
                                            // receipts of 30 and 50 make the total row show 80.00.
                                            recedpitAmountTotal += listsIteme.getReceiptAmount();
                                        }

                                        params.weight = 1;
                                        textView.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                        break;
                                    case 4:

                                        if (i == data.getReceivableSellers().get(a).getItems().size()) {
                                            textView.setText("￥" + String.format("%.2f", new BigDecimal("" + recedpit)));
                                        } else {
                                            textView.setText("￥" + String.format("%.2f", new BigDecimal("" + (listsIteme.getReceivableAmount() - listsIteme.getReceiptAmount()))));
                                            // Outstanding per item is receivable minus receipt;
                                            // items 100/30 and 50/50 give 70 and 0, and the total
                                            // row shows 70.00, matching the receivable total minus
                                            // the received total.
                                            recedpit += (listsIteme.getReceivableAmount() - listsIteme.getReceiptAmount());
                                        }

                                        params.weight = 1;
                                        textView.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                        break;
                                }
                                //设置tv文字大小
                                textView.setTextSize(12);
                                // With width 0 the weights split the row: the total weight is 4.8,
                                // so the name column gets 0.8/4.8, one sixth, and each other
                                // column about 21 percent. The height is a fixed 120 pixels, with
                                // text capped at two lines.
                                params.width = 0;
                                params.height = 120;
                                textView.setMaxLines(2);
                                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                                textView.setPadding(0, 20, 0, 0);
                                textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                                //tv在表格行中占的权重
                                textView.setLayoutParams(params);
                                tableRow.addView(textView);
                            }
                            //添加表格行
                            tlTableContent.addView(tableRow);
                        } else {
                            //添加间隔布局
                            TableRow tableRow = new TableRow(getActivity());
                            TextView textView = new TextView(getActivity());
                            TableRow.LayoutParams params = new TableRow.LayoutParams();
                            params.weight = 1;
                            params.width = 0;
                            params.height = 40;
                            textView.setLayoutParams(params);
                            textView.setBackgroundColor(ResourceUtils.getColor(R.color.zhu_xian));
                            tableRow.addView(textView);
                            tlTableContent.addView(tableRow);
                        }
                    }
                }

            }
        });
        addRequest(call);
    }

}
