/*
 * Builds a four-column table of stock records on the dump sample activity, totals their
 * quantities, and shows the row count and the total. Each record is flattened into four
 * consecutive strings in gridCells, in the order bolt, dyelot, package, quantity.
 * StoreDumpSampleRowClickListener later finds a row's strings at its tag times four, so that order
 * and grouping must hold.
 */
package com.wellavo.v3.store;

import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.StoreDtl;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

class StoreDumpSampleDtlCallback extends ResultCallback<StoreDtl> {
    final StoreDumpSampleActivity activity;

    StoreDumpSampleDtlCallback(StoreDumpSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StoreDtl data) {
        // Cleared first so rows never mix with a previous response. A missing or empty result, or
        // an empty bolt number on the first record, returns with the list empty and builds no
        // table.
        activity.dataCells.clear();
        activity.tlTableContent.removeAllViews();
        if (data.getDataResult() == null || data.getDataResult().isEmpty()
                || data.getDataResult().get(0).getBoltNo().equals("")) {
            return;
        }
        // The print area is shown once there are records to print.
        activity.rlPrint.setVisibility(View.VISIBLE);
        for (int i = 0; i < data.getDataResult().size(); i++) {
            activity.dataCells.add(data.getDataResult().get(i).getBoltNo());
            activity.dataCells.add(data.getDataResult().get(i).getDyelot());
            activity.dataCells.add(data.getDataResult().get(i).getPackageNo());
            activity.dataCells.add(data.getDataResult().get(i).getQuantity() + "");
        }
        // cellCount ends up equal to the number of rows built.
        activity.rowCount = 0;
        float juan = 0;
        for (int i = 0; i < activity.dataCells.size() / 4; i++) {
            activity.rowCount++;
            for (int j = 0; j < 4; j++) {
                // cellTexts collects one row's four strings and is cleared after the row is added,
                // so it must start empty.
                activity.rowCells.add(activity.dataCells.get(i * 4 + j));
            }
            TableRow row = new TableRow(activity.getActivity());
            //循环将文本放入表格
            for (int j = 0; j < activity.rowCells.size(); j++) {
                TextView cell = new TextView(activity.getActivity());
                cell.setText(activity.rowCells.get(j));
                cell.setTextSize(20);
                cell.setGravity(Gravity.CENTER);
                cell.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                TableRow.LayoutParams cellParam = new TableRow.LayoutParams();
                // Zero width with weight 1 gives the four cells equal shares of the row width.
                cellParam.width = 0;
                cellParam.height = 150;
                cellParam.weight = 1;
                cell.setLayoutParams(cellParam);
                row.addView(cell);
                // The tag is the row index, for example 2 for the third record, which the click
                // listener multiplies by four.
                row.setTag(i);
                row.setClickable(true);
                row.setOnClickListener(activity.rowClickListener);
            }
            // The quantity text must parse as a float or this throws; quantities 12.5 and 7.5 give
            // a total of 20.0.
            juan += Float.parseFloat(activity.rowCells.get(3));
            activity.tlTableContent.addView(row);
            activity.rowCells.clear();
        }
        // Two records leave eight strings, so the count shown is 2, followed by the unit
        // character.
        activity.tvJuan.setText(activity.dataCells.size() / 4 + "\u5339");
        activity.tvMi.setText(juan + activity.quantityUnit);
    }
}
