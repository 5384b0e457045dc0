/*
 * Builds the inventory totals line from a StoreAccNum reply, with one entry per result, and shows
 * the entries in tvInventory joined by a full-width comma.
 */
package com.wellavo.v3;

import com.wellavo.model.StoreAccNum;
import com.wellavo.network.ResultCallback;

class StoreAccNumCallback extends ResultCallback<StoreAccNum> {

  private final warehouseStockListActivity activity;

  StoreAccNumCallback(warehouseStockListActivity activity) {this.activity = activity;}

  @Override
  public void onSuccess(StoreAccNum storeAccNum) {
    String unit, num, accNumPreStr;
    for (int i = 0; i < storeAccNum.getDataResult().size(); i++) {
      // A null or empty unit or num becomes an empty string in the text.
      if ((storeAccNum.getDataResult().get(i).getNumUnit() == null)
          || storeAccNum.getDataResult().get(i).getNumUnit().isEmpty())
        unit = "";
      else unit = storeAccNum.getDataResult().get(i).getNumUnit();

      if ((storeAccNum.getDataResult().get(i).getNum() == null)
          || storeAccNum.getDataResult().get(i).getNum().isEmpty())
        num = "";
      else num = storeAccNum.getDataResult().get(i).getNum();

      // Only the first entry gets the 库存 prefix; for example, unit m with num 120 and then unit kg
      // with num 35 give 库存总m数：120，总kg数：35. Entries are appended to selectedItems, and nothing
      // here clears that list.
      if (i == 0) accNumPreStr = "库存";
      else accNumPreStr = "";
      activity.selectedItems.add( accNumPreStr +"总"+unit+"数：" + num);
    }

    activity.tvInventory.setText(String.join("，", activity.selectedItems));
  }
}
