/*
 * Relays a debounced click to BasketActivity.onViewClicked unchanged; the Butter Knife base class
 * filters out rapid repeat taps before doClick ever runs.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketViewClickListener3 extends DebouncingOnClickListener {
    final BasketActivity_ViewBinding binding;
    final BasketActivity activity;

    BasketViewClickListener3(BasketActivity_ViewBinding binding, BasketActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
