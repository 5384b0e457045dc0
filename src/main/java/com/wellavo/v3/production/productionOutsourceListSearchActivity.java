/*
 * Search form for outsourced processing orders that gathers filter values and hands them back to
 * the calling activity as Intent extras. initViews relabels and hides parts of the layout, reads
 * the company id and builds one shared date dialog. The two loads then fill name-to-id tables that
 * back the manager and process wheel pickers. Customer and processor come back from a company list
 * screen through onActivityResult, the state comes from a fixed label array, and the dates come
 * from the dialog. onClick routes every tap: commit packs the texts and ids into a result Intent
 * and finishes, and reset clears them.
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
import com.wellavo.model.Process;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.network.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class productionOutsourceListSearchActivity extends BaseActivity  {
    @BindView(R.id.et_production_orderNo)
    EditText etProductionOrderNo;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_item_number)
    TextView tvItemNumber;
    @BindView(R.id.tv_processor)
    TextView tvProcessor;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.ll_sell_order)
    LinearLayout llSellOrder;
    @BindView(R.id.ll_production_state)
    LinearLayout llproductionstate;
    @BindView(R.id.ll_outsource_process_order)
    LinearLayout llOutsourceProcessOrder;
    @BindView(R.id.tv_production_state)
    TextView tvProductionState;
    @BindView(R.id.tv_production_orderNo_id)
    TextView tvProductionOrderNoId;
    @BindView(R.id.tv_sell_order)
    TextView tvSellOrder;
    @BindView(R.id.tv_sell_order1)
    TextView tvSellOrder1;
    @BindView(R.id.tv_sell_order1_input)
    TextView tvSellOrder1Input;
    @BindView(R.id.tv_sell_order_input)
    TextView tvSellOrderInput;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.ll_processor)
    LinearLayout llProcessor;
    @BindView(R.id.ll_process)
    LinearLayout llProcess;
    @BindView(R.id.tv_warehouse1)
    TextView tv_warehouse1;




    private DatePickerDialog dateDialog;
    /**
     * Tells the shared date dialog's listener which field to fill. A value of 1 writes the start
     * date and any other value writes the end date. onClick sets it just before showing the
     * dialog, and the listener reads it only when a date is set.
     */
    int pickerType = 1;
    /**
     * Used for both date fields, so the startTime and endTime extras carry this text form or an
     * empty string. A zero-based month index of 0 prints as "01".
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Labels for the state wheel. The chosen label text itself, not its index, is what commit
     * sends as productionStatus.
     */
    private String[] productionStates = {"未发放", "已发放", "生产中", "已完工"};


    /**
     * Filled in step with managerNames by loadManagers. The list fixes the wheel order and the map
     * turns a confirmed name back into a user id. A name that appears twice in the response shows
     * twice on the wheel, but both entries map to the id of its last occurrence.
     */
    HashMap<String, Long> managerIdsByName = new HashMap<>();
    List<String> managerNames = new ArrayList<>();
    /**
     * The same pairing for processes: loadProcesses fills both, and showProcessPicker reads both.
     */
    HashMap<String, Long> processIdsByName = new HashMap<>();
    List<String> processNames = new ArrayList<>();

    /**
     * These ids stay null until something is picked. Reset sets them back to null, so after a reset
     * no old ids are sent on confirm.
     */
    Long managerId;
    Long processId;

    /**
     * Written only by onActivityResult and cleared by reset. A successful result without a
     * customerId extra stores 0 here, not null.
     */
    private Long customerId;
    private Long processorId;

    /**
     * Request codes that let onActivityResult tell which field a company list result belongs to.
     * Both requests open the same screen.
     */
    private static final int REQUEST_CUSTOMER = 1;
    private static final int REQUEST_PROCESSOR = 2;


    @Override
    protected int getLayoutResId() {
        return R.layout.production_list_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here: initViews reads recentCompanyId only after setting it, and
        // both loads after it use that id.
        super.onCreate(savedInstanceState);
        initViews();
        loadManagers();
        loadProcesses();
    }

    public void initViews() {

        tvHead.setText("委外加工单查询");
        tvProductionOrderNoId.setText("委外加工单");
        llOutsourceProcessOrder.setVisibility(View.GONE);
        llSellOrder.setVisibility(View.GONE);
        tv_6.setVisibility(View.GONE);
        tv_5.setVisibility(View.GONE);
        tvSellOrder1Input.setText("生产指示单");
        tv_warehouse1.setText("跟单员");
        tvWarehouse.setHint("请选跟单员");
        // This id is passed later to both loads and to both company list launches, so it must be
        // read before any of them.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        // One dialog serves both date fields. Its listener is attached once here and decides the
        // target field from pickerType each time a date is set.
        dateDialog = new DatePickerDialog(this);
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh calendar keeps the current time of day, but only the date part reaches
                // the formatter. Calendar recomputes its fields only at getTimeInMillis, so
                // setting the day after the month does not roll over when today is the 31st and
                // the picked month is shorter.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                // The picker's month is zero-based like Calendar.MONTH, so it goes through
                // unchanged.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                long timeInMillis = calendar.getTimeInMillis();

                String date = dateFormat.format(new Date(timeInMillis));

                if (pickerType == 1) {
                    tvStartTime.setText(date);
                } else {
                    tvEndTime.setText(date);
                }

            }
        });



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both requests read the same customerName and customerId extras, and only the request
        // code decides whether the customer or the processor fields are written. A result other
        // than RESULT_OK leaves the earlier pick in place, and data is read only in the RESULT_OK
        // branch.
        switch (requestCode) {
            case REQUEST_CUSTOMER:
                if (resultCode == RESULT_OK) {
                    tvCustomer.setText(data.getStringExtra("customerName"));
                    customerId = data.getLongExtra("customerId", 0);
                }
                break;
            case REQUEST_PROCESSOR:
                if (resultCode == RESULT_OK) {
                    tvProcessor.setText(data.getStringExtra("customerName"));
                    processorId = data.getLongExtra("customerId", 0);
                }
                break;


            default:
                break;
        }
    }
    /**
     * Runs only while the manager list is empty, and the callback appends every returned user.
     * Until that callback fires, showManagerPicker refuses to open. The arguments 1, 50 and 10177
     * are passed to the service as they stand.
     */
    private void loadManagers() {
        if (managerNames.size() <= 0) {
            Call<CompanyUsers> call = RetrofitClient.apiService.getCompanyUsersByAuthority(recentCompanyId, 1, 50, 10177);
            call.enqueue(new ResultCallback<CompanyUsers>() {
                @Override
                public void onSuccess(CompanyUsers result) {
                    for (int i = 0; i < result.getCompanyUsers().size(); i++) {
                        // The map put and the list add happen for each user, which keeps the two
                        // in step. The map is keyed by display name, so it can hold fewer entries
                        // than the list.
                        managerIdsByName.put(result.getCompanyUsers().get(i).getName(), result.getCompanyUsers().get(i).getUserId());
                        managerNames.add(result.getCompanyUsers().get(i).getName());
                    }

                }
            });
            addCall(call);
        }
    }
    private void loadProcesses() {
        // The guard checks managerNames, not processNames, so it depends on the manager list being
        // empty. That holds when this runs right after loadManagers, whose callback has not fired
        // yet.
        if (managerNames.size() <= 0) {
            // Requests the process list for the current company. Each entry's name goes to the
            // wheel list and its id to the lookup map.
            Call<Process> call = RetrofitClient.apiService.listProductionProcesses(recentCompanyId);
            call.enqueue(new ResultCallback<Process>() {
                @Override
                public void onSuccess(Process result) {
                    for (int i = 0; i < result.getDataResult().size(); i++) {
                        processIdsByName.put(result.getDataResult().get(i).getName(), result.getDataResult().get(i).getId());
                        processNames.add(result.getDataResult().get(i).getName());
                    }

                }
            });
            addCall(call);
        }

    }

    private void showManagerPicker() {
        // An empty list means the load has not completed or returned no users. In that case a
        // toast is shown and no dialog opens.
        if (managerNames.size() <= 0) {
            showToast("正在加载数据，请稍后...");
            return;
        }
        // The wheel gets an array copied from the name list at this moment, so names that arrive
        // later do not appear until the next open.
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(managerNames.toArray(new String[managerNames.size()]), "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String str, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String str, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String str, int index) {

            }

            @Override
            public void onConfirm(String str, int index) {
                wheelDialog.dismiss();
                // The manager row reuses tvWarehouse, which initViews relabelled. The id is found
                // from the label text through the name map, not from the index.
                tvWarehouse.setText(str);
                managerId = managerIdsByName.get(str);
            }
        });
        showDialog(wheelDialog);
    }

    private void showProcessPicker() {
        if (processNames.size() <= 0) {
            showToast("正在加载数据，请稍后...");
            return;
        }
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(processNames.toArray(new String[processNames.size()]), "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String str, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String str, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String str, int index) {

            }

            @Override
            public void onConfirm(String str, int index) {
                wheelDialog.dismiss();
                tvProcess.setText(str);
                // As with managers, the id is looked up by the confirmed name, so duplicate names
                // resolve to the last id loaded.
                processId = processIdsByName.get(str);
            }
        });
        showDialog(wheelDialog);
    }
    /**
     * Has no loading guard because the values come from the fixed state array. Confirming only
     * sets the text, and no id is kept for the state.
     */
    private void showStatePicker(String[] values) {
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(values, "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String str, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String str, int index) {

            }

            @Override
            public void onValueChanged(String str, int index) {

            }

            @Override
            public void onConfirm(String str, int index) {
                wheelDialog.dismiss();
                tvProductionState.setText(str);
            }
        });

        showDialog(wheelDialog);
    }

    /**
     * 将dialog显示出来
     */
    private void showDialog(WheelDialogFragment wheelDialog) {
        wheelDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    @OnClick({R.id.img_back, R.id.btn_reset, R.id.btn_commit, R.id.tv_start_time, R.id.tv_end_time,
            R.id.tv_warehouse, R.id.tv_customer, R.id.tv_production_state, R.id.tv_processor, R.id
            .tv_process})
    public void onClick(View view) {
        // Single handler for the ten views bound in the binding class. The view id selects the
        // action.
        switch (view.getId()) {
            case R.id.img_back: //返回
                finish();
                break;
            case R.id.btn_reset: //重置
                // Reset clears the visible text and the customer, processor, process and manager
                // ids.
                etProductionOrderNo.setText("");
                // Clearing the text lets each hint show again. The hints are set again with this
                // screen's wording, including the manager hint that initViews gave tvWarehouse.
                etProductionOrderNo.setHint("请输入单号查询");
                tvStartTime.setText("");
                tvStartTime.setHint("请选择");
                tvEndTime.setText("");
                tvEndTime.setHint("请选择");
                tvCustomer.setText("");
                tvCustomer.setHint("请选客户");
                tvProcessor.setText("");
                tvProcessor.setHint("请选加工商");
                tvProcess.setText("");
                tvProcess.setHint("请选工序");
                tvSellOrderInput.setText("");
                tvSellOrderInput.setHint("请输入单号查询");
                tvItemNumber.setText("");
                tvItemNumber.setHint("请输入货品编号");
                tvProductionState.setText("");
                tvProductionState.setHint("请选生产状态");
                tvWarehouse.setText("");
                tvWarehouse.setHint("请选跟单员");
                customerId = null;
                processorId = null;
                processId = null;
                managerId = null;
                break;
            case R.id.btn_commit: //确定
                Intent intent = new Intent();

                // Text fields go as strings, which are empty when left untouched.
                intent.putExtra("processOrderNo", etProductionOrderNo.getText().toString());
                intent.putExtra("startTime", tvStartTime.getText().toString());
                intent.putExtra("endTime", tvEndTime.getText().toString());
                // The ids are boxed Long fields, so Java picks the Serializable overload of
                // putExtra. An id that was never picked, or was reset, is stored as a null value
                // rather than 0.
                intent.putExtra("customerId", customerId);
                intent.putExtra("processorId", processorId);
                intent.putExtra("processId", processId);
                intent.putExtra("managerId", managerId);
                intent.putExtra("instructOrderNo", tvSellOrderInput.getText().toString());
                intent.putExtra("itemNo", tvItemNumber.getText().toString());
                // Carries the chosen state label, or an empty string when none was picked.
                intent.putExtra("productionStatus", tvProductionState.getText().toString());

                // The result goes to the activity that started this one for a result. finish
                // returns control there.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_start_time: //开始日期
                // pickerType must be set before show, because the dialog's listener reads it only
                // when the user sets a date.
                pickerType = 1;
                dateDialog.show();
                break;
            case R.id.tv_end_time: //结束日期
                pickerType = 2;
                dateDialog.show();
                break;
            case R.id.tv_warehouse: //跟单员
                showManagerPicker();
                break;
            case R.id.tv_customer: //客户
                // Customer and processor both open CompanyListActivity for the current company.
                // Only the nature extra (2 here, 1 for processors) and the request code differ.
                Intent customer = new Intent();
                customer.setClass(this, CompanyListActivity.class);
                customer.putExtra("companyId", recentCompanyId);
                customer.putExtra("nature", 2);
                startActivityForResult(customer, REQUEST_CUSTOMER);
                break;
            case R.id.tv_production_state: //生产状态
                showStatePicker(productionStates);
                break;
            case R.id.tv_processor: //加工商
                Intent processor = new Intent();
                processor.setClass(this, CompanyListActivity.class);
                processor.putExtra("companyId", recentCompanyId);
                processor.putExtra("nature", 1);
                startActivityForResult(processor, REQUEST_PROCESSOR);
                break;
            case R.id.tv_process: //工序
                showProcessPicker();
                break;

        }
    }


}
