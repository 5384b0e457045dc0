/*
 * Shows a receivables-balance report: it requests per-customer receivable data for the company,
 * fills three summary labels with total receivable, total received and their difference, then
 * builds a five-column table in code. A keyword box, an end-date picker and reset and search views
 * drive reloads through onViewClicked. The filters live in fields that loadData reads on every
 * call, so a change takes effect only on the next load. Each load clears and rebuilds the whole
 * table from the response.
 */
package com.wellavo.v3.reportForm;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.wellavo.main.BaseFragment;
import com.wellavo.main.R;
import com.wellavo.model.receivableRemainCustomer;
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

public class balanceClientFragment extends BaseFragment {

    /**
     * Values for pickTarget, which tells the date callback which filter a picked date fills.
     */
    private static final int PICK_START = 1;
    private static final int PICK_END = 2;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_client_num)
    TextView tvClientNum;
    @BindView(R.id.table_content)
    TableLayout tlTableContent;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ed_edit)
    EditText edEdit;


    private DatePickerDialog datePickerDialog;

    /**
     * Formats picked dates as a four-digit year, two-digit month and two-digit day, the form sent
     * as orderDateEnd.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);

    private int pickTarget = PICK_START;
    /**
     * Filter values that loadData reads on every request; resetFilter sets keyword and endDate
     * back to empty.
     */
    private String startDate = "";
    private String endDate = "";
    private Calendar calendar = Calendar.getInstance();
    private String keyword = "";

    protected static balanceClientFragment newInstance(){
        return new balanceClientFragment();
    }




    /**
     * Prepares the date dialog for this view, then loads the report with the current filter
     * values, which start empty.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        initDatePicker();

        loadData();
    }

    private void initDatePicker() {

        datePickerDialog = new DatePickerDialog(getActivity());
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // A fresh Calendar keeps the current time of day and changes only the date.
                // DatePicker months are zero-based like Calendar.MONTH, so month passes straight
                // through.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeMillis = calendar.getTimeInMillis();
                String format = dateFormat.format(new Date(timeMillis));
                // Picking a date only stores it, and the end branch also shows it in tvEndTime. It
                // reaches the server on the next search.
                if (pickTarget == PICK_START) {
                    startDate = format;
                } else {
                    tvEndTime.setText(format);
                    endDate = format;
                }
            }
        });
    }

    /**
     * Clears the keyword and end date in both the fields and the views, so the loadData call that
     * follows sends empty values.
     */
    private void resetFilter() {
        keyword = "";
        endDate = "";
        edEdit.setText("");
        tvEndTime.setText("请选择");
    }


    /**
     * Asks for a single first page sized 999, and no later page is requested; keyword and endDate
     * are read at call time.
     */
    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("pageNo", 1);
        params.put("pageSize", 999);
        params.put("key", keyword);
        params.put("orderDateEnd", endDate);
        Call<receivableRemainCustomer>  call= getApiService().getReceivableRemainCustomer(params);
        call.enqueue(new ResultCallback<receivableRemainCustomer>() {
            @Override
            public void onSuccess(receivableRemainCustomer result) {
                // Amounts pass through their string form into BigDecimal, so a double of 500.0
                // shows as ￥500.0. The difference uses exact decimal subtraction: 500.0 and 200.0
                // give ￥300.0.
                tvMoney.setText("￥"+new BigDecimal(result.getReceivableAmount()+""));
                tvSaleNum .setText( "￥"+new BigDecimal(result.getReceiptAmount()+""));
                tvClientNum.setText( "￥"+new BigDecimal(result.getReceivableAmount()+"").subtract(new BigDecimal(result.getReceiptAmount()+"")));
                // Clearing first keeps repeated loads from stacking old rows under the new ones.
                tlTableContent.removeAllViews();

                for (int i = 0; i < result.getReceivableCustomers().size(); i++) {
                    // Running per-customer sums of receivable, received and balance. They reset
                    // for each customer and are shown on that customer's total row.
                    double she=0.0;
                    double shi=0.0;
                    double yuer=0.0;
                    // each customer: one row per item, a total row, then a separator row
                    for (int j = 0; j < result.getReceivableCustomers().get(i).getItems().size()+2; j++) {
                        // With 2 items, j runs from 0 to 3: j 0 and 1 are item rows, j 2 (equal to
                        // the item count) is the total row, and j 3 falls to the separator branch.
                        if (j < result.getReceivableCustomers().get(i).getItems().size()+1) {
                            receivableRemainCustomer.receivableRemainCustomerBean customer = null;
                            receivableRemainCustomer.receivableRemainCustomerBean.itemBean sale = null;
                            // On the total row customer and sale stay null, and every column
                            // checks for that row before reading them.
                            if(j<result.getReceivableCustomers().get(i).getItems().size()){
                                customer = result.getReceivableCustomers().get(i);
                                sale=result.getReceivableCustomers().get(i).getItems().get(j);
                            }
                             TableRow row = new TableRow(getActivity());
                            // Five cells per row: customer name, document type, receivable,
                            // received and balance.
                            for (int k = 0; k < 5; k++) {
                                TextView tvColumn = new TextView(getActivity());

                                LinearLayout.LayoutParams layoutParams = new TableRow.LayoutParams();
                                switch (k) {
                                    case 0:
                                        if(j==result.getReceivableCustomers().get(i).getItems().size()){
                                            tvColumn.setText("合计");
                                        }else {

                                        tvColumn.setText(customer.getCustomerName());
                                        }
                                        layoutParams.weight = 0.8f;
                                        break;
                                    case 1:
                                        if(j==result.getReceivableCustomers().get(i).getItems().size()){
                                            tvColumn.setText("");
                                        }else {
                                            // Types 0 and 1 each have their own label, and any
                                            // other value gets the third label.
                                            if (sale.getType() == 0) {


                                                tvColumn.setText("应收初始单");

                                            } else if (sale.getType() == 1) {
                                                tvColumn.setText("销货单");

                                            } else {
                                                tvColumn.setText("退货单");

                                            }
                                        }
                                        layoutParams.weight = 1.0f;
                                        break;
                                    case 2:
                                        if(j==result.getReceivableCustomers().get(i).getItems().size()){
                                            // The total row comes after every item row, so she
                                            // already holds the full sum when it is shown.
                                            tvColumn.setText("￥"+String.format("%.2f",new BigDecimal(she+"")));
                                        }else {
                                            // The cell is written before the sum grows, so each
                                            // item row shows only its own amount. %.2f on a
                                            // BigDecimal rounds half up, so receivables of 0.1 and
                                            // 0.2 leave she at 0.30000000000000004, shown as
                                            // ￥0.30.
                                            tvColumn.setText("￥"+String.format("%.2f",new BigDecimal(sale.getReceivableAmount()+"")));
                                              she=she+sale.getReceivableAmount();
                                        }
                                        layoutParams.weight = 1.0f;
                                        tvColumn.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                        break;
                                    case 3:
                                        if(j==result.getReceivableCustomers().get(i).getItems().size()){
                                            tvColumn.setText("￥"+String.format("%.2f",new BigDecimal(shi+"")));
                                        }else {
                                            tvColumn.setText("￥"+String.format("%.2f",new BigDecimal(sale.getReceiptAmount()+"")));
                                            shi=shi+sale.getReceiptAmount();
                                        }
                                        layoutParams.weight = 1.0f;
                                        tvColumn.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                        break;
                                    case 4:
                                        if(j==result.getReceivableCustomers().get(i).getItems().size()){
                                           String accoutMoenyFrom=String.format("%.2f",new BigDecimal(yuer+""));
                                             tvColumn.setText("￥"+accoutMoenyFrom);
                                        }else {
                                            // Each item's balance is receivable minus received, so
                                            // 100 and 30 show ￥70.00. yuer adds these up, so the
                                            // total matches she minus shi up to double rounding.
                                            String accoutMoenyFrom=String.format("%.2f",new BigDecimal(sale.getReceivableAmount()-sale.getReceiptAmount()+""));
                                            tvColumn.setText("￥"+accoutMoenyFrom);
                                            yuer=yuer+(sale.getReceivableAmount()-sale.getReceiptAmount());
                                        }
                                        layoutParams.weight = 1.0f;
                                        tvColumn.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                        break;
                                }
                                tvColumn.setTextSize(12.0f);
                                // A zero width lets the weights share the row. The name column
                                // gets 0.8 parts against 1.0 for each of the other four, about 17%
                                // of the width.
                                layoutParams.width = 0;
                                // A fixed 120-pixel cell height with at most two lines of text
                                // keeps every data row the same height.
                                layoutParams.height = 120;
                                tvColumn.setMaxLines(2);
                                tvColumn.setGravity(Gravity.CENTER_HORIZONTAL);
                                tvColumn.setPadding(0, 20, 0, 0);
                                tvColumn.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                                tvColumn.setLayoutParams(layoutParams);
                                row.addView(tvColumn);

                            }
                            tlTableContent.addView(row);
                        }else{

                            // Separator row: a single colored cell 40 pixels high that spans the
                            // row and closes one customer's block.
                            TableRow row = new TableRow(getActivity());
                            TextView  tvColumn = new TextView(getActivity());
                            LinearLayout.LayoutParams layoutParams = new TableRow.LayoutParams();
                            layoutParams.weight = 1.0f;
                            layoutParams.width = 0;
                            layoutParams.height = 40;
                            tvColumn.setLayoutParams(layoutParams);
                            tvColumn.setBackgroundColor(ResourceUtils.getColor(R.color.zhu_xian));
                            row.addView(tvColumn);
                            tlTableContent.addView(row);
                        }

                    }
                }




            }
        });
        addRequest(call);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_from_balance_list;
    }

    /**
     * One handler serves three views, told apart by id. Reset and search reload at once, while the
     * end-date click only opens the picker.
     */
    @OnClick({R.id.tv_reset, R.id.tv_end_time, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                resetFilter();
                loadData();
                break;
            case R.id.tv_end_time:
                // pickTarget is set before showing the dialog so the date callback fills the end
                // date.
                pickTarget = PICK_END;
                datePickerDialog.show();
                break;
            case R.id.tv_search:
                // The keyword is read from the box only on search, so typing alone leaves the
                // filter unchanged.
                keyword = edEdit.getText().toString();
                loadData();
                break;
        }
    }
}
