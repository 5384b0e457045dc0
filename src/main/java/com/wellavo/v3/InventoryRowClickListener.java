/*
 * Handles taps on inventory table rows: the Integer tag set by InventoryTableCallback is used as
 * an index into inventoryItems.
 */
package com.wellavo.v3;

import android.os.Bundle;
import android.view.View;

import com.wellavo.model.InventoryInfo;

class InventoryRowClickListener implements View.OnClickListener{

  private final warehouseStockListActivity activity;

  InventoryRowClickListener(warehouseStockListActivity activity) {this.activity = activity;}

  @Override
  public void onClick(View view) {
    int index = (int) view.getTag();
    // Only records with cFlag 1 open warehouseStockSampleActivity, passing the item, color and
    // warehouse ids and the ossKey as SamplePicKey; any other value shows a 暂无细码单 toast instead.
    if (activity.inventoryItems.get(index).getcFlag() == 1) {
      Bundle bundle = new Bundle();
      bundle.putLong("itemId", activity.inventoryItems.get(index).getItemId());
      bundle.putLong("colorId", activity.inventoryItems.get(index).getColorId());
      bundle.putLong("warehouseId", activity.inventoryItems.get(index).getWarehouseId());
      bundle.putString("SamplePicKey", activity.inventoryItems.get(index).getOssKey());
      activity.startActivityTo(warehouseStockSampleActivity.class, bundle);
    } else {
      activity.showToast("暂无细码单");
    }
  }
}
