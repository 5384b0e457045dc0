/*
 * Debounced click handler that hands the tapped view unchanged to the transfer-list search
 * activity's onClick. DebouncingOnClickListener drops a second click that arrives before the first
 * has been handled.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferSearchFirstClick extends DebouncingOnClickListener {
    final productionProcessTransferListSearchActivity_ViewBinding binding;
    final productionProcessTransferListSearchActivity activity;

    TransferSearchFirstClick(productionProcessTransferListSearchActivity_ViewBinding productionprocesstransferlistsearchactivity_viewbinding, productionProcessTransferListSearchActivity productionprocesstransferlistsearchactivity) {
        this.binding = productionprocesstransferlistsearchactivity_viewbinding;
        this.activity = productionprocesstransferlistsearchactivity;
    }

    @Override
    public void doClick(View view) {
        // The view passes through as-is, so the activity must tell this button apart from the
        // other five forwarders by the view itself.
        activity.onClick(view);
    }
}
