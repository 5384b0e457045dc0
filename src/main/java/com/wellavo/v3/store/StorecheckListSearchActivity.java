/*
 * Shows a stock-take search form and hands its criteria back to the calling screen as an activity
 * result. onCreate relabels the layout and hides the rows it doesn't use. onResume fetches the
 * company's warehouses into a name list and a name-to-id map, which the wheel picker reads. Both
 * date fields share one date dialog, and currentTimeTarget decides which field receives the chosen
 * day; the warehouse picker stores the picked id in warehouseId. Reset clears the form, while
 * commit packs the order number, dates and warehouse id into the result intent and closes.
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
import com.wellavo.network.RetrofitClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class StorecheckListSearchActivity extends BaseActivity {

    private static final int TYPE_START_TIME = 1;            // 起始日期
    private static final int TYPE_END_TIME = 2;              // 结束日期

    @BindView(R.id.tv_head) TextView tvHead;
    @BindView(R.id.tv_store_orderNo_id) TextView tvStoreOrderNoId;               // 盘点单号
    @BindView(R.id.tv_start_time) TextView tvStartTime;                        // 起始日期
    @BindView(R.id.tv_end_time) TextView tvEndTime;                            // 结束日期
    @BindView(R.id.ll_warehouseIn) LinearLayout llWarehouseIn;                  // 仓库
    @BindView(R.id.tv_4) TextView tv_4;
    @BindView(R.id.tv_5) TextView tv_5;
    @BindView(R.id.tv_6) TextView tv_6;
    @BindView(R.id.tv_7) TextView tv_7;
    @BindView(R.id.tv_warehouse1) TextView tvWarehouse1;                   // 仓库
    @BindView(R.id.tv_warehouse) TextView tvWarehouse;                            // 仓库
    @BindView(R.id.et_store_orderNo) TextView etStoreOrderNo;                    // 订单号
    @BindView(R.id.ll_store_itemNo) LinearLayout llStoreItemNo;
    @BindView(R.id.ll_store_color) LinearLayout llStoreColor;
    @BindView(R.id.ll_tv_store_dyelot) LinearLayout llStoreDyelot;

    /**
     * Set by the tapped date field just before the shared dialog opens and read in onDateSet; it
     * holds TYPE_START_TIME or TYPE_END_TIME.
     */
    int currentTimeTarget = TYPE_START_TIME;
    private DatePickerDialog datePickerDialog;

    /**
     * Gives zero-padded text, so month index 0 and day 5 format as "-01-05" after the year.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Filled together with warehouseNames from the same response. If two warehouses share a name,
     * the list shows both entries but the map keeps only the later id.
     */
    HashMap<String, Long> warehouseIdMap = new HashMap<>();
    List<String> warehouseNames = new ArrayList<String>();
    /**
     * Null until a warehouse is confirmed, and null again after reset; it is sent back as it
     * stands on commit.
     */
    Long warehouseId;

    @Override
    protected int getLayoutResId() {
        return R.layout.store_list_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but loadWarehouses sends no request once names are held.
        loadWarehouses();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public void initViews() {

        tvHead.setText("盘点查询");
        tvStoreOrderNoId.setText("盘点单号");
        // Hides the rows this query doesn't use, leaving the order-number, date and warehouse
        // fields in use.
        llWarehouseIn.setVisibility(View.GONE);
        llStoreItemNo.setVisibility(View.GONE);
        llStoreColor.setVisibility(View.GONE);
        llStoreDyelot.setVisibility(View.GONE);

        tv_4.setVisibility(View.GONE);
        tv_5.setVisibility(View.GONE);
        tv_6.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);

        tvWarehouse1.setText("仓库");
        // onCreate runs before the first onResume, so loadWarehouses sees this stored company id.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        datePickerDialog = new DatePickerDialog(this);
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from the current time and replaces only the date parts; the yyyy-MM-dd
                // format then drops the time of day.
                Calendar dateAndTime = Calendar.getInstance();
                dateAndTime.set(Calendar.YEAR, year);
                // DatePicker and Calendar both count months from 0, so the value passes through
                // unchanged.
                dateAndTime.set(Calendar.MONTH, month);
                dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeInMillis = dateAndTime.getTimeInMillis();
                String timeStr = dateFormat.format(new Date(timeInMillis));
                if (currentTimeTarget == TYPE_START_TIME) {
                    tvStartTime.setText(timeStr);
                } else {
                    tvEndTime.setText(timeStr);
                }
            }
        });

    }

    private void loadWarehouses() {
        // Sends the request only while no names are held, so a filled list is reused on later
        // resumes.
        if (warehouseNames.size() <= 0) {
            Call<Warehouse> call = RetrofitClient.apiService.listWarehouses(recentCompanyId, 1, 999);
            call.enqueue(new ResultCallback<Warehouse>() {
                @Override
                public void onSuccess(Warehouse warehouse) {
                    // For each entry, adds its name to the picker list in response order and maps
                    // that name to its id.
                    for (int i = 0; i < warehouse.getWarehouses().size(); i++) {
                        warehouseIdMap.put(warehouse.getWarehouses().get(i).getWarehouseName(), warehouse.getWarehouses().get(i).getWarehouseId());
                        warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
                    }

                }
            });
            addCall(call);
        }
    }


    private void showWarehousePicker() {
        // The picker receives an array copy of the names as they stand when it opens.
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(warehouseNames.toArray(new String[warehouseNames.size()]), "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String leftWheelData, int wheelIndex) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String rightWheelData, int wheelIndex) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String numberPickerData, int currentPickerValue) {
            }

            @Override
            public void onConfirm(String rightWheelData, int wheelIndex) {
                wheelDialog.dismiss();
                tvWarehouse.setText(rightWheelData);
                // Looks the id up by the shown name, so a duplicate name resolves to the last id
                // stored for it.
                warehouseId = warehouseIdMap.get(rightWheelData);
            }
        });

        showWheelDialog(wheelDialog);
    }

    private void showWheelDialog(WheelDialogFragment wheelDialog) {
        wheelDialog.show(getSupportFragmentManager(), "");
    }

    @OnClick({R.id.img_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_warehouse, R.id.btn_reset, R.id.btn_commit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_reset:
                // Reset clears the texts and restores the hints, but it keeps the loaded warehouse
                // list and the current date target.
                etStoreOrderNo.setText("");
                etStoreOrderNo.setHint("请输入单号查询");
                tvStartTime.setText("");
                tvStartTime.setHint("请选择");
                tvEndTime.setText("");
                tvEndTime.setHint("请选择");
                tvWarehouse.setText("");
                tvWarehouse.setHint("请选仓库");
                warehouseId = null;
                break;
            case R.id.tv_warehouse:
                // Until the warehouse response arrives the list is empty, so the tap does nothing.
                if (warehouseNames.size() > 0) {
                    showWarehousePicker();
                }

                break;
            case R.id.tv_start_time: {
                // The target must be set before show so that onDateSet writes to the field that
                // was tapped.
                currentTimeTarget = TYPE_START_TIME;
                datePickerDialog.show();
                break;
            }
            case R.id.tv_end_time: {
                currentTimeTarget = TYPE_END_TIME;
                datePickerDialog.show();
                break;
            }
            case R.id.btn_commit: {
                Intent intent = new Intent();
                intent.putExtra("StoreCheckNo", etStoreOrderNo.getText().toString());
                // Dates that were never picked go back as empty strings, not null.
                intent.putExtra("startTime", tvStartTime.getText().toString());
                intent.putExtra("endTime", tvEndTime.getText().toString());
                // warehouseId is a Long, so this call uses the Serializable overload. A null id is
                // stored without unboxing, and the reader gets null when no warehouse was chosen.
                intent.putExtra("warehouseId", warehouseId);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }
}
