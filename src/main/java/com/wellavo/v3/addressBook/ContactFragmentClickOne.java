/*
 * Debounced listener that forwards each accepted click, with its view, to fragment.onViewClicked.
 * Several such listeners call the same method, so the view is how the fragment tells the taps
 * apart.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactFragmentClickOne extends DebouncingOnClickListener {
    final ContactV2Fragment1_ViewBinding binding;
    final ContactV2Fragment1 fragment;

    ContactFragmentClickOne(ContactV2Fragment1_ViewBinding binding, ContactV2Fragment1 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
