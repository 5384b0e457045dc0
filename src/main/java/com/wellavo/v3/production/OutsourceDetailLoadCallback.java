/*
 * Applies a loaded outsource order detail to the detail activity: it first derives the
 * completeVisible and loaded flags from submitEnabled and transferVisible (set by the company
 * settings callback), then fills the header views, the status label and the goods summary, and
 * finally hands the samples to the adapter. Those flags, and selected from the authority callback,
 * only take effect if they were set before this runs.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionOutsourceDetail;
import com.wellavo.network.ResultCallback;

class OutsourceDetailLoadCallback extends ResultCallback<ProductionOutsourceDetail> {

    final productionOutsourceListDetailActivity activity;

    OutsourceDetailLoadCallback(productionOutsourceListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProductionOutsourceDetail data) {
        // detail is kept because the row click handler later reads processSequence,
        // lastMergeProcess and the transfer totals from it.
        activity.orderDetail = data;
        activity.readOnly = false;
        activity.isLastProcess = false;
        // completeVisible is true when submitEnabled is set and transferVisible is not, or when
        // productionStatus is 0 or 3; e.g. status 2 with transferVisible set leaves it false.
        if (activity.hasProduction && !activity.hasDocumentary) {
            activity.readOnly = true;
        }
        if (data.getProductionStatus() == 0 || data.getProductionStatus() == 3) {
            activity.readOnly = true;
        }
        // nextProcessId 0 marks the last process; loaded then blocks transfers in the row handler.
        if (data.getNextProcessId() == 0) {
            activity.isLastProcess = true;
        }
        activity.setupGoodsList(data.getOrderNo(), data.getOrderDate(), activity.readOnly, activity.isLastProcess);
        activity.sampleId = data.getSamples().get(0).getSampleId();
        activity.tvOrderNo.setText(data.getOrderNo());
        activity.tvOrderDate.setText(data.getOrderDate());
        // Without the contact_customer right the customer name is masked.
        if (activity.hasContactCustomerRight)
            activity.tvCustomerName.setText(data.getCustomerName());
        else
            activity.tvCustomerName.setText("******");
        activity.tvInstructOrderNo.setText(data.getInstructOrderNo());
        activity.tvProcessorName.setText(data.getProcessorName());
        activity.tvWidth.setText(data.getSamples().get(0).getWidth());
        activity.tvWeight.setText(data.getSamples().get(0).getWeight());
        activity.tvSpecification.setText(data.getSamples().get(0).getSpecification());
        activity.tvOthers.setText(data.getOthers());
        activity.tvLightSource.setText(data.getLightSource());
        activity.tvPreStartDate.setText(data.getPreStartDate());
        activity.tvLeadTime.setText(data.getLeadTime());
        activity.tvProcessName.setText(activity.processName);
        /*状态*/
        activity.productionStatus = data.getStatus();
        switch (data.getStatus()) {
            case 0: {
                activity.tvStatus.setText("未发放");
                break;
            }
            case 1: {
                activity.tvStatus.setText("已发放");
                break;
            }
            case 2: {
                activity.tvStatus.setText("生产中");
                break;
            }
            case 3: {
                activity.tvStatus.setText("已完工");
                break;
            }
        }
        // Only status 3 changes the toggle label; any other status leaves its current text.
        if (data.getStatus() == 3) {
            activity.completeButton.setText("反完工");
        }
        activity.tvManagerName.setText(data.getManagerName());
        activity.tvCreatorName.setText(data.getCreatorName());
        activity.tvRemark.setText(data.getProcessRequirement());
        double total = 0.0;
        // totalAmount is reset before each processNum goes to addTotal, and total keeps what the
        // last call returns, which the summary shows after the sample count and before the first
        // sample's unit.
        activity.totalProcessNum = 0.0;
        for (int i = 0; i < data.getSamples().size(); i++) {
            total = activity.addProcessNum(data.getSamples().get(i).getProcessNum());
        }
        activity.tvGoodsDetail.setText(data.getSamples().size() + "种,共" + total + data.getSamples().get(0).getNumUnit());
        /*商品列表*/
        activity.details = data.getSamples();
        activity.goodsAdapter.setNewData(data.getSamples());

    }
}
