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

  PersonalClickListenerOne(PersonalActivity_ViewBinding paramPersonalActivity_ViewBinding, PersonalActivity paramPersonalActivity) {
    this.binding = paramPersonalActivity_ViewBinding;
    this.activity = paramPersonalActivity;
  }

  @Override
  public void doClick(View paramView) {
    // Clicks dropped by the debounce never get here.
    this.activity.onViewClicked(paramView);
  }
}
