/*
 * One more debounced click handler that hands its view to BindPhoneActivity.onClick, so all these
 * bound views end in the same method.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneViewClickListenerFourth extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;
  final BindPhoneActivity activity;

  BindPhoneViewClickListenerFourth(BindPhoneActivity_ViewBinding binding,
      BindPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
