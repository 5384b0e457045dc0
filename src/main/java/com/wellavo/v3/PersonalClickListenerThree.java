/*
 * Hands debounced clicks to PersonalActivity.onViewClicked, and the base class keeps a quick
 * double tap from reaching the handler twice.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListenerThree extends DebouncingOnClickListener {
  final PersonalActivity_ViewBinding binding;
  final PersonalActivity activity;

  PersonalClickListenerThree(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // doClick runs only after the base onClick has let the click through.
    this.activity.onViewClicked(view);
  }
}
