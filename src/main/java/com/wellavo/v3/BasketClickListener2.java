/*
 * A debounced click listener that forwards each accepted click to BasketActivity.onViewClicked.
 * The binding reference is kept, but doClick never reads it.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketClickListener2 extends DebouncingOnClickListener {
  final BasketActivity_ViewBinding binding;
  final BasketActivity activity;
  BasketClickListener2(BasketActivity_ViewBinding binding, BasketActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
