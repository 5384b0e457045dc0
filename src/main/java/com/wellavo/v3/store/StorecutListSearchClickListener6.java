/*
 * Forwards a debounced tap on a view bound by StorecutListSearchActivity_ViewBinding to the
 * onClick handler that the activity shares among all its buttons.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecutListSearchClickListener6 extends DebouncingOnClickListener {
  private final StorecutListSearchActivity_ViewBinding binding;

  private final StorecutListSearchActivity activity;

  StorecutListSearchClickListener6(StorecutListSearchActivity_ViewBinding binding,
      StorecutListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument is what lets onClick know which of the shared buttons fired.
    activity.onClick(view);
  }
}
