/*
 * Drives the scan-to-ship-out screen for fabric bolt labels. Each label text is split into fields,
 * checked against the open company, has its stock looked up and then its sample's item number
 * fetched, and only then is added to the scanned bolts. Bolts are grouped in labelBeans by dyelot,
 * sample and color, with scannedKeys holding the matching key at the same index, and each group
 * keeps one entry per distinct bolt number. The first stocked label fixes the warehouse shown in
 * tvWarehouse, and later labels must name the same one. The submit button sends every scanned bolt
 * as one outbound order, gated by the add right from the permission reply and by alreadyIn after a
 * successful submit.
 */
package com.wellavo.v3.scanWarehouse;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.wellavo.interfacetool.dialog.RecyclerMaterialDialog;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonOutDataResult;
import com.wellavo.model.InstantInventory;
import com.wellavo.model.LabelInWarehouseBean;
import com.wellavo.model.Lablenumunit;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.ScanLabelBean;
import com.wellavo.model.StorequeryQrcode;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.store.StoreOutDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * @功能描述:扫布匹标签出库界面
 */

public class ClothLabelOutWarehouseActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.ll_warehouse)
    LinearLayout llWarehouse;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_already_scan_num)
    TextView tvAlreadyScanNum;
    @BindView(R.id.rv_scan_total)
    RecyclerView rvScanTotal;
    @BindView(R.id.btn_in_warehouse)
    Button btnInWarehouse;
    HashMap<String, Long> keyCounts = new HashMap<>();
    List<String> warehouseNames = new ArrayList<>();
    /**
     * Parallel to labelBeans: scannedKeys.get(i) is the key of labelBeans.get(i), so both lists
     * must be added to and removed from at the same index.
     */
    List<String> scannedKeys = new ArrayList<>();//所有扫描过的key
    /**
     * One entry per key, each holding its scanned bolts in getScanLabel(). The adapter renders
     * this same list, so changes need a notify call.
     */
    ArrayList<LabelInWarehouseBean> labelBeans = new ArrayList<>();
    private ArrayList<ScanLabelBean> scanLabels = new ArrayList<>();
    Long selectedId;
    private String packageNum = "";
    private String quantity = "";
    public static final int REQUEST_CODE = 111;
    private ScanLabelBean currentScanLabel;
    private LabelInWarehouseBean currentLabelBean;
    /**
     * parts is the label split on '/', and part0 is its first field split on '切'. Both are
     * overwritten by every new scan, which is why the async steps snapshot and restore them.
     */
    private String[] parts;
    private String[] part0;
    SimpleScannedAdapter scanAdapter;
    /**
     * Stock reply for the label being processed; only its first row's quantity and warehouse are
     * used.
     */
    InstantInventory currentInventory;
    /**
     * Becomes true after a successful submit and then blocks the submit button.
     */
    boolean alreadyIn = false;
    /** Remark dialog and remark of the extracted NoteConfirmClickListener. */
    RecyclerMaterialDialog menuDialog;
    String remark = "";
    /** Set by the extracted OutSampleDetailCallback and InventoryLoadCallback once a label fixed the warehouse. */
    boolean warehouseLocked;
    /** Label kept by the extracted QrcodeQueryCallback. */
    StorequeryQrcode qrcodeResult;

    // The hardware scanner's broadcasts reach this screen while it shows.
    private ScanBroadcastReceiver scanReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is made on every resume, so the one unregistered in onPause is the latest
        // one registered.
        scanReceiver = new ScanBroadcastReceiver(this);
        registerReceiver(scanReceiver, new IntentFilter("com.android.receive_scan_action"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must pair with the register in onResume, since Android throws IllegalArgumentException
        // when unregistering a receiver that is not registered.
        unregisterReceiver(scanReceiver);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan_label_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews sets up the views and adapter, and loadUserAuthority loads the outbound
        // permission. The Add button stays refused until that permission reply arrives.
        isSubmitting = false;
        initViews();
        loadUserAuthority();
    }

    /**
     * 控件初始化
     */
    public void initViews() {
        tvHead.setText("扫码出库");
        btnInWarehouse.setText("出库");
        //更换回当前最新打开的公司id
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvScanTotal.setLayoutManager(layoutManager);
        // The adapter holds labelBeans itself, so every add or remove on that list must be
        // followed by a notify call.
        scanAdapter = new SimpleScannedAdapter(this, labelBeans);
        scanAdapter.setHasStableIds(true);
        rvScanTotal.setAdapter(scanAdapter);
        scanAdapter.setOnItemClickListener(new SimpleScannedAdapter.SimpleScanClickListener() {
            @Override
            public void onItemClick(final int position, final ScanLabelAdapter item) {
                // Deleting asks for confirmation first. A group's last bolt is refused, so the
                // group keeps at least one bolt.
                showConfirmDialog("是否删除该标签", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        if (item.getItemCount() == 1) {
                            showToast("最后一个不能删除");
                        } else {
                            item.remove(position);
                            if (item.getItemCount() == 0) {
                                // Drops an emptied group together with its key at the same index,
                                // keeping scannedKeys aligned with labelBeans.
                                for (int i = 0; i < labelBeans.size(); i++) {
                                    if (labelBeans.get(i).getScanLabel().size() == 0) {
                                        labelBeans.remove(i);
                                        scannedKeys.remove(i);
                                        scanAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // Recounts bolts and quantities after the removal.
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
        // Removes the warehouse label's icons. On this screen the warehouse name comes only from
        // the stock reply of the first stocked label.
        tvWarehouse.setCompoundDrawables(null, null, null, null);
        alreadyIn = false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
        }
    }

    private void loadUserAuthority() {
        Call<UserAuthority> call = config.getUserAuthority(recentCompanyId,"");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority result) {
                List<UserAuthority.UserAuthorityItemsBean> userAuthorityItems = result.getUserAuthorityItems();
                for (UserAuthority.UserAuthorityItemsBean bean : userAuthorityItems) {
                    String key = bean.getKey();
                    // Only the store_out_add_update key is read. A haveRight of 1 grants the add
                    // right, and any other value removes it.
                    switch (key) {
                        case "store_out_add_update":
                            hasAddRight = bean.getHaveRight() == 1 ? true : false;
                            break;
                    }

                }
            }
        });
        addCall(call);
    }

    boolean hasAddRight = false;
    boolean isSubmitting = false;//此变量为了防止连续点击提交按钮，引发一系列重复提交带来的错误

    /**
     * Entry point for a scanned text; it starts the async chain checkInventory, loadSampleItemNo,
     * addScannedLabel. The label needs at least nine '/'-separated fields, with the company id at
     * index 8, and a first field with at least three '切'-separated parts.
     */
    public void parseLabel(String result) {
        parts = null;
        try {
            parts = result.split("/");
            part0 = parts[0].split("切");
            // A label from another company is refused here before any request is sent.
            if (recentCompanyId == Long.parseLong(parts[8])) {
                //这里应该要查询所扫颜色是否有库存，没有库存不能加入可被当作出库的对象
                checkInventory();
            } else {
                showToast("不是同一个样品间不能进行出库");
            }
        } catch (Exception e) {
            showToast("只能扫布匹标签进行出库");
        }
    }

    /**
     * 查询库存信息，主要是拿仓库名称和仓库id,库存件数
     */
    void checkInventory() {
        // Another scan may replace the shared parts and part0 before the reply arrives. These
        // copies let the callback restore the fields of the scan that sent this request.
        final String[] scanParts = parts;
        final String[] scanPart0 = part0;
        Call<InstantInventory> call;
        // A '#' in part0[2] picks the query by sample and color ids; otherwise the query uses the
        // color name in part0[0]. Both queries pass the dyelot parts[1] and bolt number parts[2].
        if (part0[2].contains("#")) {//条形码防红和非防红的颜色名称位置不同
            String s;
            String[] colorStrs = part0[2].split("#");
            if (colorStrs[0].equals("")) {
                s = colorStrs[1];
            } else {
                s = colorStrs[0];
            }
            call = config.listInstantInventory(recentCompanyId, Long.parseLong(parts[6]), Long.parseLong(parts[7]), parts[1], parts[2], "color");
        } else {
            call = config.listInstantInventoryByColorName(recentCompanyId, Long.parseLong(parts[6]), part0[0], parts[1], parts[2], "boltNo");
        }
        call.enqueue(new ResultCallback<InstantInventory>() {
            @Override
            public void onSuccess(InstantInventory result) {
                parts = scanParts;
                part0 = scanPart0;
                // An empty stock list stops the chain, so the label is not added.
                if (result.getDataResult().size() == 0) {
                    showToast("此样品无库存");
                } else {//需要判断是否同一个仓库
                    currentInventory = result;
                    // An empty warehouse text means no label has been accepted yet. Later labels
                    // go on only if their first stock row has the same warehouse name.
                    if (tvWarehouse.getText().toString().equals("")) {
                        tvWarehouse.setText(result.getDataResult().get(0).getWarehouseName());
                        loadSampleItemNo();
                    } else {
                        if (!tvWarehouse.getText().toString().equals(result.getDataResult().get(0).getWarehouseName())) {
                            showToast("不属于同一个仓库");
                        } else {
                            loadSampleItemNo();
                        }
                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * 加载样品的款号
     */
    void loadSampleItemNo(){
        // Snapshots the scan fields and its stock reply, since addScannedLabel reads them after
        // this second request returns.
        final String[] scanParts = parts;
        final String[] scanPart0 = part0;
        final InstantInventory scanInventory = currentInventory;
        config.getSampleDetail(Long.parseLong(parts[6])).enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail result) {
                parts = scanParts;
                part0 = scanPart0;
                currentInventory = scanInventory;
                // The item number is the value of the sample's first attribute. It lands in the
                // shared itemNo, which is read only when a new group is created.
                itemNo = result.getSample().getAttributes().get(0).getValue();
                addScannedLabel();
            }
        });
    }
    public void addScannedLabel() {
        // The group key is the dyelot, sample id and color id joined with no separator. For
        // example, parts[1]="A", parts[6]="12" and parts[7]="3" give "A123".
        String scanKey = parts[1] + parts[6] + parts[7];
        if (scannedKeys.contains(scanKey)) {
            int index = scannedKeys.indexOf(scanKey);
            // In an existing group, the bolt is added only if its number parts[2] is not already
            // there. A repeat shows a toast and changes nothing.
            boolean isVolumeUnscanned = isVolumeUnscanned(labelBeans.get(index).getScanLabel());
            if (isVolumeUnscanned) {
                currentScanLabel = new ScanLabelBean();
                // The bolt's quantity is the first stock row's quantity, not a value read from the
                // label.
                currentScanLabel.setNum(currentInventory.getDataResult().get(0).getQuantity()+"");
                currentScanLabel.setVolume(parts[2]);
                labelBeans.get(index).getScanLabel().add(currentScanLabel);
                scanAdapter.notifyItemChanged(index);
            }
        } else {
            // A new group maps fields by position: dyelot parts[1], operator parts[4], processor
            // parts[5], sample parts[6], color parts[7] and secondary unit part0[1]. The warehouse
            // id comes from the stock reply.
            List<ScanLabelBean> items = new ArrayList<ScanLabelBean>();//标签数据
            scannedKeys.add(scanKey);
            currentScanLabel = new ScanLabelBean();
            currentLabelBean = new LabelInWarehouseBean();
            currentScanLabel.setNum(currentInventory.getDataResult().get(0).getQuantity()+"");
            currentScanLabel.setVolume(parts[2]);
            items.add(currentScanLabel);
            currentLabelBean.setItemNo(itemNo);
            currentLabelBean.setDyelot(parts[1]);
            currentLabelBean.setOperatorId(parts[4]);
            currentLabelBean.setProcessorId(parts[5]);

            currentLabelBean.setWarehouseId(currentInventory.getDataResult().get(0).getWarehouseId());
            currentLabelBean.setColorId(parts[7]);
            currentLabelBean.setSampleId(parts[6]);
            currentLabelBean.setViceUnit(part0[1]);

            // The same '#' test as in checkInventory decides which of part0[0] and part0[2] is the
            // primary unit and which is the color.
            if (part0[2].contains("#")){
                currentLabelBean.setPrimaryUnit(part0[0]);
                currentLabelBean.setColor(part0[2]);
            }else {
                currentLabelBean.setPrimaryUnit(part0[2]);
                currentLabelBean.setColor(part0[0]);
            }

            currentLabelBean.setScanLabel(items);
            // scannedKeys.size() - 1 is the index of the key just added, so inserting there keeps
            // both lists aligned while they have equal length.
            labelBeans.add(scannedKeys.size() - 1, currentLabelBean);
            scanAdapter.notifyDataSetChanged();
        }
        // Runs after every scan, even a repeat, so the totals follow labelBeans.
        refreshScanTotal();
    }


    String packageNumStr="";
    String quantityStr="";
    String itemNo ="";

    /**
     * 刷新统计
     */
    void refreshScanTotal() {
        // Sums each group's bolt quantities per primary unit and counts every bolt. It reads
        // labelBeans.get(0), so it needs at least one group.
        List<Lablenumunit> lablenumunits = new ArrayList<>();
        labelBeans.get(0).getPrimaryUnit();
        // Seeding with the first group's unit lists that unit first, with the others following in
        // the order they first appear.
        lablenumunits.add(new Lablenumunit(0, labelBeans.get(0).getPrimaryUnit()));
        int scanTotal = 0;
        for (int i = 0; i < labelBeans.size(); i++) {
            boolean isAdd = false;
            for (int j = 0; j < lablenumunits.size(); j++) {
                if (lablenumunits.get(j).getUnit().equals(labelBeans.get(i).getPrimaryUnit())) {
                    isAdd = true;
                    for (int k = 0; k < labelBeans.get(i).getScanLabel().size(); k++) {
                        scanTotal++;
                        // Each quantity is rounded to two decimals before adding. For example,
                        // 10.256 becomes round(1025.6)/100 = 10.26, and with a second bolt of 5 in
                        // the same unit the total is 15.26.
                        lablenumunits.get(j).setNum(Math.round(Double.parseDouble(labelBeans.get(i).getScanLabel().get(k).getNum()) * 100) / 100.00 + lablenumunits.get(j).getNum());
                    }
                }
            }
            if (isAdd == false) {
                lablenumunits.add(new Lablenumunit(0, labelBeans.get(i).getPrimaryUnit()));
                for (int k = 0; k < labelBeans.get(i).getScanLabel().size(); k++) {
                    scanTotal++;
                    lablenumunits.get(lablenumunits.size() - 1).setNum(Math.round(Double.parseDouble(labelBeans.get(i).getScanLabel().get(k).getNum()) * 100) / 100.00 + lablenumunits.get(lablenumunits.size() - 1).getNum());
                }
            }
        }
        String s1 = "";
        for (int l = 0; l < lablenumunits.size(); l++) {
            // Unit totals are joined with no separator, each formatted to two decimals and
            // followed by its unit.
            s1 = s1 + String.format("%.2f", lablenumunits.get(l).getNum()) + lablenumunits.get(l).getUnit();
        }
        tvAlreadyScanNum.setText("已扫码" + scanTotal + "匹"
                + s1);
        // Kept for the detail screen opened after a successful submit.
        packageNumStr = scanTotal+"匹";
        quantityStr = s1;
    }

    /**
     * 判断是否已经扫过
     */
    private boolean isVolumeUnscanned(List<ScanLabelBean> scanLabels) {
        // Compares against parts[2], the bolt number of the scan in progress, so it must run
        // before another scan replaces parts.
        for (int i = 0; i < scanLabels.size(); i++) {
            if (scanLabels.get(i).getVolume().equals(parts[2])) {
                showToast("此码已扫");
                return false;
            }
        }
        return true;
    }

    /**
     * 提交出库单
     */
    private void submitStoreOut(){
        // The storage time is today's date on the device, formatted as year-month-day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        Map<String, Object> param = new HashMap<String, Object>();
        List<Map<String, Object>> storeOutDtls = new ArrayList<Map<String, Object>>();
        param.put("companyId", recentCompanyId);
        // The operator and warehouse are taken from the first group only.
        param.put("operatorId", labelBeans.get(0).getOperatorId());
        param.put("remark", "");
        param.put("storageTime", format.format(date));
        param.put("type", 3);
        param.put("warehouseId", labelBeans.get(0).getWarehouseId());
        // Builds one detail line per scanned bolt, each counted as one package. It carries the
        // bolt's number and quantity plus its group's dyelot, color, sample and units.
        for (int i = 0; i < labelBeans.size(); i++) {
            for (int j = 0; j < labelBeans.get(i).getScanLabel().size(); j++) {
                Map<String, Object> storeOutDtl = new HashMap<>();
                storeOutDtl.put("boltNo", labelBeans.get(i).getScanLabel().get(j).getVolume());
                storeOutDtl.put("colorId", labelBeans.get(i).getColorId());
                storeOutDtl.put("dyelot", labelBeans.get(i).getDyelot());
                storeOutDtl.put("packageNo", "");
                storeOutDtl.put("packageNum", 1);
                storeOutDtl.put("packageUnit", labelBeans.get(i).getViceUnit());
                storeOutDtl.put("quantity", labelBeans.get(i).getScanLabel().get(j).getNum());
                storeOutDtl.put("quantityUnit", labelBeans.get(i).getPrimaryUnit());
                storeOutDtl.put("sampleId", labelBeans.get(i).getSampleId());
                storeOutDtls.add(storeOutDtl);
            }
        }
        param.put("storeOutDtl", storeOutDtls);
        config.addStoreOut(CommonUtils.toJsonRequestBody(param)).enqueue(new ResultCallback<CommonOutDataResult>() {
            @Override
            public void onSuccess(CommonOutDataResult result) {
                // alreadyIn then refuses further submits; onFinish clears isSubmitting on failure too.
                alreadyIn = true;
                isSubmitting = false;
                showToast("提交成功");
                Bundle bundle = new Bundle();
                // The new order id, bolt count and quantity text go to the detail screen, and this
                // screen then closes.
                bundle.putLong("id", result.getDataResult().getStoreOutId());
                bundle.putString("packageNum", packageNumStr);//送去详情展示
                bundle.putString("quantity", quantityStr);
                openActivity(StoreOutDetailActivity.class, bundle);
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so a refused submit can be tapped again.
                isSubmitting = false;
            }
        });
    }

    private void openScanner() {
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
                .setTitleTextColor(-1)
                .setShowZoom(true)
                .setFingerZoom(false)
                .setDoubleEngine(true)
                .setScreenOrientation(3)
                .setOpenAlbumText("选择要识别的图片")
                .setLooperScan(false)
                .setScanLineStyle(0)
                .create();
        // The scanned content goes to parseLabel.
        QrManager.getInstance().init(qrConfig).startScan(this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                parseLabel(result.getContent());
            }
        });
    }

    @Override
    @OnClick({R.id.img_back, R.id.btn_scan, R.id.btn_in_warehouse})
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;
            //扫码
            case R.id.btn_scan:
                // The scanner opens only if camera permission is already granted; this screen does
                // not request it.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    openScanner();
                } else {
                    showToast("请打开相机权限");
                }
                break;
            //出库，成功后进入出库单详情
            case R.id.btn_in_warehouse:
                // Submit checks run in order: add right, at least one group, no earlier successful
                // submit, and no submit in flight. A tap while one is in flight does nothing.
                if (hasAddRight) {
                    if (labelBeans.size()>0) {
                        if (!alreadyIn) {
                            if (!isSubmitting) {
                                // Set before the request, so further taps are ignored until
                                // onFinish clears it.
                                isSubmitting = true;
                                submitStoreOut();
                            }
                        } else {
                            showToast("已有标签入库，如需新增入库，请先退出当前界面");
                        }
                    }else {
                        showToast("请先扫标签");
                    }
                } else {
                    showToast("您没有新增出库权限");
                }
                break;
        }
    }
}
