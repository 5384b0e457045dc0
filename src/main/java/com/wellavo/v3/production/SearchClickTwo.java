/*
 * Links a bound view to the search activity's onClick(View) through ButterKnife's debouncing
 * listener, which holds back repeated taps arriving in quick succession.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickTwo extends DebouncingOnClickListener {
    final productionProcessTransferListSearchActivity_ViewBinding binding;
    final productionProcessTransferListSearchActivity activity;

    SearchClickTwo(productionProcessTransferListSearchActivity_ViewBinding binding, productionProcessTransferListSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Each accepted tap passes its own view on, so one handler can serve several views.
        this.activity.onClick(view);
    }
}
