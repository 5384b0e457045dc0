/*
 * ButterKnife click binding for OpportunityContactSearchActivity's back control, wrapped in a
 * debouncing listener that filters rapid repeat clicks.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityContactSearchBackClickListener extends DebouncingOnClickListener {

    final OpportunityContactSearchActivity_ViewBinding binding;
    final OpportunityContactSearchActivity activity;

    OpportunityContactSearchBackClickListener(OpportunityContactSearchActivity_ViewBinding binding, OpportunityContactSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the view to onViewClicked, which the search binding also uses.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
