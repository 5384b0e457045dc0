/*
 * ButterKnife's debouncing base drops a click that arrives before the previous one is handled,
 * then this forwards the view to the add screen's onViewClicked.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactAddViewClickHandler extends DebouncingOnClickListener {
  private final PhoneContactAddActivity_ViewBinding binding;
  private final PhoneContactAddActivity activity;

  ContactAddViewClickHandler(
      PhoneContactAddActivity_ViewBinding binding,
      PhoneContactAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked receives the clicked view itself, so it can tell bound views apart.
    activity.onViewClicked(view);
  }
}
