/*
 * Click binding for the add-contact screen: after ButterKnife's debouncing lets a click through,
 * the clicked view goes to onViewClicked.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactAddViewClickAction extends DebouncingOnClickListener {
  private final PhoneContactAddActivity_ViewBinding binding;
  private final PhoneContactAddActivity activity;

  ContactAddViewClickAction(
      PhoneContactAddActivity_ViewBinding binding,
      PhoneContactAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Several such bindings forward to this one method, which tells views apart by the view passed
    // in.
    activity.onViewClicked(view);
  }
}
