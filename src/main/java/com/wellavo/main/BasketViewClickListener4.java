/*
 * Debounced click listener for a fourth basket view, holding the binding and fragment it was built
 * with.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketViewClickListener4 extends DebouncingOnClickListener {
    final BasketFragment_ViewBinding binding;
    final BasketFragment fragment;

    BasketViewClickListener4(BasketFragment_ViewBinding binding, BasketFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Delegates straight to the fragment; the debounce in the superclass has already filtered
        // repeat taps.
        fragment.onViewClicked(view);
    }
}
