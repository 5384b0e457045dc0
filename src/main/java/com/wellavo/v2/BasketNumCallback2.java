/*
 * Updates the basket badge from the returned count: values above 99 display as 99+, for example
 * 120 becomes 99+ and 7 stays 7, and a count of zero hides the badge.
 */
package com.wellavo.v2;

import android.view.View;

import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

class BasketNumCallback2 extends ResultCallback<SelectResult> {

    final SampleV2Activity activity;

    BasketNumCallback2(SampleV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SelectResult data) {
        activity.tvBasketNum.setText(data.getNum() > 99 ? "99+" : String.valueOf(data.getNum()));
        activity.tvBasketNum.setVisibility(data.getNum() == 0 ? View.GONE : View.VISIBLE);
    }
}
