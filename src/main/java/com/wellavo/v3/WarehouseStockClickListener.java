/*
 * Click listener for the stock list screen that, unlike the other screens' listeners, passes the
 * clicked view on to onViewClicked(View) after ButterKnife's debounce check.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarehouseStockClickListener extends DebouncingOnClickListener {
 private final warehouseStockListActivity_ViewBinding binding;
 private final warehouseStockListActivity activity;

 WarehouseStockClickListener(warehouseStockListActivity_ViewBinding binding, warehouseStockListActivity activity) {
  this.binding = binding;
  this.activity = activity;
 }

 @Override
 public void doClick(View view) {
  activity.onViewClicked(view);
 }
}
