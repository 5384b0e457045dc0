/*
 * Passes a debounced click to ContactSearchActivity.onClick with the clicked view, so the activity
 * handles it alongside its other clicks.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactSearchClick5 extends DebouncingOnClickListener {
    final ContactSearchActivity_ViewBinding binding;
    final ContactSearchActivity activity;

    ContactSearchClick5(ContactSearchActivity_ViewBinding binding, ContactSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife lets this run only when its shared flag is set; later taps in the same burst
        // are dropped.
        activity.onClick(view);
    }
}
