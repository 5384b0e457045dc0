/*
 * Debounced click listener that passes every click on a detail-screen view to
 * StoreOutDetailActivity.onClick, so only one tap in quick succession is handled.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreOutDetailClickListener extends DebouncingOnClickListener {
  StoreOutDetailClickListener(StoreOutDetailActivity_ViewBinding binding, StoreOutDetailActivity target) {
    this.binding = binding;
    this.target = target;
  }

  final StoreOutDetailActivity_ViewBinding binding;

  final StoreOutDetailActivity target;

  @Override
  public void doClick(View p0) {
    target.onClick(p0);
  }
}
