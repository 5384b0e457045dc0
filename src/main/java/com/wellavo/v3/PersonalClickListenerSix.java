/*
 * Bridges a bound view's click to PersonalActivity.onViewClicked, with DebouncingOnClickListener
 * filtering out taps that come too close together.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListenerSix extends DebouncingOnClickListener {
  final PersonalActivity_ViewBinding binding;
  final PersonalActivity activity;

  PersonalClickListenerSix(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The View argument is what lets the one handler pick the action.
    this.activity.onViewClicked(view);
  }
}
