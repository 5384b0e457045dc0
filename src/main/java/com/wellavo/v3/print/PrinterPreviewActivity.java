/*
 * Shows a preview of the label template chosen for one sample and prints that sample's label on a
 * paired Bluetooth printer. onResume fetches the company's templates once with Retrofit and shows
 * the default one's picture and name. Tapping the printer field opens SelectPrinterActivity, and
 * its result sets the printer name shown here. Tapping print downloads the label image on a worker
 * thread, and its callback then calls printLabel. printLabel picks the cpcl PrinterHelper or the
 * HPRTPrinterHelper path from the printer name's "HM" prefix, and prints on another thread.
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
import com.wellavo.model.Templates;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.bumptech.glide.Glide;

import cpcl.PrinterHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class PrinterPreviewActivity extends BaseActivity {

    /**
     * These view fields are assigned by PrinterPreviewActivity_ViewBinding and set back to null by
     * its unbind, so they are only usable while the binding is active.
     */
    @BindView(R.id.tv_print_style1)
    TextView tvPrintStyle1;                   //打印样式
    @BindView(R.id.tv_pair_device1)
    TextView tvPairDevice1;                   //配对设备
    @BindView(R.id.iv_effect_picture)
    ImageView ivEffectPicture;                //效果图
    @BindView(R.id.et_print_num)
    EditText etPrintNum;                      //打印数量
    @BindView(R.id.btn_set_default_template)
    Button btnSetDefaultTemplate;             //设置默认模版
    @BindView(R.id.ll_print_style)
    LinearLayout llPrintStyle;                 //打印样式布局
    @BindView(R.id.tv_0)
    TextView tv_0;

    private String connectionType = "";
    /**
     * Read from the launching intent in onCreate and 0 if the extra is absent; it is sent in the
     * print image URL together with userId.
     */
    private long sampleId = 0;
    private long userId = 0;
    /**
     * The two maps and the list are filled together by loadTemplates. The maps are keyed by
     * template name, so a duplicated name keeps only its last picture key and id, while
     * templateNames lists it once per occurrence.
     */
    HashMap<String,String> templatePicKeys = new HashMap<>();        //标签样式图片hashmap
    HashMap<String,Long> templateIds = new HashMap<>();              //标签样式id
    List<String> templateNames = new ArrayList<>();                  //标签样式名称
    /**
     * Set to true when the label bitmap arrives and to false in onFinish. Only the non-HM branch
     * of printLabel checks it.
     */
    private boolean imageReady = false;                                      //图片是否准备好

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_printer_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra leaves sampleId at 0, and the print URL is still built with that value.
        sampleId = intent.getLongExtra("sampleId", 0);

        //隐藏这些按钮布局
        btnSetDefaultTemplate.setVisibility(View.GONE);
        llPrintStyle.setVisibility(View.GONE);
        tv_0.setVisibility(View.GONE);

        // Read from the "mUserId" preference, with 0 when it is unset; it goes into the print URL
        // next to sampleId.
        userId = AppPreferences.getLong("mUserId", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but loadTemplates only sends a request while templateNames is
        // empty, so a later resume does not fetch again.
        loadTemplates();
        // The printer name is restored from the "BTNamw" preference, which SelectPrinterActivity
        // writes, only while one of the three printer helpers reports an open port.
        if(HPRTPrinterHelper.IsOpened() || PrinterHelper.IsOpened() || ZPLPrinterHelper.IsOpened())
        {
            tvPairDevice1.setText(AppPreferences.getString("BTNamw"));
        }
    }

    private void loadTemplates() {
        // The empty list is the only guard. A failed request leaves it empty, so the next onResume
        // tries again.
        if(templateNames.size()<=0){
            Call<Templates> call = config.getLabelTemplates(recentCompanyId);
            call.enqueue(new ResultCallback<Templates>() {
                @Override
                public void onSuccess(Templates response) {
                    // Each label fills all three collections. Any label with isDefault == 1 loads
                    // its picture into the preview and sets the style name, so when several are
                    // marked default the last one wins.
                    for(int i=0;i<response.getLables().size();i++) {
                        templatePicKeys.put(response.getLables().get(i).getTemplateName(), response.getLables().get(i).getTemplatePicKey());
                        templateIds.put(response.getLables().get(i).getTemplateName(), response.getLables().get(i).getTemplateId());
                        templateNames.add(response.getLables().get(i).getTemplateName());
                        if (response.getLables().get(i).getIsDefault() == 1) {
                            Glide.with(getSelf()).load(response.getLables().get(i).getTemplatePicKey()).into(ivEffectPicture);
                            tvPrintStyle1.setText(response.getLables().get(i).getTemplateName());
                        }
                    }
                }
            });
            addCall(call);
        }
    }

    /**
     * Downloads the label image at the given URL with ImageSaveTask on a new thread. The printer
     * name and template name are passed from the current TextView text, so they must be set before
     * printing.
     */
    private void loadTemplateImage(String key) {
        //先下载标签图片
        ImageSaveTask mMultiCallback = new ImageSaveTask(getApplicationContext(), key, new BitmapCallback() {

            @Override
            public void onBitmap(Bitmap bitmap) {
                // Sets the flag before printLabel runs, so the non-HM branch sees the image as
                // ready.
                imageReady = true;

                //先下载完，再打印
                printLabel();
            }

            @Override
            public void onFinish() {
                imageReady = false;
            }
        }, false, 1, tvPairDevice1.getText().toString(), tvPrintStyle1.getText().toString(), recentCompanyId);

        new Thread(mMultiCallback).start();
    }

    private void showDialog(WheelDialogFragment wheelDialogFragment) {
        wheelDialogFragment.show(getSupportFragmentManager(), "");
    }


    /**
     * One handler serves all four clickable views wired by the binding class. Print, printer
     * selection and style selection each start work that finishes later in a callback.
     */
    @Override
    @OnClick({R.id.btn_print,R.id.img_back, R.id.tv_print_style1, R.id.tv_pair_device1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_print:
                // For example, with sampleId 42 and userId 7 the URL ends in
                // "lables/singlePrint/app.jpg?sampleId=42&userId=7" after the API base from
                // AppContext.
                String url = AppContext.getApiUrl() + "lables/singlePrint/app.jpg?sampleId=" + sampleId + "&userId="+userId;
                loadTemplateImage(url);
                break;
            case R.id.tv_pair_device1:
                //设置打印机
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    connectionType = "Bluetooth";
                    Intent serverIntent = new Intent(getSelf(), SelectPrinterActivity.class);
                    // Request code 3, but onActivityResult checks the result code instead, which
                    // SelectPrinterActivity sets to 3.
                    startActivityForResult(serverIntent, 3);
                } else {
                    if (android.support.v4.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        connectionType = "Bluetooth";
                        Intent serverIntent = new Intent(getSelf(), SelectPrinterActivity.class);
                        startActivityForResult(serverIntent, 3);
                    } else {
                        android.support.v4.app.ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
                    }
                }
                break;
            case R.id.tv_print_style1:

                // The style dialog opens only once templates have loaded, because before that it
                // would have nothing to list.
                if(templateNames.size()>0){
                    showTemplateDialog();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 3, set by SelectPrinterActivity's connect handler, is handled. A null
        // intent or a missing "is_connected" extra throws inside the try and is only logged.
        if(resultCode == 3) {
            try{
                if (data.getStringExtra("is_connected").equals("OK")) {
                    Bundle bundle = data.getExtras();
                    String name = bundle.getString("BTNamw");
                    tvPairDevice1.setText(name);
                } else {
                    tvPairDevice1.setText("请选打印机");
                }
            }catch(Exception ex)
            {
                Log.e("HPRTSDKSample", "Activity_Main --> onActivityResult " + ex.getMessage());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }




    /**
     * 打印样式选择
     */
    private void showTemplateDialog() {
        // The wheel lists templateNames in load order. A confirmed choice changes only the shown
        // name and preview picture; the printed image still comes from the URL built in onClick.
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(templateNames.toArray(new String[templateNames.size()]), "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onConfirm(String text, int position) {
                dialog.dismissDialog();
                tvPrintStyle1.setText(text);
                // Looks up the picture key by display name, so with duplicate names the last
                // loaded picture is shown.
                Glide.with(getSelf()).load(templatePicKeys.get(text)).into(ivEffectPicture);
            }

            @Override
            public void onCancel(String text, int position) {
                dialog.dismissDialog();
            }

            @Override
            public void onRightClick(String text, int position) {
                dialog.dismissDialog();
            }

            @Override
            public void onValueChanged(String text, int position) {

            }
        });
        showDialog(dialog);
    }


    /**
     * Needs a non-empty print count, then branches on the displayed printer name. Both branches
     * read the downloaded image back from Pictures/templateCache/templateCache<ImageTime>.jpg and
     * send it to the printer on a new thread.
     */
    private void printLabel() {

        //检查编辑框中的数量对不对
        if (etPrintNum.getText().toString().equals("")) {
            showToast("请输入打印数量");
        } else {
            // Names starting with "HM" use the cpcl PrinterHelper. Every other name goes through
            // HPRTPrinterHelper, so that branch prints only while that helper's port is open.
            if(tvPairDevice1.getText().toString().startsWith("HM")) {
                if (PrinterHelper.IsOpened() == true) {
                    new Thread() {
                        @Override
                        public void run() {
                            try {
                                showToast("正在打印,请稍后...");
                                File extDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                                String imgTime = AppPreferences.getString("ImageTime");
                                // The file name depends on the "ImageTime" preference, so it
                                // points at the current label only if that value belongs to the
                                // image just downloaded.
                                String imgDir = extDir.getAbsolutePath() + "/templateCache/templateCache" + imgTime + ".jpg";
                                Bitmap bm_Receipt = BitmapFactory.decodeFile(imgDir);
                                // If the file cannot be decoded this throws, and the catch below
                                // prints the stack trace and reports the failure.
                                String bm_str = String.valueOf(bm_Receipt.getHeight());
                                // The print area height is the bitmap height in pixels as a
                                // string; a 600 px tall image gives "600". The copy count is the
                                // edit text's content, passed through unchanged.
                                PrinterHelper.printAreaSize("0", "200", "200", bm_str, etPrintNum.getText().toString());
                                PrinterHelper.Expanded("0", "0", imgDir);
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
            }else {
                // Unlike the HM branch, this one also needs imageReady and shows a wait message
                // when the image has not arrived yet.
                if (HPRTPrinterHelper.IsOpened()) {
                    if(imageReady){
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    showToast("正在打印,请稍后...");
                                    File extDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
                                    String imgTime = AppPreferences.getString("ImageTime");
                                    String imgDir = extDir.getAbsolutePath() + "/templateCache/templateCache" + imgTime + ".jpg";
                                    Bitmap bm = BitmapFactory.decodeFile(imgDir);
                                    // The height is divided by 8 with integer division, so an 800
                                    // px image gives "100" and a 805 px image also gives "100".
                                    int bitHeight = bm.getHeight() / 8;
                                    String h = String.valueOf(bitHeight);
                                    // The first area call doubles as a connection check. A return
                                    // of -1 stops here with a disconnect message, before the area
                                    // is set again with width "75".
                                    int result = HPRTPrinterHelper.printAreaSize("100", h);
                                    if (result == -1) {
                                        showToast("连接断开");
                                        return;
                                    }
                                    HPRTPrinterHelper.printAreaSize("75", h);
                                    HPRTPrinterHelper.CLS();
                                    HPRTPrinterHelper.Density("15");
                                    int m = HPRTPrinterHelper.printImage("10", "0", imgDir, true);
                                    HPRTPrinterHelper.Print(etPrintNum.getText().toString(), "1");
                                    // Success is judged only from printImage's return value
                                    // (greater than 0); the return of Print is not checked.
                                    if (m > 0) {
                                        showToast("打印成功");
                                    } else {
                                        showToast("打印失败");
                                    }
                                } catch (Exception ex) {
                                    showToast("打印失败");
                                }
                            }
                        }.start();
                    }else{
                        showToast("正在下载标签，等稍后...");
                    }
                } else {
                    showToast("请先连接打印机");
                }
            }
        }
    }
}
