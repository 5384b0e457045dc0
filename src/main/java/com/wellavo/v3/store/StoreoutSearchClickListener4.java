/*
 * Passes clicks on a bound StoreoutListSearchActivity view to the activity's onClick along with
 * that view; ButterKnife's debouncing base class ignores repeat taps made before the first is
 * handled.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreoutSearchClickListener4 extends DebouncingOnClickListener {
    final StoreoutListSearchActivity_ViewBinding binding;
    final StoreoutListSearchActivity activity;

    StoreoutSearchClickListener4(StoreoutListSearchActivity_ViewBinding binding, StoreoutListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
