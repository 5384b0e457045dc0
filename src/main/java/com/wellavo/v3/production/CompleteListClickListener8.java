/*
 * Passes a click on a view of the process-complete list search screen, as is, to the activity's
 * shared onClick.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteListClickListener8 extends DebouncingOnClickListener {
    final productionProcessCompleteListSearchActivity_ViewBinding binding;
    final productionProcessCompleteListSearchActivity activity;

    CompleteListClickListener8(productionProcessCompleteListSearchActivity_ViewBinding binding,
                               productionProcessCompleteListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debounce drops taps that arrive before clicks are re-enabled.
        activity.onClick(view);
    }
}
