/*
 * Ignores rapid repeat clicks, then hands the clicked view to OtherSearchActivity's onClick. That
 * method is shared by the sibling listeners, so it must branch on the view.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherSearchClickTwo extends DebouncingOnClickListener {
    final OtherSearchActivity_ViewBinding binding;
    final OtherSearchActivity activity;

    OtherSearchClickTwo(OtherSearchActivity_ViewBinding binding, OtherSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
