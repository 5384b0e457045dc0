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
        itemListener.activity.putData = itemListener.activity.putDialog.getResult();

        if (!itemListener.activity.putData.get("packageNum").equals("") && !itemListener.activity.putData.get("num").equals("")) {
            // packageNum is compared to createTime and num to amount; e.g. packageNum 5 against
            // createTime 3 shows the over-stock toast and keeps the dialog open.
            if (itemListener.activity.stockPackageNum < Long.parseLong(itemListener.activity.putData.get("packageNum")) || itemListener.activity.stockQuantity < Double.parseDouble(itemListener.activity.putData.get("num"))) {
                itemListener.activity.showToast("超出库存");
            } else {
                itemListener.activity.submitPut();
                itemListener.activity.putDialog.dismiss();
            }
        } else {
            itemListener.activity.showToast("请输入投坯量");
        }
    }
}
