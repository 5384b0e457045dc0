/*
 * Rebuilds the packing table for one delivery line. The line chosen by activity.position is parsed
 * from its JSON packing list, and its grid cells are flattened into activity.cells in groups of
 * four. Each group becomes a clickable TableRow whose tag is its group index, which
 * SaleDeliverSampleSelectListener multiplies by four to find the row's cells. The fourth cell of
 * each group is summed into the total quantity.
 */
package com.wellavo.v3.sale;

import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.PackingListBean;
import com.wellavo.model.SaleDeliverDetail;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;
import com.google.gson.Gson;

/**
 * 销售发货关联匹码详情接口回调
 */
class SaleDeliverPackingCallback extends ResultCallback<SaleDeliverDetail> {
    final SaleDeliverSampleActivity activity;

    SaleDeliverPackingCallback(SaleDeliverSampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SaleDeliverDetail data) {
        PackingListBean packingListBean = new Gson().fromJson(data.getDetails().get(activity.position).getPackingList(), PackingListBean.class);
        // Clearing rows first stops cells from an earlier response from shifting the groups of
        // four.
        activity.cells.clear();
        activity.tlTableContent.removeAllViews();
        if (packingListBean != null) {
            activity.rlPrint.setVisibility(View.VISIBLE);
            for (int i = 0; i < packingListBean.getRowTr().length; i++) {
                for (int j = 0; j < packingListBean.getRowTr()[i].length; j++) {
                    if (!packingListBean.getRowTr()[i][j].equals("")) {
                        activity.cells.add(packingListBean.getRowTr()[i][j]);
                    } else {
                        // Empty cells are normally dropped, but one placeholder per block is kept
                        // when the next cell holds a value. With 8 columns this happens at indexes
                        // 2 and 6, so A,B,"",12 still yields four entries; with 10 columns it
                        // happens at indexes 3 and 8. The length of row 1 (or row 0 when it is the
                        // only row) decides the rule for every row.
                        if ((packingListBean.getRowTr()[packingListBean.getRowTr().length > 1 ? 1 : 0].length == 8)) {
                            if ((j + 2) % 4 == 0 && packingListBean.getRowTr()[i][j].equals("") && !packingListBean.getRowTr()[i][j + 1].equals("")) {
                                activity.cells.add("");
                            }
                        } else if (packingListBean.getRowTr()[packingListBean.getRowTr().length > 1 ? 1 : 0].length == 10) {
                            if ((j + 2) % 5 == 0 && packingListBean.getRowTr()[i][j].equals("") && !packingListBean.getRowTr()[i][j + 1].equals("")) {
                                activity.cells.add("");
                            }
                        }
                    }
                }
            }

            activity.rowCount = 0;
            // The loop below runs rows.size()/4 times, so trailing cells that do not fill a group
            // of four are not drawn or counted.
            float amount = 0;
            //开始添加行
            for (int i = 0; i < activity.cells.size() / 4; i++) {
                activity.rowCount++;
                for (int j = 0; j < 4; j++) {
                    activity.rowCells.add(activity.cells.get(i * 4 + j));
                }

                //初始化行数据
                TableRow tableRow = new TableRow(activity.getActivity());
                for (int j = 0; j < activity.rowCells.size(); j++) {
                    TextView textView = new TextView(activity.getActivity());
                    textView.setText(activity.rowCells.get(j));
                    textView.setTextSize(20);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                    //表格的布局设置
                    TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
                    // Width 0 with weight 1 makes the four cells share the row width equally; the
                    // height of 150 is in pixels.
                    layoutParams.width = 0;
                    layoutParams.height = 150;
                    layoutParams.weight = 1.0f;

                    //添加布局到textView上
                    textView.setLayoutParams(layoutParams);

                    //将textView添加到表格行
                    tableRow.addView(textView);

                    //初始化tableRow角标信息及添加Click监听事件
                    tableRow.setTag(i);
                    tableRow.setClickable(true);
                    tableRow.setOnClickListener(activity.rowClickListener);
                }
                // The fourth cell must parse as a number, or Float.parseFloat throws
                // NumberFormatException. Fourth cells 12 and 9 give an amount of 21.0 and the
                // label 2匹.
                amount += Float.parseFloat(activity.rowCells.get(3));
                //将行添加到表格中
                activity.tlTableContent.addView(tableRow);
                // Emptying packingNames is required because the next group is appended to it, and
                // the inner loop draws every entry it holds.
                activity.rowCells.clear();
            }
            //初始化固定的合计数据
            activity.tvJuan.setText(activity.cells.size() / 4 + "匹");
            activity.tvMi.setText(amount + activity.numUnit);
        }
    }
}
