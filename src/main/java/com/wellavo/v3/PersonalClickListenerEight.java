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

  PersonalClickListenerEight(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // A tap that arrives before the base class re-enables clicks is never forwarded.
    this.activity.onViewClicked(view);
  }
}
