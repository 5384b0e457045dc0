/*
 * Debounced click handler that hands a tapped view to the transfer-list search activity's onClick.
 * DebouncingOnClickListener swallows a repeat click that comes before the earlier one was
 * processed.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferSearchSixthClick extends DebouncingOnClickListener {
    final productionProcessTransferListSearchActivity_ViewBinding binding;
    final productionProcessTransferListSearchActivity activity;

    TransferSearchSixthClick(productionProcessTransferListSearchActivity_ViewBinding productionprocesstransferlistsearchactivity_viewbinding, productionProcessTransferListSearchActivity productionprocesstransferlistsearchactivity) {
        this.binding = productionprocesstransferlistsearchactivity_viewbinding;
        this.activity = productionprocesstransferlistsearchactivity;
    }

    @Override
    public void doClick(View view) {
        // Like the other five forwarders, it keeps no state of its own and leaves all branching to
        // the activity.
        activity.onClick(view);
    }
}
