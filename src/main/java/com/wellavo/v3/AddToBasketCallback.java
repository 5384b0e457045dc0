/*
 * After a successful add-to-basket call, shows a success toast and puts the returned basket count
 * on the badge, if the badge view exists.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

class AddToBasketCallback extends ResultCallback<SelectResult> {
    final SampleDetailActivity activity;

    AddToBasketCallback(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SelectResult response) {
        activity.showToast("添加成功");
        if (activity.tvBasketNum == null)
            return;
        // A count above 99 shows "99+" (150 becomes "99+"), and a count of 0 hides the badge
        // instead of showing "0".
        activity.tvBasketNum.setText(response.getNum() > 99 ? "99+" : String.valueOf(response.getNum()));
        activity.tvBasketNum.setVisibility(response.getNum() == 0 ? View.GONE : View.VISIBLE);
    }
}
