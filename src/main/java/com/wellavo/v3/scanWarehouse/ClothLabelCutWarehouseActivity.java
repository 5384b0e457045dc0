/*
 * Builds a list of scanned cloth-bolt labels for cutting, grouped by dyelot, sample and colour,
 * and keeps a running total per unit. A scan from the camera goes to parseLabel, which splits the
 * label and checks the company. Then three steps run in a chain: loadInventory makes a network
 * call, whose callback calls loadSampleDetail, whose callback calls addScannedLabel. Each step
 * works on the shared scanFields, cutFields and inventoryResult. Tapping a label stores its group
 * and item position and opens ClothLabelCutActivity. A later "cutWarehouse" broadcast then
 * subtracts the cut amount from that stored label.
 */
package com.wellavo.v3.scanWarehouse;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.wellavo.adapter.ScanLabelAdapter;
import com.wellavo.adapter.ScannedLabelAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.InstantInventory;
import com.wellavo.model.LabelInWarehouseBean;
import com.wellavo.model.Lablenumunit;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.ScanLabelBean;
import com.wellavo.model.StorequeryQrcode;
import com.wellavo.model.UserAuthority;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ClothLabelCutWarehouseActivity extends BaseActivity {
    public static final int REQUEST_CUT=111;
    @BindView(R.id.ll_warehouse)
    LinearLayout llWarehouse;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.rv_scan_total)
    RecyclerView rvScanTotal;
    @BindView(R.id.tv_already_scan_num)
    TextView tvAlreadyScanNum;
    @BindView(R.id.tv_head)
    TextView tvHead;


    /**
     * Shows warehouseItems directly, so any change to that list must be followed by a notify call.
     */
    private ScannedLabelAdapter adapter;//扫码物品信息列表适配器
    private CutReceiver cutReceiver;

    /**
     * Only set to false in initViews and never read in this class.
     */
    boolean pendingScan;
    /**
     * selectedGroup and selectedItem are written by the item click and read by CutReceiver. If a
     * second label is tapped before the broadcast arrives, the amount is subtracted from the label
     * tapped last.
     */
    int selectedGroup=0;//用于广播标记item位置
    int selectedItem=0;//用于广播标记item位置

    /**
     * keyToIdMap, pendingKeys, lastId, currentWarehouseItem fields and the text fields below are
     * shared state. Of them only itemNo and itemName are filled by the scan chain.
     */
    HashMap<String, Long> keyToIdMap = new HashMap<>();
    List<String> pendingKeys = new ArrayList<>();

    /**
     * Index i in this list is the group key of warehouseItems.get(i). addScannedLabel inserts into
     * both lists together to keep that alignment.
     */
    private List<String> scanKeys=new ArrayList<>();//已扫过的物品（这个里面主要有样品id、色号、缸号）
    ArrayList<LabelInWarehouseBean> warehouseItems=new ArrayList<>();//扫码出库信息数据集
    private ArrayList<ScanLabelBean> scanLabelList = new ArrayList<>();

    String warehouseName;
    String dyelotText="",itemNo="",itemName="",colorText="";

    Long lastId;

    InstantInventory inventoryResult;
    /** Label kept by the extracted ClothLabelCutQrcodeCallback. */
    StorequeryQrcode storeQrcode;

    private LabelInWarehouseBean currentWarehouseItem;
    private ScanLabelBean currentLabel;


    /**
     * scanFields holds the label split on "/". cutFields holds scanFields[0] split on the
     * character 切. Both are overwritten by every scan.
     */
    private String[] scanFields, cutFields; //用于扫码字段切分

    /**
     * Becomes true only when the authority response grants store_cut_add_update. If the request
     * fails or the key is absent, it stays false.
     */
    boolean hasCutRight=false;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cloth_label_cut_warehouse;
    }


    // The hardware scanner's broadcasts reach this screen while it shows.
    private ClothLabelCutScanReceiver scanReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        // A new receiver is created on each resume and released in onPause, so it only gets
        // broadcasts while this screen is in the foreground.
        scanReceiver = new ClothLabelCutScanReceiver(this);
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
        initViews();
        loadUserAuthority();

        try{
            IntentFilter filter = new IntentFilter();
            filter.addAction("cutWarehouse");

            cutReceiver = new CutReceiver();
            // Registration failures are only logged, so the screen still opens, but cut results
            // would then not update the list.
            BroadcastHelper.getInstance().registerReceiver(getSelf(), cutReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Pairs with the "cutWarehouse" registration in onCreate.
        super.onDestroy();
        BroadcastHelper.getInstance().unregisterReceiver(getSelf(), cutReceiver);
    }

    public void initViews() {
        // Read before the first network call, because both the authority request and the company
        // check in parseLabel use this id.
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ClothLabelCutWarehouseActivity.this);
        rvScanTotal.setLayoutManager(linearLayoutManager);
        adapter = new ScannedLabelAdapter(this, warehouseItems);

        // Stable ids let the RecyclerView keep item views across the notifyItemChanged calls made
        // after scans and cuts.
        adapter.setHasStableIds(true);
        rvScanTotal.setAdapter(adapter);

        adapter.setOnItemClickListener(new ScannedLabelAdapter.ScanItemClickListener()
        {
            @Override
            public void onItemClick(int position,int positions, ScanLabelAdapter adapter) {
               selectedGroup=position;
               selectedItem=positions;


                Intent intent = new Intent(ClothLabelCutWarehouseActivity.this, ClothLabelCutActivity.class);
                // Numeric ids are turned into strings with + "", so the receiving screen reads
                // every extra here as a String except dyelot, units and names, which are passed
                // unchanged.
                intent.putExtra("companyId", recentCompanyId + "");
                intent.putExtra("operatorId", warehouseItems.get(position).getOperatorId() + "");
                intent.putExtra("warehouseId", warehouseItems.get(position).getWarehouseId() + "");
                intent.putExtra("sampleId", warehouseItems.get(position).getSampleId() + "");
                intent.putExtra("colorId", warehouseItems.get(position).getColorId() + "");
                intent.putExtra("dyelot", warehouseItems.get(position).getDyelot());
                intent.putExtra("quantityUnit", warehouseItems.get(position).getPrimaryUnit());
                intent.putExtra("quantity",warehouseItems.get(position).getScanLabel().get(positions).getNum()+"");
                intent.putExtra("packageUnit", warehouseItems.get(position).getViceUnit());
                intent.putExtra("packageNo", warehouseItems.get(position).getScanLabel().get(positions).getPackageNo()+"");
                intent.putExtra("boltNo", warehouseItems.get(position).getScanLabel().get(positions).getVolume()+"");
                intent.putExtra("warsehousename", warehouseName);
                intent.putExtra("processorId", warehouseItems.get(position).getProcessorId());


                intent.putExtra("color", warehouseItems.get(position).getColor());
                intent.putExtra("itemNo",warehouseItems.get(position).getItemNo());
                intent.putExtra("name",warehouseItems.get(position).getName());

                // Started with request code 1, while onActivityResult below only checks
                // REQUEST_CUT. Cut results arrive through CutReceiver rather than here.
                startActivityForResult(intent,1);
            }

        });


        pendingScan = false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CUT ) {
            if(data==null||data.getExtras()==null){return;}
        }
    }


    private void loadUserAuthority() {
        Call<UserAuthority> call = config.getUserAuthority(recentCompanyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority response) {
                // Only one key is inspected, and any other authority items are ignored.
                for (UserAuthority.UserAuthorityItemsBean userAuthorityItemsBean : response.getUserAuthorityItems()) {
                    switch (userAuthorityItemsBean.getKey()) {
                        case "store_cut_add_update":
                            hasCutRight=userAuthorityItemsBean.getHaveRight()==1;
                            break;
                    }
                }
            }
        });


        addCall(call);
    }


    /**
     * Any malformed label, such as one with fewer than nine "/" fields or a non-numeric field 8,
     * throws inside the try and ends with the "bolt labels only" toast instead of crashing.
     */
    public void parseLabel(final String result) {
        scanFields=null;
        try {
            scanFields = result.split("/");
            // cutFields is split here but only used later. loadInventory expects at least three
            // parts, so an index error from a short part surfaces there, outside this try.
            cutFields=scanFields[0].split("切");

            // Field 8 must equal the current company id. For example, a label ending in another
            // company's id is rejected before any network call is made.
            if(recentCompanyId!=Long.parseLong(scanFields[8])) {
                showToast("不是同一个样品间不能进行开剪");
                return;
            }

            loadInventory();
        } catch (Exception e) {
            showToast("只能扫布匹标签进行开剪");
            return;
        }

    }


    void loadInventory() {
       // Snapshots the parsed fields, because a second scan before the response arrives would
       // overwrite scanFields and cutFields. The callback puts the snapshot back so the later
       // steps use the label that started this request.
       final String[] fields = scanFields, cuts = cutFields;
       Call<InstantInventory> call;
        // A "#" in cutFields[2] marks it as a colour code, so the query uses the colour id in
        // field 7. Otherwise cutFields[0] is a colour name and the by-name query is used.
        if(cutFields[2].contains("#")){
           String cutresult[]=cutFields[2].split("#");
           if(cutresult[0].equals("")){
                call= config.listInstantInventory(recentCompanyId, Long.parseLong(scanFields[6]), Long.parseLong(scanFields[7]), scanFields[1], scanFields[2], "color");
            }else {
               call= config.listInstantInventory(recentCompanyId, Long.parseLong(scanFields[6]), Long.parseLong(scanFields[7]), scanFields[1], scanFields[2], "color");
            }
        } else {
            call= config.listInstantInventoryByColorName(recentCompanyId, Long.parseLong(scanFields[6]),cutFields[0], scanFields[1], scanFields[2], "boltNo");
        }

        call.enqueue(new ResultCallback<InstantInventory>() {
            @Override
            public void onSuccess(final InstantInventory response) {
                scanFields = fields;
                cutFields = cuts;
                // An empty inventory ends the chain here, so nothing is added for that label.
                if(response.getDataResult().size() == 0) {
                    showToast("此样品无库存");
                    return;
                }

                inventoryResult=response;
                // The first successful scan fixes the warehouse name shown at the top. Every later
                // label must come from that same warehouse, or it is rejected at the next check.
                if(tvWarehouse.getText().toString().equals("")){
                    tvWarehouse.setText(response.getDataResult().get(0).getWarehouseName());
                    warehouseName=response.getDataResult().get(0).getWarehouseName();

                    loadSampleDetail();

                    return;
                }

                if(!tvWarehouse.getText().toString().equals(response.getDataResult().get(0).getWarehouseName())){
                    showToast("不属于同一个仓库");
                    return;
                }

                loadSampleDetail();
            }
        });

        addCall(call);
    }

    void loadSampleDetail() {
        // Saves the fields and the inventory result for the same reason as loadInventory, so
        // overlapping scans each finish with their own data.
        final String[] fields = scanFields, cuts = cutFields;
        final InstantInventory inventory = inventoryResult;
        config.getSampleDetail(Long.parseLong(scanFields[6])).enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail response) {
                scanFields = fields;
                cutFields = cuts;
                inventoryResult = inventory;
                // itemNo is always taken from the first attribute. itemName comes from the last
                // attribute whose English name is "NAME", and keeps its previous value if there is
                // none.
                itemNo=response.getSample().getAttributes().get(0).getValue();
                for(int i=0;i<response.getSample().getAttributes().size();i++){
                    if(response.getSample().getAttributes().get(i).getPrettyNameEn().equals("NAME")){
                        itemName=response.getSample().getAttributes().get(i).getValue();
                    }
                }
                addScannedLabel();
            }
        });
    }


    public void addScannedLabel() {
        // Fields are joined with no separator. For example, dyelot D7, sample 12 and colour 5 give
        // the key "D7125".
        String key = scanFields[1] + scanFields[6] + scanFields[7];   //扫码的缸号+样品ID+colorId组合

        List<ScanLabelBean> list = new ArrayList<>();

        //遍历已扫过的列表
        if (scanKeys.contains(key)) {
            int groupPositionItem = scanKeys.indexOf(key);

            // A group that already exists only gains a label when its bolt number, field 2, is
            // new. A repeat gets a toast and is skipped, but the total below is still refreshed.
            if(isNewVolume(warehouseItems.get(groupPositionItem).getScanLabel())){
                currentLabel=new ScanLabelBean();
                // The quantity always comes from the first inventory row returned for this label.
                currentLabel.setNum(inventoryResult.getDataResult().get(0).getQuantity()+"");
                currentLabel.setVolume(scanFields[2]);
                // Only for company id 34869 is the package number read, from field 12. For other
                // companies packageNo stays unset.
                if(recentCompanyId==34869){
                    currentLabel.setPackageNo(scanFields[12]);
                }
                warehouseItems.get(groupPositionItem).getScanLabel().add(currentLabel);
                adapter.notifyItemChanged(groupPositionItem);
            }
        } else {
            scanKeys.add(key);
            currentLabel=new ScanLabelBean();
            currentWarehouseItem=new LabelInWarehouseBean();

            //扫码布匹标签信息组装
            currentLabel.setNum(inventoryResult.getDataResult().get(0).getQuantity()+"");
            currentLabel.setVolume(scanFields[2]);
            if(recentCompanyId==34869){
                currentLabel.setPackageNo(scanFields[12]);
            }
            list.add(currentLabel);

            //扫码布匹固定信息组装
            currentWarehouseItem.setName(itemName);
            currentWarehouseItem.setItemNo(itemNo);
            currentWarehouseItem.setDyelot(scanFields[1]);
            currentWarehouseItem.setOperatorId(scanFields[4]);
            currentWarehouseItem.setProcessorId(scanFields[5]);
            currentWarehouseItem.setWarehouseId(inventoryResult.getDataResult().get(0).getWarehouseId());
            currentWarehouseItem.setColorId(scanFields[7]);
            currentWarehouseItem.setSampleId(scanFields[6]);
            currentWarehouseItem.setViceUnit(cutFields[1]);
            // The same "#" test as in loadInventory decides which cut part is the unit and which
            // is the colour.
            if(cutFields[2].contains("#")){
                currentWarehouseItem.setPrimaryUnit(cutFields[0]);
                currentWarehouseItem.setColor(cutFields[2]);
            }else{
                currentWarehouseItem.setPrimaryUnit(cutFields[2]);
                currentWarehouseItem.setColor(cutFields[0]);
            }

            currentWarehouseItem.setScanLabel(list);
            // Inserting at scanKeys.size() - 1 appends the group, which keeps warehouseItems
            // aligned with scanKeys.
            warehouseItems.add(scanKeys.size() - 1, currentWarehouseItem);
            adapter.notifyDataSetChanged();
        }
        refreshScanTotal();
    }

    /**
     * Precondition: warehouseItems is not empty. That holds here, because this is only called
     * after addScannedLabel has made at least one group.
     */
    private void refreshScanTotal() {
        List<Lablenumunit> list = new ArrayList<>();
        String scanString = "";
        int matchBefore = 0;
        int i;

        int total=0;//记录总匹数
        warehouseItems.get(0).getPrimaryUnit();
        // The first group's unit is seeded so it always matches at k = 0. Later units get their
        // own entry the first time they appear.
        list.add(new Lablenumunit(0, warehouseItems.get(0).getPrimaryUnit()));
        for (i = 0; i < warehouseItems.size(); i++) {
            matchBefore = 0;
          for (int k = 0; k < list.size(); k++) {
                if (list.get(k).getUnit().equals(warehouseItems.get(i).getPrimaryUnit())) {
                    for (int m = 0; m < warehouseItems.get(i).getScanLabel().size(); m++) {
                        // total counts labels, not groups. Each quantity is rounded to two
                        // decimals before it is added to its unit's sum. For example, 12.346 m and
                        // 3.1 m give 12.35 + 3.10 = 15.45 m, from 2 labels.
                        total++;
                        list.get(k).setNum(Math.round(Double.parseDouble(warehouseItems.get(i).getScanLabel().get(m).getNum()) * 100) / 100.00 + list.get(k).getNum());
                    }
                    matchBefore =1;
                }
            }
            if (matchBefore == 0) {
                list.add(new Lablenumunit(0, warehouseItems.get(i).getPrimaryUnit()));
                for (int m = 0; m < warehouseItems.get(i).getScanLabel().size(); m++) {
                    total++;
                    list.get(list.size() - 1).setNum(Math.round(Double.parseDouble(warehouseItems.get(i).getScanLabel().get(m).getNum()) * 100) / 100.00 + list.get(list.size() - 1).getNum());
                }
            }
        }
        for (i=0;i<list.size();i++) {
            // The per-unit sums are joined with no separator, in the order the units first
            // appeared.
            scanString = scanString + String.format("%.2f", list.get(i).getNum()) + list.get(i).getUnit();
        }
        tvAlreadyScanNum.setText("已扫码"+total +"匹"+scanString);
    }

    private boolean isNewVolume(List<ScanLabelBean> scanLabels){
        for (int j=0;j<scanLabels.size();j++) {
            // Compares against scanFields[2], so this depends on the current label's fields
            // already being set.
            if(scanLabels.get(j).getVolume().equals(scanFields[2])){
                showToast("此码已扫");
                return false;
            }
        }
        return true;
    }


    @Override
    @OnClick({R.id.img_back, R.id.btn_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.btn_scan:

                // Without the camera permission the scan just does not start. The permission is
                // not requested from here.
                int code = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
                if (code == PackageManager.PERMISSION_GRANTED) {
                    startScan();
                } else {
                    showToast("请打开相机权限");
                }
                break;
        }
    }

    private void startScan() {



        QrConfig mQrConfig = new QrConfig.Builder().setShowLight(true)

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

        QrManager.getInstance().init(mQrConfig).startScan(this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {

                // The decoded text enters the same parsing path as the hardware scanner's
                // broadcasts.
                parseLabel(result.getContent());
            }
        });

    }


    class CutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "num" extra means 0, which leaves the quantity unchanged.
            double num = intent.getDoubleExtra("num", 0);
            // The stored quantity is a String. For example, 50.0 minus a cut of 12.5 is written
            // back as "37.5". The total line is not refreshed here.
            double oldNum=Double.valueOf(warehouseItems.get(selectedGroup).getScanLabel().get(selectedItem).getNum());

            warehouseItems.get(selectedGroup).getScanLabel().get(selectedItem).setNum(String.valueOf(oldNum-num));
                adapter.notifyItemChanged(selectedGroup);
        }
    }



}
