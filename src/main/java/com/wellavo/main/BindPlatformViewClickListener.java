/*
 * Passes a click on a bound view to BindPlatformActivity.onViewClicked through ButterKnife's
 * debouncing base class, which drops rapid repeat taps first.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPlatformViewClickListener extends DebouncingOnClickListener {
  final BindPlatformActivity_ViewBinding binding;
  final BindPlatformActivity activity;

  BindPlatformViewClickListener(BindPlatformActivity_ViewBinding binding,
      BindPlatformActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
