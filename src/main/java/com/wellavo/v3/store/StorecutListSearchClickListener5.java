/*
 * Forwards a tap on a view bound by StorecutListSearchActivity_ViewBinding to the activity's
 * onClick handler, once the debouncing base class lets the tap through.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecutListSearchClickListener5 extends DebouncingOnClickListener {
  private final StorecutListSearchActivity_ViewBinding binding;

  private final StorecutListSearchActivity activity;

  StorecutListSearchClickListener5(StorecutListSearchActivity_ViewBinding binding,
      StorecutListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the activity is called here, and it receives the exact view that was tapped.
    activity.onClick(view);
  }
}
