/*
 * Fills the store detail screen from the fetched store order: header texts, a goods summary line
 * and the goods list.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionStoreDetail;
import com.wellavo.network.ResultCallback;

class StoreDetailCallback extends ResultCallback<ProductionStoreDetail> {
    final productionProcessStoreDetailActivity activity;

    StoreDetailCallback(productionProcessStoreDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProductionStoreDetail result) {
        activity.tvOrderNo.setText(result.getOrderNo());
        activity.tvOrderDate.setText(result.getOrderDate());
        activity.tvProcessor.setText(result.getProcessorName());
        // Shows only the first process order; a stock-in without one (null or empty) shows none.
        activity.tvProcessOrder.setText(result.getProcessOrders() == null || result.getProcessOrders().isEmpty() ? "" : result.getProcessOrders().get(0).getProcessOrderNo());
        activity.tvManager.setText(result.getWarehouseName());
        activity.tvCreatorName.setText(result.getCreatorName());
        activity.tvRemark.setText(result.getRemark());
        // Reset first because addAmount adds onto this total across loads.
        activity.totalStoreNum = 0;
        double totalMoney = 0;
        // addAmount accumulates into totalAmount and returns the running total
        for (int i = 0; i < result.getSamples().size(); i++) {
            totalMoney = activity.accumulateStoreNum(result.getSamples().get(i).getStoreNum());
        }
        // Example: two samples with storeNum 3 and 4 and unit m read "2种,共7.0m", since totalMoney
        // is a double. The unit comes from the first sample; an empty sample list shows no unit.
        activity.tvGoodsDetail.setText(result.getSamples().size() + "种,共" + totalMoney + (result.getSamples().isEmpty() ? "" : result.getSamples().get(0).getNumUnit()));
        activity.adapter.setNewData(result.getSamples());
    }
}
