/*
 * Forwards a click, after ButterKnife's debounce, into ContactSearchActivity.onClick, passing the
 * view that was tapped to the shared handler.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactSearchClick6 extends DebouncingOnClickListener {
    final ContactSearchActivity_ViewBinding binding;
    final ContactSearchActivity activity;

    ContactSearchClick6(ContactSearchActivity_ViewBinding binding, ContactSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Not reached for a tap that arrives before the debounce flag's posted re-enable has run.
        activity.onClick(view);
    }
}
