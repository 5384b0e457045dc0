/*
 * Sends the clicked View on to PersonalActivity.onViewClicked once the debouncing base class
 * accepts the click.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListenerEight extends DebouncingOnClickListener {
  final PersonalActivity_ViewBinding binding;
  final PersonalActivity activity;

  PersonalClickListenerEight(PersonalActivity_ViewBinding paramPersonalActivity_ViewBinding, PersonalActivity paramPersonalActivity) {
    this.binding = paramPersonalActivity_ViewBinding;
    this.activity = paramPersonalActivity;
  }

  @Override
  public void doClick(View paramView) {
    // A tap that arrives before the base class re-enables clicks is never forwarded.
    this.activity.onViewClicked(paramView);
  }
}
