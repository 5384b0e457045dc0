/*
 * Click listener for the share list screen that forwards clicks to the activity's onViewClicked,
 * with ButterKnife's debouncing dropping rapid repeat clicks.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareListClickListener extends DebouncingOnClickListener {
 private final SampleShareListActivity_ViewBinding binding;
 private final SampleShareListActivity activity;

 ShareListClickListener(SampleShareListActivity_ViewBinding binding, SampleShareListActivity activity) {
  this.binding = binding;
  this.activity = activity;
 }

 @Override
 public void doClick(View view) {
  activity.onViewClicked();
 }
}
