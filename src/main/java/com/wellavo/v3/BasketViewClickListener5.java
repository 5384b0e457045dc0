/*
 * Forwards each accepted click to BasketActivity.onViewClicked; the DebouncingOnClickListener base
 * decides whether a tap counts, and this class only delegates.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketViewClickListener5 extends DebouncingOnClickListener {
    final BasketActivity_ViewBinding binding;
    final BasketActivity activity;

    BasketViewClickListener5(BasketActivity_ViewBinding binding, BasketActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
