/*
 * Debounced click bridge for PhoneOtherDetailActivity. DebouncingOnClickListener drops clicks that
 * follow too closely, and doClick forwards each accepted view unchanged to the activity's onClick.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherFirstClickListener extends DebouncingOnClickListener {
    private final PhoneOtherDetailActivity_ViewBinding binding;
    private final PhoneOtherDetailActivity activity;

    OtherFirstClickListener(PhoneOtherDetailActivity_ViewBinding binding, PhoneOtherDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
