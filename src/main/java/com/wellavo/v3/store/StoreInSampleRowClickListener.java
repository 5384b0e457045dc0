/*
 * Toggles a tapped row of the in-sample table in or out of pickedIndexes, shading it and adding or
 * removing its bolt number, dyelot and quantity in packingList.
 */
package com.wellavo.v3.store;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class StoreInSampleRowClickListener implements View.OnClickListener {
    final StoreInSampleActivity activity;

    StoreInSampleRowClickListener(StoreInSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Tag 1 gives offset 4, so gridCells 4, 5 and 7 hold the row's bolt number, dyelot and
        // quantity; the package number at 6 is skipped.
        int i = (int) view.getTag() * 4;
        if (!activity.selectedRows.contains(view.getTag())) {
            activity.selectedRows.add((int) view.getTag());
            view.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
            activity.selectedPackingList.add(activity.cellValues.get(i + 0));
            activity.selectedPackingList.add(activity.cellValues.get(i + 1));
            activity.selectedPackingList.add(activity.cellValues.get(i + 3));
        } else {
            int index = activity.selectedRows.indexOf(view.getTag()) * 3;
            activity.selectedRows.remove(view.getTag());
            view.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            if (activity.selectedPackingList.size() >= index + 3) {
                for (int k = 0; k < 3; k++) {
                    // Three removals at the same index drop the whole triple, since each shifts
                    // the rest down: [B1, D1, 9, B2, D2, 4] minus row B1 leaves [B2, D2, 4].
                    activity.selectedPackingList.remove(index);
                }
            }
        }
    }
}
