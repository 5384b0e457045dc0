/*
 * Forwards debounced clicks on the cut screen's bound views to ClothLabelCutActivity.onClick,
 * which picks the action by view.
 */
package com.wellavo.v3.scanWarehouse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClothLabelCutClickForwarderD extends DebouncingOnClickListener {
    final ClothLabelCutActivity_ViewBinding binding;
    final ClothLabelCutActivity activity;

    ClothLabelCutClickForwarderD(ClothLabelCutActivity_ViewBinding binding, ClothLabelCutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only clicks that the debouncing base class lets through arrive here.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
