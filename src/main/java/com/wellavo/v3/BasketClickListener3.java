/*
 * Passes each click that gets through the debounce on to BasketActivity.onViewClicked. It holds
 * the binding as well, though only the activity is used.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketClickListener3 extends DebouncingOnClickListener {
  final BasketActivity_ViewBinding binding;
  final BasketActivity activity;
  BasketClickListener3(BasketActivity_ViewBinding binding, BasketActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
