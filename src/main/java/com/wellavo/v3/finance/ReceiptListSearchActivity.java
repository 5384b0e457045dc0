/*
 * Collects filter values for a receipt search and hands them back to the calling screen as
 * activity-result extras. It reuses a sale search layout: initViews relabels the header and hides
 * three rows and three labels. A customer is chosen on a separate company list screen, and that
 * choice returns through onActivityResult. Sellers come from one company-users request made by
 * loadSellers on resume and are picked from a wheel. Both dates come from one shared date dialog,
 * and pickingDateType decides which field it fills. onClick routes every tap, and commit packs the
 * current field texts and the chosen ids into the result Intent before finishing.
 */
package com.wellavo.v3.finance;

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

public class ReceiptListSearchActivity extends BaseActivity {

    /**
     * Values for pickingDateType; the date listener compares only against DATE_START_TYPE and
     * treats any other value as the end date.
     */
    private final static int DATE_START_TYPE = 1;
    private final static int DATE_END_TYPE = 2;
    @BindView(R.id.et_sell_orderNo)
    EditText etSellOrderNo;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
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
    @BindView(R.id.ll_order_status)
    LinearLayout llOrderStatus;
    @BindView(R.id.ll_order_type)
    LinearLayout llOrderType;
    @BindView(R.id.ll_close_status)
    LinearLayout llCloseStatus;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    /**
     * Null until onActivityResult stores a returned customer; commit puts whatever it holds into
     * the result, null included.
     */
    private Long customerId;//客户id
    /**
     * Set from sellerIds when a wheel entry is confirmed, and null until then.
     */
    Long sellerId;//销售员id
    /**
     * Created once in initViews and reused for both the start and the end field.
     */
    private DatePickerDialog datePickerDialog;
    int pickingDateType = DATE_START_TYPE;// 正在选择时间的类型（1为开始时间，2为结束期间）
    /**
     * Zero-pads month and day, so month index 4 with day 9 ends in "-05-09"; hours and minutes are
     * dropped.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
            Locale.CHINA);

    /**
     * Filled in step with sellerNames. The names feed the wheel, and the confirmed name is looked
     * up here for its userId. A name shared by two users appears twice in sellerNames but maps to
     * the later user's id.
     */
    HashMap<String, Long> sellerIds = new HashMap<>();
    List<String> sellerNames = new ArrayList<>();




    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but loadSellers sends a request only while sellerNames is still
        // empty.
        loadSellers();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets up the screen; it runs after super.onCreate, which must
        // already have inflated and bound the views it touches.
        initViews();
    }

    public void initViews() {
        tvHead.setText("收款单查询");
        tvOrderId.setText("收款单号");

        // The order-status, order-type and close-status rows and the tv_5 to tv_7 labels of the
        // shared layout are hidden on this screen.
        llOrderStatus.setVisibility(View.GONE);
        llOrderType.setVisibility(View.GONE);
        llCloseStatus.setVisibility(View.GONE);

        tv_5.setVisibility(View.GONE);
        tv_6.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);


        // 初始化基础数据
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");

        datePickerDialog = new DatePickerDialog(this);
        // One listener serves both fields; it writes to whichever field onClick named in
        // pickingDateType just before showing the dialog.
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Starts from the current time and overwrites only year, month and day, so the
                // time of day remains but the format drops it. DatePicker and Calendar both count
                // months from zero, so the month passes straight through.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                long pickingDate = calendar.getTimeInMillis();
                String dateStr = dateFormat.format(new Date(pickingDate));
                if (pickingDateType == DATE_START_TYPE) {
                    tvStartTime.setText(dateStr);
                } else {
                    tvEndTime.setText(dateStr);
                }

            }
        });

    }

    //找到所有下单人
    private void loadSellers() {

        // 初始化相关的id
        if (sellerNames.size() <= 0) {
            // A single request scoped to recentCompanyId; the wheel can offer only the users that
            // this one response returns.
            Call<CompanyUsers> call = config.searchCompanyUsers(recentCompanyId, 1, 50, "");
            call.enqueue(new ResultCallback<CompanyUsers>() {

                @Override
                public void onSuccess(CompanyUsers result) {
                    // Appends to both collections; the sellerNames.size() check in loadSellers is
                    // what keeps the list from being filled twice.
                    for (int i = 0; i < result.getCompanyUsers().size(); i++) {
                        sellerIds.put(result.getCompanyUsers().get(i)
                                .getName(), result.getCompanyUsers().get(i)
                                .getUserId());
                        sellerNames.add(result.getCompanyUsers().get(i)
                                .getName());
                    }
                }

            });
            addCall(call);
        }
    }

    /**
     * Opens the seller picker wheel; the caller calls it only when
     * sellerNames is not empty.
     */
    private void showSellerPicker() {
        // The wheel receives an array copy of sellerNames in its current order; the other
        // arguments are fixed for every call.
        final WheelDialogFragment wheelDialog = WheelDialogFragment.newInstance(
                sellerNames.toArray(new String[sellerNames.size()]),
                "取消", "", true, true, false);
        wheelDialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            // Cancel and the right button only close the wheel and leave the current seller choice
            // unchanged.
            @Override
            public void onCancel(String id, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onRightClick(String id, int index) {
                wheelDialog.dismiss();
            }

            @Override
            public void onValueChanged(String id, int index) {
            }

            @Override
            public void onConfirm(String id, int index) {
                // id is the selected name string. It is shown in tvSellman and used as the key
                // into sellerIds, so sellerId follows the name rather than the wheel position.
                wheelDialog.dismiss();
                tvSellman.setText(id);
                sellerId = sellerIds.get(id);
            }
        });
        showWheelDialog(wheelDialog);

    }

    private void showWheelDialog(WheelDialogFragment wheelDialog) {
        wheelDialog.show(getSupportFragmentManager(), "");
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the one used when opening the customer list. If the customerId
        // extra is missing, 0 is stored rather than null.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            tvCustomer.setText(data.getStringExtra("customerName"));
            customerId = data.getLongExtra("customerId", 0);
        }
    }



    @Override
    @OnClick({R.id.btn_commit, R.id.btn_reset, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_sellman, R.id.tv_customer, R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;
            // 客户
            case R.id.tv_customer:
                // Passes recentCompanyId to the company list; the chosen customer comes back
                // through onActivityResult under request code 1.
                Intent intent = new Intent();
                intent.setClass(ReceiptListSearchActivity.this,
                        CompanyListActivity.class);
                intent.putExtra("companyId", recentCompanyId);
                startActivityForResult(intent, 1);
                break;
            // 业务员
            case R.id.tv_sellman:
                // Taps made before the seller response has filled sellerNames do nothing.
                if (sellerNames.size() > 0)
                    showSellerPicker();
                break;
            case R.id.tv_start_time:
                // Set before show so the shared dialog's listener writes into the start field.
                pickingDateType = DATE_START_TYPE;
                datePickerDialog.show();
                break;
            case R.id.tv_end_time:
                pickingDateType = DATE_END_TYPE;
                datePickerDialog.show();
                break;
            case R.id.btn_commit:
                Intent intent1 = new Intent();
                // Dates are sent as the displayed strings, which are empty when never picked.
                // customerId and sellerId go in as Long values and are null when unset.
                intent1.putExtra("orderNo", etSellOrderNo.getText().toString());
                intent1.putExtra("orderDateStart", tvStartTime.getText().toString());
                intent1.putExtra("orderDateEnd", tvEndTime.getText().toString());
                intent1.putExtra("customerId", customerId);
                intent1.putExtra("sellerId", sellerId);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            case R.id.btn_reset:
                // Reset clears the text fields along with customerId and sellerId, so a commit
                // after reset sends neither.
                customerId = null;
                sellerId = null;
                // Each field has its text emptied and its hint restored, so the hint is what shows
                // afterwards.
                etSellOrderNo.setText("");
                etSellOrderNo.setHint("请输入单号查询");
                tvStartTime.setText("");
                tvStartTime.setHint("请选择");
                tvEndTime.setText("");
                tvEndTime.setHint("请选择");
                tvCustomer.setText("");
                tvCustomer.setHint("请选客户");
                tvSellman.setText("");
                tvSellman.setHint("请选业务员");
                break;

            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        // The sale search layout that initViews relabels and trims for this screen.
        return R.layout.sale_list_search;
    }


}
