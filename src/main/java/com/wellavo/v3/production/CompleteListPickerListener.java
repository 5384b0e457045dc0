/*
 * Receives the choice made in a wheel dialog on the process-complete search screen. pickerType is
 * fixed at construction and decides which text view shows the choice and which id field stores it.
 * options maps the chosen text back to that id. onSelected, onConfirm and onCancel all close the
 * dialog; onScroll does nothing.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.WheelDialogFragment;

import java.util.HashMap;

class CompleteListPickerListener implements WheelDialogFragment.OnWheelSelectListener {
    final productionProcessCompleteListSearchActivity activity;
    final WheelDialogFragment wheelDialog;
    final int pickerType;
    final HashMap options;

    CompleteListPickerListener(productionProcessCompleteListSearchActivity activity, WheelDialogFragment wheelDialog, int pickerType, HashMap options) {
        this.activity = activity;
        this.wheelDialog = wheelDialog;
        this.pickerType = pickerType;
        this.options = options;
    }

    @Override
    public void onValueChanged(String text, int position) {

    }

    @Override
    public void onConfirm(String text, int position) {
        // The dialog is closed before the switch, so an unmatched pickerType still dismisses it.
        wheelDialog.dismissDialog();
        switch (pickerType) {
            case 1:
                activity.tvProcess.setText(text);
                // When text is not a key of options, get returns null and that null is what gets
                // assigned.
                activity.processId = (Long) options.get(text);
                break;
            case 2:
                activity.tvWarehouse.setText(text);
                activity.managerId = (Long) options.get(text);
                break;
            case 3:
                activity.tvProductionState.setText(text);
                activity.processOrderId = (Long) options.get(text);
                break;
            case 4:
                activity.tvSellOrder.setText(text);
                activity.sellOrderId = (Long) options.get(text);
                break;

        }
    }

    @Override
    public void onRightClick(String text, int position) {
        wheelDialog.dismissDialog();
    }

    @Override
    public void onCancel(String text, int position) {
        wheelDialog.dismissDialog();
    }
}
