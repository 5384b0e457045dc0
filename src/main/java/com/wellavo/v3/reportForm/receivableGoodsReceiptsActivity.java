/*
 * Shows a per-customer, per-goods receivable statement as a dynamically built table, filtered by
 * keyword and an order-date range. Filter input only updates the stored fields. Search, reset and
 * the first creation each request a single large page and rebuild all of the output from that
 * response. The header shows overall receivable, receipts and balance. The table then gets, for
 * each customer, one row per item, a total row summing that customer's items, and a thin
 * full-width separator row. Running totals are accumulated while item rows are built, which is why
 * the total row has to come after them.
 */
package com.wellavo.v3.reportForm;

import android.os.Bundle;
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
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.receivableStatementSampleCustomer;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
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
 * @Describe "按客户-商品"对账表格回显
 */
public class receivableGoodsReceiptsActivity extends BaseActivity {

    /**
     * pickingTarget values telling the date dialog's listener which field the chosen date fills.
     */
    private final static int TYPE_START = 1;
    private final static int TYPE_END = 2;

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_client_num)
    TextView tvClientNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ed_edit)
    EditText edEdit;
    @BindView(R.id.table_content)
    TableLayout tlTableContent;

    private DatePickerDialog dateDialog;

    /**
     * The same yyyy-MM-dd text is displayed and sent as orderDateStart or orderDateEnd. Empty
     * strings in startDate and endDate mean no date has been chosen.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private int pickingTarget = TYPE_START;
    private String startDate = "", endDate = "";
    private Calendar calendar = Calendar.getInstance();
    /**
     * Only updated when search is clicked, so typing alone does not change what the next request
     * filters on.
     */
    private String keyword = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_from_receivable_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views and the date dialog must exist before the first load, whose callback writes
        // into them.
        initViews();
        loadReceipts();
    }

    private void initViews() {
        tvHead.setText("应收对账单/货品");
        dateDialog = new DatePickerDialog(getSelf());
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from the current moment and overwrites only year, month and day.
                // DatePicker and Calendar.MONTH are both 0-based, so the month is set directly.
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

    }

    /**
     * Clears the filter fields and their views without starting a request. The reset click reloads
     * afterwards.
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
     * @Describe 回显对账单取样列表
     */
    private void loadReceipts() {
        // Always asks for page 1 with a size of 999 and has no load-more, so the table shows only
        // what that single page returns.
        Map<String, Object> objectMap = new HashMap<>(11);
        objectMap.put("companyId", recentCompanyId);
        objectMap.put("pageNo", 1);
        objectMap.put("pageSize", 999);
        objectMap.put("key", keyword);
        objectMap.put("orderDateStart", startDate);
        objectMap.put("orderDateEnd", endDate);
        Call<receivableStatementSampleCustomer> call = config.getReceivableSampleStatement(objectMap);
        call.enqueue(new ResultCallback<receivableStatementSampleCustomer>() {
            @Override
            public void onSuccess(receivableStatementSampleCustomer result) {


                // Header amounts are turned into BigDecimal from their string form, so the digits
                // shown are the ones that text holds.
                tvMoney.setText("￥" + new BigDecimal(result.getReceivableAmount() + ""));
                tvSaleNum.setText("￥" + new BigDecimal(result.getReceiptAmount() + ""));
                // Balance = receivable − receipts − no-count amount, printed with two decimals.
                // For example 200 − 80 − 20 shows ￥100.00.
                tvClientNum.setText("￥" + String.format("%.2f", new BigDecimal(result.getReceivableAmount() - result.getReceiptAmount() - result.getNoCountAmount() + "")));

                //选中日期表格中的数据
                tlTableContent.removeAllViews();

                // Declared once but zeroed at the start of each customer, so every customer's
                // total row sums only that customer's items.
                double receivableTotal;
                double receiveTotal;
                double notCountTotal;

                for (int customerIndex = 0; customerIndex < result.getReceivableCustomers().size(); customerIndex++) {
                    //			填充数据
                    receivableTotal = 0;
                    receiveTotal = 0;
                    notCountTotal = 0;
                    // With n items the loop runs n + 2 times. For n = 3, indices 0–2 are item
                    // rows, 3 is the total row and 4 is the separator.
                    for (int contentIndex = 0; contentIndex < result.getReceivableCustomers().get(customerIndex).getItems().size() + 2; contentIndex++) {
                        // True for the item rows and the total row, which share the 8-cell layout.
                        // Only the last index falls to the separator branch.
                        if (contentIndex < result.getReceivableCustomers().get(customerIndex).getItems().size() + 1) {

                            receivableStatementSampleCustomer.receivableStatementSampleCustomerBean.itemBean item = null;
                            // item stays null on the total row. Every column case checks
                            // contentIndex == size before touching item, and that check is what
                            // keeps item from being dereferenced there.
                            if (contentIndex < result.getReceivableCustomers().get(customerIndex).getItems().size()) {
                                item = result.getReceivableCustomers().get(customerIndex).getItems().get(contentIndex);
                            }
                            //------填充表格数据--------

                            TableRow tableContent = new TableRow(getSelf());
                            // Eight columns: document type, order date, order number, color,
                            // quantity, receivable, received and balance. The first is 80 wide and
                            // the rest are 90.
                            for (int itemIndex = 0; itemIndex < 8; itemIndex++) {
                                TextView textView = new TextView(getSelf());
                                TableRow.LayoutParams paramsValue = new TableRow.LayoutParams();
                                switch (itemIndex) {
                                    case 0:
                                        // The total row shows 合计 here. For item rows, type codes
                                        // 0–4 map to document labels, and any other code leaves
                                        // the cell empty.
                                        if (contentIndex == result.getReceivableCustomers().get(customerIndex).getItems().size()) {
                                            textView.setText("合计");
                                        } else {
                                            if (item.getType() == 0) {
                                                textView.setText("应收初始单");
                                            } else if (item.getType() == 1) {
                                                textView.setText("销货单");
                                            } else if (item.getType() == 2) {
                                                textView.setText("退货单");
                                            } else if (item.getType() == 3) {
                                                textView.setText("期初应收");
                                            } else if (item.getType() == 4) {
                                                textView.setText("收款单");
                                            }
                                        }
                                        paramsValue.width = DisplayUtils.dpToPx(80.0F);
                                        break;
                                    case 1:
                                        if (contentIndex == result.getReceivableCustomers().get(customerIndex).getItems().size()) {
                                            textView.setText("");
                                        } else {
                                            // Rows whose order date is exactly "1970-01-01"
                                            // display an empty date cell.
                                            if (item.getOrderDate().equals("1970-01-01")) {
                                                textView.setText("");
                                            } else {
                                                textView.setText(item.getOrderDate());
                                            }
                                        }
                                        paramsValue.width = DisplayUtils.dpToPx(90.0F);
                                        break;
                                    case 2:

                                        if (contentIndex == result.getReceivableCustomers().get(customerIndex).getItems().size()) {
                                            textView.setText("");
                                        } else {
                                            textView.setText(item.getOrderNo());
                                        }
                                        paramsValue.width = DisplayUtils.dpToPx(90.0F);
                                        break;
                                    case 3:
                                        if (contentIndex == result.getReceivableCustomers().get(customerIndex).getItems().size()) {
                                            textView.setText("");
                                        } else {
                                            textView.setText(item.getColor());
                                        }
                                        paramsValue.width = DisplayUtils.dpToPx(90.0F);
                                        break;
                                    case 4:
                                        if (contentIndex == result.getReceivableCustomers().get(customerIndex).getItems().size()) {
                                            textView.setText("");
                                        } else {
                                            textView.setText(item.getNum() + "");

                                        }
                                        paramsValue.width = DisplayUtils.dpToPx(90.0F);
                                        break;
                                    case 5:
                                        if (contentIndex == result.getReceivableCustomers().get(customerIndex).getItems().size()) {
                                            // This cell reads receivableTotal, which was built up
                                            // by the item rows earlier in this customer's loop.
                                            // The same holds for the received and balance totals
                                            // in columns 6 and 7.
                                            textView.setText("￥" + String.format("%.2f", new BigDecimal(receivableTotal + "")));
                                        } else {
                                            textView.setText("￥" + String.format("%.2f", new BigDecimal(item.getReceivableAmount() + "")));
                                            receivableTotal += item.getReceivableAmount();
                                        }
                                        paramsValue.width = DisplayUtils.dpToPx(90.0F);
                                        textView.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                        break;
                                    case 6:

                                        if (contentIndex == result.getReceivableCustomers().get(customerIndex).getItems().size()) {
                                            textView.setText("￥" + String.format("%.2f", new BigDecimal(receiveTotal + "")));
                                        } else {
                                            textView.setText("￥" + String.format("%.2f", new BigDecimal(item.getReceiptAmount() + "")));
                                            receiveTotal += item.getReceiptAmount();
                                        }
                                        paramsValue.width = DisplayUtils.dpToPx(90.0F);
                                        textView.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                        break;
                                    case 7:

                                        if (contentIndex == result.getReceivableCustomers().get(customerIndex).getItems().size()) {
                                            textView.setText("￥" + String.format("%.2f", new BigDecimal(notCountTotal + "")));
                                        } else {
                                            // Per-item balance = receivable − received − no-count
                                            // amount. For example 50 − 20 − 5 shows ￥25.00 and
                                            // adds 25 to notCountTotal.
                                            textView.setText("￥" + String.format("%.2f", new BigDecimal(item.getReceivableAmount() - item.getReceiptAmount() - item.getNoCountAmount() + "")));
                                            notCountTotal += item.getReceivableAmount() - item.getReceiptAmount() - item.getNoCountAmount();
                                        }
                                        paramsValue.width = DisplayUtils.dpToPx(90.0F);
                                        textView.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                        break;
                                }
                                textView.setTextSize(12);
                                // Height and padding are raw pixel values, while the widths above
                                // pass through DisplayUtils.dpToPx.
                                paramsValue.height = 120;

                                textView.setMaxLines(2);
                                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                                textView.setPadding(0, 20, 0, 0);
                                textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                                textView.setLayoutParams(paramsValue);

                                tableContent.addView(textView);
                            }
                            tlTableContent.addView(tableContent);
                        } else {
                            // The separator is a single cell with width 0 and weight 1, so it
                            // stretches across the whole row. Its height is 40 and it is colored
                            // from zhu_xian.
                            TableRow tableContentWeight = new TableRow(getSelf());

                            TextView weightText = new TextView(getSelf());
                            TableRow.LayoutParams paramsWeightText = new TableRow.LayoutParams();
                            paramsWeightText.weight = 1;
                            paramsWeightText.width = 0;
                            paramsWeightText.height = 40;
                            weightText.setLayoutParams(paramsWeightText);
                            weightText.setBackgroundColor(ResourceUtils.getColor(R.color.zhu_xian));
                            tableContentWeight.addView(weightText);
                            tlTableContent.addView(tableContentWeight);
                        }
                    }
                }

            }
        });
        addCall(call);
    }

    /**
     * Date clicks set pickingTarget before showing the shared dialog and do not reload. Search
     * captures the typed keyword and reloads. The back image closes the activity.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search, R.id.img_back, R.id.tv_reset})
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
                loadReceipts();
                break;
            case R.id.img_back:
                finish();
                break;
            // Clears every filter and then reloads, so the table shows the unfiltered statement
            // again.
            case R.id.tv_reset:
                resetFilters();
                loadReceipts();
                break;
        }
    }
}
