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

  PersonalClickListenerFive(PersonalActivity_ViewBinding paramPersonalActivity_ViewBinding, PersonalActivity paramPersonalActivity) {
    this.binding = paramPersonalActivity_ViewBinding;
    this.activity = paramPersonalActivity;
  }

  @Override
  public void doClick(View paramView) {
    // The base class's onClick calls this only while its shared enabled flag allows clicks.
    this.activity.onViewClicked(paramView);
  }
}
