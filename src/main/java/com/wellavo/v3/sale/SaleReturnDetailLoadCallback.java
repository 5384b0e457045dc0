/*
 * Fills the sale return detail screen from a loaded SaleReturnDetail: the header texts, a tax-type
 * label, a goods summary, four money totals summed over the detail lines, and then the goods list.
 * The totals show only when activity.showAmount is true; otherwise they are masked as "****.*".
 */
package com.wellavo.v3.sale;

import com.wellavo.model.SaleReturnDetail;
import com.wellavo.network.ResultCallback;

class SaleReturnDetailLoadCallback extends ResultCallback<SaleReturnDetail> {

    final SaleReturnDetailActivity activity;

    SaleReturnDetailLoadCallback(SaleReturnDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SaleReturnDetail data) {
        activity.tvSellOrderNo.setText(data.getReturnNo());
        activity.tvContractNum.setText(data.getDeliverNo());
        activity.tvDetailData.setText(data.getReturnDate());
        activity.tvCustomer.setText(data.getCustomerName());
        activity.tvSellman.setText(data.getSellerName());
        activity.tvWarehouseName.setText(data.getWarehouseName());
        // Tax type 0 reads "no tax" and 1 reads "tax included". Every other value, not only 2,
        // falls through to "tax added on top".
        if (data.getTaxType() == 0) {
            activity.tvTaxType.setText("不计税");
        } else if (data.getTaxType() == 1) {
            activity.tvTaxType.setText("应税内含");
        } else {
            activity.tvTaxType.setText("应税外加");
        }
        activity.tvCreatorName.setText(data.getCreatorName());
        activity.tvRemark.setText(data.getRemark());
        String goods = "";
        // The quantity text comes from the activity's parallel numUnits and nums arrays, not from
        // data, so nums needs at least numUnits.length entries.
        for (int i = 0; i < activity.numUnits.length; i++) {
            goods = activity.appendAmount(activity.numUnits[i], activity.nums[i]);
        }
        activity.tvGoodsDetail.setText(data.getDetails().size() + "种" + "," + "共" + goods);
        //金额
        double money = 0;
        // Each total is a plain double sum over all detail lines with no rounding before display.
        // For example, prices 10.5 and 4.25 show as "￥14.75".
        for (int i = 0; i < data.getDetails().size(); i++) {
            money = money + data.getDetails().get(i).getPrice();
        }
        //未税金额
        double noTaxMoney = 0;
        for (int i = 0; i < data.getDetails().size(); i++) {
            noTaxMoney = noTaxMoney + data.getDetails().get(i).getNoTaxPrice();
        }
        //含税金额
        double taxMoney = 0;
        for (int i = 0; i < data.getDetails().size(); i++) {
            taxMoney = taxMoney + data.getDetails().get(i).getTaxPrice();
        }

        //外币
        double foreignPrice = 0;
        for (int i = 0; i < data.getDetails().size(); i++) {
            foreignPrice = foreignPrice + data.getDetails().get(i).getForeignPrice();
        }

        // Only the first detail line is checked, so this read needs at least one detail. A nonzero
        // foreign price relabels the fields as home currency and foreign currency.
        if (data.getDetails().get(0).getForeignPrice() != 0) {
            activity.tvMoney.setText("本位币:");
            activity.tvNoTaxPrice.setText("未税本位币:");
            activity.tvTaxRate.setText("外币:");
            if (activity.showAmount) {
                activity.tvMoneyNum.setText("￥" + money);
                activity.tvNoTaxPriceNum.setText("￥" + noTaxMoney);
                activity.tvTaxPriceNum.setText("￥" + taxMoney);
                activity.tvTaxRateNum.setText("$" + foreignPrice);
            } else {
                activity.tvMoneyNum.setText("****.*");
                activity.tvNoTaxPriceNum.setText("****.*");
                activity.tvTaxPriceNum.setText("****.*");
                activity.tvTaxRateNum.setText("****.*");
            }
        } else {
            if (activity.showAmount) {
                activity.tvMoneyNum.setText("￥" + money);
                activity.tvNoTaxPriceNum.setText("￥" + noTaxMoney);
                activity.tvTaxPriceNum.setText("￥" + taxMoney);
                // In this branch the first line's tax rate is shown unmasked, whether or not
                // amounts may be viewed.
                activity.tvTaxRateNum.setText(data.getDetails().get(0).getTaxRate() + "%");
            } else {
                activity.tvMoneyNum.setText("****.*");
                activity.tvNoTaxPriceNum.setText("****.*");
                activity.tvTaxPriceNum.setText("****.*");
                activity.tvTaxRateNum.setText(data.getDetails().get(0).getTaxRate() + "%");
            }
        }

        // The detail lines are handed to goodsAdapter.setNewData only after every header view has been set.
        activity.goodsAdapter.setNewData(data.getDetails());

    }

}
