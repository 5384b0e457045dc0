/*
 * Debounced click listener that passes clicks on its bound view to SaleFragment.onViewClicked.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleFragmentClickListener1 extends DebouncingOnClickListener {
  final SaleFragment fragment;
  final SaleFragment_ViewBinding binding;

  SaleFragmentClickListener1(SaleFragment_ViewBinding binding,
      SaleFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Both fragment listeners call this one method, so onViewClicked must branch on the view it
    // receives.
    fragment.onViewClicked(view);
  }
}
