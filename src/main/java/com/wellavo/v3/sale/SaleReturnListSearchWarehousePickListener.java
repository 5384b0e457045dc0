/*
 * Handles the warehouse wheel on the search screen. A selection shows the name in
 * tvSaleCloseStatus and sets warehouseId from warehouseIds by that name; cancel and dismiss just
 * close the dialog.
 */
package com.wellavo.v3.sale;

import com.wellavo.interfacetool.WheelDialogFragment;

class SaleReturnListSearchWarehousePickListener implements WheelDialogFragment.OnWheelSelectListener {

    final SaleReturnListSearchActivity activity;

    final WheelDialogFragment fragment;

    SaleReturnListSearchWarehousePickListener(SaleReturnListSearchActivity activity, WheelDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm(String selected, int position) {
        fragment.dismiss();
        activity.tvSaleCloseStatus.setText(selected);
        // The selected name is the map key, so the warehouse callback must have filled
        // warehouseIds before the wheel offers its names.
        activity.warehouseId = activity.warehouseIdsByName.get(selected);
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
