/*
 * Debounced listener that passes the tapped view to ProductionActivity's onViewClicked rather than
 * onClick, so the action is chosen there.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductionActivityClickListener2 extends DebouncingOnClickListener {
    final ProductionActivity_ViewBinding binding;
    final ProductionActivity activity;

    ProductionActivityClickListener2(ProductionActivity_ViewBinding binding, ProductionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
