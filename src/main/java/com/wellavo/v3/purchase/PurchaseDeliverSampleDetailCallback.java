/*
 * Rebuilds the packing table in PurchaseDeliverSampleActivity. It parses the JSON packing list of
 * the detail line at activity.position and flattens its rowTr grid into activity.cells. It
 * then regroups those values four at a time into TableRows added to tlTableContent. Each row is
 * tagged with its index and wired to activity.rowClickListener, so a tap maps back to cellValues
 * at tag * 4. The row count and the sum of every fourth cell go to tvJuan and tvMi.
 */
package com.wellavo.v3.purchase;

import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.PackingListBean;
import com.wellavo.model.PurchaseDeliverDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.google.gson.Gson;

class PurchaseDeliverSampleDetailCallback extends ResultCallback<PurchaseDeliverDetail> {
  final PurchaseDeliverSampleActivity activity;

  PurchaseDeliverSampleDetailCallback(PurchaseDeliverSampleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(PurchaseDeliverDetail detail) {
    String packingListJson = detail.getDetails().get(activity.position).getPackingList();
    // Gson returns null for an empty or null string, which skips everything below; cellValues has
    // still been cleared.
    PackingListBean packingListBean = new Gson().fromJson(packingListJson, PackingListBean.class);
    activity.cells.clear();
    activity.tlTableContent.removeAllViews();
    if (packingListBean != null) {
      activity.rlPrint.setVisibility(View.VISIBLE);
      for (int i = 0; i < packingListBean.getRowTr().length; i++) {
        for (int j = 0; j < packingListBean.getRowTr()[i].length; j++) {
          // Non-empty cells are copied in row-major order. Empty cells are dropped except in the
          // case handled below.
          if (!packingListBean.getRowTr()[i][j].equals("")) {
            activity.cells.add(packingListBean.getRowTr()[i][j]);
          } else {
            // The width of row 1 (row 0 when it is the only row) selects the layout. With 8
            // columns, an empty cell at j = 2 or 6 is kept as a blank if the cell to its right
            // has text; with 10 columns, the same applies at j = 3 or 8.
            int layoutRow = Math.min(1, packingListBean.getRowTr().length - 1);
            if (packingListBean.getRowTr()[layoutRow].length == 8) {
              if ((j + 2) % 4 == 0 && packingListBean.getRowTr()[i][j].equals("") && !packingListBean.getRowTr()[i][j + 1].equals("")) {
                activity.cells.add("");
              }
            } else if (packingListBean.getRowTr()[layoutRow].length == 10) {
              if ((j + 2) % 5 == 0 && packingListBean.getRowTr()[i][j].equals("") && !packingListBean.getRowTr()[i][j + 1].equals("")) {
                activity.cells.add("");
              }
            }
          }
        }
      }
      float juan = 0;
      // The integer division drops leftovers; for example, 10 values build two rows and the last
      // two values never appear.
      for (int i = 0; i < activity.cells.size() / 4; i++) {
        for (int k = 0; k < 4; k++) {
          activity.rowBuffer.add(activity.cells.get(i * 4 + k));
        }
        TableRow tableRow = new TableRow(activity.getActivity());
        for (int m = 0; m < activity.rowBuffer.size(); m++) {
          TextView tv = new TextView(activity.getActivity());
          tv.setText(activity.rowBuffer.get(m));
          tv.setTextSize(20);
          tv.setGravity(Gravity.CENTER);
          tv.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
          TableRow.LayoutParams params = new TableRow.LayoutParams();
          params.width = 0;
          params.height = 150;
          params.weight = 1;
          tv.setLayoutParams(params);
          tableRow.addView(tv);
          //给每行设置tag值
          tableRow.setTag(i);
          tableRow.setClickable(true);
          tableRow.setOnClickListener(activity.rowClickListener);
        }
        // Cell 3 of every row must parse as a float, or NumberFormatException stops the build
        // partway. For example, rows holding 12.5 and 30 give 42.5.
        juan += Float.parseFloat(activity.rowBuffer.get(3));
        activity.tlTableContent.addView(tableRow);
        // rowCells is scratch space reused per row, so clearing it here keeps the next row at
        // exactly four cells.
        activity.rowBuffer.clear();
      }
      activity.tvJuan.setText(activity.cells.size() / 4 + "匹");
      activity.tvMi.setText(juan + activity.numUnit);
    }
  }
}
