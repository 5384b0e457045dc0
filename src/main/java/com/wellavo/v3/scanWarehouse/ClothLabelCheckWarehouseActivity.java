/*
 * Runs a scan-based warehouse stock check. Each scanned cloth label string is split into fields
 * and checked against the current company. It is then looked up for instant inventory and sample
 * detail, and added to a list of groups keyed by dyelot, sample and color. Control passes through
 * chained asynchronous callbacks, parseLabel(String) to queryInventory to loadSampleItemNo to
 * addScannedLabel(), and each step starts the next only on success. The shared fields scanFields and
 * nameParts hold the latest scan; each step keeps its own scan's fields and puts them back when
 * its answer arrives. Counted
 * quantities are edited with an on-screen keyboard, and the submit button sends every label as one
 * store-check request.
 */
package com.wellavo.v3.scanWarehouse;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.wellavo.adapter.LabelCheckWarehouseAdapter;
import com.wellavo.adapter.ScanLabelCheckAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.InstantInventory;
import com.wellavo.model.LabelCheckWarehouseBean;
import com.wellavo.model.Lablenumunit;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.ScanLabelBean;
import com.wellavo.model.StorequeryQrcode;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.widget.VirtualKeyboardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ClothLabelCheckWarehouseActivity extends BaseActivity {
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
    /**
     * Keys built from dyelot, sample id and color id. Index i here always names the group at
     * labelBeans index i, because a group is only ever appended at its key's index.
     */
    private List<String> labelKeys=new ArrayList<>();
    ArrayList<LabelCheckWarehouseBean> labelBeans=new ArrayList<>();
    private ScanLabelBean currentScanLabel;
    public static final int REQUEST_CODE_SCAN = 111;
    /**
     * Latest inventory response; its first data row supplies the quantity and the warehouse for
     * the label being added.
     */
    InstantInventory instantInventory;
    /**
     * Latest scan split on "/": index 1 dyelot, 2 volume, 4 operator id, 5 processor id, 6 sample
     * id, 7 color id, 8 company id.
     */
    private String[] scanFields;
    /**
     * First scan field split on "切". Index 1 is the package unit; indexes 0 and 2 are unit and
     * color, in an order decided by which one contains "#".
     */
    private String[] nameParts;
    ArrayList<Map<String, String>> keyboardValues;
    GridView keyboardGrid;
    ImageView toggleArrow;
    Animation showAnimation;
    Animation hideAnimation;
    VirtualKeyboardView virtualKeyboard;
    private RelativeLayout keyboardToggleLayout;
    String itemNo="";
    boolean keyboardShown=true;
    /**
     * False until the authority response arrives, so a submit tapped before then is refused.
     */
    boolean hasCheckRight;
    /**
     * Once true, every later submit shows a message instead of sending again.
     */
    boolean submitted;
    LabelCheckWarehouseAdapter labelAdapter;
    /**
     * Together with selectedGroupPos, names the label the keyboard currently edits; -1 means none.
     */
    int selectedChildPos=-1;
    int selectedGroupPos=-1;
    /**
     * Blocks a second request while one is in flight.
     */
    boolean submitting = false;
    /**
     * Warehouse list and chosen warehouse of the extracted ClothLabelCheckWarehouseCallback and
     * ClothLabelCheckWheelCallback; this screen itself takes the warehouse from the first label.
     */
    HashMap<String, Long> warehouseMap = new HashMap<>();
    List<String> warehouseNames = new ArrayList<>();
    Long warehouseId;
    /** Label and scanned flag kept by the extracted ClothLabelCheckQrcodeCallback and ClothLabelCheckInventoryQueryCallback. */
    StorequeryQrcode qrcode;
    boolean labelScanned;
    private LabelCheckWarehouseBean currentLabelBean;

    // The hardware scanner's broadcasts reach this screen while it shows.
    private ClothLabelCheckScanReceiver scanReceiver;

    @Override
    protected void onResume() {
        super.onResume();
        scanReceiver = new ClothLabelCheckScanReceiver(this);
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
        submitting = false;
        loadAnimations();
        // Must run before getValueList, because it is what assigns virtualKeyboard. keyboardValues
        // is then indexed by keyboard grid position.
        initViews();
        keyboardValues=virtualKeyboard.getValueList();
        loadUserAuthority();
    }

    /**
     * Sets up the header, company id, views, list adapter, edit and delete listeners, and keyboard
     * toggle. keyboardGrid is assigned last and is first used when an edit event arrives.
     */
    public void initViews() {
        tvHead.setText("扫码盘点仓库");
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        virtualKeyboard = (VirtualKeyboardView) findViewById(R.id.virtualKeyboardView);
        keyboardToggleLayout = (RelativeLayout) findViewById(R.id.layoutBack);
        toggleArrow = (ImageView) findViewById(R.id.imgBack);
        toggleArrow.setBackground(ResourceUtils.getDrawable(R.drawable.xiala));
        LinearLayoutManager llm=new LinearLayoutManager(this);
        rvScanTotal.setLayoutManager(llm);
        labelAdapter =new LabelCheckWarehouseAdapter(this,labelBeans);
        labelAdapter.setHasStableIds(true);
        rvScanTotal.setAdapter(labelAdapter);
        labelAdapter.setOnEditListener(new LabelCheckWarehouseAdapter.OnEditListener() {
            @Override
            public void onEdit(final int groupPos, final int childPos, final ScanLabelCheckAdapter adapter) {
                // Switching groups clears every selection flag in the old group and redraws the
                // whole list. Within the same group, only the previously selected child is
                // cleared.
                if(selectedGroupPos!=groupPos){
                    if(selectedGroupPos!=-1){
                        for(int j=0;j<labelBeans.get(selectedGroupPos).getScanLabel().size();j++){
                            labelBeans.get(selectedGroupPos).getScanLabel().get(j).setSelect(false);
                        }
                    }
                    labelAdapter.notifyDataSetChanged();
                }else {
                    if(selectedChildPos!=childPos&&selectedChildPos!=-1){
                        adapter.getItem(selectedChildPos).setSelect(false);
                        adapter.notifyItemChanged(selectedChildPos);
                    }
                }
                selectedGroupPos=groupPos;
                selectedChildPos=childPos;
                adapter.getItem(childPos).setSelect(true);
                adapter.notifyItemChanged(childPos);
                // The grid listener is replaced on every edit, so the keys always write into the
                // most recently edited child, captured through adapter and childPos.
                keyboardGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                        String num = adapter.getItem(childPos).getNum();
                        // Positions 0 to 10 append that key's "name" value, and 11 removes the
                        // last character. Other positions change nothing but still redraw.
                        // Example: num "12" plus a key named "5" gives "125"; a sixth character is
                        // refused because length is already 5.
                        if (position < 11) {
                            if (num.length() >= 5) {
                                showToast("最多输入5位数");
                                return;
                            }
                            num = num + keyboardValues.get(position).get("name");
                            adapter.getItem(childPos).setNum(num);
                        } else if (position == 11) {// 退格键
                            if (num.length() > 0) {
                                num = num.substring(0, num.length() - 1);
                                adapter.getItem(childPos).setNum(num);
                            }
                        }
                        adapter.notifyItemChanged(childPos);
                        // the 已扫码 total follows the typed number; one just begun ("" or ".") is
                        // summed once it is a number
                        try {
                            refreshScannedSummary();
                        } catch (NumberFormatException e) {
                        }
                    }
                });
                // labelBeans is non-empty here, since the edit came from a shown label, so the
                // summary's get(0) has an element.
                try {
                    refreshScannedSummary();
                } catch (NumberFormatException e) {
                }
            }
        });
        labelAdapter.setOnDeleteListener(new LabelCheckWarehouseAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int groupPos, int childPos, final ScanLabelCheckAdapter adapter) {
                showToast(groupPos+"");
                // Every group keeps at least one label.
                if(adapter.getItemCount() == 1) {//如果只剩一个就不让删了
                    showToast("不能删除最后一个标签");
                }else {
                    labelBeans.get(groupPos).getScanLabel().get(childPos-1).setCheck(true);
                    adapter.remove(childPos);
                    adapter.notifyDataSetChanged();
                    // With no group selected, the next edit takes the group-changed path and
                    // clears no old group.
                    selectedGroupPos=-1;
                }
            }
        });

        // Each tap flips keyboardShown and the arrow icon, and animates the keyboard out or in.
        keyboardToggleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (keyboardShown) {
                    toggleArrow.setBackground(ResourceUtils.getDrawable(R.drawable.shangla));
                    keyboardShown = false;
                    virtualKeyboard.startAnimation(hideAnimation);
                    virtualKeyboard.setVisibility(View.GONE);
                } else {
                    toggleArrow.setBackground(ResourceUtils.getDrawable(R.drawable.xiala));
                    keyboardShown = true;
                    virtualKeyboard.setFocusable(true);
                    virtualKeyboard.setFocusableInTouchMode(true);
                    virtualKeyboard.startAnimation(showAnimation);
                    virtualKeyboard.setVisibility(View.VISIBLE);
                }
            }
        });
        // The warehouse name is filled from the first scan that has stock, not chosen here.
        tvWarehouse.setCompoundDrawables(null, null, null, null);
        submitted=false;
        keyboardGrid=virtualKeyboard.getGridView();
    }


    private void loadAnimations() {
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            if (data.getExtras() == null) {
                return;
            }
        }

    }

    /**
     * Reads only key store_check_add_update from the company's authority list; haveRight 1 grants
     * submitting.
     */
    private void loadUserAuthority() {
        Call<UserAuthority> call = config.getUserAuthority(recentCompanyId, "");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority result) {
                for (final UserAuthority.UserAuthorityItemsBean item : result.getUserAuthorityItems()) {
                    switch (item.getKey()) {
                        case "store_check_add_update"://盘点单添加/修改权限
                            hasCheckRight = item.getHaveRight() == 1;
                            break;

                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * Continues to the inventory lookup only when field 8 equals the current company id. Any
     * exception, such as too few fields or a non-numeric id, shows the cloth-label-only message.
     */
    public void parseLabel(String s) {
        scanFields = null;
        try {
            scanFields = s.split("/");
            nameParts = scanFields[0].split("切");
            if (recentCompanyId!=Long.parseLong(scanFields[8])){
                showToast("不是同一个样品间不能进行盘点");
            }else {
                queryInventory();
            }
        }catch (Exception e){
            showToast("只能扫布匹标签进行盘点");
        }
    }

    void queryInventory() {
        final String[] fields = scanFields, names = nameParts;
        Call<InstantInventory> call;
        // When the third name part contains "#", the lookup uses color id from field 7 with type
        // "color". Otherwise it uses name part 0 with type "boltNo". Both pass sample id, dyelot
        // and volume.
        if (nameParts[2].contains("#")){
            call = config.listInstantInventory(recentCompanyId, Long.parseLong(scanFields[6]), Long.parseLong(scanFields[7]), scanFields[1], scanFields[2], "color");
        }else{
            call = config.listInstantInventoryByColorName(recentCompanyId, Long.parseLong(scanFields[6]), nameParts[0], scanFields[1], scanFields[2], "boltNo");
        }

        call.enqueue(new ResultCallback<InstantInventory>() {
            @Override
            public void onSuccess(final InstantInventory result) {
                scanFields = fields;
                nameParts = names;
                // An empty result ends the chain, so nothing is added.
                if(result.getDataResult().size()==0){
                    showToast("此样品无库存");
                }else {
                    instantInventory=result;
                    // The first scan with stock fixes the shown warehouse name. Later scans must
                    // match it, compared by the first row's warehouse name.
                    if(tvWarehouse.getText().toString().equals("")) {
                        tvWarehouse.setText(result.getDataResult().get(0).getWarehouseName());
                        loadSampleItemNo();
                    }else if(!tvWarehouse.getText().toString().equals(result.getDataResult().get(0).getWarehouseName())){
                        showToast("不属于同一个仓库");
                    }else {
                        loadSampleItemNo();
                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * Takes the first attribute's value of sample field 6 as itemNo, then adds the label.
     */
    void loadSampleItemNo() {
        final String[] fields = scanFields, names = nameParts;
        final InstantInventory inventory = instantInventory;
        Call<SampleDetail> call = config.getSampleDetail(Long.parseLong(scanFields[6]));
        call.enqueue(new ResultCallback<SampleDetail>() {
            @Override
            public void onSuccess(SampleDetail result) {
                scanFields = fields;
                nameParts = names;
                instantInventory = inventory;
                itemNo=result.getSample().getAttributes().get(0).getValue();
                addScannedLabel();
            }
        });

    }

    /**
     * Adds the current scan either to its existing group or as a new group, then refreshes the
     * summary and the check flags.
     */
    public void addScannedLabel() {
        // Fields are joined with no separator. Example: dyelot "D1", sample "20", color "5" gives
        // key "D1205".
        String dyelotColor=scanFields[1]+scanFields[6]+scanFields[7];
        if(labelKeys.contains(dyelotColor)){//扫过这个标签
            int position=labelKeys.indexOf(dyelotColor);
            // isVolumeScanned is true only when this volume is not yet in the group; a repeat
            // shows a toast and adds nothing.
            if(isVolumeScanned(labelBeans.get(position).getScanLabel())){
                currentScanLabel=new ScanLabelBean();
                // num, the editable count, and nownum both start at the inventory quantity. Submit
                // sends nownum as quantity and num as realQuantity.
                currentScanLabel.setNum(instantInventory.getDataResult().get(0).getQuantity()+"");
                currentScanLabel.setNownum(instantInventory.getDataResult().get(0).getQuantity()+"");
                currentScanLabel.setVolume(scanFields[2]);
                labelBeans.get(position).getScanLabel().add(currentScanLabel);
                labelAdapter.notifyItemChanged(position);
            }
        }else {
            List<ScanLabelBean> scanLabelCheckBean =new ArrayList<>();
            labelKeys.add(dyelotColor);
            currentScanLabel=new ScanLabelBean();
            currentLabelBean = new LabelCheckWarehouseBean();
            currentScanLabel.setNum(instantInventory.getDataResult().get(0).getQuantity()+"");
            currentScanLabel.setNownum(instantInventory.getDataResult().get(0).getQuantity()+"");
            currentScanLabel.setVolume(scanFields[2]);
            scanLabelCheckBean.add(currentScanLabel);
            currentLabelBean.setItemNo(itemNo);
            currentLabelBean.setDyelot(scanFields[1]);
            currentLabelBean.setOperatorId(scanFields[4]);
            currentLabelBean.setProcessorId(scanFields[5]);
            currentLabelBean.setWarehouseId(instantInventory.getDataResult().get(0).getWarehouseId());
            currentLabelBean.setColorId(scanFields[7]);
            currentLabelBean.setSampleId(scanFields[6]);
            currentLabelBean.setViceUnit(nameParts[1]);
            if (nameParts[2].contains("#")){
                currentLabelBean.setPrimaryUnit(nameParts[0]);
                currentLabelBean.setColor(nameParts[2]);
            }else{
                currentLabelBean.setPrimaryUnit(nameParts[2]);
                currentLabelBean.setColor(nameParts[0]);
            }
            currentLabelBean.setScanLabel(scanLabelCheckBean);
            // Because the key was just appended, index labelKeys.size()-1 is the end, which keeps
            // labelBeans aligned with labelKeys.
            labelBeans.add(labelKeys.size()-1,currentLabelBean);
            labelAdapter.notifyDataSetChanged();
        }
        refreshScannedSummary();
        // After each scan, the check flag is cleared on all labels and set only on the last label
        // of each group.
        for(int i=0;i<labelBeans.size();i++){
            for(int j=0;j<labelBeans.get(i).getScanLabel().size();j++){
                labelBeans.get(i).getScanLabel().get(j).setCheck(false);
            }
            labelBeans.get(i).getScanLabel().get(labelBeans.get(i).getScanLabel().size()-1).setCheck(true);
        }

    }
    /**
     * 合计已扫码数
     */
    void refreshScannedSummary() {
        // Totals are built per primary unit. The list is seeded with the first group's unit; each
        // group adds to the entry with a matching unit or appends a new entry. Each label's num is
        // rounded to two decimals before adding, and total counts labels. Example: 米 labels
        // "10.25" and "5" plus a kg label "3" give 已扫码3匹15.25米3.00kg. Requires a non-empty
        // labelBeans and every num parseable as a double.
        List<Lablenumunit> lablenumunits=new ArrayList<>();
        lablenumunits.add(new Lablenumunit(0,labelBeans.get(0).getPrimaryUnit()));
        int total=0;
        for(int i=0;i<labelBeans.size();i++){
            boolean unitStatus=false;
            for(int j=0;j<lablenumunits.size();j++){
                if(lablenumunits.get(j).getUnit().equals(labelBeans.get(i).getPrimaryUnit())){
                    for(int k=0;k<labelBeans.get(i).getScanLabel().size();k++){
                        total++;
                        lablenumunits.get(j).setNum(Math.round(
                                Double.parseDouble(labelBeans.get(i).getScanLabel().get(k).getNum())*100) / 100.0+ lablenumunits.get(j).getNum());
                    }
                    unitStatus=true;
                }
            }
            if(!unitStatus){
                lablenumunits.add(new Lablenumunit(0,labelBeans.get(i).getPrimaryUnit()));
                for(int j=0;j<labelBeans.get(i).getScanLabel().size();j++){
                    total++;
                    lablenumunits.get(lablenumunits.size()-1).setNum(Math.round(
                            Double.parseDouble(labelBeans.get(i).getScanLabel().get(j).getNum())*100) / 100.0+lablenumunits.get(lablenumunits.size()-1).getNum());
                }
            }
        }
        String num="";
        for (int i=0;i<lablenumunits.size();i++){
            // Each entry is the amount to two decimals followed by its unit, joined with no
            // separator.
            num=num+String.format("%.2f",lablenumunits.get(i).getNum())+lablenumunits.get(i).getUnit();
        }
        tvAlreadyScanNum.setText("已扫码"+total+"匹"+num);
    }
    /**
     * Returns false, after a toast, when a label in the group already has volume scanFields[2];
     * otherwise returns true.
     */
    private boolean isVolumeScanned(List<ScanLabelBean> scanLabels) {
        for (int i=0;i<scanLabels.size();i++){
            if (scanLabels.get(i).getVolume().equals(scanFields[2])) {
                showToast("此码已扫");
                return false;
            }
        }
        return true;
    }

    /**
     * The header takes operator and warehouse from the first group, type 0, and today's date as
     * yyyy-MM-dd from the device clock. Each scanned label becomes one detail row with package
     * count fixed at 1.
     */
    private void submitStoreCheck() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        HashMap<String, Object> map = new HashMap<>();
        List<HashMap<String,Object>> list = new ArrayList<>();
        map.put("companyId",recentCompanyId);
        map.put("operatorId",labelBeans.get(0).getOperatorId());
        map.put("remark","");
        map.put("checkTime",simpleDateFormat.format(date));
        map.put("type",0);
        map.put("warehouseId",labelBeans.get(0).getWarehouseId());
        for (int i=0;i<labelBeans.size();i++){
            for (int z=0;z<labelBeans.get(i).getScanLabel().size();z++){
                HashMap<String,Object> mapList = new HashMap<>();
                mapList.put("boltNo",labelBeans.get(i).getScanLabel().get(z).getVolume());
                mapList.put("colorId",labelBeans.get(i).getColorId());
                mapList.put("dyelot",labelBeans.get(i).getDyelot());
                mapList.put("packageNo","");
                mapList.put("packageNum",1);
                mapList.put("packageUnit",labelBeans.get(i).getViceUnit());
                mapList.put("quantity",labelBeans.get(i).getScanLabel().get(z).getNownum());
                mapList.put("quantityUnit",labelBeans.get(i).getPrimaryUnit());
                mapList.put("sampleId",labelBeans.get(i).getSampleId());
                mapList.put("realQuantityUnit",labelBeans.get(i).getPrimaryUnit());
                mapList.put("realQuantity",labelBeans.get(i).getScanLabel().get(z).getNum());
                mapList.put("realPackageUnit",labelBeans.get(i).getViceUnit());
                mapList.put("realPackageNum",1);
                list.add(mapList);
            }
        }
        map.put("storeCheckDtl",list);
        Call<CommonResult> call = config.addStoreCheck(CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                // Success marks the check as submitted and closes the screen.
                submitted=true;
                submitting=false;
                showToast("提交成功");
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so a refused check can be submitted again.
                submitting=false;
            }
        });
    }
    @Override
    @OnClick({R.id.img_back, R.id.btn_in_warehouse, R.id.btn_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Checks run in order: permission, empty list, already submitted, then the in-flight
            // guard and the typed counts.
            case R.id.btn_in_warehouse:
                if(hasCheckRight){
                    if(labelBeans.size()<=0){
                        showToast("请先扫标签");
                    }else if(submitted){
                        showToast("已有标签盘点，如需新增盘点，请先退出当前界面");
                    }else if (!submitting){
                        try {
                            refreshScannedSummary();
                        } catch (NumberFormatException e) {
                            showToast("数量格式不正确");
                            break;
                        }
                        submitting=true;
                        submitStoreCheck();
                    }
                }else{
                    showToast("您没有盘点权限");
                }
                break;
            case R.id.btn_scan:
                int hasCameraPersion = android.support.v4.content.ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);//获取相机权限
                // The scanner opens only if camera permission is already granted; no request for
                // it is made here.
                if (hasCameraPersion == PackageManager.PERMISSION_GRANTED) {
                    startQrScan();
                }else {
                    showToast("请打开相机权限");
                }
                break;
        }
    }

    private void startQrScan() {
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
        // The scan callback passes the decoded text to parseLabel(String), which starts the lookup
        // chain.
        QrManager.getInstance().init(qrConfig).startScan(ClothLabelCheckWarehouseActivity.this, new QrManager.OnScanResultCallback() {
            @Override
            public void onScanSuccess(ScanResult result) {
                parseLabel(result.getContent());
            }

        });
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cloth_label_check_warehouse;
    }
}
