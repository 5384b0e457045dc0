/*
 * Reprints a cloth label for one bolt, whose label code arrives in the "publicKey" extra. onCreate
 * hides the counting and default-template controls, fetches the company's label templates and
 * parses the code into sample, color, unit and bolt fields. Choosing a template or a printer calls
 * loadLabelImage, which builds a query URL from those fields and runs an ImageSaveTask on a worker
 * thread; its callbacks set templateDownloaded. Tapping print reads the image at a
 * Pictures/templateCache path built from the "ImageTime" preference. It then drives one of two
 * printer SDKs, chosen by whether the shown printer name starts with "HM".
 */
package com.wellavo.v3.scanWarehouse;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import ZPL.ZPLPrinterHelper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.utils.AppContext;
import com.wellavo.image.ImageSaveTask;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.listener.BitmapCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleBean;
import com.wellavo.model.Templates;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.print.SelectPrinterActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import cpcl.PrinterHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 布标补打
 */
public class SupplementClothLabelActivity extends BaseActivity {
    /**
     * Hidden in onCreate; nothing else here uses this button.
     */
    @BindView(R.id.btn_set_default_template)
    Button btn_set_default_template;

    private ArrayList<String> labelNames = new ArrayList<>();


    @Override
    protected int getLayoutResId() {
        // Reuses the printer preview layout; onCreate hides the parts of it that reprinting does
        // not use.
        return R.layout.activity_printer_preview;
    }
    @BindView(R.id.tv_print_style1)
    TextView tvPrintStyle1;

    @Override
    @OnClick({R.id.img_back, R.id.tv_print_style1, R.id.tv_pair_device1, R.id.btn_print})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_print_style1:
                // Templates arrive asynchronously. Until loadTemplates' callback fills
                // templateNames, tapping the style does nothing.
                if (templateNames.size() > 0) {
                    showTemplateDialog();
                }
                break;
            case R.id.tv_pair_device1:
                // Below Android M, location permission is granted at install time, so the printer
                // picker opens straight away with request code 3.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    connectionType = "Bluetooth";
                    startActivityForResult(new Intent(getSelf(), SelectPrinterActivity.class), 3);
                    return;
                }
                // On M and later the picker opens only once coarse location is granted; otherwise
                // the permission is requested with code 100 and the picker is not opened on this
                // tap.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    connectionType = "Bluetooth";
                    startActivityForResult(new Intent(getSelf(), SelectPrinterActivity.class), 3);
                    return;
                }
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
                break;
            case R.id.btn_print:
                // If the label image isn't ready, this tap starts a download and returns; the user
                // taps print again once onBitmap has set the flag.
                if (!templateDownloaded) {
                    showToast("正在下载标签,请稍后...");
                    loadLabelImage();
                    return;
                }
                // The printer family is chosen by the displayed name: names starting with "HM" go
                // through the cpcl PrinterHelper, all others through HPRTPrinterHelper.
                if (tvPairDevice1.getText().toString().startsWith("HM")) {
                    if (PrinterHelper.IsOpened()) {
                        // Printing runs on a new thread so that decoding the file and talking to
                        // the printer stay off the UI thread.
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    showToast("正在打印,请稍后...");
                                    File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                                    String ImageTime = AppPreferences.getString("ImageTime");
                                    // The path depends on the "ImageTime" preference. For example,
                                    // a value of "123" gives
                                    // .../Pictures/templateCache/templateCache123.jpg.
                                    String imgPath = f.getAbsolutePath() + "/templateCache/templateCache" + ImageTime + ".jpg";
                                    // A missing or unreadable file gives a null bitmap, and the
                                    // resulting exception ends the job with a failure message.
                                    Bitmap bmp = BitmapFactory.decodeFile(imgPath);
                                    // The bitmap's pixel height is passed as the page height, so
                                    // the page length follows the label image.
                                    PrinterHelper.printAreaSize("0", "200", "200", bmp.getHeight() + "", "1");
                                    // Draws the image file at the origin, then Form and Print
                                    // finish the page and send it.
                                    PrinterHelper.Expanded("0", "0", imgPath);
                                    PrinterHelper.Form();
                                    PrinterHelper.Print();
                                } catch (Exception e) {
                                    e.printStackTrace();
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
                                    File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                                    String ImageTime = AppPreferences.getString("ImageTime");
                                    String imgPath = f.getAbsolutePath() + "/templateCache/templateCache" + ImageTime + ".jpg";
                                    Bitmap bmp = BitmapFactory.decodeFile(imgPath);
                                    // Example: an 800-pixel-high image gives a height of 100,
                                    // which is passed as the string "100".
                                    int height = bmp.getHeight() / 8;
                                    // The first size call also checks the connection. A return of
                                    // -1 means the link is gone, and the job stops before anything
                                    // else is sent.
                                    if (HPRTPrinterHelper.printAreaSize("100", height + "") == -1) {
                                        showToast("连接断开");
                                        return;
                                    }
                                    // The size is sent again with width "75". This is the last
                                    // size set before the buffer is cleared and the image is
                                    // drawn.
                                    HPRTPrinterHelper.printAreaSize("75", height + "");
                                    HPRTPrinterHelper.CLS();                             //清空图像缓冲区
                                    HPRTPrinterHelper.Density("15");
                                    // Only printImage's return value decides the message; Print is
                                    // sent either way.
                                    int result = HPRTPrinterHelper.printImage("10", "0", imgPath, true);
                                    HPRTPrinterHelper.Print("1", "1");
                                    if (result > 0) {
                                        showToast("打印成功");
                                    } else {
                                        showToast("打印失败");
                                    }
                                } catch (Exception e) {
                                    showToast("打印失败");
                                }
                            }
                        }.start();
                    } else {
                        showToast("请先连接打印机");
                    }
                }
                break;
        }
    }


    @BindView(R.id.tv_pair_device1)
    TextView tvPairDevice1;

    @BindView(R.id.iv_effect_picture)
    ImageView ivEffectPicture;
    private String cacheKey;
    private String connectionType = "";         //打印机连接方式
    @BindView(R.id.ll_print_num)
    LinearLayout ll_print_num;
    /**
     * 布匹信息
     */
    private String scanCode;
    /**
     * The first '/' field split on '切': index 0 is the primary unit, 1 the vice unit, 2 the color
     * text.
     */
    private String[] nameParts;
    private String primaryUnit = "";
    private String viceUnit = "";
    private String colorName = "";
    private String colorMark = "";
    private long sampleId = 0;
    private long colorId = 0;
    private long processorId = 0;
    /**
     * Fields of the label code used here: 1 dyelot, 2 bolt number, 3 quantity, 6 sample id, 7
     * color id, 8 company id.
     */
    private String[] scanParts;
    /**
     * Stays 0 until a default template loads or the user picks one. It is sent as-is in the
     * download URL.
     */
    private long templateId = 0L;

    /**
     * The three template collections are filled together and keyed by template name. A duplicate
     * name overwrites the maps but appears twice in templateNames.
     */
    private HashMap<String, String> templatePicKeys = new HashMap<>();
    private HashMap<String, Long> templateIds = new HashMap<>();
    private List<String> templateNames = new ArrayList<>();
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_0)
    TextView tv_0;

    /**
     * Each successful parse adds one detail here. sample wraps this list and is sent as JSON in
     * the download URL.
     */
    private List<SampleBean.SampleDetailBean> sampleDetails = new ArrayList<>();
    private SampleBean sample = new SampleBean();

    private long userId = 0;

    private int printCount = 0;
    /**
     * Set false whenever the template changes or ImageSaveTask calls onFinish, and true by
     * onBitmap. The print button checks it before printing.
     */
    private boolean templateDownloaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, which makes split throw inside parseScanCode; the catch
        // turns that into the "only cloth labels" toast.
        scanCode = getIntent().getStringExtra("publicKey");
        userId = AppPreferences.getLong("mUserId", 0);
        ll_print_num.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        tv_0.setVisibility(View.GONE);
        btn_set_default_template.setVisibility(View.GONE);
        // loadTemplates only queues a request, so parseScanCode finishes first on the main thread.
        // The callback's loadLabelImage then sees the parsed fields.
        loadTemplates();
        parseScanCode(scanCode);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The saved printer name is shown only if one of the three SDKs reports an open
        // connection; otherwise the label keeps its layout text.
        if (HPRTPrinterHelper.IsOpened() || PrinterHelper.IsOpened() || ZPLPrinterHelper.IsOpened()) {
            tvPairDevice1.setText(AppPreferences.getString("BTNamw"));
        }
    }

    private void loadTemplates() {
        // Fetches only while no names are cached, so later calls after a successful load do
        // nothing.
        if (templateNames.size() <= 0) {
            //模板列表
            Call<Templates> call = config.getClothLabelTemplates(recentCompanyId);
            call.enqueue(new ResultCallback<Templates>() {
                @Override
                public void onSuccess(Templates result) {
                    for (int i = 0; i < result.getLables().size(); i++) {
                        templatePicKeys.put(result.getLables().get(i).getTemplateName(), result.getLables().get(i).getTemplatePicKey());
                        templateIds.put(result.getLables().get(i).getTemplateName(), result.getLables().get(i).getTemplateId());
                        templateNames.add(result.getLables().get(i).getTemplateName());
                        // A template flagged default is shown, selected and, if a printer is
                        // chosen, downloaded. If several are flagged, the last one wins.
                        if (result.getLables().get(i).getIsDefault() == 1) {
                            Glide.with(getSelf())
                                    .load(result.getLables().get(i).getTemplatePicKey())
                                    .into(ivEffectPicture);
                            tvPrintStyle1.setText(result.getLables().get(i).getTemplateName());
                            templateId = result.getLables().get(i).getTemplateId();
                            templateDownloaded = false;
                            // Text equal to "请选打印机" means no printer has been picked, so the
                            // download waits until onActivityResult.
                            if (!tvPairDevice1.getText().toString().equals("请选打印机")) {
                                loadLabelImage();
                            }
                        }
                    }
                }
            });
            addCall(call);
        }
    }

    public void parseScanCode(String scanStr) {
        // Reset first so that parts from an earlier parse don't remain if split throws.
        scanParts = null;
        try {
            // the label code holds its fields separated by '/', the first field holds units and color separated by '切'
            scanParts = scanStr.split("/");
            nameParts = scanParts[0].split("切");
            // A code with fewer than nine fields, or non-numeric ids, throws and falls to the
            // catch. A company mismatch returns with the earlier sample and color fields
            // unchanged.
            if (recentCompanyId != Long.parseLong(scanParts[8])) {
                showToast("不是同一个样品间不能进行标签补打");
                return;
            } else {
                sampleId = Long.parseLong(scanParts[6]);
                colorId = Long.parseLong(scanParts[7]);
                primaryUnit = nameParts[0];
                viceUnit = nameParts[1];

                // Without '#' the color name and mark stay empty; with '#' but nothing after it,
                // the mark is empty.
                if (nameParts[2].contains("#")) {
                    String[] colorParts;
                    // The -1 limit keeps a trailing empty part, so "red#" gives ["red", ""] and
                    // index 1 exists; without it, index 1 would throw.
                    colorParts = nameParts[2].split("#", -1);
                    colorName = colorParts[0] == null ? "" : colorParts[0];
                    colorMark = colorParts[1] == null ? "" : colorParts[1];
                }

                // One bolt detail per parsed code: dyelot, bolt number and quantity from the code,
                // with an empty package number.
                SampleBean.SampleDetailBean sampleDetailBean = new SampleBean.SampleDetailBean();
                sampleDetailBean.setBoltNo(scanParts[2]);
                sampleDetailBean.setDyelot(scanParts[1]);
                sampleDetailBean.setNum(scanParts[3]);
                sampleDetailBean.setPackageNo("");
                sampleDetails.add(sampleDetailBean);
                sample.setSamples(sampleDetails);
            }
        } catch (Exception e) {
            showToast("只能扫布匹标签进行补打");
        }
    }


    /**
     * 下载标签图片
     */
    private void downloadLabelImage(String strUrl) {
        // The task runs on a plain thread, and its callbacks only toggle templateDownloaded, which
        // the print button reads.
        ImageSaveTask si = new ImageSaveTask(getApplicationContext(), strUrl, new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                templateDownloaded = true;
            }

            @Override
            public void onFinish() {
                templateDownloaded = false;
            }
        }, false, 1, tvPairDevice1.getText().toString(), tvPrintStyle1.getText().toString(), recentCompanyId);
        new Thread(si).start();
    }

    private void showTemplateDialog() {
        String confirmText = "";
        String cancelText = "取消";
        // The wheel is cyclic and shows a confirm button, with an empty confirm label and "取消" as
        // the cancel label.
        boolean cyclic = true;
        boolean isCenterLabel = false;
        boolean showConfirmButton = true;

        String[] arr = new String[templateNames.size()];
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(templateNames.toArray(arr), cancelText, confirmText, cyclic, showConfirmButton, isCenterLabel);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onRightClick(String data, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onCancel(String data, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onConfirm(String data, int position) {
                wheelDialog.dismiss();
                tvPrintStyle1.setText(data);
                Glide.with(getSelf())
                        .load(templatePicKeys.get(data))
                        .into(ivEffectPicture);
                // data comes from templateNames, and every name in that list was also put into
                // templateIds, so the lookup finds a value to unbox.
                templateId = templateIds.get(data);
                // Cleared so that print won't use the previous template's image before the new
                // download completes.
                templateDownloaded = false;
                if (!tvPairDevice1.getText().toString().equals("请选打印机")) {
                    loadLabelImage();
                }
            }

            @Override
            public void onValueChanged(String data, int position) {
            }
        });
        showWheelDialog(wheelDialog);
    }

    private void showWheelDialog(WheelDialogFragment wheelDialog) {
        wheelDialog.show(getSupportFragmentManager(), "");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 3 is treated as a printer choice whose name is read from "BTNamw". Null data
        // or extras throws, and that is only logged.
        if (resultCode == 3) {
            try {
                Bundle b = data.getExtras();
                String BTNamw = b.getString("BTNamw");
                tvPairDevice1.setText(BTNamw);
                // Downloads at once with the current templateId, which is still 0 if templates
                // have not loaded yet.
                loadLabelImage();
            } catch (Exception e1) {
                Log.e("HPRTSDKSample", "Activity_Main --> onActivityResult " + e1.getMessage());
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Example: companyId 5, userId 9, templateId 2, sampleId 7 and colorId 3 give
     * "...print?companyId=5&userId=9&templateId=2&sampleId=7&colorId=3&processorId=&colorName=...".
     * The sample JSON is appended encoded. UTF-8 is a standard charset, so the catch is not
     * expected to run.
     */
    private void loadLabelImage() {
        try {
            // Values are URL-encoded; processorId is sent empty.
            downloadLabelImage(AppContext.getApiUrl() + "clothLables/app/print?companyId=" + recentCompanyId + "&userId=" + userId + "&templateId=" + templateId + "&sampleId=" + sampleId + "&colorId=" + colorId + "&processorId=" +
                    "&colorName=" + URLEncoder.encode(colorName, "utf-8") +
                    "&colorMark=" + URLEncoder.encode(colorMark, "utf-8") +
                    "&primaryUnit=" + URLEncoder.encode(primaryUnit, "utf-8") +
                    "&viceUnit=" + URLEncoder.encode(viceUnit, "utf-8") +
                    "&sample=" + URLEncoder.encode(new Gson().toJson(sample), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

}
