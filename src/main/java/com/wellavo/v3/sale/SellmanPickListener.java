/*
 * Handles the seller wheel dialog. Cancel and dismiss only close it; confirm closes it, shows the
 * picked name, and sets sellerId to the id stored under that name.
 */
package com.wellavo.v3.sale;

import com.wellavo.interfacetool.WheelDialogFragment;

class SellmanPickListener implements WheelDialogFragment.OnWheelSelectListener {
    final SaleDetailListSearchActivity saleDetailListActivity;
    final WheelDialogFragment wheelDialog;

    SellmanPickListener(SaleDetailListSearchActivity activity, WheelDialogFragment dialog) {
        this.saleDetailListActivity = activity;
        this.wheelDialog = dialog;
    }

    @Override
    public void onCancel(String value, int targetId) {
        wheelDialog.dismissDialog();
    }

    @Override
    public void onRightClick(String value, int targetId) {
        wheelDialog.dismissDialog();
    }

    @Override
    public void onConfirm(String value, int targetId) {
        wheelDialog.dismissDialog();
        saleDetailListActivity.tvSellman.setText(value);
        // The lookup works only if the picked name matches a key that CompanyUsersCallback put
        // into customerIds.
        saleDetailListActivity.sellerId = saleDetailListActivity.sellerIdsByName.get(value);
    }

    @Override
    public void onValueChanged(String value, int targetId) {

    }
}
