/*
 * Debounced listener that forwards each accepted click and its view to activity.onClick. The other
 * search listeners call the same method, so the view tells the sources apart.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherSearchClickOne extends DebouncingOnClickListener {
    final OtherSearchActivity_ViewBinding binding;
    final OtherSearchActivity activity;

    OtherSearchClickOne(OtherSearchActivity_ViewBinding binding, OtherSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
