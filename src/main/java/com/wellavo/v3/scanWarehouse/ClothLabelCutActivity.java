/*
 * Lets a user split one fabric bolt into cut pieces, submit the split to the server and print a
 * label for every piece plus one for the remainder. Intent extras describe the source bolt, and
 * the server's max bolt number seeds the numbering of new rows. Each tap on the cut button adds a
 * row, and the row listeners keep the on-screen remainder in step with the typed amounts. The
 * print button checks the user's right and the amounts, then sends one request listing the whole
 * bolt, every cut and the remainder. On success a chain starts: prepareSample, then buildPrintUrl,
 * then generateLabel, then printLabel, then printNext, and it repeats once per label through the
 * shared printIndex.
 */
package com.wellavo.v3.scanWarehouse;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import ZPL.ZPLPrinterHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.utils.AppContext;
import com.wellavo.adapter.ScanCutAdapter;
import com.wellavo.adapter.ScanLabelListAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.image.ImageSaveTask;
import com.wellavo.interfacetool.listener.BitmapCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonCutDataResult;
import com.wellavo.model.MaxBoltNo;
import com.wellavo.model.SampleBean;
import com.wellavo.model.ScanLabelBean;
import com.wellavo.model.UserAuthority;
import com.wellavo.network.ApiService;
import com.wellavo.network.ResultCallback;
import com.wellavo.network.RetrofitClient;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.BroadcastHelper;
import com.wellavo.v3.store.StorecutDetailActivity;
import com.google.gson.Gson;

import cpcl.PrinterHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

// 布匹标签开剪
public class ClothLabelCutActivity extends BaseActivity {

    @BindView(R.id.img_back)ImageView imgback;
    @BindView(R.id.tv_warehouse3)TextView tvwarehouse;
    @BindView(R.id.tv_item_id)TextView tvitemid;
    @BindView(R.id.tv_item_Color)TextView tvitemcolor;
    @BindView(R.id.tv_item_pnumber)TextView tvitempnumber;
    @BindView(R.id.tv_item_number)TextView tvitemnumber;
    @BindView(R.id.tv_item_dyelot)TextView tvitemdyelot;
    @BindView(R.id.scan_pnumber)TextView scanpnumber;
    @BindView(R.id.scan_number)TextView scannumber;
    @BindView(R.id.last)LinearLayout lastinformation;
    @BindView(R.id.tv_information)RecyclerView tvinformation;
    @BindView(R.id.scan_cut)Button scancut;
    @BindView(R.id.re_cut)Button recut;

    protected ApiService apiService = RetrofitClient.apiService;

    ZPLPrinterHelper zplPrinter;
    private int companyId, operatorId, warehouseId, sampleId,
            colorId, bufferCount;
    /**
     * Index of the label being printed: 0 to scanLabels.size() - 1 are cut rows, and
     * scanLabels.size() is the remainder label.
     */
    private int printIndex = 0;
    /**
     * currentBoltNo is the bolt number the next added row will get. maxBoltNo keeps the server
     * value so the re_cut branch can reset to it.
     */
    String printStyle, boltNo, currentBoltNo, maxBoltNo, dyelot, packageNo, quantityUnit,
            quantity, packageUnit, warehouseName, processorId, btName = "",
            itemName, contractNum, customerName, color, printNum, printName;
    public String itemNo;
    private double scanCutNum, totalCutNum;
    /**
     * One entry per cut row. Volume is the row's bolt number and num is the typed amount, starting
     * as "".
     */
    List<ScanLabelBean> scanLabels = new ArrayList<>();
    private ScanCutAdapter labelAdapter;
    private long labelStyle, templateId;
    /**
     * Exact sum of the cut amounts, rebuilt in submitCut and read by prepareSample for the
     * remainder label.
     */
    private BigDecimal scannedTotal = new BigDecimal("0");
    /**
     * Stays false until the authority response grants store_cut_add_update, so the print button
     * refuses cuts while that response is pending.
     */
    boolean hasCutRight = false;
    /**
     * isPrinting blocks a second submit while one is in progress and is cleared on every exit path
     * of submit and print.
     */
    boolean isImageReady = false, isPrinting = false;
    /**
     * Both are reused for every label: prepareSample clears sampleDetails and puts in only the
     * current label's detail, so each print URL carries one sample.
     */
    private List<SampleBean.SampleDetailBean> sampleDetails = new ArrayList<>();
    private SampleBean sampleInfo = new SampleBean();
    private long userId = 0;
    /** Label list adapter and cut id of the extracted ClothLabelCutMaxBoltCallback and CutDataCallback. */
    ScanLabelListAdapter scanAdapter;
    long storeCutId;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cloth_label_cut;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the double-submit guard, so a new screen always starts able to submit.
        isPrinting = false;
        readIntentExtras();
        loadUserAuthority();
    }

    /**
     * Copies the source bolt from the intent into fields and header views, reads the print
     * settings from preferences, and starts the max bolt number request.
     */
    private void readIntentExtras() {
        // These five extras arrive as strings and must be decimal integers, or parseInt throws
        // before the screen is set up.
        companyId = Integer.parseInt(getIntent().getStringExtra("companyId"));
        operatorId = Integer.parseInt(getIntent().getStringExtra("operatorId"));
        warehouseId = Integer.parseInt(getIntent().getStringExtra("warehouseId"));
        sampleId = Integer.parseInt(getIntent().getStringExtra("sampleId"));
        colorId = Integer.parseInt(getIntent().getStringExtra("colorId"));
        dyelot = getIntent().getStringExtra("dyelot");
        // A missing packageNo and the literal text "null" both become "", so the request and
        // labels never carry "null".
        packageNo = getIntent().getStringExtra("packageNo") != null && !getIntent().getStringExtra("packageNo").equals("null") ?
                        getIntent().getStringExtra("packageNo") : "";
        quantityUnit = getIntent().getStringExtra("quantityUnit");
        quantity = getIntent().getStringExtra("quantity");
        packageUnit = getIntent().getStringExtra("packageUnit");
        boltNo = getIntent().getStringExtra("boltNo");
        // The extra key is spelled as shown and must match what the caller puts.
        warehouseName = getIntent().getStringExtra("warsehousename");
        processorId = getIntent().getStringExtra("processorId");
        color = getIntent().getStringExtra("color");
        itemNo = getIntent().getStringExtra("itemNo");
        itemName = getIntent().getStringExtra("name");
        tvitemid.setText("编号:" + itemNo);
        tvitemcolor.setText("颜色:" + color);
        tvitemdyelot.setText("缸号:" + dyelot);
        tvwarehouse.setText(warehouseName);
        tvitempnumber.setText(boltNo+"");
        tvitemnumber.setText(quantity);
        // templateId is read here and refreshed when a new style is chosen in settings.
        templateId = AppPreferences.getLong("labelStyle", 1L);
        userId = AppPreferences.getLong("mUserId", 0L);
        contractNum = AppPreferences.getString("contractNum");
        customerName = AppPreferences.getString("customerName");
        printStyle = AppPreferences.getString("printStyleSet");
        zplPrinter = ZPLPrinterHelper.getZPL(getSelf());
        // Rows can be added only after this response has set up labelAdapter and currentBoltNo.
        loadMaxBoltNo();

        // printName is always null at this point, so it comes from preferences. onActivityResult
        // later replaces it with the settings screen's choice.
        if (printName == null) {
            printName = AppPreferences.getString("printName");
        }
    }

    /**
     * Fetches the highest bolt number for this company, sample, colour and dyelot. It then builds
     * the row list around scanLabels and installs the delete and amount-change listeners.
     */
    private void loadMaxBoltNo() {
        Call<MaxBoltNo>call = apiService.getMaxBoltNo((long)companyId,(long)sampleId,(long)colorId,dyelot);
        call.enqueue(new ResultCallback<MaxBoltNo>() {
            @Override
            public void onSuccess(MaxBoltNo maxBoltNo) {
                maxBoltNo.getDataResult().getMaxBoltNo();
                // Numbering of new rows starts at the server value itself: for max 10 the first
                // row is bolt 10 and the next is 11.
                currentBoltNo = maxBoltNo.getDataResult().getMaxBoltNo();
                ClothLabelCutActivity.this.maxBoltNo =  maxBoltNo.getDataResult().getMaxBoltNo();
                LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
                tvinformation.setLayoutManager(manager);
                labelAdapter = new ScanCutAdapter(ClothLabelCutActivity.this.maxBoltNo, scanLabels, quantity);
                tvinformation.setAdapter(labelAdapter);
                tvinformation.setNestedScrollingEnabled(false);
                labelAdapter.setOnItemClickListener(new ScanCutAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String num, int position, ScanLabelBean scanLabelBean) {
                        labelAdapter.notifyItemRemoved(position);
                        scanLabels.remove(position);
                        // For rows 10, 11, 12, deleting position 0 leaves 10, 11, and
                        // currentBoltNo goes from 13 to 12.
                        for (int j = position; j < scanLabels.size(); ++j) {
                            scanLabels.get(j).setVolume(String.valueOf(Integer.parseInt(scanLabels.get(j).getVolume())-1));
                        }
                        currentBoltNo = String.valueOf(Integer.parseInt(currentBoltNo) - 1);
                        if (scanLabels.size() > 0) {
                            // Refreshes rows from the deleted position onward. The end of the
                            // range comes from the last row's new volume, the position and the num
                            // passed in by the adapter.
                            for (int j = position; j < Integer.parseInt(scanLabels.get(scanLabels.size() - 1).getVolume()) + position - Integer.parseInt(num) + 1; j ++) {
                                labelAdapter.notifyItemChanged(j);
                            }
                        }

                        // Empty amounts are skipped, so a row still being typed adds nothing to
                        // the sum.
                        BigDecimal scannedSum = new BigDecimal(0);
                        for (int j = 0; j < scanLabels.size(); ++j) {
                            if (scanLabels.get(j).getNum() != null && !scanLabels.get(j).getNum().equals("")) {
                                scannedSum = scannedSum.add(new BigDecimal(scanLabels.get(j).getNum()));
                            }

                        }
                        BigDecimal totalQty = new BigDecimal(quantity);
                        scannumber.setText(totalQty.subtract(scannedSum).toString());
                    }
                });

                labelAdapter.setOnNumberChangeListener(new ScanCutAdapter.OnNumberChangeListener() {
                    @Override
                    public void onNumberChanged(String num, int position, Editable editable) {
                        BigDecimal scannedSum = new BigDecimal(0);
                        for (int j = 0; j < scanLabels.size(); ++j) {
                            if (scanLabels.get(j).getNum() != null && !scanLabels.get(j).getNum().equals("")) {
                                scannedSum = scannedSum.add(new BigDecimal(scanLabels.get(j).getNum()));
                            }

                        }
                        BigDecimal totalQty = new BigDecimal(quantity);
                        // Below the bolt quantity only the remainder is shown. At or above it, the
                        // remainder (zero or negative) is shown and a toast names this row's
                        // allowed maximum.
                        switch (scannedSum.compareTo(totalQty)) {
                            case -1:
                                scannumber.setText(totalQty.subtract(scannedSum).toString());
                                break;
                            case 0:
                            case 1:
                                BigDecimal sumOt = new BigDecimal(0);
                                for (int j = 0; j < scanLabels.size(); ++j) {
                                    if (scanLabels.get(j).getNum() != null && !scanLabels.get(j).getNum().equals("")) {
                                        sumOt = sumOt.add(new BigDecimal(scanLabels.get(j).getNum()));
                                    }

                                }
                                scannumber.setText(totalQty.subtract(sumOt).toString());
                                // An emptied row counts as 0.
                                String rowNum = scanLabels.get(position).getNum();
                                BigDecimal num2 = (rowNum == null || rowNum.equals("")) ? BigDecimal.ZERO : new BigDecimal(rowNum);
                                // The allowed maximum is the remainder plus this row's own amount.
                                // For quantity 100 with rows 30 and 80 the remainder is -10, so
                                // the row being edited may hold at most 70.
                                showToast("开剪数量大于剩余数量剩余数最多为" + totalQty.subtract(sumOt).add(num2).toString());
                                break;
                            default:
                                break;
                        }

                    }
                });
            }
        });
        // Registers the call with the base activity alongside the authority call.
        addCall(call);
    }





    /**
     * Asks for the user's rights in this company and keeps only the store_cut_add_update flag. A
     * value of 1 means granted, and any other value, or a missing key, leaves it false.
     */
    private void loadUserAuthority() {
        Call<UserAuthority>call = apiService.getUserAuthority(companyId,"");
        call.enqueue(new ResultCallback<UserAuthority>() {
            @Override
            public void onSuccess(UserAuthority userAuthority) {
                for (UserAuthority.UserAuthorityItemsBean bean : userAuthority.getUserAuthorityItems()) {
                    switch (bean.getKey()) {
                        case "store_cut_add_update":
                            hasCutRight = bean.getHaveRight() == 1;
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        addCall(call);
    }


    @Override
    @OnClick({R.id.re_cut, R.id.scan_cut, R.id.img_back, R.id.tv_set, R.id.btn_Printing})
    public void onClick(View view){
        switch (view.getId()){
            // Re-cut: clears every row and restarts numbering at the server's max bolt number.
            case R.id.re_cut:
                scanLabels.clear();
                currentBoltNo = maxBoltNo;
                tvinformation.removeAllViews();
                labelAdapter.notifyDataSetChanged();
                lastinformation.setVisibility(View.GONE);
                break;
            // Adds one empty row, but only while some of the bolt is left.
            case R.id.scan_cut:
                BigDecimal sum = new BigDecimal(0);
                for (int j = 0; j < scanLabels.size(); ++j) {
                    if (scanLabels.get(j).getNum() != null && !scanLabels.get(j).getNum().equals("")) {
                        sum = sum.add(new BigDecimal(scanLabels.get(j).getNum()));
                    }

                }
                BigDecimal quan = new BigDecimal(quantity);
                double afterMinus = Double.parseDouble(quan.subtract(sum).toString());
                // For quantity 100 with rows 60 and 40 the remainder is 0, so no further row is
                // added.
                if (afterMinus <= 0) {
                    showToast("剩余数量小于零");
                    return;
                }
                ScanLabelBean scanLabelBean = new ScanLabelBean();
                // The row takes the current number and the counter moves on.
                scanLabelBean.setVolume(currentBoltNo);
                scanLabelBean.setNum("");
                currentBoltNo = String.valueOf(Integer.parseInt(currentBoltNo) + 1);
                // The insert position is how many rows already exist, counted from the bolt
                // numbers: with max 10, the first row makes currentBoltNo 11, giving position 11 -
                // 10 - 1 = 0.
                labelAdapter.notifyItemInserted(Integer.parseInt(currentBoltNo) - Integer.parseInt(maxBoltNo) - 1);
                scanLabels.add(scanLabelBean);
                lastinformation.setVisibility(View.VISIBLE);
                scanpnumber.setText(boltNo+"");
                labelAdapter.setEditing(true);
                scannumber.setText(quan.subtract(sum).toString());
                break;
            case R.id.img_back:
                setResult(RESULT_OK);
                this.finish();
                break;
            case R.id.tv_set:
                Intent intent = new Intent();
                intent.setClass(this, ClothLabelPrinterSetActivity.class);
                startActivityForResult(intent, 1);
                break;
            // Submit: needs the cut right, at least one row, a number in every row, and a total
            // strictly below the bolt quantity.
            case R.id.btn_Printing:
                if (hasCutRight) {
                    if (scanLabels.size() <= 0) {
                        showToast("没有开剪");
                        return;
                    }
                    // Every label must hold a number here; an empty amount asks for one. The cut
                    // total must stay strictly below the bolt quantity so the remainder is
                    // positive.
                    scanCutNum = 0;
                    try {
                        for (int i = 0; i < scanLabels.size(); ++i) {
                            // Double.parseDouble("") throws, so any row left empty ends here with
                            // the prompt to enter an amount.
                            scanCutNum = Double.parseDouble(scanLabels.get(i).getNum()) + scanCutNum;
                        }
                    } catch (NumberFormatException e) {
                        showToast("请输入开剪数量");
                        return;
                    }
                    // For quantity 100 and cuts 60 and 40 the total 100 is not below 100, so the
                    // submit is refused. Cuts 60 and 39.5 leave 0.5 and pass.
                    if (Double.parseDouble(quantity) <= scanCutNum) {
                        showToast("剩余数小于零");
                    } else {
                        // isPrinting guards against a second tap submitting the cut twice while
                        // the request is in flight. Each early exit in submitCut and the request's
                        // end clear it again.
                        if (!isPrinting) {
                            isPrinting = true;
                            submitCut();
                        }
                    }
                } else {
                    showToast("您没有新增开剪权限");
                }


                break;
            default:
                break;

        }

    }
    // 开剪提交、打印标签
    private void submitCut() {
        try {
            // A name starting with "HM" is checked against the CPCL helper and any other name
            // against the TSPL helper. A null printName throws here and lands in the catch below
            // with the same prompt.
            if (printName.startsWith("HM")) {
                if (!PrinterHelper.IsOpened()) {
                    isPrinting = false;
                    showToast("请点击设置，选择连接打印机");
                    return;
                }
            } else {
                if (!HPRTPrinterHelper.IsOpened()) {
                    isPrinting = false;
                    showToast("请点击设置，选择连接打印机");
                    return;
                }
            }
            // Both totals are reset so a repeated submit on the same screen never adds onto an
            // earlier sum.
            totalCutNum = 0;
            scannedTotal = new BigDecimal("0");
            // checkTime is today's date only, in year-month-day form.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate =  new Date(System.currentTimeMillis());
            String mainStr = formatter.format(curDate);
            // The body lists the bolt three ways in storeCutDtl, told apart by boltFlag. For
            // quantity 100, bolt 7 and cuts 30 and 20 numbered 10 and 11 it holds (7, 100, 0),
            // (10, 30, 1), (11, 20, 1) and (7, 50, 2).
            Map<String, Object> map = new HashMap<>();
            List<Map> list = new ArrayList<>();
            map.put("companyId", companyId);
            map.put("operatorId", operatorId);
            map.put("remark", "");
            map.put("checkTime", mainStr);
            map.put("warehouseId", warehouseId);
            // Flag 0: the source bolt with its full original quantity.
            Map<String, Object> cutMap= new HashMap<>();
            cutMap.put("boltNo", boltNo);
            cutMap.put("colorId", colorId);
            cutMap.put("dyelot", dyelot);
            cutMap.put("packageNo", packageNo);
            cutMap.put("packageNum", 1);
            cutMap.put("packageUnit", packageUnit);
            cutMap.put("quantity", quantity);
            cutMap.put("quantityUnit",quantityUnit);
            cutMap.put("sampleId", sampleId);
            cutMap.put("boltFlag",0);
            list.add(cutMap);
            for (int i = 0; i < scanLabels.size(); ++i) {
                // Flag 1: one entry per cut row, numbered by its own bolt number.
                Map<String, Object> cutData = new HashMap<>();
                cutData.put("boltNo", scanLabels.get(i).getVolume());
                cutData.put("colorId", colorId);
                cutData.put("dyelot", dyelot);
                cutData.put("packageNo", packageNo);
                cutData.put("packageNum", 1);
                cutData.put("packageUnit", packageUnit);
                cutData.put("quantity", scanLabels.get(i).getNum());
                cutData.put("quantityUnit",quantityUnit);
                cutData.put("sampleId", sampleId);
                cutData.put("boltFlag", 1);
                list.add(cutData);
                // The double total is only broadcast. The BigDecimal total drives the remainder,
                // so amounts such as 0.1 + 0.2 subtract exactly.
                totalCutNum = Double.parseDouble(scanLabels.get(i).getNum()) + totalCutNum;
                BigDecimal cutBigDecimal = new BigDecimal(scanLabels.get(i).getNum());
                scannedTotal = scannedTotal.add(cutBigDecimal);
            }
            BigDecimal totalDecimal = new BigDecimal(quantity);
            BigDecimal remainDecimal = totalDecimal.subtract(scannedTotal);
            // Flag 2: whatever is left stays under the source bolt number.
            Map<String, Object> remainMap= new HashMap<>();
            remainMap.put("boltNo", boltNo);
            remainMap.put("colorId", colorId);
            remainMap.put("dyelot", dyelot);
            remainMap.put("packageNo", packageNo);
            remainMap.put("packageNum", 1);
            remainMap.put("packageUnit", packageUnit);
            remainMap.put("quantity", remainDecimal.toString());
            remainMap.put("quantityUnit",quantityUnit);
            remainMap.put("sampleId", sampleId);
            remainMap.put("boltFlag",2);
            list.add(remainMap);

            map.put("storeCutDtl", list);
            Call<CommonCutDataResult>call = apiService.addStoreCut(CommonUtils.toJsonRequestBody(map));
            call.enqueue(new ResultCallback<CommonCutDataResult>() {
                @Override
                public void onSuccess(CommonCutDataResult commonCutDataResult) {
                    // Printing is started before the screen closes. The print chain runs on its
                    // own threads and calls back into this activity's fields.
                    startPrint(true);
                    isPrinting = false;
                    // Other screens listening for the action "cutWarehouse" receive the cut total
                    // as the extra "num".
                    sendCutResult(totalCutNum);
                    showToast("提交成功");
                    ClothLabelCutActivity.this.finish();
                    Bundle bundle = new Bundle();
                    // The detail screen opens on the server's id for the new cut.
                    bundle.putLong("id", commonCutDataResult.getDataResult().getStoreCutId());
                    openActivity(StorecutDetailActivity.class, bundle);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs after success or failure, so a refused cut can be submitted again.
                    isPrinting = false;
                }
            });

        } catch (Exception e) {
            // Any exception while building or posting the request ends here, including a null
            // printName.
            isPrinting = false;
            Log.e("HPRTSDKSample", "Activity_Main --> " + "PrintSampleReceipt" + " " + e.getMessage());
            showToast("请点击设置，选择连接打印机");
        }
    }

    /**
     * Broadcasts the cut amount through the app's broadcast helper under the action
     * "cutWarehouse".
     */
    private void sendCutResult(double num) {
        Intent intent = new Intent();
        intent.putExtra("num", num);
        intent.setAction("cutWarehouse");
        BroadcastHelper.getInstance().sendBroadcast(getSelf(), intent);
    }

    /**
     * Request code 1 is the printer settings screen opened from the tv_set branch. An OK result
     * refreshes the template and the printer choice used for later labels.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    labelStyle = AppPreferences.getLong("labelStyle", 1L);
                    templateId = labelStyle;
                    // data is read only on RESULT_OK, when the settings screen has returned it.
                    printNum = data.getStringExtra("printNum");
                    printName = data.getStringExtra("printName");
                    printStyle = data.getStringExtra("printStyle");
                }
                break;
        }
    }


    /**
     * Starts the label chain at index 0, but only when a CPCL or TSPL printer is open.
     */
    private void startPrint(boolean hasImg) {
        if (HPRTPrinterHelper.IsOpened() || PrinterHelper.IsOpened()) {
            // The preference key is spelled as shown. btName is passed on to ImageSaveTask for
            // every label.
            btName = AppPreferences.getString("BTNamw");
            printIndex = 0;
            prepareSample(hasImg, printIndex);
        } else {
            showToast("请连接打印机");
        }
    }

    /**
     * Fills sampleInfo with the single label at position and asks for its image. Positions below
     * scanLabels.size() are cut rows, and position scanLabels.size() is the remainder under the
     * source bolt number.
     */
    void prepareSample(boolean hasImg, int position) {
        sampleDetails.clear();
        // scannedTotal is summed afresh in each submitCut, so this remainder matches the submitted
        // one. For quantity 100 and cuts 30 and 20 it is 50.
        BigDecimal totalDecimal = new BigDecimal(quantity);
        BigDecimal remainDecimal = totalDecimal.subtract(scannedTotal);
        if (position == scanLabels.size()) {
            SampleBean.SampleDetailBean detailBean = new SampleBean.SampleDetailBean();
            detailBean.setBoltNo(boltNo+"");
            detailBean.setDyelot(dyelot);
            detailBean.setNum(remainDecimal.toString());
            detailBean.setPackageNo(packageNo);
            sampleDetails.add(detailBean);
        } else {
            SampleBean.SampleDetailBean detailBean = new SampleBean.SampleDetailBean();
            detailBean.setBoltNo(scanLabels.get(position).getVolume());
            detailBean.setDyelot(dyelot);
            detailBean.setNum(scanLabels.get(position).getNum());
            detailBean.setPackageNo(packageNo);
            sampleDetails.add(detailBean);
        }
        sampleInfo.setSamples(sampleDetails);
        buildPrintUrl(hasImg);
    }

    /**
     * Builds the print-template request for the current sampleInfo and hands the URL to
     * generateLabel. Only a UnsupportedEncodingException is caught, and it ends the chain
     * silently.
     */
    private void buildPrintUrl(boolean hasImg) {
        try {
            // The text before the first "#" becomes colorMark and the text after it colorName. For
            // "A12#Navy" the mark is A12 and the name Navy, and a colour without "#" gets an empty
            // name.
            String[] wordList = color.split("#");

            // For companyId 33706 the query also carries customerName and orderNo. Otherwise the
            // two URLs are the same.
            if (companyId == 33706) {
                if (wordList.length < 2) {
                    // userId, templateId and the ids go in unencoded, and the sample is sent as
                    // URL-encoded JSON of sampleInfo.
                    generateLabel(AppContext.getApiUrl() + "clothLables/app/print?companyId=" + companyId + "&userId=" + userId +
                            "&templateId=" + templateId + "&sampleId=" + sampleId + "&colorId=" + colorId + "&processorId=" + "" +
                            "&colorName=" + URLEncoder.encode("", "utf-8") + "&colorMark=" + URLEncoder.encode(wordList[0], "utf-8") +
                            "&primaryUnit=" + URLEncoder.encode(quantityUnit, "utf-8") +
                            "&viceUnit=" + URLEncoder.encode(packageUnit, "utf-8") +
                            "&customerName=" + URLEncoder.encode(String.valueOf(customerName), "utf-8") + "&orderNo=" + contractNum + "&warehouseId=" + warehouseId +
                            "&sample=" + URLEncoder.encode(new Gson().toJson(sampleInfo), "utf-8"), hasImg);
                } else {
                    generateLabel(AppContext.getApiUrl() + "clothLables/app/print?companyId=" + companyId + "&userId=" + userId +
                            "&templateId=" + templateId + "&sampleId=" + sampleId + "&colorId=" + colorId + "&processorId=" + "" +
                            "&colorName=" + URLEncoder.encode(wordList[1], "utf-8") + "&colorMark=" + URLEncoder.encode(wordList[0], "utf-8") +
                            "&primaryUnit=" + URLEncoder.encode(quantityUnit, "utf-8") +
                            "&viceUnit=" + URLEncoder.encode(packageUnit, "utf-8") +
                            "&customerName=" + URLEncoder.encode(String.valueOf(customerName), "utf-8") + "&orderNo=" + contractNum + "&warehouseId=" + warehouseId +
                            "&sample=" + URLEncoder.encode(new Gson().toJson(sampleInfo), "utf-8"), hasImg);
                }
            } else {
                if (wordList.length < 2) {
                    generateLabel(AppContext.getApiUrl() + "clothLables/app/print?companyId=" + companyId + "&userId=" + userId +
                            "&templateId=" + templateId + "&sampleId=" + sampleId + "&colorId=" + colorId + "&processorId=" + "" +
                            "&colorName=" + URLEncoder.encode("", "utf-8") + "&colorMark=" + URLEncoder.encode(wordList[0], "utf-8") +
                            "&primaryUnit=" + URLEncoder.encode(quantityUnit, "utf-8") +
                            "&viceUnit=" + URLEncoder.encode(packageUnit, "utf-8") +
                            "&sample=" + URLEncoder.encode(new Gson().toJson(sampleInfo), "utf-8"), hasImg);
                } else {
                    generateLabel(AppContext.getApiUrl() + "clothLables/app/print?companyId=" + companyId + "&userId=" + userId +
                            "&templateId=" + templateId + "&sampleId=" + sampleId + "&colorId=" + colorId + "&processorId=" + "" +
                            "&colorName=" + URLEncoder.encode(wordList[1], "utf-8") + "&colorMark=" + URLEncoder.encode(wordList[0], "utf-8") +
                            "&primaryUnit=" + URLEncoder.encode(quantityUnit, "utf-8") +
                            "&viceUnit=" + URLEncoder.encode(packageUnit, "utf-8") +
                            "&sample=" + URLEncoder.encode(new Gson().toJson(sampleInfo), "utf-8"), hasImg);
                }
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs ImageSaveTask on a new thread for the URL. When it delivers a bitmap, printing of that
     * label starts from the task's thread.
     */
    void generateLabel(String url, boolean hasImg) {
        new Thread(new ImageSaveTask(getApplicationContext(), url, new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                // The bitmap passed in is not used. printLabel reads the cached image file
                // instead.
                isImageReady = true;
                printLabel();
            }

            @Override
            public void onFinish() {
                // Resets the ready flag once the task reports it has finished.
                isImageReady = false;
            }
        }, false, 1, btName, printStyle, companyId)).start();
    }


    /**
     * Prints the cached label image on the printer family picked by printName's prefix: "HM" for
     * CPCL, "HT" for ZPL, anything else for TSPL. Only a successful print calls printNext, so a
     * failed label stops the chain.
     */
    void printLabel() {
        if (printName.startsWith("HM")) {
            if (PrinterHelper.IsOpened()) {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            showToast("正在打印,请稍后...");
                            // The image path is made of the public Pictures directory,
                            // templateCache and the ImageTime preference. The print depends on a
                            // file already saved under that name.
                            File sdCardDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                            String ImageTime = AppPreferences.getString("ImageTime");
                            String filePath = sdCardDirectory.getAbsolutePath() + "/templateCache/templateCache" + ImageTime +".jpg";
                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            int OnePrintHeight = bitmap.getHeight();
                            // The print area height is the image's height in pixels, so the label
                            // length follows the template image.
                            PrinterHelper.printAreaSize("0", "200", "200", OnePrintHeight+"", "1");
                            PrinterHelper.Expanded("0", "0",filePath);
                            PrinterHelper.Form();
                            // A positive return means the job was sent, and the next label is
                            // requested from this background thread.
                            if (PrinterHelper.Print() > 0) {
                                printNext();
                            } else {
                                showToast("打印失败");
                            }
                            isPrinting = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("打印失败");
                            isPrinting = false;
                        }
                    }
                }.start();
            } else {
                showToast("请先连接打印机");
            }
        } else if (printName.startsWith("HT")) {
            if (ZPLPrinterHelper.IsOpened()) {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            showToast("正在打印,请稍后...");
                            File sdCardDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                            String ImageTime = AppPreferences.getString("ImageTime");
                            String filePath = sdCardDirectory.getAbsolutePath() + "/templateCache/templateCache" + ImageTime +".jpg";
                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            zplPrinter.start();
                            zplPrinter.printBitmap("20", "10", bitmap);
                            // end() returns the job result, and a positive value moves on to the
                            // next label.
                            int result = zplPrinter.end();
                            isPrinting = false;
                            if (result > 0) {
                                printNext();
                            } else {
                                showToast("打印失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            isPrinting = false;
                            showToast("打印失败");
                        }
                    }
                }.start();
            } else {
                showToast("请先连接打印机");
            }
        } else {
            if (HPRTPrinterHelper.IsOpened()) {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            showToast("正在打印,请稍后...");
                            File sdCardDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();

                            String ImageTime = AppPreferences.getString("ImageTime");
                            String filePath = sdCardDirectory.getAbsolutePath() + "/templateCache/templateCache" + ImageTime +".jpg";
                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            // The TSPL height is the image height divided by 8: a 480 px image
                            // gives "60".
                            int printHeight = bitmap.getHeight() / 8;

                            // The first area-size call is used as a connection probe; -1 means the
                            // link dropped, and the chain stops after clearing isPrinting.
                            int result = HPRTPrinterHelper.printAreaSize("100", printHeight + "");
                            if (result == -1) {
                                showToast("连接断开");
                                isPrinting = false;
                                return;
                            }
                            // After the probe the area is set again with width 75 before the
                            // buffer is cleared and the density set.
                            HPRTPrinterHelper.printAreaSize("75", printHeight+"");
                            HPRTPrinterHelper.CLS();
                            HPRTPrinterHelper.Density("15");
                            // Success is judged by the image command's result, not by the Print
                            // call after it.
                            result = HPRTPrinterHelper.printImage("10", "0", filePath, true);
                            HPRTPrinterHelper.Print("1", "1");
                            if (result > 0) {
                                printNext();
                            } else {
                                showToast("打印失败");
                            }
                            isPrinting = false;
                        } catch (Exception e) {
                            isPrinting = false;
                            showToast("打印失败");
                        }
                    }
                }.start();
            } else {
                showToast("请先连接打印机");
            }
        }
    }

    /**
     * Moves the chain to the next label or ends it. With two cuts it prints index 0, 1 and then 2
     * (the remainder); once printIndex equals scanLabels.size() the success toast ends it.
     */
    void printNext() {
        if (printIndex == scanLabels.size()) {
            showToast("打印成功");
        } else {
            // The index is advanced before the next label is built, so the remainder label is the
            // last one printed.
            printIndex ++;
            prepareSample(true, printIndex);
        }
    }
}
