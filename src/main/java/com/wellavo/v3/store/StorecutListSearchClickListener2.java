/*
 * Forwards a tap on a view bound by StorecutListSearchActivity_ViewBinding to the activity's
 * shared onClick handler, which is reached only through the debouncing base class.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecutListSearchClickListener2 extends DebouncingOnClickListener {
  private final StorecutListSearchActivity_ViewBinding binding;

  private final StorecutListSearchActivity activity;

  StorecutListSearchClickListener2(StorecutListSearchActivity_ViewBinding binding,
      StorecutListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed through unchanged, so the activity tells the buttons apart by it.
    activity.onClick(view);
  }
}
