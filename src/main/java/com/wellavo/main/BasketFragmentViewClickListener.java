/*
 * Forwards a debounced click on a bound view to BasketFragment.onViewClicked; ButterKnife's base
 * class drops rapid repeats before doClick is reached.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketFragmentViewClickListener extends DebouncingOnClickListener {
  final BasketFragment_ViewBinding binding;
  final BasketFragment fragment;

  BasketFragmentViewClickListener(BasketFragment_ViewBinding binding, BasketFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
