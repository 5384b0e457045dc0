/*
 * Delivers debounced clicks to PersonalActivity.onViewClicked, which holds the click logic for all
 * of these Personal listeners.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListenerSeven extends DebouncingOnClickListener {
  final PersonalActivity_ViewBinding binding;
  final PersonalActivity activity;

  PersonalClickListenerSeven(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Nothing is decided here; the activity chooses the action from the View it gets.
    this.activity.onViewClicked(view);
  }
}
