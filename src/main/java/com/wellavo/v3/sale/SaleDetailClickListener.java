/*
 * Forwards each click to SaleDetailActivity.onClick, and Butter Knife's DebouncingOnClickListener
 * drops repeated rapid clicks.
 */
package com.wellavo.v3.sale;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaleDetailClickListener extends DebouncingOnClickListener {
    final SaleDetailActivity_ViewBinding bindingHolder;
    final SaleDetailActivity saleDetailActivity;

    SaleDetailClickListener(SaleDetailActivity_ViewBinding instance, SaleDetailActivity activity) {
        this.bindingHolder = instance;
        this.saleDetailActivity = activity;
    }

    @Override
    public void doClick(View view) {
        saleDetailActivity.onClick(view);
    }
}
