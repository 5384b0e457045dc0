/*
 * Stock statistics screen. On create it sets the title, starts loading warehouses, company units
 * and store accounts, and fetches the inventory with empty filters. Async callbacks fill the name
 * lists and id maps that the warehouse and unit pickers read, and the picker listeners set the
 * filter fields. Search copies the item number from the edit box and refetches; reset restores the
 * default filters and labels and refetches. Every request is registered with addRequest.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CompanyUnit;
import com.wellavo.model.InventoryInfo;
import com.wellavo.model.StoreAccNum;
import com.wellavo.model.Warehouse;
import com.wellavo.network.RetrofitClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class warehouseStockListActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.table_content)
    TableLayout tlTableContent;
    @BindView(R.id.ed_edit)
    EditText edEdit;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    HashMap<String, Long> warehouseIds = new HashMap<>();//仓库ID
    List<String> warehouseNames = new ArrayList<>();//仓库列表
    HashMap<String, Long> unitIds = new HashMap<>();//单位ID
    List<String> unitNames = new ArrayList<>();//单位列表
    /**
     * 0 means no warehouse is chosen; requests send warehouseId only when it is above zero.
     */
    Long warehouseId = 0L;//选择的仓库ID
    String unit = "";//选择的单位
    private String itemNo = "";
    List<String> selectedItems = new ArrayList<>();
    List<InventoryInfo.InventoryInfoBean> inventoryItems;// 库存资料


    View.OnClickListener rowClickListener = new InventoryRowClickListener(warehouseStockListActivity.this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehouse_stocklist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because initViews writes tvHead at once, so the views
        // must already be bound; the enqueued loads then complete asynchronously.
        super.onCreate(savedInstanceState);
        initViews();
        loadInventory();
    }


    private void initViews() {
        tvHead.setText("库存统计");
        // loadWarehouses and loadCompanyUnits skip the request once their name lists are
        // non-empty.
        loadWarehouses();
        loadCompanyUnits();
        loadStoreAccounts();
    }


    /**
     * Restores the filter fields and picker labels to their initial values; the caller must then
     * call loadInventory to refresh the table.
     */
    private void resetFilters() {
        edEdit.setText("");
        tvUnit.setText("选择单位");
        tvWarehouse.setText("选择仓库");
        itemNo = "";
        unit = "";
        warehouseId = 0L;
    }

    private void loadStoreAccounts() {
        if (unitNames.size() <= 0) {
            HashMap<String, Object> params = new HashMap<>(11);
            params.put("companyId", lastCompanyId);
            if (warehouseId > 0) {
                params.put("warehouseId", warehouseId);
            }
            params.put("pageNo", 1);
            // One page of up to 999 entries; anything beyond that is not fetched.
            params.put("pageSize", 999);
            Call<StoreAccNum> req = RetrofitClient.apiService.listStoreAccNums(params);
            req.enqueue(new StoreAccNumCallback(this));
            addRequest(req);
        }
    }

    private void loadCompanyUnits() {
        if (unitNames.size() <= 0) {
            Call<CompanyUnit> req = RetrofitClient.apiService.listCompanyUnits(lastCompanyId, 1, 999);
            req.enqueue(new CompanyUnitCallback(this));
            addRequest(req);
        }
    }

    private void showUnitPicker(List<String> items, HashMap<String, Long> unitIds) {
        // The name lists are filled by async callbacks, so opening a picker before they arrive
        // only shows a wait toast.
        if (items.size() <= 0) {
            showToast("数据加载中，请稍后...");
            return;
        }
        WheelDialogFragment dateDialog = WheelDialogFragment.newInstance(items.toArray(new String[items.size()]), "取消", "", true, true, false);
        dateDialog.setOnWheelSelectListener(new WarehouseUnitSelectListener(warehouseStockListActivity.this, dateDialog));
        showPicker(dateDialog);

    }


    private void loadWarehouses() {
        if (warehouseNames.size() <= 0) {
            Call<Warehouse> req = RetrofitClient.apiService.listWarehouses(lastCompanyId, 1, 999);
            req.enqueue(new WarehouseCallback(warehouseStockListActivity.this));
            addRequest(req);
        }
    }

    private void showWarehousePicker(List<String> items, HashMap<String, Long> wareIds) {
        if (items.size() <= 0) {
            showToast("数据加载中，请稍后...");
            return;
        }
        WheelDialogFragment dateDialog = WheelDialogFragment.newInstance(items.toArray(new String[items.size()]), "取消", "", true, true, false);
        // Unlike the unit picker, this listener is also given the warehouse id map.
        dateDialog.setOnWheelSelectListener(new WarehouseSelectListener(warehouseStockListActivity.this, dateDialog, wareIds));
        showPicker(dateDialog);
    }

    private void showPicker(WheelDialogFragment dateDialog) {
        dateDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Builds the query from the current filters. unit and itemNo are always sent, as empty strings
     * when unset, while warehouseId is sent only when positive; qLevel is fixed to color.
     */
    private void loadInventory() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 999);
        params.put("companyId", lastCompanyId);
        params.put("qLevel", "color");
        params.put("unit", unit);
        if (warehouseId > 0) {
            params.put("warehouseId", warehouseId);
        }
        params.put("itemNo", itemNo);
        Call<InventoryInfo> req = RetrofitClient.apiService.listInventoryInfos(params);
        // Results come back asynchronously in InventoryTableCallback.
        req.enqueue(new InventoryTableCallback(warehouseStockListActivity.this));
        addRequest(req);
    }

    /**
     * The binding class routes all five views here through its forwarding listeners; the switch
     * tells them apart by view id.
     */
    @OnClick({R.id.img_back, R.id.tv_search, R.id.tv_warehouse, R.id.tv_unit, R.id.tv_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_unit:
                showUnitPicker(unitNames, unitIds);
                break;
            case R.id.tv_warehouse:
                showWarehousePicker(warehouseNames, warehouseIds);
                break;
            case R.id.tv_search:
                // Only the item number is taken from the edit box; the chosen warehouse and unit
                // stay as they are.
                itemNo = edEdit.getText().toString();
                loadInventory();
                break;
            case R.id.tv_reset:
                // Clearing comes before the reload, so the refetch uses empty filters.
                resetFilters();
                loadInventory();
                break;
        }
    }
}
