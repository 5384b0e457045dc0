/*
 * Sends a debounced click on a bound view of the contact detail screen to the activity's onClick,
 * which handles every bound view.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactDetailClickHandler extends DebouncingOnClickListener {
  private final PhoneContactDetailActivity_ViewBinding binding;
  private final PhoneContactDetailActivity activity;

  ContactDetailClickHandler(
      PhoneContactDetailActivity_ViewBinding binding,
      PhoneContactDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's base class has already dropped rapid repeat taps before this call.
    activity.onClick(view);
  }
}
