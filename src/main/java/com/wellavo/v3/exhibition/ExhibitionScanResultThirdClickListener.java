/*
 * Third debounced click handler bound for ExhibitionScanResultActivity. It passes accepted clicks
 * to the activity's onViewClicked, which tells this view apart from the other two by its id.
 */
package com.wellavo.v3.exhibition;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExhibitionScanResultThirdClickListener extends DebouncingOnClickListener {
    final /* synthetic */ ExhibitionScanResultActivity_ViewBinding binding;
    final /* synthetic */ ExhibitionScanResultActivity activity;

    ExhibitionScanResultThirdClickListener(ExhibitionScanResultActivity_ViewBinding exhibitionScanResultActivity_ViewBinding, ExhibitionScanResultActivity exhibitionScanResultActivity) {
        this.binding = exhibitionScanResultActivity_ViewBinding;
        this.activity = exhibitionScanResultActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
