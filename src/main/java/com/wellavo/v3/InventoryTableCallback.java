/*
 * Rebuilds the warehouse stock table from an InventoryInfo reply. Old rows are removed, then each
 * result becomes a TableRow of seven bordered TextViews, tagged with its index and given
 * rowClickListener. The results are kept in inventoryItems so that a click can map a row's tag
 * back to its record.
 */
package com.wellavo.v3;

import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.InventoryInfo;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.DisplayUtils;
import com.wellavo.utils.ResourceUtils;

class InventoryTableCallback extends ResultCallback<InventoryInfo>{

  private final warehouseStockListActivity activity;

  InventoryTableCallback(warehouseStockListActivity activity) {this.activity = activity;}

  @Override
  public void onSuccess(InventoryInfo info) {
    // Without this step, a new reply would add its rows below those of the previous reply.
    activity.tlTableContent.removeAllViews();
    for (int i = 0; i < info.getDataResult().size(); i++) {
      // This is assigned inside the loop, so an empty result empties the table but leaves
      // inventoryItems as it was.
      activity.inventoryItems = info.getDataResult();
      TableRow tableItem = new TableRow(activity.getActivity());

      // Columns in order: item no, item name, mark#color, warehouse, depot position, packages with
      // unit, quantity with unit. The first column is 80dp wide and the rest are 90dp.
      for (int j = 0; j < 7; j++) {
        TextView textView = new TextView(activity.getActivity());
        TableRow.LayoutParams tableLayoutParams = new TableRow.LayoutParams();

        switch (j) {
          case 0:
            textView.setText(info.getDataResult().get(i).getItemNo());
            tableLayoutParams.width = DisplayUtils.dpToPx(80.0F);
            break;
          case 1:
            textView.setText(info.getDataResult().get(i).getItemName());
            tableLayoutParams.width = DisplayUtils.dpToPx(90.0F);
            break;
          case 2:
            // Mark and color are joined by #, so A3 and Navy give A3#Navy.
            textView.setText(info.getDataResult().get(i).getMark() + "#" + info.getDataResult().get(i).getColorName());
            tableLayoutParams.width = DisplayUtils.dpToPx(90.0F);
            break;
          case 3:
            textView.setText(info.getDataResult().get(i).getWarehouseName());
            tableLayoutParams.width = DisplayUtils.dpToPx(90.0F);
            break;
          case 4:
            textView.setText(info.getDataResult().get(i).getDepotPosition());
            tableLayoutParams.width = DisplayUtils.dpToPx(90.0F);
            break;
          case 5:
            textView.setText(info.getDataResult().get(i).getPackageNum() + info.getDataResult().get(i).getPackageUnit());
            tableLayoutParams.width = DisplayUtils.dpToPx(90.0F);
            break;
          case 6:
            // Each number and its unit are written with no separator, and only the quantity column
            // is drawn in red.
            textView.setText(info.getDataResult().get(i).getQuantity() + info.getDataResult().get(i).getQuantityUnit());
            tableLayoutParams.width = DisplayUtils.dpToPx(90.0F);
            textView.setTextColor(ResourceUtils.getColor(R.color.color_red));
            break;
        }

        textView.setTextSize(12);
        // Height and padding are raw pixels, unlike the widths, which are converted from dp.
        tableLayoutParams.height = 120;
        textView.setMaxLines(2);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setPadding(0, 20, 0, 0);
        textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
        textView.setLayoutParams(tableLayoutParams);
        tableItem.addView(textView);

        // The tag i is the index that InventoryRowClickListener uses into inventoryItems.
        tableItem.setTag(i);
        tableItem.setClickable(true);
        tableItem.setOnClickListener(activity.rowClickListener);
      }

      activity.tlTableContent.addView(tableItem);

    }
  }
}
