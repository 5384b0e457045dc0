/*
 * Search form for delivery orders. It collects an order number, a date range, a customer, a
 * salesperson, a delivery status, an order type and a warehouse, then returns them as extras of a
 * RESULT_OK intent and finishes. onResume loads the salesperson and warehouse lists through the
 * API, and only while each list is still empty. Each load fills a name list for the wheel picker
 * and a name-to-id map; confirming a name looks up its id in that map. The customer comes back
 * from CompanyListActivity under request code 1. One date dialog serves both dates, and
 * datePickerTarget, set before the dialog is shown, decides which label it fills.
 */
package com.wellavo.v3.sale;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.CompanyListActivity;
import com.wellavo.main.R;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.Warehouse;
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

public class SaleDetailListSearchActivity extends BaseActivity {


    @BindView(R.id.et_sell_orderNo)
    EditText etSellOrderNo;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_customer_id)
    TextView tvCustomerId;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.tv_sellman_id)
    TextView tvSellmanId;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status1)
    TextView tvOrderStatus1;
    @BindView(R.id.tv_sale_order_type)
    TextView tvSaleOrderType;
    /**
     * initView relabels this row as the warehouse field, so its text holds the chosen warehouse
     * name rather than a close status.
     */
    @BindView(R.id.tv_sale_close_status)
    TextView tvSaleCloseStatus;
    @BindView(R.id.tv_sale_close_status1)
    TextView tvSaleCloseStatus1;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;

    /**
     * The date listener reads this when a date is picked, so it must be set before
     * dateDialog.show(); any value other than 1 writes the end date.
     */
    int datePickerTarget = 1;//1、代表开始、2、代表结束
    /**
     * The picker type values are passed into showStatusPicker so its shared confirm handler knows
     * which label to fill.
     */
    private final static int PICKER_TYPE_ORDER_STATUS = 1;
    private final static int PICKER_TYPE_ORDER_TYPE = 2;
    /**
     * Produces zero-padded year-month-day text, which is sent back unchanged as the date extras.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private DatePickerDialog dateDialog;
    /**
     * Read from preferences in initView, which runs in onCreate before the first onResume, so both
     * loads and the customer list get it.
     */
    private long companyId;
    /**
     * The three ids are boxed so null means "not chosen"; reset puts them back to null and submit
     * sends them as they are.
     */
    private Long customerId;   //客户Id
    Long sellerId;     //业务员Id
    Long warehouseId;  //仓库Id
    private String[] closeStatusOptions = {"已关闭", "未关闭"};
    /**
     * The picked label text itself, not an index, becomes the "status" extra.
     */
    private String[] deliveryStatusOptions = {"未发货", "已发货"};
    private String[] orderTypeOptions = {"剪样", "大货"};//订单类型
    /**
     * The names list keeps server order for the wheel and the map turns a confirmed name back into
     * its id; two entries with the same name leave only the last id in the map.
     */
    HashMap<String, Long> sellerIdsByName = new HashMap<>();
    HashMap<String, Long> warehouseIdsByName = new HashMap<>();
    List<String> sellerNames = new ArrayList<>();
    List<String> warehouseNames = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.sale_list_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadSellers();
        loadWarehouses();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    /**
     * Sets the caption texts on the shared layout for this delivery search, reads the company id,
     * and builds the date dialog once for reuse.
     */
    public void initView() {

        tvHead.setText("销货单查询");
        tvOrderId.setText("销货单号");
        tvOrderStatus1.setText("销货状态");
        tvSaleCloseStatus1.setText("仓库");
        tvSaleCloseStatus.setHint("请选仓库");
        companyId = AppPreferences.getLong("mRecentCompanyId");
        dateDialog = new DatePickerDialog(this);
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The calendar starts at the current moment and only year, month and day are
                // replaced; the formatter drops the time of day. The month arrives zero-based, as
                // Calendar expects.
                Calendar date = Calendar.getInstance();
                date.set(Calendar.YEAR, year);
                date.set(Calendar.MONTH, month);
                date.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long time = date.getTimeInMillis();
                String format = dateFormat.format(new Date(time));

                if (datePickerTarget == 1) {
                    tvStartTime.setText(format);
                } else {
                    tvEndTime.setText(format);
                }
            }
        });
    }

    /**
     * 查询业务员
     */
    private void loadSellers() {
        // Skips the request when names are already loaded.
        if (sellerNames.size() <= 0) {
            // Requests page 1 with a page size of 50 and an empty search string, so the wheel can
            // hold at most that one page of users.
            Call<CompanyUsers> c = RetrofitClient.apiService.searchCompanyUsers(companyId, 1, 50, "");
            c.enqueue(new ResultCallback<CompanyUsers>() {
                @Override
                public void onSuccess(CompanyUsers companyUsers) {
                    // Clearing first keeps a repeated success from listing names twice; map
                    // entries are simply overwritten by name.
                    sellerNames.clear();
                    for (int i = 0; i < companyUsers.getCompanyUsers().size(); i++) {
                        sellerIdsByName.put(companyUsers.getCompanyUsers().get(i).getName(), companyUsers.getCompanyUsers().get(i).getUserId());
                        sellerNames.add(companyUsers.getCompanyUsers().get(i).getName());
                    }
                }
            });
            addCall(c);
        }
    }

    /**
     * 选择业务员
     */
    private void showSellerPicker() {
        //显示滚轮Picker
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(sellerNames.toArray(new String[sellerNames.size()]),
                "取消", "", true, true, false);
        // Cancel and the right button only close the dialog; only confirm changes state.
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String selectedObject, int selectedId) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(String selectedObject, int selectedId) {
                dialog.dismiss();
            }

            @Override
            public void onValueChanged(String selectedObject, int selectedId) {

            }

            @Override
            public void onConfirm(String selectedObject, int selectedId) {
                dialog.dismiss();
                tvSellman.setText(selectedObject);
                // Looks the id up by the displayed name; a name absent from the map yields null.
                sellerId = sellerIdsByName.get(selectedObject);
            }
        });
        showPicker(dialog);
    }

    /**
     * 选择订单状态/类型
     */
    private void showStatusPicker(String[] options, final int pickerType) {
        // Shared by the status and type rows. The right button and value changes do nothing, so
        // the dialog closes only on cancel or confirm.
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(options,
                "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String selectedObject, int selectedId) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(String selectedObject, int selectedId) {

            }

            @Override
            public void onValueChanged(String selectedObject, int selectedId) {

            }

            @Override
            public void onConfirm(String selectedObject, int selectedId) {
                dialog.dismiss();
                // Fills only the label that matches pickerType; an unmatched value leaves every
                // label unchanged.
                switch (pickerType) {
                    case PICKER_TYPE_ORDER_STATUS:
                        tvOrderStatus.setText(selectedObject);
                        break;
                    case PICKER_TYPE_ORDER_TYPE:
                        tvSaleOrderType.setText(selectedObject);
                        break;
                    case 3:
                        tvSaleCloseStatus.setText(selectedObject);
                        break;
                }
            }
        });

        showPicker(dialog);
    }


    /**
     * 查询仓库
     */
    private void loadWarehouses() {
        if (warehouseNames.size() <= 0) {
            // Asks for page 1 with a page size of 999 in a single call.
            Call<Warehouse> c = RetrofitClient.apiService.listWarehouses(companyId, 1, 999);
            c.enqueue(new ResultCallback<Warehouse>() {
                @Override
                public void onSuccess(Warehouse warehouse) {
                    // Adds each warehouse name to the wheel list and maps it to its id.
                    for (int i = 0; i < warehouse.getWarehouses().size(); i++) {
                        warehouseIdsByName.put(warehouse.getWarehouses().get(i).getWarehouseName(), warehouse.getWarehouses().get(i).getWarehouseId());
                        warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
                    }
                }
            });
            addCall(c);
        }
    }

    //选择仓库
    private void showWarehousePicker() {
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(warehouseNames.toArray(new String[warehouseNames.size()]),
                "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String selectedObject, int selectedId) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(String selectedObject, int selectedId) {
                dialog.dismiss();
            }

            @Override
            public void onValueChanged(String selectedObject, int selectedId) {

            }

            @Override
            public void onConfirm(String selectedObject, int selectedId) {
                dialog.dismiss();
                tvSaleCloseStatus.setText(selectedObject);
                // Same lookup rule as for sellers: an unknown name gives null.
                warehouseId = warehouseIdsByName.get(selectedObject);
            }
        });
        showPicker(dialog);
    }

    private void showPicker(WheelDialogFragment fragment) {
        fragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when opening the customer list. A non-OK result keeps the
        // previous customer, and a missing id extra becomes 0.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                tvCustomer.setText(data.getStringExtra("customerName"));
                customerId = data.getLongExtra("customerId", 0);
            }
        }
    }

    @Override
    @OnClick({R.id.img_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_customer, R.id.tv_sellman,
            R.id.tv_order_status, R.id.tv_sale_order_type, R.id.tv_sale_close_status, R.id.btn_commit, R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_start_time:
                datePickerTarget = 1;
                dateDialog.show();
                break;
            case R.id.tv_end_time:
                datePickerTarget = 2;
                dateDialog.show();
                break;
            case R.id.tv_sellman:
                // Until the seller list has arrived, taps on this row do nothing; the warehouse
                // row follows the same rule.
                if (sellerNames.size() > 0) {
                    showSellerPicker();
                }
                break;
            case R.id.tv_customer:
                Intent intent = new Intent();
                intent.setClass(SaleDetailListSearchActivity.this, CompanyListActivity.class);
                // The customer list receives the same company id used for the API calls.
                intent.putExtra("companyId", companyId);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_order_status:
                showStatusPicker(deliveryStatusOptions, PICKER_TYPE_ORDER_STATUS);
                break;
            case R.id.tv_sale_order_type:
                showStatusPicker(orderTypeOptions, PICKER_TYPE_ORDER_TYPE);
                break;
            case R.id.tv_sale_close_status:
                if (warehouseNames.size() > 0) {
                    showWarehousePicker();
                }
                break;
            case R.id.btn_commit:
                // Unset dates are sent as empty strings and unchosen ids as null. Status and type
                // go out as their displayed labels. SaleFragment reads these keys back under
                // request code TYPE_DELIVER.
                Intent intent1 = new Intent();
                intent1.putExtra("deliverNo", etSellOrderNo.getText().toString());
                intent1.putExtra("deliverDateStart", tvStartTime.getText().toString());
                intent1.putExtra("deliverDateEnd", tvEndTime.getText().toString());
                intent1.putExtra("customerId", customerId);
                intent1.putExtra("sellerId", sellerId);
                intent1.putExtra("status", tvOrderStatus.getText().toString());
                intent1.putExtra("type", tvSaleOrderType.getText().toString());
                intent1.putExtra("warehouseId", warehouseId);
                setResult(RESULT_OK, intent1);
                finish();
                Log.e("发送", customerId + "");
                break;
            case R.id.btn_reset:
                // Empties every field, restores its hint and nulls the matching id, so a later
                // submit sends the unfiltered values.
                etSellOrderNo.setText("");
                etSellOrderNo.setHint("请输入单号查询");
                tvStartTime.setText("");
                tvStartTime.setHint("请选择");
                tvEndTime.setText("");
                tvEndTime.setHint("请选择");
                tvCustomer.setText("");
                tvCustomer.setHint("请选客户");
                customerId = null;
                tvSellman.setText("");
                tvSellman.setHint("请选业务员");
                sellerId = null;
                tvOrderStatus.setText("");
                tvOrderStatus.setHint("请选状态");
                tvSaleOrderType.setText("");
                tvSaleOrderType.setHint("请选类型");
                tvSaleCloseStatus.setText("");
                tvSaleCloseStatus.setHint("请选仓库");
                warehouseId = null;
                break;
        }
    }
}
