/*
 * One wheel listener serves three pickers on the search screen, and the position given when it is
 * built decides which TextView receives the confirmed text.
 */
package com.wellavo.v3.sale;

import com.wellavo.interfacetool.WheelDialogFragment;

class SaleListSearchWheelListener implements WheelDialogFragment.OnWheelSelectListener {
    final SaleListSearchActivity activity;
    final WheelDialogFragment fragment;
    final int position;

    SaleListSearchWheelListener(SaleListSearchActivity activity, WheelDialogFragment fragment, int position) {
        this.activity = activity;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onCancel(String str, int type) {
        this.fragment.dismiss();
    }

    /**
     * Unlike cancel, a dismissal does nothing here.
     */
    @Override
    public void onRightClick(String str, int type) {
    }

    @Override
    public void onConfirm(String str, int type) {
        this.fragment.dismiss();
        // Positions 1, 2 and 3 set order status, order type and close status; any other value only
        // closes the dialog. Only the text changes, and no id is stored.
        switch (this.position) {
            case 1:
                this.activity.tvOrderStatus.setText(str);
                return;
            case 2:
                this.activity.tvSaleOrderType.setText(str);
                return;
            case 3:
                this.activity.tvSaleCloseStatus.setText(str);
                return;
            default:
                return;
        }
    }

    @Override
    public void onValueChanged(String str, int type) {
    }
}
