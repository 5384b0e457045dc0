/*
 * Debounced click handler that hands the tapped view to the transfer-list search activity's
 * onClick. Repeat taps are filtered by DebouncingOnClickListener before doClick is reached.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferSearchSecondClick extends DebouncingOnClickListener {
    final productionProcessTransferListSearchActivity_ViewBinding binding;
    final productionProcessTransferListSearchActivity activity;

    TransferSearchSecondClick(productionProcessTransferListSearchActivity_ViewBinding productionprocesstransferlistsearchactivity_viewbinding, productionProcessTransferListSearchActivity productionprocesstransferlistsearchactivity) {
        this.binding = productionprocesstransferlistsearchactivity_viewbinding;
        this.activity = productionprocesstransferlistsearchactivity;
    }

    @Override
    public void doClick(View view) {
        // Same body as the other TransferSearch listeners, so the only thing that differs between
        // buttons is which view arrives here.
        activity.onClick(view);
    }
}
