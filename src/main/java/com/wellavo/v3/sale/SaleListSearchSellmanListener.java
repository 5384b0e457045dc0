/*
 * Handles the salesman wheel. Cancel and dismiss close the dialog, and confirm shows the chosen
 * name and sets sellerId.
 */
package com.wellavo.v3.sale;

import com.wellavo.interfacetool.WheelDialogFragment;

class SaleListSearchSellmanListener implements WheelDialogFragment.OnWheelSelectListener {
    final SaleListSearchActivity activity;
    final WheelDialogFragment fragment;

    SaleListSearchSellmanListener(SaleListSearchActivity activity, WheelDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onCancel(String str, int type) {
        this.fragment.dismiss();
    }

    @Override
    public void onRightClick(String str, int type) {
        this.fragment.dismiss();
    }

    @Override
    public void onConfirm(String str, int type) {
        this.fragment.dismiss();
        this.activity.tvSellman.setText(str);
        // The name is the key into sellerIdMap, which SaleListSearchUsersCallback fills, so two
        // users who share a name resolve to the same id.
        this.activity.sellerId = this.activity.sellerIdMap.get(str);
    }

    @Override
    public void onValueChanged(String str, int type) {
    }
}
