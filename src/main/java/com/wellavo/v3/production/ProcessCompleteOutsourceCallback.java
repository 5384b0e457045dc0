/*
 * Turns an outsourced-process order list into picker data for the process-complete search screen.
 * Each order number is appended to productionStateNames and stored with its order id in
 * productionStateIds.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionOutsourcelList;
import com.wellavo.network.ResultCallback;

/**
 * 委外工序
 */
class ProcessCompleteOutsourceCallback extends ResultCallback<ProductionOutsourcelList> {
    final productionProcessCompleteListSearchActivity activity;

    ProcessCompleteOutsourceCallback(productionProcessCompleteListSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProductionOutsourcelList result) {
        // An empty dataResult adds nothing to either collection.
        for (int i = 0; i < result.getDataResult().size(); i++) {
            activity.outsourceOrderIds.put(result.getDataResult().get(i).getOrderNo(), result.getDataResult().get(i).getOrderId());
            activity.outsourceOrderNames.add(result.getDataResult().get(i).getOrderNo());
        }
    }
}
