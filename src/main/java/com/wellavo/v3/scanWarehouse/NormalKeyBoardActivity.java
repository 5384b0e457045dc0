/*
 * Lets the user type a quantity for each bolt of cloth on an on-screen keypad, prints one label
 * per bolt, and can then submit all bolts as one stock-in record. The bolts live in labels and are
 * shown four per row by labelAdapter; activeIndex and selectedIndex are 1-based positions in that
 * list. A print runs as a chain: printLabelAt checks that a printer is open, buildSampleDetail
 * packs one bolt into sampleBean, buildLabelUrl builds the request URL, loadLabelImage downloads
 * the label image, and printLabel sends the cached image to the helper matching the printer name.
 * In print-all mode printNext then moves to the next bolt, and after the last one it offers
 * submitStoreIn.
 */
package com.wellavo.v3.scanWarehouse;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import ZPL.ZPLPrinterHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.b.a.g;
import com.wellavo.utils.AppContext;
import com.wellavo.adapter.ScanLabelAdapter;
import com.wellavo.network.ResultCallback;
import com.wellavo.function.CommonUtils;
import com.wellavo.image.ImageSaveTask;
import com.wellavo.interfacetool.listener.BitmapCallback;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonDataResult;
import com.wellavo.model.CompanyUsers;
import com.wellavo.model.SampleBean;
import com.wellavo.model.ScanLabelBean;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.widget.VirtualKeyboardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import cpcl.PrinterHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 布匹标签打印
 */
public class NormalKeyBoardActivity extends BaseActivity {

    @BindView(R.id.tv_head)
    TextView tvHead;
    private SwipeRefreshLayout swipeRefresh;
    VirtualKeyboardView keyboardView;
    private RecyclerView recyclerView;
    private RelativeLayout backLayout;
    ImageView backImage;
    private Button printAllButton;
    private ArrayList<ScanLabelBean> labelList = new ArrayList<>();
    /**
     * Keypad values read from keyboardView; the "name" entry of each map is the text appended when
     * that key is pressed.
     */
    ArrayList<Map<String, String>> keyList;
    Animation slideInAnim, slideOutAnim;
    ScanLabelAdapter labelAdapter;
    /**
     * Starts true because the keypad is shown on entry; the back layout click flips it.
     */
    boolean keyboardVisible = true;
    /**
     * Set true just before a label download starts and cleared on each success, failure or
     * missing-printer path; both print buttons ignore presses while it is true.
     */
    boolean printing = false;
    private long colorId;
    /**
     * 1-based position of the most recently added (checked) label; scheduleRefresh requests focus
     * at this position.
     */
    int selectedIndex = 1;
    /**
     * 1-based position of the label that receives keypad input and carries the select highlight.
     */
    int activeIndex = 1;
    private String colorRemark;
    private GridView gridView;
    ScanLabelBean currentLabel;
    ZPLPrinterHelper zplPrinter;
    private g threadPool;
    /**
     * Goods and stock-in details taken from the launching Intent; a missing extra leaves the
     * string null.
     */
    private String dyelot, warehouse, viceUnit, primaryUnit, maxBoltNo, contractNum, customerName, warehouseInfo;
    private long warehouseId, processorId, sampleId;
    List<ScanLabelBean> labels = new ArrayList<>();
    private String color;
    private List<SampleBean.SampleDetailBean> sampleDetails = new ArrayList<>();
    private SampleBean sampleBean = new SampleBean();
    /**
     * Sent as templateId in the label URL; read from preferences with default 1 and read again
     * when the settings screen returns.
     */
    private long labelStyle;
    /**
     * True after the last download succeeded, false after it failed.
     */
    boolean labelReady = false;
    private String printNum;
    private String printName;
    private String printStyle;
    /**
     * Read from the "BTNamw" preference before each download and passed to ImageSaveTask.
     */
    private String bluetoothName = "";
    private String itemNo;
    private String productName;
    /**
     * Filled asynchronously by loadLoginUser; it stays 0 until that request succeeds, and
     * submitStoreIn sends whatever it holds as operatorId.
     */
    long loginUserId;
    /**
     * Read from the "mUserId" preference and sent as userId in the label URL.
     */
    private long userId = 0;
    /**
     * True during a print-all run; single print clears it so printNext stops after one label.
     */
    boolean printingAll = false;
    /**
     * 0-based index of the bolt being printed in a print-all run; reset to 0 when the run starts.
     */
    private int printIndex = 0;
    /**
     * 0-based index of the last bolt requested; the download-failure path retries this bolt and
     * stores it as "alreadyPrintPos".
     */
    int lastPrintIndex = 0;
    /**
     * Limits the automatic re-download to one attempt; cleared on success and after giving up.
     */
    private boolean downloadRetried = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_print_label;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printing = false;
        // Missing string extras come back null and missing long extras default to 0.
        warehouse = getIntent().getStringExtra("warehouse");
        itemNo = getIntent().getStringExtra("itemNo");
        productName = getIntent().getStringExtra("name");
        viceUnit = getIntent().getStringExtra("viceUnit");
        primaryUnit = getIntent().getStringExtra("primaryUnit");
        color = getIntent().getStringExtra("color");
        colorRemark = getIntent().getStringExtra("colorRemark");
        dyelot = getIntent().getStringExtra("dyelot");
        maxBoltNo = getIntent().getStringExtra("maxBoltNo");
        customerName = getIntent().getStringExtra("customerName");
        contractNum = getIntent().getStringExtra("contractNum");
        warehouseInfo = getIntent().getStringExtra("warehouseInfo");
        warehouseId = getIntent().getLongExtra("warehouseId", 0);
        processorId = getIntent().getLongExtra("processorId", 0);
        sampleId = getIntent().getLongExtra("sampleId", 0);
        colorId = getIntent().getLongExtra("colorId", 0);
        userId = AppPreferences.getLong("mUserId", 0);
        // printName has no initial value, so on creation the saved printer name and style are
        // loaded; initViews later replaces printStyle with the "printStyleSet" preference.
        if (printName == null) {
            printName = AppPreferences.getString("printName");
            printStyle = AppPreferences.getString("printStyle");
        }

        // Loads the slide animations used when the keypad is shown and hidden.
        loadAnimations();

        initViews();

        // Starts an asynchronous request; nothing here waits for it.
        loadLoginUser();

        // initPrinter must run after initViews because it reads the keyboard values from
        // keyboardView, which is bound there.
        initPrinter();
    }

    /**
     * 初始化线程池、打印机和键盘数据
     */
    private void initPrinter() {

        threadPool = g.a_2.b(5).c();

        // Helper used by printLabel when the printer name starts with "HT".
        zplPrinter = ZPLPrinterHelper.getZPL(getSelf());
        keyList = keyboardView.getValueList();
    }

    /**
     * 加载动画
     */
    private void loadAnimations() {
        slideInAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
    }

    /**
     * init Views
     */
    private void initViews() {

        tvHead.setText("布匹标签打印");

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.srl_sample);
        recyclerView = (RecyclerView) findViewById(R.id.rv_sample);
        printAllButton = (Button) findViewById(R.id.btn_all_print);
        printAllButton.setVisibility(View.VISIBLE);
        keyboardView = (VirtualKeyboardView) findViewById(R.id.virtualKeyboardView);
        backLayout = (RelativeLayout) findViewById(R.id.layoutBack);
        backImage = (ImageView) findViewById(R.id.imgBack);
        backImage.setBackground(ResourceUtils.getDrawable(R.drawable.xiala));

        //init adapters
        labelAdapter = new ScanLabelAdapter(new ArrayList<>());
        // Grid with four label cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getSelf(), 4));
        labelAdapter.bindToRecyclerView(recyclerView);
        labelAdapter.openLoadAnimation(1);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        //init labels
        currentLabel = new ScanLabelBean();
        // The first bolt keeps maxBoltNo as its bolt number, starts with an empty quantity, and is
        // both checked and selected, matching the initial activeIndex and selectedIndex of 1.
        currentLabel.setVolume(maxBoltNo);
        currentLabel.setNum("");
        currentLabel.setCheck(true);
        currentLabel.setSelect(true);
        // After this the code reads labels directly (size, get) right after labelAdapter.addData
        // or remove, treating it and the adapter data as one list.
        labels.add(currentLabel);
        labelAdapter.setNewData(labels);

        labelStyle = AppPreferences.getLong("labelStyle", 1);
        printStyle = AppPreferences.getString("printStyleSet");

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keypad with the slide-out animation when shown, and shows it again
                // when hidden, swapping the arrow image each time.
                if (keyboardVisible) {
                    backImage.setBackground(ResourceUtils.getDrawable(R.drawable.shangla));
                    keyboardVisible = false;
                    keyboardView.startAnimation(slideOutAnim);
                    keyboardView.setVisibility(View.GONE);
                } else {
                    backImage.setBackground(ResourceUtils.getDrawable(R.drawable.xiala));
                    keyboardVisible = true;
                    // Focusability is restored before the keypad becomes visible again so it can
                    // take input.
                    keyboardView.setFocusable(true);
                    keyboardView.setFocusableInTouchMode(true);
                    keyboardView.startAnimation(slideInAnim);
                    keyboardView.setVisibility(View.VISIBLE);
                }
            }
        });

        recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() { //RecyclerView item callback
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                switch (view.getId()) {
                    // Tapping a quantity cell moves keypad input to it; position is 0-based and
                    // activeIndex 1-based, so tapping the third cell (position 2) sets activeIndex
                    // to 3.
                    case R.id.et_volume_num:
                        labels.get(activeIndex - 1).setSelect(false);
                        labels.get(position).setSelect(true);
                        activeIndex = position + 1;
                        labelAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_delete:
                        // The last remaining bolt cannot be deleted.
                        if (labelAdapter.getItemCount() == 1) {
                            showToast("最后一个不能删除");
                        } else {
                            // The bolt before the deleted one becomes current: deleting position 2
                            // sets selectedIndex to 2, marks the second bolt checked, removes the
                            // third, and sends keypad input to the second.
                            selectedIndex = position;
                            labels.get(selectedIndex - 1).setCheck(true);
                            labels.get(selectedIndex - 1).setSelect(true);
                            labels.get(activeIndex - 1).setSelect(false);
                            labelAdapter.remove(position);
                            activeIndex = selectedIndex;
                            // Redraws now and moves focus once the list has changed.
                            scheduleRefresh();
                        }
                        break;
                }
            }
        });

        gridView = keyboardView.getGridView();
        gridView.setOnItemClickListener(keyClickListener);
    }

    /**
     * Redraws the list at once, then a background thread waits 500 ms and posts message 1 so
     * refreshHandler requests focus at selectedIndex on the main thread, after the redraw rather
     * than before it.
     */
    void scheduleRefresh() {
        labelAdapter.notifyDataSetChanged();
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    sleep(500);
                    Message msg = new Message();
                    msg.what = 1;
                    refreshHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Keys 0 to 10 append their keyList "name" to the active bolt's quantity, key 11 is backspace,
     * and higher positions are ignored.
     */
    private AdapterView.OnItemClickListener keyClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View itemView, int pos, long id) {
            if (pos < 11) {
                String string = labelAdapter.getItem(activeIndex - 1).getNum();
                // The length is checked before appending, so a quantity holds at most five
                // characters: "12345" refuses any further key.
                if (string.length() >= 5) {
                    showToast("最多输入5位数");
                    return;
                }

                // For example, quantity "12" and a key named "3" give "123".
                String num = string + keyList.get(pos).get("name");

                currentLabel = labels.get(activeIndex - 1);
                currentLabel.setNum(num);
                labelAdapter.notifyItemChanged(activeIndex - 1);
            } else if (pos == 11) { //backSpace key

                String string = labelAdapter.getItem(activeIndex - 1).getNum();
                // Backspace on an empty quantity does nothing.
                if (string.length() <= 0)
                    return;
                String num = string.substring(0, string.length() - 1);
                currentLabel = labels.get(activeIndex - 1);
                currentLabel.setNum(num);
                labelAdapter.notifyItemChanged(activeIndex - 1);
            }
        }
    };

    /**
     * Created on the main thread, so it handles scheduleRefresh's message there; only what == 1 is
     * acted on.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                labelAdapter.requestFocusAt(selectedIndex);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the settings screen opened from tv_set; on OK the template id is read
        // again and printer name and style are taken from the result.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            labelStyle = AppPreferences.getLong("labelStyle", 1);
            printNum = intent.getStringExtra("printNum");
            printName = intent.getStringExtra("printName");
            printStyle = intent.getStringExtra("printStyle");
            // Saved under "printStyle" so the next onCreate reads it back.
            AppPreferences.put("printStyle", printStyle);
        }
    }

    /**
     * 加载登录用户信息
     */
    private void loadLoginUser() {
        // Keeps the user id of the entry flagged getIsLoginUser() == 1; if several are flagged the
        // last one wins, and if none is, loginUserId stays 0.
        Call<CompanyUsers> call = config.searchCompanyUsers(recentCompanyId, 1, 50,"");
        call.enqueue(new ResultCallback<CompanyUsers>() {
            @Override
            public void onSuccess(CompanyUsers users) {
                for (int i = 0; i < users.getCompanyUsers().size(); i++) {
                    if (users.getCompanyUsers().get(i).getIsLoginUser() == 1) {
                        loginUserId = users.getCompanyUsers().get(i).getUserId();
                    }
                }
            }
        });
        addCall(call);
    }

    /**
     * 提交入库
     */
    void submitStoreIn() {

        // The storage date is today's date in the device's default time zone, formatted
        // yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());

        Map<String, Object> map = new HashMap<>();
        List<Map<String, Object>> lists = new ArrayList<>();

        map.put("companyId", recentCompanyId); // 公司Id
        map.put("operatorId", loginUserId); // 操作人Id
        map.put("remark", ""); // 入库单备注
        map.put("storageTime", sdf.format(date));
        // processorId from the Intent is sent as the supplier.
        map.put("supplier", processorId);
        map.put("type", 0);
        map.put("warehouseId", warehouseId);

        // One detail entry per bolt, in list order.
        for (int i = 0; i < labels.size(); i++) {

            Map<String, Object> map1 = new HashMap<>();

            map1.put("boltNo", labels.get(i).getVolume()); // 支数
            map1.put("colorId", colorId);  // 颜色
            map1.put("sampleId", sampleId);
            map1.put("depotPosition", "");
            map1.put("dyelot", dyelot); // 缸号
            map1.put("packageNo", warehouseInfo);
            // Each bolt is sent as exactly one package.
            map1.put("packageNum", 1); // 包数
            map1.put("packageUnit", viceUnit); // 包件单位 如匹
            // The quantity is sent as the typed string, not parsed.
            map1.put("quantity", labels.get(i).getNum());
            map1.put("quantityUnit", primaryUnit); // 单位 如码

            lists.add(map1);
        }
        map.put("storeInDtl", lists);

        // Only the success path shows a message here.
        config.addStoreIn(CommonUtils.toJsonRequestBody(map)).enqueue(new ResultCallback<CommonDataResult>() {
            @Override
            public void onSuccess(CommonDataResult result) {
                showToast("提交成功");
            }
        });

    }

    /**
     * 打印标签
     */
    void printLabel() {
        // Runs on threadPool, away from the main thread, and always prints from the cached image
        // file.
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    int result = 0;
                    showToast("正在打印,请稍后...");
                    File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    path = path.getAbsoluteFile();
                    String imageTime = AppPreferences.getString("ImageTime");
                    // The image is read from the cache file that the download task writes, and its
                    // name is keyed by the stored "ImageTime" value. The file must already exist,
                    // or bitmap is null and the catch below reports the failure.
                    String picName = path.getAbsolutePath() + "/templateCache/templateCache" + imageTime + ".jpg";
                    Bitmap bitmap = BitmapFactory.decodeFile(picName);
                    // The printer is chosen by name prefix: "HM" uses the cpcl helper with an area
                    // as tall as the bitmap, "HT" uses the ZPL helper at offset 20,10, and any
                    // other name uses the HPRT helper. A null printName throws here and is
                    // reported by the catch below.
                    if (printName.startsWith("HM")) {
                        PrinterHelper.printAreaSize("0", "200", "200", bitmap.getHeight() + "", "1");
                        PrinterHelper.Expanded("0", "0", bitmap, 1);
                        PrinterHelper.Form();
                        result = PrinterHelper.Print();
                    } else if (printName.startsWith("HT")) {
                        zplPrinter.start();
                        zplPrinter.printBitmap("20", "10", bitmap);
                        result = zplPrinter.end();
                    } else {
                        int height = bitmap.getHeight();
                        // The HPRT area height is the bitmap height divided by 8: a 640-pixel
                        // image gives "80".
                        int printInt = height / 8;
                        result = HPRTPrinterHelper.printAreaSize("100", "" + printInt);
                        // A -1 from the first area call is treated as a lost connection and ends
                        // the chain without calling printNext.
                        if (result == -1) {
                            printing = false;
                            showToast("连接断开");
                            return;
                        }
                        HPRTPrinterHelper.isWriteLog = true;
                        HPRTPrinterHelper.isHex = true;
                        HPRTPrinterHelper.printAreaSize("75", "" + printInt);
                        HPRTPrinterHelper.CLS();
                        HPRTPrinterHelper.Density("15");
                        result = HPRTPrinterHelper.printImage("10", "0", picName, true);
                        HPRTPrinterHelper.Print("1", "1");
                    }
                    // Cleared before printNext so the next bolt can set it again.
                    printing = false;

                    // Only a positive result moves on; 0 or a negative result ends the run with a
                    // failure message.
                    if (result > 0) {
                        printNext();
                    } else {
                        showToast("打印失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    printing = false;
                    showToast("打印失败");
                }
            }
        });
    }

    /**
     * 打印下一个标签
     */
    void printNext() {
        // Does nothing in single mode. In a print-all run with three bolts, indexes 0 and 1
        // advance to the next bolt and index 2 triggers the success dialog.
        if (printingAll && printIndex == labels.size() - 1) {
            // The run finished, so the stored position goes back to 0.
            AppPreferences.put("alreadyPrintPos", 0);
            new Thread(new Runnable() {
                public void run() {
                    // printNext is called from the print worker thread, so the dialog is posted to
                    // the main looper.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        public void run() {
                            showConfirmDialog("打印成功", "一键入库", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // Confirming the dialog submits every bolt as a stock-in
                                    // record.
                                    submitStoreIn();
                                }
                            }, " 返回 ", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                }
                            });
                        }
                    });
                }
            }).start();
        } else if (printingAll) {
            printIndex++;
            lastPrintIndex = printIndex;
            printLabelAt(printingAll, printIndex);
        }
    }

    /**
     * 打印第几个标签
     */
    void printLabelAt(boolean printAll, int index) {

        // Stops unless at least one of the three printer helpers reports an open connection.
        if (!HPRTPrinterHelper.IsOpened() && !PrinterHelper.IsOpened() && !ZPLPrinterHelper.IsOpened()) {
            printing = false;
            showToast("请连接打印机");
        } else {
            bluetoothName = AppPreferences.getString("BTNamw");
            // Recorded before the download so a failed download retries this same bolt.
            lastPrintIndex = index;
            buildSampleDetail(index);
        }
    }

    private void buildSampleDetail(int index) {
        try {
            // The quantity must parse as a number greater than 0. An empty or non-numeric value
            // throws and asks for that bolt by its 1-based number; a value of 0 or less does
            // nothing, which silently ends a print-all run.
            if (Float.parseFloat(labels.get(index).getNum()) > 0) {
                // Cleared so each request carries exactly one bolt.
                sampleDetails.clear();
                SampleBean.SampleDetailBean bean = new SampleBean.SampleDetailBean();
                bean.setBoltNo(labels.get(index).getVolume());
                bean.setDyelot(dyelot);
                bean.setNum(labels.get(index).getNum());
                // Only this company id sends warehouseInfo as the package number; all others send
                // an empty one.
                if (recentCompanyId == 34869) {
                    bean.setPackageNo(warehouseInfo);
                } else {
                    bean.setPackageNo("");
                }
                sampleDetails.add(bean);
                sampleBean.setSamples(sampleDetails);

                printing = true;
                buildLabelUrl(false);
            }
        } catch (Exception e) {
            printing = false;
            showToast("请输入第" + (index + 1) + "个布匹数量");
        }
    }

    /**
     * 下载标签图片，成功后打印
     */
    void loadLabelImage(String url) {
        // Runs the download on a new thread; onBitmap ignores the bitmap it receives because
        // printLabel reads the cached file instead.
        ImageSaveTask imageTask = new ImageSaveTask(getApplicationContext(), url, new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                labelReady = true;
                downloadRetried = false;
                printLabel();
            }

            @Override
            public void onFinish() {
                labelReady = false;
                // Saves the failed bolt's position under "alreadyPrintPos".
                AppPreferences.put("alreadyPrintPos", lastPrintIndex);
                // Only a non-zero position is retried automatically, and only once. A failure on
                // the first label asks the user to pick another style instead of looping.
                if (lastPrintIndex != 0 && !downloadRetried) {
                    downloadRetried = true;
                    showToast("下载标签失败，正在尝试重新下载...");
                    printLabelAt(printingAll, lastPrintIndex);
                } else {
                    downloadRetried = false;
                    printing = false;
                    showToast("下载标签失败，请尝试重新选择样式");
                }
            }
        }, false, 1, bluetoothName, printStyle, recentCompanyId);
        new Thread(imageTask).start();
    }

    /**
     * 拼接标签图片地址并下载
     */
    private void buildLabelUrl(boolean show) {
        try {
            // The color is split on '#': part 0 becomes colorMark and part 1, if present,
            // colorName. "A12#Red" gives colorMark "A12" and colorName "Red"; "A12" gives
            // colorMark "A12" and an empty colorName.
            String[] split = color.split("#");
            // Company ids 33706 and 36579 also send customerName, orderNo and warehouseId, and
            // 36579 adds colorRemark; all others send only the common fields. String.valueOf turns
            // a null customerName or colorRemark into "null".
            if (recentCompanyId == 33706) {
                if (split.length < 2) {
                    loadLabelImage(AppContext.getApiUrl() + "clothLables/app/print?companyId="
                            + recentCompanyId + "&userId=" + userId + "&templateId=" + labelStyle + "&sampleId=" + sampleId
                            + "&colorId=" + colorId + "&processorId=&colorName=" + URLEncoder.encode("", "utf-8")
                            + "&colorMark=" + URLEncoder.encode(split[0], "utf-8") + "&primaryUnit=" + URLEncoder.encode(primaryUnit, "utf-8")
                            + "&viceUnit=" + URLEncoder.encode(viceUnit, "utf-8") + "&customerName=" + URLEncoder.encode(String.valueOf(customerName), "utf-8")
                            + "&orderNo=" + contractNum + "&warehouseId=" + warehouseId + "&sample=" + URLEncoder.encode(new Gson().toJson(sampleBean), "utf-8"));
                } else {
                    loadLabelImage(AppContext.getApiUrl() + "clothLables/app/print?companyId="
                            + recentCompanyId + "&userId=" + userId + "&templateId=" + labelStyle + "&sampleId=" + sampleId
                            + "&colorId=" + colorId + "&processorId=&colorName=" + URLEncoder.encode(split[1], "utf-8")
                            + "&colorMark=" + URLEncoder.encode(split[0], "utf-8") + "&primaryUnit=" + URLEncoder.encode(primaryUnit, "utf-8")
                            + "&viceUnit=" + URLEncoder.encode(viceUnit, "utf-8") + "&customerName=" + URLEncoder.encode(String.valueOf(customerName), "utf-8")
                            + "&orderNo=" + contractNum + "&warehouseId=" + warehouseId + "&sample=" + URLEncoder.encode(new Gson().toJson(sampleBean), "utf-8"));
                }
            } else if (recentCompanyId == 36579) {
                if (split.length < 2) {
                    loadLabelImage(AppContext.getApiUrl() + "clothLables/app/print?companyId="
                            + recentCompanyId + "&userId=" + userId + "&templateId=" + labelStyle + "&sampleId=" + sampleId
                            + "&colorId=" + colorId + "&processorId=&colorName=" + URLEncoder.encode("", "utf-8")
                            + "&colorMark=" + URLEncoder.encode(split[0], "utf-8") + "&colorRemark=" + URLEncoder.encode(String.valueOf(colorRemark), "utf-8") + "&primaryUnit=" + URLEncoder.encode(primaryUnit, "utf-8")
                            + "&viceUnit=" + URLEncoder.encode(viceUnit, "utf-8") + "&customerName=" + URLEncoder.encode(String.valueOf(customerName), "utf-8")
                            + "&orderNo=" + contractNum + "&warehouseId=" + warehouseId + "&sample=" + URLEncoder.encode(new Gson().toJson(sampleBean), "utf-8"));
                } else {
                    loadLabelImage(AppContext.getApiUrl() + "clothLables/app/print?companyId="
                            + recentCompanyId + "&userId=" + userId + "&templateId=" + labelStyle + "&sampleId=" + sampleId
                            + "&colorId=" + colorId + "&processorId=&colorName=" + URLEncoder.encode(split[1], "utf-8")
                            + "&colorMark=" + URLEncoder.encode(split[0], "utf-8") + "&colorRemark=" + URLEncoder.encode(String.valueOf(colorRemark), "utf-8") + "&primaryUnit=" + URLEncoder.encode(primaryUnit, "utf-8")
                            + "&viceUnit=" + URLEncoder.encode(viceUnit, "utf-8") + "&customerName=" + URLEncoder.encode(String.valueOf(customerName), "utf-8")
                            + "&orderNo=" + contractNum + "&warehouseId=" + warehouseId + "&sample=" + URLEncoder.encode(new Gson().toJson(sampleBean), "utf-8"));
                }
            } else {
                if (split.length < 2) {
                    loadLabelImage(AppContext.getApiUrl() + "clothLables/app/print?companyId="
                            + recentCompanyId + "&userId=" + userId + "&templateId=" + labelStyle + "&sampleId=" + sampleId
                            + "&colorId=" + colorId + "&processorId=&colorName=" + URLEncoder.encode("", "utf-8")
                            + "&colorMark=" + URLEncoder.encode(split[0], "utf-8") + "&primaryUnit=" + URLEncoder.encode(primaryUnit, "utf-8")
                            + "&viceUnit=" + URLEncoder.encode(viceUnit, "utf-8") + "&sample=" + URLEncoder.encode(new Gson().toJson(sampleBean), "utf-8"));
                } else {
                    loadLabelImage(AppContext.getApiUrl() + "clothLables/app/print?companyId="
                            + recentCompanyId + "&userId=" + userId + "&templateId=" + labelStyle + "&sampleId=" + sampleId
                            + "&colorId=" + colorId + "&processorId=&colorName=" + URLEncoder.encode(split[1], "utf-8")
                            + "&colorMark=" + URLEncoder.encode(split[0], "utf-8") + "&primaryUnit=" + URLEncoder.encode(primaryUnit, "utf-8")
                            + "&viceUnit=" + URLEncoder.encode(viceUnit, "utf-8") + "&sample=" + URLEncoder.encode(new Gson().toJson(sampleBean), "utf-8"));
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the five bound buttons.
     */
    @OnClick({R.id.btn_all_print, R.id.img_back, R.id.tv_set, R.id.btn_add_label, R.id.btn_single_print})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_label:
                // A new bolt can only be added once the checked bolt has a quantity.
                if (!labels.get(selectedIndex - 1).getNum().equals("")) {
                    // Clears the current highlight before the new bolt becomes the active one.
                    if (activeIndex != labels.size()) {
                        labels.get(activeIndex - 1).setSelect(false);
                    } else {
                        labels.get(selectedIndex - 1).setSelect(false);
                    }
                    labels.get(selectedIndex - 1).setCheck(false);
                    // The new bolt is appended at the end, so both positions point at it.
                    selectedIndex = labels.size() + 1;
                    activeIndex = selectedIndex;
                    currentLabel = new ScanLabelBean();
                    // The bolt number is maxBoltNo plus the new bolt's 0-based index: maxBoltNo
                    // "10" with two bolts present gives "12". maxBoltNo must be an integer string
                    // here, or parseInt throws.
                    currentLabel.setVolume((Integer.parseInt(maxBoltNo) + selectedIndex - 1) + "");
                    currentLabel.setNum("");
                    currentLabel.setCheck(true);
                    currentLabel.setSelect(true);
                    labelAdapter.addData(currentLabel);
                    scheduleRefresh();
                } else {
                    showToast("请输入数量");
                }
                break;
            case R.id.btn_all_print: //全部打印
                if (!printing) {
                    // Starts at the first bolt; printNext continues from the printingAll field,
                    // not from the argument passed here.
                    printingAll = true;
                    printIndex = 0;
                    showToast("正在下载标签,请稍后...");
                    printLabelAt(false, printIndex);
                }
                break;
            case R.id.btn_single_print: //单个打印
                if (!printing) {
                    printingAll = false;
                    showToast("正在下载标签,请稍后...");
                    // Prints the active bolt, converting its 1-based position to a 0-based index.
                    printLabelAt(false, activeIndex - 1);
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_set:
                Intent intent = new Intent();
                intent.setClass(this, ClothLabelPrinterSetActivity.class);
                // Request code 1 is matched in onActivityResult to read back the printer settings.
                startActivityForResult(intent, 1);
                break;
        }
    }

}
