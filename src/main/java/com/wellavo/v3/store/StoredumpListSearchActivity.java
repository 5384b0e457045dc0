/*
 * Collects search filters for store dump orders and returns them to the calling activity as result
 * extras. The warehouse list is requested on resume, but only while it is still empty. Its names
 * and ids are kept in a list and a map that both warehouse wheel pickers read. One date picker
 * serves both date fields, and pickerType, set by the tapped field, decides which one onDateSet
 * fills. Reset empties every field and both chosen warehouse ids. Commit sends all values back
 * with RESULT_OK and closes the screen.
 */
package com.wellavo.v3.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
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

public class StoredumpListSearchActivity extends BaseActivity {
    private static final int START_TIME_TYPE = 1;
    private static final int END_TIME_TYPE = 2;

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_store_orderNo_id)
    TextView tvStoreOrderNoId;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_warehouseIn)
    TextView tvWarehouseIn;
    @BindView(R.id.et_store_orderNo)
    TextView etStoreOrderNo;                //单号
    @BindView(R.id.tv_store_itemNo)
    TextView tvStoreItemNo;                //货品编号
    @BindView(R.id.tv_store_color)
    TextView tvStoreColor;                 //色名
    @BindView(R.id.tv_store_dyelot)
    TextView tvStoreDyelot;                //缸号


    private DatePickerDialog datePicker;
    /**
     * Set in onClick just before datePicker.show, and read when the date is chosen. Any value
     * other than START_TIME_TYPE fills the end field.
     */
    int pickerType = START_TIME_TYPE;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Null means no warehouse is chosen; it is set from warehouseIds when a warehouse is confirmed
     * and cleared by reset.
     */
    Long dumpinWarehouseId;
    Long dumpoutWarehouseId;

    /**
     * Warehouse name to id. If two warehouses share a name, the later one overwrites the earlier
     * id, while warehouseNames keeps both entries.
     */
    HashMap<String, Long> warehouseIds = new HashMap<>();
    /**
     * Names in server order, used as the wheel items and as the "loaded" check in loadWarehouses
     * and onClick.
     */
    List<String> warehouseNames = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.store_list_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but loadWarehouses only sends a request while no names are loaded.
        loadWarehouses();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public void initViews() {
        tvHead.setText("调拨查询");
        tvStoreOrderNoId.setText("调拨单号");

        // Read here in onCreate, which runs before the first onResume, so the warehouse request
        // already has the company id.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        datePicker = new DatePickerDialog(this);
        datePicker.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the date fields are replaced; the current time of day stays in the
                // Calendar, but the pattern drops it.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                // DatePicker months start at 0, as Calendar.MONTH does, so the value is used
                // without adjustment.
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timeInMillis = calendar.getTimeInMillis();
                String time = dateFormat.format(new Date(timeInMillis));

                if (pickerType == START_TIME_TYPE) {
                    tvStartTime.setText(time);
                } else {
                    tvEndTime.setText(time);
                }
            }
        });
    }

    private void loadWarehouses() {
        // The request is skipped once names are loaded. If the server returns no warehouses, every
        // later resume asks again.
        if (warehouseNames.size() <= 0) {
            Call<Warehouse> call = config.listWarehouses(recentCompanyId, 1, 999);
            call.enqueue(new ResultCallback<Warehouse>() {
                @Override
                public void onSuccess(Warehouse model) {
                    // Both collections are emptied first so that a repeated success does not add
                    // the same warehouses twice.
                    warehouseNames.clear();
                    warehouseIds.clear();
                    for (int i = 0; i < model.getWarehouses().size(); i++) {
                        warehouseIds.put(model.getWarehouses().get(i).getWarehouseName(), model.getWarehouses().get(i).getWarehouseId());
                        warehouseNames.add(model.getWarehouses().get(i).getWarehouseName());
                    }
                }
            });
            addCall(call);
        }
    }

    private void showWarehousePicker(final boolean isWarehouseIn) {

        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(warehouseNames.toArray(new String[warehouseNames.size()]), "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String data, int position) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(String data, int position) {
                dialog.dismiss();
            }

            @Override
            public void onValueChanged(String data, int position) {

            }

            @Override
            public void onConfirm(String data, int position) {
                dialog.dismiss();
                // isWarehouseIn false means the out warehouse. The selected name comes from
                // warehouseNames, so its id lookup uses the same key set.
                if (!isWarehouseIn) {
                    tvWarehouse.setText(data);
                    dumpoutWarehouseId = warehouseIds.get(data);

                } else {
                    tvWarehouseIn.setText(data);
                    dumpinWarehouseId = warehouseIds.get(data);
                }
            }
        });
        showWheel(dialog);
    }

    private void showWheel(final WheelDialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    @OnClick({R.id.img_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_warehouse, R.id.tv_warehouseIn, R.id.btn_reset, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_start_time:
                pickerType = START_TIME_TYPE;
                datePicker.show();
                break;
            case R.id.tv_end_time:
                pickerType = END_TIME_TYPE;
                datePicker.show();
                break;
            case R.id.tv_warehouse:
                // Without loaded names the picker is not opened; the tap is ignored until the list
                // arrives.
                if (warehouseNames.size() > 0) {
                    showWarehousePicker(false);
                } else {
                    return;
                }
                break;
            case R.id.tv_warehouseIn:
                if (warehouseNames.size() > 0) {
                    showWarehousePicker(true);
                } else {
                    return;
                }
                break;
            case R.id.btn_reset:
                // Reset clears the text and the chosen warehouse ids.
                etStoreOrderNo.setText("");
                // getText returns "" after this, so a commit right after reset sends empty
                // strings, not the hints.
                etStoreOrderNo.setHint("请输入单号查询");

                tvStartTime.setText("");
                tvStartTime.setHint("请选择");

                tvEndTime.setText("");
                tvEndTime.setHint("请选择");

                tvWarehouse.setText("");
                tvWarehouse.setHint("请选仓库");
                dumpoutWarehouseId = null;

                tvWarehouseIn.setText("");
                tvWarehouseIn.setHint("请选仓库");
                dumpinWarehouseId = null;

                tvStoreItemNo.setText("");
                tvStoreItemNo.setHint("请输入货品编号");

                tvStoreColor.setText("");
                tvStoreColor.setHint("请输入色名");

                tvStoreDyelot.setText("");
                tvStoreDyelot.setHint("请输入缸号");

                break;

            case R.id.btn_commit:
                Intent intent = new Intent();
                // Unfilled text fields are sent as empty strings rather than left out.
                intent.putExtra("storeDumpNo", etStoreOrderNo.getText().toString());
                intent.putExtra("startTime", tvStartTime.getText().toString());
                intent.putExtra("endTime", tvEndTime.getText().toString());
                // With a Long argument, putExtra resolves to the Serializable overload, so an
                // unchosen warehouse is stored as a null extra instead of being unboxed.
                intent.putExtra("dumpinWarehouseId", dumpinWarehouseId);
                intent.putExtra("dumpoutWarehouseId", dumpoutWarehouseId);
                intent.putExtra("itemNo", tvStoreItemNo.getText().toString());
                intent.putExtra("colorName", tvStoreColor.getText().toString());
                intent.putExtra("dyelot", tvStoreDyelot.getText().toString());
                // The result is set before finish so the caller receives RESULT_OK with these
                // extras when this screen closes.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
