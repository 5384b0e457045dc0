/*
 * Forwards clicks on a bound StoreinListSearchActivity view to the activity's onClick along with
 * that view; the debouncing ButterKnife base class lets only the first of quick repeated taps
 * through.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreinSearchClickListener6 extends DebouncingOnClickListener {
    final StoreinListSearchActivity_ViewBinding binding;
    final StoreinListSearchActivity activity;

    StoreinSearchClickListener6(StoreinListSearchActivity_ViewBinding binding, StoreinListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
