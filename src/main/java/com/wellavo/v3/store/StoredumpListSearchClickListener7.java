/*
 * Forwards a debounced tap on a view bound by StoredumpListSearchActivity_ViewBinding to the
 * activity's common onClick handler.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoredumpListSearchClickListener7 extends DebouncingOnClickListener {
  private final StoredumpListSearchActivity_ViewBinding binding;

  private final StoredumpListSearchActivity activity;

  StoredumpListSearchClickListener7(StoredumpListSearchActivity_ViewBinding binding,
      StoredumpListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler receives the tapped view unchanged and decides the action from it, as with the
    // other six listeners.
    activity.onClick(view);
  }
}
