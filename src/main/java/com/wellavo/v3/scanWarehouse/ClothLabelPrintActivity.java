/*
 * Gathers the inputs for printing a cloth label and passes them to NormalKeyBoardActivity. Those
 * inputs are the processor or customer, warehouse, item number, color, dyelot, unit and, for some
 * company ids, a contract number or warehouse note. Warehouse and contract lists are requested
 * once at creation. The color list is requested only after ItemNumberSearchActivity returns an
 * item, which also sets hasSample and may lock the unit. Picker dialogs write their choice back
 * into the shared fields, and the next-step button validates the inputs, requests the max bolt
 * number, and builds the intent only inside that request's success callback.
 */
package com.wellavo.v3.scanWarehouse;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.network.ResultCallback;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.CompanyListActivity;
import com.wellavo.main.R;
import com.wellavo.model.ContractNum;
import com.wellavo.model.MaxBoltNo;
import com.wellavo.model.Warehouse;
import com.wellavo.model.samplesColorDetail;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

/**
 * 布匹标签打印
 */
public class ClothLabelPrintActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_processor)
    TextView tvProcessor;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_item_number)
    TextView tvItemNumber;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_dyelot_number1)
    TextView tvDyelotNumber1;
    @BindView(R.id.et_dyelot_number)
    EditText etDyelotNumber;
    @BindView(R.id.et_warehouse_info)
    EditText etWarehouseInfo;
    @BindView(R.id.tv_unit12)
    TextView tvunit12;
    @BindView(R.id.tv_processor1)
    TextView tvProcessor1;
    @BindView(R.id.ll_contract)
    LinearLayout llContract;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.ll_warehouse_info)
    LinearLayout llWarehouseInfo;
    @BindView(R.id.tv_9)
    TextView tv_9;

    /**
     * Set from the request-code 1 result; stays null until a processor or customer is picked and
     * is forwarded as-is.
     */
    Long processorId;
    Long warehouseId;
    /**
     * Set from the request-code 2 result, defaulting to 0 if the extra is missing; it keys both
     * the color request and the bolt-number request.
     */
    Long sampleId;
    /**
     * Looked up from colorIdMap by the displayed color text when a color is picked; it is not
     * reset when a new item is chosen.
     */
    Long colorId;
    String sampleName;
    private String labelWeight;
    private String labelWidth;
    /**
     * Null when the item result has no vice unit, in which case fetchBoltNoAndNext sends 匹
     * instead.
     */
    String viceUnit;
    /**
     * Holds the item's fixed unit from the result, then is overwritten with the displayed unit
     * text just before the next screen starts.
     */
    private String primaryUnit;
    private boolean hasSample;//true 已选择样品
    /**
     * Starts as an empty string so the intent never carries null when the chosen color has no
     * remark entry yet.
     */
    private String colorRemark = "";
    /**
     * Only set through the contract picker and only forwarded when the company id is 33706.
     */
    String contractNo;

    @Override
    protected int getLayoutResId() {
        return R.layout.cloth_label_print;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * initView must run first because it assigns recentCompanyId, which both list requests send.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        loadWarehouses();
        loadContracts();
    }

    /**
     * Each company-id check is independent and only relabels or reveals views; any id not listed
     * keeps the default layout with the contract and warehouse-info rows hidden.
     */
    public void initView() {
        tvHead.setText("布匹标签打印");
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        hasSample = false;
        if (recentCompanyId == 32525) {
            tvDyelotNumber1.setText("机台号");
        }
        if (recentCompanyId == 34869) {
            llWarehouseInfo.setVisibility(View.VISIBLE);
            tv_9.setVisibility(View.VISIBLE);
        }
        if (recentCompanyId == 33706) {
            tvProcessor1.setText("客户");
            tvProcessor.setHint("请选客户");
            llContract.setVisibility(View.VISIBLE);
            tv_8.setVisibility(View.VISIBLE);
        }
    }

    @Override
    @OnClick({R.id.btn_next_step, R.id.img_back, R.id.tv_processor, R.id.tv_warehouse, R.id.tv_item_number, R.id.tv_unit12, R.id.tv_color, R.id.tv_contract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step://下一步
                // Only these six fields are required; the contract and warehouse-info inputs are
                // never checked here, even when they are visible.
                if (!tvProcessor.getText().toString().equals("") && !tvWarehouse.getText().toString().equals("") && !tvItemNumber.getText().toString().equals("") && !tvColor.getText().toString().equals("") && !etDyelotNumber.getText().toString().equals("") && !tvunit12.getText().toString().equals("")) {
                    // The Chinese check runs first so that case gets its own message. For example,
                    // A12b passes both checks, while A-12 passes the first and fails the
                    // letters-and-digits pattern.
                    if (!containsChinese(etDyelotNumber.getText().toString())) {
                        if (etDyelotNumber.getText().toString().matches("[0-9a-zA-Z]*")) {
                            fetchBoltNoAndNext();
                        } else {
                            showToast("缸号只能输入数字或英文");
                        }
                    } else {
                        showToast("缸号不能含中文");
                    }
                } else
                    showToast("请输入完必填参数");
                break;
            case R.id.img_back://返回键
                finish();
                break;
            case R.id.tv_processor:

                // Both branches use request code 1, so onActivityResult handles a processor and a
                // customer the same way; only the nature extra differs (2 for company 33706, 1
                // otherwise).
                if (!(recentCompanyId == 33706)) {
                    Intent intent = new Intent();
                    intent.setClass(this, CompanyListActivity.class);
                    intent.putExtra("companyId", recentCompanyId);
                    intent.putExtra("nature", 1);
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, CompanyListActivity.class);//客户列表
                    intent.putExtra("companyId", recentCompanyId);
                    intent.putExtra("nature", 2);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.tv_item_number://货号
                Intent intent = new Intent();
                intent.setClass(this, ItemNumberSearchActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_warehouse://仓库
                // The warehouse list may still be empty if its request has not returned, in which
                // case showOptionPicker shows a toast instead of a dialog.
                showOptionPicker(warehouseNames, warehouseIdMap, 2);
                break;
            case R.id.tv_unit12:
                showUnitPicker();
                break;
            case R.id.tv_color:
                showOptionPicker(colorNames, colorIdMap, 1);
                break;
            case R.id.tv_contract:
                // The list is empty until loadContracts' callback adds order numbers.
                if (contractOrderNos.size() <= 0) {
                    showToast("暂无订单号");
                } else {
                    showContractPicker(contractOrderNos);
                }
                break;
        }
    }

    HashMap<String, Long> nameToIdMap = new HashMap<>();

    /**
     * Read once when the activity object is constructed, from R.array.label_unit.
     */
    private String[] unitOptions = ResourceUtils.getStringArray2(R.array.label_unit);

    /**
     * Keyed by warehouse name, so two warehouses with the same name keep only the later id while
     * the name appears twice in warehouseNames; the picker takes the id from warehouseIdList.
     */
    HashMap<String, Long> warehouseIdMap = new HashMap<>();
    List<String> warehouseNames = new ArrayList<>();
    List<Long> warehouseIdList = new ArrayList<>();
    HashMap<String, Long> colorIdMap = new HashMap<>();
    /**
     * colorNames and colorRemarks are filled in the same loop, so index i in one matches index i
     * in the other; the picker relies on this.
     */
    List<String> colorNames = new ArrayList<>();
    private List<String> colorRemarks = new ArrayList<>();
    private Call<samplesColorDetail> colorCall;
    /** Processor names listed by the extracted ContactCompanyCallback, ids in nameToIdMap. */
    List<String> processorNames = new ArrayList<>();
    List<String> contractOrderNos = new ArrayList<>();

    /**
     * Type 1 handles colors and type 2 handles warehouses. The color branch reads colorIdMap and
     * colorRemarks directly, while the warehouse branch uses the map argument. An empty list shows
     * a toast chosen by hasSample instead of a dialog.
     */
    private void showOptionPicker(List<String> strings, HashMap<String, Long> map, final int type) {
        if (strings.size() > 0) {
            final WheelDialogFragment dialog = WheelDialogFragment.newInstance(strings.toArray(new String[strings.size()]), "取消", "", true, true, false);
            dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
                @Override
                public void onCancel(String selected, int position) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(String selected, int position) {
                    dialog.dismiss();
                }

                @Override
                public void onValueChanged(String selected, int position) {

                }

                @Override
                public void onConfirm(String selected, int position) {
                    dialog.dismiss();
                    switch (type) {
                        case 1://颜色
                            tvColor.setText(selected);
                            colorId = colorIdMap.get(selected);
                            // position indexes colorRemarks because the picker was built from
                            // colorNames, which is index-aligned with it.
                            colorRemark = colorRemarks.get(position);
                            break;
                        case 2://仓库
                            tvWarehouse.setText(selected);
                            warehouseId = warehouseIdList.get(position);
                            break;
                    }
                }
            });
            showDialog(dialog);
        } else {
            if (hasSample)
                showToast("该样品暂无颜色，请去样品详情新增样品颜色");
            else
                showToast("请先选样品");
        }
    }

    /**
     * The unit list is only offered after an item has been chosen; otherwise a toast asks for the
     * sample first.
     */
    private void showUnitPicker() {
        if (hasSample) {
            final WheelDialogFragment dialog = WheelDialogFragment.newInstance(unitOptions, "取消", "", true, true, false);
            dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
                @Override
                public void onCancel(String selected, int position) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(String selected, int position) {
                    dialog.dismiss();
                }

                @Override
                public void onValueChanged(String selected, int position) {

                }

                @Override
                public void onConfirm(String selected, int position) {
                    dialog.dismiss();
                    tvunit12.setText(selected);
                }
            });
            showDialog(dialog);
        } else
            showToast("请先选样品");
    }

    //订单号
    private void showContractPicker(List<String> strings) {
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(strings.toArray(new String[strings.size()]), "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String selected, int position) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(String selected, int position) {
                dialog.dismiss();
            }

            @Override
            public void onValueChanged(String selected, int position) {

            }

            @Override
            public void onConfirm(String selected, int position) {
                tvContract.setText(selected);
                // The dialog was built from this same list, so the entry at position equals the
                // selected text.
                contractNo = contractOrderNos.get(position);
                dialog.dismiss();
            }
        });
        showDialog(dialog);
    }


    private void showDialog(WheelDialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), "");
    }


    /**
     * A non-OK result on either request code leaves all fields unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    tvProcessor.setText(data.getStringExtra("customerName"));
                    // Defaults to 0 if the returned intent lacks customerId.
                    processorId = data.getLongExtra("customerId", 0);
                }
                break;
            case 2://获取货号信息
                if (resultCode == RESULT_OK) {
                    sampleId = data.getLongExtra("sampleId", 0);//样品id
                    tvItemNumber.setText(data.getStringExtra("itemNo"));//货号
                    sampleName = data.getStringExtra("name");//样品名称
                    labelWidth = data.getStringExtra("labelWidth");//标签宽度
                    labelWeight = data.getStringExtra("labelWeight");//标签克重
                    primaryUnit = data.getStringExtra("primaryUnit");//单位   有数值说明数值不可编辑 无数值可在页面选择
                    // A returned primary unit locks the unit view: its text is fixed, its arrow
                    // icon is removed and it is made unclickable. Without a primary unit, the view
                    // is cleared, made clickable again and given the arrow back.
                    if (primaryUnit != null) {
                        tvunit12.setText(primaryUnit);
                        tvunit12.setTextColor(getResources().getColor(R.color.label_unit));
                        tvunit12.setClickable(false);
                        tvunit12.setCompoundDrawables(null, null, null, null);
                    } else {
                        tvunit12.setTextColor(getResources().getColor(R.color.zhu_se));
                        tvunit12.setText("");
                        tvunit12.setClickable(true);
                        Drawable drawable = getResources().getDrawable(R.drawable.dayu);
                        // Bounds must be set explicitly because setCompoundDrawables draws the
                        // drawable at whatever bounds it already has.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tvunit12.setCompoundDrawables(null, null, drawable, null);
                    }
                    viceUnit = data.getStringExtra("viceUnit");
                    // Colors are reloaded for the new sample, and the shown color is cleared so
                    // next-step validation fails until a color from the new list is picked.
                    loadColors(sampleId);
                    tvColor.setText("");
                    hasSample = true;
                }
                break;
        }
    }

    private void loadWarehouses() {
        // The empty check skips the request when the list is already filled.
        if (warehouseNames.size() <= 0) {
            Call<Warehouse> call = config.listWarehouses(recentCompanyId, 1, 999);
            call.enqueue(new ResultCallback<Warehouse>() {

                @Override
                public void onSuccess(final Warehouse data) {
                    for (int i = 0; i < data.getWarehouses().size(); i++) {
                        // Only warehouses whose packing list type is 1 become choices; the others
                        // are dropped.
                        if (data.getWarehouses().get(i).getPackingListType() == 1) {
                            warehouseIdMap.put(data.getWarehouses().get(i).getWarehouseName(), data.getWarehouses().get(i).getWarehouseId());
                            warehouseNames.add(data.getWarehouses().get(i).getWarehouseName());
                            warehouseIdList.add(data.getWarehouses().get(i).getWarehouseId());
                        }
                    }
                }
            });
            addCall(call);
        }
    }

    /**
     * Both lists are cleared before the request, so the emptiness check below always passes.
     * colorIdMap is not cleared, but lookups use names from the refreshed colorNames.
     */
    private void loadColors(long sampleId) {
        colorNames.clear();
        colorRemarks.clear();
        if (colorCall != null) {
            colorCall.cancel();
        }
        if (colorNames.size() <= 0) {
            Call<samplesColorDetail> call = config.getSampleColor(sampleId);
            colorCall = call;
            call.enqueue(new ResultCallback<samplesColorDetail>() {

                @Override
                public void onSuccess(samplesColorDetail data) {
                    for (int i = 0; i < data.getColors().size(); i++) {
                        // Each display key joins name and mark, e.g. name Red with mark A1 becomes
                        // Red#A1, so the same color name with different marks stays distinct.
                        colorIdMap.put(data.getColors().get(i).getName() + "#" + data.getColors().get(i).getMark(), data.getColors().get(i).getId());
                        colorNames.add(data.getColors().get(i).getName() + "#" + data.getColors().get(i).getMark());
                        colorRemarks.add(data.getColors().get(i).getRemark());
                    }
                }
            });
            addCall(call);
        }
    }

    private void loadContracts() {
        if (contractOrderNos.size() <= 0) {
            Call<ContractNum> call = config.getContractNums(recentCompanyId, 1, 999);
            call.enqueue(new ResultCallback<ContractNum>() {

                @Override
                public void onSuccess(ContractNum data) {
                    for (int i = 0; i < data.getContracts().size(); i++) {
                        contractOrderNos.add(data.getContracts().get(i).getOrderNo());
                    }
                }
            });
            addCall(call);
        }
    }


    //从网络获取最大匹号后进入下一步
    private void fetchBoltNoAndNext() {
        final HashMap<String, Object> map = new HashMap<>();
        Call<MaxBoltNo> call = config.getMaxBoltNo(recentCompanyId, sampleId, colorId, etDyelotNumber.getText().toString());
        call.enqueue(new ResultCallback<MaxBoltNo>() {

            @Override
            public void onSuccess(MaxBoltNo data) {
                Intent intent = new Intent();
                intent.setClass(getSelf(), NormalKeyBoardActivity.class);
                intent.putExtra("warehouse", tvWarehouse.getText().toString());
                intent.putExtra("warehouseId", warehouseId);
                intent.putExtra("processorId", processorId);
                intent.putExtra("itemNo", tvItemNumber.getText().toString());
                intent.putExtra("name", sampleName);
                intent.putExtra("colorRemark", colorRemark);
                intent.putExtra("labelWeight", labelWeight);
                intent.putExtra("labelWidth", labelWidth);
                // Reading the displayed text covers both a locked unit from the item result and
                // one picked from unitOptions.
                primaryUnit = tvunit12.getText().toString();
                intent.putExtra("primaryUnit", primaryUnit);
                if (viceUnit == null) {
                    intent.putExtra("viceUnit", "匹");
                } else {
                    intent.putExtra("viceUnit", viceUnit);
                }
                intent.putExtra("color", tvColor.getText().toString());
                intent.putExtra("colorId", colorId);
                intent.putExtra("sampleId", sampleId);
                intent.putExtra("dyelot", etDyelotNumber.getText().toString());
                // A null value or exactly 001 is sent as 1; any other value is passed through
                // unchanged, e.g. 015 stays 015.
                if (data.getDataResult().getMaxBoltNo() != null && !data.getDataResult().getMaxBoltNo().equals("001")) {
                    intent.putExtra("maxBoltNo", data.getDataResult().getMaxBoltNo());
                } else {
                    intent.putExtra("maxBoltNo", "1");
                }
                if (recentCompanyId == 33706) {
                    intent.putExtra("contractNum", contractNo);
                    intent.putExtra("customerName", tvProcessor.getText().toString());
                }
                if (recentCompanyId == 34869) {
                    intent.putExtra("warehouseInfo", etWarehouseInfo.getText().toString());
                }
                startActivity(intent);
            }
        });
        addCall(call);
    }

    //中文正则判断
    public static boolean containsChinese(String text) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(text);
        if (m.find()) {
            return true;
        }
        return false;
    }

}
