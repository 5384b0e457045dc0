/*
 * Forwards a debounced click to the opportunity fragment's onViewClicked. The held binding is not
 * used by doClick.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityFragmentClickListener1 extends DebouncingOnClickListener {
    final OpportunityV2Fragment_ViewBinding binding;

    final OpportunityV2Fragment fragment;

    OpportunityFragmentClickListener1(OpportunityV2Fragment_ViewBinding opportunityV2Fragment_ViewBinding, OpportunityV2Fragment opportunityV2Fragment) {
        this.binding = opportunityV2Fragment_ViewBinding;
        this.fragment = opportunityV2Fragment;
    }

    /**
     * The debouncing base filters out a second tap that arrives before the first has been handled.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
