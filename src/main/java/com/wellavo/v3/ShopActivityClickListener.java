/*
 * Click listener for the shop screen that passes clicks to the activity's onViewClicked after
 * ButterKnife's debounce check.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopActivityClickListener extends DebouncingOnClickListener {
 private final ShopActivity_ViewBinding binding;
 private final ShopActivity activity;

 ShopActivityClickListener(ShopActivity_ViewBinding binding, ShopActivity activity) {
  this.binding = binding;
  this.activity = activity;
 }

 @Override
 public void doClick(View view) {
  activity.onViewClicked();
 }
}
