/*
 * A second debounced click bridge for PhoneCustomerDetailActivity. DebouncingOnClickListener
 * ignores clicks that arrive in quick succession and sends accepted ones to doClick, which hands
 * the clicked view to the activity's onClick.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerSecondClickListener extends DebouncingOnClickListener {
    private final PhoneCustomerDetailActivity_ViewBinding binding;
    private final PhoneCustomerDetailActivity activity;

    CustomerSecondClickListener(PhoneCustomerDetailActivity_ViewBinding binding, PhoneCustomerDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
