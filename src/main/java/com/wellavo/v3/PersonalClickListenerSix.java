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

  PersonalClickListenerSix(PersonalActivity_ViewBinding paramPersonalActivity_ViewBinding, PersonalActivity paramPersonalActivity) {
    this.binding = paramPersonalActivity_ViewBinding;
    this.activity = paramPersonalActivity;
  }

  @Override
  public void doClick(View paramView) {
    // The View argument is what lets the one handler pick the action.
    this.activity.onViewClicked(paramView);
  }
}
