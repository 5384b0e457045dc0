/*
 * Forwards a tap on a view bound by StoreinListDetailActivity_ViewBinding to onViewClicked, once
 * ButterKnife's debouncing base class accepts it.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreinListDetailClickListener3 extends DebouncingOnClickListener {
  private final StoreinListDetailActivity_ViewBinding binding;

  private final StoreinListDetailActivity activity;

  StoreinListDetailClickListener3(StoreinListDetailActivity_ViewBinding binding,
      StoreinListDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Taps arriving before the base class re-enables clicks are dropped and never reach
    // onViewClicked.
    activity.onViewClicked(view);
  }
}
