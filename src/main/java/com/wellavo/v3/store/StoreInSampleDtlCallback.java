/*
 * Builds a four-column table of stock records on the in-sample activity, totals their quantities,
 * and shows the row count and the total. Each record becomes four consecutive strings in
 * gridCells, in the order bolt, dyelot, package, quantity. StoreInSampleRowClickListener reads a
 * row back at its tag times four, so that grouping must be kept.
 */
package com.wellavo.v3.store;

import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.StoreDtl;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

class StoreInSampleDtlCallback extends ResultCallback<StoreDtl> {
    final StoreInSampleActivity activity;

    StoreInSampleDtlCallback(StoreInSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(StoreDtl data) {
        // Cleared first so a new response never mixes with the old one. A missing or empty result,
        // or an empty bolt number on the first record, returns with nothing added to the table.
        activity.cellValues.clear();
        activity.tlTableContent.removeAllViews();
        if (data.getDataResult() == null || data.getDataResult().isEmpty()
                || data.getDataResult().get(0).getBoltNo().equals("")) {
            return;
        }
        for (int i = 0; i < data.getDataResult().size(); i++) {
            activity.cellValues.add(data.getDataResult().get(i).getBoltNo());
            activity.cellValues.add(data.getDataResult().get(i).getDyelot());
            activity.cellValues.add(data.getDataResult().get(i).getPackageNo());
            activity.cellValues.add(data.getDataResult().get(i).getQuantity() + "");
        }
        // cellCount counts the rows built, for example 3 for three records.
        activity.rowCount = 0;
        float juan = 0;
        for (int i = 0; i < activity.cellValues.size() / 4; i++) {
            activity.rowCount++;
            for (int j = 0; j < 4; j++) {
                // cellTexts holds just the current row's four strings and is emptied after each
                // row.
                activity.rowCells.add(activity.cellValues.get(i * 4 + j));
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
                cellParam.width = 0;
                // Zero width with weight 1 splits the row equally across the four cells, each 70
                // high.
                cellParam.height = 70;
                cellParam.weight = 1;
                cell.setLayoutParams(cellParam);
                row.addView(cell);
                // The row index tag, for example 1 for the second record, lets the click listener
                // find offset 4 in gridCells.
                row.setTag(i);
                row.setClickable(true);
                row.setOnClickListener(activity.rowClickListener);
                // New rows start white, the same colour the click listener restores when a row is
                // unpicked.
                row.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            }
            // The quantity text must parse as a float or this throws; quantities 30 and 10.5 give
            // a total of 40.5.
            juan += Float.parseFloat(activity.rowCells.get(3));
            activity.tlTableContent.addView(row);
            activity.rowCells.clear();
        }
        // Three records leave twelve strings, so the count shown is 3, followed by the unit
        // character.
        activity.tvJuan.setText(activity.cellValues.size() / 4 + "\u5339");
        activity.tvMi.setText(juan + activity.quantityUnit);
    }
}
