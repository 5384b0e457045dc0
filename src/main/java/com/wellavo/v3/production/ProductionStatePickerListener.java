/*
 * Listener for the production-state wheel picker. A selection only sets tvProductionState's text,
 * with no id lookup, unlike the warehouse and process pickers.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.WheelDialogFragment;

class ProductionStatePickerListener implements WheelDialogFragment.OnWheelSelectListener {
    final productionOutsourceListSearchActivity activity;
    final WheelDialogFragment dialog;

    ProductionStatePickerListener(productionOutsourceListSearchActivity activity, WheelDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onValueChanged(String toSelect, int pos) {

    }

    @Override
    public void onCancel(String toSelect, int pos) {
        // Cancel calls dialog.dismiss(), while onDismiss below does nothing and scrolling is ignored.
        dialog.dismiss();
    }

    @Override
    public void onConfirm(String toSelect, int pos) {
        dialog.dismiss();
        activity.tvProductionState.setText(toSelect);
    }

    @Override
    public void onRightClick(String toSelect, int pos) {

    }
}
