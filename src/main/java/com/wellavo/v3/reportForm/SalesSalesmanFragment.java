/*
 * Shows the salesman sales report: a totals panel filled by loadStatistics and a per-salesman
 * table filled by loadSellers. Both requests send the same company id, keyword and delivery date
 * range to the API service. The keyword, startDate and endDate fields hold the shared filter
 * state, written by the date picker, the quick-range buttons and the search box. Requests go out
 * only on first view creation and on the search and reset clicks. Each response rebuilds only its
 * own part of the screen, so the two requests can finish in either order.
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
import com.wellavo.model.deliverStatisticsSeller;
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
 * 业务员报表界面
 */
public class SalesSalesmanFragment extends BaseFragment {

    /**
     * One dialog instance serves both date labels; pickTarget decides which label a picked date
     * goes to, so it must be set before show().
     */
    private DatePickerDialog datePickerDialog;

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
     * Formats every date that is sent to the server or shown in a label as year-month-day,
     * dropping the time of day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private static final int START_TYPE = 1;
    private static final int END_TYPE = 2;
    /**
     * Holds START_TYPE or END_TYPE; the start and end label clicks set it just before the dialog
     * opens, and onDateSet reads it.
     */
    private int pickTarget = START_TYPE;
    /**
     * An empty string is sent as-is in both requests until a date is picked or a quick range is
     * chosen.
     */
    private String startDate = "";
    private String endDate = "";
    private Calendar calendar = Calendar.getInstance();
    /**
     * Copied from edEdit only when the search button is clicked, so typing alone changes no
     * request.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_from_goods_list;
    }

    protected static SalesSalesmanFragment newInstance() {
        return new SalesSalesmanFragment();
    }

    /**
     * Views are set up before the first two requests, which run with the initial empty keyword and
     * dates.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadStatistics();
        loadSellers();
    }

    private void initViews() {
        // The inflated layout's header cells are given this screen's column titles here rather
        // than in the layout.
        tvGoods.setText("业务员");
        tvSampleNum.setText("业务员");
        tvColor.setText("销货次数");
        tvClientNum1.setText("币别");
        tvSellNum.setText("销货金额");

        datePickerDialog = new DatePickerDialog(getContext());
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh Calendar keeps the current time of day, but dateFormat drops it;
                // DatePicker months are zero-based like Calendar.MONTH, so month 0 with day 5
                // formats as "-01-05".
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long millis = c.getTimeInMillis();
                String result = dateFormat.format(new Date(millis));
                // The picked date updates both the visible label and the filter field; nothing is
                // requested until search is clicked.
                if (pickTarget == START_TYPE) {
                    tvStartTime.setText(result);
                    startDate = result;
                } else {
                    tvEndTime.setText(result);
                    endDate = result;
                }
            }
        });
    }

    /**
     * 重置过滤条件
     */
    private void resetFilters() {
        // Clears every filter field, empties the search box, puts back the placeholder labels and
        // un-highlights the three quick-range buttons; callers reload afterwards, as the reset
        // click does.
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
     * 加载统计界面
     */
    private void loadStatistics() {
        // Requests aggregated totals for the current filters; searchType 1 is sent by both
        // loaders.
        Map<String, Object> retParam = new HashMap<>();
        retParam.put("companyId", companyId);
        retParam.put("searchType", 1);
        retParam.put("key", keyword);
        retParam.put("deliverDateStart", startDate);
        retParam.put("deliverDateEnd", endDate);

        Call<deliverStatistics> call = getApiService().getDeliverStatistics(retParam);
        call.enqueue(new ResultCallback<deliverStatistics>() {
            @Override
            public void onSuccess(deliverStatistics response) {
                // Only the first statistics entry is shown. An empty list clears the previous
                // totals from the screen.
                if (response.getStatistics().size()>0) {
                    // Each deliverPrice entry becomes one line: unit "11" gets a ￥ prefix and any
                    // other unit a $ prefix, e.g. entries ("11", value "100") and (another unit,
                    // "20") show "￥100" and "$20" on separate lines. Each BigDecimal is built from
                    // the value's string form.
                    String rmb = "";
                    for (int i = 0; i < response.getStatistics().get(0).getDeliverPrice().size(); i++) {
                        if (response.getStatistics().get(0).getDeliverPrice().get(i).getUnit().equals("11")) {
                            rmb += "￥" + new BigDecimal(response.getStatistics().get(0).getDeliverPrice().get(i).getValue() + "") + "\n";
                        } else {
                            rmb += "$" + new BigDecimal(response.getStatistics().get(0).getDeliverPrice().get(i).getValue() + "") + "\n";
                        }
                    }
                    tvMoney.setText(rmb);
                    // Each count is joined with "" so setText receives a string.
                    tvSaleNum.setText(response.getStatistics().get(0).getDeliverTimes()+"");
                    tvClientNum.setText(response.getStatistics().get(0).getCustomerCount()+"");
                    tvSingleNum.setText(response.getStatistics().get(0).getSampleCount()+"");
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
     * 加载业务员列表
     */
    private void loadSellers() {
        // Lists every salesman row for the current filters; pageNo 1 with pageSize 999 asks for
        // everything in one page, so rows past 999 are not fetched.
        Map<String, Object> retParam = new HashMap<>(11);
        retParam.put("companyId", companyId);
        retParam.put("searchType", 1);
        retParam.put("pageNo", 1);
        retParam.put("pageSize", 999);//每页显示条数
        retParam.put("key", keyword);
        retParam.put("deliverDateStart", startDate);
        retParam.put("deliverDateEnd", endDate);

        Call<deliverStatisticsSeller> call = getApiService().getDeliverSellerStatistics(retParam);
        call.enqueue(new ResultCallback<deliverStatisticsSeller>() {
            @Override
            public void onSuccess(deliverStatisticsSeller response) {
                // Old rows are removed first so a new search replaces the table instead of
                // appending to it.
                tlTableContent.removeAllViews();
                for (int i = 0; i < response.getSellersSamples().size(); i++) {
                    // One TableRow per entry in getSellersSamples, each with five cells; an empty
                    // list leaves the table empty.
                    TableRow tableRow = new TableRow(getContext());

                    // Cells by index: 0 salesman name, 1 sell times, 2 sell quantities, 3 currency
                    // label, 4 delivery amounts.
                    for (int j = 0; j < 5; j++) {
                        TextView textView = new TextView(getContext());
                        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();

                        switch (j) {
                            case 0:
                                textView.setText(response.getSellersSamples().get(i).getSellerName());
                                // Weights 1.2, 0.8, 1.0, 0.7 and 1.2 sum to 4.9, so the name
                                // column gets 1.2/4.9 of the row width.
                                layoutParams.weight = 1.2f;
                                break;

                            case 1:
                                textView.setText(response.getSellersSamples().get(i).getSellTimes() + "");
                                layoutParams.weight = 0.8f;
                                break;

                            case 2:

                                String sellNum = "";
                                for (int k = 0; k < response.getSellersSamples().get(i).getSellNum().size(); k++) {
                                    // Each sellNum entry prints its value followed directly by its
                                    // unit, one entry per line.
                                    sellNum += new BigDecimal(response.getSellersSamples().get(i).getSellNum().get(k).getValue() + "")+response.getSellersSamples().get(i).getSellNum().get(k).getUnit() + "\n";
                                }

                                textView.setText(sellNum);
                                layoutParams.weight = 1.0f;

                                break;
                            case 3:
                                // Only the first sellPrice entry picks the currency label. An
                                // empty sellPrice list leaves the cell blank.
                                textView.setText(response.getSellersSamples().get(i).getSellPrice().size() == 0 ? "" : response.getSellersSamples().get(i).getSellPrice().get(0).getUnit().equals("11") ? "人民币" : "美元");
                                layoutParams.weight = 0.7f;
                                break;
                            case 4:
                                // Uses the same ￥/$ rule as the totals panel, one line per
                                // deliverPrice entry, and this cell is drawn in red.
                                String dollar = "";
                                for (int k = 0; k < response.getSellersSamples().get(i).getDeliverPrice().size(); k++) {
                                    if (response.getSellersSamples().get(i).getDeliverPrice().get(k).getUnit().equals("11")) {
                                        dollar += "￥"+new BigDecimal(response.getSellersSamples().get(i).getDeliverPrice().get(k).getValue()+"") + "\n";
                                    } else {
                                        dollar += "$"+new BigDecimal(response.getSellersSamples().get(i).getDeliverPrice().get(k).getValue()+"") + "\n";
                                    }
                                }
                                textView.setText(dollar);
                                layoutParams.weight = 1.2f;
                                textView.setTextColor(ResourceUtils.getColor((R.color.color_red)));
                                break;
                        }

                        textView.setTextSize(12);
                        // A width of 0 lets the weights alone divide the row width among the
                        // cells.
                        layoutParams.width = 0;
                        // With a fixed height of 120 pixels and at most two lines, a cell from
                        // case 2 or 4 with three or more entries shows only the first two.
                        layoutParams.height = 120;
                        textView.setMaxLines(2);
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView.setPadding(0, 20, 0, 0);
                        textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                        textView.setLayoutParams(layoutParams);
                        tableRow.addView(textView);
                    }
                    tlTableContent.addView(tableRow);
                }
            }
        });
        addRequest(call);
    }

    /**
     * Handles every clickable view bound for this fragment; the quick-range buttons only change
     * the highlight and the filter dates, while search and reset are the clicks that reload.
     */
    @OnClick({R.id.tv_end_time, R.id.tv_reset, R.id.tv_search, R.id.tv_start_time, R.id.tv_this_month, R.id.tv_today, R.id.tv_tomorrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
                // Set before show() so onDateSet writes to the end date.
                pickTarget = END_TYPE;
                datePickerDialog.show();
                break;
            case R.id.tv_reset:
                // Filters are cleared first, so both reloads send an empty keyword and empty
                // dates.
                resetFilters();
                loadSellers();
                loadStatistics();
                break;
            case R.id.tv_search:
                // Takes the typed keyword; dates already chosen stay in place.
                keyword = edEdit.getText().toString();
                loadSellers();
                loadStatistics();
                break;
            case R.id.tv_start_time:
                pickTarget = START_TYPE;
                datePickerDialog.show();
                break;
            case R.id.tv_this_month:

                tvToday.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                tvTomorrow.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                tvThisMonth.setTextColor(ResourceUtils.getColor(R.color.blue));

                // The range runs from the same day one month earlier up to today; Calendar.add
                // clamps the day when the earlier month is shorter, so the 31st maps to that
                // month's last day.
                calendar.setTime(new Date());//设置当前日期
                calendar.add(Calendar.MONTH, -1);//获取本月的前一个月
                Date nextDate = calendar.getTime();

                startDate = dateFormat.format(nextDate);
                endDate = dateFormat.format(new Date());

                break;
            case R.id.tv_today:

                tvToday.setTextColor(ResourceUtils.getColor(R.color.blue));
                tvTomorrow.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                tvThisMonth.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));

                // Both bounds are today's date, so the range covers one day.
                startDate = dateFormat.format(new Date());
                endDate = dateFormat.format(new Date());

                break;
            case R.id.tv_tomorrow:

                tvToday.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));
                tvTomorrow.setTextColor(ResourceUtils.getColor(R.color.blue));
                tvThisMonth.setTextColor(ResourceUtils.getColor(R.color.zhu_zi));

                calendar.setTime(new Date());//设置当前日期
                // Both bounds become the day before today, a one-day range; adding -1 to
                // Calendar.DATE rolls back across month and year starts.
                calendar.add(Calendar.DATE, -1);//获取前一天
                Date date1 = calendar.getTime();

                startDate = dateFormat.format(date1);
                endDate = dateFormat.format(date1);

                break;
        }
    }
}
