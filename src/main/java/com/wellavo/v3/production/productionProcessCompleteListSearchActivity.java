/*
 * Collects search filters for an order list and returns them to the calling screen as a result
 * Intent. On create it relabels and trims a shared search layout, reads the company id from
 * preferences, and starts four asynchronous list requests whose results fill parallel name-list
 * and name-to-id map pairs. Tapping a field opens a date dialog, a CompanyListActivity pick whose
 * answer comes back through onActivityResult, or a wheel picker fed from one of those pairs. Each
 * choice sets a visible label plus a nullable id field. Commit packs texts and ids into the result
 * and finishes, while reset clears them.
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

public class productionProcessCompleteListSearchActivity extends BaseActivity {

    /**
     * Free text typed by the user; it is sent unchanged as "orderNo" on commit, so an untouched
     * field sends an empty string.
     */
    @BindView(R.id.et_production_orderNo)
    EditText etProductionOrderNo;      //工序完工单
    /**
     * Filled only by the date dialog when pickerType is REQUEST_CUSTOMER; its text, empty if never
     * picked, is sent as "startTime".
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;          //开始时间
    /**
     * Filled by the date dialog for any other pickerType; sent as "endTime".
     */
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;            //结束时间
    @BindView(R.id.tv_customer)
    TextView tvCustomer;           //客户
    @BindView(R.id.tv_processor)
    TextView tvProcessor;          //加工商
    @BindView(R.id.tv_sell_order)
    TextView tvSellOrder;       //销售单
    @BindView(R.id.tv_process)
    TextView tvProcess;            //工序
    /**
     * Shows the entry chosen through the type-3 wheel picker, whose id is kept in processOrderId.
     */
    @BindView(R.id.tv_production_state)
    TextView tvProductionState;       //委外加工单
    /**
     * Shows the user chosen through the type-2 wheel picker; the matching id is stored in
     * managerId, not in a field named after this view.
     */
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;              //跟单员


    /**
     * This row is hidden in initViews, so its view is bound but not shown on this screen.
     */
    @BindView(R.id.ll_outsource_process_order)
    LinearLayout llOutsourceProcessOrder;                //委外加工单布局
    @BindView(R.id.ll_processor)
    LinearLayout llProcessor;                 //加工商布局
    @BindView(R.id.ll_process)
    LinearLayout llProcess;                       //工序布局
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;                //客户布局
    @BindView(R.id.ll_item_number)
    LinearLayout llItemNumber;
    @BindView(R.id.ll_sell_order_input)
    LinearLayout llSellOrderInput;
    @BindView(R.id.ll_sell_order)
    LinearLayout llSellOrder;
    @BindView(R.id.ll_production_state)
    LinearLayout llProductionState;

    @BindView(R.id.tv_head)
    TextView tvHead;               //头部
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_9)
    TextView tv_9;
    @BindView(R.id.tv_11)
    TextView tv_11;

    @BindView(R.id.tv_customer1)
    TextView tvCustomer1;                  //客户左测文字提示
    @BindView(R.id.tv_sell_order1)
    TextView tvSellOrder1;                     //销售单文字提示
    @BindView(R.id.tv_item_number)
    TextView tvItemNumber;

    @BindView(R.id.tv_production_orderNo_id)
    TextView tvProductionOrderNoId;
    @BindView(R.id.tv_production_state1)
    TextView tvProductionState1;
    @BindView(R.id.tv_warehouse1)
    TextView tvWarehouse1;


    /**
     * Decides which date view the shared date dialog writes to; onClick sets it just before
     * showing the dialog.
     */
    int pickerType = REQUEST_CUSTOMER;
    private DatePickerDialog dateDialog;
    /**
     * A fixed locale keeps the yyyy-MM-dd output the same regardless of the device's locale
     * settings.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * The two request codes also serve as the start/end flag for pickerType, where
     * REQUEST_CUSTOMER means start date.
     */
    private final static int REQUEST_CUSTOMER = 1;
    private final static int REQUEST_PROCESSOR = 2;
    /**
     * All selected ids start as null, are set by a picker or activity result, are cleared by
     * reset, and are sent as null on commit when never chosen.
     */
    private Long customerId;
    Long managerId;
    private Long processorId;
    Long processId;          //工序id
    Long sellOrderId;         //销售单id
    Long processOrderId;      //委外加工单id

    /**
     * Each name list and its map are filled together by one load method: the list orders the wheel
     * entries and the map turns a chosen name back into its id. A repeated name adds a second list
     * entry but overwrites the map entry, so both entries resolve to the later id.
     */
    HashMap<String, Long> userIds = new HashMap<>();
    List<String> userNames = new ArrayList<>();

    HashMap<String, Long> processIds = new HashMap<>();
    List<String> processNames = new ArrayList<>();

    HashMap<String, Long> outsourceOrderIds = new HashMap<>();
    List<String> outsourceOrderNames = new ArrayList<>();

    HashMap<String, Long> sellOrderIds = new HashMap<>();
    List<String> sellOrderNames = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.production_list_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first because it reads recentCompanyId, which every load request
        // below sends.
        initViews();
        loadProcesses();
        loadUsers();
        loadOutsourceOrders();
        loadSaleOrders();
    }

    //初始化界面与日期选择
    public void initViews() {
        // Relabels the shared layout for this screen, since the header and these row labels and
        // hints are set in code rather than by the layout.
        tvHead.setText("\u5de5\u5e8f\u5b8c\u5de5\u5355\u67e5\u8be2");  //头部

        tvProductionOrderNoId.setText("\u5de5\u5e8f\u5b8c\u5de5\u5355");
        tvProductionState1.setText("\u59d4\u5916\u52a0\u5de5\u5355");
        tvProductionState.setHint("\u8bf7\u9009\u59d4\u5916\u52a0\u5de5\u5355");
        tvWarehouse1.setText("\u8ddf\u5355\u5458");
        tvWarehouse.setHint("\u8bf7\u9009\u8ddf\u5355\u5458");


        // Hides rows of the shared layout that this screen does not use; their values are still
        // read on commit only if bound to a filter field.
        llOutsourceProcessOrder.setVisibility(View.GONE);             //委外加工单
        llItemNumber.setVisibility(View.GONE);
        llSellOrderInput.setVisibility(View.GONE);

        tv_6.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);
        tv_11.setVisibility(View.GONE);


        // Assigns the inherited recentCompanyId field, which the list requests and the
        // CompanyListActivity intents pass along.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        dateDialog = new DatePickerDialog(this);
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from the current moment and overwrites year, month and day; month is the
                // picker's zero-based index, so index 0 gives January and formats as month 01.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long time = calendar.getTimeInMillis();
                String timeString = dateFormat.format(new Date(time));
                // The same dialog serves both date fields, so pickerType chooses the target view
                // at the moment a date is set.
                if (pickerType == REQUEST_CUSTOMER) {
                    tvStartTime.setText(timeString);

                } else {
                    tvEndTime.setText(timeString);

                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes open CompanyListActivity, which answers with the same "customerName"
        // and "customerId" extras; only the target view and id field differ. A missing id extra
        // becomes 0, and a cancelled pick leaves the previous value in place.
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
        }
    }


    //委外加工单
    private void loadOutsourceOrders() {
        // The empty-list guard limits each request to one success per activity instance, since the
        // lists are never cleared.
        if (outsourceOrderNames.size() <= 0) {
            Map<String, Object> map = new HashMap<>(2);
            map.put("companyId", recentCompanyId);
            Call<ProductionOutsourcelList> caller = config.listOutsourceProcesses(map);
            caller.enqueue(new ResultCallback<ProductionOutsourcelList>() {
                @Override
                public void onSuccess(ProductionOutsourcelList data) {
                    // Each returned order adds its number to the wheel list and maps that number
                    // to its id.
                    for (int i = 0; i < data.getDataResult().size(); i++) {
                        outsourceOrderIds.put(data.getDataResult().get(i).getOrderNo(), data.getDataResult().get(i).getOrderId());
                        outsourceOrderNames.add(data.getDataResult().get(i).getOrderNo());
                    }
                }
            });
            // Each request is passed to the base class's addCall after being enqueued, in the same
            // pattern as the other loads.
            addCall(caller);
        }
    }


    //销售单
    private void loadSaleOrders() {
        if (sellOrderNames.size() <= 0) {
            Map<String, Object> map = new HashMap<>(2);
            map.put("companyId", recentCompanyId);
            Call<SaleList> caller = config.listSales(map);
            caller.enqueue(new ResultCallback<SaleList>() {
                @Override
                public void onSuccess(SaleList data) {
                    for (int i = 0; i < data.getSellOrders().size(); i++) {
                        sellOrderIds.put(data.getSellOrders().get(i).getOrderNo(), data.getSellOrders().get(i).getOrderId());
                        sellOrderNames.add(data.getSellOrders().get(i).getOrderNo());
                    }
                }
            });
            addCall(caller);
        }
    }

    //工序
    private void loadProcesses() {
        if (processNames.size() <= 0) {
            // Unlike the other loads, this request takes the company id directly instead of a
            // parameter map.
            Call<com.wellavo.model.Process> caller = config.listProductionProcesses(recentCompanyId);
            caller.enqueue(new ResultCallback<com.wellavo.model.Process>() {
                @Override
                public void onSuccess(com.wellavo.model.Process data) {
                    for (int i = 0; i < data.getDataResult().size(); i++) {
                        processIds.put(data.getDataResult().get(i).getName(), data.getDataResult().get(i).getId());
                        // Process names become the wheel entries, and the map resolves a chosen
                        // name to its id.
                        processNames.add(data.getDataResult().get(i).getName());
                    }
                }
            });
            addCall(caller);
        }
    }

    //跟单员的接口
    private void loadUsers() {
        if (userNames.size() <= 0) {
            // Only the company users returned by this query fill the follower picker; the numeric
            // arguments are passed unchanged.
            Call<CompanyUsers> caller = config.getCompanyUsersByAuthority(recentCompanyId, 1, 50, 10177);
            caller.enqueue(new ResultCallback<CompanyUsers>() {
                @Override
                public void onSuccess(CompanyUsers data) {
                    for (int i = 0; i < data.getCompanyUsers().size(); i++) {
                        userIds.put(data.getCompanyUsers().get(i).getName(), data.getCompanyUsers().get(i).getUserId());
                        userNames.add(data.getCompanyUsers().get(i).getName());
                    }
                }
            });
            addCall(caller);
        }
    }

    /**
     * Shows a wheel dialog over a name list and, on confirm, stores the name and its mapped id
     * according to type: 1 process, 2 follower, 3 outsource order, 4 sale order.
     */
    private void showPicker(final List<String> data, final HashMap<String, Long> maps, final int type) {
        // The lists fill asynchronously, so a tap before the matching request succeeds only shows
        // a wait message instead of opening an empty wheel.
        if (data.size() <= 0) {
            showToast("\u6570\u636e\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u540e...");
            return;
        }
        // The names are copied into an array for the dialog, so entries added later do not appear
        // in a wheel that is already open.
        final WheelDialogFragment fragment = WheelDialogFragment.newInstance(data.toArray(new String[data.size()]), "\u53d6\u6d88", "", true, true, false);
        fragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String result, int position) {
                fragment.dismiss();
            }

            @Override
            public void onValueChanged(String result, int position) {

            }

            @Override
            public void onRightClick(String result, int position) {
                fragment.dismiss();
            }

            @Override
            public void onConfirm(String result, int position) {
                fragment.dismiss();
                // For example, tapping tv_process passes type 1, so confirming a name writes it to
                // tvProcess and its mapped id to processId; a name missing from the map gives
                // null.
                switch (type) {
                    case 1:
                        tvProcess.setText(result);
                        processId = maps.get(result);
                        break;
                    case 2:
                        tvWarehouse.setText(result);
                        managerId = maps.get(result);
                        break;
                    case 3:
                        tvProductionState.setText(result);
                        processOrderId = maps.get(result);
                        break;
                    case 4:
                        tvSellOrder.setText(result);
                        sellOrderId = maps.get(result);
                        break;
                }
            }
        });
        showFragment(fragment);

    }

    private void showFragment(WheelDialogFragment fragment) {
        // Shown with an empty tag, so the fragment cannot be looked up by tag later.
        fragment.show(getSupportFragmentManager(), "");
    }


    //点击事件
    @OnClick({R.id.img_back, R.id.tv_customer, R.id.tv_end_time, R.id.tv_start_time, R.id.tv_processor, R.id.btn_reset, R.id.btn_commit, R.id.tv_process, R.id.tv_production_state, R.id.tv_warehouse, R.id.tv_sell_order})
    @Override
    public void onClick(View view) {
        // Customer and processor taps start CompanyListActivity, date taps set pickerType and show
        // the dialog, and list-backed fields open showPicker with their type code.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_customer: {
                Intent intent = new Intent();
                intent.setClass(this, CompanyListActivity.class);
                intent.putExtra("companyId", recentCompanyId);
                // The result comes back in onActivityResult under REQUEST_CUSTOMER and fills
                // tvCustomer and customerId.
                startActivityForResult(intent, REQUEST_CUSTOMER);
                break;
            }
            case R.id.tv_start_time: {
                // Start date reuses REQUEST_CUSTOMER as its flag, matching the check in the date
                // listener.
                pickerType = REQUEST_CUSTOMER;
                dateDialog.show();
                break;
            }
            case R.id.tv_end_time: {
                pickerType = REQUEST_PROCESSOR;
                dateDialog.show();
                break;
            }

            case R.id.tv_warehouse:      //跟单员
                showPicker(userNames, userIds, 2);
                break;


            case R.id.tv_production_state://委外加工单
                showPicker(outsourceOrderNames, outsourceOrderIds, 3);
                break;
            case R.id.tv_process:  //工序
                showPicker(processNames, processIds, 1);
                break;
            case R.id.tv_processor: {   //加工商
                Intent intent = new Intent();
                intent.setClass(this, CompanyListActivity.class);
                intent.putExtra("companyId", recentCompanyId);
                // The extra "nature" of 1 is the only difference from the customer pick; the
                // result returns under REQUEST_PROCESSOR.
                intent.putExtra("nature", 1);
                startActivityForResult(intent, REQUEST_PROCESSOR);
                break;
            }
            case R.id.btn_commit: {
                Intent i = new Intent();
                // Text filters are read straight from the views, so unset ones are sent as empty
                // strings rather than null.
                i.putExtra("orderNo", etProductionOrderNo.getText().toString());
                i.putExtra("startTime", tvStartTime.getText().toString());
                i.putExtra("endTime", tvEndTime.getText().toString());
                // The id fields are boxed Long, so these calls take the Serializable overload and
                // an unselected filter travels as null rather than a default number.
                i.putExtra("customerId", customerId);
                i.putExtra("processorId", processorId);
                i.putExtra("processId", processId);
                i.putExtra("processOrderId", processOrderId);
                i.putExtra("managerId", managerId);
                i.putExtra("sellOrderId", sellOrderId);
                // The filters reach the caller only through this result; the back button finishes
                // without setting a result.
                setResult(RESULT_OK, i);
                finish();
                break;
            }
            case R.id.tv_sell_order://销售单
                showPicker(sellOrderNames, sellOrderIds, 4);
                break;
            case R.id.btn_reset: { //清空数据
                // The visible texts and hints are reset here, and the ids held in the fields are
                // cleared with them.
                etProductionOrderNo.setText("");
                etProductionOrderNo.setHint("\u8bf7\u8f93\u5165\u5355\u53f7\u67e5\u8be2");
                tvStartTime.setText("");
                tvStartTime.setHint("\u8bf7\u9009\u62e9");
                tvEndTime.setText("");
                tvEndTime.setHint("\u8bf7\u9009\u62e9");
                tvCustomer.setText("");
                tvCustomer.setHint("\u8bf7\u9009\u5ba2\u6237");
                tvProcessor.setText("");
                tvProcessor.setHint("\u8bf7\u9009\u52a0\u5de5\u5546");
                tvSellOrder.setText("");
                tvSellOrder.setHint("\u8bf7\u8f93\u5165\u5355\u53f7\u67e5\u8be2");
                tvProcess.setText("");
                tvProcess.setHint("\u8bf7\u9009\u5de5\u5e8f");
                tvProductionState.setText("");
                tvProductionState.setHint("\u8bf7\u9009\u59d4\u5916\u52a0\u5de5\u5355");
                tvWarehouse.setText("");
                tvWarehouse.setHint("\u8bf7\u9009\u8ddf\u5355\u5458");
                customerId = null;
                processorId = null;
                processId = null;
                processOrderId = null;
                managerId = null;
                sellOrderId = null;
                break;
            }
        }
    }

}
