/*
 * Another debounced handler feeding the same BasketFragment.onViewClicked, so several bound views
 * share one click method with rapid repeat taps filtered out.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketFragmentViewClickListenerAlt extends DebouncingOnClickListener {
  final BasketFragment_ViewBinding binding;
  final BasketFragment fragment;

  BasketFragmentViewClickListenerAlt(BasketFragment_ViewBinding binding, BasketFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
