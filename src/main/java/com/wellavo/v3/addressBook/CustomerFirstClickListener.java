/*
 * Forwards debounced clicks to PhoneCustomerDetailActivity. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks, and each accepted click reaches doClick,
 * which passes the view unchanged to the activity's onClick.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerFirstClickListener extends DebouncingOnClickListener {
    private final PhoneCustomerDetailActivity_ViewBinding binding;
    private final PhoneCustomerDetailActivity activity;

    CustomerFirstClickListener(PhoneCustomerDetailActivity_ViewBinding binding, PhoneCustomerDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
