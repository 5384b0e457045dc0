/*
 * Listener for the production-state wheel picker. A selection only sets tvProductionState's text,
 * with no id lookup, unlike the warehouse and process pickers.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.WheelDialogFragment;

class ProductionStatePickerListener implements WheelDialogFragment.WheelSelectListener {
    final productionOutsourceListSearchActivity activity;
    final WheelDialogFragment dialog;

    ProductionStatePickerListener(productionOutsourceListSearchActivity activity, WheelDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onScrolled(String toSelect, int pos) {

    }

    @Override
    public void onCancel(String toSelect, int pos) {
        // Cancel calls dialog.b(), while onDismiss below does nothing and scrolling is ignored.
        dialog.b();
    }

    @Override
    public void onSelected(String toSelect, int pos) {
        dialog.b();
        activity.tvProductionState.setText(toSelect);
    }

    @Override
    public void onDismiss(String toSelect, int pos) {

    }
}
