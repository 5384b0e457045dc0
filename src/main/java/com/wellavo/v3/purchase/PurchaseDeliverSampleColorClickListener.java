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
        // Look for the three entries that all match this row's cells, so another selected row
        // with the same first value keeps its own entries.
        int value = -1;
        for (int i = 0; i + 2 < activity.packingList.size(); i += 3) {
          if (sameValue(activity.packingList.get(i), activity.cells.get(row + 0))
              && sameValue(activity.packingList.get(i + 1), activity.cells.get(row + 1))
              && sameValue(activity.packingList.get(i + 2), activity.cells.get(row + 3))) {
            value = i;
            break;
          }
        }
        for (int j = 0; value >= 0 && j < 3; j++) {
          activity.packingList.remove(value);
        }
      }
    }
  }

  private static boolean sameValue(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }
}
