/*
 * Collects search criteria for outsourced stock-in orders and returns them to the calling activity
 * as Intent extras. onCreate hides the rows this search does not use and reads the recent company
 * id. It then starts two Retrofit loads that fill name lists and name-to-id maps for outsource
 * process orders and for warehouses. Tapping the order or warehouse field opens a wheel picker
 * over those loaded names, and the two date fields share one DatePickerDialog steered by
 * datePickTarget. The processor field hands off to CompanyListActivity, whose choice comes back in
 * onActivityResult, and commit packs the texts and the three chosen ids into the result before
 * finishing.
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

public class productionOutsourceStoreListSearchActivity extends BaseActivity {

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
     * Id of the processor company chosen in CompanyListActivity. It is null until a result arrives
     * and again after reset, and 0 if the result carried no customerId.
     */
    private Long processorId;
    /**
     * Id looked up in orderIdMap for the order name picked in the wheel; null when nothing has
     * been picked or after reset.
     */
    Long processOrderId;
    private DatePickerDialog dateDialog;
    /**
     * Tells the shared date dialog which view to write: 1 means tvStartTime and any other value
     * means tvEndTime. onClick sets it just before showing the dialog.
     */
    int datePickTarget = 1;
    /**
     * Formats picked dates as year-month-day, with month and day padded to two digits.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Pick types passed to showPicker. Its switch matches the literals 1 and 2, so changing these
     * values means changing those cases too.
     */
    private static final int PICK_PROCESS_ORDER = 1;
    private static final int PICK_WAREHOUSE = 2;
    /**
     * Id looked up in warehouseIdMap for the picked warehouse name; null until picked and after
     * reset.
     */
    Long warehouseId;

    @Override
    protected int getLayoutResId() {
        // Reuses a general production search layout; initViews hides the rows and labels this
        // search does not need.
        return R.layout.production_list_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the setup in order: hide unused rows and build the date dialog, then start the two
        // list loads. Both loads read recentCompanyId, which initViews assigns, so initViews
        // must run first.
        getIntent();
        initViews();
        loadOutsourceOrders();
        loadWarehouses();
    }

    /**
     * Only prepares the UI: title, hidden rows, company id and the date
     * dialog.
     */
    public void initViews() {

        // Retitles the shared layout and relabels its order-number row for this order type.
        tvHead.setText("委外缴库单查询");
        tvProductionOrderNoId.setText("委外缴库单");

        // These rows stay in the layout but take no space, so only the order number, date,
        // processor, outsource order and warehouse criteria remain usable.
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

        // 取出账户的最近公司id
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");

        dateDialog = new DatePickerDialog(this);
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // The current time of day stays in the Calendar, but only the date part reaches
                // the formatted text. Calendar.MONTH counts from 0, so month must arrive
                // zero-based, as Android's DatePicker reports it.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, month);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeInMillis = c.getTimeInMillis();
                String timeToShow = dateFormat.format(new Date(timeInMillis));
                // One dialog serves both fields, so the target chosen at tap time decides where
                // the date lands.
                if (datePickTarget == 1) {
                    tvStartTime.setText(timeToShow);
                } else {
                    tvEndTime.setText(timeToShow);
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            tvProcessor.setText(data.getStringExtra("customerName"));
            processorId = data.getLongExtra("customerId", 0);
        }
    }
    /**
     * Filled by the two loads and read by showPicker. Each list keeps names in response order for
     * the wheel, and each map turns the picked name back into its id. A name repeated in a
     * response appears twice in the list but maps to the last id seen.
     */
    HashMap<String, Long> warehouseIdMap = new HashMap<>();
    HashMap<String, Long> orderIdMap = new HashMap<>();
    List<String> warehouseNames = new ArrayList<>();
    List<String> orderNoList = new ArrayList<>();

    /**
     * Fetches outsource process orders for the recent company, and only while orderNoList is still
     * empty, so a repeat call after a successful load sends nothing. On success, each order's
     * number is added to the list and mapped to its id.
     */
    private void loadOutsourceOrders() {

        if (orderNoList.size() <= 0) {
            // Holds just the company id; the result type gives the orderNo and orderId pairs read
            // below.
            Map<String, Object> params = new HashMap<>(2);
            params.put("companyId", recentCompanyId);
            Call<ProductionOutsourcelList> orderCall = apiService.listOutsourceProcesses(params);
            orderCall.enqueue(new ResultCallback<ProductionOutsourcelList>() {
                @Override
                public void onSuccess(ProductionOutsourcelList resultModel) {
                    for (int i = 0; i < resultModel.getDataResult().size(); i++) {
                        orderIdMap.put(resultModel.getDataResult().get(i).getOrderNo(), resultModel.getDataResult().get(i).getOrderId());
                        orderNoList.add(resultModel.getDataResult().get(i).getOrderNo());
                    }
                }
            });
            // Hands the call to BaseActivity through addCall, which keeps track of the request
            // this activity started.
            addCall(orderCall);
        }
    }

    /**
     * Loads up to 999 warehouses from page 1 for the picker.
     */
    private void loadWarehouses() {
        // 仓库
        if (warehouseNames.size()<=0) {
            // Page 1 with a page size of 999, so all warehouses arrive in this single request only
            // while there are no more than 999.
            Call<Warehouse> call = apiService.listWarehouses(recentCompanyId, 1, 999);
            call.enqueue(new ResultCallback<Warehouse>() {
                @Override
                public void onSuccess(Warehouse warehouse) {
                    // Fills both the wheel's name list and the name-to-id map in one pass over the
                    // response.
                    for (int i = 0; i < warehouse.getWarehouses().size(); i++) {
                        warehouseIdMap.put(warehouse.getWarehouses().get(i).getWarehouseName(), warehouse.getWarehouses().get(i).getWarehouseId());
                        warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
                    }
                }
            });
            addCall(call);
        }
    }

    /**
     * Shows names in a wheel dialog; on confirm, it writes the picked name into the field for
     * pickType and looks up its id in ids. While a load is unfinished or returned nothing, it only
     * shows a wait toast, so the user has to tap again later.
     */
    private void showPicker(List<String> names, final HashMap<String, Long> ids, final int pickType) {
        if (names.size() <= 0) {
            showToast("数据加载中，请稍后...");
            return;
        }
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(names.toArray(new String[names.size()]), "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onConfirm(String itemName, int itemIndex) {
                wheelDialog.dismiss();
                switch (pickType) {
                    case 1:
                        tvOutsourceProcessOrder.setText(itemName);
                        // Map.get gives null for a name that is not a key, which leaves the id
                        // null and drops it from the commit result.
                        processOrderId = ids.get(itemName);
                        break;
                    case 2:
                        tvWarehouse.setText(itemName);
                        warehouseId = ids.get(itemName);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onValueChanged(String itemName, int itemIndex) {

            }

            // Right click and cancel only close the dialog, so the previous selection and id stay
            // as they were.
            @Override
            public void onRightClick(String itemName, int itemIndex) {
                wheelDialog.dismiss();
            }

            @Override
            public void onCancel(String itemName, int itemIndex) {
                wheelDialog.dismiss();
            }
        });
        showWheelDialog(wheelDialog);
    }

    private void showWheelDialog(WheelDialogFragment dialog) {
        // Shown through the support fragment manager with an empty tag.
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    @OnClick({R.id.tv_outsource_process_order,R.id.tv_end_time,R.id.img_back, R.id.tv_warehouse, R.id.tv_start_time, R.id.tv_processor, R.id.btn_reset, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_commit:
                // Sends the criteria back to the caller through setResult. The Long ids go in as
                // Serializable extras and are null when nothing was picked, so the caller has to
                // allow for missing ids.
                Intent i = new Intent();
                i.putExtra("orderNo",etProductionOrderNo.getText().toString());
                i.putExtra("startTime",tvStartTime.getText().toString());
                i.putExtra("endTime",tvEndTime.getText().toString());
                i.putExtra("processOrderId",processOrderId);
                i.putExtra("warehouseId",warehouseId);
                i.putExtra("processorId",processorId);
                // itemNo carries the picked outsource order name shown in tvOutsourceProcessOrder.
                i.putExtra("itemNo",tvOutsourceProcessOrder.getText().toString());

                setResult(RESULT_OK, i);
                finish();

                break;
            // Reset clears the text and hints on screen along with processOrderId, warehouseId
            // and processorId, so cleared criteria are not sent on commit.
            case R.id.btn_reset:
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
                processOrderId = null;
                warehouseId = null;
                processorId = null;
                break;
            case R.id.tv_start_time:
                // Setting the target before show() routes the dialog's result to the start-date
                // field.
                datePickTarget = 1;
                dateDialog.show();
                break;
            case R.id.tv_end_time:
                datePickTarget = 2;
                dateDialog.show();
                break;
            case R.id.tv_outsource_process_order:
                showPicker(orderNoList, orderIdMap, PICK_PROCESS_ORDER);
                break;
            case R.id.tv_warehouse:
                showPicker(warehouseNames, warehouseIdMap, PICK_WAREHOUSE);
                break;
            case R.id.tv_processor:
                // 打开公司列表
                Intent intent = new Intent();
                // Opens CompanyListActivity with the recent company id and nature 1. The pick
                // returns through onActivityResult under request code 2, which must stay in step
                // with the check there.
                intent.setClass(productionOutsourceStoreListSearchActivity.this, CompanyListActivity.class);
                intent.putExtra("companyId", recentCompanyId);
                intent.putExtra("nature", 1);
                startActivityForResult(intent, 2);
                break;
            default:
                break;
        }
    }
}
