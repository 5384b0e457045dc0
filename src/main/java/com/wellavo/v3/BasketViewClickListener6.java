/*
 * Delegates debounced clicks on its view to BasketActivity.onViewClicked, which receives the view
 * itself and so can branch on which control was tapped.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketViewClickListener6 extends DebouncingOnClickListener {
    final BasketActivity_ViewBinding binding;
    final BasketActivity activity;

    BasketViewClickListener6(BasketActivity_ViewBinding binding, BasketActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
