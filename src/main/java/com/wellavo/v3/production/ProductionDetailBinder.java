/*
 * Fills a productionInstructListDetailActivity with a ProductionInstructDetail. bind copies header
 * text into the activity's views, turns numeric status and tax codes into fixed labels, sums
 * sample quantities through the activity and hands the sample list to its goods adapter. The
 * binder holds no state of its own, and every result is written into the activity it was built
 * with, including productionStatus, detailBeans and detail.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionInstructDetail;
import com.wellavo.network.ResultCallback;

/**
 * Bind production detail to views.
 */
class ProductionDetailBinder extends ResultCallback<ProductionInstructDetail> {
    final productionInstructListDetailActivity activity;

    ProductionDetailBinder(productionInstructListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProductionInstructDetail detail) {
        activity.initGoodsList(detail.getOrderNo(), detail.getOrderDate());
        activity.tvOrderNo.setText(detail.getOrderNo());
        activity.tvOrderDate.setText(detail.getOrderDate());
        // The customer name appears only when the activity's contactCustomer flag is true;
        // otherwise a fixed mask is shown.
        if (activity.isContactCustomer) {
            activity.tvCustomerName.setText(detail.getCustomerName());
        } else {
            activity.tvCustomerName.setText("******");
        }
        activity.tvSellOrderNo.setText(detail.getSellOrderNo());
        activity.tvWarehouseName.setText(detail.getWarehouseName());
        // Item number, width, weight, specification and the unit used below all come from the
        // first sample, so samples must hold at least one entry or get(0) throws.
        activity.tvItemNo.setText(detail.getSamples().get(0).getItemNo());
        activity.tvWidth.setText(detail.getSamples().get(0).getWidth());
        activity.tvWeight.setText(detail.getSamples().get(0).getWeight());
        activity.tvSpecification.setText(detail.getSamples().get(0).getSpecification());
        activity.tvOthers.setText(detail.getOthers());
        activity.tvLightSource.setText(detail.getLightSource());
        activity.tvPreStartDate.setText(detail.getPreStartDate());
        activity.tvLeadTime.setText(detail.getLeadTime());

        // Codes outside 0 to 3 leave tvStatus unchanged, and an unknown tax code likewise leaves
        // tvTaxType alone; status 3 also relabels completeText.
        activity.productionStatus = detail.getStatus();
        switch (detail.getStatus()) {
            case 0:
                activity.tvStatus.setText("未发放");
                break;
            case 1:
                activity.tvStatus.setText("已发放");
                break;
            case 2:
                activity.tvStatus.setText("生产中");
                break;
            case 3:
                activity.tvStatus.setText("已完工");
                break;
        }

        if (detail.getStatus() == 3) {
            activity.tvComplete.setText("反完工");
        }

        switch (detail.getTaxType()) {
            case 0:
                activity.tvTaxType.setText("不计税");
                break;
            case 1:
                activity.tvTaxType.setText("应税内含");
                break;
            case 2:
                activity.tvTaxType.setText("应税外加");
                break;
        }

        activity.tvManagerName.setText(detail.getManagerName());
        activity.tvCreatorName.setText(detail.getCreatorName());
        activity.tvRemark.setText(detail.getProcessRequirement());

        double total = 0;
        // Reset first so accumulateTotal, called once per sample with its processNum, starts from
        // zero; the local total keeps only the last returned value. With two samples, a last value
        // of 30.0 and unit kg, the text reads 2种,共30.0kg.
        activity.totalProcessNum = 0;
        for (int i = 0; i < detail.getSamples().size(); i++) {
            total = activity.addProcessNum(detail.getSamples().get(i).getProcessNum());
        }
        activity.tvGoodsDetail.setText(
                detail.getSamples().size() + "种,共" + total + detail.getSamples().get(0).getNumUnit());
        activity.sampleList = detail.getSamples();
        activity.instructDetail = detail;
        activity.goodsAdapter.setNewData(detail.getSamples());
    }
}
