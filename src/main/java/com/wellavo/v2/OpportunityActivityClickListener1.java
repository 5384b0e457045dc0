/*
 * Forwards a debounced click to the activity's onViewClicked. It holds the binding as well, but
 * doClick uses only the activity.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityActivityClickListener1 extends DebouncingOnClickListener {
    final OpportunityV2Activity_ViewBinding binding;

    final OpportunityV2Activity activity;

    OpportunityActivityClickListener1(OpportunityV2Activity_ViewBinding opportunityV2Activity_ViewBinding, OpportunityV2Activity opportunityV2Activity) {
        this.binding = opportunityV2Activity_ViewBinding;
        this.activity = opportunityV2Activity;
    }

    /**
     * The debouncing base calls this at most once per burst of rapid taps.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
