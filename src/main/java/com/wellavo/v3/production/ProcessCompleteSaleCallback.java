/*
 * Turns a sales order list into picker data for the process-complete search screen. Each order
 * number goes into sellOrderNames, and its order id is stored under that number in sellOrderIds.
 */
package com.wellavo.v3.production;

import com.wellavo.model.SaleList;
import com.wellavo.network.ResultCallback;

/**
 *  销售订单
 */
class ProcessCompleteSaleCallback extends ResultCallback<SaleList> {
    final productionProcessCompleteListSearchActivity activity;

    ProcessCompleteSaleCallback(productionProcessCompleteListSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(SaleList result) {
        // Nothing is cleared first, so earlier contents stay.
        for (int i = 0; i < result.getSellOrders().size(); i++) {
            activity.sellOrderIds.put(result.getSellOrders().get(i).getOrderNo(), result.getSellOrders().get(i).getOrderId());
            activity.sellOrderNames.add(result.getSellOrders().get(i).getOrderNo());
        }
    }
}
