/*
 * Collects sale-order search criteria and returns them to the calling screen. Taps on the date,
 * customer, seller and option fields open pickers that write the choice into the matching
 * TextView. On commit, each field's text plus the customer and seller ids go into a result intent
 * with RESULT_OK, and the activity finishes. Seller names are fetched on resume while the name
 * list is empty, along with a name-to-id map that the seller picker uses to resolve the chosen
 * name. The customer comes back from CompanyListActivity through onActivityResult with request
 * code 1, and reset clears every field without leaving the screen.
 */
package com.wellavo.v3.sale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.network.ResultCallback;
import com.wellavo.interfacetool.WheelDialogFragment;
import com.wellavo.interfacetool.dialog.DatePickerDialog;
import com.wellavo.main.BaseActivity;
import com.wellavo.main.CompanyListActivity;
import com.wellavo.main.R;
import com.wellavo.model.CompanyUsers;
import com.wellavo.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class SaleListSearchActivity extends BaseActivity {
  /**
   * These are type codes for showOptionPicker. The close-status picker passes the literal 3
   * instead of a constant.
   */
  private static final int TYPE_ORDER_STATUS = 1;
  private static final int TYPE_ORDER_TYPE = 2;
  @BindView(R.id.img_back)
  ImageView imgBack;
  @BindView(R.id.tv_head)
  TextView tvHead;
  @BindView(R.id.et_sell_orderNo)
  EditText etSellOrderNo;
  @BindView(R.id.tv_start_time)
  TextView tvStartTime;
  @BindView(R.id.tv_end_time)
  TextView tvEndTime;
  @BindView(R.id.tv_customer)
  TextView tvCustomer;
  @BindView(R.id.tv_customer_id)
  TextView tvCustomerId;
  @BindView(R.id.tv_sellman)
  TextView tvSellman;
  @BindView(R.id.tv_sellman_id)
  TextView tvSellmanId;
  @BindView(R.id.tv_order_status)
  TextView tvOrderStatus;
  @BindView(R.id.tv_sale_order_type)
  TextView tvSaleOrderType;
  @BindView(R.id.tv_sale_close_status)
  TextView tvSaleCloseStatus;

  private DatePickerDialog datePickerDialog;
  // 1: 开始时间, 2: 结束时间
  int pickingDateField = 1;
  /**
   * Produces the year-month-day text that commit sends as orderDateStart or orderDateEnd.
   */
  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
  /**
   * Null until a customer is picked, and null again after reset. It is put into the result intent
   * as it stands.
   */
  private Long customerId;
  Long sellerId;
  private String[] closeStatusOptions = new String[]{"\u5df2\u5173\u95ed", "\u672a\u5173\u95ed"};
  private String[] orderStatusOptions = new String[]{"\u672a\u53d1\u8d27", "\u5df2\u53d1\u8d27"};
  private String[] orderTypeOptions = new String[]{"\u526a\u6837", "\u5927\u8d27"};
  /**
   * Keyed by display name, so two users with the same name keep only the later id, while
   * sellerNames lists both.
   */
  HashMap<String, Long> sellerIdMap = new HashMap<>();
  List<String> sellerNames = new ArrayList<>();

  @Override
  protected int getLayoutResId() {
    return R.layout.sale_list_search;
  }

  @Override
  protected void onResume() {
    super.onResume();
    loadSellers();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViews();
  }

  public void initViews() {
    tvHead.setText("\u9500\u552e\u8ba2\u5355\u67e5\u8be2");
    // recentCompanyId is an inherited field. It is set here and later used for both the seller
    // request and the customer screen.
    recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
    datePickerDialog = new DatePickerDialog(this);
    datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The Calendar starts at the current time and only its date parts change. The time of day
        // is then dropped by the date-only format.
        Calendar from = Calendar.getInstance();
        from.set(Calendar.YEAR, year);
        from.set(Calendar.MONTH, monthOfYear);
        from.set(Calendar.DATE, dayOfMonth);
        long dateTime = from.getTimeInMillis();
        String dateVal = dateFormat.format(new Date(dateTime));
        if (pickingDateField == 1) {
          tvStartTime.setText(dateVal);
        } else {
          tvEndTime.setText(dateVal);
        }
      }
    });
  }

  private void loadSellers() {
    // Skips the request once names are loaded. Later resumes only send it again while the fetched
    // list is still empty.
    if (sellerNames.size() <= 0) {
      Call<CompanyUsers> call = config.searchCompanyUsers(recentCompanyId, 1, 50, "");
      call.enqueue(new ResultCallback<CompanyUsers>() {
        @Override
        public void onSuccess(CompanyUsers companyUsers) {
          // Clearing first keeps names from a repeated reply from being listed twice.
          sellerNames.clear();
          for (int i = 0; i < companyUsers.getCompanyUsers().size(); i++) {
            sellerIdMap.put(companyUsers.getCompanyUsers().get(i).getName(), companyUsers.getCompanyUsers().get(i).getUserId());
            sellerNames.add(companyUsers.getCompanyUsers().get(i).getName());
          }
        }
      });
      addCall(call);
    }
  }

  private void showSellerPicker() {
    // Names are copied in list order, so a wheel position matches the same index in sellerNames.
    WheelDialogFragment dialog = WheelDialogFragment.newInstance(sellerNames.toArray(new String[sellerNames.size()]), "\u53d6\u6d88", "", true, true, false);
    dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
      @Override
      public void onCancel(String item, int position) {
        dialog.dismiss();
      }

      @Override
      public void onRightClick(String item, int position) {
        dialog.dismiss();
      }

      @Override
      public void onConfirm(String item, int position) {
        dialog.dismiss();
        tvSellman.setText(item);
        // The id is looked up from the confirmed name. Cancel and the right button only dismiss
        // the dialog and keep the previous seller.
        sellerId = sellerIdMap.get(item);
      }

      @Override
      public void onValueChanged(String item, int position) {

      }
    });

    showDialog(dialog);
  }

  private void showOptionPicker(final String[] str, final int type) {
    final WheelDialogFragment dialog = WheelDialogFragment.newInstance(str, "\u53d6\u6d88", "", true, true, false);
    dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
      @Override
      public void onCancel(String item, int position) {
        dialog.dismiss();
      }

      @Override
      public void onConfirm(String item, int position) {
        dialog.dismiss();
        // Only confirm writes text here. The right-button callback does nothing in this picker,
        // whereas the seller picker dismisses on it.
        switch (type) {
          case TYPE_ORDER_STATUS:
            tvOrderStatus.setText(item);
            break;
          case TYPE_ORDER_TYPE:
            tvSaleOrderType.setText(item);
            break;
          case 3:
            tvSaleCloseStatus.setText(item);
            break;
          default:
            break;
        }
      }

      @Override
      public void onRightClick(String item, int position) {

      }

      @Override
      public void onValueChanged(String item, int position) {

      }
    });
    showDialog(dialog);
  }

  private void showDialog(WheelDialogFragment dialog) {
    dialog.show(getSupportFragmentManager(), "");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 1 is the one used to open CompanyListActivity. A cancelled pick leaves the
    // earlier customer in place.
    if (requestCode == 1 && resultCode == RESULT_OK) {
      tvCustomer.setText(data.getStringExtra("customerName"));
      // A missing id extra gives 0 rather than null.
      customerId = data.getLongExtra("customerId", 0);
    }
  }

  @Override
  @OnClick({R.id.img_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_customer, R.id.tv_sellman,
      R.id.tv_order_status, R.id.tv_sale_order_type, R.id.tv_sale_close_status, R.id.btn_commit, R.id.btn_reset})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.tv_start_time:
        pickingDateField = 1;
        datePickerDialog.show();
        break;
      case R.id.tv_end_time:
        pickingDateField = 2;
        datePickerDialog.show();
        break;
      case R.id.tv_customer:
        Intent intent = new Intent();
        intent.setClass(this, CompanyListActivity.class);
        intent.putExtra("companyId", recentCompanyId);
        startActivityForResult(intent, 1);
        break;
      case R.id.tv_sellman:
        // Until loadSellers has succeeded, the name list is empty and this tap does nothing.
        if (sellerNames.size() > 0) {
          showSellerPicker();
        }
        break;
      case R.id.tv_order_status:
        showOptionPicker(orderStatusOptions, TYPE_ORDER_STATUS);
        break;
      case R.id.tv_sale_order_type:
        showOptionPicker(orderTypeOptions, TYPE_ORDER_TYPE);
        break;
      case R.id.tv_sale_close_status:
        showOptionPicker(closeStatusOptions, 3);
        break;
      // Texts are sent as shown, so an untouched field sends an empty string. Status, type and
      // close state are sent as option labels, not codes.
      case R.id.btn_commit: {
        Intent it = new Intent();
        it.putExtra("orderNo", etSellOrderNo.getText().toString());
        it.putExtra("orderDateStart", tvStartTime.getText().toString());
        it.putExtra("orderDateEnd", tvEndTime.getText().toString());
        it.putExtra("customerId", customerId);
        it.putExtra("sellerId", sellerId);
        it.putExtra("status", tvOrderStatus.getText().toString());
        it.putExtra("type", tvSaleOrderType.getText().toString());
        it.putExtra("isClosed", tvSaleCloseStatus.getText().toString());
        setResult(RESULT_OK, it);
        finish();
      }
      break;
      case R.id.btn_reset:
        etSellOrderNo.setText("");
        // Each hint is set again alongside the cleared text, so the empty fields show their
        // prompts.
        etSellOrderNo.setHint("\u8bf7\u8f93\u5165\u5355\u53f7\u67e5\u8be2");
        tvStartTime.setText("");
        tvStartTime.setHint("\u8bf7\u9009\u62e9");
        tvEndTime.setText("");
        tvEndTime.setHint("\u8bf7\u9009\u62e9");
        tvCustomer.setText("");
        tvCustomer.setHint("\u8bf7\u9009\u5ba2\u6237");
        tvSellman.setText("");
        tvSellman.setHint("\u8bf7\u9009\u4e1a\u52a1\u5458");
        tvOrderStatus.setText("");
        tvOrderStatus.setHint("\u8bf7\u9009\u72b6\u6001");
        tvSaleOrderType.setText("");
        tvSaleOrderType.setHint("\u8bf7\u9009\u7c7b\u578b");
        tvSaleCloseStatus.setText("");
        tvSaleCloseStatus.setHint("\u8bf7\u9009\u6807\u5fd7");
        // Nulling the ids makes the next commit send no customer or seller selection.
        customerId = null;
        sellerId = null;
        break;
      default:
        break;
    }

  }

}
