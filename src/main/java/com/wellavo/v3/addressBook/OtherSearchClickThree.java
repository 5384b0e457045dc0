/*
 * Sends debounced clicks to activity.onClick with their view. Because the sibling listeners use
 * the same target, the view passed in is what separates them.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherSearchClickThree extends DebouncingOnClickListener {
    final OtherSearchActivity_ViewBinding binding;
    final OtherSearchActivity activity;

    OtherSearchClickThree(OtherSearchActivity_ViewBinding binding, OtherSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
