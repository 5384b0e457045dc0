/*
 * Passes a debounced click on a bound detail-screen view to activity.onClick, which picks the
 * action from the view's identity.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactDetailClickRelay extends DebouncingOnClickListener {
  private final PhoneContactDetailActivity_ViewBinding binding;
  private final PhoneContactDetailActivity activity;

  ContactDetailClickRelay(
      PhoneContactDetailActivity_ViewBinding binding,
      PhoneContactDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class blocks quick double taps, so a single user tap leads to a single onClick
    // call.
    activity.onClick(view);
  }
}
