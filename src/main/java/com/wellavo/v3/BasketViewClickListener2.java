/*
 * Debounced forwarder for one basket screen view: doClick calls BasketActivity.onViewClicked with
 * the clicked view, so any change in behaviour belongs in that activity method.
 */
package com.wellavo.v3;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BasketViewClickListener2 extends DebouncingOnClickListener {
    final BasketActivity_ViewBinding binding;
    final BasketActivity activity;

    BasketViewClickListener2(BasketActivity_ViewBinding binding, BasketActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
