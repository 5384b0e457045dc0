/*
 * Collects contract filters and hands them back to the caller as strings. initViews relabels a
 * shared search layout and hides the rows it does not use. The start and end date fields share one
 * date dialog, with dateTarget recording which field gets the chosen date. The status field uses a
 * wheel dialog, and the customer field opens CompanyListActivity and takes the name from its
 * result. Commit puts each field's current text into the result intent and finishes, while reset
 * just clears the fields.
 */
package com.wellavo.v3.contractAndInstruction;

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
import com.wellavo.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 合同类表过滤搜索
 */
public class ContractSearchActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.et_sell_orderNo)
    EditText etSellOrderNo;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_customer_id)
    TextView tvCustomerId;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.ll_order_type)
    LinearLayout llOrderType;
    @BindView(R.id.ll_sellman)
    LinearLayout llSellman;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.ll_close_status)
    LinearLayout llCloseStatus;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;

    private static final int REQUEST_CODE_CUSTOMER = 1;
    private static final int REQUEST_CODE_DATE = 2;
    /**
     * Options shown in the status wheel; the confirmed text is copied into tvOrderStatus and later
     * sent as it is.
     */
    private String[] orderStatuses = new String[]{"未发货", "已发货", "作废"};
    /**
     * 1 sends the next chosen date to the start field and any other value sends it to the end
     * field; the click handler sets it before showing the dialog.
     */
    private int dateTarget = 1;
    /**
     * Date text is written as a four-digit year, a two-digit month and a two-digit day, separated
     * by hyphens.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Filled from the customer picker's result, and 0 when that result carries no id extra.
     */
    private Long customerId;
    private DatePickerDialog dateDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.sale_list_search;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public void initViews() {
        tvHead.setText("合同查询");
        tvOrderId.setText("合同号");

        // These rows belong to the shared layout but have no filter on this screen, so they are
        // hidden.
        llSellman.setVisibility(View.GONE);
        llOrderType.setVisibility(View.GONE);
        llCloseStatus.setVisibility(View.GONE);
        tv4.setVisibility(View.GONE);
        tv6.setVisibility(View.GONE);
        tv7.setVisibility(View.GONE);

        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        dateDialog = new DatePickerDialog(this);
        dateDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Starts from the current time and replaces year, month and day; the time of day
                // remains but the format drops it. monthOfYear is zero-based like Calendar.MONTH,
                // so it is set unchanged.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                long timestamp = calendar.getTimeInMillis();
                String datetime = dateFormat.format(new Date(timestamp));
                if (dateTarget == 1) {
                    tvStartTime.setText(datetime);
                } else {
                    tvEndTime.setText(datetime);
                }
            }
        });

    }

    /**
     * which picks the field that receives the confirmed text; only 1, the status field, is
     * handled.
     */
    private void showWheelDialog(String[] items, final int which) {
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(items,
                "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String text, int position) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(String text, int position) {
                dialog.dismiss();
                if (which == 1) {
                    tvOrderStatus.setText(text);
                }
            }

            @Override
            public void onValueChanged(String text, int position) {

            }

            @Override
            public void onRightClick(String text, int position) {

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
        // Only the customer picker's result is handled, with request code 1 as used for the
        // customer field; the name is shown and the id is kept.
        if (requestCode == REQUEST_CODE_CUSTOMER && resultCode == RESULT_OK) {
            tvCustomer.setText(data.getStringExtra("customerName"));
            customerId = data.getLongExtra("customerId", 0);
        }
    }

    @Override
    @OnClick({R.id.img_back, R.id.tv_start_time, R.id.tv_end_time,
            R.id.tv_customer, R.id.tv_order_status, R.id.btn_commit, R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_start_time:
                dateTarget = 1;
                dateDialog.show();
                break;
            case R.id.tv_end_time:
                dateTarget = 2;
                dateDialog.show();
                break;
            case R.id.tv_customer:
                Intent intent = new Intent();
                intent.setClass(this, CompanyListActivity.class);
                // Passes the recent company id read in initViews on to the picker.
                intent.putExtra("companyId", recentCompanyId);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_order_status:
                showWheelDialog(orderStatuses, 1);
                break;
            case R.id.btn_commit:
                // Each value is the current text of its field, not a parsed value; the list screen
                // leaves out a date only when that text equals the placeholder string.
                Intent intent1 = new Intent();
                intent1.putExtra("orderNo", etSellOrderNo.getText().toString());
                intent1.putExtra("orderDateStart", tvStartTime.getText().toString());
                intent1.putExtra("orderDateEnd", tvEndTime.getText().toString());
                intent1.putExtra("customer", tvCustomer.getText().toString());
                intent1.putExtra("status", tvOrderStatus.getText().toString());
                // The list screen reads these extras only when the result is RESULT_OK.
                setResult(RESULT_OK, intent1);
                finish();
                break;
            case R.id.btn_reset:
                // Each field's text is emptied so that its hint shows again.
                etSellOrderNo.setText("");
                etSellOrderNo.setHint("请输入单号查询");
                tvStartTime.setText("");
                tvStartTime.setHint("请选择");
                tvEndTime.setText("");
                tvEndTime.setHint("请选择");
                tvCustomer.setText("");
                tvCustomer.setHint("请选客户");
                tvOrderStatus.setText("");
                tvOrderStatus.setHint("请选状态");
                break;
        }
    }
}
