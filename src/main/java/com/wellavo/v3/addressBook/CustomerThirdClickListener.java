/*
 * A third debounced click bridge for PhoneCustomerDetailActivity. Repeated quick clicks are
 * filtered by ButterKnife's DebouncingOnClickListener, and each click that gets through is passed
 * as-is to the activity's onClick.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerThirdClickListener extends DebouncingOnClickListener {
    private final PhoneCustomerDetailActivity_ViewBinding binding;
    private final PhoneCustomerDetailActivity activity;

    CustomerThirdClickListener(PhoneCustomerDetailActivity_ViewBinding binding, PhoneCustomerDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
