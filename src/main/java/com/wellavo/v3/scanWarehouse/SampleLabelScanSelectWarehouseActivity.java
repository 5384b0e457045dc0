/*
 * Lets the user pick a sample warehouse and then scan a sample, for either taking it in or taking
 * it out. onCreate reads the in/out mode, sets the heading and company id, then requests the
 * warehouse list. Warehouses of packing list type 1 are added in order to parallel lists of names
 * and ids. Tapping tv_warehouse shows them in a wheel dialog, and confirming one records its id.
 * The next step starts ScanActivity with request code 1. A successful scan passes the sampleId,
 * publicKey and mode on to SampleScanInWarehouseActivity.
 */
package com.wellavo.v3.scanWarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.network.ResultCallback;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.main.ScanActivity;
import com.wellavo.model.Warehouse;
import com.wellavo.utils.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class SampleLabelScanSelectWarehouseActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;

    /**
     * Warehouse name to id; duplicate names from the server collapse to the last id put, so the
     * picker takes the id from warehouseIdList.
     */
    HashMap<String, Long> warehouseIdMap = new HashMap<String, Long>();
    /**
     * The names and ids are parallel lists filled in the same loop, so index i in one matches
     * index i in the other.
     */
    List<String> warehouseNames = new ArrayList<>();
    List<Long> warehouseIdList = new ArrayList<>();
    private Long selectedWarehouseId;
    /**
     * A value of 0 selects the take-in heading and any other value selects take-out. The value is
     * passed on unchanged to the next screen.
     */
    private int isInWarehouse;

    @Override
    protected int getLayoutResId() {
        return R.layout.sample_in_warehouse;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the extra is missing, the mode defaults to 0, which means take-in.
        isInWarehouse = getIntent().getIntExtra("isInWarehouse",0);

        initViews();
        loadWarehouses();
    }

    public void initViews() {

        if (isInWarehouse == 0){

            tvHead.setText("样品扫码入库");

        }else {

            tvHead.setText("样品扫码出库");

        }

        tvWarehouse.setText("样品仓库");

        // The warehouse request in loadWarehouses reads this id, so it has to be set before that call.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
    }

    @Override
    @OnClick({R.id.img_back, R.id.btn_next_step, R.id.tv_warehouse})
    public void onClick(View view) {

        // tv_warehouse opens the warehouse dialog.
        switch (view.getId()) {

            case R.id.tv_warehouse:
                showWarehouseDialog(warehouseNames, warehouseIdMap);
                break;

            case R.id.img_back:
                finish();
                break;

            case R.id.btn_next_step:
                // The request code 1 equals REQUEST_SCAN, which is the only code onActivityResult
                // acts on.
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
        }
    }

    private static final int REQUEST_SCAN = 1;

    private void showWarehouseDialog(List<String> warehouseNames, HashMap<String, Long> warehouseIdMap) {//选仓库dialog
        // The list is empty while the request is still pending or when no warehouse has type 1. In
        // that case a toast is shown and no dialog opens.
        if (warehouseNames.size() <= 0) {
            showToast("请先选样品");
            return;
        }

        // The names are copied into an array in list order, so the index the dialog reports lines
        // up with warehouseIdList.
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(warehouseNames.toArray(new String[warehouseNames.size()]), "取消", "", true, true, false);

        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String content, int index) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(String content, int position) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(String content, int index) {
                dialog.dismiss();
                tvWarehouse.setText(content);
                // The id is looked up by position, so the id list and name list must come from
                // the same load.
                selectedWarehouseId = warehouseIdList.get(index);
            }

            @Override
            public void onValueChanged(String content, int position) {

            }
        });
        showDialog(dialog);
    }

    private void showDialog(final WheelDialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), "");
    }

    private void loadWarehouses() {
        // The request is sent only when no names are loaded yet. The lists are never cleared, so
        // this guard stops a second load from appending duplicates.
        if (warehouseNames.size() <= 0) {
            Call<Warehouse> call;
            call = config.listWarehouses(recentCompanyId, 1, 999);
            call.enqueue(new ResultCallback<Warehouse>() {
                @Override
                public void onSuccess(Warehouse warehouse) {
                    for (int i = 0; i < warehouse.getWarehouses().size(); i++) {
                        // Only entries whose packing list type is 1 are kept. For example, three
                        // warehouses of which two have type 1 give two names and two ids.
                        if (warehouse.getWarehouses().get(i).getPackingListType() == 1) {
                            warehouseIdMap.put(warehouse.getWarehouses().get(i).getWarehouseName(),warehouse.getWarehouses().get(i).getWarehouseId());
                            warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
                            warehouseIdList.add(warehouse.getWarehouses().get(i).getWarehouseId());
                        }
                    }
                }
            });

            addCall(call);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scan that returns RESULT_OK for REQUEST_SCAN moves on; a cancelled scan leaves
        // this screen as it is.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
              // If the extra is missing, the sample id defaults to 0.
              long sampleId = data.getLongExtra("sampleId",0);
              String publicKey = data.getStringExtra("publicKey");
              Bundle bundle = new Bundle();
              bundle.putLong("sampleId",sampleId);
              bundle.putString("publicKey",publicKey);
              bundle.putInt("isInWarehouse",isInWarehouse);
              openActivity(SampleScanInWarehouseActivity.class,bundle);
        }
    }
}
