/*
 * Same forwarding as the other debounced listeners: doClick hands the clicked view straight to the
 * activity's onClick, and the stored binding is never read.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListenerB extends DebouncingOnClickListener {
    final productionInstructListDetailActivity_ViewBinding binding;
    final productionInstructListDetailActivity activity;

    ActivityClickListenerB(productionInstructListDetailActivity_ViewBinding binding, productionInstructListDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
