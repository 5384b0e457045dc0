/*
 * Shows sales statistics grouped by customer: a summary of totals and a table with one row per
 * customer. Both are fetched from the API service with the same company id, keyword and delivery
 * date range. The filter lives in the keyword, startDate and endDate fields. The range buttons and
 * the date picker only change that state, and the views refresh only when search or reset runs
 * both loaders again. Each loader enqueues its own asynchronous call, so the summary and the table
 * update independently, in whatever order the responses arrive.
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
import com.wellavo.model.deliverStatistics;
import com.wellavo.model.deliverStatisticsCustomer;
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
 * Description:销售客户统计
 */

public class SalesClientFragment extends BaseFragment {

    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_client_num)
    TextView tvClientNum;
    @BindView(R.id.tv_single_num)
    TextView tvSingleNum;
    @BindView(R.id.tv_tomorrow)
    TextView tvTomorrow;
    @BindView(R.id.tv_this_month)
    TextView tvThisMonth;
    @BindView(R.id.table_content)
    TableLayout tlTableContent;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ed_edit)
    EditText edEdit;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_sample_num)
    TextView tvSampleNum;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_client_num1)
    TextView tvClientNum1;
    @BindView(R.id.tv_sell_num)
    TextView tvSellNum;

    /**
     * Created once in initViews and reused for both the start and the end date; pickingType
     * decides which one a chosen day fills.
     */
    private DatePickerDialog dateDialog;
    /**
     * Produces the zero-padded year-month-day strings sent as deliverDateStart and deliverDateEnd
     * and shown in the two date views.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final static int TYPE_START = 0x01;
    private final static int TYPE_END = 0x02;
    /**
     * Set just before the dialog is shown, so the listener knows whether to fill the start or the
     * end field; resetFilters leaves it unchanged.
     */
    private int pickingType = TYPE_START;
    /**
     * Empty strings mean no date bound and are sent as they are in both requests until a range
     * button or the picker fills them.
     */
    private String startDate = "", endDate = "";
    /**
     * Shared by the previous-day and one-month shortcuts; each sets it back to now before
     * shifting, so repeated clicks don't accumulate offsets.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Copied from the edit box only when search is pressed, so typing alone does not change the
     * filter.
     */
    private String keyword = "";

    protected static SalesClientFragment newInstance() {
        return new SalesClientFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_from_goods_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Header texts and the date dialog are set up before the first load, which runs with an
        // empty keyword and no date bounds.
        initViews();
        loadSalesStatistics();
        loadCustomerTable();
    }

    /**
     * Relabels the header cells of the shared table layout for the customer view. It also builds
     * the date dialog, whose listener writes the picked day into the matching text view and date
     * field without reloading any data.
     */
    private void initViews() {
        tvGoods.setText("客户");
        tvSampleNum.setText("客户");
        tvColor.setText("销货次数");
        tvClientNum1.setText("币别");
        tvSellNum.setText("销货金额");
        dateDialog = new DatePickerDialog(getContext());
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh calendar keeps the current time of day, but only the date part is
                // formatted, so the time has no effect. The picker's month is zero-based like
                // Calendar.MONTH, so it is set unchanged.
                Calendar tempCal = Calendar.getInstance();
                tempCal.set(Calendar.YEAR, year);
                tempCal.set(Calendar.MONTH, month);
                tempCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeMillis = tempCal.getTimeInMillis();
                String tempTime = dateFormat.format(new Date(timeMillis));
                if (pickingType == TYPE_START) {
                    tvStartTime.setText(tempTime);
                    startDate = tempTime;
                } else {
                    tvEndTime.setText(tempTime);
                    endDate = tempTime;
                }
            }
        });
    }

    /**
     * Clears the keyword and both dates, un-highlights the three range buttons, empties the edit
     * box and restores the placeholder text in the date views; callers reload afterwards.
     */
    private void resetFilters() {
        keyword = "";
        startDate = "";
        endDate = "";
        tvToday.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
        tvTomorrow.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
        tvThisMonth.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
        edEdit.setText("");
        tvStartTime.setText("请选择");
        tvEndTime.setText("请选择");
    }

    /**
     * Requests the summary totals for the current filter and fills the four summary text views
     * from the response.
     */
    private void loadSalesStatistics() {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        params.put("searchType", 2);
        params.put("key", keyword);
        params.put("deliverDateStart", startDate);
        params.put("deliverDateEnd", endDate);
        Call<deliverStatistics> call = getApiService().getDeliverStatistics(params);
        call.enqueue(new ResultCallback<deliverStatistics>() {
            @Override
            public void onSuccess(deliverStatistics result) {
                // Only the first statistics entry is read. An empty list clears the summary views,
                // so a search that matches nothing shows no previous totals.
                if (result.getStatistics().size() > 0) {
                    String deliverPrice = "";
                    // Each price entry becomes its own line, prefixed with ￥ for unit "11" and
                    // with $ otherwise. For example, entries (11, 100) and (any other unit, 20)
                    // give "￥100\n$20\n". Each value goes through its string form before it
                    // becomes a BigDecimal.
                    for (int i = 0; i < result.getStatistics().get(0).getDeliverPrice().size(); i++) {
                        if (result.getStatistics().get(0).getDeliverPrice().get(i).getUnit().equals("11"))
                            deliverPrice = deliverPrice + "￥"
                                    + new BigDecimal(result.getStatistics().get(0).getDeliverPrice().get(i).getValue() + "") +
                                    "\n";
                        else
                            deliverPrice = deliverPrice + "$"
                                    + new BigDecimal(result.getStatistics().get(0).getDeliverPrice().get(i).getValue() + "") +
                                    "\n";
                    }
                    tvMoney.setText(deliverPrice);
                    tvSaleNum.setText(result.getStatistics().get(0).getDeliverTimes() + "");
                    tvClientNum.setText(result.getStatistics().get(0).getCustomerCount() + "");
                    tvSingleNum.setText(result.getStatistics().get(0).getSampleCount() + "");
                } else {
                    tvMoney.setText("");
                    tvSaleNum.setText("");
                    tvClientNum.setText("");
                    tvSingleNum.setText("");
                }
            }
        });
        addRequest(call);
    }

    /**
     * Requests customer rows as a single page of up to 999 entries and rebuilds the table from
     * them.
     */
    private void loadCustomerTable() {
        Map<String, Object> params = new HashMap<>(11);
        params.put("companyId", companyId);
        params.put("searchType", 2);
        params.put("pageNo", 1);
        params.put("pageSize", 999);
        params.put("key", keyword);
        params.put("deliverDateStart", startDate);
        params.put("deliverDateEnd", endDate);
        Call<deliverStatisticsCustomer> call = getApiService().getDeliverCustomerStatistics(params);
        call.enqueue(new ResultCallback<deliverStatisticsCustomer>() {
            @Override
            public void onSuccess(deliverStatisticsCustomer result) {
                // Clears the rows from the previous response, so a repeated search replaces the
                // table instead of adding to it.
                tlTableContent.removeAllViews();
                for (int i = 0; i < result.getCustomersSamples().size(); i++) {
                    TableRow tableRow = new TableRow(getContext());
                    // Builds five cells per row, in the same order as the header columns
                    // relabelled in initViews.
                    for (int j = 0; j < 5; j++) {
                        TextView tv = new TextView(getContext());
                        TableRow.LayoutParams params = new TableRow.LayoutParams();
                        switch (j) {
                            case 0:
                                tv.setText(result.getCustomersSamples().get(i).getCustomerName());
                                params.weight = 1.2f;
                                break;
                            case 1:
                                tv.setText(result.getCustomersSamples().get(i).getSellTimes() + "");
                                params.weight = 0.8f;
                                break;
                            case 2:
                                String sellNum = "";
                                // Each quantity entry becomes a line holding its value followed by
                                // its unit text; for example, value 3 with unit U gives "3U\n".
                                for (int k = 0; k < result.getCustomersSamples().get(i).getSellNum().size(); k++) {
                                    sellNum = sellNum + new BigDecimal(result.getCustomersSamples().get(i).getSellNum().get(k).getValue() + "") +
                                            result.getCustomersSamples().get(i).getSellNum().get(k).getUnit() + "\n";
                                }
                                tv.setText(sellNum);
                                params.weight = 1;
                                break;
                            case 3:
                                // The currency shown comes only from the first sell-price entry.
                                // An empty sell-price list leaves this cell blank. A unit of "11"
                                // shows 人民币 and anything else shows
                                // 美元.
                                tv.setText(result.getCustomersSamples().get(i).getSellPrice().size() == 0 ? ""
                                        : result.getCustomersSamples().get(i).getSellPrice().get(0).getUnit().equals("11") ? "人民币" : "美元");
                                params.weight = 0.7f;
                                break;
                            case 4:
                                String price = "";
                                // Uses the same rule as the summary: ￥ before values whose unit is
                                // "11", $ before all others, one line per entry.
                                for (int k = 0; k < result.getCustomersSamples().get(i).getDeliverPrice().size(); k++) {
                                    if (result.getCustomersSamples().get(i).getDeliverPrice().get(k).getUnit().equals("11"))
                                        price = price + "￥"
                                                + new BigDecimal(result.getCustomersSamples().get(i).getDeliverPrice().get(k).getValue() + "") +
                                                "\n";
                                    else
                                        price = price + "$"
                                                + new BigDecimal(result.getCustomersSamples().get(i).getDeliverPrice().get(k).getValue() + "") +
                                                "\n";
                                }
                                tv.setText(price);
                                params.weight = 1.2f;
                                tv.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                break;
                        }
                        tv.setTextSize(12);
                        // A width of 0 lets the weights split the row. The weights 1.2, 0.8, 1,
                        // 0.7 and 1.2 add up to 4.9, so the first and last columns each get about
                        // 24% of the width and the currency column about 14%. The height is fixed
                        // at 120 pixels and the text is cut at two lines, so amounts with three or
                        // more lines are truncated.
                        params.width = 0;
                        params.height = 120;
                        tv.setMaxLines(2);
                        tv.setGravity(Gravity.CENTER_HORIZONTAL);
                        tv.setPadding(0, 20, 0, 0);
                        tv.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                        tv.setLayoutParams(params);
                        tableRow.addView(tv);
                    }
                    tlTableContent.addView(tableRow);
                }
            }
        });
        addRequest(call);
    }

    /**
     * Range buttons highlight themselves and set startDate and endDate, but the data stays
     * unchanged until search. The two date views open the shared dialog. Search and reset reload
     * both parts.
     */
    @OnClick({R.id.tv_today, R.id.tv_tomorrow, R.id.tv_this_month, R.id.tv_start_time,
            R.id.tv_end_time, R.id.tv_search, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_today:
                tvToday.setTextColor(ResourceUtils.getColor(R.color.blue));
                tvTomorrow.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                tvThisMonth.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                // Both bounds are the current date, so the request covers a single day.
                startDate = dateFormat.format(new Date());
                endDate = dateFormat.format(new Date());
                break;
            case R.id.tv_tomorrow:
                tvToday.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                tvTomorrow.setTextColor(ResourceUtils.getColor(R.color.blue));
                tvThisMonth.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                // This button selects the previous day: now minus one calendar day is used for
                // both bounds.
                calendar.setTime(new Date());
                calendar.add(Calendar.DATE, -1);
                Date d = calendar.getTime();
                startDate = dateFormat.format(d);
                endDate = dateFormat.format(d);
                break;
            case R.id.tv_this_month:
                tvToday.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                tvTomorrow.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                tvThisMonth.setTextColor(ResourceUtils.getColor(R.color.blue));
                // The range runs from the same day one month earlier up to today. Calendar clamps
                // the day, so from the 31st the start falls on the last day of a shorter previous
                // month.
                calendar.setTime(new Date());
                calendar.add(Calendar.MONTH, -1);
                d = calendar.getTime();
                startDate = dateFormat.format(d);
                endDate = dateFormat.format(new Date());
                break;
            case R.id.tv_start_time:
                pickingType = TYPE_START;
                dateDialog.show();
                break;
            case R.id.tv_end_time:
                pickingType = TYPE_END;
                dateDialog.show();
                break;
            case R.id.tv_search:
                // The keyword is read only at this point, so it takes effect together with
                // whatever dates are currently set.
                keyword = edEdit.getText().toString();
                loadCustomerTable();
                loadSalesStatistics();
                break;
            case R.id.tv_reset:
                resetFilters();
                loadCustomerTable();
                loadSalesStatistics();
                break;
        }
    }
}
