/*
 * Sends a debounced click on a bound view of the add-contact screen to the activity's
 * onViewClicked method.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactAddViewClickRelay extends DebouncingOnClickListener {
  private final PhoneContactAddActivity_ViewBinding binding;
  private final PhoneContactAddActivity activity;

  ContactAddViewClickRelay(
      PhoneContactAddActivity_ViewBinding binding,
      PhoneContactAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class stops rapid double taps from reaching onViewClicked twice.
    activity.onViewClicked(view);
  }
}
