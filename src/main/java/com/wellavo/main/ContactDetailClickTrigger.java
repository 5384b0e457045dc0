/*
 * Forwards a click on one bound view of the detail screen to onClick once ButterKnife's debouncing
 * lets it through.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactDetailClickTrigger extends DebouncingOnClickListener {
  private final PhoneContactDetailActivity_ViewBinding binding;
  private final PhoneContactDetailActivity activity;

  ContactDetailClickTrigger(
      PhoneContactDetailActivity_ViewBinding binding,
      PhoneContactDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The binding field is only set in the constructor; the click goes to the activity alone.
    activity.onClick(view);
  }
}
