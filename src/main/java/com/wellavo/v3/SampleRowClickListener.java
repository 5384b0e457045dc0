/*
 * Toggles selection of one table row built by the sample table callback. The row's tag is its
 * index, and four times the tag is the row's start in colorNames. Selecting records the tag in
 * packingIds and appends the bolt number, dyelot and quantity to detailPackingList, skipping the
 * package number. Example: tag 2 starts at 8 and adds entries 8, 9 and 11.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class SampleRowClickListener implements View.OnClickListener {

    final warehouseStockSampleActivity activity;

    SampleRowClickListener(warehouseStockSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int i = 4 * ((Integer) view.getTag());//该行数据在列表中的起始位置
        if (!activity.packingIds.contains(view.getTag())) {
            activity.packingIds.add((Integer) view.getTag());
            view.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
            activity.detailPackingList.add(activity.colorNames.get(i + 0));
            activity.detailPackingList.add(activity.colorNames.get(i + 1));
            activity.detailPackingList.add(activity.colorNames.get(i + 3));

        } else {
            // getTag() is typed Object, so this is remove(Object): it deletes the tag value, not
            // the element at that index.
            activity.packingIds.remove(view.getTag());
            view.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            if (activity.detailPackingList.contains(activity.colorNames.get(i + 0))) {
                int a = activity.detailPackingList.indexOf(activity.colorNames.get(i + 0));
                for (int b = 0; b < 3; b++) {
                    activity.detailPackingList.remove(a);
                }

            }
        }
    }
}
