/*
 * Routes a debounced click into ContactSearchActivity.onClick, giving the activity the clicked
 * view in its single shared onClick method.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactSearchClick3 extends DebouncingOnClickListener {
    final ContactSearchActivity_ViewBinding binding;
    final ContactSearchActivity activity;

    ContactSearchClick3(ContactSearchActivity_ViewBinding binding, ContactSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class clears its static flag and posts re-enable before calling this, dropping
        // quick repeats.
        activity.onClick(view);
    }
}
