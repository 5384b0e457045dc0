/*
 * Listener for the process wheel picker. Cancel, dismiss and select each call dialog.dismiss(), and a
 * selection also writes the chosen name into tvProcess and stores its id.
 */
package com.wellavo.v3.production;

import com.wellavo.interfacetool.WheelDialogFragment;

class ProcessPickerListener implements WheelDialogFragment.OnWheelSelectListener {
    final productionOutsourceListSearchActivity activity;
    final WheelDialogFragment dialog;

    ProcessPickerListener(productionOutsourceListSearchActivity activity, WheelDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onValueChanged(String toSelect, int pos) {

    }

    @Override
    public void onCancel(String toSelect, int pos) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(String toSelect, int pos) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(String toSelect, int pos) {
        dialog.dismiss();
        activity.tvProcess.setText(toSelect);
        // processId comes from processorIdMap, which SearchProcessCallback fills; the key is the
        // exact string shown in the wheel.
        activity.processId = activity.processIdsByName.get(toSelect);
    }
}
