/*
 * ButterKnife click binding for OpportunityAddActivity's save control, routed through a debouncing
 * listener that filters rapid repeat clicks.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityAddSaveClickListener extends DebouncingOnClickListener {

    final OpportunityAddActivity_ViewBinding binding;
    final OpportunityAddActivity activity;

    OpportunityAddSaveClickListener(OpportunityAddActivity_ViewBinding binding, OpportunityAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view to onViewClicked, which the back, date and picture bindings also
     * use.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
