/*
 * Sends each click that passes the debounce, with its view, to BasketActivity.onViewClicked; this
 * class adds no logic beyond holding the binding and the activity.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketViewClickListener1 extends DebouncingOnClickListener {
    final BasketActivity_ViewBinding binding;
    final BasketActivity activity;

    BasketViewClickListener1(BasketActivity_ViewBinding binding, BasketActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
