/*
 * Forwards a debounced click on one bound view of the add-contact screen to the activity's shared
 * onViewClicked handler.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactAddViewClickTrigger extends DebouncingOnClickListener {
  private final PhoneContactAddActivity_ViewBinding binding;
  private final PhoneContactAddActivity activity;

  ContactAddViewClickTrigger(
      PhoneContactAddActivity_ViewBinding binding,
      PhoneContactAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeat taps that arrive while a click is still being handled are dropped by the base class
    // before this runs.
    activity.onViewClicked(view);
  }
}
