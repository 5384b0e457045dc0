/*
 * Fills the sell-order picker data: for each returned sell order, the order number is added to
 * sellOrderNames and mapped to its order id in sellOrderIdMap.
 */
package com.wellavo.v3.production;

import com.wellavo.model.SaleList;
import com.wellavo.network.ResultCallback;

class SaleListCallback extends ResultCallback<SaleList> {
    final productionProcessTransferListSearchActivity activity;

    SaleListCallback(productionProcessTransferListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SaleList result) {
        for (int i = 0; i < result.getSellOrders().size(); i++) {
            // The map is keyed by the displayed order number, so a name picked from the list
            // resolves to its id.
            activity.sellOrderIdMap.put(result.getSellOrders().get(i).getOrderNo(), result.getSellOrders().get(i).getOrderId());
            activity.sellOrderNames.add(result.getSellOrders().get(i).getOrderNo());
        }
    }
}
