/*
 * Shows a sales report of goods: a summary of totals and a table with one row per item, both
 * fetched from the server with the same company, keyword and date-range filters. onViewCreated
 * builds the date dialog and then sends both requests. After that, the shortcut buttons, the date
 * dialog and reset change the filter fields keyword, startDate and endDate, but the server is
 * queried again only when search or reset is clicked. Each response callback rewrites all of its
 * own views, so the two requests can finish in either order.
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
import com.wellavo.model.deliverStatistics;
import com.wellavo.model.deliverStatisticsSample;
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
 * 销售报表——货品明细
 */

public class SalesGoodsFragment extends BaseFragment {
    /**
     * Values for pickerType, which tell the shared date dialog's listener whether the chosen day
     * is the start or the end of the range.
     */
    private static final int TYPE_START = 1;
    private static final int TYPE_END = 2;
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

    protected static SalesGoodsFragment newInstance() {
        return new SalesGoodsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_from_goods_list;
    }

    private DatePickerDialog datePickerDialog;
    // 用于设置日期
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Set just before the dialog is shown by a click on the start or end label, and read when a
     * date is chosen.
     */
    private int pickerType = TYPE_START;
    /**
     * An empty start or end date is sent as it is, both on the first load and after reset.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Reused by the previous-day and one-month shortcuts; each resets it to the current time
     * first, so earlier use leaves nothing behind.
     */
    private java.util.Calendar calendar = java.util.Calendar.getInstance();

    // 输入框搜索
    private String keyword = "";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is created before any click can reach onViewClicked, which shows it for both
        // the start and end labels.
        setupDatePicker();
        loadStatistics();
        loadSampleTable();

    }

    private void setupDatePicker() {
        datePickerDialog = new DatePickerDialog(getContext());
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A local calendar starts at the current time and only its date fields are
                // replaced. DatePicker months are zero-based like Calendar.MONTH, so month needs
                // no shift, and the date-only format drops the time of day.
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.set(java.util.Calendar.YEAR, year);
                calendar.set(java.util.Calendar.MONTH, month);
                calendar.set(java.util.Calendar.DAY_OF_MONTH, dayOfMonth);
                long time = calendar.getTimeInMillis();
                String strTime = dateFormat.format(new Date(time));
                // Choosing a date only updates the label and the filter; nothing reloads until
                // search is clicked.
                if (pickerType == TYPE_START) {
                    tvStartTime.setText(strTime);
                    startDate = strTime;
                } else {
                    tvEndTime.setText(strTime);
                    endDate = strTime;
                }
            }
        });
    }

    /**
     * Clears all filters and restores the default colour of the three shortcut labels; callers
     * reload afterwards. pickerType is left as it is because the next label click sets it.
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
     * Requests the summary for searchType 0 with the current filters and fills the money, sale
     * count, customer count and sample count views.
     */
    private void loadStatistics() {
        Map<String, Object> map = new HashMap<>();
        map.put("companyId", companyId);
        map.put("searchType", 0); // 0是货品销售明细
        map.put("key", keyword);
        map.put("deliverDateStart", startDate);
        map.put("deliverDateEnd", endDate);
        Call<deliverStatistics> deliverStatisticsCall = getApiService().getDeliverStatistics(map);
        deliverStatisticsCall.enqueue(new ResultCallback<deliverStatistics>() {
            @Override
            public void onSuccess(deliverStatistics deliverStatistics) {
                // Only the first statistics entry is shown. An empty list blanks all four views
                // rather than leaving the previous search's figures.
                if (deliverStatistics.getStatistics().size() > 0) {
                    String value = "";
                    // Each price entry becomes its own line: unit "11" gets a ￥ prefix and any
                    // other unit a $ prefix, so mixed units show one line per unit.
                    for (int i = 0; i < deliverStatistics.getStatistics().get(0).getDeliverPrice().size(); i++) {
                        if (deliverStatistics.getStatistics().get(0).getDeliverPrice().get(i).getUnit().equals("11")) {
                            value += ("￥" + new BigDecimal("" + deliverStatistics.getStatistics().get(0).getDeliverPrice().get(i).getValue())) + "\n";
                        } else {
                            value += ("$" + new BigDecimal("" + deliverStatistics.getStatistics().get(0).getDeliverPrice().get(i).getValue())) + "\n";
                        }
                    }
                    tvMoney.setText(value);
                    tvSaleNum.setText("" + deliverStatistics.getStatistics().get(0).getDeliverTimes());
                    tvClientNum.setText("" + deliverStatistics.getStatistics().get(0).getCustomerCount());
                    tvSingleNum.setText("" + deliverStatistics.getStatistics().get(0).getSampleCount());
                } else {
                    tvMoney.setText("");
                    tvSaleNum.setText("");
                    tvClientNum.setText("");
                    tvSingleNum.setText("");
                }

            }
        });
        addRequest(deliverStatisticsCall);
    }

    /**
     * Requests up to 999 item rows on a single page, with the same filters as loadStatistics, and
     * rebuilds the table from the result.
     */
    private void loadSampleTable() {
        // 设置请求体
        Map<String, Object> map = new HashMap<>(11);
        map.put("companyId", companyId);
        map.put("searchType", 0); // 0是货品销售明细
        map.put("pageNo", 1);
        map.put("pageSize", 999);
        map.put("key", keyword);
        map.put("deliverDateStart", startDate);
        map.put("deliverDateEnd", endDate);
        Call<deliverStatisticsSample> deliverStatisticsSampleCall = getApiService().getDeliverSampleStatistics(map);
        deliverStatisticsSampleCall.enqueue(new ResultCallback<deliverStatisticsSample>() {
            @Override
            public void onSuccess(deliverStatisticsSample deliverStatisticsSample) {
                // Removing the old rows first makes each response replace the table instead of
                // adding to it.
                tlTableContent.removeAllViews();
                for (int i = 0; i < deliverStatisticsSample.getDeliverSamples().size(); i++) {
                    TableRow tableRow = new TableRow(getContext()); // 创建行
                    // Each row has five columns: item number, colour name, sell quantities,
                    // customer count and price.
                    for (int j = 0; j < 5; j++) {
                        TextView view = new TextView(getContext());
                        LinearLayout.LayoutParams layoutParams = new TableRow.LayoutParams();
                        switch (j) {
                            case 0:
                                view.setText(deliverStatisticsSample.getDeliverSamples().get(i).getItemNo());
                                layoutParams.weight = 1.2f;
                                break;
                            case 1:
                                view.setText(deliverStatisticsSample.getDeliverSamples().get(i).getColorName());
                                layoutParams.weight = 0.8f;
                                break;
                            case 2:
                                String sellNumText = "";
                                // Each quantity is printed as its value followed by its unit, one
                                // per line.
                                for (int k = 0; k < deliverStatisticsSample.getDeliverSamples().get(i).getSellNum().size(); k++) {
                                    sellNumText += new BigDecimal("" + deliverStatisticsSample.getDeliverSamples().get(i).getSellNum().get(k).getValue())
                                            + deliverStatisticsSample.getDeliverSamples().get(i).getSellNum().get(k).getUnit() + "\n";
                                }
                                view.setText(sellNumText);
                                layoutParams.weight = 1f;
                                break;
                            case 3:
                                view.setText(deliverStatisticsSample.getDeliverSamples().get(i).getCustomerCount() + "");
                                layoutParams.weight = 0.7f;
                                break;
                            case 4:
                                String priceText = "";
                                for (int k = 0; k < deliverStatisticsSample.getDeliverSamples().get(i).getDeliverPrice().size(); k++) {
                                    if (deliverStatisticsSample.getDeliverSamples().get(i).getDeliverPrice().get(k).getUnit().equals("11")) {
                                        priceText += ("￥" + new BigDecimal("" + deliverStatisticsSample.getDeliverSamples().get(i).getDeliverPrice().get(k).getValue())) + "\n";
                                    } else {
                                        priceText += ("$" + new BigDecimal("" + deliverStatisticsSample.getDeliverSamples().get(i).getDeliverPrice().get(k).getValue())) + "\n";
                                    }
                                }
                                view.setText(priceText);
                                layoutParams.weight = 1.2f;
                                view.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                break;

                        }
                        view.setTextSize(12);
                        // Zero width lets the weights split the row. They sum to 4.9, so the item
                        // and price columns each get 1.2/4.9, about 24.5% of the width, and the
                        // customer column gets 0.7/4.9, about 14.3%.
                        layoutParams.width = 0;
                        // With a fixed height of 120 pixels and at most two lines, a cell that has
                        // more quantity or price lines than fit shows only the first ones.
                        layoutParams.height = 120;
                        view.setMaxLines(2);
                        view.setGravity(Gravity.CENTER_HORIZONTAL);
                        view.setPadding(0, 20, 0, 0);
                        view.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                        view.setLayoutParams(layoutParams); // 设置布局, TableRow.LayoutParams
                        tableRow.addView(view); // 在表格行中添加第j列
                    }
                    // 在表格中添加第i行
                    tlTableContent.addView(tableRow); // 在表格中添加第i行
                }
            }
        });
        addRequest(deliverStatisticsSampleCall);
    }

    /**
     * SalesGoodsFragment_ViewBinding routes clicks on all seven ids here.
     */
    @OnClick({R.id.tv_today, R.id.tv_tomorrow, R.id.tv_this_month, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_search, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_today:
                tvToday.setTextColor(ResourceUtils.getColor(R.color.blue));
                tvTomorrow.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                tvThisMonth.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                // Start and end are the same day, today.
                startDate = dateFormat.format(new Date());
                endDate = dateFormat.format(new Date());
                break;
            case R.id.tv_tomorrow:
                tvToday.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                tvTomorrow.setTextColor(ResourceUtils.getColor(R.color.blue));
                tvThisMonth.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                // Start and end are both the day before today. Like the other shortcuts, this only
                // sets filters and the highlight; data reloads on search.
                calendar.setTime(new Date());
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date date = calendar.getTime();
                startDate = dateFormat.format(date);
                endDate = dateFormat.format(date);
                break;
            case R.id.tv_this_month:
                tvToday.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                tvTomorrow.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                tvThisMonth.setTextColor(ResourceUtils.getColor(R.color.blue));
                // The range runs from the same day one month back up to today. Calendar clamps the
                // day, so going back a month from day 31 into a 30-day month gives day 30.
                calendar.setTime(new Date());
                calendar.add(java.util.Calendar.MONTH, -1);
                Date lastMonth = calendar.getTime();
                startDate = dateFormat.format(lastMonth);
                endDate = dateFormat.format(new Date());
                break;
            case R.id.tv_start_time:
                pickerType = TYPE_START;
                datePickerDialog.show();
                break;
            case R.id.tv_end_time:
                pickerType = TYPE_END;
                datePickerDialog.show();
                break;
            case R.id.tv_search:
                // The keyword is read from the edit box only here, so typed text has no effect
                // until search. Both requests are sent together and complete independently.
                keyword = edEdit.getText().toString();
                loadSampleTable();
                loadStatistics();
                break;
            case R.id.tv_reset:
                // Filters are cleared first so that both reloads go out without a keyword or
                // dates.
                resetFilters();
                loadSampleTable();
                loadStatistics();
                break;
        }
    }
}
