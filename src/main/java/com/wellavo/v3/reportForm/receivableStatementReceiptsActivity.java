/*
 * Shows a receivables statement. On creation, and after each search or reset, it posts the
 * company, keyword and optional date range to getReceivableCustomers, then fills three summary
 * labels and rebuilds a TableLayout with one block of rows per customer. A single shared date
 * dialog serves both date fields, and pickerTarget, set just before the dialog opens, decides
 * whether the chosen day goes into startDate or endDate. The filter fields keyword, startDate and
 * endDate are shared state read by loadReceipts. Picking dates or typing therefore only takes
 * effect on the next search, while reset clears them before reloading.
 */
package com.wellavo.v3.reportForm;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.receivableSampleCustomer;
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

/**
 * 应收对账单 || 单据
 */
public class receivableStatementReceiptsActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_client_num)
    TextView tvClientNum;
    @BindView(R.id.table_content)
    TableLayout tlTableContent;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ed_edit)
    EditText edEdit;

    private DatePickerDialog datePickerDialog;
    /**
     * Formats picked days as yyyy-MM-dd text, which is both shown in the date labels and sent as
     * orderDateStart and orderDateEnd.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private static final int START_PICKER = 1;
    private static final int END_PICKER = 2;
    /**
     * Says which date label the next onDateSet result goes to; onViewClicked sets it before each
     * show so the one dialog can serve both labels.
     */
    private int pickerTarget = START_PICKER;
    /**
     * Empty until a day is picked and again after reset; loadReceipts sends these as they are,
     * so an unpicked bound goes out as an empty string.
     */
    private String startDate = "";
    private String endDate = "";
    private Calendar calendar = Calendar.getInstance();
    /**
     * Holds the search text last committed by the search button, not the live content of edEdit.
     */
    private String keyword = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_statement_from_receivable_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first because it sets the header and creates datePickerDialog,
        // which onViewClicked later shows.
        initViews();
        // Initial load, with all filters still empty.
        loadReceipts();
    }

    /**
     * Sets the header text and builds the date dialog once; its listener writes into whichever
     * field pickerTarget names.
     */
    private void initViews() {
        tvHead.setText("应收对账单/单据");
        datePickerDialog = new DatePickerDialog(getSelf());
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh Calendar keeps the current time of day, and only year, month and day
                // come from the picker; month is used zero-based, exactly as DatePicker reports
                // it.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, dayOfMonth);
                long timeLong = calendar.getTimeInMillis();
                String timeText = dateFormat.format(new Date(timeLong));
                // Any value other than START_PICKER is treated as the end date.
                if (pickerTarget == START_PICKER) {
                    tvStartTime.setText(timeText);
                    startDate = timeText;
                } else {
                    tvEndTime.setText(timeText);
                    endDate = timeText;
                }
            }
        });
    }

    /**
     * Clears all three filters and puts both date labels back to the placeholder text; it does not
     * reload, so callers follow it with loadReceipts.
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
     * One handler for all five clickable views that the binding class wires up.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_search, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                pickerTarget = START_PICKER;
                datePickerDialog.show();
                break;
            case R.id.tv_end_time:
                pickerTarget = END_PICKER;
                datePickerDialog.show();
                break;
            case R.id.tv_reset:
                resetFilters();
                loadReceipts();
                break;
            case R.id.tv_search:
                // This is the only place the edit text is copied into keyword; any dates already
                // picked are sent along with it.
                keyword = edEdit.getText().toString();
                loadReceipts();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Requests a single page of up to 999 customers with the current filters and, on success,
     * redraws the summary labels and the table; once queued, the call is passed to the base
     * activity through addCall.
     */
    private void loadReceipts() {
        Map<String, Object> map = new HashMap<>(11);
        map.put("companyId", recentCompanyId);
        map.put("pageNo", 1);
        map.put("pageSize", 999);
        map.put("key", keyword);
        map.put("orderDateStart", startDate);
        map.put("orderDateEnd", endDate);
        Call<receivableSampleCustomer> call = config.getReceivableOrderStatement(map);
        call.enqueue(new ResultCallback<receivableSampleCustomer>() {
            @Override
            public void onSuccess(receivableSampleCustomer data) {
                // Building a BigDecimal from the double's text prints the value without rounding,
                // so 1234.5 shows as ￥1234.5, unlike the table cells, which use two decimals.
                tvMoney.setText("￥" + new BigDecimal("" + data.getReceivableAmount()));
                tvSaleNum.setText("￥" + new BigDecimal("" + data.getReceiptAmount()));
                // The third label shows receivable minus received; for example, 500.0 and 120.0
                // give ￥380.0.
                tvClientNum.setText("￥" + new BigDecimal("" + data.getReceivableAmount()).subtract(new BigDecimal("" + data.getReceiptAmount())));

                // Drops the rows from the previous load so that a new search does not append to
                // the old table.
                tlTableContent.removeAllViews();

                for (int i = 0; i < data.getReceivableCustomers().size(); i++) {
                    // The totals restart for every customer, so each total row covers only that
                    // customer's items.
                    double receivableAmountSum = 0.0d;
                    double receiptAmountSum = 0.0d;
                    double receiptCreditAmountSum = 0.0d;

                    // one row per item, then a total row, then a separator row
                    for (int j = 0; j < data.getReceivableCustomers().get(i).getItems().size() + 2; j++) {

                        // With n items, j runs from 0 to n+1. Below n it builds an item row, at n
                        // the total row, and at n+1 it falls to the else branch for the separator;
                        // for n=3 that gives item rows 0 to 2, the total at 3 and the separator at
                        // 4.
                        if (j < data.getReceivableCustomers().get(i).getItems().size() + 1) {
                            receivableSampleCustomer.receivableSampleCustomerBean bean = null;
                            receivableSampleCustomer.receivableSampleCustomerBean.itemBean itemBean = null;
                            // bean and itemBean stay null on the total row; every cell below
                            // checks j against the item count before touching them.
                            if (j < data.getReceivableCustomers().get(i).getItems().size()) {
                                bean = data.getReceivableCustomers().get(i);
                                itemBean = data.getReceivableCustomers().get(i).getItems().get(j);
                            }
                            TableRow tableRow = new TableRow(getSelf());
                            // Five cells per row: name, document type, receivable, received and
                            // outstanding.
                            for (int k = 0; k < 5; k++) {
                                TextView textRow = new TextView(getSelf());
                                LinearLayout.LayoutParams dp = new android.widget.TableRow.LayoutParams();

                                switch (k) {
                                    case 0:
                                        // On item rows the customer name is repeated in the first
                                        // cell of every row.
                                        if (j == data.getReceivableCustomers().get(i).getItems().size()) {
                                            textRow.setText("合计");
                                        } else {
                                            textRow.setText(bean.getCustomerName());
                                        }
                                        dp.weight = 0.8f;
                                        break;
                                    case 1:
                                        if (j == data.getReceivableCustomers().get(i).getItems().size()) {
                                            textRow.setText("");
                                        } else {
                                            // Types 0 to 4 map to fixed labels; any other type
                                            // sets no text, leaving the cell blank.
                                            if (itemBean.getType() == 0) {
                                                textRow.setText("应收初始单");
                                            } else if (itemBean.getType() == 1) {
                                                textRow.setText("销货单");
                                            } else if (itemBean.getType() == 2) {
                                                textRow.setText("退货单");
                                            } else if (itemBean.getType() == 3) {
                                                textRow.setText("期初应收");
                                            } else if (itemBean.getType() == 4) {
                                                textRow.setText("收款单");
                                            }
                                        }

                                        dp.weight = 1f;
                                        break;
                                    case 2:

                                        if (j == data.getReceivableCustomers().get(i).getItems().size()) {
                                            // The total row prints the sum built up from this
                                            // customer's item rows, which all come before it
                                            // because j rises to n.
                                            textRow.setText("￥" + String.format("%.2f", new BigDecimal("" + receivableAmountSum)));
                                        } else {
                                            // %.2f rounds the BigDecimal half-up, so an amount of
                                            // 12.345 shows as ￥12.35.
                                            textRow.setText("￥" + String.format("%.2f", new BigDecimal("" + itemBean.getReceivableAmount())));
                                            // The amount is added after the cell text is set, so
                                            // the running sum covers this item and all earlier
                                            // ones.
                                            receivableAmountSum += itemBean.getReceivableAmount();
                                        }
                                        dp.weight = 1f;
                                        textRow.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                        break;
                                    case 3:

                                        if (j == data.getReceivableCustomers().get(i).getItems().size()) {
                                            textRow.setText("￥" + String.format("%.2f", new BigDecimal("" + receiptAmountSum)));
                                        } else {
                                            textRow.setText("￥" + String.format("%.2f", new BigDecimal("" + itemBean.getReceiptAmount())));
                                            receiptAmountSum += itemBean.getReceiptAmount();
                                        }
                                        dp.weight = 1f;
                                        textRow.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                        break;
                                    case 4:

                                        if (j == data.getReceivableCustomers().get(i).getItems().size()) {
                                            textRow.setText("￥" + String.format("%.2f", new BigDecimal("" + receiptCreditAmountSum)));
                                        } else {
                                            // Outstanding per item is receivable minus received;
                                            // for example, 200.0 and 50.0 give ￥150.00, and a
                                            // received amount above the receivable gives a
                                            // negative value.
                                            textRow.setText("￥" + String.format("%.2f", new BigDecimal("" + (itemBean.getReceivableAmount() - itemBean.getReceiptAmount()))));
                                            receiptCreditAmountSum += itemBean.getReceivableAmount() - itemBean.getReceiptAmount();
                                        }
                                        dp.weight = 1f;
                                        textRow.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                        break;
                                }

                                textRow.setTextSize(12f);
                                // Width 0 with weights splits the row by ratio, so 0.8 against
                                // four weights of 1.0 gives the first column 0.8/4.8, about 17
                                // percent; the height is in pixels.
                                dp.width = 0;
                                dp.height = 120;
                                // Long names wrap to at most two lines.
                                textRow.setMaxLines(2);
                                textRow.setGravity(Gravity.CENTER_HORIZONTAL);
                                textRow.setPadding(0, 20, 0, 0);
                                textRow.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                                textRow.setLayoutParams(dp);
                                tableRow.addView(textRow);
                            }
                            tlTableContent.addView(tableRow);
                        } else {
                            // The separator is one full-width cell 40 pixels tall, filled with the
                            // zhu_xian color, closing each customer block.
                            TableRow tableRow = new TableRow(getSelf());
                            TextView textRow = new TextView(getSelf());
                            LinearLayout.LayoutParams dp = new TableRow.LayoutParams();
                            dp.weight = 1.0f;
                            dp.width = 0;
                            dp.height = 40;
                            textRow.setLayoutParams(dp);
                            textRow.setBackgroundColor(ResourceUtils.getColor(R.color.zhu_xian));
                            tableRow.addView(textRow);
                            tlTableContent.addView(tableRow);
                        }
                    }
                }
            }
        });
        addCall(call);
    }
}
