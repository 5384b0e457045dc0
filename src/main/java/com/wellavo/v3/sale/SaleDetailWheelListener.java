/*
 * Handles the wheel picker on the sale detail search screen. Cancel and dismiss both just close
 * the dialog, while confirm also copies the chosen label and its warehouse id into the activity.
 */
package com.wellavo.v3.sale;

import com.wellavo.interfacetool.WheelDialogFragment;

class SaleDetailWheelListener implements WheelDialogFragment.OnWheelSelectListener {
    final SaleDetailListSearchActivity activity;
    final WheelDialogFragment fragment;

    SaleDetailWheelListener(SaleDetailListSearchActivity activity, WheelDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onCancel(String str, int position) {
        this.fragment.dismiss();
    }

    @Override
    public void onRightClick(String str, int position) {
        this.fragment.dismiss();
    }

    @Override
    public void onConfirm(String str, int position) {
        this.fragment.dismiss();
        this.activity.tvSaleCloseStatus.setText(str);
        // The displayed label is the lookup key, so wheel entries must match the keys of
        // warehouseIds exactly.
        this.activity.warehouseId = this.activity.warehouseIdsByName.get(str);
    }

    @Override
    public void onValueChanged(String str, int type) {
    }
}
