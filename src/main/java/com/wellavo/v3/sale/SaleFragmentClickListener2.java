/*
 * Debounced click listener that forwards clicks from its bound view to SaleFragment.onViewClicked.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleFragmentClickListener2 extends DebouncingOnClickListener {
  final SaleFragment fragment;
  final SaleFragment_ViewBinding binding;

  SaleFragmentClickListener2(SaleFragment_ViewBinding binding,
      SaleFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // It shares onViewClicked with the other fragment listener, so the passed view is what tells
    // the two apart.
    fragment.onViewClicked(view);
  }
}
