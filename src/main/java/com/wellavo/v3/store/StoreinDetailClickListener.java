/*
 * Forwards a debounced tap on a view bound by StoreinDetailActivity_ViewBinding to the activity's
 * onClick, passing the tapped view so the handler can pick its action.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreinDetailClickListener extends DebouncingOnClickListener {
  private final StoreinDetailActivity_ViewBinding binding;

  private final StoreinDetailActivity activity;

  StoreinDetailClickListener(StoreinDetailActivity_ViewBinding binding,
      StoreinDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
