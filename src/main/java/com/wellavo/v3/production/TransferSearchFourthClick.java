/*
 * Debounced click handler that passes a tapped view to the transfer-list search activity's
 * onClick. Rapid double taps reach doClick only once, because the base listener debounces them.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferSearchFourthClick extends DebouncingOnClickListener {
    final productionProcessTransferListSearchActivity_ViewBinding binding;
    final productionProcessTransferListSearchActivity activity;

    TransferSearchFourthClick(productionProcessTransferListSearchActivity_ViewBinding productionprocesstransferlistsearchactivity_viewbinding, productionProcessTransferListSearchActivity productionprocesstransferlistsearchactivity) {
        this.binding = productionprocesstransferlistsearchactivity_viewbinding;
        this.activity = productionprocesstransferlistsearchactivity;
    }

    @Override
    public void doClick(View view) {
        // Identical forwarding to its siblings, so any branching for this button lives in the
        // activity's onClick.
        activity.onClick(view);
    }
}
