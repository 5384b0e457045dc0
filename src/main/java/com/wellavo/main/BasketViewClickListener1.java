/*
 * Butter Knife debounced click listener for one basket view; it forwards the click to
 * BasketFragment.onViewClicked.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketViewClickListener1 extends DebouncingOnClickListener {
    final BasketFragment_ViewBinding binding;
    final BasketFragment fragment;

    BasketViewClickListener1(BasketFragment_ViewBinding binding, BasketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped before this runs; the clicked view is passed on unchanged.
        fragment.onViewClicked(view);
    }
}
