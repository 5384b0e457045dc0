/*
 * Shows the basket count on tvBasketNum: counts above 99 read 99+, so 150 shows 99+ and 42 shows
 * 42, and a count of 0 hides the badge.
 */
package com.wellavo.v2;

import android.view.View;

import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

class BasketNumCallback1 extends ResultCallback<SelectResult> {

    final SampleV2Activity activity;

    BasketNumCallback1(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SelectResult data) {
        activity.tvBasketNum.setText(data.getNum() > 99 ? "99+" : String.valueOf(data.getNum()));
        activity.tvBasketNum.setVisibility(data.getNum() == 0 ? View.GONE : View.VISIBLE);
    }
}
