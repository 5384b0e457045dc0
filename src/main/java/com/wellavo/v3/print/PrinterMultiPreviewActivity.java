/*
 * Lets the user choose a label template and a Bluetooth printer, then downloads the rendered label
 * image and prints it. onResume fetches the company's templates once into three collections keyed
 * by template name. The picker and the default-template flag both feed templateId, the label text
 * and the preview image. A print tap builds a download URL from templateId, recentCompanyId and
 * userId and runs ImageSaveTask on a new thread. When the bitmap arrives, printLabel reloads the
 * cached JPEG from disk and prints it on another thread through the cpcl helper or the HPRT TSPL
 * helper, chosen by the printer name's prefix.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.utils.AppContext;
import com.wellavo.function.CommonUtils;
import com.wellavo.image.ImageSaveTask;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.listener.BitmapCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonResult;
import com.wellavo.model.Templates;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.bumptech.glide.Glide;

import cpcl.PrinterHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class PrinterMultiPreviewActivity extends BaseActivity {


    @BindView(R.id.et_print_num)
    EditText etPrintNum;
    @BindView(R.id.tv_print_style1)
    TextView tvPrintStyle1;
    @BindView(R.id.tv_pair_device1)
    TextView tvPairDevice1;
    @BindView(R.id.iv_effect_picture)
    ImageView ivEffectPicture;
    @BindView(R.id.ll_print_num)
    LinearLayout ll_print_num;
    @BindView(R.id.tv_2)
    TextView tv_2;




    /**
     * 选择的打印机类型
     */

    private String printerType = "";
    /**
     * 标签ID
     */
    long templateId = 0;

    /**
     * Template name to picture key, which Glide loads as the preview image; a repeated name
     * overwrites the earlier entry, while templateNames keeps both.
     */
    HashMap<String, String> picKeyByName = new HashMap<>();

    /**
     * Template name to id; the Long is unboxed on read, so a name missing from this map would
     * throw.
     */
    HashMap<String, Long> templateIdByName = new HashMap<>();

    /**
     * 模板名称列表
     */
    java.util.List<String> templateNames = new ArrayList<>();

    /**
     * Read from preferences with 0 when absent, and sent as the userId query parameter of the
     * print URL.
     */
    long userId = 0;
    /**
     * Defaults to 0 without the extra; passed to ImageSaveTask and used to size the TSPL canvas.
     */
    int basketNum = 0; //筐数

    /**
     * Set true when a bitmap arrives, and reset by onFinish and by every template change or
     * default-template update.
     */
    private boolean previewReady = false;
    private boolean pending = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_printer_preview;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        basketNum = intent.getIntExtra("basketNum", 0);

        // The print-count row and tv_2 are hidden on this screen.
        ll_print_num.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        userId = AppPreferences.getLong("mUserId", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume, but it only hits the network while the template list is empty.
        loadTemplates();
        //更新蓝牙设备连接状态(更新选择打印机文字)
        if (HPRTPrinterHelper.IsOpened() || PrinterHelper.IsOpened() || ZPLPrinterHelper.IsOpened()) {
            tvPairDevice1.setText(AppPreferences.getString("BTNamw"));
        }


    }

    /**
     * 下载标签图片，完成后打印
     */
    void loadTemplateImage(String url) {
        // ImageSaveTask receives the URL, the basket count, the printer label text, the template
        // label text and recentCompanyId, and reports back through BitmapCallback.
        ImageSaveTask getImageTemplateTask = new ImageSaveTask(getApplicationContext(),
                url,
                new BitmapCallback() {
                    @Override
                    public void onBitmap(final Bitmap resource) {
                        previewReady = true;
                        // printLabel does not take this bitmap; it reopens the cached JPEG whose
                        // name comes from the ImageTime preference.
                        printLabel();
                    }

                    @Override
                    public void onFinish() {
                        previewReady = false;
                    }
                },
                true,
                basketNum,
                tvPairDevice1.getText().toString(),
                tvPrintStyle1.getText().toString(),
                recentCompanyId);

        // A plain thread is started per print tap and is not tied to the activity's lifecycle.
        new Thread(getImageTemplateTask).start();

    }


    /**
     * 加载标签模板列表
     */
    private void loadTemplates() {
        //模板列表为空时才加载
        if (templateNames.size() <= 0) {


            Call<Templates> templatesCall = config.getLabelTemplates(recentCompanyId);
            templatesCall.enqueue(new ResultCallback<Templates>() {
                @Override
                public void onSuccess(Templates templates) {
                    for (int i = 0; i < templates.getLables().size(); i++) {

                        picKeyByName.put(templates.getLables().get(i).getTemplateName(), templates.getLables().get(i).getTemplatePicKey());
                        templateIdByName.put(templates.getLables().get(i).getTemplateName(), templates.getLables().get(i).getTemplateId());
                        templateNames.add(templates.getLables().get(i).getTemplateName());
                        // A label with isDefault 1 becomes the current selection; if several are
                        // flagged, the last one in the list wins.
                        if (templates.getLables().get(i).getIsDefault() == 1) {
                            Glide.with(getSelf()).load(templates.getLables().get(i).getTemplatePicKey()).into(ivEffectPicture);
                            tvPrintStyle1.setText(templates.getLables().get(i).getTemplateName());
                            templateId = templates.getLables().get(i).getTemplateId();
                            previewReady = false;
                        }

                    }

                }
            });
            addCall(templatesCall);
        }
    }

    /**
     * 显示Dialog
     */
    private void showDialog(WheelDialogFragment dialogFragment) {
        dialogFragment.show(getSupportFragmentManager(), "");

    }

    /**
     * 显示模板选择对话框
     */
    private void showTemplatePicker() {
        // Item array built from templateNames, so every name the picker can return is a key in
        // both maps.
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(templateNames.toArray(new String[templateNames.size()]), "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String selectItem, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String selectItem, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String selectItem, int position) {

            }

            @Override
            public void onConfirm(String selectItem, int positon) {
                wheelDialog.dismiss();
                // The label text, preview image and templateId must change together: the print URL
                // uses templateId and ImageSaveTask receives the label text.
                tvPrintStyle1.setText(selectItem);
                //设置打印机模版的图片
                Glide.with(getSelf()).load(picKeyByName.get(selectItem))
                        .into(ivEffectPicture);
                templateId = templateIdByName.get(selectItem);
                previewReady = false;
            }
        });
        showDialog(wheelDialog);
    }


    /**
     * 将当前模板设为默认模板
     */
    private void setDefaultTemplate() {


        // Sends {"templateId": id}; if nothing was flagged as default or picked, this is 0.
        Map map = new HashMap();
        map.put("templateId", templateId);

        Call<CommonResult> call = config.setDefaultLabelTemplate(recentCompanyId, CommonUtils.toJsonRequestBody(map));
        call.enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult commonResult) {
                showToast("设置成功");
                previewReady = false;
            }
        });
        addCall(call);
    }

    /**
     * 实现蓝牙打印机连接页面回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 3 is acted on and requestCode is not checked; null data or a missing
        // extra throws, which the catch logs, leaving the label as it was.
        if (resultCode == 3) {
            try {
                if (data.getStringExtra("is_connected").equals("OK")) {
                    String printName = data.getExtras().getString("BTNamw");
                    tvPairDevice1.setText(printName);
                } else {
                    // This placeholder text is exactly what the print button compares against to
                    // refuse printing.
                    tvPairDevice1.setText("请选打印机");
                }
            } catch (Exception e) {
                Log.e("HPRTSDKSample", "Activity_Main --> onActivityResult " + e.getMessage());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 打印缓存的标签图片
     */
    private void printLabel() {
        // Printer names starting with "HM" go through the cpcl PrinterHelper; all others go
        // through HPRTPrinterHelper.
        if (tvPairDevice1.getText().toString().startsWith("HM")) {
            if (PrinterHelper.IsOpened()) {
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            showToast("正在打印,请稍后...");
                            File picturePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();

                            String imageTime = AppPreferences.getString("ImageTime");
                            // Path is <Pictures>/templateCache/templateCache<ImageTime>.jpg; if
                            // the file can't be decoded, decodeFile returns null and getHeight
                            // throws into the failure toast.
                            String picturePath1 = picturePath.getAbsolutePath() + "/templateCache/templateCache" + imageTime + ".jpg";
                            // The print area height is the image height in pixels.
                            PrinterHelper.printAreaSize("0", "200", "200", "" + BitmapFactory.decodeFile(picturePath1).getHeight(), "1");
                            PrinterHelper.Expanded("0", "0", picturePath1);
                            PrinterHelper.Form();//走纸
                            int result = PrinterHelper.Print();

                            // A positive result shows nothing; zero or a negative value shows the
                            // failure toast.
                            if (result > 0) {

                            } else
                                showToast("打印失败");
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

                            File picturePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();

                            String imageTime = AppPreferences.getString("ImageTime");
                            String picturePath1 = picturePath.getAbsolutePath() + "/templateCache/templateCache" + imageTime + ".jpg";
                            Bitmap bitmap1 = BitmapFactory.decodeFile(picturePath1);

                            // Height is pixel height over 8 in integer division, e.g. 803 px gives
                            // "100"; a return of -1 aborts with the disconnected toast.
                            int lz = HPRTPrinterHelper.printAreaSize("100", "" + bitmap1.getHeight()/8);
                            if (lz == -1) {
                                showToast("连接断开");
                                return;
                            }

                            // The area is set again with width "75" and height basketNum × 52,
                            // e.g. 3 baskets give "156" and 0 baskets give "0".
                            HPRTPrinterHelper.printAreaSize("75",  "" + basketNum*52);// 画布大小
                            HPRTPrinterHelper.CLS();//清空

                            HPRTPrinterHelper.Density("15");
                            // Success or failure is judged by printImage's status; the return of
                            // Print is not checked.
                            int status = HPRTPrinterHelper.printImage("10", "0", bitmap1, true, true);
                            HPRTPrinterHelper.Print("1", "1");
                            if (status > 0) {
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
    }

    @Override
    @OnClick({R.id.tv_print_style1,
            R.id.tv_pair_device1,
            R.id.btn_print,
            R.id.btn_set_default_template,
            R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_print_style1://选择模板
                // Ignored until the template list has loaded.
                if (templateNames.size() > 0) {
                    showTemplatePicker();
                }
                break;
            case R.id.tv_pair_device1://配对设备
                // From API 23, coarse location is required before the printer picker opens;
                // without it this tap only requests it with code 100.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                                100);

                    } else {
                        printerType = "Bluetooth";
                        // Request code 3; the reply is handled in onActivityResult.
                        startActivityForResult(new Intent(getSelf(), SelectPrinterActivity.class), 3);
                    }
                } else {
                    printerType = "Bluetooth";
                    startActivityForResult(new Intent(getSelf(), SelectPrinterActivity.class), 3);
                }
                break;
            case R.id.btn_print://打印
                // Any label text other than the placeholder allows a download, including a name
                // restored in onResume.
                if (!tvPairDevice1.getText().toString().equals("请选打印机")) {
                    showToast("正在下载标签,请稍后...");
                    // E.g. templateId 12, company 5 and user 7 give
                    // <apiUrl>lables/print/app?templateId=12&companyId=5&userId=7.
                    loadTemplateImage(AppContext.getApiUrl() + "lables/print/app?templateId=" + templateId + "&companyId=" + recentCompanyId + "&userId=" + userId);

                } else {
                    showToast("请选打印机");
                }
                break;
            case R.id.btn_set_default_template://设为默认
                // Marks whatever templateId currently holds, without checking that a template was
                // chosen.
                setDefaultTemplate();
                break;

            case R.id.img_back:
                finish();
                break;
        }
    }


}
