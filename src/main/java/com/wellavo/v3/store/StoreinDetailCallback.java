/*
 * Shows one stock-in record. Header fields come from the first element of the response, and the
 * summary line combines the record count with the activity's packageNum, quantity and optional
 * kgQuantity. The full list then goes to goodsAdapter.setNewData().
 */
package com.wellavo.v3.store;

import com.wellavo.model.StoreIn;
import com.wellavo.network.ResultCallback;

import retrofit2.Call;

class StoreinDetailCallback extends ResultCallback<StoreIn> {
  private final StoreinDetailActivity activity;

  StoreinDetailCallback(StoreinDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call<StoreIn> call, Throwable t) {
    // Adds nothing to CommonResultCallback's own failure handling.
    super.onFailure(call, t);
  }

  @Override
  public void onSuccess(StoreIn storeIn) {
    // Header fields are set from element 0 only when the result is non-empty.
    if (!storeIn.getDataResult().isEmpty()) {
      activity.tvStoreOrderNo.setText(storeIn.getDataResult().get(0).getStoreInNo());
      activity.tvStoreDate.setText(storeIn.getDataResult().get(0).getStorageTime());
      activity.tvWarehouse.setText(storeIn.getDataResult().get(0).getWarehouseName());
      activity.tvSupplier.setText(storeIn.getDataResult().get(0).getSupplierName());
      activity.tvCreatorName.setText(storeIn.getDataResult().get(0).getOperatorName());
      activity.tvRemark.setText(storeIn.getDataResult().get(0).getRemark());
    }

    // kgQuantity is appended only when it is non-null and non-empty. For example, 2 records with
    // packageNum 4 and quantity 50 give 2种,4,共50, and kgQuantity, when set, follows directly
    // after.
    if (activity.kgQuantity != null && !activity.kgQuantity.equals("")) {
      activity.tvGoodsDetail.setText(storeIn.getDataResult().size() + "种," + activity.packageNum + ",共" + activity.quantity  + activity.kgQuantity);
    } else {
      activity.tvGoodsDetail.setText(storeIn.getDataResult().size() + "种," + activity.packageNum + ",共" + activity.quantity);
    }

    activity.adapter.setNewData(storeIn.getDataResult());
  }
}
