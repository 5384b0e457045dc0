/*
 * Applies a choice from a WheelDialogFragment to one of three text views of
 * PurchaseListSearchActivity, picked by the type fixed at construction; select and cancel both
 * close the dialog first.
 */
package com.wellavo.v3.purchase;

import com.wellavo.interfacetool.WheelDialogFragment;

class PurchaseListWheelListener implements WheelDialogFragment.OnWheelSelectListener {
    final WheelDialogFragment fragment;
    final int type;
    final PurchaseListSearchActivity activity;

    PurchaseListWheelListener(PurchaseListSearchActivity activity, WheelDialogFragment fragment, int type) {
        this.activity = activity;
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onConfirm(String selectVal, int selectPos) {
        fragment.dismiss();
        // Type 1 fills the order status, 2 the sale order type and 3 the close status; any other
        // value only closes the dialog, and selectPos is never used.
        switch (type) {
            case 1:
                activity.tvOrderStatus.setText(selectVal);
                break;
            case 2:
                activity.tvSaleOrderType.setText(selectVal);
                break;
            case 3:
                activity.tvSaleCloseStatus.setText(selectVal);
                break;
            default:
                break;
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
