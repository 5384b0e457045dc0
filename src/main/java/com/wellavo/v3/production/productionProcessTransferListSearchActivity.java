/*
 * Search-filter screen for the process transfer list: it collects an order number, a date range, a
 * customer, a processor, a process, an outsource order, a manager and a sale order, then hands
 * them back to the calling screen as extras with RESULT_OK. onCreate relabels a shared search
 * layout, hides unused rows, then starts four asynchronous loads that fill name lists and
 * name-to-id maps. showWheelPicker reads those collections and writes the chosen id into one of
 * the id fields, chosen by a type code from 1 to 4. Customer and processor come back through
 * onActivityResult from CompanyListActivity.
 */
package com.wellavo.v3.production;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.CompanyListActivity;
import com.wellavo.main.R;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.ProductionOutsourcelList;
import com.wellavo.model.SaleList;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

/**
 * 搜索工序转移列表
 */

public class productionProcessTransferListSearchActivity extends BaseActivity {
    @BindView(R.id.ll_item_number)
    LinearLayout llItemNumber;
    @BindView(R.id.tv_sell_order)
    TextView tvSellOrder;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.ll_sell_order)
    LinearLayout llSellOrder;
    @BindView(R.id.tv_sell_order1)
    TextView tvSellOrder1;
    @BindView(R.id.ll_sell_order_input)
    LinearLayout llSellOrderInput;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.tv_processor)
    TextView tvProcessor;
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.ll_processor)
    LinearLayout llProcessor;
    @BindView(R.id.tv_production_orderNo_id)
    TextView tvProductionOrderNoId;
    @BindView(R.id.et_production_orderNo)
    EditText etProductionOrderNo;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.ll_process)
    LinearLayout llProcess;
    @BindView(R.id.tv_production_state1)
    TextView tvProductionState1;
    @BindView(R.id.tv_production_state)
    TextView tvProductionState;
    @BindView(R.id.ll_production_state)
    LinearLayout llProductionState;
    @BindView(R.id.tv_warehouse1)
    TextView tvWarehouse1;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.ll_outsource_process_order)
    LinearLayout llOutsourceProcessOrder;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_5)
    TextView tv_5;

    /**
     * Request codes tell onActivityResult which of the two CompanyListActivity launches is
     * returning, since both screens answer with the same extra keys.
     */
    private static final int REQUEST_CUSTOMER = 1;
    private static final int REQUEST_PROCESSOR = 2;
    private DatePickerDialog dateDialog;
    /**
     * 1 means the shared date dialog fills the start time; any other value fills the end time.
     * onClick sets it before showing the dialog, and onDateSet reads it.
     */
    int dateSelectType = 1;
    /**
     * Produces zero-padded year-month-day text, which is exactly what commit sends as startTime
     * and endTime.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_customer1)
    TextView tvCustomer1;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_9)
    TextView tv_9;

    /**
     * Each id stays null until the user picks a value, and reset sets it back to null, so an unset
     * filter reaches the caller as a null extra.
     */
    Long customerId, processorId, processId, processOrderId, managerId, sellOrderId;
    /**
     * Each list is paired with a map: the list gives the wheel its display order, and the map
     * turns the chosen name back into an id. With duplicate names the list shows every entry, but
     * the map keeps only the last id put, so all copies resolve to that id.
     */
    HashMap<String, Long> managerIdMap;
    List<String> managerNames;
    HashMap<String, Long> processIdMap;
    List<String> processNames;
    HashMap<String, Long> outsourceOrderIdMap;
    List<String> outsourceOrderNames;
    HashMap<String, Long> sellOrderIdMap;
    List<String> sellOrderNames;
    @BindView(R.id.tv_item_number)
    TextView tvItemNumber;

    /**
     * The collections are created here, before onCreate runs, so the load methods' size checks and
     * their callbacks always have non-null lists and maps to use.
     */
    public productionProcessTransferListSearchActivity() {
        super();
        managerIdMap = new HashMap<>();
        managerNames = new ArrayList<>();
        processIdMap = new HashMap<>();
        processNames = new ArrayList<>();
        outsourceOrderIdMap = new HashMap<>();
        outsourceOrderNames = new ArrayList<>();
        sellOrderIdMap = new HashMap<>();
        sellOrderNames = new ArrayList<>();
    }

    @OnClick({R.id.tv_production_state, R.id.img_back, R.id.tv_start_time, R.id.btn_reset, R.id.tv_sell_order, R.id.tv_end_time, R.id.tv_process, R.id.tv_warehouse, R.id.btn_commit, R.id.tv_customer, R.id.tv_processor})
    @Override
    public void onClick(View v) {
        // Four rows open wheel pickers, two open CompanyListActivity, two open the date dialog,
        // and the rest reset, go back or commit.
        switch (v.getId()) {

            case R.id.tv_production_state:
                // Type 3 stores the outsource order's id in processOrderId and shows the name in
                // the production-state row, which initViews relabelled as the outsource order
                // field.
                showWheelPicker(outsourceOrderNames, outsourceOrderIdMap, 3);
                break;
            case R.id.tv_processor:
                // The processor is picked from the same company list as the customer, with nature
                // set to 1 added. The reply uses the same customerName and customerId keys, and
                // only the request code sets the two apart.
                Intent processor = new Intent();
                processor.setClass(this, CompanyListActivity.class);
                processor.putExtra("companyId", recentCompanyId);
                processor.putExtra("nature",1);
                startActivityForResult(processor, REQUEST_PROCESSOR);
                break;
            case R.id.tv_process:
                showWheelPicker(processNames, processIdMap, 1);
                break;
            case R.id.tv_warehouse:
                showWheelPicker(managerNames, managerIdMap, 2);
                break;
            case R.id.tv_end_time:
                // dateSelectType must be set before show, because the single dialog listener
                // decides from it which text view to fill.
                dateSelectType = 2;
                dateDialog.show();
                break;
            case R.id.tv_start_time:
                dateSelectType = 1;
                dateDialog.show();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_reset:
                // Reset clears each text and restores its hint, so an empty string is what commit
                // would send for text fields.
                etProductionOrderNo.setText("");
                etProductionOrderNo.setHint("请输入单号查询");
                tvStartTime.setText("");
                tvStartTime.setHint("请选择");
                tvEndTime.setText("");
                tvEndTime.setHint("请选择");
                tvCustomer.setText("");
                tvCustomer.setHint("请选客户");
                tvProcessor.setText("");
                tvProcessor.setHint("请选加工商");
                tvSellOrder.setText("");
                tvSellOrder.setHint("请输入单号查询");
                tvProcess.setText("");
                tvProcess.setHint("请选工序");
                tvProductionState.setText("");
                tvProductionState.setHint("请选委外加工单");
                tvWarehouse.setText("");
                tvWarehouse.setHint("请选跟单员");
                // Clearing the ids matters as much as clearing the labels, because commit reads
                // the ids, not the visible text.
                customerId = null;
                processorId = null;
                processId = null;
                processOrderId = null;
                managerId = null;
                sellOrderId = null;
                break;
            case R.id.btn_commit:
                // Text filters are sent as strings, empty when unset. The Long ids match
                // Intent.putExtra(String, Serializable) rather than the long overload, which is
                // why null values can be passed.
                Intent data = new Intent();
                data.putExtra("orderNo", etProductionOrderNo.getText().toString());
                data.putExtra("startTime", tvStartTime.getText().toString());
                data.putExtra("endTime", tvEndTime.getText().toString());
                data.putExtra("customerId", customerId);
                data.putExtra("processorId", processorId);
                data.putExtra("processId", processId);
                data.putExtra("processOrderId", processOrderId);
                data.putExtra("managerId", managerId);
                data.putExtra("sellOrderId", sellOrderId);
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.tv_sell_order:
                showWheelPicker(sellOrderNames, sellOrderIdMap, 4);
                break;
            case R.id.tv_customer:
                Intent clientIntent = new Intent();
                clientIntent.setClass(this, CompanyListActivity.class);
                clientIntent.putExtra("companyId", recentCompanyId);
                startActivityForResult(clientIntent, REQUEST_CUSTOMER);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only when RESULT_OK arrives; a cancelled pick leaves the earlier choice
        // in place. getLongExtra falls back to 0, so a reply with no id gives 0, not null.
        switch (requestCode) {
            case REQUEST_CUSTOMER:
                if (resultCode == RESULT_OK) {
                    tvCustomer.setText(data.getStringExtra("customerName"));
                    customerId = data.getLongExtra("customerId", 0L);
                }
                break;
            case REQUEST_PROCESSOR:
                if (resultCode == RESULT_OK) {
                    tvProcessor.setText(data.getStringExtra("customerName"));
                    processorId = data.getLongExtra("customerId", 0L);
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        // This layout is shared with other search screens, which is why initViews relabels rows
        // and hides the ones this search does not use.
        return R.layout.production_list_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must run first: it sets recentCompanyId, which every load request sends.
        // Loading earlier would query with whatever value the field held before.
        super.onCreate(savedInstanceState);
        initViews();
        loadProcesses();
        loadUsers();
        loadOutsourceOrders();
        loadSaleOrders();
    }

    public void initViews() {

        // The production-state and warehouse rows are renamed here to the outsource order and
        // manager filters that type codes 3 and 2 fill.
        tvHead.setText("工序转移单查询");
        tvProductionOrderNoId.setText("工序转移单");
        tvProductionState1.setText("委外加工单");
        tvProductionState.setHint("请选委外加工单");
        tvWarehouse1.setText("跟单员");
        tvWarehouse.setHint("请选跟单员");

        llOutsourceProcessOrder.setVisibility(View.GONE);
        llItemNumber.setVisibility(View.GONE);
        llSellOrderInput.setVisibility(View.GONE);
        tv_6.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);
        tv_11.setVisibility(View.GONE);
        // recentCompanyId is read once here and reused by the company-list launches and all four
        // loads.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        dateDialog = new DatePickerDialog(this);
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Calendar.getInstance starts from the current moment, and only year, month and
                // day are replaced. The DatePicker month arrives zero-based, the same as
                // Calendar.MONTH, so it passes straight through. The time of day is dropped by the
                // formatter.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DATE, day);
                long timeInMillis = calendar.getTimeInMillis();
                String showTime = dateFormat.format(new Date(timeInMillis));
                if (dateSelectType == 1) {
                    tvStartTime.setText(showTime);
                } else {
                    tvEndTime.setText(showTime);
                }
            }
        });
    }

    private void loadOutsourceOrders() {//委外加工单
        // The request is sent only when the list is still empty. Because the constructor makes
        // fresh lists, this is always true on the first onCreate.
        if (outsourceOrderNames.size() <= 0) {
            Map<String, Object> condition = new HashMap<>(2);
            condition.put("companyId", recentCompanyId);
            Call<ProductionOutsourcelList> result = config.listOutsourceProcesses(condition);
            result.enqueue(new ResultCallback<ProductionOutsourcelList>() {
                @Override
                public void onSuccess(ProductionOutsourcelList o) {
                    // Each returned order adds its number to the list and its number-to-id entry
                    // to the map. Nothing is cleared first, so a second successful load would
                    // append duplicates.
                    for (int i = 0; i < o.getDataResult().size(); i++) {
                        outsourceOrderIdMap.put(o.getDataResult().get(i).getOrderNo(), o.getDataResult().get(i).getOrderId());
                        outsourceOrderNames.add(o.getDataResult().get(i).getOrderNo());
                    }
                }
            });
            addCall(result);
        }
    }

    private void loadSaleOrders() {//销售单
        // Same pattern as the outsource loader, but reading getSellOrders; the result later feeds
        // picker type 4.
        if (sellOrderNames.size() <= 0) {
            Map<String, Object> condition = new HashMap<>(2);
            condition.put("companyId", recentCompanyId);
            Call<SaleList> result = config.listSales(condition);
            result.enqueue(new ResultCallback<SaleList>() {
                @Override
                public void onSuccess(SaleList o) {
                    // The sale order number serves both as the wheel label and as the map key used
                    // to find sellOrderId.
                    for (int i = 0; i < o.getSellOrders().size(); i++) {
                        sellOrderIdMap.put(o.getSellOrders().get(i).getOrderNo(), o.getSellOrders().get(i).getOrderId());
                        sellOrderNames.add(o.getSellOrders().get(i).getOrderNo());
                    }
                }
            });
            addCall(result);
        }
    }

    private void loadProcesses() {
        // Processes are requested by company id directly, not through a condition map, and are
        // keyed by process name rather than an order number.
        if (processNames.size() <= 0) {
            Call<com.wellavo.model.Process> result = config.listProductionProcesses(recentCompanyId);
            result.enqueue(new ResultCallback<com.wellavo.model.Process>() {
                @Override
                public void onSuccess(com.wellavo.model.Process o) {
                    for (int i = 0; i < o.getDataResult().size(); i++) {
                        processIdMap.put(o.getDataResult().get(i).getName(), o.getDataResult().get(i).getId());
                        processNames.add(o.getDataResult().get(i).getName());
                    }
                }
            });
            addCall(result);
        }
    }

    private void loadUsers() {
        // Manager names come from company users fetched with fixed paging and authority arguments.
        // The name is used as the key, so two users with the same name share one id.
        if (managerNames.size() <= 0) {
            Call<CompanyUsers> userCall = config.getCompanyUsersByAuthority(recentCompanyId, 1, 50, 10177);
            userCall.enqueue(new ResultCallback<CompanyUsers>() {
                @Override
                public void onSuccess(CompanyUsers o) {
                    for (int i = 0; i < o.getCompanyUsers().size(); i++) {
                        managerIdMap.put(o.getCompanyUsers().get(i).getName(), o.getCompanyUsers().get(i).getUserId());
                        managerNames.add(o.getCompanyUsers().get(i).getName());
                    }
                }
            });
            addCall(userCall);
        }
    }

    private void showWheelPicker(final List<String> names, final HashMap<String, Long> idMap, final int type) {
        // An empty list means its load has not finished, or returned nothing. A toast is shown
        // instead of an empty wheel.
        if (names.size() <= 0) {
            showToast("数据加载中，请稍后...");
            return;
        }
        // The names are copied into an array when the picker opens, so entries that arrive
        // afterwards appear only the next time it is opened.
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(names.toArray(new String[names.size()]),
                "取消", "", true, true, false);
            wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
                @Override
                public void onCancel(String item, int index) {
                    wheelDialog.dismiss();
                }

                @Override
                public void onRightClick(String item, int index) {
                    wheelDialog.dismiss();
                }

                @Override
                public void onValueChanged(String item, int index) {

                }

                @Override
                public void onConfirm(String item, int index) {
                    wheelDialog.dismiss();
                    // The type code picks which label and id field to update: 1 process, 2
                    // manager, 3 outsource order, 4 sale order. Any other code only closes the
                    // dialog.
                    switch (type) {
                        case 1:
                            tvProcess.setText(item);
                            // idMap.get returns null if the item is not a key, which leaves the
                            // filter unset even though the label shows the name.
                            processId = idMap.get(item);
                            break;
                        case 2:
                            tvWarehouse.setText(item);
                            managerId = idMap.get(item);
                            break;
                        case 3:
                            tvProductionState.setText(item);
                            processOrderId = idMap.get(item);
                            break;
                        case 4:
                            tvSellOrder.setText(item);
                            sellOrderId = idMap.get(item);
                            break;
                    }
                }
            });
            showDialog(wheelDialog);
    }

    private void showDialog(WheelDialogFragment fragment) {
        // The fragment is shown with an empty tag, so it cannot be looked up again by tag.
        fragment.show(getSupportFragmentManager(), "");
    }

}
