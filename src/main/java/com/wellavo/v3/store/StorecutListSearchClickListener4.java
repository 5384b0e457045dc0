/*
 * Forwards a debounced tap on a view bound by StorecutListSearchActivity_ViewBinding to the
 * activity's common onClick handler.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecutListSearchClickListener4 extends DebouncingOnClickListener {
  private final StorecutListSearchActivity_ViewBinding binding;

  private final StorecutListSearchActivity activity;

  StorecutListSearchClickListener4(StorecutListSearchActivity_ViewBinding binding,
      StorecutListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler branches on the view argument, so whichever view this listener is bound to
    // decides the action.
    activity.onClick(view);
  }
}
