/*
 * Forwards a debounced click to ContactSearchActivity.onClick, passing the clicked view so the
 * activity's shared handler receives it.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactSearchClick1 extends DebouncingOnClickListener {
    final ContactSearchActivity_ViewBinding binding;
    final ContactSearchActivity activity;

    ContactSearchClick1(ContactSearchActivity_ViewBinding binding, ContactSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only when ButterKnife's shared debounce flag permits, so fast double taps yield
        // one call.
        activity.onClick(view);
    }
}
