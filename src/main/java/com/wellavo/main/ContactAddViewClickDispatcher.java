/*
 * Another debounced click binding for the add-contact screen; the click reaches onViewClicked only
 * after ButterKnife's debouncing lets it through.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactAddViewClickDispatcher extends DebouncingOnClickListener {
  private final PhoneContactAddActivity_ViewBinding binding;
  private final PhoneContactAddActivity activity;

  ContactAddViewClickDispatcher(
      PhoneContactAddActivity_ViewBinding binding,
      PhoneContactAddActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Which action runs is decided in onViewClicked from the view passed here.
    activity.onViewClicked(view);
  }
}
