/*
 * Applies a purchaser picked from a WheelDialogFragment to PurchaseListSearchActivity: the name
 * goes into the sellman view and the matching user id from nameToIdMap goes into purchaserId.
 */
package com.wellavo.v3.purchase;

import com.wellavo.interfacetool.WheelDialogFragment;

class PurchaseListSellmanPicker implements WheelDialogFragment.OnWheelSelectListener {
    final PurchaseListSearchActivity activity;
    final WheelDialogFragment fragment;

    PurchaseListSellmanPicker(PurchaseListSearchActivity activity, WheelDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String selectVal, int selectPos) {
        fragment.dismiss();

        activity.tvSellman.setText(selectVal);
        // The id comes from the map that CompanyUsersCallback fills, so the chosen name has to be
        // one of its keys.
        activity.purchaserId = activity.userIdsByName.get(selectVal);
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
        fragment.dismiss();
    }
}
