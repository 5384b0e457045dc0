/*
 * Screen for taking cloth labels into a warehouse by scanning: the user picks a warehouse, scans
 * labels, and submits the scanned bolts as one store-in. Each scan string is split into parts,
 * checked against the current company, then against live inventory, then given the sample's item
 * number. It is then grouped by dyelot, sample and color into items, with scanKeys holding each
 * group's key at the same index. scanParts and unitParts are shared fields that carry the current
 * scan through the chained network callbacks. refreshScanTotal rebuilds the per-unit totals after
 * each change, and submitStoreIn posts all groups behind the permission, submitting and submitted
 * checks.
 */
package com.wellavo.v3.scanWarehouse;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.Qr.ScanResult;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

import com.wellavo.adapter.ScanLabelAdapter;
import com.wellavo.adapter.SimpleScannedAdapter;
import com.wellavo.function.CommonUtils;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.sweetalert.SweetAlertDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.CommonDataResult;
import com.wellavo.model.InstantInventory;
import com.wellavo.model.LabelInWarehouseBean;
import com.wellavo.model.Lablenumunit;
import com.wellavo.interfacetool.dialog.RecyclerMaterialDialog;
import com.wellavo.model.SampleDetail;
import com.wellavo.model.ScanLabelBean;
import com.wellavo.model.UserAuthority;
import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;
import com.wellavo.v3.store.StoreinDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;

public class ClothLabelInWarehouseActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

	@BindView(R.id.tv_head) TextView tvHead;
	@BindView(R.id.ll_warehouse) LinearLayout llWarehouse;
	@BindView(R.id.tv_warehouse) TextView tvWarehouse;
	@BindView(R.id.tv_already_scan_num)
	TextView tvAlreadyScanNum;
	@BindView(R.id.rv_scan_total) RecyclerView rvScanTotal;

	/**
	 * Stays null until a warehouse is chosen in the wheel dialog; scanning is refused while it is
	 * null.
	 */
	Long warehouseId;
	HashMap<String, Long> warehouseIdMap = new HashMap<>();
	/**
	 * Names and ids are filled together in loadWarehouses, so the same position in both lists
	 * refers to the same warehouse.
	 */
	List<String> warehouseNames = new ArrayList<>();
	List<Long> warehouseIdList = new ArrayList<>();
	/**
	 * One key per item, at the same index as its group in items; any removal must drop the same
	 * index from both lists.
	 */
	List<String> scanKeys = new ArrayList<>();
	ArrayList<LabelInWarehouseBean> items = new ArrayList<>();
	private ArrayList<ScanLabelBean> scanLabels = new ArrayList<>();

	private String cloth = "", fiberComposition = "";
	/**
	 * itemNo is set by the latest loadItemNo response and read by addScannedLabel; the two texts
	 * are set by refreshScanTotal and passed to the detail screen after submit.
	 */
	String itemNo = "", packageCountText = "", quantityText = "";

	SimpleScannedAdapter adapter;
	private LabelInWarehouseBean currentItem;
	private ScanLabelBean currentScanLabel;
	private String[] scanParts, unitParts;
	public static final int REQUEST_CODE_CAMERA = 111;
	private static final int PERMISSION_REQUEST_CODE = 1;

	private boolean cameraPermitted = false;
	boolean hasAddRight = false;
	/**
	 * submitting blocks a second submit while a request is in flight; submitted turns true after a
	 * successful submit so that store-in is not posted again.
	 */
	boolean submitting = false;
	boolean submitted;
	/** Flag, remark dialog and remark of the extracted ClothLabelInWarehouseQrcodeCallback and RemarkConfirmListener. */
	boolean needsRefresh;
	RecyclerMaterialDialog remarkDialog;
	String remark = "";

	private AppSettingsDialog appSettingsDialog;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_scan_label_in;
	}

	// The hardware scanner's broadcasts reach this screen while it shows.
	private ClothLabelInWarehouseScanReceiver scanReceiver;

	@Override
	protected void onResume() {
		super.onResume();
		// A new receiver is registered on each resume and unregistered in onPause, so
		// registrations stay paired.
		scanReceiver = new ClothLabelInWarehouseScanReceiver(this);
		registerReceiver(scanReceiver, new IntentFilter("com.android.receive_scan_action"));
	}

	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(scanReceiver);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		submitting = false;
		// setupViews runs first because it reads recentCompanyId from preferences, and both loads
		// send that id.
		setupViews();
		loadUserAuthority();
		loadWarehouses();
	}

	public void setupViews() {

		tvHead.setText("扫码入库");
		recentCompanyId = AppPreferences.getLong("mRecentCompanyId");

		LinearLayoutManager manager = new LinearLayoutManager(this);
		rvScanTotal.setLayoutManager(manager);
		adapter = new SimpleScannedAdapter(this, items);
		adapter.setHasStableIds(true);
		rvScanTotal.setAdapter(adapter);
		adapter.setOnItemClickListener(new SimpleScannedAdapter.SimpleScanClickListener() {
			@Override
			public void onItemClick(final int position, final ScanLabelAdapter item) {
				showConfirmDialog("是否删除该标签", new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {
						// When the clicked adapter holds a single entry the delete is refused with
						// a toast.
						if (item.getItemCount() == 1) {
							showToast("最后一个不能删除");
						} else {
							item.remove(position);
							if(item.getItemCount() == 0) {
								// Empty groups are dropped from items and scanKeys at the same
								// index, which keeps the two lists aligned.
								for(int i = 0; i < items.size(); i++) {
									if(items.get(i).getScanLabel().size() == 0) {
										items.remove(i);
										scanKeys.remove(i);
										adapter.notifyDataSetChanged();
									}
								}
							}
							refreshScanTotal();
						}
					}
				}, new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sweetAlertDialog) {
						sweetAlertDialog.dismiss();
					}
				});
			}
		});
		scanKeys.clear();
		submitted = false;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_CAMERA) {
			if (data != null) {
				Bundle extras = data.getExtras();
				if (extras == null) {
					return;
				}

			}
		}
	}

	private void loadUserAuthority() {
		// Until this response arrives hasAddRight stays false, so an early submit tap is refused.
		final Call<UserAuthority> call = config.getUserAuthority(recentCompanyId, "");
		call.enqueue(new ResultCallback<UserAuthority>() {
			@Override
			public void onSuccess(UserAuthority result) {
				List<UserAuthority.UserAuthorityItemsBean> authorities = result.getUserAuthorityItems();
				for (UserAuthority.UserAuthorityItemsBean item : authorities) {
					switch (item.getKey()) {
						case "store_in_add_update":
							// Only the store_in_add_update key is read; a haveRight of 1 grants
							// the right, and any other value leaves it off.
							hasAddRight = item.getHaveRight() == 1;
							break;
					}
				}
			}
		});
		addCall(call);
	}

	private void loadWarehouses() {
		// Skipped when names are already loaded, so the lists are not filled twice.
		if(warehouseNames.size() > 0) return;
		final Call<Warehouse> call = config.listWarehouses(recentCompanyId, 1, 999);
		call.enqueue(new ResultCallback<Warehouse>() {
			@Override
			public void onSuccess(Warehouse result) {
				for (int a = 0; a < result.getWarehouses().size(); a++) {
					if (result.getWarehouses().get(a).getPackingListType() == 1) { //细码布仓库
						// Warehouses with the same name share one map entry holding the last id,
						// but the name and id lists keep both.
						warehouseIdMap.put(result.getWarehouses().get(a).getWarehouseName(),
								result.getWarehouses().get(a).getWarehouseId());
						warehouseNames.add(result.getWarehouses().get(a).getWarehouseName());
						warehouseIdList.add(result.getWarehouses().get(a).getWarehouseId());
					}
				}
			}
		});
		addCall(call);
	}

	private void showWarehouseDialog(final List<String> list, final HashMap<String, Long> ids) {
		// An empty list shows a toast and opens no dialog.
		if(list.size() <= 0) {
			showToast("请往PC新增加有细码单的仓库");
			return;
		}

		String[] strings = new String[list.size()];
		final WheelDialogFragment dialog = WheelDialogFragment.newInstance(list.toArray(strings), "取消", "", true, true, false);
		dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
			@Override
			public void onCancel(String s, int position) {
				dialog.dismiss();
			}

			@Override
			public void onRightClick(String s, int position) {
				dialog.dismiss();
			}

			@Override
			public void onValueChanged(String s, int position) {

			}

			@Override
			public void onConfirm(String s, int position) {
				dialog.dismiss();
				tvWarehouse.setText(s);
				// The warehouse is looked up by position, so the id list and name list must come
				// from the same load.
				warehouseId = warehouseIdList.get(position);
			}
		});
		showDialog(dialog);
	}

	private void showDialog(WheelDialogFragment df) {
		df.show(getSupportFragmentManager(), "");
	}

	/**
	 * As the code reads it, a scan needs at least nine '/'-separated parts: 0 holds units joined
	 * by 切, 1 the dyelot, 2 the bolt number, 3 the quantity, 4 the operator id, 5 the processor id
	 * or the text null, 6 the sample id, 7 the color id and 8 the company id. Any exception while
	 * splitting or parsing, such as too few parts or a non-numeric company id, ends in the same
	 * toast.
	 */
	public void handleScanResult(String scanResult) {
		scanParts = null;
		try {
			scanParts = scanResult.split("/");
			unitParts = scanParts[0].split("切");
			if(recentCompanyId != Long.parseLong(scanParts[8])) {
				showToast("不是同一个样品间不能进行入库");
			} else {
				checkLabelInStock();
			}
		} catch (Exception e) {
			showToast("只能扫布匹标签进行入库");
		}
	}

	void loadItemNo() {
		// The parts are captured locally and written back in the callback, so addScannedLabel
		// reads this scan's parts even if another scan replaced the fields while the request was
		// pending.
		final String[] parts = scanParts;
		final String[] units = unitParts;
		Call<SampleDetail> call = config.getSampleDetail(Long.parseLong(scanParts[6]));
		call.enqueue(new ResultCallback<SampleDetail>() {
			@Override
			public void onSuccess(SampleDetail result) {
				scanParts = parts;
				unitParts = units;
				itemNo = result.getSample().getAttributes().get(0).getValue();
				addScannedLabel();
			}
		});
	}

	void checkLabelInStock() {
		Call<InstantInventory> call;
		// The color name for the query is the first non-empty piece of unitParts[2] split on '#':
		// 'A#B' gives 'A', and '#B' gives 'B'. Without '#' the name is unitParts[0].
		if(unitParts[2].contains("#")) {
			String[] strings = unitParts[2].split("#");
			String name = strings[0].equals("") ? strings[1] : strings[0];
			call = config.listInstantInventoryByColorName(recentCompanyId, Long.parseLong(scanParts[6]), name, scanParts[1], scanParts[2], "boltNo");
		} else {
			call = config.listInstantInventoryByColorName(recentCompanyId, Long.parseLong(scanParts[6]), unitParts[0], scanParts[1], scanParts[2], "boltNo");
		}

		final String[] parts = scanParts;
		final String[] units = unitParts;
		call.enqueue(new ResultCallback<InstantInventory>() {
			@Override
			public void onSuccess(InstantInventory result) {
				scanParts = parts;
				unitParts = units;
				// An empty inventory result for this sample, color, dyelot and bolt number lets
				// the scan go on to load the item number; otherwise it stops with a toast.
				if(result.getDataResult().size() == 0) {
					loadItemNo();
				} else {
					showToast("此标签已入库");
				}
			}
		});
		addCall(call);
	}

	/**
	 * 按缸号、样品和颜色归组添加扫到的标签
	 */
	public void addScannedLabel() {
		// Groups by the dyelot, sample id and color id strings joined with no separator; for
		// example '12', '34' and '5' give the key '12345'.
		String scanResult = scanParts[1] + scanParts[6] + scanParts[7];
		if (scanKeys.contains(scanResult)) {
			int i = scanKeys.indexOf(scanResult);
			// Inside an existing group, a bolt number already present is rejected, so each bolt is
			// counted once per group.
			if (isNotDuplicate(items.get(i).getScanLabel())) {
				currentScanLabel = new ScanLabelBean();
				currentScanLabel.setNum(scanParts[3]);
				currentScanLabel.setVolume(scanParts[2]);
				items.get(i).getScanLabel().add(currentScanLabel);
				adapter.notifyItemChanged(i);
			}
		} else {
			List<ScanLabelBean> scanLabels = new ArrayList<>();
			scanKeys.add(scanResult);
			currentScanLabel = new ScanLabelBean();
			currentItem = new LabelInWarehouseBean();
			currentScanLabel.setNum(scanParts[3]);
			currentScanLabel.setVolume(scanParts[2]);//匹号
			scanLabels.add(currentScanLabel);
			currentItem.setItemNo(itemNo);
			currentItem.setDyelot(scanParts[1]);
			currentItem.setOperatorId(scanParts[4]);// 入库人
			// The text 'null' in part 5 is sent as an empty processor id.
			if (scanParts[5].equals("null")) { //入库的供应商处理
				currentItem.setProcessorId("");
			} else {
				currentItem.setProcessorId(scanParts[5]);
			}
			currentItem.setWarehouseId(warehouseId);
			currentItem.setColorId(scanParts[7]);
			currentItem.setSampleId(scanParts[6]);
			currentItem.setViceUnit(unitParts[1]);
			// When unitParts[2] contains '#', it is taken as the color and part 0 as the primary
			// unit; otherwise the two swap. Part 1 is the secondary unit in both cases.
			if (unitParts[2].contains("#")) {
				currentItem.setPrimaryUnit(unitParts[0]);
				currentItem.setColor(unitParts[2]);
			} else {
				currentItem.setPrimaryUnit(unitParts[2]);
				currentItem.setColor(unitParts[0]);
			}
			currentItem.setScanLabel(scanLabels);
			// Inserting at scanKeys.size() - 1 appends, because the key was added just before;
			// this keeps the item and its key at the same index.
			items.add(scanKeys.size() - 1, currentItem);
			adapter.notifyDataSetChanged();

		}
		refreshScanTotal();
	}

	/**
	 * Rebuilds the totals from all items. Quantities are summed per primary unit in order of first
	 * appearance, each rounded to two decimals before it is added, and every label counts once.
	 * Example: labels 10.126 and 5.5 in unit m and 3 in kg give 1013/100 = 10.13, plus 5.5 = 15.63
	 * for m and 3.00 for kg, with a count of 3, shown as '15.63m3.00kg' after the count. It reads
	 * items.get(0), so it needs at least one item.
	 */
	void refreshScanTotal() {
		List<Lablenumunit> lablenumunits = new ArrayList<>();
		items.get(0).getPrimaryUnit();
		// The first unit entry is seeded from item 0, so the first item always adds into it in the
		// inner loop.
		lablenumunits.add(new Lablenumunit(0.0, items.get(0).getPrimaryUnit()));

		int scanCount = 0;
		for (int i = 0; i < items.size(); i++) {
			boolean unifyUnit = false;
			for (int k = 0; k < lablenumunits.size(); k++) {
				if (lablenumunits.get(k).getUnit().equals(items.get(i).getPrimaryUnit())) {
					unifyUnit = true;
					for (int p = 0; p < items.get(i).getScanLabel().size(); p++) {
						scanCount++;
						lablenumunits.get(k).setNum(
								Math.round(Double.parseDouble(items.get(i).getScanLabel().get(p).getNum()) * 100) / 100.0
										+ lablenumunits.get(k).getNum()
						);
					}
				}
			}
			// A unit not seen yet gets a new entry at the end of the list, and this item's labels
			// are added to it.
			if (!unifyUnit) {
				lablenumunits.add(new Lablenumunit(0.0, items.get(i).getPrimaryUnit()));
				for (int k = 0; k < items.get(i).getScanLabel().size(); k++) {
					scanCount++;
					lablenumunits.get(lablenumunits.size() - 1).setNum(
							Math.round(Double.parseDouble(items.get(i).getScanLabel().get(k).getNum()) * 100) / 100.0
									+ lablenumunits.get(lablenumunits.size() - 1).getNum()
					);
				}

			}
		}
		String pos = "";
		for (int i = 0; i < lablenumunits.size(); i++) {
			// Sums are joined with no separator between units; the same text is kept in
			// quantityText for the detail screen.
			pos += String.format("%.2f", lablenumunits.get(i).getNum()) + lablenumunits.get(i).getUnit();
		}
		tvAlreadyScanNum.setText("已扫码" + scanCount + "匹" + pos);
		packageCountText = String.valueOf(scanCount) + "匹";
		quantityText = pos;
	}

	/**
	 * Compares only each label's bolt number (volume) against part 2 of the current scan, and
	 * shows a toast on the first match.
	 */
	private boolean isNotDuplicate(List<ScanLabelBean> list) {
		for (int a = 0; a < list.size(); a++) {
			if (list.get(a).getVolume().equals(scanParts[2])) {
				showToast("此码已扫");
				return false;
			}
		}
		return true;
	}

	private void submitStoreIn() {
		// The storage date is today's date as yyyy-MM-dd in the device's default time zone.
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date(System.currentTimeMillis());  //获取当前系统时间
		Map<String, Object> params = new HashMap<>();
		List<Map<String, Object>> storeInDtls = new ArrayList<>();   //入库明细
		params.put("companyId", recentCompanyId);
		// Operator and supplier for the whole store-in come from the first group only.
		params.put("operatorId", items.get(0).getOperatorId());
		params.put("remark", "");
		params.put("storageTime", sf.format(date));//入库时间
		params.put("supplier", items.get(0).getProcessorId());  //供应商
		params.put("type", 0);
		params.put("warehouseId", warehouseId);//仓库id
		for (int a = 0; a < items.size(); a++) {
			// Every scanned label becomes one detail row with a package count of 1, its own bolt
			// number and quantity, and the unit, dyelot, color and sample of its group.
			for (int b = 0; b < items.get(a).getScanLabel().size(); b++) {
				Map<String, Object> tmp1 = new HashMap<>();
				tmp1.put("boltNo", items.get(a).getScanLabel().get(b).getVolume());
				tmp1.put("colorId", items.get(a).getColorId());
				tmp1.put("depotPosition", "");
				tmp1.put("dyelot", items.get(a).getDyelot());
				tmp1.put("packageNo", "");
				tmp1.put("packageNum", 1);
				tmp1.put("packageUnit", items.get(a).getViceUnit());
				tmp1.put("quantity", items.get(a).getScanLabel().get(b).getNum());
				tmp1.put("quantityUnit", items.get(a).getPrimaryUnit());
				tmp1.put("sampleId", items.get(a).getSampleId());
				storeInDtls.add(tmp1);
			}
		}
		params.put("storeInDtl", storeInDtls);

		final Call<CommonDataResult> call = config.addStoreIn(CommonUtils.toJsonRequestBody(params));
		call.enqueue(new ResultCallback<CommonDataResult>() {
			@Override
			public void onSuccess(CommonDataResult result) {
				showToast("提交成功");
				// After success, submitted blocks further submits, and the new store-in id and the
				// summary texts go to the detail screen before this one closes.
				submitted = true;
				submitting = false;
				Bundle bundle = new Bundle();
				bundle.putLong("storeInId", result.getDataResult().getStoreInId());
				bundle.putString("packageNum", packageCountText);
				bundle.putString("quantity", quantityText);
				openActivity(StoreinDetailActivity.class, bundle);
				finish();
			}

			@Override
			public void onBusinessError(String errorCode, String errorMessage, CommonDataResult result) {
				super.onBusinessError(errorCode, errorMessage, result);
				// Clearing the flag lets the user tap submit again after a rejected request.
				submitting = false;
			}

			@Override
			public void onFinish() {
				super.onFinish();
				// Also after a network or HTTP error, which onBusinessError does not see.
				submitting = false;
			}
		});
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {

		if(requestCode == PERMISSION_REQUEST_CODE) {
			if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
				// The settings dialog is built once and reused on later denials; its cancel button
				// closes this screen.
				if (appSettingsDialog == null) {
					appSettingsDialog = new AppSettingsDialog.Builder(this)
							.setTitle("缺少摄像头权限")
							.setRationale("扫描条码需要摄像头权限,是否前往给予权限?")
							.setNegativeButton("取消", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									finish();
								}
							}).build();
				}
				appSettingsDialog.show();
			} else {
				finish();
			}
		}
	}

	@OnClick({R.id.img_back, R.id.btn_scan, R.id.tv_warehouse, R.id.btn_in_warehouse})
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
			case R.id.btn_scan:
				// Scanning needs both camera permission and a chosen warehouse; without permission
				// the request is made and the tap ends there.
				cameraPermitted = EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA);
				if(!cameraPermitted) { //权限请求
					showToast("扫描条码需要摄像头权限");
					EasyPermissions.requestPermissions(this, "扫描条码需要摄像头权限", PERMISSION_REQUEST_CODE, Manifest.permission.CAMERA);
					break;
				}
				if(warehouseId == null) {
					showToast("请先选仓库");
				} else {
					startScan();
				}
				break;
			case R.id.tv_warehouse:
				showWarehouseDialog(warehouseNames, warehouseIdMap);
				break;
			case R.id.btn_in_warehouse:
				// Submit checks in this order: the add right, at least one scanned item, no
				// earlier successful submit, and no request in flight.
				if(!hasAddRight) {
					showToast("您没有新增入库权限");
					return;
				}
				if (items.size() <= 0) {
					showToast("请先扫标签");
				} else if(submitted) {
					showToast("已有标签入库，如需新增入库，请先退出当前界面");
				} else {
					if(!submitting) {
						submitting = true;
						submitStoreIn();
					}
				}
				break;
		}
	}

	private void startScan() {
		QrConfig qrConfig = new QrConfig.Builder()                 //设置参数
				.setShowLight(true)
				.setShowTitle(false)
				.setShowAlbum(true)
				.setNeedCrop(true)
				.setCornerColor(Color.parseColor("#E42E30"))
				.setLineColor(Color.parseColor("#E42E30"))
				.setLineSpeed(2000)
				.setScanType(1)
				.setScanViewType(1)
				.setCustombarcodeformat(13)
				.setPlaySound(false)
				.setTitleBackgroudColor(Color.parseColor("#262020"))
				.setTitleTextColor(-1)
				.setShowZoom(true)
				.setFingerZoom(false)
				.setDoubleEngine(true)
				.setScreenOrientation(3)
				.setOpenAlbumText("选择要识别的图片")
				.setLooperScan(false)
				.setScanLineStyle(0)
				.create();
		// The text of each decoded result is passed to handleScanResult.
		QrManager.getInstance().init(qrConfig).startScan(this, new QrManager.OnScanResultCallback() {
			@Override
			public void onScanSuccess(ScanResult result) {
				handleScanResult(result.getContent());
			}
		});
	}
}
