/*
 * Fills the search activity's order picker data from an outsource list response: each result's
 * order number is appended to customerNames and mapped to its order id in customerIds.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionOutsourcelList;
import com.wellavo.network.ResultCallback;

class OutsourceOrderCallback extends ResultCallback<ProductionOutsourcelList> {

    final productionMaterialListSearchActivity activity;

    OutsourceOrderCallback(productionMaterialListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ProductionOutsourcelList data) {
        for (int i = 0; i < data.getDataResult().size(); i++) {
            // A repeated order number overwrites its id in the map but is still appended to the
            // names list again.
            activity.orderIdMap.put(data.getDataResult().get(i).getOrderNo(), data.getDataResult().get(i).getOrderId());
            activity.orderNoList.add(data.getDataResult().get(i).getOrderNo());
        }
    }

}
