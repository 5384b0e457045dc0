/*
 * A debounced click listener for the basket binding. Every click it lets through goes to
 * BasketActivity.onViewClicked. The binding is stored, but doClick reads only the activity.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketClickListener1 extends DebouncingOnClickListener {
  final BasketActivity_ViewBinding binding;
  final BasketActivity activity;
  BasketClickListener1(BasketActivity_ViewBinding binding, BasketActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
