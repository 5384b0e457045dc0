/*
 * Forwards clicks from one more bound StoreinListSearchActivity view to onClick with the clicked
 * view; the ButterKnife debouncing base class drops repeat taps made before the first is handled.
 */
package com.wellavo.v3.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreinSearchClickListener5 extends DebouncingOnClickListener {
    final StoreinListSearchActivity_ViewBinding binding;
    final StoreinListSearchActivity activity;

    StoreinSearchClickListener5(StoreinListSearchActivity_ViewBinding binding, StoreinListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
