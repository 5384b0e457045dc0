/*
 * ButterKnife click binding for one of OpportunityFragment's controls, filtered by a debouncing
 * listener against rapid repeat clicks.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityFragmentClickListener extends DebouncingOnClickListener {

    final OpportunityFragment_ViewBinding binding;
    final OpportunityFragment fragment;

    OpportunityFragmentClickListener(OpportunityFragment_ViewBinding binding, OpportunityFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Passes the view to the fragment's onViewClicked, which the second binding also uses.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
