/*
 * Collects filters for the payment list and hands them back to the caller as result extras when
 * the commit button is pressed. Dates come from one shared date picker, and dateType chooses which
 * field it fills. The supplier comes back from CompanyListActivity under request code 1. The
 * purchaser is picked from a wheel of company user names fetched in onResume. The picked ids live
 * in the boxed fields sellerId and customerId, which stay null until chosen and go back to null on
 * reset.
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

public class PaymentListSearchActivity extends BaseActivity {
    private static final int START_DATE_TYPE = 1;
    private static final int END_DATE_TYPE = 2;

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
    @BindView(R.id.tv_customer1)
    TextView tvCustomer1;
    @BindView(R.id.tv_customer_id)
    TextView tvCustomerId;
    @BindView(R.id.tv_sellman)
    TextView tvSellman;
    @BindView(R.id.tv_sellman1)
    TextView tvSellman1;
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
     * Set by the date-field click just before the dialog opens; the shared listener reads it to
     * decide which field gets the date.
     */
    int dateType = START_DATE_TYPE;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Keyed by display name, so two users with the same name both map to whichever was added last,
     * while sellerNames keeps both entries.
     */
    HashMap<String, Long> sellerIds = new HashMap<>();
    List<String> sellerNames = new ArrayList<>();
    private DatePickerDialog datePickerDialog;
    /**
     * Boxed so that null can mean not chosen; both are put into the result intent as they are.
     */
    Long sellerId, customerId;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but loadSellers only sends a request while the name list is empty.
        loadSellers();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only sets up labels, visibility and the date picker.
        initViews();
    }

    public void initViews() {
        //单头
        tvHead.setText("付款单查询");
        //单号
        tvOrderId.setText("付款单号");
        //客户键名
        tvCustomer1.setText("供应商");
        //业务员键名
        tvSellman1.setText("采购员");
        //客户键值
        tvCustomer.setHint("请选供应商");
        //业务员键值
        tvSellman.setHint("请选采购员");

        // The layout carries status, type and close rows that this search does not use.
        llOrderStatus.setVisibility(View.GONE);
        llOrderType.setVisibility(View.GONE);
        llCloseStatus.setVisibility(View.GONE);
        tv_5.setVisibility(View.GONE);
        tv_6.setVisibility(View.GONE);
        tv_7.setVisibility(View.GONE);
        recentCompanyId = AppPreferences.getLong("mRecentCompanyId");
        datePickerDialog = new DatePickerDialog(this);
        datePickerDialog.setListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Starts from the current time and replaces only year, month and day; the picker's
                // month is zero-based, so month 0 formats as "01".
                Calendar _calendar = Calendar.getInstance();
                _calendar.set(Calendar.YEAR, year);
                _calendar.set(Calendar.MONTH, month);
                _calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                long time = _calendar.getTimeInMillis();
                String text = dateFormat.format(new Date(time));
                if (dateType == START_DATE_TYPE) {
                    tvStartTime.setText(text);
                } else {
                    tvEndTime.setText(text);
                }
            }
        });
    }

    private void loadSellers() {
        // Once a response has filled the list, no further request is made; an empty response
        // leaves the list empty, so the next resume asks again.
        if (sellerNames.size() <= 0) {
            Call<CompanyUsers> call = config.searchCompanyUsers(recentCompanyId, 1, 50, "");
            call.enqueue(new ResultCallback<CompanyUsers>() {
                @Override
                public void onSuccess(CompanyUsers companyUsers) {
                    for (int i = 0; i < companyUsers.getCompanyUsers().size(); i++) {
                        sellerIds.put(companyUsers.getCompanyUsers().get(i).getName(), companyUsers.getCompanyUsers().get(i).getUserId());
                        sellerNames.add(companyUsers.getCompanyUsers().get(i).getName());
                    }
                }
            });
            addCall(call);
        }
    }

    private void showSellerPicker() {
        // The wheel shows names in response order, and the confirmed name is mapped back to an id
        // through sellerIds.
        final WheelDialogFragment dialog = WheelDialogFragment.newInstance(sellerNames.toArray(new String[sellerNames.size()]), "取消", "", true, true, false);
        dialog.setOnWheelSelectListener(new WheelDialogFragment.OnWheelSelectListener() {
            @Override
            public void onCancel(String leftStr, int position) {
                dialog.dismiss();
            }

            @Override
            public void onRightClick(String rightStr, int position) {
                // Cancel and the right button only dismiss, leaving the earlier choice in place.
                dialog.dismiss();
            }

            @Override
            public void onValueChanged(String stringStr, int position) {

            }

            @Override
            public void onConfirm(String stringStr, int position) {
                dialog.dismiss();
                tvSellman.setText(stringStr);
                sellerId = sellerIds.get(stringStr);
            }
        });
        showWheelDialog(dialog);
    }

    private void showWheelDialog(WheelDialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when the supplier field opens CompanyListActivity; a
        // cancelled result keeps the previous supplier.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                tvCustomer.setText(data.getStringExtra("customerName"));
                // A result without this extra sets customerId to 0.
                customerId = data.getLongExtra("customerId", 0);
            }
        }
    }

    @Override
    @OnClick({R.id.img_back, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_customer, R.id.tv_sellman, R.id.btn_commit, R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back://退出
                finish();
                break;
            case R.id.tv_start_time://起始时间
                dateType = START_DATE_TYPE;
                datePickerDialog.show();
                break;
            case R.id.tv_end_time://结束时间
                dateType = END_DATE_TYPE;
                datePickerDialog.show();
                break;
            case R.id.tv_customer://供应商
                Intent intent = new Intent();
                intent.setClass(this, CompanyListActivity.class);
                // The picker receives the current company id and a nature value of 1, and its
                // answer is read in onActivityResult.
                intent.putExtra("companyId", recentCompanyId);
                intent.putExtra("nature", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_sellman://采购员
                // Taps are ignored until loadSellers has received names.
                if (sellerNames.size() > 0) {
                    showSellerPicker();
                }
                break;
            case R.id.btn_commit:
                // Unset dates are sent as empty strings and unchosen ids as null.
                Intent _intent = new Intent();
                _intent.putExtra("orderNo", etSellOrderNo.getText().toString());
                _intent.putExtra("orderDateStart", tvStartTime.getText().toString());
                _intent.putExtra("orderDateEnd", tvEndTime.getText().toString());
                _intent.putExtra("customerId", customerId);
                _intent.putExtra("sellerId", sellerId);
                setResult(RESULT_OK, _intent);
                finish();
                break;
            case R.id.btn_reset:
                etSellOrderNo.setText("");
                etSellOrderNo.setHint("请输入单号查询");
                tvStartTime.setText("");
                tvStartTime.setHint("请选择");
                tvEndTime.setText("");
                tvEndTime.setHint("请选择");
                tvCustomer.setText("");
                tvCustomer.setHint("请选供应商");
                // Reset clears both the text and the stored ids but neither closes the screen nor
                // sends a result.
                customerId = null;
                tvSellman.setText("");
                tvSellman.setHint("请选采购员");
                sellerId = null;
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sale_list_search;
    }
}
