/*
 * Shows a company's payment status and lets the user redeem a coupon code for it. onCreate reads
 * the status code, end time and company id from the intent and initViews renders the header,
 * expiry label and status badge from them. The exchange button checks that a code was entered,
 * then sends the company id and code to the server. On success it posts a company REFRESH event
 * for this company and closes the screen.
 */
package com.wellavo.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellavo.event.CompanyEvent;
import com.wellavo.function.CommonUtils;
import com.wellavo.model.CommonResult;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PaymentActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_cdk)
    EditText etCdk;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.ll_pay_offline)
    LinearLayout llPayOffline;
    @BindView(R.id.ll_pay_online)
    LinearLayout llPayOnline;
    @BindView(R.id.ll_pay_record)
    LinearLayout llPayRecord;


    private String endTime;
    long companyId;
    private boolean isPaid = false;
    //0:免费版、1:付费版、2:已逾期
    private int payStatus = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payStatus = getIntent().getIntExtra("payStatus", 0);
        // Only status 1 counts as paid; for example, 2 gives false and takes the overdue branch in
        // initViews.
        isPaid = 1 == payStatus;
        endTime = getIntent().getStringExtra("endTime");
        // A missing companyId extra becomes 0.
        companyId = getIntent().getLongExtra("companyId", 0);
        initViews();
    }

    /**
     * Only fills in the header, the end time and the payment badge from the
     * intent extras; it makes no network call.
     */
    private void initViews() {
        tvHead.setText("付费状态");
        // A null or empty end time clears the label rather than showing the prefix alone.
        tvEndTime.setText(TextUtils.isEmpty(endTime) ? "" : "到期时间:" + endTime);
        if (isPaid) {
            tvPayment.setText("付费版");
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.company_paid);
            // setCompoundDrawables draws a drawable at its own bounds, so they are set to its
            // minimum size first or the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPayment.setCompoundDrawables(drawable, null, null, null);
            tvPayment.setBackground(ResourceUtils.getDrawable(R.drawable.company_paid_bg));
        } else {
            // Any status other than 0 and 1 is shown as overdue, not only 2.
            if (payStatus == 0) {
                tvPayment.setText("免费版");
                tvPayment.setBackground(ResourceUtils.getDrawable(R.drawable.company_free_bg));
            } else {
                tvPayment.setText("已逾期");
                tvPayment.setBackgroundColor(ResourceUtils.getColor(R.color.color_overdue));
            }
            // Free and overdue states share the same left icon and differ only in text and
            // background.
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.company_free);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvPayment.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @OnClick({R.id.ll_back, R.id.btn_exchange, R.id.ll_pay_offline, R.id.ll_pay_online, R.id.ll_pay_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_exchange:
                // The trimmed text is checked, so a code of only spaces is rejected with a toast
                // and no request is made.
                if (getEditTrimmedText(etCdk).length() == 0) {
                    showToast("兑换码不能为空");
                    return;
                }
                redeemCoupon();
                break;
            case R.id.ll_pay_offline:
                break;
            case R.id.ll_pay_online:
                break;
            case R.id.ll_pay_record:
                break;
        }
    }

    private void redeemCoupon() {
        Map<String, Object> params = new HashMap<>();
        // The request body is the JSON form of this map, holding the company id and the trimmed
        // coupon code.
        params.put("companyId", companyId);
        params.put("couponNo", getEditTrimmedText(etCdk));
        config.addPayCoupon(CommonUtils.toJsonRequestBody(params)).enqueue(new ResultCallback<CommonResult>() {
            @Override
            public void onSuccess(CommonResult response) {
                // The event and finish run only on success; other outcomes are left to
                // ResultCallback and the screen stays open.
                EventBus.getDefault().post(new CompanyEvent(CompanyEvent.Type.REFRESH, true, companyId));
                finish();
            }
        });
    }


}
