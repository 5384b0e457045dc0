/*
 * Lets the user set filters for stock-in records (order number, date range, warehouse, item
 * number, color name and dyelot) and returns them to the calling screen as Intent extras with
 * RESULT_OK. onCreate builds one shared date picker. Its listener writes into the start or end
 * field according to dateTarget, which each date tap sets just before showing the picker. onResume
 * fetches the warehouse list into warehouseNames and warehouseIdMap, and the warehouse picker
 * reads both to turn a chosen name into warehouseId. Reset clears every field, and commit reads
 * them as they stand and closes the screen.
 */
package com.wellavo.v3.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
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

import retrofit2.Call;

public class StoreinListSearchActivity extends BaseActivity {

    /**
     * Values for dateTarget that tell the single date picker which field its result goes to.
     */
    private static final int DATE_TYPE_START = 1;
    private static final int DATE_TYPE_END = 2;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_warehouseIn)
    LinearLayout llWarehouseIn;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_warehouse1)
    TextView tvWarehouse1;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.et_store_orderNo)
    TextView etStoreOrderNo;
    @BindView(R.id.tv_store_itemNo)
    TextView tvStoreItemNo;
    @BindView(R.id.tv_store_color)
    TextView tvStoreColor;
    @BindView(R.id.tv_store_dyelot)
    TextView tvStoreDyelot;

    /**
     * Set by the start or end time tap right before the picker opens and read when a date is set,
     * so the field tapped last receives the date.
     */
    int dateTarget = DATE_TYPE_START;
    private DatePickerDialog datePickerDialog;
    /**
     * Formats picked dates as yyyy-MM-dd text, which commit later sends back unchanged.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Maps each warehouse name to its id. With duplicate names the later put wins, while
     * warehouseNames keeps every entry in response order.
     */
    HashMap<String, Long> warehouseIdMap = new HashMap<>();
    List<String> warehouseNames = new ArrayList<>();
    /**
     * Null until a warehouse is confirmed in the picker, and set back to null by reset.
     */
    Long warehouseId;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but loadWarehouses only sends a request while the name list is
        // still empty.
        loadWarehouses();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.store_list_search;
    }

    public void initViews() {
        tvHead.setText("入库查询");

        //隐藏仓库
        llWarehouseIn.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);
        tvWarehouse1.setText("仓库");

        // The warehouse request reads this id, and onResume, which sends that request, runs after
        // onCreate, so it must be set here.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        datePickerDialog = new DatePickerDialog(this);
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The calendar starts at the current time and only year, month and day are
                // replaced. The month is zero-based as DatePicker gives it, and the MM pattern
                // prints month 0 as 01.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeInMillis = calendar.getTimeInMillis();
                String time = dateFormat.format(new Date(timeInMillis));
                // Any target other than start, which here can only be DATE_TYPE_END, writes the
                // end field.
                if (dateTarget == DATE_TYPE_START) {
                    tvStartTime.setText(time);
                } else {
                    tvEndTime.setText(time);
                }
            }
        });
    }

    //获取仓库信息
    private void loadWarehouses() {
        // Once a response has added names, later resumes skip the request. While none has been
        // added, each resume asks again.
        if (warehouseNames.size() <= 0) {
            // Requests a single page, page 1 with size 999. No further pages are fetched.
            Call<Warehouse> call = config.listWarehouses(recentCompanyId, 1, 999);
            call.enqueue(new ResultCallback<Warehouse>() {
                @Override
                public void onSuccess(Warehouse response) {
                    // Both collections are cleared before filling so that the names and the map
                    // reflect this response alone.
                    warehouseNames.clear();
                    warehouseIdMap.clear();
                    for (int i = 0; i < response.getWarehouses().size(); i++) {
                        warehouseIdMap.put(response.getWarehouses().get(i).getWarehouseName(), response.getWarehouses().get(i).getWarehouseId());
                        warehouseNames.add(response.getWarehouses().get(i).getWarehouseName());
                    }
                }
            });
            addCall(call);
        }
    }

    //选择仓库
    private void showWarehousePicker() {
        // The wheel is built from an array copy of the current names. The chosen position is never
        // used; on confirm the id is looked up by name.
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(warehouseNames.toArray(new String[warehouseNames.size()]), "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {

            @Override
            public void onCancel(String str, int pos) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(String str, int pos) {
                dialog.dismiss();
            }

            @Override
            public void onValueChanged(String str, int pos) {
            }

            @Override
            public void onConfirm(String str, int pos) {
                dialog.dismiss();
                tvWarehouse.setText(str);
                // Looks the id up by name, so for duplicate names this yields the id that was put
                // last.
                warehouseId = warehouseIdMap.get(str);
            }
        });
        showDialog(dialog);
    }

    private void showDialog(WheelDialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), "");
    }

    @OnClick({R.id.btn_commit, R.id.btn_reset, R.id.img_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_warehouse})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                Intent intent = new Intent();
                // Each text is read as displayed, so untouched fields give empty strings because
                // hints are not part of getText.
                intent.putExtra("storeInNo", etStoreOrderNo.getText().toString());
                intent.putExtra("startTime", tvStartTime.getText().toString());
                intent.putExtra("endTime", tvEndTime.getText().toString());
                // warehouseId is a boxed Long, so this resolves to the Serializable overload, and
                // null is stored as is when no warehouse was chosen.
                intent.putExtra("warehouseId", warehouseId);
                intent.putExtra("itemNo", tvStoreItemNo.getText().toString());
                intent.putExtra("colorName", tvStoreColor.getText().toString());
                intent.putExtra("dyelot", tvStoreDyelot.getText().toString());

                setResult(RESULT_OK, intent);
                finish();

                break;
            case R.id.btn_reset:
                // The reset clears the text and warehouseId, so a warehouse picked earlier is
                // not returned on the next commit.
                etStoreOrderNo.setText("");
                etStoreOrderNo.setHint("请输入单号查询");
                tvStartTime.setText("");
                tvStartTime.setHint("请选择");
                tvEndTime.setText("");
                tvEndTime.setHint("请选择");
                tvWarehouse.setText("");
                tvWarehouse.setHint("请选仓库");
                warehouseId = null;
                tvStoreItemNo.setText("");
                tvStoreItemNo.setHint("请输入货品编号");
                tvStoreColor.setText("");
                tvStoreColor.setHint("请输入色名");
                tvStoreDyelot.setText("");
                tvStoreDyelot.setHint("请输入缸号");
                break;

            case R.id.img_back:
                finish();
                break;
            case R.id.tv_start_time:
                dateTarget = DATE_TYPE_START;
                datePickerDialog.show();
                break;
            case R.id.tv_end_time:
                dateTarget = DATE_TYPE_END;
                datePickerDialog.show();
                break;
            case R.id.tv_warehouse:
                // Taps before any warehouse has loaded are ignored.
                if (warehouseNames.size() > 0) {
                    showWarehousePicker();
                }
                break;
        }
    }
}
