/*
 * Handles the seller wheel on the search screen. A selection shows the name in tvSellman and sets
 * sellerId from customerIds; cancel or dismiss only closes the dialog.
 */
package com.wellavo.v3.sale;

import com.wellavo.interfacetool.WheelDialogFragment;

class SaleReturnListSearchSellerPickListener implements WheelDialogFragment.WheelSelectListener {

    final SaleReturnListSearchActivity activity;

    final WheelDialogFragment fragment;

    SaleReturnListSearchSellerPickListener(SaleReturnListSearchActivity activity, WheelDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onSelect(String selected, int position) {
        fragment.dismiss();
        activity.tvSellman.setText(selected);
        // This lookup depends on customerIds being filled from the same names the wheel offers.
        activity.sellerId = activity.customerIds.get(selected);
    }

    @Override
    public void onCancel(String selected, int position) {
        fragment.dismiss();
    }

    @Override
    public void onDismiss(String selected, int position) {
        fragment.dismiss();
    }

    @Override
    public void onChanged(String selected, int position) {

    }
}
