/*
 * Click listener for the share detail screen that routes clicks to the activity's onViewClicked;
 * DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleShareDetailClickListener extends DebouncingOnClickListener {
 private final SampleShareDetailActivity_ViewBinding binding;
 private final SampleShareDetailActivity activity;

 SampleShareDetailClickListener(SampleShareDetailActivity_ViewBinding binding, SampleShareDetailActivity activity) {
  this.binding = binding;
  this.activity = activity;
 }

 @Override
 public void doClick(View view) {
  activity.onViewClicked();
 }
}
