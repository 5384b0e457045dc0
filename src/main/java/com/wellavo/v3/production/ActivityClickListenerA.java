/*
 * Debounced click handler: each click that DebouncingOnClickListener lets through to doClick is
 * passed unchanged to productionInstructListDetailActivity.onClick, while the stored binding
 * reference is never read.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ActivityClickListenerA extends DebouncingOnClickListener {
    final productionInstructListDetailActivity_ViewBinding binding;
    final productionInstructListDetailActivity activity;

    ActivityClickListenerA(productionInstructListDetailActivity_ViewBinding productionInstructListDetailActivity_ViewBinding, productionInstructListDetailActivity activity) {
        this.binding = productionInstructListDetailActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
