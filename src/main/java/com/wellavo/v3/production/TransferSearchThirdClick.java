/*
 * Debounced click handler that forwards a tap to the transfer-list search activity's onClick.
 * DebouncingOnClickListener ignores a click landing before the previous one finished.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferSearchThirdClick extends DebouncingOnClickListener {
    final productionProcessTransferListSearchActivity_ViewBinding binding;
    final productionProcessTransferListSearchActivity activity;

    TransferSearchThirdClick(productionProcessTransferListSearchActivity_ViewBinding productionprocesstransferlistsearchactivity_viewbinding, productionProcessTransferListSearchActivity productionprocesstransferlistsearchactivity) {
        this.binding = productionprocesstransferlistsearchactivity_viewbinding;
        this.activity = productionprocesstransferlistsearchactivity;
    }

    @Override
    public void doClick(View view) {
        // Nothing is checked or changed here, so the activity decides the action entirely from the
        // passed view.
        activity.onClick(view);
    }
}
