/*
 * Forwards a debounced click from one of PersonalActivity's bound views to onViewClicked, where
 * the screen chooses the click action by view.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListenerOne extends DebouncingOnClickListener {
  final PersonalActivity_ViewBinding binding;
  final PersonalActivity activity;

  PersonalClickListenerOne(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Clicks dropped by the debounce never get here.
    this.activity.onViewClicked(view);
  }
}
