/*
 * Loads the detail response into productionMaterialDetailActivity. It keeps the whole object in
 * detail, fills the header text views and rebuilds the quantity summary. It also stores samples
 * for the item click and stock check listeners before passing them to adapter.setNewData.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionMaterialDetail;
import com.wellavo.network.ResultCallback;

class ProductionMaterialDetailCallback extends ResultCallback<ProductionMaterialDetail> {
        private final productionMaterialDetailActivity activity;

        ProductionMaterialDetailCallback(productionMaterialDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(ProductionMaterialDetail productionMaterialDetail) {
            activity.detail = productionMaterialDetail;
            activity.tvOrderNo.setText(productionMaterialDetail.getOrderNo());
            activity.tvOrderDate.setText(productionMaterialDetail.getOrderDate());
            activity.tvProcessor.setText(productionMaterialDetail.getProcessorName());
            activity.tvProcessOrder.setText(productionMaterialDetail.getProcessOrderNo());
            activity.tvProcessName.setText(productionMaterialDetail.getProcessName());
            activity.tvManager.setText(productionMaterialDetail.getWarehouseName());
            activity.tvCreatorName.setText(productionMaterialDetail.getCreatorName());
            activity.tvRemark.setText(productionMaterialDetail.getRemark());

            // totalNum is zeroed before the loop, and total ends as whatever the last addToTotal
            // call returns, so the summary relies on that return value.
            activity.totalNum = 0;
            double total = 0;
            for (int i = 0; i < productionMaterialDetail.getSamples().size(); i++) {
                total = activity.accumulateNum(productionMaterialDetail.getSamples().get(i).getNum());
            }

            activity.samples =productionMaterialDetail.getSamples();
            // The summary is the count, then 种,共, the total and the first sample's unit: 3 samples
            // with a total of 120.5 and unit m give 3种,共120.5m.
            activity.tvGoodsDetail.setText(productionMaterialDetail.getSamples().size()+"种,共"
                    + total
                    + (productionMaterialDetail.getSamples().isEmpty() ? "" : productionMaterialDetail.getSamples().get(0).getNumUnit()));

            activity.adapter.setNewData(productionMaterialDetail.getSamples());
        }
    }
