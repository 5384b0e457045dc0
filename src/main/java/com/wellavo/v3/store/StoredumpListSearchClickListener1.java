/*
 * Forwards a tap on a view bound by StoredumpListSearchActivity_ViewBinding to the activity's
 * shared onClick handler, once the debouncing base class accepts the tap.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoredumpListSearchClickListener1 extends DebouncingOnClickListener {
  private final StoredumpListSearchActivity_ViewBinding binding;

  private final StoredumpListSearchActivity activity;

  StoredumpListSearchClickListener1(StoredumpListSearchActivity_ViewBinding binding,
      StoredumpListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onClick is handed the tapped view, because all seven listeners of this screen call the same
    // method.
    activity.onClick(view);
  }
}
