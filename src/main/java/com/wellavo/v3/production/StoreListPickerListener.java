/*
 * Receives wheel dialog choices for the store list search screen. pickerType 1 fills the
 * outsourced process order field and processOrderId; 2 fills the warehouse field and warehouseId.
 * options turns the chosen text into that id. Every callback except onScroll closes the dialog.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.WheelDialogFragment;

import java.util.HashMap;

class StoreListPickerListener implements WheelDialogFragment.OnWheelSelectListener {
    final productionProcessStoreListSearchActivity activity;
    final WheelDialogFragment wheelDialog;
    final int pickerType;
    final HashMap options;

    StoreListPickerListener(productionProcessStoreListSearchActivity activity, WheelDialogFragment wheelDialog, int pickerType, HashMap options) {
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
        // Dismissed before the switch, so any other pickerType just closes it.
        wheelDialog.dismissDialog();
        switch (pickerType) {
            case 1:
                activity.tvOutsourceProcessOrder.setText(text);
                // A text missing from options yields null, which is assigned as is.
                activity.processOrderId = (Long) options.get(text);
                break;
            case 2:
                activity.tvWarehouse.setText(text);
                activity.warehouseId = (Long) options.get(text);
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
