/*
 * Refreshes the basket badge from a count response with the same rules as AddToBasketCallback but
 * no toast: 0 hides it, counts above 99 show "99+", and a null tvBasketNum means nothing happens.
 */
package com.wellavo.v3;

import android.view.View;

import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

class BasketNumCallback extends ResultCallback<SelectResult> {
    final SampleDetailActivity activity;

    BasketNumCallback(SampleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SelectResult response) {
        if (activity.tvBasketNum == null)
            return;
        activity.tvBasketNum.setText(response.getNum() > 99 ? "99+" : String.valueOf(response.getNum()));
        activity.tvBasketNum.setVisibility(response.getNum() == 0 ? View.GONE : View.VISIBLE);
    }
}
