/*
 * One of the identical detail-screen click bindings; a click that passes the debounce is sent to
 * the activity's shared onClick.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactDetailClickForwarder extends DebouncingOnClickListener {
  private final PhoneContactDetailActivity_ViewBinding binding;
  private final PhoneContactDetailActivity activity;

  ContactDetailClickForwarder(
      PhoneContactDetailActivity_ViewBinding binding,
      PhoneContactDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Taps that come while an earlier click is still being handled never reach this method.
    activity.onClick(view);
  }
}
