/*
 * Second debounced click handler bound for ExhibitionScanResultActivity. It forwards accepted
 * clicks to onViewClicked, so what this view does is defined entirely in that activity method.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionScanResultSecondClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionScanResultActivity_ViewBinding binding;
    final /* synthetic */ ExhibitionScanResultActivity activity;

    ExhibitionScanResultSecondClickListener(ExhibitionScanResultActivity_ViewBinding exhibitionScanResultActivity_ViewBinding, ExhibitionScanResultActivity exhibitionScanResultActivity) {
        this.binding = exhibitionScanResultActivity_ViewBinding;
        this.activity = exhibitionScanResultActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
