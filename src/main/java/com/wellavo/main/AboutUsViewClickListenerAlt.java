/*
 * A second debounced click handler for AboutUsActivity, so one onViewClicked method receives
 * clicks from more than one bound view with repeat taps filtered.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsViewClickListenerAlt extends DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;
  final AboutUsActivity activity;

  AboutUsViewClickListenerAlt(AboutUsActivity_ViewBinding binding, AboutUsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
