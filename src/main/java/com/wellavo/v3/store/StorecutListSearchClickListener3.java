/*
 * Forwards a tap on a view bound by StorecutListSearchActivity_ViewBinding to the activity's
 * onClick handler, which all of this screen's listeners share.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StorecutListSearchClickListener3 extends DebouncingOnClickListener {
  private final StorecutListSearchActivity_ViewBinding binding;

  private final StorecutListSearchActivity activity;

  StorecutListSearchClickListener3(StorecutListSearchActivity_ViewBinding binding,
      StorecutListSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // This runs only after the debouncing base class accepts the tap. A second tap that arrives
    // before clicks are re-enabled never reaches onClick.
    activity.onClick(view);
  }
}
