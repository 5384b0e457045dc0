/*
 * Shows a print preview for a fabric item's packing list and prints one text label per bolt on an
 * HPRT TSPL printer. onCreate reads the item number, color fields and a flat list of strings from
 * the starting intent, then hides the parts of the preview layout this screen does not use. The
 * pair-device label opens a printer picker, and onActivityResult shows the name it returns. The
 * print button checks for an open connection before it runs printLabels on a new thread.
 */
package com.wellavo.v3.print;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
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

import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.utils.AppPreferences;
import com.wellavo.utils.ResourceUtils;

import java.util.ArrayList;

public class PrinterDetailPackingListPreviewActivity extends BaseActivity {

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

	private String itemNo;
	private String colorName;
	private String colorMark;
	/**
	 * onCreate replaces this list with the intent extra. The list is read in strides of three, so
	 * entry n uses indices 3n, 3n+1 and 3n+2.
	 */
	private ArrayList<String> packingList = new ArrayList<>();

	private String connectType = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		itemNo = getIntent().getStringExtra("ItemNo");
		colorName = getIntent().getStringExtra("colorName");
		colorMark = getIntent().getStringExtra("colorMark");
		packingList = getIntent().getStringArrayListExtra("sampleDetailPackingList");
		// PrinterDetailPackingListPreviewByWebActivity uses the same activity_printer_preview
		// layout. This screen hides its count, style and template controls and shows a fixed
		// cloth_label drawable as the preview.
		ll_print_num.setVisibility(View.GONE);
		llPrintStyle.setVisibility(View.GONE);
		tv_2.setVisibility(View.GONE);
		tv_0.setVisibility(View.GONE);
		((View) tvPrintStyle1.getParent()).setVisibility(View.GONE);
		findViewById(R.id.btn_set_default_template).setVisibility(View.GONE);
		ivEffectPicture.setBackground(ResourceUtils.getDrawable(R.drawable.cloth_label));
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_printer_preview;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 查找已经连接的目标蓝牙设备
		if (HPRTPrinterHelper.IsOpened()) {
			// HPRTPrinterHelper keeps its connection state statically, so a link opened elsewhere
			// still counts here. The shown name comes from the BTNamw preference.
			tvPairDevice1.setText(AppPreferences.getString("BTNamw"));
		}
	}

	// Prints one label per packing entry (bolt no, dyelot, length triples)
	private void printLabels() {
		try {
			// This first size call only checks the link. A return of -1 stops before any label is
			// sent.
			if (HPRTPrinterHelper.printAreaSize("100", "100") == -1) {
				showToast("连接断开");
				return;
			}

			// Centers the item number. With a 10-character itemNo, (75 - 30) / 2 is 22 by integer
			// division, and times 8 gives x = 176. More than 25 characters makes the offset
			// negative.
			int left = (75 - itemNo.length() * 3) / 2 * 8;
			// Integer division drops a partial last triple, so 7 strings give 2 labels.
			for (int i = 0; i < packingList.size()/3 ; i++) {
				HPRTPrinterHelper.printAreaSize("75", "50");
				HPRTPrinterHelper.CLS();
				HPRTPrinterHelper.printText(left+"", "10", "1", "0", 3, itemNo);
				HPRTPrinterHelper.printText("50", "120", "1", "0", 2, "色号:");
				HPRTPrinterHelper.printText("320", "120", "1", "0", 2, colorMark + "#" + colorName);
				HPRTPrinterHelper.printText("50", "190", "1", "0", 2, "卷号:");
				HPRTPrinterHelper.printText("320", "190", "1", "0", 2, packingList.get(i*3));
				HPRTPrinterHelper.printText("50", "260", "1", "0", 2, "缸号:");
				HPRTPrinterHelper.printText("320", "260", "1", "0", 2, packingList.get(i*3+1));
				HPRTPrinterHelper.printText("50", "330", "1", "0", 2, "米数:");
				HPRTPrinterHelper.printText("320", "330", "1", "0", 2, packingList.get(i*3+2));
				HPRTPrinterHelper.Print("1", "1");
			}
		} catch (Exception ex) {
			// Any failure is only logged, and the user sees no message. That includes a null
			// itemNo or list, or a lost link partway through the loop.
			Log.e("HPRTSDKSample", (new StringBuilder("Activity_Main --> PrintSampleReceipt ")).append(ex.getMessage())
					.toString());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The switch is on resultCode, not requestCode. Only code 3 is handled: it shows the
		// BTNamw extra, and a null data intent is only logged.
		switch (resultCode) {
		case 1:
		case 2:
			break;

		case 3:
			try {
				Bundle bunde = data.getExtras();
				String btname = bunde.getString("BTNamw");
				tvPairDevice1.setText(btname);
			} catch (Exception ex) {
				Log.e("HPRTSDKSample", (new StringBuilder("Activity_Main --> onActivityResult ")).append(ex.getMessage())
						.toString());
			}
			break;

		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	@OnClick({ R.id.img_back, R.id.btn_print, R.id.tv_pair_device1 })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.btn_print:
			if (HPRTPrinterHelper.IsOpened()) {
				// Sent off the main thread, as the other print screens do, so a long list does not
				// freeze the screen.
				new Thread() {
					@Override
					public void run() {
						printLabels();
					}
				}.start();
			} else {
				showToast("请先连接打印机");
			}
			break;
		case R.id.tv_pair_device1:

			// Runtime permissions start at Android 6.0, so older versions open the picker directly
			// with request code 3.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				connectType = "Bluetooth";
				Intent serverIntent = new Intent(getSelf(), SelectPrinterActivity.class);
				startActivityForResult(serverIntent, 3);
				return;
			}
			// 检查定位权限
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				// 蓝牙
				connectType = "Bluetooth";
				Intent serverIntent = new Intent(getSelf(), SelectPrinterActivity.class);
				startActivityForResult(serverIntent, 3);
				return;
			}

			// Without coarse location, the tap only asks for it with code 100. A later tap, once
			// it is granted, takes the branch above.
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, 100);

			break;
		}

	}

}
