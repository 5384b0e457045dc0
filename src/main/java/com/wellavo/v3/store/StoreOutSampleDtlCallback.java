/*
 * Fills the outbound sample screen's packing table from a detail response. Each detail row is
 * flattened into four strings in packingRows: bolt number, dye lot, a third column and quantity.
 * Then one TableRow of four equal-width cells is built per group of four, tagged with its group
 * index for the row click listener. The quantities are summed, and the bolt count and total are
 * written to the summary views.
 */
package com.wellavo.v3.store;

import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import com.wellavo.main.R;
import com.wellavo.model.StoreDtl;
import com.wellavo.network.ResultCallback;
import com.wellavo.utils.ResourceUtils;

class StoreOutSampleDtlCallback extends ResultCallback<StoreDtl> {
    StoreOutSampleDtlCallback(StoreOutSampleActivity activity){
        this.activity = activity;
    }
    final StoreOutSampleActivity activity;

    @Override
    public void onSuccess(StoreDtl storeDtl) {
        // Cleared first so that repeated responses don't append to old data and the four-per-row
        // grouping stays aligned.
        activity.flatBoltData.clear();//清空列表使一直保持最新
        activity.tlTableContent.removeAllViews();
        // Nothing is drawn when the list is null or empty, or when the first row's bolt number is
        // empty. A null first bolt number would throw here.
        if (storeDtl.getDataResult() != null && !storeDtl.getDataResult().isEmpty() && !storeDtl.getDataResult().get(0).getBoltNo().equals("")) {//判断表体是否有内容
            // When companyId equals 34249, the third column holds the yard quantity; for all other
            // companies it holds the package number.
            if (activity.companyId == 34249){
                for (int i = 0; i < storeDtl.getDataResult().size(); i++) {
                    activity.flatBoltData.add(storeDtl.getDataResult().get(i).getBoltNo());//匹号
                    activity.flatBoltData.add(storeDtl.getDataResult().get(i).getDyelot());//缸号
                    activity.flatBoltData.add(String.valueOf(storeDtl.getDataResult().get(i).getYardQuantity()));//码数
                    String s = storeDtl.getDataResult().get(i).getQuantity() + "";
                    activity.flatBoltData.add(s);//数量
                }
            }else {
                for (int i = 0; i < storeDtl.getDataResult().size(); i++) {
                    activity.flatBoltData.add(storeDtl.getDataResult().get(i).getBoltNo());//匹号
                    activity.flatBoltData.add(storeDtl.getDataResult().get(i).getDyelot());//缸号
                    activity.flatBoltData.add(storeDtl.getDataResult().get(i).getPackageNo());//包装号
                    String s = storeDtl.getDataResult().get(i).getQuantity() + "";
                    activity.flatBoltData.add(s);//数量
                }
            }
            // rowIndex counts drawn rows from zero. After the loop it equals the number of rows,
            // packingRows.size() / 4.
            activity.rowCount = 0;
            float totalNumber = 0.00f;//合计数量
            // packingRows always holds four entries per detail row. For example, three detail rows
            // give 12 entries, so w runs 0 to 2.
            for (int w = 0; w < activity.flatBoltData.size() / 4; w++) {//表格行数
                activity.rowCount ++;//行号
                for (int i = 0; i < 4; i++) {//表格列数
                    // colorList is used as scratch space for one row's four cells. It is assumed
                    // to be empty at entry, because extra entries would add cells and shift index
                    // 3, which the total is read from.
                    activity.rowCells.add(activity.flatBoltData.get(w * 4 + i));
                }
                TableRow tableRow = new TableRow(activity.getActivity());
                for (int j = 0; j < activity.rowCells.size(); j++) {

                    TextView textView = new TextView(activity.getActivity());
                    textView.setText(activity.rowCells.get(j));
                    textView.setTextSize(20);//字体大小
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackground(ResourceUtils.getDrawable(R.drawable.table_frame_gray));
                    // Width 0 with weight 1 makes the four cells share the row width equally. The
                    // height of 70 is in pixels, because LayoutParams values are raw pixels.
                    TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
                    layoutParams.width = 0;
                    layoutParams.height= 70;
                    layoutParams.weight = 1;
                    textView.setLayoutParams(layoutParams);
                    tableRow.addView(textView);
                    // The tag w lets the click listener find the row's first column at packingRows
                    // index w * 4.
                    tableRow.setTag(w);
                    tableRow.setClickable(true);
                    tableRow.setOnClickListener(activity.rowClickListener);

                }
                // Column 3 is the quantity string. For quantities 12.5 and 7.5 the total is 20.0.
                totalNumber = totalNumber + Float.parseFloat(activity.rowCells.get(3));
                activity.tlTableContent.addView(tableRow);
                // Emptied after each row so the next row starts again with four cells.
                activity.rowCells.clear();
            }
            // For 2 rows totalling 20.0, the views show "2匹" and "20.0" followed by the unit.
            activity.tvJuan.setText(activity.flatBoltData.size() / 4 + "匹");
            activity.tvMi.setText(totalNumber + activity.quantity);
        }
    }
}
