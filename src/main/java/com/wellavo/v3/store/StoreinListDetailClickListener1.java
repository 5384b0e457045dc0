/*
 * Forwards a debounced tap on a view bound by StoreinListDetailActivity_ViewBinding to the
 * activity's onViewClicked handler.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreinListDetailClickListener1 extends DebouncingOnClickListener {
  private final StoreinListDetailActivity_ViewBinding binding;

  private final StoreinListDetailActivity activity;

  StoreinListDetailClickListener1(StoreinListDetailActivity_ViewBinding binding,
      StoreinListDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked gets the tapped view, because the three listeners of this screen share it.
    activity.onViewClicked(view);
  }
}
