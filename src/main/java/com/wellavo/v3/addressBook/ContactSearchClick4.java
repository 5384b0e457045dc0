/*
 * Sends its bound view's click, filtered by ButterKnife's debounce, to
 * ContactSearchActivity.onClick along with the view itself.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactSearchClick4 extends DebouncingOnClickListener {
    final ContactSearchActivity_ViewBinding binding;
    final ContactSearchActivity activity;

    ContactSearchClick4(ContactSearchActivity_ViewBinding binding, ContactSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called only while no earlier debounced click awaits re-enable, so rapid taps collapse to
        // one.
        activity.onClick(view);
    }
}
