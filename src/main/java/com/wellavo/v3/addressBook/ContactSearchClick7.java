/*
 * Routes a debounced click from its bound view to ContactSearchActivity.onClick, with that view as
 * the argument for the single handler.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactSearchClick7 extends DebouncingOnClickListener {
    final ContactSearchActivity_ViewBinding binding;
    final ContactSearchActivity activity;

    ContactSearchClick7(ContactSearchActivity_ViewBinding binding, ContactSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs once per burst of taps, since the base class clears its shared debounce flag before
        // calling.
        activity.onClick(view);
    }
}
