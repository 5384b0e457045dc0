/*
 * Forwards a tap on a view bound by StoredumpListSearchActivity_ViewBinding to the activity's
 * onClick handler, passing through ButterKnife's debouncing first.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoredumpListSearchClickListener2 extends DebouncingOnClickListener {
  private final StoredumpListSearchActivity_ViewBinding binding;

  private final StoredumpListSearchActivity activity;

  StoredumpListSearchClickListener2(StoredumpListSearchActivity_ViewBinding binding,
      StoredumpListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view reaches onClick unchanged, and the activity branches on it to tell this button from
    // the others.
    activity.onClick(view);
  }
}
