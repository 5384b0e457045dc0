/*
 * ButterKnife click binding for OpportunityDetailActivity's back control, wrapped in a debouncing
 * listener that filters rapid repeat clicks.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityDetailBackClickListener extends DebouncingOnClickListener {

    final OpportunityDetailActivity_ViewBinding binding;
    final OpportunityDetailActivity activity;

    OpportunityDetailBackClickListener(OpportunityDetailActivity_ViewBinding binding, OpportunityDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the view to onViewClicked, which the edit binding also uses.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
