/*
 * A debounced click listener whose doClick passes the clicked View straight to
 * PersonalActivity.onViewClicked.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListenerFive extends DebouncingOnClickListener {
  final PersonalActivity_ViewBinding binding;
  final PersonalActivity activity;

  PersonalClickListenerFive(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class's onClick calls this only while its shared enabled flag allows clicks.
    this.activity.onViewClicked(view);
  }
}
