/*
 * A second ButterKnife forwarder for the detail activity, sending the tapped view to the same
 * onClick handler as the first, so both bound views share one dispatch point and one debounce.
 */
package com.wellavo.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SampleDetailSecondButtonClickListener extends DebouncingOnClickListener {
    final SampleDetailActivity_ViewBinding binding;
    final SampleDetailActivity target;

    SampleDetailSecondButtonClickListener(SampleDetailActivity_ViewBinding sampleDetailActivity_ViewBinding, SampleDetailActivity sampleDetailActivity) {
        this.binding = sampleDetailActivity_ViewBinding;
        this.target = sampleDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
