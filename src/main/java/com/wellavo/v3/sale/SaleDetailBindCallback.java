/*
 * Fills SaleDetailActivity's views from a fetched SaleDetail when the request succeeds. Header
 * fields are copied as text, and three coded fields become fixed labels. The goods summary and
 * money totals are added up over every entry in getDetails(), and the first entry alone decides
 * whether the money area shows a foreign-currency layout or a tax rate. The same detail list is
 * then handed to goodsAdapter.
 */
package com.wellavo.v3.sale;

import com.wellavo.main.R;
import com.wellavo.model.SaleDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

import java.math.BigDecimal;

class SaleDetailBindCallback extends ResultCallback<SaleDetail> {
    final SaleDetailActivity saleDetailActivity;

    SaleDetailBindCallback(SaleDetailActivity instance) {
        this.saleDetailActivity = instance;
    }

    @Override
    public void onSuccess(SaleDetail res) {
        saleDetailActivity.tvSellOrderNo.setText(res.getSellOrderNo());
        saleDetailActivity.tvContractNum.setText(res.getContractNo());
        saleDetailActivity.tvDetailData.setText(res.getOrderDate());
        saleDetailActivity.tvCustomer.setText(res.getCustomerName());
        saleDetailActivity.tvSellman.setText(res.getSellerName());
        saleDetailActivity.tvDeliveryData.setText(res.getLeadTime());
        saleDetailActivity.tvWarehouseName.setText(res.getWarehouseName());
        // Tax types 0 and 1 have their own labels; every other value, including negatives, gets
        // the third label.
        if (res.getTaxType() == 0) {
            saleDetailActivity.tvTaxType.setText("不计税");
        } else if (res.getTaxType() == 1) {
            saleDetailActivity.tvTaxType.setText("应税内含");
        } else {
            saleDetailActivity.tvTaxType.setText("应税外加");
        }
        // Only type 0 shows the first label; any nonzero type shows the second.
        if (res.getType() == 0) {
            saleDetailActivity.tvType.setText("剪样");
        } else {
            saleDetailActivity.tvType.setText("大货");
        }
        // Zero shows the open label in green; any nonzero isClosed value shows the closed label in
        // red.
        if (res.getIsClosed() == 0) {
            saleDetailActivity.tvStatus.setText("未关闭");
            saleDetailActivity.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_green));
        } else {
            saleDetailActivity.tvStatus.setText("已关闭");
            saleDetailActivity.tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_red));
        }
        saleDetailActivity.tvCreatorName.setText(res.getCreatorName());
        saleDetailActivity.tvRemark.setText(res.getRemark());
        String goodsDetail = "";
        // The loop reads nums at the same index as numUnits, so nums must be at least as long as
        // numUnits; goodsDetail holds whatever the last joinNumUnit call returns.
        for (int i = 0; i < saleDetailActivity.numUnits.length; i++) {
            goodsDetail = saleDetailActivity.joinNumUnit(saleDetailActivity.numUnits[i], saleDetailActivity.nums[i]);
        }
        saleDetailActivity.tvGoodsDetail.setText("" + res.getDetails().size() + "种,共" + goodsDetail);
        //订单价格=SUM(明细.价格),未税价=SUM(明细.未税价),税额=SUM(明细.税额),税率默认显示第一笔明细的税率
        BigDecimal sumPrice = BigDecimal.ZERO;
        // Each total is an exact decimal sum, e.g. prices 100.0 and 50.5 give 150.5, shown as
        // ￥150.5; a whole total such as 100 prints as 100.0.
        for (int i = 0; i < res.getDetails().size(); i++) {
            sumPrice = sumPrice.add(new BigDecimal(String.valueOf(res.getDetails().get(i).getPrice())));
        }
        BigDecimal sumNotPrice = BigDecimal.ZERO;
        for (int i = 0; i < res.getDetails().size(); i++) {
            sumNotPrice = sumNotPrice.add(new BigDecimal(String.valueOf(res.getDetails().get(i).getNoTaxPrice())));
        }
        BigDecimal sumTaxPrice = BigDecimal.ZERO;
        for (int i = 0; i < res.getDetails().size(); i++) {
            sumTaxPrice = sumTaxPrice.add(new BigDecimal(String.valueOf(res.getDetails().get(i).getTaxPrice())));
        }
        BigDecimal sumForPrice = BigDecimal.ZERO;
        for (int i = 0; i < res.getDetails().size(); i++) {
            sumForPrice = sumForPrice.add(new BigDecimal(String.valueOf(res.getDetails().get(i).getForeignPrice())));
        }


        // This reads the first detail when there is one; a nonzero foreign
        // price there relabels three captions and puts the $-prefixed foreign total in the
        // tax-rate slot.
        if (!res.getDetails().isEmpty() && res.getDetails().get(0).getForeignPrice() != 0) {
            saleDetailActivity.tvMoney.setText("本位币:");
            saleDetailActivity.tvNoTaxPrice.setText("未税本位币:");
            saleDetailActivity.tvTaxRate.setText("外币:");

            saleDetailActivity.tvMoneyNum.setText("￥" + sumPrice.toPlainString());
            saleDetailActivity.tvNoTaxPriceNum.setText("￥" + sumNotPrice.toPlainString());
            saleDetailActivity.tvTaxPriceNum.setText("￥" + sumTaxPrice.toPlainString());
            saleDetailActivity.tvTaxRateNum.setText("$" + sumForPrice.toPlainString());
        } else {
            saleDetailActivity.tvMoneyNum.setText("￥" + sumPrice.toPlainString());
            saleDetailActivity.tvNoTaxPriceNum.setText("￥" + sumNotPrice.toPlainString());
            saleDetailActivity.tvTaxPriceNum.setText("￥" + sumTaxPrice.toPlainString());
            // Without foreign currency, the slot shows only the first detail's rate with a percent
            // sign, e.g. 13 becomes 13%, even if later details differ; with no details it is blank.
            saleDetailActivity.tvTaxRateNum.setText(res.getDetails().isEmpty() ? "" : res.getDetails().get(0).getTaxRate() + "%");

        }

        saleDetailActivity.goodsAdapter.setNewData(res.getDetails());

    }

}
