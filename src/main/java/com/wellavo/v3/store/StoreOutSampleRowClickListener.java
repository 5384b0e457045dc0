/*
 * Toggles selection of a packing-table row. The row's tag is its group index, and its first cell
 * is at packingRows index tag * 4. Selecting a row records the tag in rowIds, shades the row and
 * appends three values to packingList: bolt number, dye lot and quantity. Deselecting a row
 * removes the tag, restores the white background and deletes the three values.
 */
package com.wellavo.v3.store;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

class StoreOutSampleRowClickListener implements View.OnClickListener {
    StoreOutSampleRowClickListener(StoreOutSampleActivity activity){
        this.activity = activity;
    }
    final StoreOutSampleActivity activity;
    @Override
    public void onClick(View view) {
        // For example, tag 2 gives i = 8, so the row's cells are packingRows[8] to [11].
        int i = (Integer) view.getTag() * 4;//该行第一列在packingRows中的索引
        //若rowIds中不存在该行的索引
        if (!activity.selectedRowIndexes.contains(view.getTag())) {
            activity.selectedRowIndexes.add((Integer) view.getTag());
            view.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));
            // Offset 2 is skipped, so packingList gets three entries per selected row: bolt
            // number, dye lot and quantity, from offsets 0, 1 and 3.
            activity.printItems.add(activity.flatBoltData.get(i + 0));
            activity.printItems.add(activity.flatBoltData.get(i + 1));
            activity.printItems.add(activity.flatBoltData.get(i + 3));
        } else {//若rowIds中已存在该行的索引
            // getTag() is typed Object, so this removes the element equal to the tag, not the
            // element at that position.
            int rowPDNo = activity.selectedRowIndexes.indexOf(view.getTag()) * 3;
            activity.selectedRowIndexes.remove(view.getTag());
            view.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            if (activity.printItems.size() >= rowPDNo + 3) {//packingList是否存在该行的匹号
                // printItems holds three entries per selected row, in the order of
                // selectedRowIndexes, so the row's position there locates them.
                // Each remove(int) shifts the next element down into rowPDNo, so three removals at
                // the same index delete the contiguous triple.
                for (int j = 0; j < (4 - 1); j++) {//移出该整行的各个列
                    activity.printItems.remove(rowPDNo);
                }
            }
        }
    }
}
