/*
 * Routes clicks on a bound StoreinListSearchActivity view to the activity's onClick, passing the
 * clicked view; ButterKnife's debouncing base class ignores repeat taps made before the first is
 * handled.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreinSearchClickListener3 extends DebouncingOnClickListener {
    final StoreinListSearchActivity_ViewBinding binding;
    final StoreinListSearchActivity activity;

    StoreinSearchClickListener3(StoreinListSearchActivity_ViewBinding binding, StoreinListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
