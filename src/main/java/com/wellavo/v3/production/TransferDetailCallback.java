/*
 * Fills the transfer detail screen from the server result: the header text fields, a summary line
 * with count, total and unit, and the row list that the row-click and submit listeners index into.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionTransferDetail;
import com.wellavo.network.ResultCallback;

class TransferDetailCallback extends ResultCallback<ProductionTransferDetail> {
    final productionProcessTransferDetailActivity activity;

    TransferDetailCallback(productionProcessTransferDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProductionTransferDetail result) {
        activity.detail = result;
        activity.tvOrderNo.setText(result.getOrderNo());
        activity.tvOrderDate.setText(result.getOrderDate());
        activity.tvProcessor.setText(result.getProcessorName());
        activity.tvProcessOrder.setText(result.getProcessOrderNo());
        activity.tvProcessName.setText(result.getProcessName());
        activity.tvNextProcess.setText(result.getNextProcessName());
        activity.tvNextProcessOrder.setText(result.getNextProcessOrderNo());
        activity.tvManager.setText(result.getManagerName());
        activity.tvCreatorName.setText(result.getCreatorName());
        activity.tvRemark.setText(result.getRemark());
        // activity.totalNum is zeroed before the loop, and the local total ends up holding the value
        // returned by the last addTotal call.
        activity.totalNum = 0;
        double total = 0;
        for (int i = 0; i < result.getSamples().size(); i++) {
            total = activity.addTotal(result.getSamples().get(i).getTransferNum());
        }
        // The summary reads count, then total, then unit; for example, 3 rows whose last addTotal
        // returns 120.5, with unit m, give 3种,共120.5m. The unit is taken from the first row.
        activity.tvGoodsDetail.setText(result.getSamples().size() + "种,共" + total + result.getSamples().get(0).getNumUnit());
        // transferIndex from a row tap is used as an index into this list, so the list is set to
        // the same samples shown in the rows.
        activity.detailBeans = result.getSamples();
        activity.adapter.setNewData(result.getSamples());
    }
}
