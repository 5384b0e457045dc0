/*
 * Toggles a packing row's selection on tap. The row's tag times 4 indexes its group in
 * packingItems. A first tap records the row, greys it and copies items 0, 1 and 3 of its group
 * into packingList; a second tap undoes all three steps.
 */
package com.wellavo.v3.purchase;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class PurchaseReturnSampleCellClickListener implements View.OnClickListener {

    final PurchaseReturnSampleActivity activity;

    PurchaseReturnSampleCellClickListener(PurchaseReturnSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // For example, tag 2 gives index 8, so packingItems 8, 9 and 11 are used.
        int index = (int) v.getTag() * 4;
        if (!activity.selectedRows.contains((int) v.getTag())) {
            activity.selectedRows.add((int) v.getTag());
            v.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
            activity.selectedCells.add(activity.cells.get(index + 0));
            activity.selectedCells.add(activity.cells.get(index + 1));
            activity.selectedCells.add(activity.cells.get(index + 3));
        } else {
            // Cast to Integer so that remove drops the matching value rather than the element at
            // that position.
            int position = activity.selectedRows.indexOf((Integer) v.getTag());
            activity.selectedRows.remove((Integer) v.getTag());
            v.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            if (activity.selectedCells.contains(activity.cells.get(index + 0))) {
                // The three entries are located by the row's position among the selected rows.
                // Removing at startIndex three times takes out that entry and the two that shift
                // into its place.
                int startIndex = position * 3;
                for (int i = 0; i < 3; i++) {
                    activity.selectedCells.remove(startIndex);
                }
            }
        }
    }
}
