/*
 * Forwards a tap on a view bound by StoredumpListSearchActivity_ViewBinding to the activity's
 * onClick handler, once ButterKnife's debouncing base class lets it through.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoredumpListSearchClickListener6 extends DebouncingOnClickListener {
  private final StoredumpListSearchActivity_ViewBinding binding;

  private final StoredumpListSearchActivity activity;

  StoredumpListSearchClickListener6(StoredumpListSearchActivity_ViewBinding binding,
      StoredumpListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument is how onClick distinguishes this button from the other bound views that
    // share the handler.
    activity.onClick(view);
  }
}
