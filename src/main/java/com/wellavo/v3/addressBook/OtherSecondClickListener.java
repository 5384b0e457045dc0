/*
 * A second debounced click bridge for PhoneOtherDetailActivity. Quick repeat clicks are filtered
 * out, and each accepted click is handed unchanged to the activity's onClick.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherSecondClickListener extends DebouncingOnClickListener {
    private final PhoneOtherDetailActivity_ViewBinding binding;
    private final PhoneOtherDetailActivity activity;

    OtherSecondClickListener(PhoneOtherDetailActivity_ViewBinding binding, PhoneOtherDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
