/*
 * Passes a click on a view of the store detail screen, as is, to the activity's shared onClick.
 */
package com.wellavo.v3.production;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreDetailClickListener1 extends DebouncingOnClickListener {
    final productionProcessStoreDetailActivity_ViewBinding binding;
    final productionProcessStoreDetailActivity activity;

    StoreDetailClickListener1(productionProcessStoreDetailActivity_ViewBinding binding,
                              productionProcessStoreDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debounce drops taps that arrive before clicks are re-enabled.
        activity.onClick(view);
    }
}
