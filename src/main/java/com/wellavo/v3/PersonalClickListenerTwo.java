/*
 * Works like the other Personal click listeners: a debounced click ends in
 * PersonalActivity.onViewClicked with the clicked View.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListenerTwo extends DebouncingOnClickListener {
  final PersonalActivity_ViewBinding binding;
  final PersonalActivity activity;

  PersonalClickListenerTwo(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity branches on the View, so this class needs no knowledge of which button it
    // serves.
    this.activity.onViewClicked(view);
  }
}
