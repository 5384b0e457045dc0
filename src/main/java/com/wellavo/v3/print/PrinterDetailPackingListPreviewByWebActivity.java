/*
 * Prints packing-list labels as server-rendered images of a chosen label template. onCreate turns
 * the intent's bolt, dyelot and length strings into a SampleBean and starts loading the company's
 * templates. A default template, a picked template or a new printer each lead to loadLabelImage,
 * which builds the request URL and hands it to an ImageSaveTask on a new thread. The print button
 * waits for labelReady, then sends a cached image file through the CPCL helper for printer names
 * starting with HM, or through the HPRT TSPL helper otherwise.
 */
package com.wellavo.v3.print;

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
import android.widget.EditText;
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
import com.wellavo.utils.AppContext;
import com.wellavo.utils.AppPreferences;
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

public class PrinterDetailPackingListPreviewByWebActivity extends BaseActivity {

    @BindView(R.id.tv_print_style1)
    TextView tvPrintStyle1;
    @BindView(R.id.tv_pair_device1)
    TextView tvPairDevice1;
    @BindView(R.id.iv_effect_picture)
    ImageView ivEffectPicture;
    @BindView(R.id.et_print_num)
    EditText etPrintNum;
    @BindView(R.id.ll_print_num)
    LinearLayout ll_print_num;
    @BindView(R.id.ll_print_style)
    LinearLayout llPrintStyle;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_0)
    TextView tv_0;
    @BindView(R.id.btn_set_default_template)
    Button btn_set_default_template;

    private String itemNo;
    private String colorName;
    private String colorMark;
    private String quantityUnit = "";
    private String packageUnit = "";
    /**
     * Stays 0 until the default template arrives or the user picks one, and is sent as-is in the
     * label URL.
     */
    private long templateId = 0;
    private long sampleId = 0;
    private long colorId = 0;
    private long supplierId = 0;
    private ArrayList<String> packingList = new ArrayList<>();
    /**
     * Both maps are keyed by template name. With duplicate names, the maps keep the last
     * template's values while templateNames lists the name twice.
     */
    private HashMap<String, String> templateKeyMap = new HashMap<>();
    private HashMap<String, Long> templateIdMap = new HashMap<>();
    private List<String> templateNames = new ArrayList<>();
    private List<SampleBean.SampleDetailBean> sampleDetails = new ArrayList<>();
    private SampleBean sample = new SampleBean();
    private long userId = 0;
    private int pageIndex = 0;
    /**
     * Set true when the download task reports a bitmap. Cleared by its onFinish callback and by
     * every template change.
     */
    private boolean labelReady = false;
    private String connectType = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemNo = getIntent().getStringExtra("ItemNo");
        colorName = getIntent().getStringExtra("colorName");
        String color = getIntent().getStringExtra("colorMark");
        // colorMark always holds a string, so loadLabelImage can URL-encode it.
        colorMark = color == null ? "" : color;
        quantityUnit = getIntent().getStringExtra("quantityUnit");
        packageUnit = getIntent().getStringExtra("packageUnit");
        sampleId = getIntent().getLongExtra("sampleId", 0);
        colorId = getIntent().getLongExtra("colorId", 0);
        supplierId = getIntent().getLongExtra("supplier", 0);
        packingList = getIntent().getStringArrayListExtra("sampleDetailPackingList");
        userId = AppPreferences.getLong("mUserId", 0);
        ll_print_num.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        tv_0.setVisibility(View.GONE);
        btn_set_default_template.setVisibility(View.GONE);

        loadTemplates();

        sampleDetails.clear();
        // Each triple becomes one detail bean with a blank package number, and a trailing partial
        // triple is dropped. The packing-list extra must be present, because its size is read
        // directly.
        for (int i = 0; i < packingList.size() / 3; i++) {
            SampleBean.SampleDetailBean sampleDetail = new SampleBean.SampleDetailBean();
            sampleDetail.setBoltNo(packingList.get(i * 3));
            sampleDetail.setDyelot(packingList.get(i * 3 + 1));
            sampleDetail.setNum(packingList.get(i * 3 + 2));
            sampleDetail.setPackageNo("");
            sampleDetails.add(sampleDetail);
        }
        sample.setSamples(sampleDetails);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_printer_preview;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 查找已经连接的目标蓝牙设备
        if (HPRTPrinterHelper.IsOpened() || PrinterHelper.IsOpened() || ZPLPrinterHelper.IsOpened()) {
            tvPairDevice1.setText(AppPreferences.getString("BTNamw"));
        }

    }

    private void loadTemplates() {
        // Fetches templates only while the name list is empty, so calls after a successful load do
        // nothing.
        if (templateNames.size() <= 0) {
            Call<Templates> call = config.getLabelTemplates(recentCompanyId);
            call.enqueue(new ResultCallback<Templates>() {
                @Override
                public void onSuccess(Templates resultTemplates) {
                    for (int i = 0; i < resultTemplates.getLables().size(); i++) {
                        templateKeyMap.put(resultTemplates.getLables().get(i).getTemplateName(),
                                resultTemplates.getLables().get(i).getTemplatePicKey());
                        templateIdMap.put(resultTemplates.getLables().get(i).getTemplateName(),
                                resultTemplates.getLables().get(i).getTemplateId());
                        templateNames.add(resultTemplates.getLables().get(i).getTemplateName());
                        // The template flagged isDefault == 1 is applied as if the user had chosen
                        // it. Its label is requested only when the pair-device text differs from
                        // the literal prompt string checked here.
                        if (resultTemplates.getLables().get(i).getIsDefault() == 1) {
                            Glide.with(getSelf())
                                    .load(resultTemplates.getLables().get(i).getTemplatePicKey())
                                    .into(ivEffectPicture);
                            tvPrintStyle1.setText(resultTemplates.getLables().get(i).getTemplateName());
                            templateId = resultTemplates.getLables().get(i).getTemplateId();
                            labelReady = false;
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

    private void downloadLabel(String mUrl) {
        ImageSaveTask mImageSaveTask = new ImageSaveTask(
                getApplicationContext(), mUrl,
                new BitmapCallback() {
                    @Override
                    public void onBitmap(final Bitmap pBitmap) {
                        labelReady = true;
                    }

                    @Override
                    public void onFinish() {
                        labelReady = false;
                    }
                }, true, packingList.size() / 3, tvPairDevice1.getText().toString(), tvPrintStyle1.getText().toString(), recentCompanyId);
        new Thread(mImageSaveTask).start();
    }

    private void showTemplateDialog() {
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(
                templateNames.toArray(new String[templateNames.size()]), "取消", "", true, true, false);

        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String str, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String str, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String str, int position) {
            }

            @Override
            public void onConfirm(String str, int position) {
                wheelDialog.dismiss();
                tvPrintStyle1.setText(str);
                Glide.with(getSelf())
                        .load(templateKeyMap.get(str))
                        .into(ivEffectPicture);
                // str always comes from templateNames, and every name there was also put into
                // templateIdMap, so the Long unboxes to a value.
                templateId = templateIdMap.get(str);
                labelReady = false;
                if (!tvPairDevice1.getText().toString().equals("请选打印机")) {
                    loadLabelImage();
                }
            }
        });

        showWheelDialog(wheelDialog);
    }

    private void showWheelDialog(WheelDialogFragment wheelDialog) {
        wheelDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 3 shows the returned printer name and requests the label for the current
        // templateId right away. A null data intent throws here and is only logged.
        switch (resultCode) {
            case 3:
                try {
                    Bundle bunde = data.getExtras();
                    String btname = bunde.getString("BTNamw");
                    tvPairDevice1.setText(btname);
                    loadLabelImage();
                } catch (Exception ex) {
                    Log.e("HPRTSDKSample", (new StringBuilder("Activity_Main --> onActivityResult ")).append(ex.getMessage())
                            .toString());
                }
                break;

            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadLabelImage() {
        String mUrl = "";
        try {
            // Every text value is UTF-8 URL-encoded, and the whole sample bean travels as encoded
            // Gson JSON in the sample parameter. processorId is sent empty.
            mUrl = AppContext.getApiUrl() + "clothLables/app/print?companyId=" + recentCompanyId
                    + "&userId=" + userId
                    + "&templateId=" + templateId
                    + "&sampleId=" + sampleId
                    + "&colorId=" + colorId
                    + "&processorId="
                    + "&colorName=" + URLEncoder.encode(colorName, "utf-8")
                    + "&colorMark=" + URLEncoder.encode(colorMark, "utf-8")
                    + "&primaryUnit=" + URLEncoder.encode(quantityUnit, "utf-8")
                    + "&viceUnit=" + URLEncoder.encode(packageUnit, "utf-8")
                    + "&sample=" + URLEncoder.encode(new Gson().toJson(sample), "utf-8");
            downloadLabel(mUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    @OnClick({R.id.img_back, R.id.btn_print, R.id.tv_pair_device1, R.id.tv_print_style1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_print:
                // Until a label is ready, a tap only shows a wait toast and starts another
                // download. The user must tap again later.
                if (!labelReady) {
                    showToast("正在下载标签,请稍后...");
                    loadLabelImage();
                    return;
                }
                // The printer family is chosen by the displayed name, and each helper has its own
                // open-connection check.
                if (tvPairDevice1.getText().toString().startsWith("HM")) {
                    if (PrinterHelper.IsOpened()) {
                        new Thread() {
                            public void run() {
                                try {
                                    showToast("正在打印,请稍后...");

                                    // Both branches read the same file: templateCache, then the
                                    // ImageTime preference, then .jpg, under
                                    // Pictures/templateCache.
                                    File filesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                                    String timeStamp = AppPreferences.getString("ImageTime");
                                    String path = filesDir.getAbsolutePath()
                                            + "/templateCache/templateCache" + timeStamp + ".jpg";

                                    // decodeFile returns null for a missing or undecodable file,
                                    // so getHeight throws and the catch shows the failure toast.
                                    // The CPCL area height is the image height in pixels.
                                    int sum = BitmapFactory.decodeFile(path).getHeight();
                                    PrinterHelper.printAreaSize("0", "200", "200", sum + "", "1");
                                    PrinterHelper.Expanded("0", "0", path);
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
                            public void run() {
                                try {
                                    showToast("正在打印,请稍后...");

                                    File filesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                                    String timeStamp = AppPreferences.getString("ImageTime");
                                    String path = filesDir.getAbsolutePath()
                                            + "/templateCache/templateCache" + timeStamp + ".jpg";

                                    // The TSPL height is the image height divided by 8 with
                                    // integer division. A 400-pixel image gives 50, so the link
                                    // check uses 100 by 50 and the label 75 by 50.
                                    int sum = BitmapFactory.decodeFile(path).getHeight() / 8;
                                    if (HPRTPrinterHelper.printAreaSize("100", sum + "") == -1) {
                                        showToast("连接断开");
                                        return;
                                    }
                                    HPRTPrinterHelper.printAreaSize("75", sum + "");
                                    HPRTPrinterHelper.CLS();
                                    HPRTPrinterHelper.Density("15");
                                    // The print command is sent whatever printImage returns. Its
                                    // status only picks the toast.
                                    int status = HPRTPrinterHelper.printImage("10", "0", path, true);
                                    HPRTPrinterHelper.Print("1", "1");
                                    if (status > 0) {
                                        showToast("打印成功");
                                    } else {
                                        showToast("打印失败");
                                    }
                                } catch (Exception ex) {
                                    showToast("打印失败");
                                }
                            }
                        }.start();
                    } else {
                        showToast("请先连接打印机");
                    }
                }

                break;
            case R.id.tv_pair_device1:
                // Below Android 6.0 the picker opens directly. Otherwise coarse location must be
                // granted first, and without it the tap only requests it with code 100.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // 蓝牙
                    connectType = "Bluetooth";
                    Intent serverIntent = new Intent(getSelf(),
                            SelectPrinterActivity.class);
                    startActivityForResult(serverIntent, 3);
                    return;
                }
                // 检查定位权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // 蓝牙
                    connectType = "Bluetooth";
                    Intent serverIntent = new Intent(getSelf(),
                            SelectPrinterActivity.class);
                    startActivityForResult(serverIntent, 3);
                    return;
                }

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        100);
                break;
            case R.id.tv_print_style1:
                // Before templates have loaded, the tap does nothing.
                if (templateNames.size() > 0) {
                    showTemplateDialog();
                }
                break;
        }

    }
}
