/*
 * Collects search criteria for production instruct orders and returns them to the caller as result
 * extras. Dates come from one shared date dialog whose target field is chosen by pickerType. The
 * customer comes from a company list activity through onActivityResult, the manager from a wheel
 * over users loaded once at creation, and the status from a wheel over statusOptions. Commit packs
 * the current field text and the chosen ids into an Intent, sets RESULT_OK and finishes; reset
 * clears both the views and the ids.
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
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * <pre>
 *     desc   : 生产指示单搜索
 * </pre>
 */
public class productionInstructListSearchActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_production_orderNo_id)
    TextView tvProductionOrderNoId;
    @BindView(R.id.et_production_orderNo)
    EditText etProductionOrderNo;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;

    @BindView(R.id.tv_sell_order_input)
    EditText tvSellOrderInput;
    @BindView(R.id.tv_sell_order)
    TextView tvSellOrder;
    @BindView(R.id.tv_item_number)
    TextView tvItemNumber;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_warehouse1)
    TextView tv_warehouse1;
    @BindView(R.id.tv_production_state)
    TextView tvProductionState;
    @BindView(R.id.ll_sell_order)
    LinearLayout llSellOrder;
    @BindView(R.id.ll_sell_order_input)
    LinearLayout llSellOrderInput;
    @BindView(R.id.ll_production_state)
    LinearLayout llproductionstate;
    @BindView(R.id.ll_processor)
    LinearLayout llProcessor;
    @BindView(R.id.ll_outsource_process_order)
    LinearLayout llOutsourceProcessOrder;
    @BindView(R.id.ll_process)
    LinearLayout llProcess;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.tv_9)
    TextView tv_9;


    private DatePickerDialog dateDialog;
    /**
     * Selects which text view the shared date dialog writes to; it is set just before the dialog
     * is shown.
     */
    int pickerType = 1;
    /**
     * PICKER_START also serves as the request code for the customer picker.
     */
    private static final int PICKER_START = 1;
    private static final int PICKER_END = 2;
    /**
     * Formats picked dates as yyyy-MM-dd, both for display and for the values returned on commit.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);


    /**
     * Both ids stay null until picked and go back to null on reset; whatever value they hold is
     * put into the result intent.
     */
    private Long customerId;                //客户ID
    Long managerId;                 //跟单员ID

    /**
     * Labels shown in the status wheel. The list fragment maps them, in this order, to codes 0 to
     * 3.
     */
    private String[] statusOptions = {"未发放","已发放","生产中","已完工"};
    /**
     * Users by display name; with duplicate names the last user's id wins, so the picker takes
     * the id from userIds by position.
     */
    HashMap<String,Long> userIdByName = new HashMap<>();
    /**
     * Parallel to userIds: index i in both lists is the same user, which lets the picker tell
     * users with the same name apart by position.
     */
    List<String> userNames = new ArrayList<>();
    List<Long> userIds = new ArrayList<>();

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
        // Views are configured before loadUsers because the user request needs recentCompanyId,
        // which initViews sets.
        super.onCreate(savedInstanceState);
        initViews();
        loadUsers();
    }

    public void initViews() {
        // Reuses a shared search layout: it hides the rows this search does not use and relabels
        // the warehouse row as the manager picker.
        tvHead.setText("生产指示单查询");
        tvProductionOrderNoId.setText("生产指示单");
        llProcessor.setVisibility(View.GONE);
        llOutsourceProcessOrder.setVisibility(View.GONE);
        llProcess.setVisibility(View.GONE);
        llSellOrder.setVisibility(View.GONE);
        llSellOrderInput.setVisibility(View.VISIBLE);
        llproductionstate.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);
        tv_5.setVisibility(View.GONE);
        tv_6.setVisibility(View.GONE);
        tv_8.setVisibility(View.GONE);
        tv_9.setVisibility(View.GONE);
        tv_warehouse1.setText("跟单员");
        tvWarehouse.setHint("请选跟单员");


        // recentCompanyId must be set before loadUsers, which sends it in the user request.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        dateDialog = new DatePickerDialog(this);
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from the current time and replaces only year, month and day. DatePicker
                // and Calendar both use zero-based months, so month passes through unchanged and
                // month 0 formats as 01.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeInMills = calendar.getTimeInMillis();
                String dateText = dateFormat.format(new Date(timeInMills));
                if (pickerType == PICKER_START) {
                    tvStartTime.setText(dateText);
                } else {
                    tvEndTime.setText(dateText);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the customer picker started with request code PICKER_START. A cancelled
        // pick leaves the previous customer in place.
        if (requestCode == PICKER_START && resultCode == RESULT_OK) {
            tvCustomer.setText(data.getStringExtra("customerName"));
            customerId = data.getLongExtra("customerId", 0);
        }
    }

    /**
     * One click handler serves every bound view and dispatches on the view id.
     */
    @Override
    @OnClick({R.id.tv_start_time, R.id.tv_warehouse, R.id.tv_end_time,  R.id.tv_customer, R.id.tv_production_state, R.id.btn_commit, R.id.btn_reset, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            //开始时间
            case R.id.tv_start_time:
                pickerType = PICKER_START;
                dateDialog.show();
                break;
            //结束时间
            case R.id.tv_end_time:
                pickerType = PICKER_END;
                dateDialog.show();
                break;
            //客户框
            case R.id.tv_customer:
                // Opens the company list for the current company; its result arrives in
                // onActivityResult under PICKER_START.
                Intent intent = new Intent();
                intent.setClass(this, CompanyListActivity.class);
                intent.putExtra("companyId",recentCompanyId);
                startActivityForResult(intent, PICKER_START);
                break;
            //跟单员框
            case R.id.tv_warehouse:
                    showUserPicker();
                break;
            //生产状态
            case R.id.tv_production_state:
                showStatusPicker(statusOptions);
                break;
            //提交
            case R.id.btn_commit:
                Intent intent2 = new Intent();
                // Sends the texts exactly as shown, so an unpicked date or status returns an empty
                // string, not its hint.
                intent2.putExtra("instructOrderNo",etProductionOrderNo.getText().toString());
                intent2.putExtra("startTime",tvStartTime.getText().toString());
                intent2.putExtra("endTime",tvEndTime.getText().toString());
                intent2.putExtra("customerId",customerId);
                intent2.putExtra("managerId",managerId);
                intent2.putExtra("sellOrderNo",tvSellOrderInput.getText().toString());
                intent2.putExtra("itemNo",tvItemNumber.getText().toString());
                intent2.putExtra("productionStatus",tvProductionState.getText().toString());
                setResult(RESULT_OK,intent2);
                finish();
                break;
            //重置
            case R.id.btn_reset:
                etProductionOrderNo.setText("");    etProductionOrderNo.setHint("请输入单号查询");
                tvStartTime.setText("");    tvStartTime.setHint("请选择");
                tvEndTime.setText("");      tvEndTime.setHint("请选择");
                tvCustomer.setText("");     tvCustomer.setHint("请选客户");
                tvSellOrderInput.setText("");   tvSellOrderInput.setHint("请输入单号查询");
                tvItemNumber.setText("");   tvItemNumber.setHint("请输入货品编号");
                tvProductionState.setText("");  tvProductionState.setHint("请选生产状态");
                tvWarehouse.setText("");    tvWarehouse.setHint("请选跟单员");
                // The ids go back to null, so a later commit returns no chosen customer or
                // manager.
                customerId = null;
                managerId = null;
                break;
            //返回
            case R.id.img_back:
                finish();
                break;
        }
    }

    //获取用户列表
    private void loadUsers() {
        // Skips the request when users are already loaded. The result fills the map and both lists
        // in one pass, so their indexes stay aligned.
        if (userNames.size() <= 0) {
            Call<CompanyUsers> call = config.getCompanyUsersByAuthority(recentCompanyId,1,50,10177);
            call.enqueue(new ResultCallback<CompanyUsers>() {
                @Override
                public void onSuccess(CompanyUsers result) {
                    for (int i = 0; i < result.getCompanyUsers().size(); i++) {
                        userIdByName.put(result.getCompanyUsers().get(i).getName(), result.getCompanyUsers().get(i).getUserId());
                        userNames.add(result.getCompanyUsers().get(i).getName());
                        userIds.add(result.getCompanyUsers().get(i).getUserId());
                    }

                }
            });
            addCall(call);
        }
    }
    //选择跟单员
    private void showUserPicker() {
        // Users arrive asynchronously, so until loadUsers has filled the list the picker only
        // shows a wait message.
        if (userNames.size() <= 0) {
            showToast("正在加载数据，请稍后...");
            return;
        }
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(userNames.toArray(new String[userNames.size()]),"取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onConfirm(String result, int pos) {
                wheelDialog.dismiss();
                tvWarehouse.setText(result);
                // The id is looked up by the selected position, using the list filled by loadUsers.
                managerId = userIds.get(pos);
            }

            @Override
            public void onRightClick(String result, int pos) {
                wheelDialog.dismiss();
            }

            @Override
            public void onCancel(String result, int pos) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String result, int pos) {
            }
        });
        showWheelDialog(wheelDialog);
    }

    //生产状态选单
    private void showStatusPicker(String[] dateList) {
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(dateList, "取消","", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onConfirm(String result, int pos) {
                wheelDialog.dismiss();
                tvProductionState.setText(result);
            }

            @Override
            public void onRightClick(String result, int pos) {

            }

            @Override
            public void onCancel(String result, int pos) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String result, int pos) {
            }
        });
        showWheelDialog(wheelDialog);
    }

    //显示选择框
    private void showWheelDialog(WheelDialogFragment dialog) {
        // Shows the dialog through the activity's fragment manager with an empty tag.
        dialog.show(getSupportFragmentManager(), "");
    }


}
