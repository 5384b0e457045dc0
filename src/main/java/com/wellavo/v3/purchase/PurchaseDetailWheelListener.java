/*
 * Reacts to a WheelDialogFragment choice for PurchaseDetailListSearchActivity: a select or a
 * cancel always closes the dialog, and a select also puts the chosen text into the order-status
 * view, but only for position 1.
 */
package com.wellavo.v3.purchase;

import com.wellavo.interfacetool.WheelDialogFragment;

class PurchaseDetailWheelListener implements WheelDialogFragment.OnWheelSelectListener {
    final WheelDialogFragment fragment;
    final int position;
    final PurchaseDetailListSearchActivity activity;

    PurchaseDetailWheelListener(PurchaseDetailListSearchActivity activity, WheelDialogFragment fragment, int position) {
        this.activity = activity;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onConfirm(String selectVal, int selectPos) {
        fragment.dismiss();
        // Any other position just closes the dialog; selectPos is never used.
        if (position == 1) {
            activity.tvOrderStatus.setText(selectVal);
        }
    }

    @Override
    public void onCancel(String selectVal, int selectPos) {
        fragment.dismiss();
    }

    @Override
    public void onValueChanged(String selectVal, int selectPos) {

    }

    @Override
    public void onRightClick(String selectVal, int selectPos) {

    }
}
