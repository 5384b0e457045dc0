/*
 * Forwards a debounced tap on a view bound by StoredumpListSearchActivity_ViewBinding to the
 * onClick handler the activity shares among its buttons.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoredumpListSearchClickListener3 extends DebouncingOnClickListener {
  private final StoredumpListSearchActivity_ViewBinding binding;

  private final StoredumpListSearchActivity activity;

  StoredumpListSearchClickListener3(StoredumpListSearchActivity_ViewBinding binding,
      StoredumpListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // A tap that lands before the debouncing base class re-enables clicks is dropped and never
    // reaches this call.
    activity.onClick(view);
  }
}
