/*
 * First debounced click handler bound for ExhibitionScanResultActivity. Each accepted click goes
 * to the activity's onViewClicked, which picks the action by the clicked view's id.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionScanResultFirstClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionScanResultActivity_ViewBinding binding;
    final /* synthetic */ ExhibitionScanResultActivity activity;

    ExhibitionScanResultFirstClickListener(ExhibitionScanResultActivity_ViewBinding exhibitionScanResultActivity_ViewBinding, ExhibitionScanResultActivity exhibitionScanResultActivity) {
        this.binding = exhibitionScanResultActivity_ViewBinding;
        this.activity = exhibitionScanResultActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
