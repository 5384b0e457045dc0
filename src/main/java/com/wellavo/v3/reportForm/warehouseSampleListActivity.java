/*
 * Shows the sample stock table. On start, and on each search or reset, loadSamples sends the
 * item-number, name and sample-type filters to listSampleStores and rebuilds the table with one
 * TableRow per returned record. The type filter is picked from a wheel dialog that lists
 * typeNames. typeIndexMap turns the picked label back into the numeric code kept in selectedType,
 * which the next search sends. Clicks on back, reset, search and the type label all reach
 * onViewClicked.
 */
package com.wellavo.v3.reportForm;

import android.os.Bundle;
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
import com.wellavo.model.InventoryInfo;
import com.wellavo.model.SampleStore;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 样品库存页面
 */
public class warehouseSampleListActivity extends BaseActivity {

    /**
     * Page title, set to "样品库存" in initViews.
     */
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.table_content)
    TableLayout tlTableContent;
    @BindView(R.id.ed_edit)
    EditText edEdit;
    @BindView(R.id.ed_edit_name)
    EditText edEditName;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    /**
     * Lookup from label to code for the type picker. Codes 0 to 4 must match the type switch used
     * when rows are drawn, so a label and its code have to change together in both places.
     */
    private HashMap<String, Integer> typeIndexMap = new HashMap<>();
    /**
     * Picker labels in display order. The picker hands back the chosen label rather than its
     * position, and typeIndexMap then resolves that label to a code.
     */
    private List<String> typeNames = new ArrayList<>();

    private Long warehouseId = 0L;
    private String unit = "";
    private String itemNo = "";
    /**
     * -1 means no type filter; loadSamples then sends an empty string for "type" instead of a
     * code.
     */
    private int selectedType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the type lookups and starts the first load.
        initViews();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_warehouse_samplelist;
    }

    private void initViews() {
        tvHead.setText("样品库存");
        // Both collections list the same five labels: typeIndexMap gives each label its code, and
        // typeNames gives its place on the wheel.
        typeIndexMap.put("米样", 0);
        typeIndexMap.put("挂卡", 1);
        typeIndexMap.put("公斤样", 2);
        typeIndexMap.put("样衣", 3);
        typeIndexMap.put("A4样", 4);
        typeNames.add("米样");
        typeNames.add("挂卡");
        typeNames.add("公斤样");
        typeNames.add("样衣");
        typeNames.add("A4样");

        // On the first load both text fields are empty and selectedType is -1, so every sample for
        // recentCompanyId is requested.
        loadSamples();
    }

    /**
     * Clears all three filters and puts the prompt text back on tvUnit. The table is not refreshed
     * here; the reset click reloads it afterwards.
     */
    private void resetFilters() {
        edEdit.setText("");
        edEditName.setText("");
        tvUnit.setText("选择类型");
        selectedType = -1;
    }

    private void loadSamples() {
        // The filters are sent as typed, so blank fields go out as empty strings. The request also
        // carries a fixed ordering code of 5 and asks for page 1 with up to 999 rows; no later
        // page is ever fetched.
        Map<String, Object> map = new HashMap<>(11);
        map.put("companyId", recentCompanyId);
        map.put("itemNo", edEdit.getText().toString());
        map.put("name", edEditName.getText().toString());
        // Example: with 公斤样 picked, selectedType is 2 and "type" goes out as the integer 2. With
        // nothing picked it goes out as an empty string.
        if (selectedType == -1) {
            map.put("type", "");
        } else {
            map.put("type", selectedType);
        }
        map.put("orderByType", 5);
        map.put("pageNo", 1);
        map.put("pageSize", 999);
        Call<SampleStore> call = config.listSampleStores(map);
        call.enqueue(new ResultCallback<SampleStore>() {
            @Override
            public void onSuccess(SampleStore sampleStore) {
                // Old rows are dropped first, so each result replaces the table instead of adding
                // to it. An empty result leaves the table empty.
                tlTableContent.removeAllViews();
                for (int i = 0; i < sampleStore.getDataResult().size(); i++) {
                    TableRow row = new TableRow(getSelf());
                    // Each row gets seven cells. Cases 0 to 5 fill item number, name, type label,
                    // colour, count and position. The seventh cell falls to the default branch, so
                    // it has no text but still gets the frame and styling below.
                    for (int j = 0; j < 7; j++) {
                        TextView textView = new TextView(getSelf());
                        LinearLayout.LayoutParams linearLayoutParams = new TableRow.LayoutParams();
                        switch (j) {
                            case 0:
                                textView.setText(sampleStore.getDataResult().get(i).getItemNo());
                                // Widths are given in dp and converted to pixels: 80 dp for the
                                // item number and 90 dp for each of the other filled columns.
                                linearLayoutParams.width = DisplayUtils.dpToPx(80);
                                break;
                            case 1:
                                textView.setText(sampleStore.getDataResult().get(i).getName());
                                linearLayoutParams.width = DisplayUtils.dpToPx(90);
                                break;
                            case 2:
                                // Turns the numeric type back into the same labels that
                                // typeIndexMap uses. Any other code leaves the cell empty.
                                switch (sampleStore.getDataResult().get(i).getType()) {
                                    case 0:
                                        textView.setText("米样");
                                        break;
                                    case 1:
                                        textView.setText("挂卡");
                                        break;
                                    case 2:
                                        textView.setText("公斤样");
                                        break;
                                    case 3:
                                        textView.setText("样衣");
                                        break;
                                    case 4:
                                        textView.setText("A4样");
                                        break;
                                    default:
                                        break;
                                }
                                linearLayoutParams.width = DisplayUtils.dpToPx(90);
                                break;
                            case 3:
                                // Color mark and name joined with '#', e.g. mark "12" and name "红"
                                // give "12#红"; a row without colour (挂卡, A4样) stays blank.
                                textView.setText(sampleStore.getDataResult().get(i).getColorName() == null ? "" : sampleStore.getDataResult().get(i).getColorMark() + "#" + sampleStore.getDataResult().get(i).getColorName());
                                linearLayoutParams.width = DisplayUtils.dpToPx(90);
                                break;
                            case 4:
                                // Concatenating with "" turns the count into a string before it
                                // goes to setText.
                                textView.setText(sampleStore.getDataResult().get(i).getNum() + "");
                                linearLayoutParams.width = DisplayUtils.dpToPx(90);
                                break;
                            case 5:
                                textView.setText(sampleStore.getDataResult().get(i).getDepotPosition());
                                linearLayoutParams.width = DisplayUtils.dpToPx(90);
                                break;
                            default:
                                break;
                        }
                        textView.setTextSize(12);
                        // The 120 height and the 20 top padding below are raw pixels, unlike the
                        // dp-based widths.
                        linearLayoutParams.height = 120;
                        // With the fixed height, text is limited to two lines, and anything longer
                        // is cut off.
                        textView.setMaxLines(2);
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView.setPadding(0, 20, 0, 0);
                        textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                        textView.setLayoutParams(linearLayoutParams);
                        row.addView(textView);
                        // The tag holds the row's index into getDataResult(). Setting it inside
                        // the cell loop writes the same value seven times. No click listener is
                        // attached here.
                        row.setTag(i);
                        row.setClickable(true);
                    }
                    tlTableContent.addView(row);
                }
            }
        });
        addCall(call);
    }

    /**
     * 显示滚动选择器
     */
    private void showTypePicker(final List<String> contents, final HashMap<String, Integer> map) {
        // Shows a wait message instead of an empty wheel. With the five labels that initViews
        // adds, this branch is not taken.
        if (contents.size() <= 0) {
            showToast("数据加载中，请稍后...");
            return;
        }
        // The array keeps the order of contents, so wheel position i is contents.get(i). The
        // remaining arguments go to WheelDialogFragment exactly as written.
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(contents.toArray(new String[contents.size()]), "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String item, int position) {
                // Cancelling only closes the dialog; selectedType and the label keep their
                // previous values.
                dialog.dismiss();
            }

            @Override
            public void onRightClick(String item, int position) {
                // The right button also just closes the dialog without changing the filter.
                dialog.dismiss();
            }

            @Override
            public void onValueChanged(String item, int position) {
            }

            // Confirming stores the label for display and its code for the next loadSamples. The
            // table is not reloaded until search or reset is pressed.
            @Override
            public void onConfirm(String item, int position) {
                dialog.dismiss();
                tvUnit.setText(item);
                selectedType = map.get(item);
            }
        });
        showDialog(dialog);
    }

    private void showDialog(WheelDialogFragment fragment) {
        // The dialog is shown through the support fragment manager with an empty tag.
        fragment.show(getSupportFragmentManager(), "");
    }

    private void loadInventory() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 999);
        map.put("companyId", recentCompanyId);
        map.put("qLevel", "color");
        map.put("unit", unit);
        if (warehouseId > 0) {
            map.put("warehouseId", warehouseId);
        }
        map.put("itemNo", itemNo);

        Call<InventoryInfo> call = config.listInventoryInfos(map);
        call.enqueue(new ResultCallback<InventoryInfo>() {
            @Override
            public void onSuccess(InventoryInfo inventoryInfo) {
                tlTableContent.removeAllViews();
                for (int i = 0; i < inventoryInfo.getDataResult().size(); i++) {
                    TableRow row = new TableRow(getSelf());
                    for (int j = 0; j < 7; j++) {
                        TextView textView = new TextView(getSelf());
                        LinearLayout.LayoutParams linearLayoutParams = new TableRow.LayoutParams();
                        switch (j) {
                            case 0:
                                textView.setText(inventoryInfo.getDataResult().get(i).getItemNo());
                                linearLayoutParams.width = DisplayUtils.dpToPx(80);
                                break;
                            case 1:
                                textView.setText(inventoryInfo.getDataResult().get(i).getItemName());
                                linearLayoutParams.width = DisplayUtils.dpToPx(90);
                                break;
                            case 2:
                                textView.setText(inventoryInfo.getDataResult().get(i).getMark() + "#" + inventoryInfo.getDataResult().get(i).getColorName());
                                linearLayoutParams.width = DisplayUtils.dpToPx(90);
                                break;
                            case 3:
                                textView.setText(inventoryInfo.getDataResult().get(i).getWarehouseName());
                                linearLayoutParams.width = DisplayUtils.dpToPx(90);
                                break;
                            case 4:
                                textView.setText(inventoryInfo.getDataResult().get(i).getDepotPosition());
                                linearLayoutParams.width = DisplayUtils.dpToPx(90);
                                break;
                            case 5:
                                textView.setText(inventoryInfo.getDataResult().get(i).getPackageNum() + inventoryInfo.getDataResult().get(i).getPackageUnit());
                                linearLayoutParams.width = DisplayUtils.dpToPx(90);
                                break;
                            case 6:
                                textView.setText(inventoryInfo.getDataResult().get(i).getQuantity() + inventoryInfo.getDataResult().get(i).getQuantityUnit());
                                linearLayoutParams.width = DisplayUtils.dpToPx(90);
                                textView.setTextColor(ResourceUtils.getColor(R.color.color_red));
                                break;
                            default:
                                break;
                        }
                        textView.setTextSize(12);
                        linearLayoutParams.height = 120;
                        textView.setMaxLines(2);
                        textView.setGravity(Gravity.CENTER_HORIZONTAL);
                        textView.setPadding(0, 20, 0, 0);
                        textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                        textView.setLayoutParams(linearLayoutParams);
                        row.addView(textView);
                        row.setTag(i);
                        row.setClickable(true);
                    }
                    tlTableContent.addView(row);
                }
            }
        });
        addCall(call);
    }

    /**
     * One handler serves four views. The binding class forwards each click here, and the switch
     * picks the action by view id.
     */
    @OnClick({R.id.tv_search, R.id.img_back, R.id.tv_reset, R.id.tv_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Reset clears the filters first and then reloads, so the table reflects the cleared
            // state.
            case R.id.tv_reset:
                resetFilters();
                loadSamples();
                break;
            // Search uses the current filters, including any type picked earlier from the wheel.
            case R.id.tv_search:
                loadSamples();
                break;
            case R.id.tv_unit:
                showTypePicker(typeNames, typeIndexMap);
                break;
        }
    }
}
