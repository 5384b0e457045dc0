/*
 * Fills PurchaseDetailActivity's order header from a PurchaseDetail, then sums line prices and
 * passes the lines to goodsAdapter. Status comes from the response's isClosed flag, and the three
 * money totals are always shown in full.
 */
package com.wellavo.v3.purchase;

import com.wellavo.main.R;
import com.wellavo.model.PurchaseDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import java.math.BigDecimal;

class PurchaseDetailCallback extends ResultCallback<PurchaseDetail> {
  final PurchaseDetailActivity activity;

  PurchaseDetailCallback(PurchaseDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(PurchaseDetail detail) {
    activity.tvSellOrderNo.setText(detail.getOrderNo());
    activity.tvContractNum.setText(detail.getContractNo());
    activity.tvDetailData.setText(detail.getOrderDate());
    activity.tvCustomer.setText(detail.getSupplierName());
    activity.tvSellman.setText(detail.getPurchaserName());
    activity.tvDeliveryData.setText(detail.getLeadTime());
    // taxType 0 and 1 get their own labels, and any other value, such as 2 or -1, gets the third.
    if (detail.getTaxType() == 0) {
      activity.tvTaxType.setText("不计税");
    } else if (detail.getTaxType() == 1) {
      activity.tvTaxType.setText("应税内含");
    } else {
      activity.tvTaxType.setText("应税外加");
    }
    // isClosed 0 shows green; every other value counts as closed and shows red.
    if (detail.getIsClosed() == 0) {
      activity.tvStatus.setText("未关闭");
      activity.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_green));
    } else {
      activity.tvStatus.setText("已关闭");
      activity.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_red));
    }
    activity.tvCreatorName.setText(detail.getCreatorName());
    activity.tvRemark.setText(detail.getRemark());
    String allTheUnitCountStr = "";
    // Each appendValue return overwrites allTheUnitCountStr, so only the last call's result is
    // displayed. nums needs at least as many entries as numUnits.
    for (int i = 0; i < activity.numUnits.length; i++) {
      allTheUnitCountStr = activity.buildGoodsDetail(activity.numUnits[i], activity.nums[i]);
    }
    activity.tvGoodsDetail.setText(detail.getDetails().size() + "种,共" + allTheUnitCountStr);
    // The totals are plain sums over the lines. For example, prices of 200.0 and 80.0 display as
    // ￥280.0.
    BigDecimal moneyTotal = BigDecimal.ZERO;
    for (int i = 0; i < detail.getDetails().size(); i++) {
      moneyTotal = moneyTotal.add(BigDecimal.valueOf(detail.getDetails().get(i).getPrice()));
    }
    BigDecimal moneyPriceTotal = BigDecimal.ZERO;
    for (int i = 0; i < detail.getDetails().size(); i++) {
      moneyPriceTotal = moneyPriceTotal.add(BigDecimal.valueOf(detail.getDetails().get(i).getNoTaxPrice()));
    }
    BigDecimal moneyPrice = BigDecimal.ZERO;
    for (int i = 0; i < detail.getDetails().size(); i++) {
      moneyPrice = moneyPrice.add(BigDecimal.valueOf(detail.getDetails().get(i).getTaxPrice()));
    }
    activity.tvMoneyNum.setText("￥" + moneyTotal);
    activity.tvNoTaxPriceNum.setText("￥" + moneyPriceTotal);
    activity.tvTaxPriceNum.setText("￥" + moneyPrice);
    if (!detail.getDetails().isEmpty()) {
      activity.tvTaxRateNum.setText(detail.getDetails().get(0).getTaxRate() + "%");
    }
    activity.goodsAdapter.setNewData(detail.getDetails());
  }
}
