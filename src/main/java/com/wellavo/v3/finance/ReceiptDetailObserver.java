/*
 * Fills the receipt detail screen once the request for one receipt order succeeds. Each field of
 * the returned ReceiptDetail is copied into a text view held by ReceiptDetailActivity. The
 * currency name picks the symbol put before the red amount, and the numeric type code becomes a
 * payment method label.
 */
package com.wellavo.v3.finance;

import com.wellavo.main.R;
import com.wellavo.model.ReceiptDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

class ReceiptDetailObserver extends ResultCallback<ReceiptDetail> {

    final ReceiptDetailActivity activity;

    ReceiptDetailObserver(ReceiptDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ReceiptDetail result) {
        activity.tvSellOrderNo.setText(result.getOrderNo());
        activity.tvDetailData.setText(result.getOrderDate());
        activity.tvCustomer.setText(result.getCustomerName());
        activity.tvSellman.setText(result.getSellerName());
        activity.tvTaxType.setText(result.getCompanyAccountName());
        activity.tvType.setText(result.getCompanyAccountNumber());
        // Unlike the payment screen, the currency label comes from the result, and the same value
        // decides the amount's symbol below.
        activity.tvStatus.setText(result.getCurrencyName());
        activity.tvCreatorName.setText(result.getCreatorName());
        activity.tvRemark.setText(result.getRemark());

        //货款总额
        if (result.getCurrencyName().equals("人民币")) {
            activity.tvWarehouseName.setText("￥" + result.getReceiptAmount());
        } else {
            // For example, an amount of 200 in any non-renminbi currency shows as "$200".
            activity.tvWarehouseName.setText("$" + result.getReceiptAmount());
        }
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
