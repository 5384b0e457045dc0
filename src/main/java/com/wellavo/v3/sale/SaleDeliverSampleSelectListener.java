/*
 * Toggles selection of one packing row on the delivery sample screen. A first tap greys the row
 * and copies three of its cells into packingList; a second tap turns it white and removes them.
 * indexList tracks which row tags are selected.
 */
package com.wellavo.v3.sale;

import android.view.View;

import com.wellavo.main.R;
import com.wellavo.utils.ResourceUtils;

/**
 * 销售发货-匹码详情选择监听器
 */
class SaleDeliverSampleSelectListener implements View.OnClickListener {
    final SaleDeliverSampleActivity activity;

    SaleDeliverSampleSelectListener(SaleDeliverSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag is the group index set by SaleDeliverPackingCallback, so tag 1 covers rows
        // entries 4 to 7 and copies 4, 5 and 7. Since getTag returns Object, indexList.remove
        // deletes by value.
        int rowIndex = (int) v.getTag() * 4;
        //判断当前角标是否处于选中状态
        if (!activity.selectedRows.contains(v.getTag())) {
            //未被选中
            //当前角标未被记录
            activity.selectedRows.add((Integer) v.getTag());
            //点击后颜色变为灰色
            v.setBackgroundColor(ResourceUtils.getColor(R.color.gainsboro));

            //第一列
            activity.selectedCells.add(activity.cells.get(rowIndex + 0));
            //第二列
            activity.selectedCells.add(activity.cells.get(rowIndex + 1));
            //第四列：数量
            activity.selectedCells.add(activity.cells.get(rowIndex + 3));
        } else {
            //已被选中
            //删除列表
            activity.selectedRows.remove(v.getTag());
            //点击后颜色恢复到白色
            v.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            //判断当前行是否需要删除
            if (activity.selectedCells.contains(activity.cells.get(rowIndex + 0))) {
                int index = activity.selectedCells.indexOf(activity.cells.get(rowIndex + 0));
                for (int j = 0; j + 2 < activity.selectedCells.size(); j += 3) {
                    if (activity.selectedCells.get(j).equals(activity.cells.get(rowIndex + 0))
                            && activity.selectedCells.get(j + 1).equals(activity.cells.get(rowIndex + 1))
                            && activity.selectedCells.get(j + 2).equals(activity.cells.get(rowIndex + 3))) {
                        index = j;
                        break;
                    }
                }
                for (int i = 0; i < 3; i++) {
                    // Removing the same index three times drops the whole triple as the list
                    // shifts. The triple whose three cells all match this row is the one removed.
                    activity.selectedCells.remove(index);
                }
            }
        }
    }
}
