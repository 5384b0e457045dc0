/*
 * Passes debounced clicks on its bound view to the activity's shared onClick(View), so each bound
 * view on the detail screen is handled in one method.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferDetailClickOne extends DebouncingOnClickListener {
    final productionProcessTransferDetailActivity_ViewBinding binding;
    final productionProcessTransferDetailActivity activity;

    TransferDetailClickOne(productionProcessTransferDetailActivity_ViewBinding binding, productionProcessTransferDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only when the superclass's debounce accepts the tap; the view goes through
        // unchanged.
        this.activity.onClick(view);
    }
}
