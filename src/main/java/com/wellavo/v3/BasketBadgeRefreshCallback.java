/*
 * Refreshes SampleActivity's basket badge from a SelectResult, using the same text and visibility
 * rules as BasketBadgeCallback.
 */
package com.wellavo.v3;

import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

class BasketBadgeRefreshCallback extends ResultCallback<SelectResult> {
    final SampleActivity activity;

    BasketBadgeRefreshCallback(SampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SelectResult selectResult) {
        // Any count over 99 is shortened, so 100 and 5000 both read "99+".
        this.activity.tvBasketNum.setText(selectResult.getNum() > 99 ? "99+" : String.valueOf(selectResult.getNum()));
        // A count of 0 sets View.GONE (8), and every other count sets View.VISIBLE (0).
        this.activity.tvBasketNum.setVisibility(selectResult.getNum() == 0 ? 8 : 0);
    }
}
