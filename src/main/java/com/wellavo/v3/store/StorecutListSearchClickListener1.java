/*
 * Forwards a tap on a view bound by StorecutListSearchActivity_ViewBinding to the activity's
 * single onClick handler, after ButterKnife's debouncing base class accepts the tap.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecutListSearchClickListener1 extends DebouncingOnClickListener {
  private final StorecutListSearchActivity_ViewBinding binding;

  private final StorecutListSearchActivity activity;

  StorecutListSearchClickListener1(StorecutListSearchActivity_ViewBinding binding,
      StorecutListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onClick receives the tapped view itself, because every listener on this screen calls the
    // same method.
    activity.onClick(view);
  }
}
