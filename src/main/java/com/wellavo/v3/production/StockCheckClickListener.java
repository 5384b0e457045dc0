/*
 * Confirm handler of the material stock dialog: reads the typed package count and quantity,
 * rejects empty input or amounts above the activity's limits, and otherwise submits the packing
 * list and closes the dialog.
 */
package com.wellavo.v3.production;

import android.view.View;

class StockCheckClickListener implements View.OnClickListener {

    final ProcessItemClickListener itemListener;

    StockCheckClickListener(ProcessItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onClick(View view) {
        itemListener.activity.inputValues = itemListener.activity.loadingDialog.getInputData();

        if (!itemListener.activity.inputValues.get("packageNum").equals("") && !itemListener.activity.inputValues.get("num").equals("")) {
            // packageNum is compared to createTime and num to amount; e.g. packageNum 5 against
            // createTime 3 shows the over-stock toast and keeps the dialog open.
            if (itemListener.activity.createTime < Long.parseLong(itemListener.activity.inputValues.get("packageNum")) || itemListener.activity.amount < Double.parseDouble(itemListener.activity.inputValues.get("num"))) {
                itemListener.activity.showToast("超出库存");
            } else {
                itemListener.activity.submitPackingList();
                itemListener.activity.loadingDialog.dismiss();
            }
        } else {
            itemListener.activity.showToast("请输入投坯量");
        }
    }
}
