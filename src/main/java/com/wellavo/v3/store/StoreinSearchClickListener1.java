/*
 * Sends clicks on a view bound on StoreinListSearchActivity to the activity's onClick with the
 * clicked view; ButterKnife's debouncing base class drops repeat taps made before the first is
 * handled.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreinSearchClickListener1 extends DebouncingOnClickListener {
    final StoreinListSearchActivity_ViewBinding binding;
    final StoreinListSearchActivity activity;

    StoreinSearchClickListener1(StoreinListSearchActivity_ViewBinding binding, StoreinListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
