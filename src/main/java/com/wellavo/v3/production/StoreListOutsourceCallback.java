/*
 * Turns an outsourced-process order list into picker data for the store list search screen. Each
 * order number goes into processOrderNames and is stored with its order id in processOrderIdMap.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionOutsourcelList;
import com.wellavo.network.ResultCallback;

class StoreListOutsourceCallback extends ResultCallback<ProductionOutsourcelList> {
    final productionProcessStoreListSearchActivity activity;

    StoreListOutsourceCallback(productionProcessStoreListSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProductionOutsourcelList result) {
        // An empty dataResult adds nothing.
        for (int i = 0; i < result.getDataResult().size(); i++) {
            activity.orderIdMap.put(result.getDataResult().get(i).getOrderNo(), result.getDataResult().get(i).getOrderId());
            activity.orderNames.add(result.getDataResult().get(i).getOrderNo());
        }
    }
}
