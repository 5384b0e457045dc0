/*
 * Hands a click on its bound view, after ButterKnife's debounce, to ContactSearchActivity.onClick
 * with that view as argument.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactSearchClick2 extends DebouncingOnClickListener {
    final ContactSearchActivity_ViewBinding binding;
    final ContactSearchActivity activity;

    ContactSearchClick2(ContactSearchActivity_ViewBinding binding, ContactSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Skipped for taps that land before the debounce flag is re-enabled on the main thread.
        activity.onClick(view);
    }
}
