/*
 * Fills the sample stock table when the child-record list for a sample arrives. The first record
 * sets the colour label, the units and the colour name. Every record is then flattened into four
 * strings in the activity's colorNames and cut back into four-cell rows. Each row is tagged with
 * its index and shares rowClickListener, which relies on that four-per-record layout.
 */
package com.wellavo.v3;

import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.qChildList;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

class WarehouseSampleTableCallback extends ResultCallback<qChildList> {
    final warehouseStockSampleActivity activity;

    WarehouseSampleTableCallback(warehouseStockSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(qChildList result) {
        // Reading get(0) here needs a non-empty result list; a null or empty one returns before any
        // state changes.
        if (result.getDataResult() == null || result.getDataResult().isEmpty()) {
            return;
        }
        activity.tvSampleColor.setText("颜色:" + result.getDataResult().get(0).getMark() + "#" + result.getDataResult().get(0).getColorName());
        activity.quantityUnit = result.getDataResult().get(0).getQuantityUnit();
        activity.packageUnit = result.getDataResult().get(0).getPackageUnit();
        activity.colorName = result.getDataResult().get(0).getColorName();
        activity.tvNumUnit.setText(activity.quantityUnit);
        activity.colorNames.clear();
        activity.tlTableContent.removeAllViews();
        // Rows are built only when the first record's bolt number is non-empty; otherwise only the
        // labels above are set.
        if (result.getDataResult() != null && !result.getDataResult().get(0).getBoltNo().equals("")) {
            //每条记录占4项：匹号、缸号、包号、数量
            for (int i = 0; i < result.getDataResult().size(); i++) {
                activity.colorNames.add(result.getDataResult().get(i).getBoltNo());
                activity.colorNames.add(result.getDataResult().get(i).getDyelot());
                activity.colorNames.add(result.getDataResult().get(i).getPackageNo());
                activity.colorNames.add("" + result.getDataResult().get(i).getQuantity());
            }
            float sum = 0;
            activity.pageIndex = 0;
            // Example: 3 records give 12 entries, so rows i = 0..2 each take entries i*4 to i*4+3,
            // and pageIndex ends at 3.
            for (int i = 0; i < activity.colorNames.size() / 4; i++) {
                activity.pageIndex++;
                for (int j = 0; j < 4; j++) {
                    activity.itemList.add(activity.colorNames.get(i * 4 + j));
                }
                TableRow row = new TableRow(activity.getActivity());
                for (int a = 0; a < activity.itemList.size(); a++) {
                    TextView tv = new TextView(activity.getActivity());
                    tv.setText(activity.itemList.get(a));
                    tv.setTextSize(13f);
                    tv.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                    tv.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                    TableRow.LayoutParams itemLp = new TableRow.LayoutParams();
                    // Width 0 with weight 1 splits the row evenly across its four cells; height 70
                    // is in pixels.
                    itemLp.width = 0;
                    itemLp.height = 70;
                    itemLp.weight = 1;
                    tv.setLayoutParams(itemLp);
                    row.addView(tv);
                    row.setTag(i);
                    row.setClickable(true);
                    row.setOnClickListener(activity.rowClickListener);
                    row.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                }
                // parseFloat throws NumberFormatException if a quantity string is not numeric,
                // which stops the table part-way.
                sum += Float.parseFloat(activity.itemList.get(3));
                activity.tlTableContent.addView(row);
                activity.itemList.clear();
            }
            activity.tvJuan.setText((activity.colorNames.size() / 4) + "匹");
            activity.tvMi.setText(sum + activity.quantityUnit);
        }
    }

}
