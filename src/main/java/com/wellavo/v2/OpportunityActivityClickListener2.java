/*
 * Forwards a debounced click to the activity's onViewClicked, which must branch on the view's id
 * to tell it apart from the sibling listeners.
 */
package com.wellavo.v2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpportunityActivityClickListener2 extends DebouncingOnClickListener {
    final OpportunityV2Activity_ViewBinding binding;

    final OpportunityV2Activity activity;

    OpportunityActivityClickListener2(OpportunityV2Activity_ViewBinding opportunityV2Activity_ViewBinding, OpportunityV2Activity opportunityV2Activity) {
        this.binding = opportunityV2Activity_ViewBinding;
        this.activity = opportunityV2Activity;
    }

    /**
     * The view passed here is the clicked view, so onViewClicked can identify it by id.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
