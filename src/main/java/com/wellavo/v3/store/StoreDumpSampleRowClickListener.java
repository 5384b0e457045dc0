/*
 * Toggles a tapped table row of the dump sample activity in or out of pickedIndexes, shading it
 * and adding or removing its bolt number, dyelot and quantity in packingList.
 */
package com.wellavo.v3.store;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class StoreDumpSampleRowClickListener implements View.OnClickListener {
    final StoreDumpSampleActivity activity;

    StoreDumpSampleRowClickListener(StoreDumpSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Tag 2 gives offset 8, so gridCells 8, 9 and 11 hold this row's bolt number, dyelot and
        // quantity; the package number at 10 is left out.
        int i = (int) view.getTag() * 4;
        if (!activity.selectedRows.contains(view.getTag())) {
            activity.selectedRows.add((int) view.getTag());
            view.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
            activity.selectedItems.add(activity.dataCells.get(i + 0));
            activity.selectedItems.add(activity.dataCells.get(i + 1));
            activity.selectedItems.add(activity.dataCells.get(i + 3));
        } else {
            int index = activity.selectedRows.indexOf(view.getTag()) * 3;
            activity.selectedRows.remove(view.getTag());
            view.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            if (activity.selectedItems.size() >= index + 3) {
                for (int k = 0; k < 3; k++) {
                    // Removing at one index three times drops the whole triple, because each
                    // removal shifts the rest down: [B1, D1, 12, B2, D2, 5] minus row B2 leaves
                    // [B1, D1, 12].
                    activity.selectedItems.remove(index);
                }
            }
        }
    }
}
