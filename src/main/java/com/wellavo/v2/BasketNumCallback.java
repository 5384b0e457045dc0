/*
 * Shows the basket count in tvBasketNum. The text is capped at "99+", and the view is hidden when
 * the count is zero.
 */
package com.wellavo.v2;

import android.view.View;

import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

class BasketNumCallback extends ResultCallback<SelectResult> {

  final SampleV2Fragment fragment;

  BasketNumCallback(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSuccess(SelectResult result) {
    // For example, 150 shows "99+" and 99 shows "99"; 0 sets the text "0" but hides the view.
    fragment.tvBasketNum.setText(
        result.getNum() > 99 ? "99+" : String.valueOf(result.getNum()));
    fragment.tvBasketNum.setVisibility(result.getNum() == 0 ? View.GONE : View.VISIBLE);
  }
}
