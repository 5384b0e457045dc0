/*
 * doClick passes the clicked View to PersonalActivity.onViewClicked and adds no behaviour of its
 * own.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalClickListenerNine extends DebouncingOnClickListener {
  final PersonalActivity_ViewBinding binding;
  final PersonalActivity activity;

  PersonalClickListenerNine(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // All these listeners share one handler, so changing a button's action means editing
    // onViewClicked.
    this.activity.onViewClicked(view);
  }
}
