/*
 * Forwards a debounced click to the opportunity fragment's shared onViewClicked, which tells views
 * apart by id.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityFragmentClickListener2 extends DebouncingOnClickListener {
    final OpportunityV2Fragment_ViewBinding binding;

    final OpportunityV2Fragment fragment;

    OpportunityFragmentClickListener2(OpportunityV2Fragment_ViewBinding opportunityV2Fragment_ViewBinding, OpportunityV2Fragment opportunityV2Fragment) {
        this.binding = opportunityV2Fragment_ViewBinding;
        this.fragment = opportunityV2Fragment;
    }

    /**
     * The clicked view is passed through unchanged, so the fragment can read its id.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
