/*
 * Handles the seller wheel on the search screen. A selection shows the name in tvSellman and sets
 * sellerId from customerIds; cancel or dismiss only closes the dialog.
 */
package com.wellavo.v3.sale;

import com.wellavo.interfacetool.WheelDialogFragment;

class SaleReturnListSearchSellerPickListener implements WheelDialogFragment.OnWheelSelectListener {

    final SaleReturnListSearchActivity activity;

    final WheelDialogFragment fragment;

    SaleReturnListSearchSellerPickListener(SaleReturnListSearchActivity activity, WheelDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String selected, int position) {
        fragment.dismiss();
        activity.tvSellman.setText(selected);
        // This lookup depends on customerIds being filled from the same names the wheel offers.
        activity.sellerId = activity.sellerIdsByName.get(selected);
    }

    @Override
    public void onCancel(String selected, int position) {
        fragment.dismiss();
    }

    @Override
    public void onRightClick(String selected, int position) {
        fragment.dismiss();
    }

    @Override
    public void onValueChanged(String selected, int position) {

    }
}
