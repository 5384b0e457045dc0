package com.wellavo.v3.purchase;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

/**
 * Toggles selection of a packing-table row and keeps activity.selectedRows and
 * activity.packingList in step with the row's background colour.
 */
class PurchaseDeliverSampleColorClickListener implements View.OnClickListener {
  final PurchaseDeliverSampleActivity activity;

  PurchaseDeliverSampleColorClickListener(PurchaseDeliverSampleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // each table row holds four cells; a selected row keeps cells 0, 1 and 3
    int data = (int) view.getTag();
    // For example, tag 2 gives row = 8, so cells 8, 9 and 11 of cellValues are used.
    int row = data * 4;
    if (!activity.selectedRows.contains(view.getTag())) {
      activity.selectedRows.add((int) view.getTag());
      view.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
      activity.packingList.add(activity.cells.get(row + 0));
      activity.packingList.add(activity.cells.get(row + 1));
      activity.packingList.add(activity.cells.get(row + 3));
    } else {
      // getTag() is typed Object, so this call removes the matching tag value rather than an
      // element by index.
      activity.selectedRows.remove(view.getTag());
      view.setBackgroundColor(ResourceUtils.getColor(R.color.white));
      if (activity.packingList.contains(activity.cells.get(row + 0))) {
        // indexOf finds the first occurrence of cell 0. If another selected row has the same first
        // value, the three entries removed start at whichever was added earlier.
        int value = activity.packingList.indexOf(activity.cells.get(row + 0));
        for (int j = 0; j < 3; j++) {
          activity.packingList.remove(value);
        }
      }
    }
  }
}
