/*
 * Fills the activity's picker data for process orders: each row's order number is added to
 * productionStateNames and mapped to its order id in productionStateIdMap.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionOutsourcelList;
import com.wellavo.network.ResultCallback;

class OutsourcelListCallback extends ResultCallback<ProductionOutsourcelList> {
    final productionProcessTransferListSearchActivity activity;

    OutsourcelListCallback(productionProcessTransferListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProductionOutsourcelList result) {
        for (int i = 0; i < result.getDataResult().size(); i++) {
            // The name list and the id map are filled together, so a picked name can be looked up
            // to get its id.
            activity.outsourceOrderIdMap.put(result.getDataResult().get(i).getOrderNo(), result.getDataResult().get(i).getOrderId());
            activity.outsourceOrderNames.add(result.getDataResult().get(i).getOrderNo());
        }
    }
}
