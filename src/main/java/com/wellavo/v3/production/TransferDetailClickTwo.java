/*
 * Sends its bound view's clicks, after ButterKnife's debounce, to the detail activity's common
 * onClick(View), so a fast double tap reaches it once.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferDetailClickTwo extends DebouncingOnClickListener {
    final productionProcessTransferDetailActivity_ViewBinding binding;
    final productionProcessTransferDetailActivity activity;

    TransferDetailClickTwo(productionProcessTransferDetailActivity_ViewBinding binding, productionProcessTransferDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called by the superclass once for each tap it accepts, with the original view.
        this.activity.onClick(view);
    }
}
