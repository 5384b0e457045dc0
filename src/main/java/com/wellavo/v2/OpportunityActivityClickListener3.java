/*
 * Forwards a debounced click to the activity's onViewClicked, which is the same target as its two
 * sibling listeners.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityActivityClickListener3 extends DebouncingOnClickListener {
    final OpportunityV2Activity_ViewBinding binding;

    final OpportunityV2Activity activity;

    OpportunityActivityClickListener3(OpportunityV2Activity_ViewBinding opportunityV2Activity_ViewBinding, OpportunityV2Activity opportunityV2Activity) {
        this.binding = opportunityV2Activity_ViewBinding;
        this.activity = opportunityV2Activity;
    }

    /**
     * A rapid second tap is ignored by the debouncing base before it reaches this method.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
