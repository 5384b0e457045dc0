/*
 * Debounced click listener whose doClick sends the view to fragment.onViewClicked. That is the
 * same method the other fragment listeners call, so the fragment must dispatch on the view it
 * receives.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactFragmentClickFour extends DebouncingOnClickListener {
    final ContactV2Fragment1_ViewBinding binding;
    final ContactV2Fragment1 fragment;

    ContactFragmentClickFour(ContactV2Fragment1_ViewBinding binding, ContactV2Fragment1 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
