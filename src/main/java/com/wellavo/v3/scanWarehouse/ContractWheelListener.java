/*
 * Handles the contract wheel picker. Cancel and close only dismiss the dialog. Confirm shows the
 * picked text in tvContract, stores the contractOrderNos entry at the same position as contractNo, and
 * then dismisses.
 */
package com.wellavo.v3.scanWarehouse;

import com.wellavo.interfacetool.WheelDialogFragment;

class ContractWheelListener implements WheelDialogFragment.OnWheelSelectListener {
    final ClothLabelPrintActivity activity;
    final WheelDialogFragment fragment;

    ContractWheelListener(ClothLabelPrintActivity activity, WheelDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onCancel(String text, int position) {
        fragment.dismissDialog();
    }

    @Override
    public void onRightClick(String text, int position) {
        fragment.dismissDialog();
    }

    @Override
    public void onValueChanged(String text, int position) {
    }

    @Override
    public void onConfirm(String text, int position) {
        activity.tvContract.setText(text);
        // The position indexes contractOrderNos, so the wheel must have been filled from that same
        // list, in the same order.
        activity.contractNo = activity.contractOrderNos.get(position);
        fragment.dismissDialog();
    }
}
