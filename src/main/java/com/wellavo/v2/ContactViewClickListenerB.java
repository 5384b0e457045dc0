/*
 * Debounced click listener holding ContactV2Fragment's view binding and fragment. Like the other
 * contact listeners, it forwards each accepted click unchanged to the fragment's onViewClicked.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactViewClickListenerB extends DebouncingOnClickListener {
    final ContactV2Fragment_ViewBinding bindingRef;
    final ContactV2Fragment contactHost;

    ContactViewClickListenerB(ContactV2Fragment_ViewBinding contactV2Fragment_viewBinding, ContactV2Fragment fragment) {
        this.bindingRef = contactV2Fragment_viewBinding;
        this.contactHost =fragment;
    }

    @Override
    public void doClick(View view) {
        contactHost.onViewClicked(view);
    }
}
