/*
 * One listener class serves three wheel dialogs on the search screen. The pickerType fixed at
 * construction decides whether a confirmed value goes to the order status, order type or close
 * status field.
 */
package com.wellavo.v3.sale;

import com.wellavo.interfacetool.WheelDialogFragment;

class StatusPickListener implements WheelDialogFragment.OnWheelSelectListener {
    final SaleDetailListSearchActivity saleDetailListActivity;
    final WheelDialogFragment wheelDialog;
    final int pickerType;

    StatusPickListener(SaleDetailListSearchActivity activity, WheelDialogFragment dialog, int pType) {
        this.saleDetailListActivity = activity;
        this.wheelDialog = dialog;
        this.pickerType = pType;
    }

    @Override
    public void onCancel(String value, int targetId) {
        wheelDialog.dismissDialog();
    }

    @Override
    public void onRightClick(String value, int targetId) {

    }

    @Override
    public void onConfirm(String value, int targetId) {
        wheelDialog.dismissDialog();
        // targetId is ignored; a pickerType other than 1, 2 or 3 closes the dialog without setting
        // any text.
        switch (pickerType) {
            case 1:
                saleDetailListActivity.tvOrderStatus.setText(value);
                break;
            case 2:
                saleDetailListActivity.tvSaleOrderType.setText(value);
                break;
            case 3:
                saleDetailListActivity.tvSaleCloseStatus.setText(value);
                break;

        }
    }

    @Override
    public void onValueChanged(String value, int targetId) {

    }
}
