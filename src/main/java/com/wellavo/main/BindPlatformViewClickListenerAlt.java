/*
 * A second debounced handler feeding the same BindPlatformActivity.onViewClicked, so one method
 * receives clicks from several bound views with repeats filtered.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPlatformViewClickListenerAlt extends DebouncingOnClickListener {
  final BindPlatformActivity_ViewBinding binding;
  final BindPlatformActivity activity;

  BindPlatformViewClickListenerAlt(BindPlatformActivity_ViewBinding binding,
      BindPlatformActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
