/*
 * Shows a search form whose order number, date range, warehouse, item number, color and dyelot
 * fields are returned to the calling activity as a result. A single date picker serves both date
 * fields, with dateSelectorType deciding which one the chosen date fills. The warehouse list is
 * fetched asynchronously on resume into a name list and a name-to-id map that the wheel dialog
 * reads from. Submitting packs every field into an Intent and finishes with RESULT_OK, while reset
 * clears the form without leaving the screen.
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

public class StorecutListSearchActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_store_orderNo_id)
    TextView tvStoreOrderNoId;
    @BindView(R.id.et_store_orderNo)
    TextView etStoreOrderNo;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_store_itemNo)
    TextView tvStoreItemNo;
    @BindView(R.id.tv_store_color)
    TextView tvStoreColor;
    @BindView(R.id.tv_store_dyelot)
    TextView tvStoreDyelot;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.ll_warehouseIn)
    LinearLayout llWarehouseIn;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_warehouse1)
    TextView tvWarehouse1;
    // Which text view the date picker result goes to
    int dateSelectorType = DATE_START;
    /**
     * Formats dates as year-month-day with no time part, so the time of day carried over in
     * onDateSet never reaches the text.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private DatePickerDialog datePickerDialog;
    /**
     * Boxed so it can be null while no warehouse is chosen; that null is passed on in the result
     * as it is.
     */
    Long selectedWarehouseId;
    /**
     * Keyed by warehouse name; if two warehouses share a name, the later one's id wins while the
     * name list shows both entries, so either entry yields the same id.
     */
    HashMap<String, Long> warehouseIdsByName = new HashMap<>();
    /**
     * Also serves as the emptiness check both for starting the request and for opening the picker.
     */
    List<String> warehouseNames = new ArrayList<>();
    private static final int DATE_START = 1;
    private static final int DATE_END = 2;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but loadWarehouses skips the request once names are present, so a
        // successful load is not repeated for this activity instance.
        loadWarehouses();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView dereferences the bound views, so they must already be bound when it runs.
        initView();
    }
    public void initView() {
        tvHead.setText("开剪查询");
        tvStoreOrderNoId.setText("开剪单号");
        // The row llWarehouseIn and tv_4 are hidden on this screen, and the heading and labels are
        // set in code rather than taken from the layout.
        llWarehouseIn.setVisibility(View.GONE);
        tv_4.setVisibility(View.GONE);
        tvWarehouse1.setText("仓库");

        // Read here in onCreate, which runs before onResume, so loadWarehouses sends the stored
        // company id.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        datePickerDialog = new DatePickerDialog(this);
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from the current moment, so only year, month and day are replaced; month
                // goes straight into Calendar.MONTH, where 0 means January.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                long time = calendar.getTimeInMillis();
                String date = dateFormat.format(new Date(time));
                // Any value other than DATE_START fills the end field; the value was set by the
                // click that opened the dialog.
                if (dateSelectorType == DATE_START) {
                    tvStartTime.setText(date);
                } else {
                    tvEndTime.setText(date);
                }
            }
        });


    }

    private void loadWarehouses() {
        // While the first request is still in flight the list is empty, so another resume can
        // start a second request; each response replaces the names rather than adding to them.
        if (warehouseNames.size() <= 0) {
            Call<Warehouse> call = config.listWarehouses(recentCompanyId, 1,999);
            call.enqueue(new ResultCallback<Warehouse>() {
                @Override
                public void onSuccess(Warehouse warehouse) {
                    warehouseIdsByName.clear();
                    warehouseNames.clear();
                    // The name list keeps the response order, which is the order the wheel dialog
                    // shows.
                    for (int i = 0; i < warehouse.getWarehouses().size(); i++) {
                        warehouseIdsByName.put(warehouse.getWarehouses().get(i).getWarehouseName(), warehouse.getWarehouses().get(i).getWarehouseId());
                        warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
                    }
                }
            });
            addCall(call);
        }
    }

    private void showWarehouseDialog() {
        // toArray makes a snapshot of warehouseNames, so a response arriving while the dialog is
        // open does not change its choices.
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(warehouseNames.toArray(new String[warehouseNames.size()]), "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String str, int position) {
                // Cancel and the right button only dismiss, leaving the previous warehouse text
                // and id untouched.
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String str, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String str, int position) {
            }

            @Override
            public void onConfirm(String str, int position) {
                wheelDialog.dismiss();
                tvWarehouse.setText(str);
                // The id is looked up by the displayed name; it stays null until a warehouse is
                // picked and is cleared by reset.
                selectedWarehouseId = warehouseIdsByName.get(str);
            }
        });
        showWheelDialog(wheelDialog);
    }

    private void showWheelDialog(WheelDialogFragment wheelDialog) {
        wheelDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    @OnClick({R.id.btn_commit, R.id.btn_reset, R.id.tv_end_time, R.id.tv_start_time, R.id.tv_warehouse, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Every text field goes in as a string, empty when blank since hints are not part
                // of getText, so the receiver cannot tell a cleared field from an untouched one.
                Intent intent = new Intent();
                intent.putExtra("storeCutNo", etStoreOrderNo.getText().toString());
                intent.putExtra("startTime", tvStartTime.getText().toString());
                intent.putExtra("endTime", tvEndTime.getText().toString());
                // A Long resolves to the Serializable overload of putExtra rather than the long
                // one, so this extra is null when no warehouse was picked and a reader must allow
                // for that.
                intent.putExtra("warehouseId", selectedWarehouseId);
                intent.putExtra("itemNo", tvStoreItemNo.getText().toString());
                intent.putExtra("colorName", tvStoreColor.getText().toString());
                intent.putExtra("dyelot", tvStoreDyelot.getText().toString());
                // finish returns control to the activity that started this screen for a result,
                // which receives these extras.
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Reset clears text and selectedWarehouseId and restores hints.
            case R.id.btn_reset:
                // The date target and the loaded warehouse list are left as they are, so the
                // pickers still work without reloading.
                selectedWarehouseId = null;
                etStoreOrderNo.setText("");
                etStoreOrderNo.setHint("请输入单号查询");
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

            case R.id.img_back:
                // Leaves without setResult, so the caller receives RESULT_CANCELED and no extras.
                finish();
                break;
            case R.id.tv_end_time:
                // The target is set before show because the one shared dialog picks the field only
                // when a date is set.
                dateSelectorType = DATE_END;
                datePickerDialog.show();
                break;
            case R.id.tv_start_time:
                dateSelectorType = DATE_START;
                datePickerDialog.show();
                break;
            case R.id.tv_warehouse:
                // Before the warehouse response has arrived, or if it held no warehouses, the tap
                // does nothing.
                if (warehouseNames.size() > 0) {
                    showWarehouseDialog();
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        // The views bound by id in this class must all exist in this layout, or binding throws.
        return R.layout.store_list_search;
    }
}
