/*
 * Routes a click from a PersonalActivity view into the activity's shared onViewClicked handler
 * after ButterKnife's debounce check.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListenerFour extends DebouncingOnClickListener {
  final PersonalActivity_ViewBinding binding;
  final PersonalActivity activity;

  PersonalClickListenerFour(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No state is read or changed here, and the result depends entirely on onViewClicked.
    this.activity.onViewClicked(view);
  }
}
