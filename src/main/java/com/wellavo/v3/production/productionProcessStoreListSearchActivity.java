/*
 * Collects search filters on a form and returns them to the calling screen as result extras.
 * onCreate sets up the form, then starts two asynchronous loads. These fill name lists and
 * name-to-id maps for outsource orders and warehouses. The wheel picker reads those lists and
 * writes the chosen id into processOrderId or warehouseId. The processor comes back from
 * CompanyListActivity through onActivityResult, and both dates come from one DatePickerDialog
 * steered by dateTarget. The commit button packs all of this into the result and finishes.
 */
package com.wellavo.v3.production;

import android.app.Activity;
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
import com.wellavo.model.ProductionOutsourcelList;
import com.wellavo.model.Warehouse;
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

public class productionProcessStoreListSearchActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_production_orderNo_id)
    TextView tvProductionOrderNoId;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_processor)
    LinearLayout llProcessor;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.ll_outsource_process_order)
    LinearLayout llOutsourceProcessOrder;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.ll_process)
    LinearLayout llProcess;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.ll_item_number)
    LinearLayout llItemNumber;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.ll_production_state)
    LinearLayout llProductionState;
    @BindView(R.id.tv_9)
    TextView tv_9;
    @BindView(R.id.ll_sell_order)
    LinearLayout llSellOrder;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_warehouse1)
    TextView tvWarehouse1;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_production_state)
    TextView tvProductionState;
    @BindView(R.id.et_production_orderNo)
    EditText etProductionOrderNo;
    @BindView(R.id.tv_sell_order)
    TextView tvSellOrder;
    @BindView(R.id.tv_item_number)
    TextView tvItemNumber;
    @BindView(R.id.tv_sell_order1)
    TextView tvSellOrder1;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_customer1)
    TextView tvCustomer1;
    @BindView(R.id.tv_production_state1)
    TextView tvProductionState1;
    @BindView(R.id.tv_processor)
    TextView tvProcessor;
    @BindView(R.id.ll_sell_order_input)
    LinearLayout llSellOrderInput;
    @BindView(R.id.tv_11)
    TextView tv_11;
    @BindView(R.id.tv_outsource_process_order)
    TextView tvOutsourceProcessOrder;


    /**
     * Chooses which text view the shared date dialog writes to. The start and end time taps set it
     * just before showing the dialog, and onDateSet reads it on confirm. Any value other than 1
     * goes to the end time.
     */
    int dateTarget = 1;//1:开始时间，2:结束时间
    /**
     * One dialog serves both date fields. It is created in initViews, so it is null before that
     * runs.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Keeps only year, month and day. The same text is sent unchanged as startTime and endTime on
     * commit.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Paired with warehouseNames. The list feeds the wheel in response order, and the map turns
     * the confirmed name back into its id. Both stay empty until the warehouse request succeeds.
     */
    HashMap<String, Long> warehouseIdMap = new HashMap<>();
    List<String> warehouseNames = new ArrayList<>();

    /**
     * Same pairing for outsource orders, keyed by order number. If two orders share a number, both
     * appear in the list, but the map keeps only the id loaded last, so either choice yields that
     * id.
     */
    HashMap<String, Long> orderIdMap = new HashMap<>();
    List<String> orderNames = new ArrayList<>();

    /**
     * The three chosen ids stay null until picked and return to null on reset. Commit sends them
     * as they are.
     */
    private Long processorId;
    Long processOrderId;
    Long warehouseId;

    /**
     * These tell the picker's confirm handler which field and id to update. PICKER_WAREHOUSE
     * sharing the value 2 with the processor request code is no link: one is a picker type, the
     * other an activity request code.
     */
    private static final int PICKER_OUTSOURCE_ORDER = 1;
    private static final int PICKER_WAREHOUSE = 2;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The layout holds more filter rows than this search uses; initViews hides the extra ones and
     * retitles the rest.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.production_list_search;
    }


    /**
     * initViews must run before the two loads, because it reads recentCompanyId from preferences
     * and both requests send that id. Each load runs only from here, so a request that does not
     * succeed leaves its picker empty for the life of the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent();
        initViews();
        loadOutsourceOrders();
        loadWarehouses();
    }

    /**
     * Retitles the form, hides the unused rows and labels, reads the current company id and wires
     * the date dialog's listener.
     */
    public void initViews() {
        //工序缴库单查询
        tvHead.setText("工序缴库单查询");
        tvProductionOrderNoId.setText("工序缴库单");

        llSellOrderInput.setVisibility(View.GONE);
        llCustomer.setVisibility(View.GONE);
        llSellOrder.setVisibility(View.GONE);
        llProcess.setVisibility(View.GONE);
        llProductionState.setVisibility(View.GONE);

        tv_3.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);
        tv_8.setVisibility(View.GONE);
        tv_9.setVisibility(View.GONE);
        tv_11.setVisibility(View.GONE);

        // Fills recentCompanyId, which the two loads and the processor picker all send.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        datePickerDialog = new DatePickerDialog(this);
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Starts from the current time and overwrites only year, month and day.
                // monthOfYear is zero-based like Calendar.MONTH, so it needs no offset, and the
                // leftover time of day is dropped by the yyyy-MM-dd format.
                Calendar tCal = Calendar.getInstance();
                tCal.set(Calendar.YEAR, year);
                tCal.set(Calendar.MONTH, monthOfYear);
                tCal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long time = tCal.getTimeInMillis();
                String result = dateFormat.format(new Date(time));
                if (dateTarget == 1) {
                    tvStartTime.setText(result);
                } else {
                    tvEndTime.setText(result);
                }
            }
        });
    }

    /**
     * Receives the processor picked in CompanyListActivity. Only request code 2, the code the
     * processor tap uses, together with RESULT_OK is handled, so a cancelled pick keeps the
     * earlier processor.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            tvProcessor.setText(data.getStringExtra("customerName"));
            // If the reply has no customerId, the id becomes 0 rather than null, while the shown
            // name comes from customerName.
            processorId = data.getLongExtra("customerId", 0L);
        }
    }

    @Override
    @OnClick({R.id.btn_commit, R.id.img_back, R.id.tv_start_time, R.id.tv_end_time,
            R.id.tv_processor, R.id.tv_outsource_process_order, R.id.tv_warehouse, R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            // Returns every filter to the caller and closes. Dates and order number go as the
            // shown text, possibly empty. The Long ids match Intent's Serializable overload
            // without unboxing, so an unpicked id is stored as null instead of throwing.
            case R.id.btn_commit:
                Intent data = new Intent();
                data.putExtra("orderNo", etProductionOrderNo.getText().toString());
                data.putExtra("startTime", tvStartTime.getText().toString());
                data.putExtra("endTime", tvEndTime.getText().toString());
                data.putExtra("processOrderId", processOrderId);
                data.putExtra("warehouseId", warehouseId);
                data.putExtra("processorId", processorId);
                data.putExtra("itemNo", tvOutsourceProcessOrder.getText().toString());
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
            case R.id.btn_reset:
                // Reset clears the text and hints, and also clears processorId, processOrderId
                // and warehouseId, so a later commit sends no ids picked before the reset.
                processorId = null;
                processOrderId = null;
                warehouseId = null;
                etProductionOrderNo.setText("");
                etProductionOrderNo.setHint("请输入单号查询");
                tvStartTime.setText("");
                tvStartTime.setHint("请选择");
                tvEndTime.setText("");
                tvEndTime.setHint("请选择");
                tvProcessor.setText("");
                tvProcessor.setHint("请选加工商");
                tvOutsourceProcessOrder.setText("");
                tvOutsourceProcessOrder.setHint("请输入单号查询");
                tvItemNumber.setText("");
                tvItemNumber.setHint("请输入货品编号");
                tvWarehouse.setText("");
                tvWarehouse.setHint("请选仓库");
                break;
            case R.id.img_back:
                this.finish();
                break;
            // Setting dateTarget before showing the shared dialog routes the confirmed date to the
            // tapped field.
            case R.id.tv_start_time:
                dateTarget = 1;
                datePickerDialog.show();
                break;
            case R.id.tv_end_time:
                dateTarget = 2;
                datePickerDialog.show();
                break;
            // Opens the company list for the current company; its answer arrives in
            // onActivityResult under request code 2.
            case R.id.tv_processor:
                Intent intent = new Intent();
                intent.setClass(this, CompanyListActivity.class);
                intent.putExtra("companyId", recentCompanyId);
                intent.putExtra("nature", 1);
                startActivityForResult(intent, 2);
                break;
            // Both pickers share one wheel routine; each passes its own list and map so the chosen
            // name can be turned back into an id.
            case R.id.tv_outsource_process_order:
                showOptionPicker(orderNames, orderIdMap, PICKER_OUTSOURCE_ORDER);
                break;
            case R.id.tv_warehouse:
                showOptionPicker(warehouseNames, warehouseIdMap, PICKER_WAREHOUSE);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches outsource orders for the current company and fills orderNames and orderIdMap in
     * response order. The empty-list check skips the request when names are already present. Only
     * success is handled, so otherwise the lists stay empty and taps on the picker keep showing
     * the wait message.
     */
    private void loadOutsourceOrders() {
        if (orderNames.size() <= 0) {
            Map<String, Object> map = new HashMap<>(2);
            map.put("companyId", recentCompanyId);
            Call<ProductionOutsourcelList> call = config.listOutsourceProcesses(map);
            call.enqueue(new ResultCallback<ProductionOutsourcelList>() {

                @Override
                public void onSuccess(ProductionOutsourcelList result) {
                    for (int i = 0; i < result.getDataResult().size(); i++) {
                        orderIdMap.put(result.getDataResult().get(i).getOrderNo(), result.getDataResult().get(i).getOrderId());
                        orderNames.add(result.getDataResult().get(i).getOrderNo());
                    }
                }
            });
            addCall(call);
        }
    }

    /**
     * Same pattern for warehouses. Names go to warehouseNames in response order, and each name
     * maps to its id in warehouseIdMap, where a later duplicate name overwrites the earlier id.
     */
    private void loadWarehouses() {
        if (warehouseNames.size() <= 0) {
            Call<Warehouse> call = config.listWarehouses(recentCompanyId,1,999);
            call.enqueue(new ResultCallback<Warehouse>() {

                @Override
                public void onSuccess(Warehouse result) {
                    for (int i = 0; i < result.getWarehouses().size(); i++) {
                        warehouseIdMap.put(result.getWarehouses().get(i).getWarehouseName(), result.getWarehouses().get(i).getWarehouseId());
                        warehouseNames.add(result.getWarehouses().get(i).getWarehouseName());
                    }
                }
            });
            addCall(call);
        }
    }


    /**
     * Shows a wheel of the given names. On confirm it writes the chosen name and its looked-up id
     * into the field selected by pickerType.
     */
    private void showOptionPicker(final List<String> datas, final HashMap<String, Long> mapData, final int pickerType) {
        // An empty list means the load has not finished or did not succeed, so a message is shown
        // instead of an empty wheel.
        if (datas.size() <= 0) {
            showToast("数据加载中，请稍后...");
            return;
        }
        final WheelDialogFragment wheelFragment = WheelDialogFragment.newInstance(datas.toArray(new String[datas.size()]), "取消", "", true, true, false);
        wheelFragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String text, int index) {
                wheelFragment.dismiss();
            }

            @Override
            public void onRightClick(String text, int index) {
                wheelFragment.dismiss();
            }

            @Override
            public void onValueChanged(String text, int index) {

            }

            // Only confirm changes state. Cancel and the right button just dismiss, and scrolling
            // is ignored. The id comes from mapData by the displayed text, so it is null if that
            // name has no entry.
            @Override
            public void onConfirm(String text, int index) {
                wheelFragment.dismiss();
                switch (pickerType) {
                    case PICKER_OUTSOURCE_ORDER:
                        tvOutsourceProcessOrder.setText(text);
                        processOrderId = mapData.get(text);
                        break;
                    //仓库
                    case PICKER_WAREHOUSE:
                        tvWarehouse.setText(text);
                        warehouseId = mapData.get(text);
                        break;
                    default:
                        break;
                }

            }
        });
        showPickerFragment(wheelFragment);
    }

    /**
     * Shows the dialog through the support fragment manager with an empty tag.
     */
    private void showPickerFragment(WheelDialogFragment wheelFragment) {
        wheelFragment.show(getSupportFragmentManager(), "");
    }
}
