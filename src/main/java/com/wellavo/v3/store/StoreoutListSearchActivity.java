/*
 * Lets the user set filters for an outbound-stock search and returns them to the calling screen as
 * Intent extras. onCreate relabels the search layout and builds one date dialog. onResume fetches
 * warehouse names into a name list and a name-to-id map. The click handler then routes the start
 * and end date taps, the warehouse wheel picker, reset, submit and back. The date dialog and the
 * picker write into shared fields (timeType, warehouseId) that the submit branch reads later, and
 * the picker can only open once the warehouse request has filled warehouseNames.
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

public class StoreoutListSearchActivity extends BaseActivity {

    /**
     * Runs on every return to the screen, but loadWarehouses only sends a request while the name
     * list is still empty. A non-empty successful load is therefore fetched once, while an empty
     * response makes each later resume try again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        loadWarehouses();
    }

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_store_orderNo_id)
    TextView tvStoreOrderNoId;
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
     * Values for timeType that tell the shared date dialog's listener which text view receives the
     * picked date; they are only compared inside this activity.
     */
    private static final int REQUEST_START_TIME = 1;
    private static final int REQUEST_END_TIME = 2;

    /**
     * Set by onClick just before datePickerDialog.show(), so onDateSet writes to the field that
     * was tapped; it starts at the start-time value.
     */
    int timeType = REQUEST_START_TIME;
    private DatePickerDialog datePickerDialog;
    /**
     * Formats only the day part as yyyy-MM-dd, with a fixed locale so the output doesn't follow
     * the device locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Stays null until a warehouse is picked, and the reset button clears it back to null.
     */
    Long warehouseId;
    /**
     * Maps a warehouse name to its id. With duplicate names the later entry's id wins while
     * warehouseNames keeps both, so either wheel entry yields that same id.
     */
    HashMap<String, Long> warehouseIdMap = new HashMap<>();
    /**
     * Names shown in the wheel picker, in response order. Whether this list is empty decides both
     * refetching in loadWarehouses and opening the picker.
     */
    List<String> warehouseNames = new ArrayList<>();

    /**
     * initViews dereferences the bound views, so they must already be bound by super.onCreate, or
     * the first setText throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Adapts the layout to the outbound search by hiding two views and relabelling others. It also
     * reads the company id that loadWarehouses later sends, and builds the single date dialog
     * reused for both date fields.
     */
    public void initViews() {
        tvHead.setText("出库查询");
        tvStoreOrderNoId.setText("出库单号");
        llWarehouseIn.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);
        tvWarehouse1.setText("仓库");

        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        datePickerDialog = new DatePickerDialog(this);
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // Starts from the current time and overwrites only year, month and day; the
                // date-only format drops the time of day. DatePicker months are zero-based like
                // Calendar.MONTH, so a month of 0 passes straight through and prints as 01.
                Calendar calendar = Calendar.getInstance();

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);

                long time = calendar.getTimeInMillis();

                String date = dateFormat.format(new Date(time));

                if (timeType == REQUEST_START_TIME) {
                    tvStartTime.setText(date);
                } else {
                    tvEndTime.setText(date);
                }

            }
        });

    }

    /**
     * Fills the name list and id map from one asynchronous request. A second resume while a
     * request is still pending can send another one, which is why onSuccess clears both
     * collections before refilling them.
     */
    private void loadWarehouses() {
        if (warehouseNames.size() <= 0) {
            Call<Warehouse> warehousesCall = config.listWarehouses(recentCompanyId,
                    1, 999);
            warehousesCall.enqueue(new ResultCallback<Warehouse>() {
                @Override
                public void onSuccess(Warehouse warehouse) {
                    warehouseNames.clear();
                    warehouseIdMap.clear();
                    for (int i = 0; i < warehouse.getWarehouses().size(); i++) {
                        warehouseIdMap.put(warehouse.getWarehouses().get(i)
                                .getWarehouseName(), warehouse.getWarehouses().get(i)
                                .getWarehouseId());
                        warehouseNames.add(warehouse.getWarehouses().get(i)
                                .getWarehouseName());
                    }
                }
            });
            addCall(warehousesCall);
        }
    }


    /**
     * All six clickable ids reach this method through the view binding, and each case handles one
     * control.
     */
    @OnClick({R.id.img_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_warehouse, R.id
            .btn_reset, R.id.btn_commit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both date fields share one dialog, so timeType is set before show() to tell
            // onDateSet which view to fill.
            case R.id.tv_start_time:
                timeType = REQUEST_START_TIME;
                datePickerDialog.show();
                break;
            case R.id.tv_end_time:
                timeType = REQUEST_END_TIME;
                datePickerDialog.show();
                break;
            case R.id.btn_reset:
                etStoreOrderNo.setText("");
                // Reset clears text, restores hints and clears the chosen warehouseId.
                etStoreOrderNo.setHint("请输入单号查询");
                warehouseId = null;
                tvStartTime.setText("");
                tvStartTime.setHint("请选择");
                tvEndTime.setText("");
                tvEndTime.setHint("请选择");
                tvWarehouse.setText("");
                tvWarehouse.setHint("请选仓库");
                tvStoreItemNo.setText("");
                tvStoreItemNo.setHint("请输入货品编号");
                tvStoreColor.setText("");
                tvStoreColor.setHint("请输入色名");
                tvStoreDyelot.setText("");
                tvStoreDyelot.setHint("请输入缸号");
                break;
            // Hints are not part of getText(), so cleared fields are sent as empty strings.
            // warehouseId is a Long object, so putExtra resolves to the Serializable overload and
            // a null id is stored as null rather than unboxed. setResult must come before finish()
            // for the caller to receive the data.
            case R.id.btn_commit:
                Intent intent = new Intent();
                intent.putExtra("storeOutNo", etStoreOrderNo.getText
                        ().toString());
                intent.putExtra("startTime", tvStartTime.getText
                        ().toString());
                intent.putExtra("endTime", tvEndTime.getText
                        ().toString());
                intent.putExtra("warehouseId", warehouseId);
                intent.putExtra("itemNo", tvStoreItemNo.getText
                        ().toString());
                intent.putExtra("colorName", tvStoreColor.getText
                        ().toString());
                intent.putExtra("dyelot", tvStoreDyelot.getText
                        ().toString());

                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_warehouse:
                // A tap before the warehouse request has succeeded, or after it returned no
                // warehouses, does nothing.
                if (warehouseNames.size() > 0)
                    showWarehousePicker();
                break;
            // Closes without calling setResult, so the caller gets RESULT_CANCELED and no filters.
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Shows the loaded names in a wheel dialog. Only confirm changes the selection, storing the
     * shown name and looking up its id in warehouseIdMap; cancel and the right button just
     * dismiss, and scrolling changes nothing.
     */
    private void showWarehousePicker() {
        final WheelDialogFragment dialogFragment = WheelDialogFragment.newInstance(warehouseNames.toArray(new String[warehouseNames.size()]), "取消", "", true, true, false);
        dialogFragment.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String value, int id) {
                dialogFragment.dismiss();
            }

            @Override
            public void onRightClick(String value, int id) {
                dialogFragment.dismiss();
            }

            @Override
            public void onValueChanged(String value, int id) {

            }

            @Override
            public void onConfirm(String value, int id) {
                dialogFragment.dismiss();
                tvWarehouse.setText(value);
                warehouseId = warehouseIdMap.get(value);
            }
        });
        showDialogFragment(dialogFragment);
    }

    private void showDialogFragment(WheelDialogFragment dialogFragment) {
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.store_list_search;
    }

}
