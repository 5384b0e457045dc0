/*
 * Forwards a tap on a view bound by StoredumpListSearchActivity_ViewBinding to the activity's
 * single onClick handler, after debouncing.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoredumpListSearchClickListener4 extends DebouncingOnClickListener {
  private final StoredumpListSearchActivity_ViewBinding binding;

  private final StoredumpListSearchActivity activity;

  StoredumpListSearchClickListener4(StoredumpListSearchActivity_ViewBinding binding,
      StoredumpListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Which action runs depends only on the view passed here, since the handler is shared by every
    // listener on this screen.
    activity.onClick(view);
  }
}
