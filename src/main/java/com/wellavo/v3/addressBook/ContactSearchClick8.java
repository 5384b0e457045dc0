/*
 * Hands a debounced click to ContactSearchActivity.onClick with the clicked view, joining the
 * activity's other clicks in one method.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactSearchClick8 extends DebouncingOnClickListener {
    final ContactSearchActivity_ViewBinding binding;
    final ContactSearchActivity activity;

    ContactSearchClick8(ContactSearchActivity_ViewBinding binding, ContactSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife suppresses this call for repeat taps until its static debounce flag is
        // re-enabled on the main thread.
        activity.onClick(view);
    }
}
