/*
 * Handles one wheel picker dialog on the search activity: close, cancel and select all dismiss the
 * fragment, and a select also shows the chosen text in one field and looks up its id in the
 * name-to-id map passed in.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.WheelDialogFragment;

import java.util.HashMap;

class WheelPickerCallback implements WheelDialogFragment.OnWheelSelectListener {

    final productionMaterialListSearchActivity activity;
    final WheelDialogFragment fragment;
    final int type;
    final HashMap map;

    WheelPickerCallback(productionMaterialListSearchActivity activity, WheelDialogFragment fragment, int type, HashMap map) {
        this.activity = activity;
        this.fragment = fragment;
        this.type = type;
        this.map = map;
    }

    @Override
    public void onValueChanged(String selectStr, int position) {

    }

    @Override
    public void onRightClick(String selectStr, int position) {
        fragment.dismissDialog();
    }

    @Override
    public void onConfirm(String selectStr, int position) {
        fragment.dismissDialog();
        // type picks the target: 1 process, 2 warehouse, 3 customer text with processOrderId; any
        // other value only dismisses the dialog.
        switch (type) {
            case 1: {
                activity.tvProcess.setText(selectStr);
                // map must be the one built for the same type, e.g. processIds for type 1, because
                // the lookup key is the displayed name.
                activity.processId = (Long) map.get(selectStr);
                break;
            }
            case 2: {
                activity.tvWarehouse.setText(selectStr);
                activity.warehouseId = (Long) map.get(selectStr);
                break;
            }
            case 3: {
                activity.tvCustomer.setText(selectStr);
                activity.processOrderId = (Long) map.get(selectStr);
                break;
            }
        }
    }

    @Override
    public void onCancel(String selectStr, int position) {
        fragment.dismissDialog();
    }

}
