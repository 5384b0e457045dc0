/*
 * Forwards a debounced tap on a view bound by StoredumpListSearchActivity_ViewBinding to the
 * activity's shared onClick handler for that screen.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoredumpListSearchClickListener5 extends DebouncingOnClickListener {
  private final StoredumpListSearchActivity_ViewBinding binding;

  private final StoredumpListSearchActivity activity;

  StoredumpListSearchClickListener5(StoredumpListSearchActivity_ViewBinding binding,
      StoredumpListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the activity is called, and it receives the exact view that was tapped, so it can pick
    // the action.
    activity.onClick(view);
  }
}
