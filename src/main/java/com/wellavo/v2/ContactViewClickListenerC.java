/*
 * Debounced click listener that works the same way as the other two contact listeners: each click
 * that passes the debounce goes unchanged to ContactV2Fragment.onViewClicked.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactViewClickListenerC extends DebouncingOnClickListener {
    final ContactV2Fragment_ViewBinding bindingRef;
    final ContactV2Fragment contactHost;

    ContactViewClickListenerC(ContactV2Fragment_ViewBinding contactV2Fragment_viewBinding, ContactV2Fragment fragment) {
        this.bindingRef = contactV2Fragment_viewBinding;
        this.contactHost =fragment;
    }

    @Override
    public void doClick(View view) {
        contactHost.onViewClicked(view);
    }
}
