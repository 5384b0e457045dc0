/*
 * Shows the basket count from a SelectResult on SampleActivity's tvBasketNum badge, shortening
 * large counts and hiding the badge when the count is zero.
 */
package com.wellavo.v3;

import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

class BasketBadgeCallback extends ResultCallback<SelectResult> {
    final SampleActivity activity;

    BasketBadgeCallback(SampleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(SelectResult selectResult) {
        // Counts above 99 show as "99+", so 150 gives "99+" while 42 gives "42".
        this.activity.tvBasketNum.setText(selectResult.getNum() > 99 ? "99+" : String.valueOf(selectResult.getNum()));
        // 8 and 0 are View.GONE and View.VISIBLE, so an empty basket removes the badge.
        this.activity.tvBasketNum.setVisibility(selectResult.getNum() == 0 ? 8 : 0);
    }
}
