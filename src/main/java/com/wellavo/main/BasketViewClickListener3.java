/*
 * Butter Knife click listener for a third basket view; all handling lives in
 * BasketFragment.onViewClicked.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketViewClickListener3 extends DebouncingOnClickListener {
    final BasketFragment_ViewBinding binding;
    final BasketFragment fragment;

    BasketViewClickListener3(BasketFragment_ViewBinding binding, BasketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only once per burst of taps; the fragment decides what the view does.
        fragment.onViewClicked(view);
    }
}
