/*
 * ButterKnife click binding for OpportunityAddActivity's back control, routed through a debouncing
 * listener that filters rapid repeat clicks.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityAddBackClickListener extends DebouncingOnClickListener {

    final OpportunityAddActivity_ViewBinding binding;
    final OpportunityAddActivity activity;

    OpportunityAddBackClickListener(OpportunityAddActivity_ViewBinding binding, OpportunityAddActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the clicked view to onViewClicked, which the save, date and picture bindings also
     * use.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
