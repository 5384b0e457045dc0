package com.wellavo.v3.purchase;

import com.wellavo.main.R;
import com.wellavo.model.PurchaseDeliverDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

/**
 * Fills PurchaseDeliverDetailActivity's header text views from a fetched delivery detail, then
 * sums the line amounts and passes the lines to goodsAdapter. The status label comes from the
 * activity's own status field rather than the response. The unit summary comes from the activity's
 * numUnits and nums arrays. Money totals are shown only when activity.showAmount is true.
 */
class PurchaseDeliverDetailViewUpdater extends ResultCallback<PurchaseDeliverDetail> {
  final PurchaseDeliverDetailActivity activity;

  PurchaseDeliverDetailViewUpdater(PurchaseDeliverDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(PurchaseDeliverDetail detail) {
    activity.tvSellOrderNo.setText(detail.getStockNo());
    activity.tvContractNum.setText(detail.getOrderNo());
    activity.tvDetailData.setText(detail.getStockDate());
    activity.tvCustomer.setText(detail.getSupplierName());
    activity.tvSellman.setText(detail.getPurchaserName());
    activity.tvDeliveryData.setText(detail.getPayDeadline());
    activity.tvWarehouseName.setText(detail.getWarehouseName());
    // taxType 0 and 1 each get their own label, and any other value, such as 2 or -1, gets the
    // third.
    if (detail.getTaxType() == 0) {
      activity.tvTaxType.setText("不计税");
    } else if (detail.getTaxType() == 1) {
      activity.tvTaxType.setText("应税内含");
    } else {
      activity.tvTaxType.setText("应税外加");
    }
    // Status 0 shows green; every other value shows the second label in red.
    if (activity.status == 0) {
      activity.tvStatus.setText("未进货");
      activity.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_green));
    } else {
      activity.tvStatus.setText("已进货");
      activity.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_red));
    }
    activity.tvCreatorName.setText(detail.getCreatorName());
    activity.tvRemark.setText(detail.getRemark());

    String unitCountStr = "";
    // Each appendAmount result replaces unitCountStr, so the text shows only what the last call
    // returns. nums must have at least as many entries as numUnits.
    for (int i = 0; i < activity.numUnits.length; i++) {
      unitCountStr = activity.appendNumSummary(activity.numUnits[i], activity.nums[i]);
    }
    activity.tvGoodsDetail.setText(detail.getDetails().size() + "种,共" + unitCountStr);

    // Each total is a plain sum over the lines. For example, prices of 100.0 and 50.5 give ￥150.5,
    // with the double printed by string concatenation.
    double moneyTotal = 0;
    for (int i = 0; i < detail.getDetails().size(); i++) {
      moneyTotal += detail.getDetails().get(i).getPrice();
    }
    double noTaxPriceTotal = 0;
    for (int i = 0; i < detail.getDetails().size(); i++) {
      noTaxPriceTotal += detail.getDetails().get(i).getNoTaxPrice();
    }
    double taxPriceTotal = 0;
    for (int i = 0; i < detail.getDetails().size(); i++) {
      taxPriceTotal += detail.getDetails().get(i).getTaxPrice();
    }
    if (activity.showAmount) {
      activity.tvMoneyNum.setText("￥" + moneyTotal);
      activity.tvNoTaxPriceNum.setText("￥" + noTaxPriceTotal);
      activity.tvTaxPriceNum.setText("￥" + taxPriceTotal);
    } else {
      activity.tvMoneyNum.setText("****.*");
      activity.tvNoTaxPriceNum.setText("****.*");
      activity.tvTaxPriceNum.setText("****.*");
    }
    // The rate shown comes from the first line only, and is left unset when there are no lines.
    if (!detail.getDetails().isEmpty()) {
      activity.tvTaxRateNum.setText(detail.getDetails().get(0).getTaxRate() + "%");
    }
    activity.goodsAdapter.setNewData(detail.getDetails());
  }
}
