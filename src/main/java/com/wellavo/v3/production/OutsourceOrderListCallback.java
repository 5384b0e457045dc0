/*
 * Fills the activity's order-number list and its number-to-id map from the outsource order list. A
 * wheel picker can then show the numbers and turn the chosen one back into an id.
 */
package com.wellavo.v3.production;

import com.wellavo.model.ProductionOutsourcelList;
import com.wellavo.network.ResultCallback;

class OutsourceOrderListCallback extends ResultCallback<ProductionOutsourcelList> {
  final productionOutsourceStoreListSearchActivity activity;

  OutsourceOrderListCallback(final productionOutsourceStoreListSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(final ProductionOutsourcelList data) {
    // Nothing is cleared first, so each successful call appends. A repeated order number adds a
    // second list entry, while the map keeps only the id put last.
    for (int i = 0; i < data.getDataResult().size(); ++i) {
      this.activity.orderIdMap.put(data.getDataResult().get(i).getOrderNo(), data.getDataResult().get(i).getOrderId());
      this.activity.orderNoList.add(data.getDataResult().get(i).getOrderNo());
    }
  }
}
