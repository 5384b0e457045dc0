/*
 * Forwards a debounced tap on a view bound by StoredumpDetailActivity_ViewBinding to the
 * activity's onClick, passing the tapped view so the handler can choose its action.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoredumpDetailClickListener extends DebouncingOnClickListener {
  private final StoredumpDetailActivity_ViewBinding binding;

  private final StoredumpDetailActivity activity;

  StoredumpDetailClickListener(StoredumpDetailActivity_ViewBinding binding,
      StoredumpDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
