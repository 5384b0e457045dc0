/*
 * Ignores rapid repeat clicks through DebouncingOnClickListener, then passes the clicked view to
 * fragment.onViewClicked. That method also serves the other fragment listeners, so it must branch
 * on the view.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactFragmentClickTwo extends DebouncingOnClickListener {
    final ContactV2Fragment1_ViewBinding binding;
    final ContactV2Fragment1 fragment;

    ContactFragmentClickTwo(ContactV2Fragment1_ViewBinding binding, ContactV2Fragment1 fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
