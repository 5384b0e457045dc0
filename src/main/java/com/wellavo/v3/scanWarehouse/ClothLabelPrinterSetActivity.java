/*
 * Lets the user choose a label template and a printer, then saves both and returns them to the
 * calling screen. On create it asks the server for the company's label templates and fills three
 * name-keyed collections, and it shows the template marked as default. The wheel picker reads
 * those same collections, and each time a template is applied its id is written to the
 * "labelStyle" preference. Tapping the printer label opens SelectPrinterActivity for a result, and
 * the printer name it returns is shown. Save writes the shown printer and template names to
 * preferences and hands them back in the result intent.
 */
package com.wellavo.v3.scanWarehouse;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import ZPL.ZPLPrinterHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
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

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SamplesV3;
import com.wellavo.model.Templates;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.ResourceUtils;
import com.wellavo.v3.print.SelectPrinterActivity;
import com.wellavo.network.RetrofitClient;
import com.bumptech.glide.Glide;

import cpcl.PrinterHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ClothLabelPrinterSetActivity extends BaseActivity {
    @BindView(R.id.tv_head)
    TextView tvHead;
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
    @BindView(R.id.tv_2)
    TextView tv_2;

    @BindView(R.id.btn_set_default_template)
    Button btnSetDefaultTemplate;
    @BindView(R.id.btn_print)
    Button btnPrint;
    /**
     * Set to "Bluetooth" each time the printer picker is opened.
     */
    private String connectType = "";
    /**
     * Replaced in onCreate by the "printSample" parcelable list extra, which is null when the
     * caller passes none.
     */
    private ArrayList<SamplesV3.SamplesBean> printSamples = new ArrayList<>();
    private long userId = 0;
    private int basketNum = 0;
    private int copies = 0;
    /**
     * Id of the applied template; stays 0 until the server list marks a default or the user
     * confirms a choice.
     */
    long templateId = 0;
    /**
     * Both maps are keyed by template name, so two templates with the same name keep only the
     * later one's picture key and id, while templateNames lists that name twice.
     */
    HashMap<String, String> templatePicKeys = new HashMap<String, String>();
    HashMap<String, Long> templateIds = new HashMap<String, Long>();
    /**
     * Wheel entries in server order; being non-empty is also what stops loadTemplates from asking
     * again.
     */
    List<String> templateNames = new ArrayList<>();
    /** The ZPL printer of the extracted PrintBitmapThread. */
    ZPLPrinterHelper labelPrinter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_printer_preview;
    }

    /**
     * Reads the caller's samples and basket number, then turns the preview layout into a settings
     * form: the default-template button and copy-count row are hidden and the print button becomes
     * a save button. Template loading starts last, and its callback fills tvPrintStyle1 and
     * ivEffectPicture.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printSamples = getIntent().getParcelableArrayListExtra("printSample");
        basketNum = getIntent().getIntExtra("basketNum", 0);
        userId = AppPreferences.getLong("mUserId",0);
        labelPrinter = ZPLPrinterHelper.getZPL(getSelf());
        btnSetDefaultTemplate.setVisibility(View.GONE);
        btnPrint.setText("保存");
        tvHead.setText("打印设置");
        ll_print_num.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        loadTemplates();


    }

    /**
     * Also runs on return from the printer picker; if any of the three printer helpers reports an
     * open connection, the label shows the name stored under "BTNamw", otherwise it keeps its
     * current text.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (HPRTPrinterHelper.IsOpened() || PrinterHelper.IsOpened() || ZPLPrinterHelper.IsOpened()) {
            tvPairDevice1.setText(AppPreferences.getString(
                    "BTNamw"));
        }
    }

    /**
     * Sends the request only while templateNames is empty, so calls after a successful load do
     * nothing. For each template the callback fills the three collections. One with isDefault 1
     * also sets the preview, the style label and templateId, and it is stored under "labelStyle".
     * If several are marked default, the last in the list wins; if none is, templateId stays 0 and
     * the preview is untouched.
     */
    private void loadTemplates() {
        if (templateNames.size() <= 0) {
            Call<Templates> call = RetrofitClient.apiService.getLabelTemplates(recentCompanyId);
            call.enqueue(new ResultCallback<Templates>() {
                @Override
                public void onSuccess(Templates templates) {
                    for (int i = 0; i < templates.getLables().size(); i++) {
                        templatePicKeys.put(templates.getLables().get(i).getTemplateName(), templates.getLables().get(i).
                                getTemplatePicKey());
                        templateIds.put(templates.getLables().get(i).getTemplateName(), templates.getLables().get(i).getTemplateId
                                ());
                        templateNames.add(templates.getLables().get(i).getTemplateName());
                        if (templates.getLables().get(i).getIsDefault() == 1) {
                            Glide.with(getSelf())
                                    .load(templates.getLables().get(i).getTemplatePicKey())
                                    .into(ivEffectPicture);
                            tvPrintStyle1.setText(templates.getLables().get(i).getTemplateName());
                            templateId = templates.getLables().get(i).getTemplateId();
                            AppPreferences.put("labelStyle", templateId);
                        }
                    }
                }
            });
            addCall(call);
        }
    }

    /**
     * Builds the wheel from templateNames as it stands when opened, so before the template reply
     * arrives the wheel is empty. Confirming a name looks it up in both maps to show its picture
     * and set templateId, and stores that id under "labelStyle". Cancel and the right button only
     * dismiss.
     */
    private void showTemplatePicker() {
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(templateNames.toArray(new
                        String[templateNames.size()]),
                "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String content, int partPos) {
                dialog.dismiss();
            }

            @Override
            public void onValueChanged(String content, int partPos) {
            }

            @Override
            public void onRightClick(String content, int partPos) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(String content, int partPos) {
                dialog.dismiss();
                tvPrintStyle1.setText(content);
                Glide.with(getSelf())
                        .load(templatePicKeys.get(content))
                        .into(ivEffectPicture);
                templateId = templateIds.get(content);
                AppPreferences.put("labelStyle", templateId);
            }
        });
        showDialog(dialog);
    }

    /**
     * Shows the picker through the support fragment manager under an empty tag.
     */
    private void showDialog(WheelDialogFragment dialogFragment) {
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Sets the style label and picks a bundled background by exact name: "7550-中英文" and "7550-英文"
     * each have their own drawable, and any other string, for example "7550", falls through to
     * cn_qr_7550.
     */
    private void showPrintStyle(String string) {
        tvPrintStyle1.setText(string);
        if (string.equals("7550-中英文")) {
            ivEffectPicture.setBackground(ResourceUtils.getDrawable(R.drawable.cn_en_qr_7550));
        } else if (string.equals("7550-英文")) {
            ivEffectPicture.setBackground(ResourceUtils.getDrawable(R.drawable.en_qr_7550));
        } else {
            ivEffectPicture.setBackground(ResourceUtils.getDrawable(R.drawable.cn_qr_7550));
        }
    }

    /**
     * Only result code 3 is handled. An "is_connected" value of "OK" shows the returned "BTNamw"
     * name, and any other value puts back the no-printer text. A null intent or a missing extra
     * throws inside the try and is only logged, so the label stays as it was.
     */
    @Override
    protected void onActivityResult(int arg0, int resultCode, Intent data) {
        if (resultCode == 3) {

            try {

                if (data.getStringExtra("is_connected").equals("OK")) {

                    String btNamw = data.getExtras().getString("BTNamw");
                    tvPairDevice1.setText(btNamw);
                } else {
                    tvPairDevice1.setText("请选打印机");

                }

            } catch (Exception e) {
                Log.e("HPRTSDKSample", (new StringBuilder("Activity_Main --> onActivityResult ")).append
                        (e.getMessage()).toString());

            }
        }
        super.onActivityResult(arg0, resultCode, data);

    }

    /**
     * One handler for the four bound views, chosen by view id.
     */
    @Override
    @OnClick({R.id.img_back, R.id.tv_print_style1, R.id.tv_pair_device1, R.id.btn_print})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_pair_device1:
                // Below API 23 there is no runtime permission check. From 23 on, coarse location
                // must already be granted before the picker opens.
                // Otherwise the permission is requested with code 100.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    connectType = "Bluetooth";
                    Intent serverIntent = new Intent(getSelf(),
                            SelectPrinterActivity.class);
                    startActivityForResult(serverIntent, 3);
                } else {
                    if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                        connectType = "Bluetooth";
                        Intent serverIntent = new Intent(getSelf(),
                                SelectPrinterActivity.class);
                        startActivityForResult(serverIntent, 3);
                    } else {
                        // This branch only asks for the permission; the user has to tap again to
                        // open the picker.
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 100);
                    }
                }
                break;
            case R.id.tv_print_style1:
                showTemplatePicker();
                break;
            case R.id.btn_print:
                // Save is refused only while the label shows the no-printer text. Otherwise the
                // printer and template names are stored as "printName" and "printStyleSet" and
                // returned as "printName" and "printStyle" with RESULT_OK before the screen
                // closes.
                if (tvPairDevice1.getText().toString().equals("请选打印机")) {
                    showToast("请选打印机");
                } else {
                    Intent intent = new Intent();
                    AppPreferences.put("printName", tvPairDevice1.getText()
                            .toString
                                    ());
                    intent.putExtra("printName", tvPairDevice1.getText()
                            .toString());
                    intent.putExtra("printStyle", tvPrintStyle1.getText()
                            .toString());
                    AppPreferences.put("printStyleSet", tvPrintStyle1.getText()
                            .toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }

    }

}
