/*
 * Debounced click listener created with ContactV2Fragment's view binding and fragment. Every click
 * that passes the debounce is forwarded unchanged to the fragment's onViewClicked.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactViewClickListener extends DebouncingOnClickListener {
    final ContactV2Fragment_ViewBinding bindingRef;
    final ContactV2Fragment contactHost;

    ContactViewClickListener(ContactV2Fragment_ViewBinding fragment_viewBinding, ContactV2Fragment fragment) {
        this.bindingRef = fragment_viewBinding;
        this.contactHost =fragment;
    }

    @Override
    public void doClick(View view) {
        contactHost.onViewClicked(view);
    }
}
