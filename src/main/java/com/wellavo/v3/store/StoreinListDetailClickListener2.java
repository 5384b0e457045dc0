/*
 * Forwards a debounced tap on a view bound by StoreinListDetailActivity_ViewBinding to the
 * activity's shared onViewClicked handler.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreinListDetailClickListener2 extends DebouncingOnClickListener {
  private final StoreinListDetailActivity_ViewBinding binding;

  private final StoreinListDetailActivity activity;

  StoreinListDetailClickListener2(StoreinListDetailActivity_ViewBinding binding,
      StoreinListDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler decides the action from the view passed here, not from which listener fired.
    activity.onViewClicked(view);
  }
}
