/*
 * ButterKnife click binding for OpportunityDetailActivity's edit control, wrapped in a debouncing
 * listener that filters rapid repeat clicks.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityDetailEditClickListener extends DebouncingOnClickListener {

    final OpportunityDetailActivity_ViewBinding binding;
    final OpportunityDetailActivity activity;

    OpportunityDetailEditClickListener(OpportunityDetailActivity_ViewBinding binding, OpportunityDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Passes the view to onViewClicked, which the back binding also uses.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
