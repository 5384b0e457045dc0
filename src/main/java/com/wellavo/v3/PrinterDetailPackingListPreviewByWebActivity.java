/*
 * Builds a label preview and print screen for one sample colour's packing list. onCreate turns the
 * flat string list from the intent into SampleDetailBean rows and starts loading label templates;
 * onClick handles the template picker, printer selection and the print button. requestPrint
 * assembles a label URL from the company, user, template, sample, colour, units and the rows
 * serialised as JSON. cacheTemplateImage then hands that URL to an ImageCacheTask on a background thread,
 * whose result goes to PrinterPrintCallback. Printing runs on a separate thread, which uses the
 * CPCL helper or the HPRT helper depending on the paired printer's name, and only once labelReady
 * is true.
 */
package com.wellavo.v3;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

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

import com.wellavo.utils.AppContext;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.SampleBean;
import com.wellavo.model.Templates;
import com.wellavo.service.ImageCacheTask;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.print.SelectPrinterActivity;
import com.wellavo.network.RetrofitClient;
import com.google.gson.Gson;

import cpcl.PrinterHelper;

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
    @BindView(R.id.ll_print_style)
    LinearLayout llPrintStyle;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_0)
    TextView tv_0;
    @BindView(R.id.ll_print_num)
    LinearLayout ll_print_num;

    /**
     * The unit strings start empty but are overwritten in onCreate with whatever the intent holds,
     * which may be null.
     */
    private String itemNo, connectionType="", quantityUnit="", packageUnit="";
    private String colorName, colorMark;
    /**
     * Each id stays 0 both here and when the intent lacks the matching extra.
     */
    private long sampleId = 0, colorId = 0, supplierId = 0;

    HashMap<String, String> paramMap = new HashMap<>();
    HashMap<String, Long> extraMap = new HashMap<>();

    List<String> templates = new ArrayList<>();
    private List<SampleBean.SampleDetailBean> sampleDetails = new ArrayList<>();
    private SampleBean sampleBean = new SampleBean();

    /**
     * Package-private and never assigned in this class; requestPrint sends whatever value it holds
     * at that moment.
     */
    Long templateId;
    private long userId = 0;
    private int counter = 0;

    @BindView(R.id.et_print_num)
    EditText etPrintNum;
    @BindView(R.id.btn_set_default_template)
    Button btn_set_default_template;

    boolean labelReady = false;//标签是否就绪，若否点击打印时不起作用 并下载标签

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        itemNo = getIntent().getStringExtra("ItemNo");
        colorName = getIntent().getStringExtra("colorName");
        colorMark = getIntent().getStringExtra("colorMark");
        // Only colorMark gets a fallback, so the URL always carries a text value for it.
        colorMark = colorMark == null ? "" : colorMark;
        quantityUnit = getIntent().getStringExtra("quantityUnit");
        packageUnit = getIntent().getStringExtra("packageUnit");
        sampleId = getIntent().getLongExtra("sampleId", 0);
        colorId = getIntent().getLongExtra("colorId", 0);
        supplierId = getIntent().getLongExtra("supplier", 0);
        // Replaces the empty list from the field initializer, so the caller must supply this extra
        // or the loop below cannot read its size.
        packingList = getIntent().getStringArrayListExtra("sampleDetailPackingList");
        userId = AppPreferences.getLong("mUserId", 0);

        // Hides the copy-count input and the default-template button; cacheTemplateImage takes the label
        // count from the packing rows instead.
        ll_print_num.setVisibility(View.GONE);
        tv_2.setVisibility(View.GONE);
        tv_0.setVisibility(View.GONE);
        btn_set_default_template.setVisibility(View.GONE);

        // Template loading starts before the rows are built; the rows are needed only later, when
        // requestPrint serialises sampleBean.
        loadTemplates();
        sampleDetails.clear();
        // Rows are read in groups of three strings. For example, 7 strings give 7 / 3 = 2 rows,
        // and the seventh string is ignored.
        for (int i = 0; i < packingList.size() / 3; i++) {
            SampleBean.SampleDetailBean bean = new SampleBean.SampleDetailBean();
            bean.setBoltNo(packingList.get(3 * i));
            bean.setDyelot(packingList.get(3 * i + 1));
            bean.setNum(packingList.get(3 * i + 2));
            // Rows built here always have a blank package number.
            bean.setPackageNo("");
            sampleDetails.add(bean);
        }
        sampleBean.setSamples(sampleDetails);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_printer_preview;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An open connection in either SDK counts as paired. The name shown is the one stored
        // under BTNamw, not one read from the connection.
        if (HPRTPrinterHelper.IsOpened() || PrinterHelper.IsOpened()){
            tvPairDevice1.setText(AppPreferences.getString("BTNamw"));
        }
    }

    private void loadTemplates() {
        // Skips the request once names are loaded, so repeated calls do not fetch them again.
        if (templates.size() > 0)
            return;
        Call<Templates> call = RetrofitClient.apiService.getLabelTemplates(lastCompanyId);
        call.enqueue(new PrinterTemplatesCallback(this));
        addRequest(call);
    }

    private ArrayList<String> packingList = new ArrayList<>();// 坯布编号，缸号，件数

    /**
     * 从网络加载标签图片
     *
     * @param imageUrl 标签地址
     */
    private void cacheTemplateImage(final String imageUrl) {
        // The label count passed in is packingList.size() / 3, the same row count built in
        // onCreate. The printer text is read here, on the calling thread, before the task starts
        // on its own thread.
        ImageCacheTask task = new ImageCacheTask(getApplicationContext(), imageUrl, new PrinterPrintCallback(this), true, packingList.size() / 3, tvPairDevice1.getText().toString(), "", null);
        new Thread(task).start();
    }

    private void showTemplatePicker() {
        // The picker lists the loaded template names; PrinterWheelListener receives both this
        // activity and the dialog.
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(templates.toArray(new String[templates.size()]), "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new PrinterWheelListener(this, dialog));
        showDialog(dialog);
    }

    private void showDialog(WheelDialogFragment dialogFragment) {
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 3 is handled. A null intent or null extras throws inside the try and is
        // only logged, so the printer text keeps its old value.
        if (resultCode == 3) {
            try {
                Bundle bundle = data.getExtras();
                String address = bundle.getString("BTNamw");
                tvPairDevice1.setText(address);
                // Reloads the label after a printer is chosen, because the printer text is one of
                // the inputs to the label task.
                requestPrint();
            } catch (Exception e) {
                Log.e("HPRTSDKSample", "Activity_Main --> onActivityResult " + e.getMessage());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @OnClick({R.id.tv_print_style1, R.id.tv_pair_device1, R.id.img_back, R.id.btn_print})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_print_style1:
                // The picker opens only after templates have arrived; until then the tap is
                // ignored.
                if (templates.size() > 0){
                    showTemplatePicker();
                }
                break;
            case R.id.tv_pair_device1:
                // Below Android 6.0 no runtime permission is needed. From 6.0 on, coarse location
                // must be granted; if it is not, this tap only requests it with code 100 and does
                // not open the picker.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    connectionType = "Bluetooth";
                    startActivityForResult(new Intent(getSelf(), SelectPrinterActivity.class), 3);
                } else {
                    int hasLocationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
                    } else {
                        connectionType = "Bluetooth";
                        startActivityForResult(new Intent(getSelf(), SelectPrinterActivity.class), 3);
                    }
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_print:
                // With no downloaded label, the tap starts a fresh download and returns without
                // printing.
                if (!labelReady) {
                    showToast("正在下载标签,请稍后...");
                    requestPrint();
                    return;
                }

                // Printer names starting with HM go to the CPCL helper and all others go to the
                // HPRT helper; for example, "HM123" uses PrinterCpclPrintThread. Either way the
                // matching helper must report an open connection.
                if (tvPairDevice1.getText().toString().startsWith("HM")) {
                    if (PrinterHelper.IsOpened()) {
                        new PrinterCpclPrintThread(this).start();
                    } else {
                        showToast("请先连接打印机");
                    }
                } else {
                    if (HPRTPrinterHelper.IsOpened()) {
                        new PrinterHprtPrintThread(this).start();
                    } else {
                        showToast("请先连接打印机");
                    }
                }
                break;
        }
    }

    final void requestPrint() {
        try {
            // Each text value is passed through URLEncoder.encode as UTF-8 before concatenation.
            // The rows are sent as the Gson JSON of sampleBean, and processorId is always empty.
            cacheTemplateImage(AppContext.getApiUrl() + "clothLables/app/print?companyId=" + lastCompanyId + "&userId=" + userId +
                            "&templateId=" + templateId + "&sampleId=" + sampleId + "&colorId=" + colorId + "&processorId=&colorName=" + URLEncoder.encode(colorName, "utf-8") +
                            "&colorMark=" + URLEncoder.encode(colorMark, "utf-8") + "&primaryUnit=" + URLEncoder.encode(quantityUnit, "utf-8") + "&viceUnit=" + URLEncoder.encode(packageUnit, "utf-8") +
                            "&sample=" + URLEncoder.encode(new Gson().toJson(sampleBean), "utf-8")
            );
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            e.printStackTrace();
        }
    }

}
