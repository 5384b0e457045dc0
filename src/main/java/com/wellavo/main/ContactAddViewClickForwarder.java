/*
 * One of several identical click bindings for the add-contact screen; each sends the debounced
 * click on to onViewClicked.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactAddViewClickForwarder extends DebouncingOnClickListener {
  private final PhoneContactAddActivity_ViewBinding binding;
  private final PhoneContactAddActivity activity;

  ContactAddViewClickForwarder(
      PhoneContactAddActivity_ViewBinding binding,
      PhoneContactAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The binding field is set in the constructor; only the activity is used when a click is
    // delivered.
    activity.onViewClicked(view);
  }
}
