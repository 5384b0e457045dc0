/*
 * Shows a company's stock as a table, filtered by item number, warehouse and unit, plus a row of
 * per-unit stock totals. onCreate starts three one-shot loads (warehouse list, unit list, unit
 * totals) and then the first inventory query. All of them are asynchronous callbacks that fill the
 * shared name lists, id maps and views when their responses arrive. The pickers read those lists,
 * so they show a waiting toast until the matching load has finished. Picking a warehouse or unit
 * only updates the filter fields; the table is fetched again only when search or reset calls
 * loadInventory, and tapping a row opens a detail screen for entries flagged as having one.
 */
package com.wellavo.v3.reportForm;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.network.ResultCallback;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CompanyUnit;
import com.wellavo.model.InventoryInfo;
import com.wellavo.model.StoreAccNum;
import com.wellavo.model.Warehouse;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class warehouseStockListActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.table_content)
    TableLayout tlTableContent;//表格内容
    @BindView(R.id.ed_edit)
    EditText edEdit;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;//选择仓库
    @BindView(R.id.tv_unit)
    TextView tvUnit;//选择单位
    /**
     * Receives the per-unit total labels built in loadStockTotals.
     */
    @BindView(R.id.ll_warehouse)
    LinearLayout llWarehouse;

    /**
     * Set from the latest inventory response; a row's tag is its index in this list, so the list
     * must be the one the rows were built from.
     */
    private List<InventoryInfo.InventoryInfoBean> inventoryItems;//当前表格中的库存列表
    /**
     * Warehouse name to id, filled by loadWarehouses; if two warehouses share a name, the id
     * stored last wins.
     */
    private HashMap<String, Long> warehouseIds = new HashMap<>();
    /**
     * Picker choices in server order; a non-empty list also counts as already loaded for
     * loadWarehouses.
     */
    private List<String> warehouseNames = new ArrayList<>();
    /**
     * Unit name to id, filled by loadUnits; a repeated name keeps the id stored last.
     */
    private HashMap<String, Long> unitIds = new HashMap<>();
    /**
     * Unit picker choices; loadUnits and loadStockTotals both skip their request once this has
     * entries.
     */
    private List<String> unitNames = new ArrayList<>();
    /**
     * Running total per unit string, rounded to two decimals after every addition.
     */
    private HashMap<String, Double> unitTotals = new HashMap<>();
    /**
     * Units in first-seen order, so the total labels appear in the order the units occur in the
     * response.
     */
    private List<String> unitKeys = new ArrayList<>();
    /**
     * 0 means no warehouse filter; loadInventory and loadStockTotals send warehouseId only when it
     * is above 0.
     */
    private Long warehouseId = 0L;
    /**
     * Empty means no unit chosen; loadInventory still sends it as an empty unit parameter.
     */
    private String selectedUnit = "";
    /**
     * Item number search text, copied from the edit box only when search is tapped.
     */
    private String itemNo = "";
    private String stockSummaryHtml = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_warehouse_stocklist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list loads are enqueued before the first inventory query and none waits for another,
        // so the first table is fetched with no filters.
        initView();
        loadInventory();
    }

    private void initView() {
        tvHead.setText("库存统计");
        loadWarehouses();
        loadUnits();
        // warehouseId is still 0 here, so the totals cover all warehouses.
        loadStockTotals();
    }

    /**
     * Restores both the placeholder labels and the fields they mirror, so the next loadInventory
     * runs with no item, unit or warehouse filter; it does not reload on its own.
     */
    private void resetFilters() {
        edEdit.setText("");
        tvUnit.setText("选择单位");
        tvWarehouse.setText("选择仓库");
        itemNo = "";
        selectedUnit = "";
        warehouseId = 0L;
    }

    /**
     * 按单位汇总库存总数并显示
     */
    private void loadStockTotals() {
        // The guard reads unitNames, which loadUnits fills only when its own response arrives.
        if (unitNames.size() > 0) {
            return;
        }

        // 11 is only the HashMap's initial capacity hint.
        Map<String, Object> params = new HashMap<>(11);
        params.put("companyId", recentCompanyId);
        if (warehouseId > 0) {
            params.put("warehouseId", warehouseId);
        }
        params.put("pageNo", 1);
        // One page of up to 999 records; anything beyond that page is left out of the totals.
        params.put("pageSize", 999);

        Call<StoreAccNum> call = config.listStoreAccNums(params);
        call.enqueue(new ResultCallback<StoreAccNum>() {
            @Override
            public void onSuccess(StoreAccNum data) {
                // Each record adds its package count to its package unit's total and its quantity
                // to its quantity unit's total; when both use the same unit string they add into
                // one entry. Example: packageNum "1.234" in unit A gives round(123.4) / 100 =
                // 1.23, and a later "2.5" in A gives round((1.23 + 2.5) * 100) / 100 = 3.73.
                for (int i = 0; i < data.getDataResult().size(); i++) {
                    if (!unitKeys.contains(data.getDataResult().get(i).getPackageUnit())) {
                        unitKeys.add(data.getDataResult().get(i).getPackageUnit());
                        // Both numbers must parse as doubles; Double.parseDouble throws
                        // NumberFormatException for text that is not a number.
                        unitTotals.put(data.getDataResult().get(i).getPackageUnit(), Math.round(Double.parseDouble(data.getDataResult().get(i).getPackageNum()) * 100) / 100d);
                    } else {
                        unitTotals.put(data.getDataResult().get(i).getPackageUnit(), Math.round((unitTotals.get(data.getDataResult().get(i).getPackageUnit()) + Double.parseDouble(data.getDataResult().get(i).getPackageNum())) * 100) / 100d);
                    }

                    if (!unitKeys.contains(data.getDataResult().get(i).getQuantityUnit())) {
                        unitKeys.add(data.getDataResult().get(i).getQuantityUnit());
                        unitTotals.put(data.getDataResult().get(i).getQuantityUnit(), Math.round(Double.parseDouble(data.getDataResult().get(i).getQuantity()) * 100) / 100d);
                    } else {
                        unitTotals.put(data.getDataResult().get(i).getQuantityUnit(), Math.round((unitTotals.get(data.getDataResult().get(i).getQuantityUnit()) + Double.parseDouble(data.getDataResult().get(i).getQuantity())) * 100) / 100d);
                    }
                }

                for (int i = 0; i < unitKeys.size(); i++) {
                    // Units whose rounded total is exactly zero get no label; the Double is
                    // unboxed and compared numerically with 0.
                    if (unitTotals.get(unitKeys.get(i)) != 0) {
                        stockSummaryHtml += "库存总" + unitKeys.get(i) + "<font color='#FF0000'>" + unitTotals.get(unitKeys.get(i)) + "</font>";

                        // Labels wrap their text width and fill the container height, with margins
                        // in raw pixels (10 at the sides, 5 above and below).
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        TextView textView = new TextView(getSelf());
                        params.setMargins(10, 5, 10, 5);
                        textView.setTextSize(15);
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        textView.setCompoundDrawablePadding(5);
                        // Html.fromHtml turns the font tag into styled text, so only the total
                        // itself shows in red.
                        textView.setText(Html.fromHtml("库存总" + unitKeys.get(i) + "数<font color='#FF0000'>" + unitTotals.get(unitKeys.get(i)) + "</font>"));
                        textView.setLayoutParams(params);
                        llWarehouse.addView(textView);
                    }

                }
            }
        });

        addCall(call);
    }


    /**
     * 加载公司所有单位信息
     */
    private void loadUnits() {
        // Loaded once per activity: later calls return while the list holds any name.
        if (unitNames.size() > 0)
            return;
        // Only the first page of up to 999 units is requested.
        Call<CompanyUnit> addItemUnitResultRequest = config.listCompanyUnits(recentCompanyId, 1, 999);
        addItemUnitResultRequest.enqueue(new ResultCallback<CompanyUnit>() {
            @Override
            public void onSuccess(CompanyUnit res) {
                // Each unit's name goes into the picker list and maps to its id.
                for (int i = 0; i < res.getUnits().size(); i++) {
                    unitIds.put(res.getUnits().get(i).getUnitName(), res.getUnits().get(i).getCompanyUnitId());
                    unitNames.add(res.getUnits().get(i).getUnitName());
                }
            }
        });
        addCall(addItemUnitResultRequest);
    }

    /**
     * 单位选择
     */
    private void showUnitPicker(List<String> unitNames, final HashMap<String, Long> unitIds) {
        // An empty list means the unit response has not arrived yet or held no units, so the user
        // is asked to wait instead of seeing an empty wheel.
        if (unitNames.size() <= 0) {
            showToast("数据加载中，请稍后...");
            return;
        }
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(unitNames.toArray(new String[unitNames.size()]), "取消", "", true, true, false);

        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {

            @Override
            public void onConfirm(String str, int idx) {
                dialog.dismiss();
                // Only the label and the filter change; the table keeps its rows until search or
                // reset calls loadInventory.
                tvUnit.setText(str);
                selectedUnit = str;
            }

            @Override
            public void onValueChanged(String str, int idx) {
            }

            @Override
            public void onRightClick(String arg0, int arg1) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(String s, int i) {
                dialog.dismiss();

            }
        });
        showFragment(dialog);
    }

    private void loadWarehouses() {
        // Loaded once per activity, same as loadUnits.
        if (warehouseNames.size() > 0)
            return;

        Call<Warehouse> addItemWarehouseResultRequest = config.listWarehouses(recentCompanyId, 1, 999);
        addItemWarehouseResultRequest.enqueue(new ResultCallback<Warehouse>() {
            @Override
            public void onSuccess(Warehouse res) {
                // Each warehouse's name goes into the picker list and maps to its id.
                for (int i = 0; i < res.getWarehouses().size(); i++) {
                    warehouseIds.put(res.getWarehouses().get(i).getWarehouseName(), res.getWarehouses().get(i).getWarehouseId());
                    warehouseNames.add(res.getWarehouses().get(i).getWarehouseName());
                }
            }
        });
        addCall(addItemWarehouseResultRequest);
    }

    private void showWarehousePicker(List<String> warehouseNames, final HashMap<String, Long> warehouseIds) {
        // An empty list means the warehouse response has not arrived yet or held none.
        if (warehouseNames.size() <= 0) {
            showToast("数据加载中，请稍后...");
            return;
        }
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(warehouseNames.toArray(new String[warehouseNames.size()]), "取消", "", true, true, false);

        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {

            @Override
            public void onConfirm(String str, int idx) {
                dialog.dismiss();
                tvWarehouse.setText(str);
                // The name comes from the same list the map was built from, so the lookup finds an
                // id; with duplicate names it returns the one stored last.
                warehouseId = warehouseIds.get(str);
            }

            @Override
            public void onValueChanged(String str, int idx) {
            }

            @Override
            public void onRightClick(String arg0, int arg1) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(String s, int i) {
                dialog.dismiss();
            }
        });
        showFragment(dialog);
    }

    private void showFragment(WheelDialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * 搜索库存项目
     */
    private void loadInventory() {
        // Builds the query from the current filter fields, so callers set itemNo, selectedUnit and
        // warehouseId before calling it.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", 1);
        params.put("pageSize", 999);
        params.put("companyId", recentCompanyId);
        params.put("qLevel", "color");
        params.put("unit", selectedUnit);
        if (warehouseId > 0)
            params.put("warehouseId", warehouseId);
        params.put("itemNo", itemNo);

        Call<InventoryInfo> call = config.listInventoryInfos(params);
        call.enqueue(new ResultCallback<InventoryInfo>() {
            @Override
            public void onSuccess(InventoryInfo data) {
                // Old rows are cleared first, so each response fully replaces the table.
                tlTableContent.removeAllViews();
                for (int i = 0; i < data.getDataResult().size(); i++) {
                    inventoryItems = data.getDataResult();
                    TableRow tableRow = new TableRow(getSelf());
                    // Seven cells per row in a fixed order: item number, name, mark#colour,
                    // warehouse, position, package count with unit, and quantity with unit in red.
                    for (int j = 0; j < 7; j++) {
                        TextView textView = new TextView(getSelf());
                        TableRow.LayoutParams params = new TableRow.LayoutParams();
                        switch (j) {
                            case 0:
                                textView.setText(data.getDataResult().get(i).getItemNo());
                                // Widths go through dpToPx so columns keep the same physical size
                                // across screens: 80 dp for the first, 90 dp for the rest.
                                params.width = DisplayUtils.dpToPx(80);
                                break;
                            case 1:
                                textView.setText(data.getDataResult().get(i).getItemName());
                                params.width = DisplayUtils.dpToPx(90);
                                break;
                            case 2:
                                textView.setText(data.getDataResult().get(i).getMark() + "#" + data.getDataResult().get(i).getColorName());
                                params.width = DisplayUtils.dpToPx(90);
                                break;
                            case 3:
                                textView.setText(data.getDataResult().get(i).getWarehouseName());
                                params.width = DisplayUtils.dpToPx(90);
                                break;
                            case 4:
                                textView.setText(data.getDataResult().get(i).getDepotPosition());
                                params.width = DisplayUtils.dpToPx(90);
                                break;
                            case 5:
                                textView.setText(data.getDataResult().get(i).getPackageNum() + data.getDataResult().get(i).getPackageUnit());
                                params.width = DisplayUtils.dpToPx(90);
                                break;
                            case 6:
                                textView.setText(data.getDataResult().get(i).getQuantity() + data.getDataResult().get(i).getQuantityUnit());
                                params.width = DisplayUtils.dpToPx(90);
                                textView.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                break;
                        }
                        textView.setTextSize(12);
                        // The height of 120 and the top padding of 20 are raw pixels, unlike the
                        // dp widths.
                        params.height = 120;
                        textView.setMaxLines(2);
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView.setPadding(0, 20, 0, 0);
                        textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));

                        textView.setLayoutParams(params);
                        tableRow.addView(textView);
                        // The tag is the row's index in inventoryItems, which rowClickListener
                        // reads back; setting it inside the cell loop stores the same value once
                        // per cell.
                        tableRow.setTag(i);
                        tableRow.setClickable(true);
                        tableRow.setOnClickListener(rowClickListener);
                    }
                    tlTableContent.addView(tableRow);
                }
            }
        });

        addCall(call);
    }


    private View.OnClickListener rowClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The tag was stored as an Integer, so the cast unboxes it to the list index.
            int index = (int) view.getTag();

            // Only entries with cFlag 1 open the detail screen; any other value shows a toast
            // instead.
            if (inventoryItems.get(index).getcFlag() != 1) {
                showToast("暂无细码单");
                return;
            }

            Bundle data = new Bundle();
            data.putLong("itemId", inventoryItems.get(index).getItemId());
            data.putLong("colorId", inventoryItems.get(index).getColorId());
            data.putLong("warehouseId", inventoryItems.get(index).getWarehouseId());
            data.putString("SamplePicKey", inventoryItems.get(index).getOssKey());
            openActivity(warehouseStockSampleActivity.class, data);

        }
    };

    @OnClick({R.id.img_back, R.id.tv_reset, R.id.tv_search, R.id.tv_warehouse, R.id.tv_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_reset:
                // Reset clears every filter and reloads at once.
                resetFilters();
                loadInventory();
                break;
            case R.id.tv_search:
                // Search takes the typed item number together with whatever warehouse and unit
                // were picked earlier.
                itemNo = edEdit.getText().toString();
                loadInventory();
                break;
            case R.id.tv_warehouse:
                showWarehousePicker(warehouseNames, warehouseIds);
                break;
            case R.id.tv_unit:
                showUnitPicker(unitNames, unitIds);
                break;
        }
    }
}
