/*
 * Debounced click listener for a sixth basket view; like the others, it routes to
 * BasketFragment.onViewClicked.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketViewClickListener6 extends DebouncingOnClickListener {
    final BasketFragment_ViewBinding binding;
    final BasketFragment fragment;

    BasketViewClickListener6(BasketFragment_ViewBinding binding, BasketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs once per accepted tap, passing the clicked view straight to the fragment.
        fragment.onViewClicked(view);
    }
}
