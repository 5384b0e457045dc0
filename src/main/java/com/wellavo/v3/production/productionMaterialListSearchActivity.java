/*
 * Search form for material orders. It reuses a shared search layout, relabeling some rows and
 * hiding others. In the background it loads pick lists of processes, warehouses and outsource
 * process orders. The user picks dates and list items, and the activity returns the choices as its
 * result. Each pick list pairs a name list with a name-to-id map: a loader fills both,
 * showWheelPicker shows the names and maps the chosen name back to its id. Commit packs the text
 * fields and chosen ids into the result Intent, and reset clears them.
 */
package com.wellavo.v3.production;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.R;
import com.wellavo.model.ProductionOutsourcelList;
import com.wellavo.model.Warehouse;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

public class productionMaterialListSearchActivity extends BaseActivity {
	@BindView(R.id.et_production_orderNo)
	EditText etProductionOrderNo;
	@BindView(R.id.tv_start_time)TextView tvStartTime;
	@BindView(R.id.tv_end_time)TextView tvEndTime;
	@BindView(R.id.tv_customer1)TextView tvCustomer1;
	@BindView(R.id.tv_customer) TextView tvCustomer;
	@BindView(R.id.tv_item_number)TextView tvItemNumber;
	@BindView(R.id.tv_production_state)TextView tvProductionState;
	@BindView(R.id.ll_production_state)LinearLayout llProductionState;
	@BindView(R.id.ll_customer)LinearLayout llCustomer;
	@BindView(R.id.ll_processor)LinearLayout llProcessor;
	@BindView(R.id.ll_item_number)LinearLayout llItemNumber;
	@BindView(R.id.ll_sell_order)LinearLayout llSellOrder;
	@BindView(R.id.tv_sell_order1)TextView tvSellOrder1;
	@BindView(R.id.tv_sell_order)TextView tvSellOrder;
	@BindView(R.id.tv_5)TextView tv_5;
	@BindView(R.id.tv_3)TextView tv_3;
	@BindView(R.id.tv_4)TextView tv_4;
	@BindView(R.id.tv_7)TextView tv_7;
	@BindView(R.id.tv_6)TextView tv_6;
	@BindView(R.id.tv_8)TextView tv_8;
	@BindView(R.id.ll_sell_order_input)LinearLayout llSellOrderInput;
	private DatePickerDialog dateDialog;
	/**
	 * Set by onClick just before the date dialog opens, so the date listener knows which field to
	 * fill.
	 */
	int dateType = 1;//1 起始时间 2 结束时间
	/**
	 * Dates appear as four-digit year, two-digit month and two-digit day, joined by hyphens.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

	@BindView(R.id.tv_warehouse)TextView tvWarehouse;
	@BindView(R.id.tv_process)TextView tvProcess;
	@BindView(R.id.ll_process)LinearLayout llProcess;
	@BindView(R.id.ll_outsource_process_order)LinearLayout llOutsourceProcessOrder;
	/**
	 * Each name maps to an id. If a name occurs twice, the later id replaces the earlier one in
	 * the map, while the name list keeps both entries.
	 */
	HashMap<String, Long> warehouseIdMap = new HashMap<>();
	List<String> warehouseNames = new ArrayList<>();
	HashMap<String, Long> processIdMap = new HashMap<>();
	List<String> processNames = new ArrayList<>();
	HashMap<String, Long> orderIdMap = new HashMap<>();
	List<String> orderNoList = new ArrayList<>();
	/**
	 * Boxed ids are null until the user picks an item, and again after reset; commit passes them
	 * on as they are.
	 */
	Long warehouseId;
	Long processId;
	Long processOrderId;
	@BindView(R.id.tv_warehouse1) TextView tv_warehouse1;
	@BindView(R.id.tv_11) TextView tv_11;
	@BindView(R.id.tv_9) TextView tv_9;
	/**
	 * These constants tell onConfirm which label and id field to update.
	 */
	private final static int TYPE_PROCESS = 1;
	private final static int TYPE_WAREHOUSE = 2;
	private final static int TYPE_CUSTOMER = 3;
	@BindView(R.id.tv_head)
	TextView tvHead;
	@BindView(R.id.tv_production_orderNo_id)
	TextView tvProductionOrderNoId;

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.production_list_search;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run before the loaders, because it sets recentCompanyId, which all three
		// loaders send.
		initView();
		loadProcesses();
		loadWarehouses();
		loadOutsourceOrders();
	}

	/**
	 * Repurposes the shared layout: the customer row becomes the outsource process order picker,
	 * and rows not used here are hidden.
	 */
	public void initView() {
		tvHead.setText("投坯单查询");
		tvProductionOrderNoId.setText("投坯单");
		tvCustomer1.setText("委外加工单");
		tvCustomer.setHint("请选委外加工单");
		llProcessor.setVisibility(View.GONE);
		llOutsourceProcessOrder.setVisibility(View.GONE);
		llItemNumber.setVisibility(View.GONE);
		llProductionState.setVisibility(View.GONE);
		llSellOrder.setVisibility(View.GONE);
		llSellOrderInput.setVisibility(View.GONE);
		tv_11.setVisibility(View.GONE);
		tv_4.setVisibility(View.GONE);
		tv_6.setVisibility(View.GONE);
		tv_7.setVisibility(View.GONE);
		tv_9.setVisibility(View.GONE);
		tv_5.setVisibility(View.GONE);
		recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
		// 日期选择
		dateDialog = new DatePickerDialog(this);
		dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker datePicker, int year, int month, int day) {
				// The calendar starts at the current time and only the date fields are replaced;
				// the format then drops the time part.
				Calendar calendar = Calendar.getInstance();
				calendar.set(Calendar.YEAR, year);
				calendar.set(Calendar.MONTH, month);
				calendar.set(Calendar.DAY_OF_MONTH, day);

				long thisTime = calendar.getTimeInMillis();
				String dateString = dateFormat.format(new Date(thisTime));
				if (dateType == 1) {
					tvStartTime.setText(dateString);
				} else {
					tvEndTime.setText(dateString);
				}
			}
		});
	}

	private void loadOutsourceOrders() {
		// A request is sent only while the list is empty, so a repeated call after loading adds no
		// duplicates.
		if (orderNoList.size()<=0) {
			Map<String,Object> params=new HashMap<>(2);
			params.put("companyId",recentCompanyId);
			Call<ProductionOutsourcelList> call= config.listOutsourceProcesses(params);
			call.enqueue(new ResultCallback<ProductionOutsourcelList>() {
				@Override
				public void onSuccess(ProductionOutsourcelList productionOutsourcelList) {
					// Adds each order number to the display list and maps it to its order id.
					for (int i = 0; i< productionOutsourcelList.getDataResult().size(); i++){
						orderIdMap.put(productionOutsourcelList.getDataResult().get(i).getOrderNo(),
								productionOutsourcelList.getDataResult().get(i).getOrderId());
						orderNoList.add(productionOutsourcelList.getDataResult().get(i).getOrderNo());
					}
				}
			});
			addCall(call);
		}
	}

	private void loadProcesses() {
		if (processNames.size() <= 0) {
			Call<com.wellavo.model.Process> call = config.listProductionProcesses(recentCompanyId);
			call.enqueue(new ResultCallback<com.wellavo.model.Process>() {
				@Override
				public void onSuccess(com.wellavo.model.Process process) {
					for (int i = 0; i< process.getDataResult().size(); i++){
						processIdMap.put(process.getDataResult().get(i).getName(),
								process.getDataResult().get(i).getId());
						processNames.add(process.getDataResult().get(i).getName());
					}
				}
			});
			addCall(call);
		}
	}

	private void loadWarehouses() {
		if (warehouseNames.size() <= 0) {
			// Requests page 1 with a page size of 999, so at most 999 warehouses are returned.
			Call<Warehouse> call = config.listWarehouses(recentCompanyId, 1, 999);

			call.enqueue(new ResultCallback<Warehouse>() {
				@Override
				public void onSuccess(Warehouse warehouseList) {
					for (int i = 0; i< warehouseList.getWarehouses().size(); i++){
						// Only warehouses whose packing list type is 0 become choices.
						if(warehouseList.getWarehouses().get(i).getPackingListType() == 0){
							warehouseIdMap.put(warehouseList.getWarehouses().get(i).getWarehouseName(),
									warehouseList.getWarehouses().get(i).getWarehouseId());
							warehouseNames.add(warehouseList.getWarehouses().get(i).getWarehouseName());
						}
					}
				}
			});
			addCall(call);
		}
	}

	/**
	 * Opens a wheel dialog over the given names. On confirm, TYPE selects which label and id field
	 * receive the chosen name and its mapped id.
	 */
	private void showWheelPicker(List<String> list, HashMap<String, Long> map,int TYPE) {
		// If the list is still empty, for example because its loader has not answered yet, a toast
		// is shown instead of the dialog.
		if (list.size() <= 0) {
			showToast("数据加载中，请稍后...");
			return;
		}
		final WheelDialogFragment w = WheelDialogFragment.newInstance(
				list.toArray(new String[list.size()]), "取消",
				"", true, true, false);
		w.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
			@Override
			public void onCancel(String source, int position) {
				w.dismiss();
			}

			@Override
			public void onRightClick(String source, int position) {
				w.dismiss();
			}

			@Override
			public void onValueChanged(String source, int position) {
			}

			@Override
			public void onConfirm(String source, int position) {
				w.dismiss();
				switch (TYPE){
					case TYPE_WAREHOUSE:
						tvWarehouse.setText(source);
						// The confirmed item is its display name, which is looked up in the map to
						// get its id.
						warehouseId = map.get(source);
						break;
					case TYPE_PROCESS:
						tvProcess.setText(source);
						processId = map.get(source);
						break;
					case TYPE_CUSTOMER:
						tvCustomer.setText(source);
						processOrderId = map.get(source);
						break;
				}
			}
		});
		showDialog(w);
	}

	private void showDialog(WheelDialogFragment dialog) {
		dialog.show(getSupportFragmentManager(), "");
	}

	/**
	 * Click handler for the back arrow, date fields, pickers, reset and commit buttons.
	 */
	@OnClick({R.id.img_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_process,R.id.btn_reset,R.id.tv_customer,R.id.tv_warehouse,R.id.btn_commit})
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_back:
			finish();
			break;
		case R.id.tv_start_time:
			dateType = 1;
			dateDialog.show();
			break;
		case R.id.tv_end_time:
			dateType = 2;
			dateDialog.show();
			break;
		case R.id.tv_process:
			showWheelPicker(processNames, processIdMap,TYPE_PROCESS);
			break;
		case R.id.tv_customer:
			showWheelPicker(orderNoList, orderIdMap,TYPE_CUSTOMER);
			break;
		case R.id.tv_warehouse:
			showWheelPicker(warehouseNames, warehouseIdMap,TYPE_WAREHOUSE);
			break;
		case R.id.btn_commit:
			// Builds the result from the current text and the chosen ids; ids the user never
			// picked go in as null.
			Intent intent=new Intent();
			intent.putExtra("orderNo",etProductionOrderNo.getText().toString());
			intent.putExtra("startTime",tvStartTime.getText().toString());
			intent.putExtra("endTime",tvEndTime.getText().toString());
			intent.putExtra("processId",processId);
			intent.putExtra("warehouseId",warehouseId);
			intent.putExtra("processOrderId",processOrderId);
			setResult(RESULT_OK,intent);
			finish();
			break;
		// Clears the inputs and restores their hints, and sets the chosen ids back to null; the
		// screen stays open.
		case R.id.btn_reset:
			etProductionOrderNo.setText("");
			etProductionOrderNo.setHint("请输入单号查询");
			tvStartTime.setText("");
			tvStartTime.setHint("请选择");
			tvEndTime.setText("");
			tvEndTime.setHint("请选择");
			tvCustomer.setText("");
			tvCustomer.setHint("请选委外加工单");
			processOrderId = null;
			tvProcess.setText("");
			tvProcess.setHint("请选工序");
			processId = null;
			tvWarehouse.setText("");
			tvWarehouse.setHint("请选仓库");
			warehouseId = null;
			break;
		}
	}

}
