/*
 * Shows a preview of one sample's label and prints it on a connected label printer. The sample is
 * looked up by the publicKey extra, and once its sampleId arrives a label URL is built and handed
 * to an ImageSaveTask run on a new thread. Printing later decodes a cached JPEG under the public
 * Pictures directory, named from the ImageTime preference. Label templates are fetched on resume
 * only while templateNames is still empty, and kept in name-keyed collections that drive the
 * template picker. The printer name shown in tvPairDevice1 chooses the print path: names starting
 * with "HM" use PrinterHelper, all others HPRTPrinterHelper.
 */
package com.wellavo.v3.scanWarehouse;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import ZPL.ZPLPrinterHelper;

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
import com.wellavo.function.CommonUtils;
import com.wellavo.image.ImageSaveTask;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.listener.BitmapCallback;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.PublicSample;
import com.wellavo.model.Templates;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.print.SelectPrinterActivity;
import com.bumptech.glide.Glide;

import cpcl.PrinterHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class SupplementPrinterActivity extends BaseActivity {
    /**
     * Key of the sample to show, taken from the launching intent and sent as the only parameter of
     * the sample-detail request.
     */
    private String publicKey;

    @BindView(R.id.tv_pair_device1)
    TextView tvPairDevice1;
    @BindView(R.id.tv_print_style1)
    TextView tvPrintStyle1;

    private String connectType = "";

    @BindView(R.id.iv_effect_picture)
    ImageView ivEffectPicture;
    @BindView(R.id.et_print_num)
    EditText etPrintNum;
    @BindView(R.id.btn_set_default_template)
    Button btnSetDefaultTemplate;//设为默认
    @BindView(R.id.ll_print_style)
    LinearLayout llPrintStyle;
    @BindView(R.id.tv_0)
    TextView tv_0;

    /**
     * Stays 0 until the sample detail arrives; the print button treats 0 as "sample still
     * loading".
     */
    private long sampleId = 0;
    /**
     * Read once in onCreate from the mUserId preference (0 when absent) and placed in every label
     * URL.
     */
    private long userId = 0;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_printer_preview;
    }


    /**
     * Template data keyed by template name: the picker lists templateNames in fetch order and
     * looks up the preview picture by the chosen name. A repeated name appears twice in the list
     * but keeps only its last picture key and id in the maps.
     */
    private HashMap<String, String> templatePicKeys = new HashMap<>();
    private HashMap<String, Long> templateIds = new HashMap<>();
    private List<String> templateNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publicKey = getIntent().getStringExtra("publicKey");
        // The set-default button, the print-style row and tv_0 are hidden on this screen.
        btnSetDefaultTemplate.setVisibility(View.GONE);
        llPrintStyle.setVisibility(View.GONE);
        tv_0.setVisibility(View.GONE);

        userId = AppPreferences.getLong("mUserId", 0L);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, so returning from the printer picker fetches the sample
        // and label again; the template request returns early once names are held.
        loadPublicSample();
        loadTemplates();
        // If any of the three printer helpers reports an open connection, the name saved under the
        // BTNamw preference is shown.
        if (HPRTPrinterHelper.IsOpened() || PrinterHelper.IsOpened() || ZPLPrinterHelper.IsOpened()) {
            tvPairDevice1.setText(AppPreferences.getString("BTNamw"));
        }

    }

    private void loadPublicSample() {
        // The progress indicator is dismissed in the onFinish override below.
        showProgress("加载中...");
        Map<String, Object> params = new HashMap<>();
        params.put("publicKey", publicKey);
        Call<PublicSample> call = apiService.getPublicSampleDetail(CommonUtils.toJsonRequestBody(params));
        call.enqueue(new ResultCallback<PublicSample>() {
            @Override
            public void onFinish() {
                dismissProgress();
                super.onFinish();
            }

            @Override
            public void onBusinessError(String code, String message, PublicSample model) {
                // A business code of "400" means the key matched no sample, so the user is told
                // and the screen closes; other codes get the default handling.
                if (code.equals("400")) {
                    showToast("不存在该样品!");
                    finish();
                } else {
                    super.onBusinessError(code, message, model);
                }


            }

            @Override
            public void onSuccess(PublicSample result) {
                sampleId = result.getSample().getSampleId();
                // Example: with sampleId 42 and userId 7 the API base URL is followed by
                // lables/singlePrint/app.jpg?sampleId=42&userId=7. The print button builds the
                // same URL.
                String url = AppContext.getApiUrl() + "lables/singlePrint/app.jpg?sampleId=" + sampleId + "&userId=" + userId;
                downloadLabel(url);
            }
        });
        addCall(call);
    }


    private void loadTemplates() {
        // Skips the request once names are held, so repeated resumes do not duplicate list
        // entries. An empty result leaves the list empty, and the next resume asks again.
        if (templateNames.size() > 0) {
            return;
        }
        Call<Templates> call = apiService.getLabelTemplates(recentCompanyId);
        call.enqueue(new ResultCallback<Templates>() {
            @Override
            public void onSuccess(Templates result) {
                // Each label's name becomes the key in both maps and is appended to the list. A
                // template with isDefault 1 has its picture loaded into the preview and its name
                // shown as the current style; with several defaults, the last one's name is left
                // showing.
                for (int i = 0; i < result.getLables().size(); i++) {

                    templatePicKeys.put(result.getLables().get(i).getTemplateName(),
                            result.getLables().get(i).getTemplatePicKey());
                    templateIds.put(result.getLables().get(i).getTemplateName(),
                            result.getLables().get(i).getTemplateId());

                    templateNames.add(result.getLables().get(i).getTemplateName());

                    //如果是默认模板显示样图
                    if (result.getLables().get(i).getIsDefault() == 1) {
                        Glide.with(getSelf()).load(result.getLables().get(i).getTemplatePicKey())
                                .into(ivEffectPicture);
                        tvPrintStyle1.setText(result.getLables().get(i).getTemplateName());
                    }
                }
            }
        });
        addCall(call);
    }


    /**
     * Downloads the label on a background thread. The current printer and style texts are read
     * now, when the call is made. labelDownloaded becomes true on a bitmap; a download that
     * delivers none calls onFinish instead, which sets it back to false.
     */
    private void downloadLabel(String url) {
        ImageSaveTask imageSaveTask = new ImageSaveTask(getApplicationContext(),
                url, new BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                labelDownloaded = true;
            }

            @Override
            public void onFinish() {
                labelDownloaded = false;
            }
        }, false, 1, tvPairDevice1.getText().toString(),
                tvPrintStyle1.getText().toString(), recentCompanyId);
        new Thread(imageSaveTask).start();
    }

    private void showWheelDialog(WheelDialogFragment wheel) {
        wheel.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches result code 3 from the printer picker. An is_connected extra of "OK" shows the
        // returned BTNamw name, and anything else shows the prompt to choose a printer. A null
        // intent or missing extra throws inside the try and is only logged.
        if (resultCode == 3) {
            try {
                String isConnected = data.getStringExtra("is_connected");
                if (isConnected.equals("OK")) {
                    String BTNamw = data.getExtras().getString("BTNamw");
                    tvPairDevice1.setText(BTNamw);
                } else {
                    tvPairDevice1.setText("请选打印机");
                }
            } catch (Exception ex) {
                Log.e("HPRTSDKSample", "Activity_Main --> onActivityResult " + ex.getMessage());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens a wheel of templateNames. Confirm sets the style text and loads that name's picture
     * key into the preview, while cancel and the right button only close the dialog. The chosen
     * style text is what downloadLabel passes to ImageSaveTask on the next download.
     */
    private void showTemplatePicker() {
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(templateNames.toArray(new String[templateNames.size()]),
                "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String selectText, int selectPosition) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String result, int position) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String selectText, int selectPosition) {

            }

            @Override
            public void onConfirm(String selectText, int selectPosition) {
                wheelDialog.dismiss();
                tvPrintStyle1.setText(selectText);
                Glide.with(getSelf()).load(templatePicKeys.get(selectText))
                        .into(ivEffectPicture);

            }

        });

        showWheelDialog(wheelDialog);
    }

    /**
     * Gate for the non-HM print path. It starts false, so that path refuses to print until a
     * download has delivered a bitmap.
     */
    private boolean labelDownloaded = false;

    @Override
    @OnClick({R.id.img_back, R.id.tv_print_style1, R.id.tv_pair_device1, R.id.btn_print})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_print_style1:
                // Opens the picker only after template names have arrived; before that the tap
                // does nothing.
                if (templateNames.size() > 0) {
                    showTemplatePicker();
                }
                break;
            case R.id.tv_pair_device1:
                // Below Android 6.0 the picker opens directly. From 6.0 on, coarse location must
                // already be granted; otherwise this tap only requests it with request code 100
                // and the picker does not open.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    connectType = "Bluetooth";
                    startActivityForResult(new Intent(getSelf(), SelectPrinterActivity.class), 3);
                } else {
                    int permissionState = ContextCompat.checkSelfPermission(this,
                            "android.permission.ACCESS_COARSE_LOCATION");
                    if (permissionState == PackageManager.PERMISSION_GRANTED) {
                        connectType = "Bluetooth";
                        startActivityForResult(new Intent(getSelf(), SelectPrinterActivity.class), 3);
                    } else {
                        String[] permission = {"android.permission.ACCESS_COARSE_LOCATION"};
                        ActivityCompat.requestPermissions(this, permission, 100);
                    }
                }
                break;
            case R.id.btn_print:
                // A zero sampleId means the sample detail has not arrived, so there is nothing to
                // print yet.
                if (sampleId == 0) {
                    showToast("正在加载样品，请稍后...");
                    break;
                }
                // Each print press starts a fresh label download with the current device and style
                // texts, before the count is checked. The print threads below read the cached
                // file; the download callback does not keep the bitmap.
                String url = AppContext.getApiUrl() + "lables/singlePrint/app.jpg?sampleId=" + sampleId + "&userId=" + userId;
                downloadLabel(url);
                final String totalStr = etPrintNum.getText().toString();
                // Only an empty count is rejected here; the text is passed to the printer helpers
                // as typed.
                if (totalStr.equals("")) {
                    showToast("请输入打印数量");
                } else {

                    // printNum holds the printer name, not a count. A name starting with "HM"
                    // selects the PrinterHelper commands, and any other name selects the
                    // HPRTPrinterHelper ones.
                    String printNum = tvPairDevice1.getText().toString();
                    if (printNum.startsWith("HM")) {
                        if (PrinterHelper.IsOpened()) {
                            // The print commands run on a new thread so they stay off the UI
                            // thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        showToast("正在打印,请稍后...");
                                        File sdDir;
                                        sdDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                        sdDir = sdDir.getAbsoluteFile();
                                        String ImageTime = AppPreferences.getString("ImageTime");
                                        // Example: with an ImageTime preference of 123 the file
                                        // read is Pictures/templateCache/templateCache123.jpg.
                                        String cache = sdDir.getAbsolutePath() + "/" + "templateCache" + "/"
                                                + "templateCache" + ImageTime + ".jpg";
                                        // decodeFile returns null if the file is missing; the
                                        // print then stops in the catch below, with a message.
                                        Bitmap bitmap = BitmapFactory.decodeFile(cache);
                                        // The page height is the bitmap's pixel height and the
                                        // copy count is the edit-text value. The area is set
                                        // first, then the image is placed at 0,0 from the same
                                        // file, and Form comes before Print.
                                        PrinterHelper.printAreaSize("0", "200", "200", bitmap.getHeight() + "",
                                                etPrintNum.getText().toString());
                                        PrinterHelper.Expanded("0", "0", cache);
                                        PrinterHelper.Form();
                                        PrinterHelper.Print();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        showToast("打印失败");
                                    }
                                }
                            }.start();
                        } else {// 未连接打印机
                            showToast("请先连接打印机");
                        }
                    } else {
                        if (HPRTPrinterHelper.IsOpened()) {
                            // This path prints only after a download has delivered a bitmap;
                            // otherwise the press ends here and the user must press again.
                            if (!labelDownloaded) {
                                showToast("正在下载标签，等稍后...");
                                return;
                            }
                            new Thread() {
                                @Override
                                public void run() {
                                    try {
                                        showToast("正在打印,请稍后...");
                                        File sdDir;
                                        sdDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                        sdDir = sdDir.getAbsoluteFile();
                                        String ImageTime = AppPreferences.getString("ImageTime");
                                        String cache = sdDir.getAbsolutePath() + "/" + "templateCache" + "/"
                                                + "templateCache" + ImageTime + ".jpg";
                                        Bitmap bitmap = BitmapFactory.decodeFile(cache);

                                        //印刷设定(释及间隙、原点座作、黑度）
                                        int iStatus_old = HPRTPrinterHelper.printAreaSize("100",
                                                bitmap.getHeight() / 8 + "");
                                        // The first printAreaSize call also acts as a connection
                                        // check: -1 ends the print with a disconnect message
                                        // before any other command is sent. The height argument is
                                        // the bitmap height divided by 8 in integer arithmetic, so
                                        // 403 pixels give 50.
                                        if (iStatus_old == -1) {
                                            showToast("连接断开");
                                            return;
                                        }

                                        // The area is set again with width argument 75 and the
                                        // same height. The buffer is then cleared, density set to
                                        // 15, and the image drawn at 10,0 before Print sends the
                                        // copy count.
                                        HPRTPrinterHelper.printAreaSize("75", bitmap.getHeight() / 8 + "");
                                        HPRTPrinterHelper.CLS();
                                        HPRTPrinterHelper.Density("15");
                                        int iStatus = HPRTPrinterHelper.printImage("10", "0",
                                                cache, true);
                                        HPRTPrinterHelper.Print(etPrintNum.getText().toString(),
                                                "1");
                                        // Success is judged from printImage's status: a positive
                                        // value reports a successful print.
                                        if (iStatus > 0) {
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
                break;
        }
    }
}
