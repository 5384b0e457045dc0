/*
 * Passes a click on a bound view to BindPhoneActivity.onClick, with ButterKnife's debouncing base
 * class dropping rapid repeat taps first.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneViewClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;
  final BindPhoneActivity activity;

  BindPhoneViewClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
