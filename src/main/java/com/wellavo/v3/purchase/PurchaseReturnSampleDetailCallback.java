/*
 * Builds the packing table for one detail line once the return detail loads. The line's
 * packing-list JSON is flattened into activity.cells, where every four items form one table
 * row. Each row becomes a clickable TableRow of four cells, tagged with its index, and the shared
 * clickListener uses that tag to select the row. The number of rows and the summed fourth column
 * are then written to the piece-count and total fields.
 */
package com.wellavo.v3.purchase;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.PackingListBean;
import com.wellavo.model.PurchaseReturnDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.google.gson.Gson;

class PurchaseReturnSampleDetailCallback extends ResultCallback<PurchaseReturnDetail> {

    final PurchaseReturnSampleActivity activity;

    PurchaseReturnSampleDetailCallback(PurchaseReturnSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PurchaseReturnDetail purchaseReturnDetail) {
        // Only the detail line at activity.position is used. Its packing list arrives as a JSON
        // string that Gson maps onto PackingListBean; a null result skips the table build after
        // the items are cleared.
        PackingListBean packingListBean = new Gson().fromJson(purchaseReturnDetail.getDetails().get(activity.position).getPackingList(),
                PackingListBean.class);
        // Cleared first so that items from an earlier response cannot shift the groups of four
        // built below.
        activity.cells.clear();
        activity.tlTableContent.removeAllViews();
        if (packingListBean != null) {
            activity.rlPrint.setVisibility(View.VISIBLE);
            for (int i = 0; i < packingListBean.getRowTr().length; i++) {
                for (int j = 0; j < packingListBean.getRowTr()[i].length; j++) {
                    // Non-empty cells are always kept; empty cells are dropped unless they match
                    // the placeholder rule below.
                    if (!packingListBean.getRowTr()[i][j].equals("")) {
                        activity.cells.add(packingListBean.getRowTr()[i][j]);
                    } else {
                        // The layout is judged only by the width of row 1 (row 0 when it is the
                        // only row). With 8 columns, (j + 2)
                        // % 4 == 0 picks j = 2 and 6; with 10 columns, (j + 2) % 5 == 0 picks j =
                        // 3 and 8. An empty cell at one of those positions, followed by a
                        // non-empty cell, adds "" to hold its place.
                        int layoutRow = Math.min(1, packingListBean.getRowTr().length - 1);
                        if (packingListBean.getRowTr()[layoutRow].length == 8) {
                            if ((j + 2) % 4 == 0) {
                                if (packingListBean.getRowTr()[i][j].equals("") &&
                                        !packingListBean.getRowTr()[i][j + 1].equals("")) {
                                    activity.cells.add("");
                                }
                            }
                        } else if (packingListBean.getRowTr()[layoutRow].length == 10) {
                            if ((j + 2) % 5 == 0) {
                                if (packingListBean.getRowTr()[i][j].equals("") &&
                                        !packingListBean.getRowTr()[i][j + 1].equals("")) {
                                    activity.cells.add("");
                                }
                            }
                        }
                    }
                }
            }

            // Items are read in groups of four per row. Integer division drops a trailing group of
            // fewer than four; for example, 10 items give 2 rows.
            activity.rowCount = 0;
            float totalWeight = 0;
            for (int i = 0; i < activity.cells.size() / 4; i++) {
                activity.rowCount++;
                for (int j = 0; j < 4; j++) {
                    activity.rowCells.add(activity.cells.get(i * 4 + j));
                }
                // Each row is tagged with its group index i, which the cell click listener
                // multiplies by 4 to find that row's items.
                View v_divider2 = new TableRow(activity.getActivity());
                for (int j = 0; j < activity.rowCells.size(); j++) {
                    TextView tv_cell = new TextView(activity.getActivity());
                    tv_cell.setText(activity.rowCells.get(j));
                    tv_cell.setTextSize(20);
                    tv_cell.setGravity(Gravity.CENTER);
                    tv_cell.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                    LinearLayout.LayoutParams params =
                            new TableRow.LayoutParams();
                    // Width 0 with weight 1 makes the four cells share the row width equally; the
                    // height is 150 pixels.
                    params.width = 0;
                    params.height = 150;
                    params.weight = 1.0f;
                    tv_cell.setLayoutParams(params);
                    ((TableRow) v_divider2).addView(tv_cell);
                    v_divider2.setTag(i);
                    v_divider2.setClickable(true);
                    v_divider2.setOnClickListener(activity.rowClickListener);
                }
                // The fourth item of each group is parsed as a number and summed. For example,
                // rows holding 23.5 and 20 give 43.5, which is shown with numUnit appended.
                totalWeight += Float.parseFloat(activity.rowCells.get(3));
                activity.tlTableContent.addView(v_divider2);
                // Cleared after each row so the next row holds only its own four names.
                activity.rowCells.clear();
            }
            // Uses the same integer division as the loop, so this count matches the rows built.
            activity.tvJuan.setText(activity.cells.size() / 4 + "匹");
            activity.tvMi.setText(totalWeight + activity.numUnit);
        }
    }
}
