/*
 * Builds the packing-list table on the return sample screen. The packing list of the detail line
 * at activity.position is parsed from JSON, its cells are flattened into cellValues, and every
 * four values become one clickable TableRow. The fourth value of each row is summed and shown in
 * tvMi, and the row count is shown in tvJuan.
 */
package com.wellavo.v3.sale;

import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.PackingListBean;
import com.wellavo.model.SaleReturnDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.google.gson.Gson;

class SaleReturnSamplePackingListCallback extends ResultCallback<SaleReturnDetail> {
    final SaleReturnSampleActivity activity;

    SaleReturnSamplePackingListCallback(SaleReturnSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SaleReturnDetail data) {
        Gson gson = new Gson();
        // Gson returns null for a null or empty string. In that case the whole table is skipped
        // and rlPrint keeps its earlier visibility.
        PackingListBean packingListBean = gson.fromJson(data.getDetails().get(activity.position).getPackingList(),
                PackingListBean.class);
        activity.allCellValues.clear();
        activity.tlTableContent.removeAllViews();
        if (packingListBean != null) {
            activity.rlPrint.setVisibility(View.VISIBLE);
            for (int i = 0; i < packingListBean.getRowTr().length; i++) {
                for (int j = 0; j < packingListBean.getRowTr()[i].length; j++) {
                    // Empty cells are dropped, except in 8- or 10-column rows where an empty cell
                    // sits just before a filled one, at columns 2 and 6 or at 3 and 8. Those cells
                    // are kept as "", so the groups of four still line up. The width is read from
                    // row 1, or from row 0 when it is the only row. For example, the 8-wide row A,1,"",30,B,2,"",25 yields
                    // A,1,"",30 and B,2,"",25.
                    if (!packingListBean.getRowTr()[i][j].equals("")) {
                        activity.allCellValues.add(packingListBean.getRowTr()[i][j]);
                    } else {
                        int width = packingListBean.getRowTr()[Math.min(1, packingListBean.getRowTr().length - 1)].length;
                        if (width == 8) {
                            if ((j + 2) % 4 == 0 && packingListBean.getRowTr()[i][j].equals("") && !packingListBean
                                    .getRowTr()[i][j + 1].equals("")) {
                                activity.allCellValues.add("");
                            }
                        } else if (width == 10) {
                            if ((j + 2) % 5 == 0 && packingListBean.getRowTr()[i][j].equals("") && !packingListBean
                                    .getRowTr()[i][j + 1].equals("")) {
                                activity.allCellValues.add("");
                            }
                        }
                    }
                }
            }
            float rolls = 0.0f;
            activity.rowCount = 0;
            // Integer division drops any trailing group of fewer than four values. rowCount is
            // reset first and ends equal to the number of rows built.
            for (int i = 0; i < activity.allCellValues.size() / 4; i++) {
                activity.rowCount++;
                for (int j = 0; j < 4; j++) {
                    activity.rowValues.add(activity.allCellValues.get(i * 4 + j));
                }
                activity.currentRow = new TableRow(activity.getActivity());
                for (int k = 0; k < activity.rowValues.size(); k++) {
                    TextView columnName;
                    columnName = new TextView(activity.getActivity());
                    columnName.setText(activity.rowValues.get(k));
                    columnName.setTextSize(20);
                    columnName.setGravity(Gravity.CENTER);
                    columnName.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                    //每列的宽度基于TableRow.LayoutParams
                    TableRow.LayoutParams params = new TableRow.LayoutParams();
                    params.width = 0;
                    params.height = 150;
                    params.weight = 1;
                    columnName.setLayoutParams(params);
                    activity.currentRow.addView(columnName);
                    // The row index i is stored as the tag, so the shared click listener can tell
                    // rows apart.
                    activity.currentRow.setTag(i);
                    activity.currentRow.setClickable(true);
                    activity.currentRow.setOnClickListener(activity.rowClickListener);
                }
                // The fourth value must parse as a float; in the example above, rolls becomes 30 +
                // 25 = 55.0. rowList is cleared afterwards so the next row starts empty.
                rolls += Float.parseFloat(activity.rowValues.get(3));
                activity.tlTableContent.addView(activity.currentRow);
                activity.rowValues.clear();
            }
            activity.tvJuan.setText((activity.allCellValues.size() / 4) + "匹");
            activity.tvMi.setText(rolls + activity.numUnit);
        }
    }
}
