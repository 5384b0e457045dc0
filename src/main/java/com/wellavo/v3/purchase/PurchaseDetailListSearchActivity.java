/*
 * Collects purchase-order search filters (order number, date range, supplier, purchaser,
 * warehouse, stock-in status) on a reused sales-search layout and returns them to the caller as
 * intent extras. initViews relabels the layout and reads the company id that onResume then uses to
 * fetch the purchaser and warehouse lists. Those lists back the wheel pickers, and their
 * name-to-id maps turn a picked name into the id sent back. The supplier choice goes through
 * CompanyListActivity and comes back in onActivityResult, while one date dialog serves both date
 * fields with dateTarget recording which one it fills. Commit packs the current values into the
 * result and finishes.
 */
package com.wellavo.v3.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.CompanyListActivity;
import com.wellavo.main.R;
import com.wellavo.model.CompanyUsers;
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

import retrofit2.Call;

public class PurchaseDetailListSearchActivity extends BaseActivity {

  @BindView(R.id.et_sell_orderNo)        EditText     etSellOrderNo;
  @BindView(R.id.img_back)               ImageView    imgBack;
  @BindView(R.id.tv_head)                TextView     tvHead;
  @BindView(R.id.tv_start_time)          TextView     tvStartTime;
  @BindView(R.id.tv_end_time)            TextView     tvEndTime;
  @BindView(R.id.tv_customer)            TextView     tvCustomer;
  @BindView(R.id.tv_customer_id)         TextView     tvCustomerId;
  @BindView(R.id.tv_sellman)             TextView     tvSellman;
  @BindView(R.id.tv_sellman_id)          TextView     tvSellmanId;
  @BindView(R.id.tv_order_status)        TextView     tvOrderStatus;
  @BindView(R.id.tv_order_status1)       TextView     tvOrderStatus1;
  @BindView(R.id.tv_sale_order_type)     TextView     tvSaleOrderType;
  @BindView(R.id.tv_sale_close_status)   TextView     tvSaleCloseStatus;
  @BindView(R.id.tv_order_id)            TextView     tvOrderId;
  @BindView(R.id.tv_6)                   TextView     tv_6;
  @BindView(R.id.tv_customer1)           TextView     tvCustomer1;
  @BindView(R.id.tv_sellman1)            TextView     tvSellman1;
  @BindView(R.id.ll_order_type)          LinearLayout llOrderType;
  @BindView(R.id.tv_sale_close_status1)  TextView     tvSaleCloseStatus1;


  /**
   * Value of dateTarget that routes a picked date to tvEndTime; the start field is selected by the
   * literal 1 instead.
   */
  private static final int MODE_END_DATE = 2;
  /**
   * Set just before each dateDialog.show(), so the shared listener writes to whichever date field
   * was tapped last.
   */
  int dateTarget = 1; //1-开始时间 2-结束时间
  private DatePickerDialog dateDialog;
  /**
   * Zero-pads month and day; the time of day carried by Calendar.getInstance is dropped when
   * formatting.
   */
  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

  /**
   * Shown by the status picker; the chosen text itself, not its index, is what commit sends as
   * status.
   */
  private String[] orderStatusNames = {"未进货", "已进货"}; //进货单状态
  /**
   * Filled from the same response as purchaserNames; a name returned twice keeps only its last id
   * here while appearing twice in the list.
   */
  HashMap<String,Long> purchaserIdsByName = new HashMap<>();
  HashMap<String,Long> warehouseIdsByName = new HashMap<>();
  /**
   * An empty list means not yet loaded: onResume fetches again and clicks on the matching picker
   * are ignored.
   */
  List<String> purchaserNames = new ArrayList<>();
  List<String> warehouseNames = new ArrayList<>();

  /**
   * Stays null until a supplier comes back from CompanyListActivity; being boxed, null is what
   * commit sends when none was picked.
   */
  private Long supplierId; //供应商ID
  Long purchaserId; //采购员ID
  Long warehouseId; //仓库ID

  /**
   * Request code matched in onActivityResult to recognise the supplier picker's result.
   */
  private static final int REQUEST_CUSTOMER = 1;
  @Override protected int getLayoutResId() {
    return R.layout.sale_list_search;
  }

  /**
   * Runs after onCreate, so recentCompanyId is already set by initViews when the loads use it;
   * each load is skipped once its list holds entries, so coming back from the supplier screen does
   * not refetch.
   */
  @Override protected void onResume() {
    super.onResume();
    loadPurchasers();
    loadWarehouses();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();

  }

  /**
   * Relabels the sales-search layout for purchase orders, hides the order-type row and tv_6, then
   * wires the shared date dialog.
   */
  public void initViews() {
    tvHead.setText("进货单查询");
    tvOrderId.setText("进货单号");
    tvOrderStatus1.setText("进货状态");
    tvSaleCloseStatus1.setText("仓库");
    tvSaleCloseStatus.setHint("请选仓库");
    tvCustomer1.setText("供应商");
    tvCustomer.setHint("请选供应商");
    tvSellman1.setText("采购员");
    tvSellman.setHint("请选采购员");
    llOrderType.setVisibility(View.GONE);
    tv_6.setVisibility(View.GONE);
    // recentCompanyId is inherited from BaseActivity and must be set here, before onResume issues
    // the list requests.
    recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
    dateDialog = new DatePickerDialog(this);
    dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
      // DatePicker reports month zero-based, the same as Calendar.MONTH, so it is set unchanged.
      @Override public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        long date = c.getTimeInMillis();
        String dateString = dateFormat.format(new Date(date));
        if (dateTarget == 1) {
          tvStartTime.setText(dateString);
        } else {
          tvEndTime.setText(dateString);
        }
      }
    });
  }

  /**
   * Fetches company users for recentCompanyId and fills purchaserNames and purchaserIdsByName in
   * response order; only the users returned by this single request are offered. If none were
   * added, the guard lets the next onResume try again.
   */
  private void loadPurchasers() {
    if (purchaserNames.size() <= 0) {
      Call<CompanyUsers> call = apiService.searchCompanyUsers(recentCompanyId, 1, 50, "");
      call.enqueue(new ResultCallback<CompanyUsers>() {
        @Override public void onSuccess(CompanyUsers response) {
          for (int i = 0; i < response.getCompanyUsers().size(); i++) {
            purchaserIdsByName.put(response.getCompanyUsers().get(i).getName(), response.getCompanyUsers().get(i).getUserId());
            purchaserNames.add(response.getCompanyUsers().get(i).getName());
          }
        }
      });
      addCall(call);
    }
  }

  /**
   * Same pattern as loadPurchasers, filling warehouseNames and warehouseIdsByName from the
   * warehouse list.
   */
  private void loadWarehouses() {
    if (warehouseNames.size() <= 0) {
      Call<Warehouse> call = apiService.listWarehouses(recentCompanyId, 1, 999);
      call.enqueue(new ResultCallback<Warehouse>() {
        @Override public void onSuccess(Warehouse response) {
          for (int i = 0; i < response.getWarehouses().size(); i++) {
            warehouseIdsByName.put(response.getWarehouses().get(i).getWarehouseName(), response.getWarehouses().get(i).getWarehouseId());
            warehouseNames.add(response.getWarehouses().get(i).getWarehouseName());
          }
        }
      });
      addCall(call);
    }

  }

  @OnClick({ R.id.btn_commit, R.id.tv_start_time, R.id.tv_end_time, R.id.img_back, R.id.tv_customer, R.id.tv_sellman, R.id.tv_order_status, R.id.tv_sale_close_status, R.id.btn_reset, R.id.tv_sale_order_type})
  @Override public void onClick(View view) {
    // Every bound view routes here through the view binding, and the case is chosen by view id.
    switch (view.getId()) {
      case R.id.btn_reset:
        etSellOrderNo.setText("");
        etSellOrderNo.setHint("请输入单号查询");
        tvStartTime.setText("");
        tvStartTime.setHint("请选择");
        tvEndTime.setText("");
        tvEndTime.setHint("请选择");
        tvCustomer.setText("");
        tvCustomer.setHint("请选供应商");
        tvSellman.setText("");
        tvSellman.setHint("请选采购员");
        tvOrderStatus.setText("");
        tvOrderStatus.setHint("请选状态");
        tvSaleCloseStatus.setText("");
        tvSaleCloseStatus.setHint("请选仓库");
        break;
      case R.id.img_back:
        finish();
        break;
      case R.id.tv_start_time:
        dateTarget = 1;
        dateDialog.show();
        break;
      case R.id.tv_end_time:
        dateTarget = MODE_END_DATE;
        dateDialog.show();
        break;
      // Opens CompanyListActivity for a pick; the result arrives in onActivityResult under
      // REQUEST_CUSTOMER.
      case R.id.tv_customer:
        Intent intent2 = new Intent();
        intent2.setClass(this, CompanyListActivity.class);
        intent2.putExtra("companyId", recentCompanyId);
        intent2.putExtra("nature", 1); //传1查询供应商
        startActivityForResult(intent2, REQUEST_CUSTOMER);
        break;
      case R.id.tv_sellman:

        // Does nothing until loadPurchasers has received at least one user.
        if (purchaserNames.size() > 0) {
          showPurchaserPicker();
        }
        break;
      case R.id.tv_order_status:
        showOrderStatusPicker(orderStatusNames, 1);
        break;
      case R.id.tv_sale_close_status:
        if (warehouseNames.size() > 0) {
          showWarehousePicker();
        }
        break;
      // Date fields send their text, empty when unset. The three ids are boxed Longs, so putExtra
      // takes its Serializable overload and stores null for a filter that was never picked.
      case R.id.btn_commit:
        Intent i = new Intent();
        i.putExtra("stockNo", etSellOrderNo.getText().toString());
        i.putExtra("stockDateStart", tvStartTime.getText().toString());
        i.putExtra("stockDateEnd", tvEndTime.getText().toString());
        i.putExtra("supplierId", supplierId);
        i.putExtra("purchaserId", purchaserId);
        i.putExtra("warehouseId", warehouseId);
        // Status is sent as the picked display text, or an empty string when none was picked.
        i.putExtra("status", tvOrderStatus.getText().toString());
        setResult(RESULT_OK, i);
        finish();
        break;
      // No action; its row is hidden in initViews.
      case R.id.tv_sale_order_type:
        break;
    }
  }

  /**
   * Builds the wheel from purchaserNames in load order; a confirmed name is shown and mapped back
   * to its id.
   */
  private void showPurchaserPicker() {
    final WheelDialogFragment wheel = WheelDialogFragment.newInstance(purchaserNames.toArray(new String[purchaserNames.size()]), "取消", "", true, true, false);
    wheel.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
      @Override public void onCancel(String selectedItem, int selectedPosition) {
        wheel.dismiss();
      }

      @Override public void onRightClick(String selectedItem, int selectedPosition) {
        wheel.dismiss();
      }

      @Override public void onValueChanged(String selectedItem, int selectedPosition) {
      }

      @Override public void onConfirm(String selectedItem, int selectedPosition) {
        wheel.dismiss();
        tvSellman.setText(selectedItem);
        // Looks up the id by the displayed name, so it depends on the map built in loadPurchasers.
        purchaserId = purchaserIdsByName.get(selectedItem);
      }

    });
    showFragment(wheel);
  }
  /**
   * Mirrors showPurchaserPicker for warehouses, writing warehouseId and the warehouse field.
   */
  private void showWarehousePicker() {
    final WheelDialogFragment wheel = WheelDialogFragment.newInstance(warehouseNames.toArray(new String[warehouseNames.size()]), "取消", "", true, true, false);
    wheel.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
      @Override public void onCancel(String selectedItem, int selectedPosition) {
        wheel.dismiss();
      }

      @Override public void onRightClick(String selectedItem, int selectedPosition) {
        wheel.dismiss();
      }

      @Override public void onValueChanged(String selectedItem, int selectedPosition) {
      }

      @Override public void onConfirm(String selectedItem, int selectedPosition) {
        wheel.dismiss();
        tvSaleCloseStatus.setText(selectedItem);
        warehouseId = warehouseIdsByName.get(selectedItem);
      }

    });
    showFragment(wheel);
  }
  /**
   * mode 1, the only value passed in this class, writes the pick to tvOrderStatus; any other mode
   * dismisses without storing anything.
   */
  private void showOrderStatusPicker(String[] names, final int mode) {
    final WheelDialogFragment wheel = WheelDialogFragment.newInstance(names, "取消", "", true, true, false);
    wheel.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
      @Override public void onCancel(String selectedItem, int selectedPosition) {
        wheel.dismiss();
      }

      @Override public void onRightClick(String selectedItem, int selectedPosition) {

      }

      @Override public void onValueChanged(String selectedItem, int selectedPosition) {
      }

      @Override public void onConfirm(String selectedItem, int selectedPosition) {
        wheel.dismiss();
        if (mode == 1) {
          tvOrderStatus.setText(selectedItem);
        }
      }

    });
    showFragment(wheel);
  }

  private void showFragment(WheelDialogFragment fragment) {
    fragment.show(getSupportFragmentManager(), "");
  }


  /**
   * Only the supplier request is handled; other request codes or a cancelled result leave the
   * fields unchanged.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent
      data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CUSTOMER && resultCode == RESULT_OK) {
      tvCustomer.setText(data.getStringExtra("customerName"));
      // A result without customerId sets supplierId to 0 rather than null.
      supplierId = data.getLongExtra("customerId",0);

    }
  }
}
