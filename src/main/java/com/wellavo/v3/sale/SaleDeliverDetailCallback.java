/*
 * Populates the delivery detail screen from one SaleDeliverDetail response. Header text comes
 * first; coded tax type, order type and status are then turned into labels. Money totals are
 * summed over all detail lines, and the goods list is handed to the adapter last. Unit totals come
 * from the activity's numUnits and nums arrays rather than the response. The showAmount flag
 * decides whether money is printed or masked.
 */
package com.wellavo.v3.sale;

import com.wellavo.main.R;
import com.wellavo.model.SaleDeliverDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

/**
 * 销售发货详情列表数据请求
 */
class SaleDeliverDetailCallback extends ResultCallback<SaleDeliverDetail> {
    final SaleDeliverDetailActivity activity;

    SaleDeliverDetailCallback(SaleDeliverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SaleDeliverDetail data) {
        activity.tvSellOrderNo.setText(data.getDeliverNo());
        activity.tvContractNum.setText(data.getSellOrderNo());
        activity.tvDetailData.setText(data.getDeliverDate());
        activity.tvCustomer.setText(data.getCustomerName());
        activity.tvSellman.setText(data.getSellerName());
        activity.tvDeliveryData.setText(data.getPayDeadline());
        activity.tvWarehouseName.setText(data.getWarehouseName());
        // Tax type 0 is untaxed and 1 is tax-included; every other value, not just 2, shows
        // tax-added.
        if (data.getTaxType() == 0) {
            activity.tvTaxType.setText("不计税");
        } else if (data.getTaxType() == 1) {
            activity.tvTaxType.setText("应税内含");
        } else {
            activity.tvTaxType.setText("应税外加");
        }
        // Only type 0 is a cut sample; any other value is shown as bulk goods.
        if (data.getType() == 0) {
            activity.tvType.setText("剪样");
        } else {
            activity.tvType.setText("大货");
        }
        // Status 0 reads undelivered in green; any non-zero status reads delivered in red.
        if (data.getStatus() == 0) {
            activity.tvStatus.setText("未发货");
            activity.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_green));
        } else {
            activity.tvStatus.setText("已发货");
            activity.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_red));
        }
        activity.tvCreatorName.setText(data.getCreatorName());
        activity.tvRemark.setText(data.getRemark());

        //订货信息总数
        String num = "";
        // numUnits and nums are parallel arrays walked by the length of numUnits, so nums must be
        // at least as long. num keeps the string returned by the final appendAmount call.
        for (int j = 0; j < activity.numUnits.length; j++) {
            num = activity.appendNumUnit(activity.numUnits[j], activity.nums[j]);
        }
        //订货信息-商品详情
        activity.tvGoodsDetail.setText(data.getDetails().size() + "种," + "共" + num);
        //合计：货款、未税本位币、税额
        double totalPrice = 0;
        // Each total is a plain double sum over the detail lines, so no lines give 0.0, and prices
        // 10.5 and 20.0 print as ￥30.5. Binary rounding can show long tails such as
        // 0.30000000000000004.
        for (int i = 0; i < data.getDetails().size(); i++) {
            totalPrice += data.getDetails().get(i).getPrice();
        }
        double totalNoTaxPrice = 0;
        for (int i = 0; i < data.getDetails().size(); i++) {
            totalNoTaxPrice += data.getDetails().get(i).getNoTaxPrice();
        }
        double totalTaxPrice = 0;
        for (int i = 0; i < data.getDetails().size(); i++) {
            totalTaxPrice += data.getDetails().get(i).getTaxPrice();
        }
        double totalForeignPrice = 0;
        for (int i = 0; i < data.getDetails().size(); i++) {
            totalForeignPrice += data.getDetails().get(i).getForeignPrice();
        }

        // The first detail line alone decides the layout for the whole order. A non-zero foreign
        // price relabels the fields and puts the foreign total with $ in the fourth slot. Zero
        // keeps the labels and shows the first line's tax rate there instead.
        if (!data.getDetails().isEmpty() && data.getDetails().get(0).getForeignPrice() != 0) {
            //重新命名
            activity.tvMoney.setText("本位币:");
            activity.tvNoTaxPrice.setText("未税本位币:");
            activity.tvTaxRate.setText("外币:");

            if (activity.viewAmount) {
                //合计
                activity.tvMoneyNum.setText("￥" + totalPrice);
                activity.tvNoTaxPriceNum.setText("￥" + totalNoTaxPrice);
                activity.tvTaxPriceNum.setText("￥" + totalTaxPrice);
                activity.tvTaxRateNum.setText("$" + totalForeignPrice);
            } else {
                // When amounts are hidden, all four values are masked here, including the foreign
                // total.
                activity.tvMoneyNum.setText("****.*");
                activity.tvNoTaxPriceNum.setText("****.*");
                activity.tvTaxPriceNum.setText("****.*");
                activity.tvTaxRateNum.setText("****.*");
            }
        } else {
            if (activity.viewAmount) {
                //合计
                activity.tvMoneyNum.setText("￥" + totalPrice);
                activity.tvNoTaxPriceNum.setText("￥" + totalNoTaxPrice);
                activity.tvTaxPriceNum.setText("￥" + totalTaxPrice);
                activity.tvTaxRateNum.setText(data.getDetails().isEmpty() ? "" : data.getDetails().get(0).getTaxRate() + "%");
            } else {
                activity.tvMoneyNum.setText("****.*");
                activity.tvNoTaxPriceNum.setText("****.*");
                activity.tvTaxPriceNum.setText("****.*");
                // The tax rate stays visible even when amounts are hidden.
                activity.tvTaxRateNum.setText(data.getDetails().isEmpty() ? "" : data.getDetails().get(0).getTaxRate() + "%");
            }
        }

        //商品列表
        activity.goodsAdapter.setNewData(data.getDetails());
    }
}
