/*
 * Fills the payment detail screen once the request for one payment order succeeds. Each field of
 * the returned PaymentDetail is copied straight into a text view held by PaymentDetailActivity.
 * The amount gets a yuan sign and red text, and the numeric type code becomes a payment method
 * label.
 */
package com.wellavo.v3.finance;

import com.wellavo.main.R;
import com.wellavo.model.PaymentDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

class PaymentDetailObserver extends ResultCallback<PaymentDetail> {

    /**
     * The activity whose views are written; its text views must already be bound before a result
     * arrives, since onSuccess writes to them directly.
     */
    final PaymentDetailActivity activity;

    PaymentDetailObserver(PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PaymentDetail result) {
        activity.tvSellOrderNo.setText(result.getOrderNo());
        activity.tvDetailData.setText(result.getOrderDate());
        activity.tvCustomer.setText(result.getSupplierName());
        activity.tvSellman.setText(result.getBuyerName());
        activity.tvTaxType.setText(result.getCompanyAccountName());
        activity.tvType.setText(result.getCompanyAccountNumber());
        // The currency label is always renminbi here, whatever the result holds.
        activity.tvStatus.setText("人民币");
        activity.tvCreatorName.setText(result.getCreatorName());
        activity.tvRemark.setText(result.getRemark());
        //货款总额
        activity.tvWarehouseName.setText("￥" + result.getPayAmount());
        activity.tvWarehouseName.setTextColor(ResourceUtils.getColor(R.color.color_red));
        //收款方式
        if (result.getType() == 1) {
            activity.tvDeliveryData.setText("现金");
        } else if (result.getType() == 2) {
            activity.tvDeliveryData.setText("银行");
        } else {
            activity.tvDeliveryData.setText("网络支付平台");
        }
    }

}
