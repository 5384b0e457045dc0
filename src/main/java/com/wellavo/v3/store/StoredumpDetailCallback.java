/*
 * Fills the detail header from the first record of a StoreDumpDetail response and builds the goods
 * summary line. It then passes the whole record list to goodsAdapter.setNewData().
 */
package com.wellavo.v3.store;

import com.wellavo.model.StoreDumpDetail;
import com.wellavo.network.ResultCallback;

class StoredumpDetailCallback extends ResultCallback<StoreDumpDetail> {
  private final StoredumpDetailActivity activity;

  StoredumpDetailCallback(StoredumpDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(StoreDumpDetail storeDumpDetail) {
    // Every header field comes from element 0, so they are set only when the response holds at
    // least one record.
    if (!storeDumpDetail.getDataResult().isEmpty()) {
      activity.tvStoreOrderNo.setText(storeDumpDetail.getDataResult().get(0).getStoreDumpNo());
      activity.tvStoreDate.setText(storeDumpDetail.getDataResult().get(0).getDumpTime());
      activity.tvWarehouse.setText(storeDumpDetail.getDataResult().get(0).getDumpoutWarehouseName());
      activity.tvSupplier.setText(storeDumpDetail.getDataResult().get(0).getDumpinWarehouseName());
      activity.tvCreatorName.setText(storeDumpDetail.getDataResult().get(0).getOperatorName());
      activity.tvRemark.setText(storeDumpDetail.getDataResult().get(0).getRemark());
    }

    // The line is the record count followed by the activity's packageNum and quantity. For
    // example, 3 records with packageNum 5 and quantity 100 give 3种,5,共100.
    activity.tvGoodsDetail.setText(storeDumpDetail.getDataResult().size() + "种," + activity.packageNumber + ",共" + activity.totalQuantity);

    activity.adapter.setNewData(storeDumpDetail.getDataResult());
  }
}
