/*
 * Handles the plus and minus buttons on each basket row, using the row's amount field as the
 * current print count. Both buttons change the activity's shared printNum and basketNum and then
 * send the row's sample id through submitPrint. A decrease that reaches zero asks whether to
 * remove the sample instead.
 */
package com.wellavo.v3;

import android.view.View;
import android.widget.TextView;

import com.wellavo.main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * desc : 样品篮列表点击事件
 */
class BasketItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final BasketActivity activity;

    BasketItemClickListener(BasketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The count comes from the row's etAmount text, trimmed and parsed as an integer, not from
        // the adapter data.
        final TextView tvNumber = (TextView) adapter.getViewByPosition(activity.rvSample, position, R.id.etAmount);
        if (tvNumber.getText().toString().trim().isEmpty()) {
            return;
        }
        if (view.getId() == R.id.btnDecrease) {
            activity.printNum = Integer.valueOf(tvNumber.getText().toString().trim());
            activity.printNum--;
            activity.basketNum--;
            // Example: amount "1" gives printNum 0, so the removal prompt opens and the text stays
            // "1", while basketNum has already dropped by one. Amount "3" shows "2" and submits.
            if (activity.printNum <= 0) {
                activity.showConfirmDialog("是否从样品篮中移除该样品?", new BasketDeleteConfirmListener(this, position));
            } else {
                tvNumber.setText("" + activity.printNum);
                activity.savePrintNum(activity.adapter.getData().get(position).getSampleId());
            }
        } else if (view.getId() == R.id.btnIncrease) {
            activity.printNum = Integer.valueOf(tvNumber.getText().toString().trim());
            activity.printNum++;
            activity.basketNum++;
            tvNumber.setText("" + activity.printNum);
            activity.savePrintNum(activity.adapter.getData().get(position).getSampleId());
        }
    }
}
