/*
 * Debounced click handler that forwards a tapped view to the transfer-list search activity's
 * onClick. The base DebouncingOnClickListener filters out a click arriving before the last was
 * handled.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferSearchFifthClick extends DebouncingOnClickListener {
    final productionProcessTransferListSearchActivity_ViewBinding binding;
    final productionProcessTransferListSearchActivity activity;

    TransferSearchFifthClick(productionProcessTransferListSearchActivity_ViewBinding productionprocesstransferlistsearchactivity_viewbinding, productionProcessTransferListSearchActivity productionprocesstransferlistsearchactivity) {
        this.binding = productionprocesstransferlistsearchactivity_viewbinding;
        this.activity = productionprocesstransferlistsearchactivity;
    }

    @Override
    public void doClick(View view) {
        // The view is forwarded unchanged, so the activity must distinguish this button from the
        // others by the view it receives.
        activity.onClick(view);
    }
}
