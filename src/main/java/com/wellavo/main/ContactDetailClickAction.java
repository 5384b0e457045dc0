/*
 * Debounced click binding for the contact detail screen; each click that gets through is passed
 * unchanged to activity.onClick.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactDetailClickAction extends DebouncingOnClickListener {
  private final PhoneContactDetailActivity_ViewBinding binding;
  private final PhoneContactDetailActivity activity;

  ContactDetailClickAction(
      PhoneContactDetailActivity_ViewBinding binding,
      PhoneContactDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onClick tells the source from the view argument, so several bindings can share it.
    activity.onClick(view);
  }
}
