/*
 * Behaves exactly like the A and B listeners: every click reaching doClick goes to the activity's
 * onClick without the view being inspected.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListenerC extends DebouncingOnClickListener {
    final productionInstructListDetailActivity_ViewBinding binding;
    final productionInstructListDetailActivity activity;

    ActivityClickListenerC(productionInstructListDetailActivity_ViewBinding binding, productionInstructListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
