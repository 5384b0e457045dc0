/*
 * Routes a bound StoreinListSearchActivity view's clicks to the activity's onClick with the view
 * itself; quick repeated taps are collapsed into one by ButterKnife's debouncing base class.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreinSearchClickListener4 extends DebouncingOnClickListener {
    final StoreinListSearchActivity_ViewBinding binding;
    final StoreinListSearchActivity activity;

    StoreinSearchClickListener4(StoreinListSearchActivity_ViewBinding binding, StoreinListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
