/*
 * Receives the wheel dialog's callbacks; when an item is picked, it writes the chosen text into
 * one of the activity's filter fields and stores the matching id, looked up by that text in the
 * given map, as the filter's id.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.WheelDialogFragment;

import java.util.HashMap;

class WheelPickListener implements WheelDialogFragment.OnWheelSelectListener {
    final productionProcessTransferListSearchActivity activity;
    final WheelDialogFragment dialog;
    final int type;
    /**
     * Values are cast to Long on lookup, so the map must hold Long values keyed by the displayed
     * text.
     */
    final HashMap map;

    WheelPickListener(productionProcessTransferListSearchActivity activity, WheelDialogFragment dialog, int type, HashMap map) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
        this.map = map;
    }

    @Override
    public void onCancel(String text, int index) {
        // Starting or stopping a scroll also closes the dialog; only onItemPicked updates the
        // filters.
        dialog.dismiss();
    }

    @Override
    public void onValueChanged(String text, int index) {

    }

    @Override
    public void onRightClick(String text, int index) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(String text, int index) {
        dialog.dismiss();
        // type tells which filter field receives the picked name and its id
        switch (type) {
            case 1:
                activity.tvProcess.setText(text);
                // For example, picking a name mapped to 7L sets processId to 7.
                activity.processId = (Long) map.get(text);
                break;
            case 2:
                activity.tvWarehouse.setText(text);
                // Type 2 fills the warehouse field, but the id it stores goes into managerId.
                activity.managerId = (Long) map.get(text);
                break;
            case 3:
                activity.tvProductionState.setText(text);
                activity.processOrderId = (Long) map.get(text);
                break;
            case 4:
                activity.tvSellOrder.setText(text);
                activity.sellOrderId= (Long) map.get(text);
                break;
            // Any other type only closes the dialog and changes no filter.
            default:
                break;
        }
    }
}
