/*
 * Fills the purchase-return detail screen when the detail request succeeds, writing straight into
 * the activity's views and adapter. Header fields are copied across one to one, and the tax type
 * code is turned into a label. The goods summary is built from the unit and amount arrays the
 * activity already holds, and three money totals are summed over the detail lines. Those totals
 * are shown only when the activity's viewAmount flag allows it, so the flag must be set before
 * this callback runs.
 */
package com.wellavo.v3.purchase;

import com.wellavo.model.PurchaseReturnDetail;
import com.wellavo.network.ResultCallback;

class PurchaseReturnDetailCallback extends ResultCallback<PurchaseReturnDetail> {

    /**
     * Activity whose views and fields this callback writes to.
     */
    final PurchaseReturnDetailActivity activity;

    PurchaseReturnDetailCallback(PurchaseReturnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PurchaseReturnDetail purchaseReturnDetail) {
        //获取单据详情成功
        activity.tvSellOrderNo.setText(purchaseReturnDetail.getReturnNo());
        activity.tvContractNum.setText(purchaseReturnDetail.getStockNo());
        activity.tvDetailData.setText(purchaseReturnDetail.getReturnDate());
        activity.tvCustomer.setText(purchaseReturnDetail.getSupplierName());
        activity.tvSellman.setText(purchaseReturnDetail.getPurchaserName());
        activity.tvWarehouseName.setText(purchaseReturnDetail.getWarehouseName());
        // Only codes 0 and 1 have their own labels; every other value, including any new code,
        // gets the third label.
        if (purchaseReturnDetail.getTaxType() == 0) {
            activity.tvTaxType.setText("不计税");
        } else if (purchaseReturnDetail.getTaxType() == 1) {
            activity.tvTaxType.setText("应税内含");
        } else {
            activity.tvTaxType.setText("应税外加");
        }
        activity.tvCreatorName.setText(purchaseReturnDetail.getCreatorName());
        activity.tvRemark.setText(purchaseReturnDetail.getRemark());

        String goodsDetail = "";
        // numUnits and nums are parallel arrays read at the same index. goodsDetail holds whatever
        // the last appendAmount call returns.
        for (int i = 0; i < activity.numUnits.length; i++) {
            goodsDetail = activity.appendNumSummary(activity.numUnits[i], activity.nums[i]);
        }
        // For example, three detail lines give "3种,共" followed by goodsDetail.
        activity.tvGoodsDetail.setText(purchaseReturnDetail.getDetails().size() + "种,共" + goodsDetail);

        // The three loops sum price, no-tax price and tax price over every line. For example,
        // lines priced 10.5 and 4.5 give 15.0, shown unformatted as "￥15.0" by plain double
        // concatenation.
        double priceNum = 0.00;
        for (int i = 0; i < purchaseReturnDetail.getDetails().size(); i++) {
            priceNum += purchaseReturnDetail.getDetails().get(i).getPrice();
        }

        double noTaxPriceNum = 0.00;
        for (int i = 0; i < purchaseReturnDetail.getDetails().size(); i++) {
            noTaxPriceNum += purchaseReturnDetail.getDetails().get(i).getNoTaxPrice();
        }

        double taxPriceNum = 0.00;
        for (int i = 0; i < purchaseReturnDetail.getDetails().size(); i++) {
            taxPriceNum += purchaseReturnDetail.getDetails().get(i).getTaxPrice();
        }

        // Without the permission, all three money fields show the same mask, so the sums are
        // computed but never displayed.
        if (activity.viewAmount) {
            //有查看金额的权限
            activity.tvMoneyNum.setText("￥" + priceNum);
            activity.tvNoTaxPriceNum.setText("￥" + noTaxPriceNum);
            activity.tvTaxPriceNum.setText("￥" + taxPriceNum);
        } else {
            //无查看金额的权限
            activity.tvMoneyNum.setText("****.*");
            activity.tvNoTaxPriceNum.setText("****.*");
            activity.tvTaxPriceNum.setText("****.*");
        }
        // The rate shown is read from the first detail line only, with a percent sign appended.
        if (!purchaseReturnDetail.getDetails().isEmpty()) {
            activity.tvTaxRateNum.setText(purchaseReturnDetail.getDetails().get(0).getTaxRate() + "%");
        }
        // Hands the full detail list to goodsAdapter.setNewData.
        activity.goodsAdapter.setNewData(purchaseReturnDetail.getDetails());
    }
}
