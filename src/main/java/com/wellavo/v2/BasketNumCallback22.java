/*
 * Updates tvBasketNum from a basket-count result in the same way as BasketNumCallback: counts
 * above 99 read "99+", and a count of zero hides the view.
 */
package com.wellavo.v2;

import android.view.View;

import com.wellavo.model.SelectResult;
import com.wellavo.network.ResultCallback;

class BasketNumCallback22 extends ResultCallback<SelectResult> {

  final SampleV2Fragment fragment;

  BasketNumCallback22(SampleV2Fragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onSuccess(SelectResult result) {
    // For example, 100 becomes "99+" and 7 stays "7".
    fragment.tvBasketNum.setText(
        result.getNum() > 99 ? "99+" : String.valueOf(result.getNum()));
    fragment.tvBasketNum.setVisibility(result.getNum() == 0 ? View.GONE : View.VISIBLE);
  }
}
