/*
 * A third debounced click bridge for PhoneOtherDetailActivity. DebouncingOnClickListener screens
 * out rapid repeats, and doClick passes each surviving view to the activity's onClick.
 */
package com.wellavo.v3.addressBook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherThirdClickListener extends DebouncingOnClickListener {
    private final PhoneOtherDetailActivity_ViewBinding binding;
    private final PhoneOtherDetailActivity activity;

    OtherThirdClickListener(PhoneOtherDetailActivity_ViewBinding binding, PhoneOtherDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
