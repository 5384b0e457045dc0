/*
 * Forwards debounced clicks to fragment.onViewClicked with the clicked view. Since the sibling
 * listeners share this target method, the view passed in is the only distinguishing input.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactFragmentClickThree extends DebouncingOnClickListener {
    final ContactV2Fragment1_ViewBinding binding;
    final ContactV2Fragment1 fragment;

    ContactFragmentClickThree(ContactV2Fragment1_ViewBinding binding, ContactV2Fragment1 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
