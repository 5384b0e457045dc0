/*
 * Debounced click listener built by ItemNumberSearchActivity_ViewBinding that forwards the clicked
 * view to the activity's onClick, which branches on the view.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ItemNumberSearchClickListener extends DebouncingOnClickListener {
  final ItemNumberSearchActivity_ViewBinding binding;
  final ItemNumberSearchActivity activity;

  ItemNumberSearchClickListener(ItemNumberSearchActivity_ViewBinding binding, ItemNumberSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
