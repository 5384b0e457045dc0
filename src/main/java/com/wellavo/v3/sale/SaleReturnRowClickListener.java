/*
 * Toggles one packing row on the return screen. A tap on an unselected row greys it and copies
 * three of its cells into detailList; a second tap turns it white and takes them out again.
 * columnIndexes records the tags of the rows that are currently selected.
 */
package com.wellavo.v3.sale;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

/**
 * 销售退货-匹码选择监听器
 */
class SaleReturnRowClickListener implements View.OnClickListener {
    final SaleReturnSampleActivity activity;

    SaleReturnRowClickListener(SaleReturnSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag is the row index, and each row owns four consecutive cellValues entries, so tag
        // 2 covers cells 8 to 11 and copies cells 8, 9 and 11. getTag returns Object, so
        // columnIndexes.remove deletes that value, not the entry at that position.
        int rowIndex = (int) v.getTag() * 4;
        //判断当前角标是否处于选中状态
        if (!activity.selectedRowTags.contains(v.getTag())) {
            //未被选中
            //当前角标未被记录
            activity.selectedRowTags.add((Integer) v.getTag());
            //点击后颜色变为灰色
            v.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));

            //第一列
            activity.selectedCellValues.add(activity.allCellValues.get(rowIndex + 0));
            //第二列
            activity.selectedCellValues.add(activity.allCellValues.get(rowIndex + 1));
            //第四列：数量
            activity.selectedCellValues.add(activity.allCellValues.get(rowIndex + 3));
        } else {
            //已被选中
            //删除列表
            activity.selectedRowTags.remove(v.getTag());
            //点击后颜色恢复到白色
            v.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            //判断当前行是否需要删除
            if (activity.selectedCellValues.contains(activity.allCellValues.get(rowIndex + 0))) {
                int index = activity.selectedCellValues.indexOf(activity.allCellValues.get(rowIndex + 0));
                for (int i = 0; i < 3; i++) {
                    // Removing the same index three times deletes the whole triple, because the
                    // list shifts left after each removal. If two selected rows share a
                    // first-column value, indexOf matches the earliest triple.
                    activity.selectedCellValues.remove(index);
                }
            }
        }
    }
}
