/*
 * Lets a user scan bolt labels, groups the bolts and submits a transfer of them from their shared
 * source warehouse to a chosen destination warehouse. Each scan runs an async chain: parseLabel
 * parses the label and checks the company, loadInventory fetches stock and fixes or checks the
 * source warehouse, loadSampleAttribute fetches the item number, and addScannedLabel stores the
 * bolt and refreshes the totals. labelList and scannedKeys are parallel lists with one index per
 * group, and the adapter shows labelList directly. Warehouse names and the add right load in
 * onCreate and gate the submit button, which sends submitDump at most once per screen.
 */
package com.wellavo.v3.scanWarehouse;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.wellavo.adapter.ScanLabelAdapter;
import com.wellavo.adapter.SimpleScannedAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonDumpDataResult;
import com.wellavo.model.InstantInventory;
import com.wellavo.model.LabelInWarehouseBean;
import com.wellavo.model.Lablenumunit;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.ScanLabelBean;
import com.wellavo.model.StorequeryQrcode;
import com.wellavo.model.UserAuthority;
import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.store.StoredumpDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ScancodeallocatioActivity extends BaseActivity {
    /**
     * Matched only in onActivityResult; scans started by startScan return through a callback
     * instead.
     */
    public static final int REQUEST_CODE_SCAN = 111;

    @BindView(R.id.tv_head)
    TextView tvHead;

    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;

    @BindView(R.id.tv_warehouse3)
    TextView tvWarehouse3;

    @BindView(R.id.ll_warehouse)
    LinearLayout llWarehouse;

    @BindView(R.id.l2_warehouse)
    LinearLayout l2Warehouse;

    @BindView(R.id.rv_scan_total)
    RecyclerView rvScanTotal;

    @BindView(R.id.tv_already_scan_num)
    TextView tvAlreadyScanNum;

    @BindView(R.id.btn_in_warehouse)
    Button btnInWarehouse;


    /**
     * Destination choices: names of warehouses whose packingListType is 1, mapped to their ids,
     * filled by loadWarehouses and read when a name is picked.
     */
    HashMap<String, Long> warehouseIdMap = new HashMap<>();
    List<String> warehouseNames = new ArrayList<>();
    List<Long> warehouseIdList = new ArrayList<>();
    /**
     * One key per group (dyelot, sample id and colour id concatenated) at the same index as that
     * group in labelList, so any add or remove must change both lists together.
     */
    List<String> scannedKeys = new ArrayList<>();
    ArrayList<LabelInWarehouseBean> labelList = new ArrayList<>();
    /**
     * Latest stock lookup; addScannedLabel reads its first entry for the bolt quantity and the
     * source warehouse id.
     */
    InstantInventory inventory;
    /**
     * Fields of the most recent scan, shared by every step of the async chain, so a scan that
     * arrives before the chain ends replaces what the pending callbacks read.
     */
    private String[] scanParts;
    private String[] labelParts;
    /**
     * Set after a successful submit and checked by the submit button to refuse a second transfer
     * from the same screen.
     */
    boolean submitted;
    SimpleScannedAdapter adapter;
    /**
     * Destination id; null until a name is chosen in the wheel dialog.
     */
    Long selectedWarehouseId;
    /** Source warehouse id, label and scanned flag of the extracted ScanAlloc* callbacks and wheel listener. */
    Long warehouseId;
    StorequeryQrcode qrcode;
    boolean labelScanned;

    private ScanLabelBean scanLabel;
    private LabelInWarehouseBean warehouseLabel;
    private ArrayList<ScanLabelBean> scanLabelList = new ArrayList<>();
    private String unusedPrefix = "";
    String itemNo = "";
    private String unusedText = "";
    /**
     * Summary texts written by refreshScanTotal and passed to the detail screen after submit.
     */
    String packageNumText = "";
    String quantityText = "";
    /**
     * Stays false until the authority response grants store_out_add_update, so submit is refused
     * while that request is pending.
     */
    boolean hasAddRight = false;
    /**
     * Blocks repeated taps while the submit request is in flight; cleared on success.
     */
    boolean submitting = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scancodeallocatio;
    }

    // The hardware scanner's broadcasts reach this screen while it shows.
    private ScanAllocScanReceiver scanReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        scanReceiver = new ScanAllocScanReceiver(this);
        registerReceiver(scanReceiver, new IntentFilter("com.android.receive_scan_action"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because it sets recentCompanyId, which both requests send.
        submitting = false;
        initView();
        loadUserAuthority();
        loadWarehouses();
    }


    public void initView() {
        tvHead.setText("扫码调拨");
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvScanTotal.setLayoutManager(linearLayoutManager);
        // The adapter holds labelList itself, so rows change by mutating labelList and then
        // notifying the adapter.
        adapter = new SimpleScannedAdapter(this, labelList);
        adapter.setHasStableIds(true);
        rvScanTotal.setAdapter(adapter);
        adapter.setOnItemClickListener(new SimpleScannedAdapter.SimpleScanClickListener() {
            @Override
            public void onItemClick(final int position, final ScanLabelAdapter labelAdapter) {
                showConfirmDialog("是否删除该标签", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // A group's only remaining bolt cannot be removed here.
                        if (labelAdapter.getItemCount() == 1) {
                            showToast("最后一个不能删除");
                        } else {
                            labelAdapter.remove(position);

                            if (labelAdapter.getItemCount() == 0) {
                                // Drops any group left with no bolts and removes the key at the
                                // same index, keeping both lists aligned.
                                for (int i = 0; i < labelList.size(); i++) {
                                    if (labelList.get(i).getScanLabel().size() == 0) {
                                        labelList.remove(i);
                                        scannedKeys.remove(i);
                                        adapter.notifyDataSetChanged();
                                    }
                                }


                            }

                            // Totals are rebuilt from labelList after each removal.
                            refreshScanTotal();
                        }
                    }
                }, new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
            }
        });
        // The screen starts with no groups and no earlier submission.
        scannedKeys.clear();
        submitted = false;
    }

    private void showWarehouseDialog(List<String> list, final HashMap<String, Long> idMap) {
        // An empty list, which includes the case where the warehouse request has not returned yet,
        // shows a toast telling the user to add a warehouse with a packing list on PC instead of
        // opening an empty wheel.
        if (list.size() > 0) {
            final WheelDialogFragment dialog = WheelDialogFragment.newInstance(list.toArray(new String[list.size()]), "取消", "", true, true, false);
            dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
                @Override
                public void onConfirm(String s, int i) {
                    dialog.dismiss();
                    tvWarehouse.setText(s);
                    selectedWarehouseId = warehouseIdList.get(i);
                }

                @Override
                public void onCancel(String s, int i) {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(String s, int i) {
                    dialog.dismiss();
                }

                @Override
                public void onValueChanged(String s, int i) {

                }
            });
            showDialog(dialog);
        } else {
            showToast("请往PC新增加有细码单的仓库");
        }

    }

    private void showDialog(WheelDialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), "");
    }

    private void loadWarehouses() {
        // Skips the request when names are already loaded.
        if (warehouseNames.size() <= 0) {
            Call<Warehouse> call = config.listWarehouses(recentCompanyId, 1, 999);
            call.enqueue(new ResultCallback<Warehouse>() {
                @Override
                public void onSuccess(Warehouse warehouse) {
                    // Only warehouses with packingListType 1 become destinations; a repeated name
                    // is listed twice, and each keeps its own id in warehouseIdList.
                    for (int i = 0; i < warehouse.getWarehouses().size(); i++) {
                        if (warehouse.getWarehouses().get(i).getPackingListType() == 1) {
                            warehouseIdMap.put(warehouse.getWarehouses().get(i).getWarehouseName(), warehouse.getWarehouses().get(i).getWarehouseId());
                            warehouseNames.add(warehouse.getWarehouses().get(i).getWarehouseName());
                            warehouseIdList.add(warehouse.getWarehouses().get(i).getWarehouseId());
                        }
                    }
                }
            });
            addCall(call);
        }
    }

    /**
     * Counts bolts across all groups and sums their quantities per primary unit, with units kept
     * in first-seen order. The list is seeded with the first group's unit, so labelList must not
     * be empty when this runs.
     */
    void refreshScanTotal() {
        List<Lablenumunit> list = new ArrayList<>();
        int totalnum = 0;
        labelList.get(0).getPrimaryUnit();
        list.add(new Lablenumunit(0.0, labelList.get(0).getPrimaryUnit()));
        for (int i = 0; i < labelList.size(); i++) {
            boolean isHasUnit = false;
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getUnit().equals(labelList.get(i).getPrimaryUnit())) {
                    isHasUnit = true;
                    //给list.get(j)的num加上labelList.get(i)的scanLabel数量
                    for (int k = 0; k < labelList.get(i).getScanLabel().size(); k++) {
                        totalnum = totalnum + 1;
                        // Each quantity string is parsed and rounded to two places before it is
                        // added: "10.126" gives 1012.6, which rounds to 1013, so 10.13 is added. A
                        // num that is not numeric throws NumberFormatException.
                        list.get(j).setNum(Math.round(Double.parseDouble(labelList.get(i).getScanLabel().get(k).getNum()) * 100.0) / 100.0 + list.get(j).getNum());
                    }


                }
            }
            // A unit not yet in the list gets a new entry appended, and this group's bolts are
            // added to that last entry.
            if (!isHasUnit) {
                list.add(new Lablenumunit(0.0, labelList.get(i).getPrimaryUnit()));
                for (int l = 0; l < labelList.get(i).getScanLabel().size(); l++) {
                    totalnum = totalnum + 1;
                    list.get(list.size() - 1).setNum(Math.round(Double.parseDouble(labelList.get(i).getScanLabel().get(l).getNum()) * 100.0) / 100.0 + list.get(list.size() - 1).getNum());
                }
            }
        }
        String a = "";
        for (int k = 0; k < list.size(); k++) {

            // Units are joined with no separator: group A in m with bolts 10.126 and 5 gives
            // 15.13m, and group B in kg with 2.5 then adds 2.50kg, so the text is 15.13m2.50kg.
            a += String.format("%.2f", list.get(k).getNum()) + list.get(k).getUnit();

        }
        // With the example above the count is 3, so the label reads 已扫码3匹15.13m2.50kg; the same
        // pieces are kept for the detail screen.
        tvAlreadyScanNum.setText("已扫码" + totalnum + "匹" + a);
        packageNumText = String.valueOf(totalnum) + "匹";
        quantityText = a;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
        }
    }

    private void loadUserAuthority() {
        final Call<UserAuthority> call = config.getUserAuthority(recentCompanyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority userAuthority) {
                // Only the store_out_add_update key matters; the flag is true only when haveRight
                // is 1, and a later item with the same key overrides an earlier one.
                for (UserAuthority.UserAuthorityItemsBean bean : userAuthority.getUserAuthorityItems()) {
                    switch (bean.getKey()) {
                        case "store_out_add_update":
                            hasAddRight = bean.getHaveRight() == 1 ? true : false;
                            break;
                    }
                }
            }
        });

        addCall(call);
    }

    // Label content: fields separated by "/", the first field split by "切"
    public void parseLabel(String str) {

        scanParts = null;

        // Too few fields, a non-numeric id, or a parse error while loadInventory builds its
        // request all land in the catch, so any text not in this format only shows the toast
        // asking for a bolt label.
        try {
            scanParts = str.split("/");
            labelParts = scanParts[0].split("切");
            if (recentCompanyId != Long.parseLong(scanParts[8])) {
                showToast("不是同一个样品间不能进行调拨");
            } else {

                loadInventory();
            }
        } catch (Exception e) {
            showToast("只能扫布匹标签进行调拨");
        }
    }

    void loadInventory() {
        final String[] parts = scanParts, labels = labelParts;
        Call<InstantInventory> call;
        // A '#' in the third label part selects a lookup by colour id (fields 6 and 7); otherwise
        // stock is queried by the colour name in labelParts[0]. Both lookups pass dyelot field 1
        // and bolt field 2.
        if (labelParts[2].contains("#")) {
            String[] dyelots = labelParts[2].split("#");
            if (dyelots[0].equals("")) {
                String prefix = dyelots[1];
            } else {
                String prefix = dyelots[0];
            }
            call = config.listInstantInventory(recentCompanyId, Long.parseLong(scanParts[6]), Long.parseLong(scanParts[7]), scanParts[1], scanParts[2], "color");
        } else {
            call = config.listInstantInventoryByColorName(recentCompanyId, Long.parseLong(scanParts[6]), labelParts[0], scanParts[1], scanParts[2], "boltNo");
        }
        call.enqueue(new ResultCallback<InstantInventory>() {
            @Override
            public void onSuccess(InstantInventory result) {
                scanParts = parts;
                labelParts = labels;
                // An empty stock result ends the chain and adds nothing.
                if (result.getDataResult().size() == 0) {
                    showToast("此样品无库存");
                } else {

                    inventory = result;
                    // The first scan that has stock fixes the source warehouse name in
                    // tvWarehouse3; each later scan must match that name in its first stock entry
                    // or it is rejected.
                    if (tvWarehouse3.getText().toString().equals("")) {
                        tvWarehouse3.setText(inventory.getDataResult().get(0).getWarehouseName());
                        loadSampleAttribute();
                    } else {
                        if (!tvWarehouse3.getText().toString().equals(inventory.getDataResult().get(0).getWarehouseName())) {

                            showToast("不属于同一个仓库");
                        } else {
                            loadSampleAttribute();
                        }
                    }
                }
            }
        });
        addCall(call);
    }

    void loadSampleAttribute() {
        final String[] parts = scanParts, labels = labelParts;
        final InstantInventory scanInventory = inventory;
        Call<SampleDetail> call = config.getSampleDetail(Long.parseLong(scanParts[6]));
        call.enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail result) {
                scanParts = parts;
                labelParts = labels;
                inventory = scanInventory;
                // The item number is the value of the sample's first attribute; the bolt is added
                // only after this response arrives.
                itemNo = result.getSample().getAttributes().get(0).getValue();
                addScannedLabel();
            }
        });
    }

    public void addScannedLabel() {
        // Example: dyelot "A", sample "12" and colour "3" give the key "A123"; bolts with the same
        // key share one group.
        String key = scanParts[1] + scanParts[6] + scanParts[7];
        if (scannedKeys.contains(key)) {
            int i = scannedKeys.indexOf(key);
            // Inside an existing group the bolt is appended only if its bolt number is not already
            // there.
            if (isNotScanned(labelList.get(i).getScanLabel())) {
                scanLabel = new ScanLabelBean();
                // The stored quantity comes from the first stock entry, not from the label text.
                scanLabel.setNum("" + inventory.getDataResult().get(0).getQuantity());
                scanLabel.setVolume(scanParts[2]);
                labelList.get(i).getScanLabel().add(scanLabel);

                adapter.notifyItemChanged(i);

            }
        } else {

            List<ScanLabelBean> scanLabels = new ArrayList<>();

            // The key is appended first, so scannedKeys.size() - 1 below is the new group's index,
            // which is the end of labelList while both lists have equal length.
            scannedKeys.add(key);
            scanLabel = new ScanLabelBean();
            warehouseLabel = new LabelInWarehouseBean();
            scanLabel.setNum("" + inventory.getDataResult().get(0).getQuantity());
            scanLabel.setVolume(scanParts[2]);
            scanLabels.add(scanLabel);
            warehouseLabel.setItemNo(itemNo);
            warehouseLabel.setDyelot(scanParts[1]);
            warehouseLabel.setOperatorId(scanParts[4]);
            warehouseLabel.setProcessorId(scanParts[5]);
            warehouseLabel.setWarehouseId(inventory.getDataResult().get(0).getWarehouseId());
            warehouseLabel.setColorId(scanParts[7]);
            warehouseLabel.setSampleId(scanParts[6]);
            warehouseLabel.setViceUnit(labelParts[1]);
            // With '#', labelParts[0] is the primary unit and labelParts[2] the colour; without it
            // the two roles swap, matching the lookup chosen in loadInventory.
            if (labelParts[2].contains("#")) {
                warehouseLabel.setPrimaryUnit(labelParts[0]);
                warehouseLabel.setColor(labelParts[2]);
            } else {
                warehouseLabel.setPrimaryUnit(labelParts[2]);
                warehouseLabel.setColor(labelParts[0]);
            }
            warehouseLabel.setScanLabel(scanLabels);
            labelList.add(scannedKeys.size() - 1, warehouseLabel);
            adapter.notifyDataSetChanged();
        }

        // Totals refresh on both paths, including a rejected duplicate.
        refreshScanTotal();
    }

    /**
     * Returns false, after a toast, when the current bolt number is already in the given group.
     */
    private boolean isNotScanned(List<ScanLabelBean> scanLabel) {
        for (int i = 0; i < scanLabel.size(); i++) {
            if (scanLabel.get(i).getVolume().equals(scanParts[2])) {
                showToast("此码已扫");
                return false;
            }
        }
        return true;
    }

    private void submitDump() {
        // dumpTime is today's date from the device clock, formatted yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(System.currentTimeMillis());
        String time = sdf.format(d);
        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        map.put("companyId", recentCompanyId);
        // Operator and source warehouse come from the first group only; the other groups share
        // that source because loadInventory rejects a different warehouse name.
        map.put("operatorId", labelList.get(0).getOperatorId());
        map.put("remark", "");
        map.put("dumpTime", time);
        map.put("dumpinWarehouseId", selectedWarehouseId);
        map.put("dumpoutWarehouseId", labelList.get(0).getWarehouseId());
        // Builds one detail row per scanned bolt, each with packageNum 1, repeating its group's
        // colour, dyelot, units and sample id.
        for (int i = 0; i < labelList.size(); i++) {
            for (int j = 0; j < labelList.get(i).getScanLabel().size(); j++) {
                Map<String, Object> stringMap = new HashMap<>();
                stringMap.put("boltNo", labelList.get(i).getScanLabel().get(j).getVolume());
                stringMap.put("colorId", labelList.get(i).getColorId());
                stringMap.put("dyelot", labelList.get(i).getDyelot());
                stringMap.put("packageNo", "");
                stringMap.put("packageNum", 1);
                stringMap.put("packageUnit", labelList.get(i).getViceUnit());
                stringMap.put("quantity", labelList.get(i).getScanLabel().get(j).getNum());
                stringMap.put("quantityUnit", labelList.get(i).getPrimaryUnit());
                stringMap.put("sampleId", labelList.get(i).getSampleId());
                list.add(stringMap);
            }
        }
        map.put("storeDumpDtl", list);
        // The map is sent as a JSON request body.
        Call<CommonDumpDataResult> call = config.addStoreDump(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<CommonDumpDataResult>() {
            @Override
            public void onSuccess(CommonDumpDataResult result) {
                // On success the screen is marked submitted, the detail screen opens with the new
                // dump id and the summary texts, and this screen closes.
                submitted = true;
                showToast("提交成功");
                Bundle bundle = new Bundle();
                submitting = false;
                bundle.putLong("id", result.getDataResult().getStoreDumpId());
                bundle.putString("packageNum", packageNumText);
                bundle.putString("quantity", quantityText);
                openActivity(StoredumpDetailActivity.class, bundle);
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so a refused transfer can be submitted again.
                submitting = false;
            }
        });
    }

    @Override
    @OnClick({R.id.img_back, R.id.btn_scan, R.id.tv_warehouse, R.id.btn_in_warehouse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_warehouse:
                showWarehouseDialog(warehouseNames, warehouseIdMap);
                break;
            case R.id.btn_scan:
                // If the camera permission is not granted, only a toast appears and the scanner
                // does not start.
                if (android.support.v4.content.ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showToast("请打开相机权限");
                } else {
                    startScan();
                }
                break;
            case R.id.btn_in_warehouse:
                // Checks run in order: add right, at least one group, a chosen destination, a
                // destination different from the first group's warehouse, no earlier success, and
                // no request in flight.
                if (hasAddRight) {
                    if (labelList.size() <= 0) {
                        showToast("请先扫标签");
                    } else if (selectedWarehouseId == null) {
                        showToast("请选择调入仓库");
                    } else if (selectedWarehouseId.equals(labelList.get(0).getWarehouseId())) {
                        showToast("调入仓库与调出仓库相同");
                    } else {
                        if (submitted) {
                            showToast("已有标签调拨，如需新增调拨，请先退出当前界面");
                        } else {
                            if (!submitting) {
                                submitting = true;
                                submitDump();
                            }
                        }
                    }

                } else {
                    showToast("您没有新增调拨权限");
                }

                break;
        }
    }

    private void startScan() {
        QrConfig qrConfig = new QrConfig.Builder()
                .setShowLight(true)
                .setShowTitle(false)
                .setShowAlbum(true)
                .setNeedCrop(true)
                .setCornerColor(Color.parseColor("#E42E30"))
                .setLineColor(Color.parseColor("#E42E30"))
                .setLineSpeed(2000)
                .setScanType(1)
                .setScanViewType(1)
                .setCustombarcodeformat(13)
                .setPlaySound(false)
                .setTitleBackgroudColor(Color.parseColor("#262020"))
                .setTitleTextColor(Color.WHITE)
                .setShowZoom(true)
                .setFingerZoom(false)
                .setDoubleEngine(true)
                .setScreenOrientation(3)
                .setOpenAlbumText("选择要识别的图片")
                .setLooperScan(false)
                .setScanLineStyle(0)
                .create();
        // The decoded content of each scan is passed to parseLabel, which starts the lookup chain.
        QrManager.getInstance().init(qrConfig).startScan(ScancodeallocatioActivity.this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult mScanResult) {
                parseLabel(mScanResult.getContent());
            }
        });
    }
}
