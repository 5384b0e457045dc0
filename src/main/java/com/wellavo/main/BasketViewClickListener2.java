/*
 * Debounced listener bound to another basket view, with the same forwarding to onViewClicked as
 * the other five.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketViewClickListener2 extends DebouncingOnClickListener {
    final BasketFragment_ViewBinding binding;
    final BasketFragment fragment;

    BasketViewClickListener2(BasketFragment_ViewBinding binding, BasketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the debounce check passes, handing the view to the fragment.
        fragment.onViewClicked(view);
    }
}
